/*
 * Shows toasts through the application context, with at most one toast from this helper at a time.
 * showToast cancels the previous toast before showing a new one and ignores null or empty
 * messages. The show methods run on the calling thread, while the post methods pass the same call
 * to a main-looper handler, optionally after a delay. Resource ids are turned into strings before
 * display.
 */
package com.valvaza.textsmileypro;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.android.base.BaseLibApplication;

/**
 * 负责提示的显示
 */

public class ToastHelper {

	private static volatile ToastHelper instance;
	/**
	 * Read and replaced without locking. The post methods reach it through the main looper, so
	 * their calls all touch it from that one thread.
	 */
	private Toast currentToast = null;

	private ToastHelper() {
	}

	public static ToastHelper getInstance() {
		if (instance == null) {
			synchronized (ToastHelper.class) {
				if (instance == null) {
					instance = new ToastHelper();
				}
			}
		}
		return instance;
	}

	// //////////////////////////////////////////////////////////////////////
	// ui toasts
	// //////////////////////////////////////////////////////////////////////

	private Application mApplication = BaseLibApplication.getInstance();
	/**
	 * Bound to the main looper, so posted toasts are created on the UI thread whichever thread
	 * posts them.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());

	public void showShort(int resId) {
		showToast(mApplication.getString(resId), Toast.LENGTH_SHORT);
	}

	public void showShort(String msg) {
		showToast(msg, Toast.LENGTH_SHORT);
	}

	public void showLong(int resId) {
		showToast(mApplication.getString(resId), Toast.LENGTH_LONG);
	}

	public void showLong(String msg) {
		showToast(msg, Toast.LENGTH_LONG);
	}

	public void showToast(String msg, int duration) {
		if (TextUtils.isEmpty(msg)) {
			return;
		}
		if (currentToast != null) {
			// Cancelling first replaces a visible toast at once instead of queuing the new one
			// behind it.
			currentToast.cancel();
			currentToast = null;
		}
		currentToast = Toast.makeText(mApplication, msg, duration);
		currentToast.show();
	}

	public void postShort(int resId) {
		postResToast(resId, Toast.LENGTH_SHORT, 0);
	}

	public void postShort(String msg) {
		postToast(msg, Toast.LENGTH_SHORT, 0);
	}

	public void postLong(int resId) {
		postResToast(resId, Toast.LENGTH_LONG, 0);
	}

	public void postLong(String msg) {
		postToast(msg, Toast.LENGTH_LONG, 0);
	}

	public void postResToast(int resId, int duration, long delayMillis) {
		// The string is resolved on the calling thread, before the delay starts.
		postToast(mApplication.getString(resId), duration, delayMillis);
	}

	public void postToast(final String msg, final int duration, final long delayMillis) {
		HandlerUtils.postDelayed(mHandler, new Runnable() {
			@Override
			public void run() {
				showToast(msg, duration);
			}
		}, delayMillis);
	}
}
