package com.valvaza.textsmileypro;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextWrapperRef {

    public static final Class contextWrapper = ContextWrapper.class;

    public static final FieldAccessor<Context> base = new FieldAccessor<Context>()
            .setTargetClass(contextWrapper)
            .setFieldName("mBase");

    public static final MethodInvoker attachBaseContext = new MethodInvoker()
            .setTargetClass(contextWrapper)
            .setMethodName("attachBaseContext")
            .setParameterTypes(Context.class);
}
