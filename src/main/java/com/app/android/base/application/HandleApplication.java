/*
 * Adds a Handler to the download-aware application so subclasses can post work through
 * HandlerUtils; the Handler binds to the looper of the thread that constructs the application.
 */
package com.app.android.base.application;

import android.os.Handler;

import com.valvaza.textsmileypro.HandlerUtils;

public abstract class HandleApplication extends DownloadApplication {

    private Handler mHandler = new Handler();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void post(Runnable runnable) {
        HandlerUtils.post(mHandler, runnable);
    }

    public void postDelayed(Runnable runnable, long delay) {
        HandlerUtils.postDelayed(mHandler, runnable, delay);
    }
}
