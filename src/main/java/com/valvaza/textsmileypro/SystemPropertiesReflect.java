package com.valvaza.textsmileypro;

public final class SystemPropertiesReflect {

    public static final Class targetClass = ReflectUtils.load("android.os.SystemProperties");

    public static final StaticMethodInvoker<String> getMethod = new StaticMethodInvoker<String>()
            .setTargetClass(targetClass)
            .setMethodName("get")
            .setParameterTypes(String.class);

    public static final StaticMethodInvoker<Integer> getIntMethod = new StaticMethodInvoker<Integer>()
            .setTargetClass(targetClass)
            .setMethodName("getInt")
            .setParameterTypes(String.class, int.class);
}
