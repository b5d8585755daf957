package com.valvaza.textsmileypro;

import android.app.NotificationManager;
import android.os.IInterface;

public final class NotificationManagerHelper {

    public static final Class targetClass = NotificationManager.class;

    public static final StaticMethodInvoker<IInterface> getService = new StaticMethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("getService");

    public static final StaticFieldAccessor<Object> sService = new StaticFieldAccessor()
            .setTargetClass(targetClass)
            .setFieldName("sService");
}
