package com.valvaza.textsmileypro;

import android.os.IBinder;

import java.util.List;

public final class ClientTransactionRef {

    public static final Class clientTransaction = ReflectUtils.load("android.app.servertransaction.ClientTransaction");

    public static final FieldAccessor<IBinder> activityToken = new FieldAccessor<IBinder>()
            .setTargetClass(clientTransaction)
            .setFieldName("mActivityToken");

    public static final FieldAccessor lifecycleStateRequest = new FieldAccessor()
            .setTargetClass(clientTransaction)
            .setFieldName("mLifecycleStateRequest");

    public static final FieldAccessor<List> activityCallbacks = new FieldAccessor<List>()
            .setTargetClass(clientTransaction)
            .setFieldName("mActivityCallbacks");
}
