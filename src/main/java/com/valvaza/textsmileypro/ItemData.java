/*
 * Extends BaseInfo with a TextStyle field as its only added state.
 */
package com.valvaza.textsmileypro;

public class ItemData extends BaseInfo {

    public TextStyle style;

}
