package com.valvaza.textsmileypro;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class JobInfoRef {

    public static final Class targetClass = JobInfo.class;

    public static final FieldAccessor<Integer> jobIdField = new FieldAccessor<Integer>()
            .setTargetClass(targetClass)
            .setFieldName("jobId");

    public static final FieldAccessor<ComponentName> serviceField = new FieldAccessor<ComponentName>()
            .setTargetClass(targetClass)
            .setFieldName("service");

    public static final StaticFieldAccessor prioritySyncInitialization = new StaticFieldAccessor()
            .setTargetClass(targetClass)
            .setFieldName("PRIORITY_SYNC_INITIALIZATION");

    public static final StaticFieldAccessor prioritySyncExpedited = new StaticFieldAccessor()
            .setTargetClass(targetClass)
            .setFieldName("PRIORITY_SYNC_EXPEDITED");

    public static final StaticFieldAccessor priorityDefault = new StaticFieldAccessor()
            .setTargetClass(targetClass)
            .setFieldName("PRIORITY_DEFAULT");
}
