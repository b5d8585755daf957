package com.valvaza.textsmileypro;

/**
 * File download callback: FileDownloader calls onStart() when the download fails and onProgress(1, 1, true) once the file is written.
 */
public interface ProgressCallback {
    void onStart();

    void onProgress(long current, long total, boolean done);
}
