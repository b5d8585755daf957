/*
 * Opens the database named after the package plus .db and creates each table in CREATE_STATEMENTS.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CacheDbHelper extends SQLiteOpenHelper {
	private static final int DATABASE_VERSION = 2020120316;

	public static final String[] TABLE_NAMES = new String[]{
		CacheContract.TABLE_NAME
	};

	public static final String[] CREATE_STATEMENTS = new String[]{
		CacheContract.CREATE_TABLE_SQL
	};

	public CacheDbHelper(Context context) {
		super(context, context.getPackageName() + ".db", null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		for (String SQL : CREATE_STATEMENTS) {
			db.execSQL(SQL);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The create statements use if not exists, so an upgrade keeps existing tables and their
		// rows and only adds missing ones.
		onCreate(db);
	}
}
