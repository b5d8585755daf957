/*
 * Converts between dp, sp and pixels using the application's display metrics. The metrics and the
 * screen size are read lazily on first use and then cached in static fields.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.util.DisplayMetrics;

import com.app.android.base.BaseLibApplication;

public class DisplayUtils {
    protected static DisplayMetrics displayMetrics;
    protected static int widthPixels;
    protected static int heightPixels;
    /**
     * Taken from the application singleton once, when the class is initialised.
     */
    protected static Context mContext = BaseLibApplication.getInstance();

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(float dpValue) {
        final float scale = getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 将px值转换为dp值，保证尺寸大小不变
     */
    public static int px2dp(float pxValue) {
        final float scale = getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     */
    public static float sp2px(float spValue) {
        // Uses scaledDensity, so the user's font size setting is included. The result stays a
        // float and is not rounded.
        final float fontScale = getDisplayMetrics().scaledDensity;
        return (spValue * fontScale);
    }

    /**
     * 将px值转换为sp值，保证文字大小不变
     */
    public static float px2sp(float pxValue) {
        final float fontScale = getDisplayMetrics().scaledDensity;
        return (pxValue / fontScale);
    }

    public static DisplayMetrics getDisplayMetrics() {
        if (displayMetrics == null) {
            displayMetrics = mContext.getResources().getDisplayMetrics();
        }
        return displayMetrics;
    }

    public static int getWidthPixels() {
        // Zero means the value has not been read yet. Once cached, the same value is returned for
        // the rest of the process.
        if (widthPixels == 0) {
            widthPixels = getDisplayMetrics().widthPixels;
        }
        return widthPixels;
    }

    public static int getHeightPixels() {
        if (heightPixels == 0) {
            heightPixels = getDisplayMetrics().heightPixels;
        }
        return heightPixels;
    }
}
