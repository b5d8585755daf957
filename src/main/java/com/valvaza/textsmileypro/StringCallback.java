/*
 * Receives a raw response body, or an error code and message. HttpClient calls it from OkHttp's
 * worker threads.
 */
package com.valvaza.textsmileypro;

public interface StringCallback {

    void onSuccess(String result);

    void onFailure(int errorCode, String errorMessage);

}
