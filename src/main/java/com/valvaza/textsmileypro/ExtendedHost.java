/*
 * Declares no members; it is a BaseHost, and so a PageHost, under another type name.
 */
package com.valvaza.textsmileypro;

public interface ExtendedHost extends BaseHost {
}
