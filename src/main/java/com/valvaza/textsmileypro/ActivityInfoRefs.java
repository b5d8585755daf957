/*
 * A single reflective handle on ActivityInfo's privateFlags field, which the public API does not
 * expose.
 */
package com.valvaza.textsmileypro;

import android.content.pm.ActivityInfo;

public class ActivityInfoRefs {

    public static final Class targetClass = ActivityInfo.class;

    public static final FieldAccessor privateFlagsField = new FieldAccessor()
            .setTargetClass(targetClass)
            .setFieldName("privateFlags");
}
