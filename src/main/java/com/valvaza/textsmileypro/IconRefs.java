/*
 * Holds private accessors for an Icon's mType, mObj1 and mString1 fields together with two type
 * codes. Everything is private, so only this class can reach them.
 */
package com.valvaza.textsmileypro;

import android.annotation.TargetApi;
import android.graphics.drawable.Icon;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.M)
public final class IconRefs {

    private static final Class targetClass = Icon.class;

    private static final FieldAccessor<Integer> typeField = new FieldAccessor<Integer>()
            .setTargetClass(targetClass)
            .setFieldName("mType");

    /**
     * TYPE_BITMAP is 1 and TYPE_RESOURCE is 2; any comparison with mType relies on these matching
     * the platform's own values.
     */
    private static final int TYPE_BITMAP = 1;
    private static final int TYPE_RESOURCE = 2;

    private static final FieldAccessor<Object> obj1Field = new FieldAccessor<Object>()
            .setTargetClass(targetClass)
            .setFieldName("mObj1");

    private static final FieldAccessor<String> string1Field = new FieldAccessor<String>()
            .setTargetClass(targetClass)
            .setFieldName("mString1");
}
