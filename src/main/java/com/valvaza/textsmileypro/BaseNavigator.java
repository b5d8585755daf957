package com.valvaza.textsmileypro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.android.base.activity.BaseActivity;
import com.app.android.base.activity.TransparentActivity;

public class BaseNavigator {

    public static void startFragment(Context context, Class<?> fragmentClass, String title) {
        startFragment(context, fragmentClass, title, new Intent());
    }

    public static void startFragment(Context context, Class<?> fragmentClass, String title, Intent intent) {
        intent.putExtra("f_class", fragmentClass.getName());
        intent.putExtra("f_title", title);
        if (intent.getComponent() == null) {
            intent.setClass(context, intent.getIntExtra("f_translucent", 0) == 1 ? TransparentActivity.class : BaseActivity.class);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }
}
