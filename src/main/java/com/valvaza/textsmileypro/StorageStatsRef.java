package com.valvaza.textsmileypro;

import android.annotation.TargetApi;
import android.app.usage.StorageStats;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.O)
public final class StorageStatsRef {

    public static final Class storageStats = StorageStats.class;

    public static final FieldAccessor codeBytes = new FieldAccessor()
            .setTargetClass(storageStats)
            .setFieldName("codeBytes");

    public static final FieldAccessor dataBytes = new FieldAccessor()
            .setTargetClass(storageStats)
            .setFieldName("dataBytes");

    public static final ConstructorInvoker constructor = new ConstructorInvoker()
            .setTargetClass(storageStats);
}
