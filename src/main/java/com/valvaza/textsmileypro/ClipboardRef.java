package com.valvaza.textsmileypro;

public final class ClipboardRef {

	public static final Class clipboard = ReflectUtils.load("android.content.IClipboard");

}
