/*
 * Answers questions about the running device. It holds flags comparing Build.VERSION.SDK_INT
 * against API levels 14 to 29, tests that identify the vendor ROM from the build display string or
 * from system properties, a VM version check and a preview SDK level. The flags are computed once
 * when the class initialises, while the methods read device state on every call.
 */
package com.valvaza.textsmileypro;

import android.os.Build;
import android.text.TextUtils;

public final class DeviceChecks {
    /**
     * Where a level has both an AtLeast and a Below flag, the two are complements, so exactly one
     * is true; e.g. on API 21, isSdkAtLeast21 is true and isSdkBelow21 is false.
     */
    public static final boolean isSdkAtLeast14 =
            Build.VERSION.SDK_INT >= 14;
    public static final boolean isSdkBelow14 =
            Build.VERSION.SDK_INT < 14;
    public static final boolean isSdkBelow15 =
            Build.VERSION.SDK_INT < 15;
    public static final boolean isSdkAtLeast16 =
            Build.VERSION.SDK_INT >= 16;
    public static final boolean isSdkBelow16 =
            Build.VERSION.SDK_INT < 16;
    public static final boolean isSdkAtLeast17 =
            Build.VERSION.SDK_INT >= 17;
    public static final boolean isSdkBelow17 =
            Build.VERSION.SDK_INT < 17;
    public static final boolean isSdkAtLeast18 =
            Build.VERSION.SDK_INT >= 18;
    public static final boolean isSdkBelow18 =
            Build.VERSION.SDK_INT < 18;
    public static final boolean isSdkAtLeast19 =
            Build.VERSION.SDK_INT >= 19;
    public static final boolean isSdkBelow19 =
            Build.VERSION.SDK_INT < 19;
    public static final boolean isSdkAtLeast20 =
            Build.VERSION.SDK_INT >= 20;
    public static final boolean isSdkBelow20 =
            Build.VERSION.SDK_INT < 20;
    public static final boolean isSdkAtLeast21 =
            Build.VERSION.SDK_INT >= 21;
    public static final boolean isSdkBelow21 =
            Build.VERSION.SDK_INT < 21;
    public static final boolean isSdkAtLeast22 =
            Build.VERSION.SDK_INT >= 22;
    public static final boolean isSdkBelow22 =
            Build.VERSION.SDK_INT < 22;
    public static final boolean isSdkAtLeast23 =
            Build.VERSION.SDK_INT >= 23;
    public static final boolean isSdkBelow23 =
            Build.VERSION.SDK_INT < 23;
    public static final boolean isSdkAtLeast24 =
            Build.VERSION.SDK_INT >= 24;
    public static final boolean isSdkBelow24 =
            Build.VERSION.SDK_INT < 24;
    public static final boolean isSdkAtLeast25 =
            Build.VERSION.SDK_INT >= 25;
    public static final boolean isSdkBelow25 =
            Build.VERSION.SDK_INT < 25;
    public static final boolean isSdkAtLeast26 =
            Build.VERSION.SDK_INT >= 26;
    public static final boolean isSdkBelow26 =
            Build.VERSION.SDK_INT < 26;
    public static final boolean isSdkAtLeast27 =
            Build.VERSION.SDK_INT >= 27;
    public static final boolean isSdkBelow27 =
            Build.VERSION.SDK_INT < 27;
    public static final boolean isSdkAtLeast28 =
            Build.VERSION.SDK_INT >= 28;
    public static final boolean isSdkBelow28 =
            Build.VERSION.SDK_INT < 28;
    public static final boolean isSdkAtLeast29 =
            Build.VERSION.SDK_INT >= 29;
    public static final boolean isSdkBelow29 =
            Build.VERSION.SDK_INT < 29;

    public static final boolean isEmui() {
        // Build.DISPLAY is upper-cased first, so the prefix match ignores case.
        boolean isEmui =
                Build.DISPLAY.toUpperCase().startsWith("EMUI");
        if (isEmui) {
            return true;
        } else {
            // Fallback: the value read for the EMUI version property must be non-empty and contain
            // EmotionUI.
            String name = SystemPropertiesReflect.getMethod.invoke("ro.build.version.emui");
            // TextUtils.isEmpty covers both null and empty, so a property that can't be read gives
            // false rather than a NullPointerException.
            return !TextUtils.isEmpty(name) && name.contains("EmotionUI");
        }
    }

    public static final boolean isMiui() {
        // 0 is passed as the default, so a device without this property reads as version 0 and is
        // not counted.
        Integer version = SystemPropertiesReflect.getIntMethod.invoke("ro.miui.ui.version.code", 0);
        // The null check comes before unboxing in case the reflective call gives back null.
        return version != null && version > 0;
    }

    public static final boolean isFlyme() {
        // Lower-casing makes the match case-insensitive, e.g. a display string of Flyme OS 8
        // matches.
        return Build.DISPLAY.toLowerCase().contains("flyme");
    }

    public static final boolean isJavaVm2() {
        String javaVmVersion = System.getProperty("java.vm.version");
        // True when java.vm.version begins with 2, e.g. 2.1.0.
        return javaVmVersion.startsWith("2");
    }

    public static final int getPreviewSdkInt() {
        // PREVIEW_SDK_INT is read only on API 23 and up; below that, or if reading it throws
        // anything, 0 is returned.
        if (isSdkAtLeast23) {
            try {
                return Build.VERSION.PREVIEW_SDK_INT;
            } catch (Throwable th) {
                th.printStackTrace();
                return 0;
            }
        }
        return 0;
    }
}
