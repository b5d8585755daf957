/*
 * Carries a ResponseCallback base with empty hooks that records its start time, plus static
 * helpers that deliver start, success and failure on the main thread. On the main thread they call
 * the callback at once; elsewhere they post it. Success and error are each followed by onComplete,
 * and a null callback is ignored.
 */
package com.valvaza.textsmileypro;

import android.os.Looper;

import com.app.android.base.BaseLibApplication;

/**
 * 回调封装。
 * 非主线程调用时，成功和失败回调切换到主线程执行。
 */
public class ThreadedCallback<T> implements ResponseCallback<T> {
	protected long mStartTime;

	@Override
	public void onStart() {
		// Start time that subclasses can measure elapsed time from.
		mStartTime = System.currentTimeMillis();
	}

	@SuppressWarnings({"rawtypes"})
	public static void notifyStart(final ResponseCallback callback) {
		// Compares loopers to tell whether the caller is on the main thread.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			if (callback != null)
				callback.onStart();
		} else {
			if (callback != null)
				BaseLibApplication.getInstance().post(callback::onStart);
		}
	}

	public static <T> void notifySuccess(final ResponseCallback<T> callback, final ApiResponse<T> result) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			if (callback != null) {
				callback.onSuccess(result);
				callback.onComplete(result);
			}
			return;
		}

		BaseLibApplication.getInstance().post(new Runnable() {
			@Override
			public void run() {
				// Only the posted path guards the callback; on the main thread an exception from
				// onSuccess propagates to the caller.
				notifySuccessSafely(callback, result);
			}
		});
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static void notifySuccessSafely(final ResponseCallback callback, final ApiResponse result) {
		if (callback == null) {
			return;
		}
		try {
			callback.onSuccess(result);
			callback.onComplete(result);
		} catch (Exception e) {
			// If onSuccess or onComplete throws, the failure path then calls onError and
			// onComplete with code -2 and NETWORK_ERROR.
			e.printStackTrace();
			ApiResponse failureResult = new ApiResponse<Object>();
			failureResult.code = -2;
			failureResult.msg = ApiConstants.ErrorMessages.NETWORK_ERROR;
			notifyFailure(callback, failureResult);
		}
	}

	public static <T> void notifyFailure(final ResponseCallback<T> callback, final ApiResponse<T> result) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			if (callback != null) {
				callback.onError(result);
				callback.onComplete(result);
			}

			return;
		}

		BaseLibApplication.getInstance().post(new Runnable() {
			@Override
			public void run() {
				notifyFailureOnMain(callback, result);
			}
		});
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static void notifyFailureOnMain(final ResponseCallback callback, final ApiResponse result) {
		if (callback != null) {
			callback.onError(result);
			callback.onComplete(result);
		}
	}

	@Override
	public void onComplete(ApiResponse<T> response) {
	}

	@Override
	public void onSuccess(ApiResponse<T> response) {
	}

	@Override
	public void onError(ApiResponse<T> response) {
	}
}
