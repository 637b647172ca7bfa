package cn.drasato.roombox.playback.beans;

/**
 * Replay state of a classroom (playback.status of the playback list).
 */
public enum PlaybackStatus {
    NO_PLAYBACK(0),
    GENERATING(1),
    GENERATED(2);

    private final int mValue;

    PlaybackStatus(int value) {
        mValue = value;
    }

    public int value() {
        return mValue;
    }
}
