/*
 * Offers two ways to build CompatibilityInfo, which is loaded by name, and a way to read its
 * shared static default instance. The two constructors differ only by one trailing int, so callers
 * pick the one the platform declares.
 */
package com.valvaza.textsmileypro;

import android.content.pm.ApplicationInfo;

public final class CompatibilityInfoRefs {

    public static final Class targetClass =
            ReflectUtils.load("android.content.res.CompatibilityInfo");

    /**
     * ApplicationInfo, two ints and a boolean, in that order.
     */
    public static final ConstructorInvoker basicConstructor = new ConstructorInvoker()
            .setTargetClass(targetClass)
            .setParameterTypes(
                    ApplicationInfo.class,
                    int.class,
                    int.class,
                    boolean.class
            );

    /**
     * The basic signature plus one extra int at the end.
     */
    public static final ConstructorInvoker flaggedConstructor = new ConstructorInvoker()
            .setTargetClass(targetClass)
            .setParameterTypes(
                    ApplicationInfo.class,
                    int.class,
                    int.class,
                    boolean.class,
                    int.class
            );

    /**
     * Static field read that needs no instance; raw type, so callers cast the result themselves.
     */
    public static final StaticFieldAccessor defaultCompatibilityInfoField = new StaticFieldAccessor()
            .setTargetClass(targetClass)
            .setFieldName("DEFAULT_COMPATIBILITY_INFO");
}
