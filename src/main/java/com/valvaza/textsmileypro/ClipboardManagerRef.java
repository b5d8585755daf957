package com.valvaza.textsmileypro;

import android.content.ClipboardManager;
import android.os.IInterface;

/**
 * ref file for android.content.ClipboardManager
 *
 */
public final class ClipboardManagerRef {

    public static final Class clipboardManager = ClipboardManager.class;

    public static final StaticMethodInvoker<IInterface> getService = new StaticMethodInvoker()
            .setTargetClass(clipboardManager)
            .setMethodName("getService")
            .setLogErrors(false);

    public static final FieldAccessor<Object> mService = new FieldAccessor()
            .setTargetClass(clipboardManager)
            .setFieldName("mService");

    public static final StaticFieldAccessor<Object> sService = new StaticFieldAccessor()
            .setTargetClass(clipboardManager)
            .setFieldName("sService")
            .setLogErrors(false);
}
