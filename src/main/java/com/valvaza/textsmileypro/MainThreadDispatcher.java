package com.valvaza.textsmileypro;

import com.app.android.base.BaseLibApplication;

/**
 * Download events: called from any thread, passed on to every registered listener on the main thread.
 */
public class MainThreadDispatcher extends ListenerRegistry<TaskListener> implements TaskListener {
    private static final MainThreadDispatcher instance = new MainThreadDispatcher();

    public static MainThreadDispatcher getInstance() {
        return instance;
    }

    private void postToListeners(final Each<TaskListener> each) {
        BaseLibApplication.getInstance().post(new Runnable() {
            @Override
            public void run() {
                forEach(mListeners, each);
            }
        });
    }

    @Override
    public void onStart(VersionInfo versionInfo) {
        postToListeners(listener -> listener.onStart(versionInfo));
    }

    @Override
    public void onProgress(VersionInfo versionInfo, long progress) {
        postToListeners(listener -> listener.onProgress(versionInfo, progress));
    }

    @Override
    public void onComplete(VersionInfo versionInfo) {
        postToListeners(listener -> listener.onComplete(versionInfo));
    }

    @Override
    public void onError(VersionInfo versionInfo) {
        postToListeners(listener -> listener.onError(versionInfo));
    }

    @Override
    public void onCancel(VersionInfo versionInfo) {
        postToListeners(listener -> listener.onCancel(versionInfo));
    }

    @Override
    public void onPause(VersionInfo versionInfo) {
        postToListeners(listener -> listener.onPause(versionInfo));
    }

    @Override
    public void onStop(VersionInfo versionInfo) {
        postToListeners(listener -> listener.onStop(versionInfo));
    }

    @Override
    public void onRetry(VersionInfo versionInfo) {
        postToListeners(listener -> listener.onRetry(versionInfo));
    }
}
