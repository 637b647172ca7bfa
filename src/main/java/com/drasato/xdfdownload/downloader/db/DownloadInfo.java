/*
 * Mutable record of one download task, which DownloadService keeps and updates under its own lock.
 * Listeners and query results get copies from copy() or a Parcel, so a snapshot does not change as
 * the download goes on. States and error codes are plain ints, compared by the service and by
 * YCDownloader's dispatch.
 */
package com.drasato.xdfdownload.downloader.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One download task: where from and to, how far it got and its state.
 */
public class DownloadInfo implements Parcelable {

    /**
     * A new object starts at 0, so it is WAITING until told otherwise.
     */
    public static final int STATE_WAITING = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_FINISHED = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_DELETED = 5;

    /**
     * ERROR_HTTP marks a non-2xx reply and ERROR_IO a failed transfer; DownloadService resets the
     * code to ERROR_NONE whenever a job starts.
     */
    public static final int ERROR_NONE = 0;
    public static final int ERROR_HTTP = 1;
    public static final int ERROR_IO = 2;

    private long id;
    private String url;
    private String path;
    private String filename;
    /**
     * -1 when the server gave no length; set to the received size once the download finishes.
     */
    private long totalSize;
    private long downloadedSize;
    private int downloadItemState;
    private int errorCode;

    public DownloadInfo(long id, String url, String path, String filename) {
        this.id = id;
        this.url = url;
        this.path = path;
        this.filename = filename;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so the two methods must
     * change together.
     */
    protected DownloadInfo(Parcel in) {
        id = in.readLong();
        url = in.readString();
        path = in.readString();
        filename = in.readString();
        totalSize = in.readLong();
        downloadedSize = in.readLong();
        downloadItemState = in.readInt();
        errorCode = in.readInt();
    }

    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel in) {
            return new DownloadInfo(in);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(url);
        dest.writeString(path);
        dest.writeString(filename);
        dest.writeLong(totalSize);
        dest.writeLong(downloadedSize);
        dest.writeInt(downloadItemState);
        dest.writeInt(errorCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** A copy to hand to listeners while the task goes on. */
    public DownloadInfo copy() {
        // Field-by-field copy; the String fields are shared, as Strings cannot change.
        DownloadInfo copy = new DownloadInfo(id, url, path, filename);
        copy.totalSize = totalSize;
        copy.downloadedSize = downloadedSize;
        copy.downloadItemState = downloadItemState;
        copy.errorCode = errorCode;
        return copy;
    }

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public String getFilename() {
        return filename;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public int getDownloadItemState() {
        return downloadItemState;
    }

    public void setDownloadItemState(int downloadItemState) {
        this.downloadItemState = downloadItemState;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
