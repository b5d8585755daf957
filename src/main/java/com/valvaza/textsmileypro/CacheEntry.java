/*
 * One cache row: key, stored response text, and save time in milliseconds.
 */
package com.valvaza.textsmileypro;

public class CacheEntry {
	public String key;
	public String content;
	public long time;
}
