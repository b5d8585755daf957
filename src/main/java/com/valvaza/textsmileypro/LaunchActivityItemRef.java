package com.valvaza.textsmileypro;

import android.content.Intent;
import android.content.pm.ActivityInfo;

public final class LaunchActivityItemRef {

    public static final Class launchActivityItem = ReflectUtils.load("android.app.servertransaction.LaunchActivityItem");

    public static final FieldAccessor<ActivityInfo> info = new FieldAccessor<ActivityInfo>()
            .setTargetClass(launchActivityItem)
            .setFieldName("mInfo");

    public static final FieldAccessor<Intent> intent = new FieldAccessor<Intent>()
            .setTargetClass(launchActivityItem)
            .setFieldName("mIntent");
}
