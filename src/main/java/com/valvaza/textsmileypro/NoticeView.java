/*
 * A notice page that reads its title, content and two button labels from the bundle. It also reads
 * an optional listener passed across as a binder. onCancel and onConfirm pass the click to that
 * listener and then close the activity.
 */
package com.valvaza.textsmileypro;

import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.BundleCompat;

public class NoticeView extends TitledView<BaseHost> implements NoticeListener {
    private CharSequence noticeTitle, noticeContent, noticeLeft, noticeRight;
    private NoticeListener listener;

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        this.noticeTitle = bundle.getCharSequence("notice_title");
        this.noticeContent = bundle.getCharSequence("notice_content");
        this.noticeLeft = bundle.getCharSequence("notice_left");
        this.noticeRight = bundle.getCharSequence("notice_right");
        // The listener arrives as a binder under "binder" and is wrapped back into a
        // NoticeListener. Without it, clicks only close the page.
        IBinder iBinder = BundleCompat.getBinder(bundle, "binder");
        if (iBinder != null) {
            this.listener = NoticeListener.NoticeListenerStub.asInterface(iBinder);
        }
    }

    public CharSequence getNoticeTitle() {
        return noticeTitle;
    }

    public CharSequence getNoticeContent() {
        return noticeContent;
    }

    public CharSequence getNoticeLeft() {
        return noticeLeft;
    }

    public CharSequence getNoticeRight() {
        return noticeRight;
    }

    @Override
    public IBinder asBinder() {
        // This page does not hand out a binder of its own.
        return null;
    }

    @Override
    public void onCancel() {
        // Any exception from the remote listener is swallowed, so finish still runs.
        try {
            if (listener != null) {
                listener.onCancel();
            }
        } catch (Exception e) {
        }
        this.finish();
    }

    @Override
    public void onConfirm() {
        // Same pattern as onCancel: notify if present, ignore failures, then always finish.
        try {
            if (listener != null) {
                listener.onConfirm();
            }
        } catch (Exception e) {
        }
        this.finish();
    }
}
