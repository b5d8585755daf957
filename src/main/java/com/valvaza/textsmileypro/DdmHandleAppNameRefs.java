/*
 * Prepares the two static setAppName overloads of DdmHandleAppName, loaded by name, so either can
 * be called without an instance.
 */
package com.valvaza.textsmileypro;

public final class DdmHandleAppNameRefs {

    public static final Class targetClass = ReflectUtils.load("android.ddm.DdmHandleAppName");

    /**
     * The String-and-int overload; the one below takes only the String.
     */
    public static final StaticMethodInvoker<Void> setAppNameWithPortMethod =
            new StaticMethodInvoker<Void>()
                    .setTargetClass(targetClass)
                    .setMethodName("setAppName")
                    .setParameterTypes(String.class, int.class);

    public static final StaticMethodInvoker<Void> setAppNameMethod =
            new StaticMethodInvoker<Void>()
                    .setTargetClass(targetClass)
                    .setMethodName("setAppName")
                    .setParameterTypes(String.class);
}
