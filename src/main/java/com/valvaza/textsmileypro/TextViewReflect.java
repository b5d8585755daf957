/*
 * Reflective accessors for private TextView fields and one private method, plus a line-spacing
 * getter that uses the public API where it exists. Each accessor is built once as a static and
 * caches its own lookup.
 */
package com.valvaza.textsmileypro;

import android.os.Build;
import android.widget.TextView;

public final class TextViewReflect {
    public static final Class<?> targetClass = TextView.class;

    /**
     * No default is set, so a failed read returns null.
     */
    public static final FieldAccessor<Boolean>
            singleLineField = new FieldAccessor<Boolean>()
            .setTargetClass(targetClass)
            .setFieldName("mSingleLine");

    /**
     * Void result type, so invoke always returns null.
     */
    public static final MethodInvoker<Void> startMarqueeMethod = new MethodInvoker<Void>()
            .setTargetClass(targetClass)
            .setMethodName("startMarquee");

    /**
     * Reads 0 when the field can't be found.
     */
    public static final FieldAccessor<Integer> cursorDrawableResField = new FieldAccessor<Integer>()
            .setTargetClass(targetClass)
            .setFieldName("mCursorDrawableRes")
            .setDefaultValue(0);

    public static final FieldAccessor<Float> spacingAddField = new FieldAccessor<Float>()
            .setTargetClass(targetClass)
            .setFieldName("mSpacingAdd")
            .setDefaultValue(0f);

    public static final FieldAccessor<Integer> curTextColorField = new FieldAccessor<Integer>()
            .setTargetClass(targetClass)
            .setFieldName("mCurTextColor")
            .setDefaultValue(0);

    public static float getLineSpacingExtra(TextView textView) {
        // getLineSpacingExtra is public from API 16; older versions read the private mSpacingAdd
        // field instead, giving 0 if it can't be read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return textView.getLineSpacingExtra();
        } else {
            return spacingAddField.getValue(textView);
        }
    }
}
