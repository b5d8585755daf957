/*
 * Reads and writes cached response text by key through the content resolver at CacheContract.URI,
 * never throwing to the caller.
 */
package com.valvaza.textsmileypro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.app.android.base.BaseLibApplication;
import com.app.android.base.provider.BaseProvider;

public class CacheDao {
	/**
	 * 获取缓存
	 */
	public static CacheEntry getCache(final String key) {
		// Returns an entry even on a miss or an error: key and content stay null and time stays 0,
		// so CacheableTask's expiry and empty checks reject it.
		CacheEntry entry = new CacheEntry();
		try {
			Context context = BaseLibApplication.getInstance();
			Uri uri = CacheContract.URI;
			String selection = String.format("%s = ?", CacheContract.COLUMN_KEY);
			String[] selectionArgs = new String[]{key};
			Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
			if (cursor != null) {
				// Only the first matching row is read.
				if (cursor.moveToFirst()) {
					entry.key = key;
					entry.content = BaseProvider.getString(cursor, CacheContract.COLUMN_CONTENT);
					entry.time = BaseProvider.getLong(cursor, CacheContract.COLUMN_TIME);
				}
				cursor.close();
			}
		} catch (Exception ignore) {}
		return entry;
	}

	/**
	 * 保存缓存
	 */
	public static void putCache(final String key, final String content) {
		try {
			Context context = BaseLibApplication.getInstance();
			Uri uri = CacheContract.URI;
			ContentValues values = new ContentValues();
			values.put(CacheContract.COLUMN_KEY, key);
			values.put(CacheContract.COLUMN_CONTENT, content);
			// This save time is what loadFromCache measures the cache age against.
			values.put(CacheContract.COLUMN_TIME, System.currentTimeMillis());
			// A single row goes through bulkInsert; any failure is swallowed, so a write can be
			// lost silently.
			context.getContentResolver().bulkInsert(uri, new ContentValues[]{values});
		} catch (Exception ignore) {}
	}
}
