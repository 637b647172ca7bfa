package cn.drasato.roombox.provider.impl;

import android.net.Uri;

/**
 * Contract of XDFRoomBoxPrivateProvider: its authority, the table URIs and the column names.
 */
public final class XDFRoomStore {

    public static final String AUTHORITY_PRIVATE = "cn.drasato.roombox.private";

    private static final String CONTENT_AUTHORITY_SLASH_PRIVATE = "content://" + AUTHORITY_PRIVATE + "/";

    private XDFRoomStore() {
    }

    /**
     * The path of a table URI as UriMatcher takes it, without the leading slash.
     */
    public static String getPathFormat(Uri uri) {
        String path = uri.getPath();
        if (path != null && path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
    }

    /**
     * Rows of playback_downloading_list: one downloaded (or downloading) replay per user and classroom.
     */
    public static final class PlaybackDownloading {
        public static final String TABLE = "playback_downloading_list";
        public static final Uri URI_PRIVATE = Uri.parse(CONTENT_AUTHORITY_SLASH_PRIVATE + TABLE);

        public static final String ID = "_id";
        public static final String USER_ID = "userId";
        public static final String DOWNLOAD_TASK_ID = "downloadTaskId";
        public static final String CLASSROOM_ID = "classroomId";
        public static final String CLASSROOM_NAME = "classroomName";
        public static final String CLASSROOM_EN_NAME = "classroomEnName";
        public static final String STATUS = "status";
        public static final String PLAYBACK = "playback";
        public static final String TEACHER = "teacher";
        public static final String ASSISTANT = "assistant";
        public static final String START_TIME = "startTime";
        public static final String END_TIME = "endTime";
        public static final String DOWNLOAD_STATUS = "downloadStatus";

        private PlaybackDownloading() {
        }
    }
}
