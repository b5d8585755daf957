/*
 * Callback interface with a single no-argument method that runs some action.
 */
package com.valvaza.textsmileypro;

public interface Action {
    void onAction();
}
