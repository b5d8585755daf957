/*
 * Names of the request header keys. HttpClient.buildCommonHeaders uses several of them as map
 * keys.
 */
package com.valvaza.textsmileypro;

/**
 * 请求头参数名称
 */
public class HeaderNames {
    public static final String OS_VERSION = "os-version";
    public static final String CLIENT_VERSION_NAME = "client-version-name";
    public static final String CLIENT_VERSION_CODE = "client-version-code";
    public static final String PUSH_DEVICE_ID = "push-device-id";
    public static final String MODEL_NAME = "model-name";
    public static final String DEVICE_IMEI = "device-imei";
    public static final String DEVICE_IMSI = "device-imsi";
    /**
     * A value rather than a key: buildCommonHeaders sends it under APP_VERSION.
     */
    public final static String API_VERSION = "1.0";
    public static final String API_KEY_NAME = "apiKey";
    public static final String API_SIGN_NAME = "api_sign";
    public static final String TOKEN_NAME = "token";
    public static final String APP_VERSION = "app-version";
    public static final String MAC_CODE = "mac-code";
    public static final String DEVICE_NO = "device-no";
    public static final String CLIENT_CHANNEL_NAME = "client-channel-name";
    public static final String CLIENT_PACKAGE_NAME = "client-package-name";
}
