/*
 * Reads and writes generated-text history through the content resolver at HistoryContract.URI
 * instead of opening the database directly.
 */
package com.valvaza.textsmileypro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.valvaza.textsmileypro.provider.DBProvider;

import java.util.ArrayList;
import java.util.List;

public class HistoryRepository {
    /**
     * Returns the content strings of rows with the given type, newest first by time; a null cursor
     * yields an empty list.
     */
    public static List<String> loadHistory(Context context, String type) {
        List<String> result = new ArrayList<>();
        Uri uri = HistoryContract.URI;
        String selection = String.format("%s = ?", HistoryContract.TYPE);
        String[] selectionArgs = {type};
        String sortOrder = HistoryContract.COLUMN_TIME + " desc";
        Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, sortOrder);
        if (cursor != null) {
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // body never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                result.add(DBProvider.getString(cursor, HistoryContract.COLUMN_CONTENT));
                cursor.moveToNext();
            }
            cursor.close();
        }
        return result;
    }
    public static void saveHistory(Context context, String content, String type) {
        ContentValues values = new ContentValues();
        values.put(HistoryContract.COLUMN_CONTENT, content);
        values.put(HistoryContract.TYPE, type);
        // Each save is stamped with the current time, which drives the newest-first order in
        // loadHistory.
        values.put(HistoryContract.COLUMN_TIME, System.currentTimeMillis());
        context.getContentResolver().bulkInsert(HistoryContract.URI, new ContentValues[]{values});
    }
}
