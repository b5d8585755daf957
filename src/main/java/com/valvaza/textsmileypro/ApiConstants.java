/*
 * Result codes and user-facing error strings for API calls. HttpClient reports each transport
 * failure, read exception or OutOfMemoryError as CODE_FAILED with NETWORK_ERROR.
 */
package com.valvaza.textsmileypro;

/**
 * API常量类
 */
public class ApiConstants {

    /**
     * API错误码定义
     */
    public static final class ResultCodes {
        /**
         * Negative, like CODE_FAILED, which keeps it apart from the HTTP-style CODE_OK and the
         * six-digit token codes.
         */
        public static final int CODE_CANCELLED = -2;

        /**
         * 请求失败或异常
         */
        public static final int CODE_FAILED = -1;

        /**
         * 成功响应码
         */
        public static final int CODE_OK = 200;

        /**
         * 用户未登录
         */
        public static final int CODE_TOKEN_INVALID = 200001;

        /**
         * 用户登录过期
         */
        public static final int CODE_TOKEN_EXPIRED = 200005;
    }

    /**
     * 错误消息定义
     */
    public static final class ErrorMessages {
        /**
         * 网络请求失败
         */
        public static final String NETWORK_ERROR = "网络请求错误";

        /**
         * 解析数据失败
         */
        public static final String PARSE_ERROR = "数据解析出错";

        /**
         * 用户未登录
         */
        public static final String NOT_LOGGED_IN = "用户未登录，请重新登录！";

        /**
         * 登录过期
         */
        public static final String LOGIN_EXPIRED = "用户登录过期，请重新登录！";
    }

}
