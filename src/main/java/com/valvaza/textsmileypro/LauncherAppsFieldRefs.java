/*
 * Points at three private fields of LauncherApps (mPm, mService and mUserManager), so other code
 * can read or swap the objects an instance holds.
 */
package com.valvaza.textsmileypro;

public final class LauncherAppsFieldRefs {

    /**
     * Loaded by name through ReflectUtils rather than LauncherApps.class.
     */
    public static final Class targetClass = ReflectUtils.load("android.content.pm.LauncherApps");

    public static final FieldAccessor packageManagerField = new FieldAccessor()
            .setTargetClass(targetClass)
            .setFieldName("mPm");

    public static final FieldAccessor serviceField = new FieldAccessor()
            .setTargetClass(targetClass)
            .setFieldName("mService");

    public static final FieldAccessor userManagerField = new FieldAccessor()
            .setTargetClass(targetClass)
            .setFieldName("mUserManager");
}
