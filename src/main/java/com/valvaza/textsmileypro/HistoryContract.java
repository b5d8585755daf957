/*
 * Names the history table, its columns, and the content URI under which the provider serves it.
 */
package com.valvaza.textsmileypro;

import android.net.Uri;

public class HistoryContract {
    public static final String TABLE_NAME = "generate_his";
    public static Uri URI = new Uri.Builder().scheme("content").authority("com.valvaza.textsmileypro.provider").appendPath(TABLE_NAME).build();
    /**
     * content is the primary key, so the table holds at most one row per text, whatever its type.
     */
    public static final String CREATE_TABLE_SQL = String.format("create table if not exists %s (content text primary key,time bigint,type text)", TABLE_NAME);
    public static final String TYPE = "type";
    public static final String COLUMN_TIME = "time";
    public static final String COLUMN_CONTENT = "content";
}
