/*
 * Wraps the playback_downloading_list table of the private content provider. Each helper selects
 * by user id, or by user and classroom id, passes the ids as selection arguments, and returns what
 * the ContentResolver reports. Reads map each row to a PlaybackClassBean through fromCursor, so a
 * column renamed in XDFRoomStore must match there as well. Rows are keyed by user and classroom,
 * and insertNewData keeps that pair unique by deleting before it inserts.
 */
package cn.drasato.roombox.playback;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import cn.drasato.roombox.playback.beans.PlaybackClassBean;
import cn.drasato.roombox.playback.beans.PlaybackDownloadStatus;
import cn.drasato.roombox.provider.impl.XDFRoomStore.PlaybackDownloading;

import com.briralin.tools.RoomBoxGsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the downloaded replays of playback_downloading_list through
 * XDFRoomBoxPrivateProvider. Values always go in as selection arguments.
 */
public class PlaybackDBHelper {

    /**
     * Both selections hold only placeholders; the ids are turned into strings at each call.
     */
    private static final String WHERE_USER = PlaybackDownloading.USER_ID + " = ?";
    private static final String WHERE_USER_CLASSROOM = PlaybackDownloading.USER_ID + " = ? AND "
            + PlaybackDownloading.CLASSROOM_ID + " = ?";

    /**
     * Stores a replay that was just submitted for download, replacing an older row of the same user
     * and classroom.
     */
    public static void insertNewData(Context context, ContentValues values) {
        // The pair is read from the values being inserted, so those values must carry both ids for
        // the older row to be found.
        String[] args = {values.getAsString(PlaybackDownloading.USER_ID),
                values.getAsString(PlaybackDownloading.CLASSROOM_ID)};
        // Deleting before inserting leaves at most one row per user and classroom; these are two
        // separate provider calls, not one transaction.
        context.getContentResolver().delete(PlaybackDownloading.URI_PRIVATE, WHERE_USER_CLASSROOM, args);
        context.getContentResolver().insert(PlaybackDownloading.URI_PRIVATE, values);
    }

    public static List<PlaybackClassBean> getAllDownloadInfo(Context context, long userId) {
        List<PlaybackClassBean> list = new ArrayList<>();
        // Sorted by _id descending, so the most recently inserted rows come first.
        Cursor cursor = context.getContentResolver().query(PlaybackDownloading.URI_PRIVATE, null,
                WHERE_USER, new String[]{String.valueOf(userId)}, PlaybackDownloading.ID + " DESC");
        // When the provider returns no cursor, the caller gets an empty list rather than null.
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                list.add(fromCursor(cursor));
            }
        } finally {
            // The finally block also closes the cursor when fromCursor throws on a missing column.
            cursor.close();
        }
        return list;
    }

    public static PlaybackClassBean getDownloadInfo(Context context, long userId, long classroomId) {
        // Returns the first matching row, or null when no row matches or the query returns no
        // cursor.
        Cursor cursor = context.getContentResolver().query(PlaybackDownloading.URI_PRIVATE, null,
                WHERE_USER_CLASSROOM, new String[]{String.valueOf(userId), String.valueOf(classroomId)}, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? fromCursor(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    public static int updateDownloadStatus(Context context, long userId, long classroomId,
                                           PlaybackDownloadStatus status) {
        ContentValues values = new ContentValues();
        values.put(PlaybackDownloading.DOWNLOAD_STATUS, status.value());
        // Returns the number of rows changed; 0 means there is no row for that user and classroom.
        return context.getContentResolver().update(PlaybackDownloading.URI_PRIVATE, values,
                WHERE_USER_CLASSROOM, new String[]{String.valueOf(userId), String.valueOf(classroomId)});
    }

    public static int delete(Context context, long userId, long classroomId) {
        // Returns the number of rows removed, 0 when nothing matched.
        return context.getContentResolver().delete(PlaybackDownloading.URI_PRIVATE,
                WHERE_USER_CLASSROOM, new String[]{String.valueOf(userId), String.valueOf(classroomId)});
    }

    private static PlaybackClassBean fromCursor(Cursor cursor) {
        PlaybackClassBean bean = new PlaybackClassBean();
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent from the
        // cursor.
        bean.setUserId(cursor.getLong(cursor.getColumnIndexOrThrow(PlaybackDownloading.USER_ID)));
        bean.setClassroomId(cursor.getLong(cursor.getColumnIndexOrThrow(PlaybackDownloading.CLASSROOM_ID)));
        bean.setDownloadTaskId(cursor.getLong(cursor.getColumnIndexOrThrow(PlaybackDownloading.DOWNLOAD_TASK_ID)));
        bean.setClassroomName(cursor.getString(cursor.getColumnIndexOrThrow(PlaybackDownloading.CLASSROOM_NAME)));
        bean.setClassroomEnName(cursor.getString(cursor.getColumnIndexOrThrow(PlaybackDownloading.CLASSROOM_EN_NAME)));
        bean.setClassroomStatus(cursor.getInt(cursor.getColumnIndexOrThrow(PlaybackDownloading.STATUS)));
        // The JSON columns are parsed only when they are not null, so a row without them leaves
        // those bean fields unset.
        String playback = cursor.getString(cursor.getColumnIndexOrThrow(PlaybackDownloading.PLAYBACK));
        if (playback != null) {
            bean.setPlayback(PlaybackClassBean.Playback.parseBean(playback));
        }
        String teacher = cursor.getString(cursor.getColumnIndexOrThrow(PlaybackDownloading.TEACHER));
        if (teacher != null) {
            bean.setTeacher(RoomBoxGsonUtils.fromJson(teacher, PlaybackClassBean.TeacherBean.class));
        }
        String assistant = cursor.getString(cursor.getColumnIndexOrThrow(PlaybackDownloading.ASSISTANT));
        if (assistant != null) {
            bean.setAssistants(PlaybackClassBean.TeacherBean.parseBeanList(assistant));
        }
        bean.setStartTime(cursor.getString(cursor.getColumnIndexOrThrow(PlaybackDownloading.START_TIME)));
        bean.setEndTime(cursor.getString(cursor.getColumnIndexOrThrow(PlaybackDownloading.END_TIME)));
        // A stored int that matches no PlaybackDownloadStatus, for example 7, maps to INVALID
        // instead of failing.
        bean.setDownloadStatus(PlaybackDownloadStatus.valueOf(
                cursor.getInt(cursor.getColumnIndexOrThrow(PlaybackDownloading.DOWNLOAD_STATUS))));
        return bean;
    }
}
