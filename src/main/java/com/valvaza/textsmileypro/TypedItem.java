/*
 * Contract for objects that expose a settable integer type code.
 */
package com.valvaza.textsmileypro;

public interface TypedItem {

    void setType(int type);

    int getType();

}
