package com.valvaza.textsmileypro;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.lang.reflect.Field;

public final class InstrumentationHelper {


    public static final Class targetClass = Instrumentation.class;

    public static final MethodInvoker execStartActivity = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("execStartActivity");
    
    public static final MethodInvoker execStartActivities = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("execStartActivities");

    public static final MethodInvoker execStartActivitiesAsUser = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("execStartActivitiesAsUser")
            .setParameterTypes(Context.class, IBinder.class, IBinder.class, Activity.class, Intent[].class, Bundle.class, int.class);

    

    /**
     * Copies every declared Instrumentation field from the given instance onto the target object.
     */
    public static final void copyFields(Instrumentation instrumentation, Object who) {
        Field[] fields = targetClass.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            try {
                field.set(who, field.get(instrumentation));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
