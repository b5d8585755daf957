package com.valvaza.textsmileypro;

/**
 * Listener of APK download events.
 */
public interface TaskListener {
    void onStart(VersionInfo versionInfo);

    void onProgress(VersionInfo versionInfo, long progress);

    void onComplete(VersionInfo versionInfo);

    void onError(VersionInfo versionInfo);

    void onCancel(VersionInfo versionInfo);

    void onPause(VersionInfo versionInfo);

    void onStop(VersionInfo versionInfo);

    void onRetry(VersionInfo versionInfo);
}
