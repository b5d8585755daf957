package com.valvaza.textsmileypro;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Base of a notice page: shows the presenter's notice in a dialog; confirm and cancel go to the subclass.
 */
public abstract class NoticeFragment<V extends NoticeView> extends BaseRefreshFragment<V> {
    protected V view = presenter;

    protected abstract void notifyFailure();

    protected abstract void requestPermissionsOrSucceed();

    @Override
    protected void onViewCreated(LayoutInflater inflater, View root) {
        super.onViewCreated(inflater, root);
        DialogManager.getInstance().showDialog(activity, new MessageDialog(activity)
                .setTitleText(view.getNoticeTitle())
                .setContentText(view.getNoticeContent())
                .setCancelText(view.getNoticeLeft())
                .setConfirmText(view.getNoticeRight())
                .setConfirmListener(v -> requestPermissionsOrSucceed())
                .setCancelListener(v -> notifyFailure()));
    }
}
