/*
 * Exposes one SQLite table, playback_downloading_list, through ContentProvider query, insert,
 * bulkInsert, update, delete and applyBatch calls. Every entry point matches the URI against a
 * single registered pattern, lazily opens one shared writable database through the helper, and
 * maps the match to the table name. Writes notify the request URI, and cursors from query register
 * that same URI, so observers of a query see later changes. Update and delete borrow a small
 * pooled holder to receive the table and where clause, and hand it back in a finally block.
 */
package cn.drasato.roombox.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import cn.drasato.roombox.provider.impl.XDFRoomDBHelper;
import cn.drasato.roombox.provider.impl.XDFRoomStore;

import com.bonree.sdk.agent.engine.external.SQLiteInstrumentation;

import java.util.ArrayList;

public class XDFRoomBoxPrivateProvider extends ContentProvider {

    /**
     * Match code for the only registered path; any other URI gets UriMatcher.NO_MATCH (-1) and
     * falls to the default cases, which throw.
     */
    private static final int PLAYBACK_DOWNLOADING_LIST = 100;

    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        URI_MATCHER.addURI(XDFRoomStore.AUTHORITY_PRIVATE, XDFRoomStore.getPathFormat(XDFRoomStore.PlaybackDownloading.URI_PRIVATE), PLAYBACK_DOWNLOADING_LIST);
    }

    /**
     * Created in onCreate; until then getWritableDatabase returns null and every operation returns
     * null or 0.
     */
    XDFRoomDBHelper mDatabaseHelper;
    /**
     * Opened once and cached for the provider's lifetime, so the transactions in bulkInsert and
     * applyBatch cover the inserts that fetch the database again inside them.
     */
    SQLiteDatabase mWritableDatabase;

    @Override
    public boolean onCreate() {
        mDatabaseHelper = new XDFRoomDBHelper(getContext());
        return true;
    }


    /**
     * Synchronized so concurrent binder threads open the database at most once.
     */
    private synchronized SQLiteDatabase getWritableDatabase() {
        if (mWritableDatabase == null) {
            if (mDatabaseHelper == null) {
                return null;
            }

            mWritableDatabase = mDatabaseHelper.getWritableDatabase();
        }

        return mWritableDatabase;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final int uriIndex = URI_MATCHER.match(uri);
        final SQLiteDatabase db = getWritableDatabase();
        if (db == null) {
            return null;
        }
        final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        // Optional query parameters: for example ?limit=10&groupby=userId yields GROUP BY userId
        // LIMIT 10, while HAVING is always null.
        String limitString = uri.getQueryParameter("limit");
        String groupBy = uri.getQueryParameter("groupby");

        String tableName;
        // Only presence is checked, so ?distinct with any value, even an empty one, turns on
        // SELECT DISTINCT.
        if (uri.getQueryParameter("distinct") != null) {
            qb.setDistinct(true);
        }
        switch (uriIndex) {

            case PLAYBACK_DOWNLOADING_LIST: {
                tableName = "playback_downloading_list";
                break;
            }

            default: {
                throw new IllegalStateException("Unknown URL: " + uri.toString());
            }

        }
        qb.setTables(tableName);

        Cursor cursor = qb.query(db, projection, selection, selectionArgs, groupBy, null, sortOrder, limitString);
        if (cursor != null) {
            // Ties the cursor to the request URI, the same URI that notifyUriChanged signals after
            // writes.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }

        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Wraps the single row in an array to reuse the batch insert path; the result is null when
        // values is null or the insert returned no positive row id.
        final Uri result = insertInternal(uri, new ContentValues[]{
                values});
        if (result != null) {
            notifyUriChanged(getContext(), uri);
        }
        return result;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        final SQLiteDatabase db = getWritableDatabase();
        if (null == db) {
            return 0;
        }

        int count = 0;
        db.beginTransaction();
        try {
            for (ContentValues value : values) {
                // insertInternal fetches the same cached database, so each row joins this
                // transaction; rows with null values or a failed insert are skipped and not
                // counted.
                if (insertInternal(uri, new ContentValues[]{value}) != null) {
                    count++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Notifies even when count is 0, for example for an empty array.
        notifyUriChanged(getContext(), uri);
        return count;
    }

    static final class GetTableAndWhereOutParameter {
        public String table;
        public String where;
    }

    /**
     * Holds up to 4 spare holders; release clears both fields so a reused holder never carries an
     * earlier table or clause, and acquire returns null when the pool is empty, which callers
     * handle by allocating a new one.
     */
    static final Pools.Pool<GetTableAndWhereOutParameter> sGetTableAndWhereParamPool = new Pools.SynchronizedPool<GetTableAndWhereOutParameter>(4) {
        public GetTableAndWhereOutParameter createObject() {
            return new GetTableAndWhereOutParameter();
        }

        @Override
        public boolean release(@NonNull GetTableAndWhereOutParameter object) {
            object.table = null;
            object.where = null;
            return super.release(object);
        }
    };

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        final int match = URI_MATCHER.match(uri);
        final SQLiteDatabase db = getWritableDatabase();
        if (null == db) {
            return 0;
        }

        GetTableAndWhereOutParameter out = sGetTableAndWhereParamPool.acquire();
        if (null == out) {
            out = new GetTableAndWhereOutParameter();
        }

        try {
            // Throws UnsupportedOperationException for an unknown URI before any SQL runs; the
            // finally block still returns the holder to the pool.
            getTableAndWhere(uri, match, selection, out);

            final String table = out.table;
            final String where = out.where;
            // A null where deletes every row in the table; the result is treated as the number of
            // deleted rows.
            final int count = SQLiteInstrumentation.delete(db, table, where, selectionArgs);
            // Only deletes that removed rows trigger a notification.
            if (count > 0) {
                notifyUriChanged(getContext(), uri);
            }
            return count;
        } finally {
            sGetTableAndWhereParamPool.release(out);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final int match = URI_MATCHER.match(uri);

        final SQLiteDatabase db = getWritableDatabase();
        if (null == db) {
            return 0;
        }

        GetTableAndWhereOutParameter out = sGetTableAndWhereParamPool.acquire();
        if (null == out) {
            out = new GetTableAndWhereOutParameter();
        }

        try {
            getTableAndWhere(uri, match, selection, out);

            final String table = out.table;
            final String where = out.where;

            // Same table and where resolution as delete, so a null where updates every row; no
            // notification when nothing changed.
            int count = SQLiteInstrumentation.update(db, table, values, where, selectionArgs);
            if (count > 0) {
                notifyUriChanged(getContext(), uri);
            }
            return count;
        } finally {
            sGetTableAndWhereParamPool.release(out);
        }
    }

    private void notifyUriChanged(Context ctx, Uri uri) {
        ctx.getContentResolver().notifyChange(uri, null);
    }

    @Nullable
    @Override
    public ContentProviderResult[] applyBatch(@NonNull ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {

        final SQLiteDatabase db = getWritableDatabase();
        if (null == db) {
            return null;
        }
        db.beginTransaction();
        try {
            // The base implementation applies each operation through this provider's own insert,
            // update and delete, so all of them run in this transaction; if one throws,
            // endTransaction runs without success and every change rolls back.
            final ContentProviderResult[] result = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }

    }

    /**
     * Inserts each non-null entry into the matched table and returns the URI of the last
     * successful row, e.g. row id 7 gives the request URI with /7 appended.
     */
    private Uri insertInternal(Uri uri, ContentValues[] values) {
        final int match = URI_MATCHER.match(uri);
        final SQLiteDatabase db = getWritableDatabase();
        if (null == db) {
            return null;
        }

        final String table;
        switch (match) {

            case PLAYBACK_DOWNLOADING_LIST: {
                table = "playback_downloading_list";
                break;
            }

            default: {
                throw new UnsupportedOperationException("Invalid URI " + uri);
            }

        }
        Uri result_uri = null;
        for (ContentValues value : values) {
            ContentValues validValues = null;
            if (value != null) {
                // Copies the values so the insert works on its own instance rather than the
                // caller's.
                validValues = new ContentValues(value);
            } else {
                continue;
            }

            final long rowID = SQLiteInstrumentation.insert(db, table, null, validValues);
            // Non-positive row ids count as failures and leave the result unchanged, so a later
            // success still sets it.
            if (rowID > 0) {
                result_uri = ContentUris.withAppendedId(uri, rowID);
            }
        }
        return result_uri;
    }

    /**
     * Fills out with the table for the match and the where clause to use; throws
     * UnsupportedOperationException for any other match.
     */
    private void getTableAndWhere(Uri uri, int match, String userWhere, GetTableAndWhereOutParameter out) {
        String tableName;
        switch (match) {

            case PLAYBACK_DOWNLOADING_LIST: {
                tableName = "playback_downloading_list";
                break;
            }

            default: {
                throw new UnsupportedOperationException("Unknown or unsupported URL: " + uri.toString());
            }
        }
        out.table = tableName;


        // An empty or null selection becomes a null where clause; otherwise the caller's selection
        // is used as given.
        if (!TextUtils.isEmpty(userWhere)) {
            String where = null;

            if (!TextUtils.isEmpty(where)) {
                out.where = where + " AND (" + userWhere + ")";
            } else {
                out.where = userWhere;
            }
        } else {
            out.where = null;
        }
    }
}
