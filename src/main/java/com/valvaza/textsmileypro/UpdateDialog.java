/*
 * Update prompt that shows a version's change log. Confirm asks for storage permission, and once
 * it is granted queues the download and closes. Cancel records this version as dismissed and
 * closes. Forced updates can't be cancelled.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class UpdateDialog extends BaseDialog {
    protected VersionInfo data;
    protected boolean hideNegative;

    public UpdateDialog(Context context) {
        super(context);
    }

    public UpdateDialog setData(VersionInfo data) {
        this.data = data;
        return this;
    }
    public UpdateDialog setHideNegative(boolean hideNegative) {
        this.hideNegative = hideNegative;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutIds.updateDialog;
    }

    @Override
    protected void initViews(View view) {
        // setData must be called before the views are built. The dialog can be cancelled only when
        // forceUpdate is 0.
        setCancelable(data.forceUpdate == 0);
        TextView contentText = view.findViewById(AppResources.ViewIds.contentText);
        TextView confirmButton = view.findViewById(AppResources.ViewIds.confirmButton);
        TextView cancelButton = view.findViewById(AppResources.ViewIds.cancelButton);

        contentText.setText(data.updateLog);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApkDownloader.requestStoragePermission(
                        mContext,
                        AppResources.StringIds.storagePermissionMessage,
                        new Runnable() {
                            @Override
                            public void run() {
                                // 权限已获取，开始下载
                                AppUpdater.getInstance().enqueueDownload(data);
                                // The dialog stays open if the permission is never granted,
                                // because dismiss runs only inside this callback.
                                dismiss();
                            }
                        });

            }
        });
        // == binds tighter than |, so the button hides when hideNegative is true or forceUpdate is
        // 1. For example, hideNegative false with forceUpdate 1 gives GONE.
        cancelButton.setVisibility(hideNegative|data.forceUpdate == 1 ? View.GONE : View.VISIBLE);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the version code so this version can be skipped in later checks.
                AppUpdater.getInstance().markVersionDismissed(data.versionCode);
                dismiss();
            }
        });
    }
}
