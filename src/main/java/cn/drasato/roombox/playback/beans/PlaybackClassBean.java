/*
 * Represents one classroom playback record built from the remote list, together with the local
 * download fields that are stored per user. The repository drops records that fail isValid, then
 * calls mergeLocalData to overlay the stored download task id, download status and user id onto
 * the remote copy. toContentValue flattens a record into a database row, storing the nested
 * objects as JSON strings. The nested Playback and TeacherBean types carry their own Gson
 * round-trip helpers, which toContentValue uses for that storage.
 */
package cn.drasato.roombox.playback.beans;

import android.content.ContentValues;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.briralin.tools.RoomBoxGsonUtils;

import java.lang.reflect.Type;
import java.util.List;

public class PlaybackClassBean {

    /**
     * Starts as NOTINQUEUE so a freshly built remote record has a status before any local merge.
     * isValid calls downloadStatus.isValid(), so this field must never be set to null.
     */
    private PlaybackDownloadStatus downloadStatus = PlaybackDownloadStatus.NOTINQUEUE;

    private List<TeacherBean> assistants;
    /**
     * Typed as Object, so its shape is whatever was assigned; toContentValue stores it through
     * RoomBoxGsonUtils.toJson, and PlaybackVideoBean converts it back into a TeacherBean to read
     * the nickname.
     */
    private Object teacher;
    private long classroomId;
    private String classroomEnName;
    private String classroomName;
    private int classroomStatus;
    // 回看对象
    private Playback playback;
    private String startTime;
    private String endTime;
    /**
     * downloadTaskId, userId and downloadStatus are the locally owned fields; mergeLocalData
     * overwrites them from the database copy, while every other field keeps the remote value.
     */
    private long downloadTaskId;
    private long userId;

    public List<TeacherBean> getAssistants() {
        return assistants;
    }

    public void setAssistants(List<TeacherBean> assistants) {
        this.assistants = assistants;
    }

    public Object getTeacher() {
        return teacher;
    }

    public void setTeacher(Object teacher) {
        this.teacher = teacher;
    }

    public long getClassroomId() {
        return classroomId;
    }

    public void setClassroomId(long classroomId) {
        this.classroomId = classroomId;
    }

    public String getClassroomEnName() {
        return classroomEnName;
    }

    public void setClassroomEnName(String classroomEnName) {
        this.classroomEnName = classroomEnName;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public int getClassroomStatus() {
        return classroomStatus;
    }

    public void setClassroomStatus(int classroomStatus) {
        this.classroomStatus = classroomStatus;
    }

    public Playback getPlayback() {
        return playback;
    }

    public void setPlayback(Playback playback) {
        this.playback = playback;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public PlaybackDownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(PlaybackDownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getDownloadTaskId() {
        return downloadTaskId;
    }

    public void setDownloadTaskId(long downloadTaskId) {
        this.downloadTaskId = downloadTaskId;
    }

    /**
     * Copies only the three local fields, so names, times and playback from the server replace
     * stored ones while download progress survives a refresh; inDB must be non-null.
     */
    public void mergeLocalData(PlaybackClassBean inDB) {
        this.setDownloadTaskId(inDB.getDownloadTaskId());
        this.setDownloadStatus(inDB.getDownloadStatus());
        this.setUserId(inDB.getUserId());
    }

    /**
     * The null and emptiness checks run first, so getFirstUrl's get(0) is only reached with at
     * least one url.
     */
    public boolean hasDownloadUrl() {
        return playback.getUrls() != null && !playback.getUrls().isEmpty()
                && !TextUtils.isEmpty(playback.getFirstUrl());
    }

    /**
     * Returns NO_PLAYBACK's value when no playback object is set, so callers always get an int
     * status.
     */
    public int getPlaybackStatus() {
        return playback == null ? PlaybackStatus.NO_PLAYBACK.value() : playback.getStatus();
    }

    /**
     * A record is kept only with a positive classroom id, a playback object and a download status
     * whose isValid() is true; for example, a record with classroomId 0 is removed by the
     * repository before merging.
     */
    public boolean isValid() {
        return classroomId > 0 && playback != null && downloadStatus.isValid();
    }

    /**
     * Builds one database row: playback via Playback.toString, teacher via RoomBoxGsonUtils.toJson
     * and assistants via TeacherBean.toListString are stored as JSON text, classroomStatus goes to
     * the "status" column and downloadStatus as its value() int. getPlayback() is dereferenced, so
     * the record must have a playback, which isValid requires.
     */
    public ContentValues toContentValue() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("userId", getUserId());
        contentValues.put("classroomId", getClassroomId());
        contentValues.put("downloadTaskId", getDownloadTaskId());
        contentValues.put("classroomName", getClassroomName());
        contentValues.put("classroomEnName", getClassroomEnName());
        contentValues.put("status", getClassroomStatus());
        contentValues.put("playback", getPlayback().toString());
        contentValues.put("teacher", RoomBoxGsonUtils.toJson(getTeacher()));
        contentValues.put("assistant", TeacherBean.toListString(getAssistants()));
        contentValues.put("startTime", getStartTime());
        contentValues.put("endTime", getEndTime());
        contentValues.put("downloadStatus", getDownloadStatus().value());
        return contentValues;
    }

    /**
     * Holds the playback url list and an int status; toString and parseBean form a JSON round trip
     * for the stored "playback" column.
     */
    public static class Playback {
        private List<String> urls;
        private int status;

        public String getFirstUrl() {
            return urls.get(0);
        }

        public List<String> getUrls() {
            return urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * toString doubles as the serializer: whatever it returns is what toContentValue writes,
         * so changing it changes the stored format that parseBean must read back.
         */
        @Override
        public String toString() {
            Gson gson = new Gson();
            return gson.toJson(this);
        }

        public static Playback parseBean(String json) {
            Gson gson = new Gson();
            return gson.fromJson(json, Playback.class);
        }
    }

    /**
     * Teacher or assistant entry; note its userId is an int while the outer record's userId is a
     * long.
     */
    public static class TeacherBean {

        private String avatar;
        private String nickname;
        private int userId;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            Gson gson = new Gson();
            return gson.toJson(this);
        }

        public static TeacherBean parseBean(String json) {
            Gson gson = new Gson();
            return gson.fromJson(json, TeacherBean.class);
        }

        /**
         * Writes the list as a JSON array; parseBeanList reads that form back.
         */
        public static String toListString(List<TeacherBean> list) {
            Gson gson = new Gson();
            return gson.toJson(list);
        }

        public static List<TeacherBean> parseBeanList(String json) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the List<TeacherBean> element type, which
            // erasure would otherwise lose; without it Gson would build maps instead of
            // TeacherBean objects.
            Type type = new TypeToken<List<TeacherBean>>() {
            }.getType();
            return gson.fromJson(json, type);
        }
    }
}
