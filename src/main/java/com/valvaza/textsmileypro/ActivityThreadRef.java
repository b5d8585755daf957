package com.valvaza.textsmileypro;

public final class ActivityThreadRef {

    public static final Class targetClass = ReflectUtils.load("android.app.ActivityThread");
}
