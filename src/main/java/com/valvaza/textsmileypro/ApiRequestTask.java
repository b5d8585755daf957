/*
 * Builds a signed POST request from a request bean's annotated fields and runs it through
 * ApiTask's handling. buildParams sorts the fields by key and fills the form body and a JSON copy.
 * It then hashes them with the API path, token and sign key into api_sign, which also serves as
 * the cache key; that is why fetchData builds parameters before trying the cache.
 */
package com.valvaza.textsmileypro;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.app.android.base.BaseLibApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.FormBody;

public abstract class ApiRequestTask<T, RequestBean extends BaseRequestBean> extends ApiTask<T> {

	protected FormBody.Builder params = new FormBody.Builder();
	protected RequestBean requestBean;
	protected JSONObject jsonParams;
	protected String apiPath;

	public void setApiPath(String apiPath) {
		this.apiPath = apiPath;
	}

	protected String getApiPath() {
		return apiPath;
	}

	protected abstract RequestBean createRequestBean();

	protected ApiRequestTask() {
		// This is called from the constructor, so an override runs before the subclass's own field
		// initializers and must not depend on them.
		this.requestBean = createRequestBean();
		this.jsonParams = new JSONObject();
	}

	@Override
	public void fetchData() {
		mCancel = false;

		buildParams();

		ThreadedCallback.notifyStart(callback);

		// 判断是否有缓存，有则加载缓存
		if (loadFromCache()) {
			return;
		}

		String host = BaseLibApplication.getInstance().getApiUrlFormat();
		String url = String.format(host, getApiPath());

		HttpClient.getInstance().postRequest(url, params.build(), new StringCallback() {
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

	protected void buildParams() {
		try {
			TreeMap<String, String> sortMap = collectParams();
			StringBuilder url = new StringBuilder();
			for (String key : sortMap.keySet()) {
				// Keys come out in ascending order, so fields b=2 and a=x give a=x&b=2&.
				url.append(key).append("=").append(sortMap.get(key)).append("&");
			}
			appendSign(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected TreeMap<String, String> collectParams() throws IllegalAccessException, JSONException {
		// order by ascii
		TreeMap<String, String> sortMap = new TreeMap<>();
		Field[] fields = requestBean.getClass().getDeclaredFields();
		for (Field f : fields) {
			if ((f.getModifiers() & Modifier.STATIC) != 0) {
				continue;
			}
			f.setAccessible(true);
			Object val = f.get(requestBean);
			if (val == null) {
				continue;
			}
			// Only a boxed Integer zero is skipped; a Long 0 prints as "0" and is kept.
			if (val.getClass() == Integer.class) {
				if (Integer.parseInt(val.toString()) == 0) {
					continue;
				}
			} else if (val instanceof Boolean) {
				if (!(boolean) val) {
					continue;
				}
			} else {
				if (TextUtils.isEmpty(val.toString())) {
					continue;
				}
			}
			JSONField asJsonField = f.getAnnotation(JSONField.class);
			if (asJsonField != null) {
				String key = asJsonField.name();
				String vStr = val.toString();
				sortMap.put(key, vStr);
				jsonParams.put(key, val);
				// Final fields count toward the signature and jsonParams but are not sent in the
				// form body.
				if ((f.getModifiers() & Modifier.FINAL) == 0) {
					params.add(key, vStr);
				}
			}
		}
		return sortMap;
	}

	protected void appendSign(StringBuilder url) {
		// The signature input looks like a=x&b=2&path&token&key, with the token part left out when
		// it is empty.
		url.append(getApiPath()).append("&");

		String token = BaseLibApplication.getInstance().getToken();
		if (!TextUtils.isEmpty(token)) {
			url.append(token).append("&");
		}
		url.append(BaseLibApplication.getInstance().getSignKey());

		// The MD5 digest is both the cache key and the api_sign field, so cached entries differ
		// per parameters, path and token.
		cacheKey = HashUtils.md5(url.toString());
		params.add("api_sign", cacheKey);
	}

	@Override
	protected Type getResponseType() {
		Type type = getClass().getGenericSuperclass();
		return HttpClient.getInstance().wrapAsBaseResponse(type);
	}
}
