/*
 * Base for network tasks: execute checks the network and runs fetchData on a pooled thread.
 * Response text from the network or the cache then passes through handleResponse, parseResponse
 * and handleResult. Outcomes reach the subclass hooks on the main thread and the external callback
 * through ThreadedCallback, and are dropped once the task is finishing or cancelled.
 */
package com.valvaza.textsmileypro;

import com.app.android.base.BaseLibApplication;

import java.lang.reflect.Type;

/**
 * 网络请求基类，实现请求的公用逻辑。
 */
public abstract class ApiTask<T> extends CacheableTask<T> {

	/** 请求结果，仅限于子类使用。 */
	protected ApiResponse<T> result = null;
	/** 是否加载到数据，onDataLoaded 回调时置为 true，onRequestFailed 回调时置为 false。 */
	protected boolean hasData = false;

	@Override
	public void execute() {
		if (isFinishing())
			return;
		if (!AppConfig.getInstance().isNetworkAvailable()) {
			// Without a network the error is reported at once with code -2, and no thread is used.
			reportError(-2, ApiConstants.ErrorMessages.NETWORK_ERROR);
			return;
		} else {
			ThreadPoolManager.getInstance().executeCached(new Runnable() {
				@Override
				public void run() {
					fetchInBackground();
				}
			});
		}
	}

	/**
	 * 在线程池中执行请求。
	 */
	private void fetchInBackground() {
		fetchData();
	}

	protected abstract void fetchData();

	@Override
	protected boolean handleResponse(final String responseStr, final boolean useCache) {
		AppLog.logDebugWithTag("onRequestSuccess", responseStr);
		// Dropped results return true, which loadFromCache treats as handled, so fetchData then
		// skips the network request.
		if (isFinishing()) {
			// 请求已经完成，不再回调
			return true;
		} else if (mCancel) {
			// 请求已经取消，不再回调
			return true;
		}

		try {
			ApiResponse<T> result = parseResponse(responseStr);

			return handleResult(responseStr, result, useCache);
		} catch (Exception e) {
			// 处理失败
			e.printStackTrace();
			reportError(-2, ApiConstants.ErrorMessages.NETWORK_ERROR);
			return false;
		}
	}

	protected void reportError(int code, String msg) {
		if (isFinishing()) {
			// 请求已经完成，不再回调
			return;
		} else if (mCancel) {
			// 请求已经取消，不再回调
			return;
		}

		final ApiResponse<T> response = new ApiResponse<>();
		response.code = code;
		response.msg = msg;

		// Each error goes both to onRequestFailed on the main thread and to the callback's onError
		// and onComplete.
		BaseLibApplication.getInstance().post(new Runnable() {
			@Override
			public void run() {
				deliverError(response);
			}
		});
		ThreadedCallback.notifyFailure(callback, response);

	}

	/**
	 * 在主线程回调请求失败。
	 */
	private void deliverError(final ApiResponse<T> response) {
		onRequestFailed(response);
	}

	protected ApiResponse<T> parseResponse(String responseStr) {
		ApiResponse<T> result;
		try {
			result = JsonHelper.getInstance().parseObject(responseStr, getResponseType());
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}
		// A parse exception or a null result becomes code -2 with PARSE_ERROR, so handleResult
		// never receives null.
		if (result == null) {
			result = new ApiResponse<>();
			result.code = -2;
			result.msg = ApiConstants.ErrorMessages.PARSE_ERROR;
		}

		return result;
	}

	protected abstract Type getResponseType() ;

	protected boolean handleResult(final String responseStr, final ApiResponse<T> result, final boolean useCache) {
		this.result = result;
		if (isSuccess(result)) {
			// 反馈数据
			BaseLibApplication.getInstance().post(new Runnable() {
				@Override
				public void run() {
					deliverSuccess(result);
				}
			});
			ThreadedCallback.notifySuccess(callback, result);
			saveToCache(useCache, responseStr);
			return true;
		} else {
			// 启用缓存时不回调失败
			if (useCache) {
				// With useCache true a failure is silent and returns false; from loadFromCache
				// this lets fetchData fall through to the network.
				return false;
			}
			// 处理错误code
			if (result.code == ApiConstants.ResultCodes.CODE_TOKEN_INVALID) {
				// An invalid token only swaps the message; an expired one also posts a logout to
				// the main thread before the failure is delivered.
				result.msg = ApiConstants.ErrorMessages.NOT_LOGGED_IN;
			} else if (result.code == ApiConstants.ResultCodes.CODE_TOKEN_EXPIRED) {
				BaseLibApplication.getInstance().post(ApiTask::logoutOnExpired);
			}
			BaseLibApplication.getInstance().post(new Runnable() {
				@Override
				public void run() {
					deliverFailure(result);
				}
			});
			ThreadedCallback.notifyFailure(callback, result);

			return false;
		}
	}

	/**
	 * 在主线程回调请求成功的数据。
	 */
	private void deliverSuccess(final ApiResponse<T> response) {
		// Only the data field reaches the hook; code and msg stay in the result field.
		onDataLoaded(response.data);
	}

	/**
	 * 异步回调，用于用户退出登录
	 */
	private static void logoutOnExpired() {
		// Logs out, shows the expiry toast and opens the login page, in that order, on the main
		// thread.
		BaseLibApplication.getInstance().logout();
		ToastHelper.getInstance().showShort(ApiConstants.ErrorMessages.LOGIN_EXPIRED);
		BaseLibApplication.getInstance().startLoginPage();
	}

	/**
	 * 在主线程回调请求失败。
	 */
	private void deliverFailure(final ApiResponse<T> response) {
		onRequestFailed(response);
	}

	/**
	 * 请求成功回调。
	 *
	 * @param data
	 * 		请求结果数据
	 * @see #result
	 */
	protected void onDataLoaded(T data) {
		hasData = true;
	}

	/**
	 * 请求失败回调。 <br>
	 * 1.网络或服务端错误(服务端返回异常也算请求失败)<br>
	 * 2.返回失败code<br>
	 * 3.本地解析数据错误<br>
	 *
	 * @param response
	 * 		请求失败结果
	 */
	protected void onRequestFailed(ApiResponse<T> response) {
		hasData = false;
	}

	protected boolean isSuccess(ApiResponse<T> result) {
		// Success is decided only by the code matching CODE_OK; data is not checked.
		return ApiConstants.ResultCodes.CODE_OK == result.code;
	}
}
