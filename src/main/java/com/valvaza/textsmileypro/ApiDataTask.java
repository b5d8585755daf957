/*
 * Base for GET tasks whose data is a paged result of T, parsed with a type built from the
 * subclass's generic superclass; it builds no request bean.
 */
package com.valvaza.textsmileypro;

import java.lang.reflect.Type;

public abstract class ApiDataTask<T> extends ApiRawTask<PagedResult<T>, BaseRequestBean> {
	protected int pageIndex;

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	@Override
	protected Type getResponseType() {
		Type type = getClass().getGenericSuperclass();
		return HttpClient.getInstance().wrapAsPagedResponse(type);
	}

	@Override
	protected BaseRequestBean createRequestBean() {
		return null;
	}
}
