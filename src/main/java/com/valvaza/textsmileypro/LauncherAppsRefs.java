/*
 * Loads the ILauncherApps interface and its Stub by name, for use as reflective targets elsewhere.
 */
package com.valvaza.textsmileypro;

public final class LauncherAppsRefs {

    public static final Class targetClass = ReflectUtils.load("android.content.pm.ILauncherApps");

    public static final class LauncherAppsStubRefs {
        
        public static final Class targetClass = ReflectUtils.load("android.content.pm.ILauncherApps$Stub");
    }
}
