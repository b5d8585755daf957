/*
 * Decides on a background task whether to launch, install or download the app described by a
 * VersionInfo. It compares the installed versionCode with the target. When the installed one is
 * older, it reads the local APK file's package name and versionCode and installs the file only if
 * it is newer. Otherwise it falls back to queueing a download.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.File;

public class ApkInstaller {
    public static void checkAndInstall(final Context context, final VersionInfo versionInfo) {
        // The check is submitted as a Runnable to the cached executor instead of running inline.
        ThreadPoolManager.getInstance().executeCached(new Runnable() {
            @Override
            public void run() {
                if (null == versionInfo) {
                    return;
                }
                final PackageInfo localPackageInfo = PackageInfoCache.getInstance().getInstalledInfo(versionInfo);
                if (localPackageInfo.versionCode >= versionInfo.versionCode) {
                    AppHelper.launchApp(context, versionInfo.packageName);
                } else {
                    final File apkFile = versionInfo.getApkFile();
                    try {
                        final PackageInfo apkPackageInfo = context.getPackageManager().getPackageArchiveInfo(
                                apkFile.getAbsolutePath(), 0);
                        if (null == apkPackageInfo) {
                            // A missing or unparsable APK, or one for another package, lands in
                            // the catch below, which starts a download.
                            throw new Exception("");
                        }
                        if (!apkPackageInfo.packageName.equals(versionInfo.packageName)) {
                            throw new Exception("");
                        }
                        // Example: installed 5, target 7, APK file at 7 installs; an APK still at
                        // 5 does nothing and no download starts.
                        if (apkPackageInfo.versionCode > localPackageInfo.versionCode) {
                            AppHelper.getInstance().installApk(apkFile.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        // Checking the URL keeps a second download of the same file from being
                        // queued.
                        if (!ApkDownloader.getInstance().contains(versionInfo.getDownloadUrl())) {
                            ApkDownloader.getInstance().download(versionInfo);
                        }
                    }
                }
            }
        });
    }
}
