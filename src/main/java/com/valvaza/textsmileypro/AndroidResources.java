/*
 * Holds reflective lookups into appcompat resource classes: the nested class loads the style
 * resource class by name and reads one static int from it through a StaticFieldAccessor.
 */
package com.valvaza.textsmileypro;

public final class AndroidResources {
    public static final class StyleResources {
        public static final Class<?> targetClass =
                ReflectUtils.load("androidx.appcompat.R$style");

        // androidx.appcompat.R.style.Theme_AppCompat
        public static final StaticFieldAccessor<Integer> themeAppCompatField
                = new StaticFieldAccessor<Integer>()
                .setTargetClass(targetClass)
                .setFieldName("Theme_AppCompat")
                .setDefaultValue(0);
    }
}
