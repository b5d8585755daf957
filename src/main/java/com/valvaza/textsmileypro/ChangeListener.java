/*
 * Callback interface told when a category changes and, separately, when it is updated.
 */
package com.valvaza.textsmileypro;

public interface ChangeListener {
    void onChanged(String category);
    void onUpdated(String category);
}
