package com.valvaza.textsmileypro;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.app.android.base.BaseLibApplication;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Downloads update APKs into the cache folder and reports through MainThreadDispatcher.
 */
public class ApkDownloader {
    private static final ApkDownloader instance = new ApkDownloader();
    private final Set<String> downloadingUrls = Collections.synchronizedSet(new HashSet<String>());

    public static ApkDownloader getInstance() {
        return instance;
    }

    public File getApkFile(String packageName, String versionName) {
        Context context = BaseLibApplication.getInstance();
        File cacheDir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File apkDir = new File(cacheDir, "apk");
        apkDir.mkdirs();
        return new File(apkDir, packageName + "_" + versionName + ".apk");
    }

    public boolean contains(String url) {
        return downloadingUrls.contains(url);
    }

    public void download(final VersionInfo versionInfo) {
        final String url = versionInfo.getDownloadUrl();
        downloadingUrls.add(url);
        MainThreadDispatcher.getInstance().onStart(versionInfo);
        MainThreadDispatcher.getInstance().onProgress(versionInfo, 0);
        FileDownloader.downloadToFile(url, versionInfo.getApkFile(), new ProgressCallback() {
            @Override
            public void onFailure() {
                downloadingUrls.remove(url);
                MainThreadDispatcher.getInstance().onError(versionInfo);
            }

            @Override
            public void onProgress(long current, long total, boolean done) {
                downloadingUrls.remove(url);
                MainThreadDispatcher.getInstance().onComplete(versionInfo);
            }
        });
    }

    /**
     * Runs onGranted at once where the SDK needs no storage permission or it is granted,
     * else asks for it through PermissionFragment.
     */
    public static void requestStoragePermission(Context context, int messageRes, final Runnable onGranted) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            onGranted.run();
            return;
        }
        PermissionFragment.startPermissionRequest(context, context.getString(messageRes),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener.PermissionListenerStub() {
                    @Override
                    public void onSuccess() {
                        onGranted.run();
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });
    }
}
