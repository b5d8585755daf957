/*
 * Loads the androidx Fragment class by name and sets up access to its private mContainerId int
 * field, which reads as 0 when unavailable.
 */
package com.valvaza.textsmileypro;

public class FragmentReflect {
    public static final Class<?> targetClass =
            ReflectUtils.load("androidx.fragment.app.Fragment");

    // mContainerId
    public static final FieldAccessor<Integer> containerIdField =
            new FieldAccessor<Integer>()
                    .setTargetClass(targetClass)
                    .setFieldName("mContainerId")
                    .setDefaultValue(0);
}
