/*
 * Describes a composited layout for a pushed stream: output size, bitrate, frame rate and
 * background colour, plus a list of user boxes placed by position, size, stacking order and alpha.
 * Boxes are added with addUser and read back through getUsers.
 */
package co.belrador.rtc.live;

import java.util.ArrayList;
import java.util.List;

/**
 * 旁路推流的合图设置
 */
public class LiveTranscoding {
    public static class TranscodingUser {
        public int uid;
        public int x;
        public int y;
        public int width;
        public int height;
        public int zOrder;
        /**
         * alpha starts at 1.0, while every other user field starts at zero.
         */
        public float alpha = 1.0f;
    }

    public int width = 360;
    public int height = 640;
    public int videoBitrate = 400;
    public int videoFramerate = 15;
    public int backgroundColor = 0xFF000000;
    /**
     * getUsers hands out this same list rather than a copy, so edits through it change these
     * settings; like any ArrayList it takes null and duplicate users.
     */
    private final List<TranscodingUser> users = new ArrayList<>();

    public List<TranscodingUser> getUsers() {
        return users;
    }

    public void addUser(TranscodingUser user) {
        users.add(user);
    }
}
