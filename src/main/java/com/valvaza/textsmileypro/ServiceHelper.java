package com.valvaza.textsmileypro;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.os.IBinder;

public final class ServiceHelper {

    public static final Class targetClass = Service.class;

    public static final FieldAccessor activityManager = new FieldAccessor()
            .setTargetClass(targetClass)
            .setFieldName("mActivityManager");

    public static final MethodInvoker detachAndCleanUp = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("detachAndCleanUp");

    public static final FieldAccessor className = new FieldAccessor()
            .setTargetClass(targetClass)
            .setFieldName("mClassName");

    public static final MethodInvoker attach = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("attach")
            .setParameterTypes(Context.class, ActivityThreadRef.targetClass, String.class, IBinder.class, Application.class, Object.class);

    public static final void attachService(Service pkgService, Service appService, String appServiceClassName) {
        ReflectUtils.copyFields(pkgService, appService, targetClass);
        className.setValue(appService, appServiceClassName);
        ContextWrapperRef.attachBaseContext.invoke(appService, pkgService.getBaseContext());
    }
}
