/*
 * Generic ContentProvider that reads the first URI path segment as a SQLite table name and an
 * optional second segment as a numeric value for the "id" column. Subclasses supply the open
 * helper, the table names and the URI matcher. The helper is created lazily on the first data
 * call, not in onCreate. Every write notifies observers of the URI, and query results are
 * registered for those notifications. A query with selection arguments can be answered by the
 * queryCached hook without touching the database.
 */
package com.app.android.base.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseProvider extends ContentProvider {

    /**
     * Filled in onCreate; getType indexes it with the matcher token divided by two.
     */
    protected String[] tableNames;

    protected UriMatcher uriMatcher;

    protected SQLiteOpenHelper openHelper;

    /**
     * Copied from the manifest provider info when the provider is attached.
     */
    protected String mAuthority;

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        mAuthority = info.authority;
    }

    protected abstract SQLiteOpenHelper createOpenHelper();
    protected abstract String[] getTableNames();
    protected abstract UriMatcher getUriMatcher();

    /**
     * Hook run on the writable database before delete, insert, query and bulkInsert touch the
     * table; the default does nothing.
     */
    protected void prepareTable(SQLiteDatabase db, String table){}

    /**
     * Every data method calls this before getWritableDatabase, so the helper is only built when
     * data is first needed.
     */
    private void ensureHelper() {
        if (this.openHelper == null) this.openHelper = this.createOpenHelper();
    }

    @Override
    public boolean onCreate() {
        // Only the table names and the matcher are cached here; opening the database waits for the
        // first data call.
        this.tableNames = this.getTableNames();
        this.uriMatcher = this.getUriMatcher();
        return false;
    }

    @Override
    public final String getType(Uri uri) {
        int token = this.uriMatcher.match(uri);
        // Tokens come in pairs per table: even means the whole table, odd means one row, and the
        // table index is token / 2, so token 4 gives a dir type for tableNames[2] and token 5 an
        // item type for the same table.
        if (token % 2 == 0) {
            return "vnd.android.cursor.dir/" + this.tableNames[token / 2];
        } else {
            return "vnd.android.cursor.item/" + this.tableNames[token / 2];
        }
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        ensureHelper();
        SQLiteDatabase db = openHelper.getWritableDatabase();

        // Copied into an ArrayList so remove() can be used; a URI with no path segments makes
        // remove(0) throw IndexOutOfBoundsException.
        List<String> paths = new ArrayList<String>(uri.getPathSegments());

        String table=paths.remove(0);
        prepareTable(db,table);

        String id="";
        if(!paths.isEmpty()) id=paths.remove(0);
        // A numeric second segment narrows the selection, e.g. .../notes/7 with "name=?" becomes
        // "id=7 AND(name=?)"; a non-numeric segment throws NumberFormatException.
        if(!TextUtils.isEmpty(id)){
            long rowId=Long.parseLong(id);
            if(TextUtils.isEmpty(selection)){
                selection="id="+rowId;
            }else{
                selection="id="+rowId+" AND("+selection+")";
            }
        }

        // With a null selection and no id segment, SQLiteDatabase deletes every row of the table.
        int deletionCount = db.delete(table, selection, selectionArgs);

        if (this.getContext().getContentResolver() != null) this.getContext().getContentResolver().notifyChange(uri, null);

        return deletionCount;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        this.ensureHelper();
        SQLiteDatabase db = openHelper.getWritableDatabase();

        List<String> paths = new ArrayList<String>(uri.getPathSegments());
        String table = paths.remove(0);

        this.prepareTable(db,table);

        // "reserve" is the null-column hack, so an empty or null ContentValues still inserts a
        // row.
        long rowId = db.insert(table, "reserve", values != null ? new ContentValues(values) : new ContentValues());
        if (rowId < 0) throw new SQLException("Failed to insert row into " + uri);

        // The new row id is appended to the request URI, e.g. .../notes plus row 12 gives
        // .../notes/12, and observers of that row URI are notified.
        Uri insertUri = ContentUris.withAppendedId(uri, rowId);
        if (this.getContext().getContentResolver() != null) this.getContext().getContentResolver().notifyChange(insertUri, null);
        return insertUri;
    }

    /**
     * Receives the query's selection arguments; a non-null result is returned from query as it is.
     */
    protected Cursor queryCached(String[] projection){return null;}

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String orderingString) {
        Cursor c;

        // The cache is consulted before ensureHelper, so a cache hit never opens the database.
        if(selectionArgs!=null && selectionArgs.length>0) {
            c = queryCached(selectionArgs);
            if (c != null) return c;
        }

        this.ensureHelper();

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        SQLiteDatabase db = openHelper.getWritableDatabase();

        List<String> paths = new ArrayList<String>(uri.getPathSegments());

        String table=paths.remove(0);

        prepareTable(db,table);

        String id="";
        if(!paths.isEmpty()) id=paths.remove(0);

        // SQLiteQueryBuilder joins this id clause to the caller's selection with AND.
        if(!TextUtils.isEmpty(id)){
            builder.appendWhere("id=");
            builder.appendWhere(String.valueOf(Long.parseLong(id)));
        }

        builder.setTables(table);

        c = builder.query(db, projection, selection, selectionArgs, null, null, orderingString);
        // Lets the cursor see the notifyChange calls the write methods make on the same URI.
        if (c != null && this.getContext().getContentResolver() != null) c.setNotificationUri(this.getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        this.ensureHelper();
        SQLiteDatabase db = openHelper.getWritableDatabase();

        List<String> paths = new ArrayList<String>(uri.getPathSegments());

        String table = paths.remove(0);

        String id="";
        if(!paths.isEmpty()) id=paths.remove(0);

        if(!TextUtils.isEmpty(id)){
            // Same id rule as delete: .../notes/3 with "done=1" gives "id=3 AND(done=1)".
            selection="id="+Long.parseLong(id)+(TextUtils.isEmpty(selection)?"":" AND("+selection+")");
        }

        int rowsAffected = db.update(table, values, selection, selectionArgs);
        if (this.getContext().getContentResolver() != null)this.getContext().getContentResolver().notifyChange(uri, null);

        return rowsAffected;
    }

    @Override
    public final int bulkInsert(Uri uri, ContentValues[] values) {
        ensureHelper();
        int numValues = 0;

        SQLiteDatabase db = openHelper.getWritableDatabase();
        // All rows go in one transaction; if anything throws, setTransactionSuccessful is skipped,
        // endTransaction rolls every row back and the count is reset to 0.
        db.beginTransaction();
        try{
            List<String> paths = new ArrayList<String>(uri.getPathSegments());
            String table = paths.remove(0);

            prepareTable(db,table);

            // A null array throws here inside the try, so the method returns 0.
            numValues = values.length;

            for(int i=0;i<values.length;i++){
                // replace returns -1 for a failed row, so 5 values with one failure report 4.
                if(db.replace(table,null,values[i])<0) numValues--;
            }

            db.setTransactionSuccessful();
        }catch(Exception e){
            e.printStackTrace();
            numValues=0;
        }finally{
            db.endTransaction();
        }

        if(getContext().getContentResolver()!=null) getContext().getContentResolver().notifyChange(uri,null);

        return numValues;
    }



    /**
     * Any exception during the read, such as a missing column, yields null.
     */
    public static final String getString(Cursor cursor, String thecolumn) {
        String re = null;
        try {
            re = cursor.getString(cursor.getColumnIndex(thecolumn));
        } catch (Exception e) {
        }
        return re;
    }

    /**
     * Any exception during the read yields -1.
     */
    public static final int getIntColumn(Cursor cursor, String thecolumn) {
        int re = -1;
        try {
            re = cursor.getInt(cursor.getColumnIndex(thecolumn));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return re;
    }

    /**
     * Any exception during the read yields -1.
     */
    public static final long getLong(Cursor cursor, String thecolumn) {
        long re = -1;
        try {
            re = cursor.getLong(cursor.getColumnIndex(thecolumn));
        } catch (Exception e) {

        }
        return re;
    }

    public static final void closeCursor(Cursor cursor){
        if(cursor!=null) cursor.close();
    }

}
