package com.valvaza.textsmileypro;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.os.Build;
import android.os.IBinder;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class JobParametersRef {

    public static final Class targetClass = JobParameters.class;

    public static final FieldAccessor<Integer> jobIdField = new FieldAccessor<Integer>()
            .setTargetClass(targetClass)
            .setFieldName("jobId");

    public static final FieldAccessor<IBinder> callbackBinder = new FieldAccessor<IBinder>()
            .setTargetClass(targetClass)
            .setFieldName("callback");

    public static final FieldAccessor callback = new FieldAccessor()
            .setTargetClass(targetClass)
            .setFieldName("callback");

    public static final StaticFieldAccessor reasonCanceled = new StaticFieldAccessor()
            .setTargetClass(targetClass)
            .setFieldName("REASON_CANCELED");

    public static final StaticFieldAccessor reasonTimeout = new StaticFieldAccessor()
            .setTargetClass(targetClass)
            .setFieldName("REASON_TIMEOUT");

    public static final MethodInvoker getStopReason = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("getStopReason");

    public static final MethodInvoker getDebugStopReason = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("getDebugStopReason");
}
