/*
 * SurfaceView that follows its surface's lifetime through its own holder callback and keeps the
 * latest frame description passed to updateBackground: native address, byte length, size and
 * format. A frame is kept only while the background is enabled, and each kept frame asks for a
 * redraw. The stretch mode and background colour are stored for callers to read or apply.
 */
package com.cydelix.sdk.widget;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 视频渲染视图：引擎把解码后的帧通过 updateBackground 交给它显示
 */
public class TangGLSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * volatile so that a read from another thread sees the latest value set by the surface
     * callbacks.
     */
    private volatile boolean surfaceCreated;
    private int stretchMode;
    private boolean backgroundEnabled;
    private int backgroundColor;
    private long frameAddress;
    private int frameLength;
    private int frameWidth;
    private int frameHeight;
    private int frameFormat;

    public TangGLSurfaceView(Context context) {
        super(context);
        // Registering itself is what lets surfaceCreated and surfaceDestroyed keep the flag
        // current.
        getHolder().addCallback(this);
    }

    public void setStretchMode(int mode) {
        stretchMode = mode;
    }

    public int getStretchMode() {
        return stretchMode;
    }

    public boolean isSurfaceCreated() {
        return surfaceCreated;
    }

    public void enableBackground(boolean enable) {
        backgroundEnabled = enable;
    }

    public void setSurfaceBackgroundColor(int color) {
        backgroundColor = color;
        // Besides storing the colour, this also applies it to the view's own background at once.
        setBackgroundColor(color);
    }

    /**
     * Takes the frame at the given native address (YUV, length bytes) for the next draw.
     */
    public void updateBackground(long address, int length, int width, int height, int format) {
        // The background is disabled by default, so frames are dropped and the previous frame's
        // fields stay until enableBackground(true).
        if (!backgroundEnabled) {
            return;
        }
        frameAddress = address;
        frameLength = length;
        frameWidth = width;
        frameHeight = height;
        frameFormat = format;
        // postInvalidate can be called from any thread, so updateBackground does not have to run
        // on the UI thread.
        postInvalidate();
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceCreated = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceCreated = false;
    }
}
