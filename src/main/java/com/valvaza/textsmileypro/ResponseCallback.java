/*
 * Receives the start of a request, its success or error ApiResponse, and its completion.
 */
package com.valvaza.textsmileypro;

/**
 * 请求结果回调：开始，完成，成功，错误
 */
public interface ResponseCallback<T> {
    void onComplete(ApiResponse<T> result);

    void onSuccess(ApiResponse<T> result);

    void onStart();

    void onError(ApiResponse<T> result);
}
