/*
 * A content provider backed by DatabaseHelper that maps each table name to URI match codes.
 */
package com.valvaza.textsmileypro.provider;

import android.content.UriMatcher;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.android.base.provider.BaseProvider;
import com.valvaza.textsmileypro.DatabaseHelper;

public class DBProvider extends BaseProvider {

    private static UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    @Override
    public final SQLiteOpenHelper createOpenHelper() {
        return new DatabaseHelper(getContext());
    }

    @Override
    public final String[] getTableNames() {
        return DatabaseHelper.TABLE_NAMES;
    }

    @Override
    public final UriMatcher getUriMatcher() {
        return URI_MATCHER;
    }

    @Override
    public boolean onCreate() {
        int index = 0;
        for (String table : getTableNames()) {
            // Each table gets two consecutive codes under the provider authority: the even one for
            // the whole table and the odd one for table/#, a single row by numeric id. The third
            // table gets 4 and 5.
            URI_MATCHER.addURI("com.valvaza.textsmileypro.provider", table, index++);
            URI_MATCHER.addURI("com.valvaza.textsmileypro.provider", table + "/#", index++);
        }
        return super.onCreate();
    }


}
