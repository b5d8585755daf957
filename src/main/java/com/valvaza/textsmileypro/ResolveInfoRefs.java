/*
 * A single Integer-typed accessor for ResolveInfo's iconResourceId field.
 */
package com.valvaza.textsmileypro;

import android.content.pm.ResolveInfo;

public final class ResolveInfoRefs {

    public static final Class targetClass = ResolveInfo.class;

    public static final FieldAccessor<Integer> iconResourceIdField = new FieldAccessor<Integer>()
            .setTargetClass(targetClass)
            .setFieldName("iconResourceId");
}
