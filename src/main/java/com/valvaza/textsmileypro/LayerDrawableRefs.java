/*
 * A Boolean-typed invoker for LayerDrawable's isProjected method, which takes no arguments.
 */
package com.valvaza.textsmileypro;

import android.graphics.drawable.LayerDrawable;

public final class LayerDrawableRefs {

    public static final Class targetClass = LayerDrawable.class;

    public static final MethodInvoker<Boolean> isProjectedMethod = new MethodInvoker<Boolean>()
            .setTargetClass(targetClass)
            .setMethodName("isProjected");
}
