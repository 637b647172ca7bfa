/*
 * Download states, each with the int that is stored for it in the downloadStatus column.
 */
package cn.drasato.roombox.playback.beans;

/**
 * Download state of a replay as stored in the downloadStatus column.
 */
public enum PlaybackDownloadStatus {
    INVALID(-1),
    NOTINQUEUE(0),
    DOWNLOADING(1),
    DOWNLOADED(2);

    private final int mValue;

    PlaybackDownloadStatus(int value) {
        mValue = value;
    }

    public int value() {
        return mValue;
    }

    public boolean isValid() {
        return this != INVALID;
    }

    /**
     * Looks up a state by its stored int; an unknown value such as 5 gives INVALID, never null.
     */
    public static PlaybackDownloadStatus valueOf(int value) {
        for (PlaybackDownloadStatus status : values()) {
            if (status.mValue == value) {
                return status;
            }
        }
        return INVALID;
    }
}
