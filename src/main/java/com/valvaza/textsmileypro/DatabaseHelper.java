/*
 * Opens the app's SQLite database and runs every statement in CREATE_SQLS both on first creation
 * and on any version upgrade.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String[] TABLE_NAMES = new String[]{
            HistoryContract.TABLE_NAME
    };
    public static final String[] CREATE_SQLS = new String[]{
            HistoryContract.CREATE_TABLE_SQL
    };
    private static final int DB_VERSION = 2019031412;

    public DatabaseHelper(Context context) {
        // The file is named after the package plus .db, so each installed package gets its own
        // database.
        super(context, context.getPackageName() + ".db", null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String sql : CREATE_SQLS) {
            db.execSQL(sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading only reruns the create statements, and the history table's statement uses if
        // not exists, so existing rows are kept.
        onCreate(db);
    }
}
