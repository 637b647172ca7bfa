// Stand-in for the customised WebRTC build inside the RTC SDK (native, not served): called members only.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/** Shows the last frame's size; no pixels are drawn by the stand-in. */
public class TextureViewRenderer extends TextureView {
    public int surfaceWidth;
    public int surfaceHeight;
    public int rotatedFrameWidth;
    public int rotatedFrameHeight;
    private RendererCommon.RendererEvents rendererEvents;
    private RenderViewChangeEvent renderViewChangeEvent;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    private boolean mirror;
    private boolean initialized;
    private String resourceName = "";
    private int framesRendered;
    private long firstFrameTimeMs;

    public TextureViewRenderer(Context context) {
        super(context);
    }

    public TextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The shared EGL context is ignored and no render thread or EGL surface is set up, unlike a
     * WebRTC renderer, which draws incoming frames through EGL on that context; here init only
     * stores the events listener and lets onFrame report to it.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.rendererEvents = rendererEvents;
        initialized = true;
    }

    public void setEnableHardwareScaler(boolean enabled) {
    }

    public void setRenderViewChangeEvent(RenderViewChangeEvent event) {
        renderViewChangeEvent = event;
    }

    public void appendResourceName(String name) {
        resourceName = resourceName + name;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean getMirror() {
        return mirror;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public RendererCommon.ScalingType getScalingType() {
        return scalingType;
    }

    public void onFrame(VideoFrame frame) {
        if (!initialized) {
            return;
        }
        boolean changed = frame.getRotatedWidth() != rotatedFrameWidth || frame.getRotatedHeight() != rotatedFrameHeight;
        rotatedFrameWidth = frame.getRotatedWidth();
        rotatedFrameHeight = frame.getRotatedHeight();
        if (framesRendered++ == 0) {
            firstFrameTimeMs = System.currentTimeMillis();
            if (rendererEvents != null) rendererEvents.onFirstFrameRendered();
        }
        if (changed && rendererEvents != null) {
            rendererEvents.onFrameResolutionChanged(frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), frame.getRotation());
        }
        postInvalidate();
    }

    public int getRenderFrameRate() {
        long elapsed = System.currentTimeMillis() - firstFrameTimeMs;
        return framesRendered == 0 || elapsed <= 0 ? 0 : (int) (framesRendered * 1000L / elapsed);
    }

    public void clearImage() {
        rotatedFrameWidth = 0;
        rotatedFrameHeight = 0;
    }

    public void release() {
        initialized = false;
        rendererEvents = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        surfaceWidth = w;
        surfaceHeight = h;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (renderViewChangeEvent != null) {
            renderViewChangeEvent.onDetachedFromWindow();
        }
    }
}
