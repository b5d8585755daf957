/*
 * Adds a response cache keyed by cacheKey to request tasks, off by default; subclasses decide how
 * cached text is handled.
 */
package com.valvaza.textsmileypro;

import android.text.TextUtils;

public abstract class CacheableTask<T> extends RequestTask<T> {
	protected String cacheKey;
	protected boolean cacheEnabled = false;

	protected boolean loadFromCache() {
		if (isCacheEnabled()) {
			CacheEntry info = CacheDao.getCache(getCacheKeyValue());
			// Fresh means saved at most getCacheDuration ago: with 5 minutes, an entry 240000 ms
			// old is used and one 300001 ms old is not.
			if (System.currentTimeMillis() - info.time <= getCacheDuration() && !TextUtils.isEmpty(info.content)) {
				return handleResponse(info.content, true);
			}
		}
		return false;
	}

	protected String getCacheKey() {
		return cacheKey;
	}

	protected String getCacheKeyValue() {
		return cacheKey;
	}

	protected boolean isCacheEnabled() {
		return cacheEnabled;
	}

	protected void saveToCache(boolean useCache, String responseStr) {
		if (useCache && !TextUtils.isEmpty(responseStr)) {
			CacheDao.putCache(getCacheKeyValue(), responseStr);
		}
	}

	protected long getCacheDuration() {
		return 5 * 60 * 1000l;
	}

	protected abstract boolean handleResponse(String responseStr, boolean useCache);
}
