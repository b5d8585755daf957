/*
 * Singleton around one OkHttpClient that sends GET and POST requests asynchronously and returns
 * the response body as a string. Both request methods log the URL, plus the form fields for a
 * POST, build a Request and pass it to enqueue. enqueue turns a network failure, a read exception
 * or an OutOfMemoryError into CODE_FAILED with NETWORK_ERROR. buildCommonHeaders builds a map of
 * encoded device and app values, and the wrap methods build reflective types that nest a type
 * argument inside ApiResponse.
 */
package com.valvaza.textsmileypro;

import android.os.Build;

import com.app.android.base.BaseLibApplication;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClient {

    /**
     * The three timeouts are applied to the client in buildClient.
     */
    public static final int CONNECT_TIMEOUT_SECONDS = 12; // 连接超时
    public static final int READ_TIMEOUT_SECONDS = 20; // 读超时
    public static final int WRITE_TIMEOUT_SECONDS = 15; // 写超时
    private static final String DATA_KEY = "data"; // 数据的Key为data
    private static final MediaType octetStreamType = MediaType.parse("application/octet-stream");
    /**
     * volatile makes sure other threads see a fully built instance under the double-checked
     * locking below.
     */
    private static volatile HttpClient instance;
    private OkHttpClient okHttpClient;

    private HttpClient() {
        okHttpClient = buildClient();
    }

    public static HttpClient getInstance() {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // threads that both passed the outer check from each creating a client.
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * Exposes the shared client so other code can create calls with the same timeouts, interceptor
     * and proxy setting.
     */
    public Call.Factory getCallFactory() {
        return okHttpClient;
    }

    public void postRequest(String url, RequestBody params, StringCallback callback) {
        AppLog.log(url);
        // Only FormBody parameters are logged field by field; other body types are logged by URL
        // only.
        if (params instanceof FormBody) {
            FormBody httpParams = (FormBody)params;
            int size = httpParams.size();
            for (int i = 0; i < size; i++) {
                AppLog.log(String.format("\"%s\":\"%s\"", httpParams.name(i), httpParams.value(i)));
            }
        }
        Request.Builder requestBuilder = new Request.Builder().url(url);
        // OkHttp rejects a null body for POST, so params must not be null.
        Request request = requestBuilder.post(params).build();
        enqueue(request, callback);
    }

    public void getRequest(String url, StringCallback callback) {
        AppLog.log(url);
        Request request = new Request.Builder().url(url).get().build();
        enqueue(request, callback);
    }

    private OkHttpClient buildClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Logs the chain, then continues with an identical rebuilt copy of the
                        // request.
                        AppLog.log("chain", chain);
                        Request request = chain.request().newBuilder()
                                .build();
                        return chain.proceed(request);
                    }
                })
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .build();
    }

    /*
     * 构造公共的请求头
     */
    public static Map<String, String> buildCommonHeaders() {
        // Each value is encoded before it is stored. getRequest and postRequest do not attach this
        // map themselves; callers must add it.
        Map<String, String> baseHeaders = MapFactory.newMap();
        // 手机系统版本
        baseHeaders.put(HeaderNames.OS_VERSION, VersionFormatter.urlEncode(String.valueOf(Build.VERSION.SDK_INT)));
        // 应用版本
        baseHeaders.put(HeaderNames.APP_VERSION, VersionFormatter.urlEncode(HeaderNames.API_VERSION));
        // 手机型号
        baseHeaders.put(HeaderNames.MODEL_NAME, VersionFormatter.urlEncode(Build.MODEL));
        // 渠道名称
        baseHeaders.put(HeaderNames.CLIENT_CHANNEL_NAME, VersionFormatter.urlEncode(ChannelManager.getInstance().getChannel()));
        // 设备信息
        baseHeaders.put(HeaderNames.MAC_CODE, VersionFormatter.urlEncode(VersionFormatter.getInstance().getMacAddress()));
        baseHeaders.put(HeaderNames.DEVICE_NO, VersionFormatter.urlEncode(VersionFormatter.getInstance().getDeviceName()));
        // 推送设备id
        baseHeaders.put(HeaderNames.PUSH_DEVICE_ID, VersionFormatter.urlEncode(BaseLibApplication.getInstance().getPushDeviceId()));
        baseHeaders.put(HeaderNames.DEVICE_IMEI, VersionFormatter.urlEncode(VersionFormatter.getInstance().getImei()));
        baseHeaders.put(HeaderNames.DEVICE_IMSI, VersionFormatter.urlEncode(VersionFormatter.getInstance().getImsi()));
        return baseHeaders;
    }

    private void enqueue(Request request, final StringCallback callback) {
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp runs these callbacks on its own worker threads, so the StringCallback is
                // not called on the main thread.
                e.printStackTrace();
                if (callback != null) {
                    callback.onFailure(ApiConstants.ResultCodes.CODE_FAILED, ApiConstants.ErrorMessages.NETWORK_ERROR);
                }
            }

            @Override
            public void onResponse(Call call, final Response response) {
                String result;
                try {
                    // The body bytes are decoded with the platform default charset. Any HTTP
                    // status, 4xx and 5xx included, reaches onSuccess, because only exceptions
                    // report a failure.
                    result = new String(response.body().bytes());
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onFailure(ApiConstants.ResultCodes.CODE_FAILED, ApiConstants.ErrorMessages.NETWORK_ERROR);
                    }
                } catch (OutOfMemoryError e) {
                    if (callback != null) {
                        callback.onFailure(ApiConstants.ResultCodes.CODE_FAILED, ApiConstants.ErrorMessages.NETWORK_ERROR);
                    }
                }
            }
        });
    }

    /**
     * 构建泛型调用。
     */
    public Type wrapAsBaseResponse(Type type) {
        // The type must be a ParameterizedType, or the cast fails; its type arguments become
        // ApiResponse's. Foo<User> gives ApiResponse<User>.
        return new ParameterizedTypeImpl(ApiResponse.class, ((ParameterizedType)type).getActualTypeArguments()) {
        };
    }

    public Type wrapAsPagedResponse(Type type) {
        // Foo<User> gives ApiResponse<PagedResult<User>>.
        return new ParameterizedTypeImpl(ApiResponse.class, new ParameterizedTypeImpl(PagedResult.class, ((ParameterizedType)type).getActualTypeArguments()) {
        }) {
        };
    }

    public Type wrapAsListOfResponse(Type type) {
        // Foo<User> gives ApiResponse<List<User>>.
        return new ParameterizedTypeImpl(ApiResponse.class, new ParameterizedTypeImpl(List.class, ((ParameterizedType)type).getActualTypeArguments()) {
        }) {
        };
    }
}
