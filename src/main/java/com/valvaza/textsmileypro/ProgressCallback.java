package com.valvaza.textsmileypro;

/**
 * File download callback: FileDownloader calls onFailure() when the download fails and onProgress(1, 1, true) once the file is written.
 */
public interface ProgressCallback {
    void onFailure();

    void onProgress(long current, long total, boolean done);
}
