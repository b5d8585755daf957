package com.valvaza.textsmileypro;

public final class ContentProviderRef {

	public static final Class contentProvider = ReflectUtils.load("android.content.IContentProvider");

}
