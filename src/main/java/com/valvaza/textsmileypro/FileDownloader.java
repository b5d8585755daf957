/*
 * Fetches a URL with the shared HttpClient and hands the body to a callback, either written to a
 * file or as a string. Each call uses the cached thread pool only to enqueue an OkHttp request;
 * the callback methods then run on OkHttp's background thread, so callers must switch to the UI
 * thread themselves. Network errors and non-success responses go to the callback's failure method.
 */
package com.valvaza.textsmileypro;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {

    /**
     * One client instance shared by both download methods.
     */
    private static final HttpClient client = HttpClient.getInstance();

    /**
     * Success is signalled once, as onProgress(1, 1, true) after the whole body is written; no
     * partial progress is reported. An existing file at this path is overwritten.
     */
    public static void downloadToFile(final String url, final File file, final ProgressCallback callback) {
        ThreadPoolManager.getInstance().executeCached(new Runnable() {

            @Override
            public void run() {
                Request request = new Request.Builder().url(url).build();
                client.getCallFactory().newCall(request).enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        callback.onFailure();
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        // 下载完成将内容写入本地文件
                        try (response) {
                            // The enclosing try-with-resources closes response on every path out
                            // of this block.
                            if (null != response && response.isSuccessful()) {
                                InputStream input = response.body().byteStream();
                                try (FileOutputStream fos = new FileOutputStream(file)) {
                                    // Copies in 2048-byte chunks until read returns -1 at end of
                                    // stream.
                                    byte[] buffer = new byte[2048];
                                    int nRead = 0;
                                    while (-1 != (nRead = input.read(buffer))) {
                                        fos.write(buffer, 0, nRead);
                                    }
                                    fos.flush();
                                }
                                // Sent only after the file has been flushed and closed by the
                                // inner try.
                                callback.onProgress(1L, 1L, true);
                            } else {
                                // Calls this listener's own onFailure, which forwards to
                                // callback.onFailure().
                                onFailure(null, null);
                            }
                        } catch (Exception ex) {
                            // Any exception while reading or writing ends in the same failure
                            // callback; the file may be left partly written.
                            onFailure(null, null);
                        }
                    }

                });
            }

        });
    }

    /**
     * Reads the whole body into memory and decodes it with new String(byte[], int, int), which
     * uses the platform default charset.
     */
    public static void downloadString(final String url, final StringCallback callback) {
        ThreadPoolManager.getInstance().executeCached(new Runnable() {

            @Override
            public void run() {
                Request request = new Request.Builder().url(url).build();
                client.getCallFactory().newCall(request).enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures report CODE_FAILED with NETWORK_ERROR; the
                        // null-argument calls below reuse this same path.
                        callback.onFailure(ApiConstants.ResultCodes.CODE_FAILED, ApiConstants.ErrorMessages.NETWORK_ERROR);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (null != response && response.isSuccessful()) {
                            InputStream input = response.body().byteStream();
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            byte[] buffer = new byte[2048];
                            int nRead = 0;
                            // try (input) closes the body stream after the copy loop.
                            try (input) {
                                while (-1 != (nRead = input.read(buffer))) {
                                    baos.write(buffer, 0, nRead);
                                }
                            }
                            baos.flush();
                            byte[] bytes = baos.toByteArray();
                            baos.close();
                            try {
                                // Decodes all bytes from offset 0; an empty body yields an empty
                                // string passed to onSuccess.
                                String content = new String(bytes, 0, bytes.length);
                                callback.onSuccess(content);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                onFailure(null, null);
                            }
                        } else {
                            onFailure(null, null);
                        }
                    }

                });
            }

        });
    }

}
