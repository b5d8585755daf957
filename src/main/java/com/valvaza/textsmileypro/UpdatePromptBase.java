package com.valvaza.textsmileypro;

import android.content.Context;
import android.widget.TextView;

import com.app.android.base.widget.text.UserManagerItemView;

/**
 * Base of the update prompt: the server's version info, the update dialog and the download.
 */
public abstract class UpdatePromptBase {
    protected VersionInfo versionInfo;

    protected abstract int getVersionCode();

    protected abstract String getUpdateContent();

    public void setVersionInfo(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }

    public void clear() {
        versionInfo = null;
    }

    public void bindVersionText(TextView textView) {
        ((UserManagerItemView) textView).setRightText(VersionFormatter.formatVersion(getUpdateContent()));
    }

    public void showUpdateDialog(Context context, VersionInfo versionInfo, boolean force) {
        DialogManager.getInstance().showDialog(context, new UpdateDialog(context).setData(versionInfo));
    }

    public void enqueueDownload(VersionInfo versionInfo) {
        ApkDownloader.getInstance().download(versionInfo);
    }
}
