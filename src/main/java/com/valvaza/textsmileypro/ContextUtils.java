package com.valvaza.textsmileypro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ContextUtils {

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static Context unwrapContext(Context context) {
        Activity activity = findActivity(context);
        return activity != null ? activity : context;
    }

    public static boolean isActivityFinishing(Context context) {
        Activity activity = findActivity(context);
        return activity != null && (activity.isFinishing() || activity.isDestroyed());
    }

    public static boolean isUnavailable(Context context) {
        return context == null || isActivityFinishing(context);
    }

    public static boolean shouldStopOnDetach(Context context) {
        return isActivityFinishing(context);
    }
}
