/*
 * Target for drawing one user's video: a view plus render mode, uid, mirror mode and, in one
 * constructor, a channel id.
 */
package co.belrador.rtc.video;

import android.view.View;

/**
 * 视频画布：渲染视图、渲染模式、用户 ID、镜像模式与所在频道
 */
public class VideoCanvas {
    public View view;
    public int renderMode;
    public String channelId;
    public int uid;
    public int mirrorMode;

    public VideoCanvas(View view) {
        // The one-argument form uses render mode 1, uid 0 and mirror mode 0.
        this(view, 1, 0);
    }

    public VideoCanvas(View view, int renderMode, int uid) {
        this(view, renderMode, uid, 0);
    }

    public VideoCanvas(View view, int renderMode, int uid, int mirrorMode) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
        this.mirrorMode = mirrorMode;
    }

    /**
     * This is the only constructor that sets channelId; mirror mode stays 0.
     */
    public VideoCanvas(View view, int renderMode, String channelId, int uid) {
        this(view, renderMode, uid, 0);
        this.channelId = channelId;
    }
}
