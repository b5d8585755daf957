/*
 * Base for POST tasks whose data is a paged result of T: parameters come from the RequestBean
 * fields, and the response type wraps the subclass's generic superclass.
 */
package com.valvaza.textsmileypro;

import java.lang.reflect.Type;

public abstract class ApiObjectTask<T, RequestBean extends BaseRequestBean> extends ApiRequestTask<PagedResult<T>, RequestBean> {
	public static final int DEFAULT_PAGE_SIZE = 10;

	protected ApiObjectTask() {
	}

	@Override
	protected Type getResponseType() {
		Type type = getClass().getGenericSuperclass();
		return HttpClient.getInstance().wrapAsPagedResponse(type);
	}

	public void setRetryCount(int count) {
	}

	public ApiObjectTask setPageSize(int pageSize) {
		return this;
	}
}
