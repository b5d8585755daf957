/*
 * Callback interface that receives the current input text and, separately, a submitted message.
 */
package com.valvaza.textsmileypro;

public interface ChangeListener {
    void onInput(String input);
    void onSubmit(String message);
}
