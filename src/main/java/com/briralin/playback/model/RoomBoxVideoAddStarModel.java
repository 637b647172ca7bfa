/*
 * Holds a success flag and a server play time; until they are set they stay false and 0, so an
 * empty result reads as not successful.
 */
package com.briralin.playback.model;

/**
 * 观看回放加星结果
 */
public class RoomBoxVideoAddStarModel {

    private boolean success;
    private long serverPlayTime;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getServerPlayTime() {
        return serverPlayTime;
    }

    public void setServerPlayTime(long serverPlayTime) {
        this.serverPlayTime = serverPlayTime;
    }
}
