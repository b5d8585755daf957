/*
 * Turns update-download events into user feedback: once LibApplication's service setup runs, it
 * registers itself with MainThreadDispatcher as a TaskListener. Progress, failure and cancellation
 * update notifications through NotificationHelper, and completion also starts installing the
 * downloaded APK; start, pause, stop and retry are ignored.
 */
package com.app.android.base.application;

import com.valvaza.textsmileypro.AppHelper;
import com.valvaza.textsmileypro.AppLog;
import com.valvaza.textsmileypro.MainThreadDispatcher;
import com.valvaza.textsmileypro.NotificationHelper;
import com.valvaza.textsmileypro.TaskListener;
import com.valvaza.textsmileypro.VersionInfo;

import java.io.File;

public abstract class DownloadApplication extends LibApplication implements TaskListener {
    @Override
    protected void initServices() {
        // super runs first, and initServices is reached only through initMainProcess, so
        // registration happens only in the main process and on a pool thread.
        super.initServices();
        MainThreadDispatcher.getInstance().register(this);
    }

    @Override
    public void onProgress(VersionInfo versionInfo, long progress) {
        AppLog.log("onDownloadProgress", progress);
        // The long progress value is narrowed to int before it reaches the notification.
        NotificationHelper.getInstance().showProgress(versionInfo, (int) progress);
    }

    @Override
    public void onError(VersionInfo versionInfo) {
        NotificationHelper.getInstance().showDownloadFailed(versionInfo);
    }

    @Override
    public void onComplete(VersionInfo versionInfo) {
        NotificationHelper.getInstance().showDownloadComplete(versionInfo);
        File file = versionInfo.getApkFile();
        // Installation is started from the APK file's absolute path.
        AppHelper.getInstance().installApk(file.getAbsolutePath());
    }

    @Override
    public void onCancel(VersionInfo versionInfo) {
        // A cancelled download is reported with the same notification as a failed one.
        NotificationHelper.getInstance().showDownloadFailed(versionInfo);
    }

    @Override
    public void onStart(VersionInfo versionInfo) {
    }

    @Override
    public void onPause(VersionInfo versionInfo) {
    }

    @Override
    public void onStop(VersionInfo versionInfo) {
    }

    @Override
    public void onRetry(VersionInfo versionInfo) {
    }
}
