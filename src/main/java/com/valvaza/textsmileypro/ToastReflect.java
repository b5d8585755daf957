/*
 * Sets up access to Toast's private static sService field, read with a null instance and giving
 * null when unavailable.
 */
package com.valvaza.textsmileypro;

import android.widget.Toast;

public final class ToastReflect {

    public static final Class<?> targetClass = Toast.class;

    public static final StaticFieldAccessor<Object> serviceField = new StaticFieldAccessor<Object>()
            .setTargetClass(targetClass)
            .setFieldName("sService");
}
