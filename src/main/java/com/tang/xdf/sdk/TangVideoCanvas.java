/*
 * Holds the view, render mode, channel and user id that say where one user's video is drawn. All
 * four are final and fixed at construction. A null channel becomes the empty string, which is also
 * the value the shorter constructor passes. The int uid is widened into a long field.
 */
package com.tang.xdf.sdk;

import com.cydelix.sdk.widget.TangGLSurfaceView;

/**
 * 视频画布：渲染视图、渲染模式、用户 ID 以及所在频道（主频道为空字符串）
 */
public class TangVideoCanvas {
    private final TangGLSurfaceView tangGLSurfaceView;
    private final int mode;
    private final String channelId;
    private final long uid;

    public TangVideoCanvas(TangGLSurfaceView view, int mode, int uid) {
        this(view, mode, "", uid);
    }

    public TangVideoCanvas(TangGLSurfaceView view, int mode, String channelId, int uid) {
        this.tangGLSurfaceView = view;
        this.mode = mode;
        this.channelId = channelId == null ? "" : channelId;
        this.uid = uid;
    }

    public TangGLSurfaceView getTangGLSurfaceView() {
        return tangGLSurfaceView;
    }

    public int getMode() {
        return mode;
    }

    public String getChannelId() {
        return channelId;
    }

    public long getUid() {
        return uid;
    }
}
