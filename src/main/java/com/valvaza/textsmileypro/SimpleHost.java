/*
 * Declares nothing beyond PageHost; it only gives pages a distinct host type.
 */
package com.valvaza.textsmileypro;

public interface SimpleHost extends PageHost {
}
