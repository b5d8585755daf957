/*
 * Gives reflective access to an IntentFilter's private action and category collections and to its
 * non-public hasExactDataType method.
 */
package com.valvaza.textsmileypro;

import android.content.IntentFilter;

public final class IntentFilterRefs {

    public static final Class targetClass = IntentFilter.class;

    public static final FieldAccessor actionsField = new FieldAccessor().setTargetClass(targetClass)
            .setFieldName("mActions");

    public static final FieldAccessor categoriesField = new FieldAccessor().setTargetClass(targetClass)
            .setFieldName("mCategories");

    /**
     * Takes a single MIME-type String and is typed Boolean, with false configured as its default
     * value.
     */
    public static final MethodInvoker<Boolean> hasExactDataTypeMethod = new MethodInvoker<Boolean>()
            .setTargetClass(targetClass)
            .setMethodName("hasExactDataType")
            .setParameterTypes(String.class)
            .setDefaultValue(false);
}
