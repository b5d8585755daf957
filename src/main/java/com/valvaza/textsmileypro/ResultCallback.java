/*
 * Receives whether a reflective call succeeded; MethodInvoker reports through it.
 */
package com.valvaza.textsmileypro;

public interface ResultCallback {
    void onResult(boolean success);
}
