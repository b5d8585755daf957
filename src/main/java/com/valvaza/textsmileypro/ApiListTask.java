/*
 * Base for GET tasks whose data is a List of T, parsed with a type built from the subclass's
 * generic superclass; it builds no request bean.
 */
package com.valvaza.textsmileypro;

import java.lang.reflect.Type;
import java.util.List;

public abstract class ApiListTask<T> extends ApiRawTask<List<T>, BaseRequestBean> {

	@Override
	protected Type getResponseType() {
		Type type = getClass().getGenericSuperclass();
		return HttpClient.getInstance().wrapAsListOfResponse(type);
	}

	@Override
	protected BaseRequestBean createRequestBean() {
		return null;
	}
}
