package com.valvaza.textsmileypro;

public final class ApplicationThreadRef {

    public static final Class targetClass = ReflectUtils.load("android.app.ActivityThread");
}
