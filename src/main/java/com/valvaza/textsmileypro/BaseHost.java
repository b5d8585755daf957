/*
 * Declares no members; it adds only a type name on top of PageHost.
 */
package com.valvaza.textsmileypro;

public interface BaseHost extends PageHost {
}
