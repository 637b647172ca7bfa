/*
 * Creates and migrates the SQLite file xdf_room.db holding the playback_downloading_list table at
 * schema version 1. Create, upgrade and downgrade all funnel into updateDatabase, which rejects
 * any target other than version 1, treats a downgrade as starting from version 0, and at version 0
 * drops and recreates the table. Only the upgrade path may retry once from scratch after a SQLite
 * error.
 */
package cn.drasato.roombox.provider.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.bonree.sdk.agent.engine.external.SQLiteInstrumentation;
import com.orhanobut.logger.Logger;

public final class XDFRoomDBHelper extends SQLiteOpenHelper {

    private static final String TAG = "XDFRoomDBHelper";

    public static final String DATABASE_NAME = "xdf_room.db";
    /**
     * The only target version updateDatabase accepts; any other newV throws.
     */
    private static final int DATABASE_VERSION = 1;
    private final Context mContext;

    public XDFRoomDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        updateDatabase(mContext, db, 0, DATABASE_VERSION, false);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        updateDatabase(mContext, db, oldVersion, newVersion, true);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        updateDatabase(mContext, db, oldVersion, newVersion, false);
    }

    /**
     * allowRecreate permits one rebuild from version 0 after a SQLiteException; the retry passes
     * false, so a second failure is wrapped and thrown.
     */
    private static void updateDatabase(Context context, SQLiteDatabase db, int oldV, int newV,
                                       boolean allowRecreate) {
        Log.i(TAG, "Database update: from " + oldV + " to " + newV);

        try {
            // IllegalArgumentException is not a SQLiteException, so it escapes the catch below
            // without a retry.
            if (newV != DATABASE_VERSION) {
                Log.e(TAG, "Illegal update request. Got " + newV + ", expected " + DATABASE_VERSION);
                throw new IllegalArgumentException();
            } else if (oldV > newV) {
                Log.e(TAG, "downgrade database from" + oldV + " to " + newV + ", auto wipe data");
                oldV = 0;
            }

            // Dropping first makes a rebuild from version 0 replace any existing table along with
            // its rows.
            if (oldV < 1) {
                SQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS playback_downloading_list");
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS playback_downloading_list ( _id  INTEGER PRIMARY KEY,userId TEXT, downloadTaskId TEXT, classroomId TEXT, classroomName TEXT, classroomEnName TEXT, status INTEGER, playback TEXT, teacher TEXT, assistant TEXT, startTime INTEGER, endTime INTEGER, downloadStatus INTEGER);");

            }
        } catch (SQLiteException e) {
            if (allowRecreate) {
                Logger.e(Log.getStackTraceString(e));

                Log.i(TAG, "recreate db from version 0");
                updateDatabase(context, db, 0, newV, false);
            } else {
                throw new SQLiteException("update db failed", e);
            }
        }
    }


}
