/*
 * Supplies the base provider with a database helper and table-name list taken from CacheDbHelper,
 * plus a URI matcher created empty, with no URIs added to it in this class.
 */
package com.app.android.base.network.db;

import android.content.UriMatcher;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.android.base.provider.BaseProvider;
import com.valvaza.textsmileypro.CacheDbHelper;

public class NetProvider extends BaseProvider {
    private static UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    @Override
    public final SQLiteOpenHelper createOpenHelper() {
        return new CacheDbHelper(getContext());
    }

    @Override
    public final String[] getTableNames() {
        return CacheDbHelper.TABLE_NAMES;
    }

    @Override
    public final UriMatcher getUriMatcher() {
        return URI_MATCHER;
    }
}
