/*
 * Final class with a private constructor and no members, so it cannot be instantiated.
 */
package com.valvaza.textsmileypro;

public final class StaticHelper {
	private StaticHelper() {
	}
}
