/*
 * Runs a GET request on the URL the subclass gives, after notifying start and trying the cache. It
 * then passes the body, or a network error, into ApiTask's shared handling, and it sets no cache
 * key itself.
 */
package com.valvaza.textsmileypro;

import java.lang.reflect.Type;

public abstract class ApiRawTask<T, RequestBean extends BaseRequestBean> extends ApiTask<T> {

	@Override
	public void fetchData() {
		// Clears cancellation so that a reused task delivers results again.
		mCancel = false;

		ThreadedCallback.notifyStart(callback);

		// 判断是否有缓存，有则加载缓存
		if (loadFromCache()) {
			return;
		}

		HttpClient.getInstance().getRequest(getApiUrl(), new StringCallback() {
			@Override
			public void onSuccess(String responseStr) {
				handleResponse(responseStr, isCacheEnabled());
			}

			@Override
			public void onFailure(int code, String errorMsg) {
				reportError(ApiConstants.ResultCodes.CODE_FAILED, ApiConstants.ErrorMessages.NETWORK_ERROR);
			}
		});
	}

	@Override
	protected Type getResponseType() {
		Type type = getClass().getGenericSuperclass();
		return HttpClient.getInstance().wrapAsBaseResponse(type);
	}

	protected abstract String getApiUrl();

	protected abstract RequestBean createRequestBean();
}
