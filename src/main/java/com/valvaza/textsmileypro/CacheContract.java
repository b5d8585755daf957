/*
 * Names the response-cache table and its columns, the content URI used to reach it, and the SQL
 * that creates it.
 */
package com.valvaza.textsmileypro;

import android.net.Uri;

import com.app.android.base.BaseLibApplication;

public class CacheContract {
	public static final String TABLE_NAME = "net_cache";
	/**
	 * Built once when the class loads, so the application instance must already exist by then.
	 */
	public static Uri URI = new Uri.Builder()
		.scheme("content")
		.authority(BaseLibApplication.getInstance().getPackageName() + ".net_cache.provider")
		.path(TABLE_NAME)
		.build();

	public static final String COLUMN_KEY = "cache_key";
	public static final String COLUMN_CONTENT = "cache_content";
	public static final String COLUMN_TIME = "cache_time";
	public static final String COLUMN_EXT = "ext";

	/**
	 * cache_key is the primary key, so the table holds one row per key.
	 */
	public static final String CREATE_TABLE_SQL = String.format("create table if not exists %s (cache_key text primary key,cache_content text,cache_time bigint,ext text)", TABLE_NAME);
}
