package com.valvaza.textsmileypro;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationRefs {

    public static final Class targetClass = Notification.class;

    public static final MethodInvoker setLatestEventInfo = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("setLatestEventInfo")
            .setParameterTypes(Context.class, CharSequence.class, CharSequence.class, PendingIntent.class);

    public static final FieldAccessor largeIcon = new FieldAccessor()
            .setTargetClass(targetClass)
            .setFieldName("mLargeIcon");

    public static final FieldAccessor smallIcon = new FieldAccessor()
            .setTargetClass(targetClass)
            .setFieldName("mSmallIcon");

    public static final FieldAccessor channelId = new FieldAccessor()
            .setTargetClass(targetClass)
            .setFieldName("mChannelId");

    public static final class NotificationBuilderRefs {
        public static final Class targetClass = Notification.Builder.class;

        public static final StaticMethodInvoker rebuild = new StaticMethodInvoker()
                .setTargetClass(targetClass)
                .setMethodName("rebuild")
                .setParameterTypes(Context.class, Notification.class);
    }
}
