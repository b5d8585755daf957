/*
 * Sets status bar appearance for activities and reports system bar sizes. A single lazily created
 * instance reads the status bar height once, at construction, by reflection on the platform's
 * internal dimension class; CustomToolbar uses that height for its padding.
 * setTransparentStatusBar chooses a Lollipop or KitKat window setup by API level. For dark icons,
 * the code uses the API 23 flag or, on older devices that DeviceChecks reports as isMiui or
 * isFlyme, a vendor flag reached by reflection. Reflection and window failures are caught and
 * ignored, leaving the window unchanged or the height at 0.
 */
package com.valvaza.textsmileypro;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.android.base.BaseLibApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏助手
 */
public class StatusBarHelper {

	/**
	 * Volatile so the double-checked locking in getInstance hands other threads a fully built
	 * instance.
	 */
	private volatile static StatusBarHelper instance;

	/* flyme */
	public static final int STYLE_FLYME = 1;

	/* android 6.0 */
	public static final int STYLE_ANDROID_M = 2;

	/* Miui */
	public static final int STYLE_MIUI = 0;

	/**
	 * Stays 0 when the reflective lookup fails, so callers then add no padding.
	 */
	private int mStatusBarHeight = 0;

	private StatusBarHelper() {
		/* just for init status bar Height */
		loadStatusBarHeight(BaseLibApplication.getInstance());
	}

	public static StatusBarHelper getInstance() {
		if (instance == null) {
			synchronized (StatusBarHelper.class) {
				if (instance == null) {
					instance = new StatusBarHelper();
				}
			}
		}
		return instance;
	}

	/**
	 * 设置透明状态栏
	 */
	public void setTransparentStatusBar(Activity activity, boolean isDarkFont) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			setStatusBarLollipop(activity, isDarkFont);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// 5.0以下版本不支持状态栏字体颜色修改
			setStatusBarKitKat(activity, true, isDarkFont);
		}
		setLightStatusBar(activity, false);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void setStatusBarLollipop(Activity activity, boolean isDarkFont) {
		Window window = activity.getWindow();
		try {
			// Translucent status is cleared, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS with a
			// transparent colour lets content show through a clear bar.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			if (isDarkFont) {
				// With isDarkFont, the decor view also hides the navigation bar in immersive mode;
				// otherwise it only lays content out under the status bar.
				window.getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
								| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
			} else {
				window.getDecorView()
						.setSystemUiVisibility(
								View.SYSTEM_UI_FLAG_LAYOUT_STABLE
										| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				WindowManager.LayoutParams lp = window.getAttributes();
				// On API 28 and later, short-edges mode lets content extend into a display cutout
				// along the short edges.
				lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			}
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
		} catch (Exception e) {

		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setStatusBarKitKat(Activity activity, Boolean useTransparent, boolean isDarkFont) {
		Window window = activity.getWindow();
		WindowManager.LayoutParams localLayoutParams = window.getAttributes();
		try {
			if (useTransparent) {
				// KitKat has no status bar colour call, so the translucent status flag is how
				// content gets drawn under the bar.
				localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
			} else {
				localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS & localLayoutParams.flags);
			}
			if (isDarkFont) {
				// isDarkFont only adds FLAG_DIM_BEHIND on this path; the colour of the icons is
				// not changed.
				localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_DIM_BEHIND | localLayoutParams.flags);
			}

			// Flag edits on the attributes object take effect only once they are written back
			// here.
			window.setAttributes(localLayoutParams);
		} catch (Exception e) {

		}
	}

	protected void loadStatusBarHeight(Context context) {
		try {
			// Reads the status_bar_height id from the platform's internal R$dimen class by
			// reflection. The instance only serves as the receiver for getInt.
			Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
			Object dimen = dimenClass.newInstance();
			int statusBarHeightId = dimenClass.getField("status_bar_height").getInt(dimen);
			mStatusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeightId);
		} catch (Exception e) {

		}
	}

	/**
	 * 启用状态栏字体颜色
	 */
	public static void setLightStatusBar(Activity activity, boolean isDarkFont) {
		// Returns at once for false, so only requests for dark icons reach the style switch.
		if (!isDarkFont) {
			return;
		}
		// API 23 and later use the standard flag. Below that, isMiui is checked before isFlyme,
		// and a device matching neither is left as it is.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			setStatusBarStyle(activity, STYLE_ANDROID_M, isDarkFont);
		} else {
			if (DeviceChecks.isMiui()) {
				setStatusBarStyle(activity, STYLE_MIUI, isDarkFont);
				return;
			}
			if (DeviceChecks.isFlyme()) {
				setStatusBarStyle(activity, STYLE_FLYME, isDarkFont);
				return;
			}
		}
	}

	public static void setStatusBarStyle(Activity activity, int styleType, boolean isDarkFont) {
		// STYLE_MIUI is 0, STYLE_FLYME 1 and STYLE_ANDROID_M 2; any other value does nothing.
		switch (styleType) {
		case STYLE_MIUI:
			setStatusBarMiui(activity, isDarkFont);
			break;
		case STYLE_FLYME:
			setStatusBarMeizu(activity, isDarkFont);
			break;
		case STYLE_ANDROID_M:
			setStatusBarMarshmallow(activity, isDarkFont);
			break;
		default:
			break;
		}
	}

	/**
	 * 启用状态栏字体颜色
	 */
	public static void enableLightStatusBar(Activity activity) {
		setLightStatusBar(activity, true);
	}

	/**
	 * 禁用状态栏字体颜色
	 */
	public static void disableLightStatusBar(Activity activity) {
		setLightStatusBar(activity, false);
	}

	public static void setStatusBarMarshmallow(Activity activity, boolean dark) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (dark) {
				// setSystemUiVisibility replaces all flags, so this keeps only light-status-bar
				// and layout-fullscreen. Layout-stable or hide-navigation flags set by
				// setStatusBarLollipop are dropped.
				activity.getWindow().getDecorView()
						.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			} else {
				// SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every system UI flag, including
				// layout-fullscreen.
				activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
			}
		}
	}

	/**
	 * 设置魅族状态栏图标为深色
	 *
	 * @param activity 需要设置的Activity
	 */
	public static void setStatusBarMeizu(Activity activity, boolean dark) {
		try {
			Window window = activity.getWindow();
			WindowManager.LayoutParams lp = window.getAttributes();
			// Both the bit constant and the meizuFlags field on the layout params are reached by
			// reflection; the bit is set or cleared and the params written back.
			Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
			Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
			darkFlag.setAccessible(true);
			meizuFlags.setAccessible(true);
			// Read with a null receiver, as for a static field; the current flags come from this
			// window's params.
			int bit = darkFlag.getInt(null);
			int value = meizuFlags.getInt(lp);
			if (dark) {
				value |= bit;
			} else {
				// Clears only the dark-icon bit and leaves the other bits in the value as they
				// were.
				value &= ~bit;
			}
			meizuFlags.setInt(lp, value);
			window.setAttributes(lp);
		} catch (Exception e) {

		}
	}

	/**
	 * 设置MIUI状态栏字体图标为深色
	 *
	 * @param activity
	 * @param darkmode 是否把状态栏字体及图标颜色设置为深色
	 */
	public static void setStatusBarMiui(Activity activity, boolean darkmode) {
		try {
			Window window = activity.getWindow();
			Class<?> clazz = activity.getWindow().getClass();
			Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
			Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
			// Passing the class as the receiver works for a static field, since reflection ignores
			// it there.
			int darkModeFlag = field.getInt(layoutParams);
			Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
			if (darkmode) {
				// setExtraFlags takes a value and a mask: the flag as both sets it, while 0 with
				// the flag as mask clears just that bit.
				setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);// 黑色字体
			} else {
				setExtraFlags.invoke(window, 0, darkModeFlag);// 清除黑色字体
			}
		} catch (Exception e) {

		}
	}

	public int getStatusBarHeight() {
		return mStatusBarHeight;
	}

	public void setFullScreen(Activity activity, boolean flag) {
		Window window = activity.getWindow();
		if (flag) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				View decorView = window.getDecorView();
				// Hide the status bar.
				int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
				// Hides both bars in sticky immersive mode, so a swipe shows them only briefly.
				// The layout flags keep content sized as if the bars were there.
				decorView.setSystemUiVisibility(uiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						| View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
			}
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				View decorView = window.getDecorView();
				// Show the status bar.
				int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
				// Keeps the layout and sticky flags but drops the hide flags, so both bars return
				// while content still lays out under the status bar.
				decorView.setSystemUiVisibility(uiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			}
		}
	}

	public static final int getNavigationBarHeight(Context context) {
		Resources resources = context.getResources();
		// getIdentifier returns 0 when the dimen is absent; getDimensionPixelSize then throws and
		// the height stays 0.
		int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
		int navigationBarHeight = 0;
		try {
			navigationBarHeight = resources.getDimensionPixelSize(identifier);

		} catch (Exception e) {

		}
		return navigationBarHeight;
	}

	public static boolean hasNavigationBar(Context context) {
		Resources resources = context.getResources();
		int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
		boolean hasNavigationBar = false;
		// Starts from the platform's config_showNavigationBar resource, or false if that is
		// absent.
		if (id > 0) {
			hasNavigationBar = resources.getBoolean(id);
		}
		try {
			// SystemProperties is not in the public SDK, so it is reached by reflection. A
			// qemu.hw.mainkeys value of "1" forces false, "0" forces true, and any other value
			// keeps the resource result.
			Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
			Method m = systemPropertiesClass.getMethod("get", String.class);
			String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
			if ("1".equals(navBarOverride)) {
				hasNavigationBar = false;
			} else if ("0".equals(navBarOverride)) {
				hasNavigationBar = true;
			}
		} catch (Exception e) {

		}
		return hasNavigationBar;
	}

}
