/*
 * Drives either a TextureViewRenderer or a SurfaceViewRenderer, as chosen by the constructor flag,
 * for one video stream. Frames go straight to the chosen renderer through onFrame, but only after
 * init has succeeded. Init, release, mirroring and scaling changes are handed to
 * ThreadUtils.postMainThread. Each of these checks or sets the volatile isInit flag, which is the
 * state they share with onFrame. rootEglBase and the chosen renderer must be set before the posted
 * init runs. The size and frame-rate getters read the renderer directly on the caller's thread and
 * do not check isInit.
 */
package co.belrador.rtc.video;

import org.webrtc.EglBase;
import org.webrtc.Logging;
import org.webrtc.RenderViewChangeEvent;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.TextureViewRenderer;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoFrame;

public class RtcVideoViewNative implements RenderViewChangeEvent {
    private static final String TAG = "RtcVideoViewNative_EglRenderer";
    private int currRenderMode_ = 1;
    private boolean currMirror = true;

    private long nativeRtcVideoRender;

    /**
     * Decides which of the two renderer fields every method uses; the other field is ignored.
     */
    private boolean mIsTextureView = true;
    private TextureViewRenderer mTextureViewRenderer;
    private SurfaceViewRenderer mSurfaceViewRenderer;
    public EglBase rootEglBase;
    /**
     * Volatile because it is written in posted tasks and read by onFrame on the thread that
     * delivers frames.
     */
    private volatile boolean isInit;
    /**
     * Stays -1 until setUid and prefixes every log line from logD.
     */
    private int uid = -1;

    /**
     * Only logs the renderer's first-frame and resolution callbacks.
     */
    static class RendererEventsImpl implements RendererCommon.RendererEvents {
        @Override
        public void onFirstFrameRendered() {
            Logging.v(TAG, "onFirstFrameRendered");
        }

        @Override
        public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
            Logging.v(TAG, "onFrameResolutionChanged videoWidth: " + videoWidth + " videoHeight: " + videoHeight
                    + " rotation: " + rotation);
        }
    }

    private RendererEventsImpl rendererEvents = new RendererEventsImpl();

    /**
     * Renderers must be supplied later through the setters, which also register this object as
     * their RenderViewChangeEvent listener.
     */
    public RtcVideoViewNative(boolean isTextureView) {
        mIsTextureView = isTextureView;
    }

    /**
     * Unlike the setters, this constructor does not register this object as the renderers'
     * RenderViewChangeEvent listener.
     */
    public RtcVideoViewNative(boolean isTextureView, TextureViewRenderer textureView, SurfaceViewRenderer surfaceView) {
        this.mIsTextureView = isTextureView;
        this.mTextureViewRenderer = textureView;
        this.mSurfaceViewRenderer = surfaceView;
    }

    public void setTextureViewRenderer(TextureViewRenderer textureView) {
        this.mTextureViewRenderer = textureView;
        textureView.setRenderViewChangeEvent(this);
    }

    public void setSurfaceViewRenderer(SurfaceViewRenderer surfaceView) {
        this.mSurfaceViewRenderer = surfaceView;
        surfaceView.setRenderViewChangeEvent(this);
    }

    public void setNativeRtcVideoRender(long nativeRtcVideoRender) {
        this.nativeRtcVideoRender = nativeRtcVideoRender;
    }

    public void onFrame(VideoFrame videoFrame) {
        // Frames that arrive before init completes or after release are dropped. The renderer
        // field is copied to a local first, so if release nulls the field between the null check
        // and the call, the copied renderer is still the one called.
        if (isInit) {
            if (mIsTextureView) {
                TextureViewRenderer textureRenderer = mTextureViewRenderer;
                if (textureRenderer != null) {
                    textureRenderer.onFrame(videoFrame);
                }
            } else {
                SurfaceViewRenderer surfaceRenderer = mSurfaceViewRenderer;
                if (surfaceRenderer != null) {
                    surfaceRenderer.onFrame(videoFrame);
                }
            }
        }
    }

    public synchronized void init() {
        logD(" init start");
        ThreadUtils.postMainThread(() -> {
            // A second init is a no-op, and without rootEglBase nothing happens. isInit is set
            // before the renderer's init so that an exception resets it and a later init can
            // retry.
            if (!isInit && rootEglBase != null) {
                try {
                    isInit = true;
                    if (mIsTextureView) {
                        mTextureViewRenderer.init(rootEglBase.getEglBaseContext(), rendererEvents);
                        // Hardware scaling is turned off for the chosen renderer right after it is
                        // initialized.
                        mTextureViewRenderer.setEnableHardwareScaler(false);
                    } else {
                        mSurfaceViewRenderer.init(rootEglBase.getEglBaseContext(), rendererEvents);
                        mSurfaceViewRenderer.setEnableHardwareScaler(false);
                    }
                } catch (Exception e) {
                    logD("init" + e.getMessage());
                    isInit = false;
                }
            }
            logD(" init over : " + isInit);
        });
    }

    /**
     * This getter and the ones below need the chosen renderer to be set, including after release,
     * which nulls both renderer fields.
     */
    public int getSurfaceWidth() {
        if (mIsTextureView) {
            return mTextureViewRenderer.surfaceWidth;
        } else {
            return mSurfaceViewRenderer.surfaceWidth;
        }
    }

    public int getSurfaceHeight() {
        if (mIsTextureView) {
            return mTextureViewRenderer.surfaceHeight;
        } else {
            return mSurfaceViewRenderer.surfaceHeight;
        }
    }

    public int getViewWidth() {
        if (mIsTextureView) {
            return mTextureViewRenderer.getWidth();
        } else {
            return mSurfaceViewRenderer.getWidth();
        }
    }

    public int getViewHeight() {
        if (mIsTextureView) {
            return mTextureViewRenderer.getHeight();
        } else {
            return mSurfaceViewRenderer.getHeight();
        }
    }

    public int getRotatedFrameWidth() {
        if (mIsTextureView) {
            return mTextureViewRenderer.rotatedFrameWidth;
        } else {
            return mSurfaceViewRenderer.rotatedFrameWidth;
        }
    }

    public int getRotatedFrameHeight() {
        if (mIsTextureView) {
            return mTextureViewRenderer.rotatedFrameHeight;
        } else {
            return mSurfaceViewRenderer.rotatedFrameHeight;
        }
    }

    public int getOutputRenderFrameRate() {
        if (mIsTextureView) {
            return mTextureViewRenderer.getRenderFrameRate();
        } else {
            return mSurfaceViewRenderer.getRenderFrameRate();
        }
    }

    /**
     * The image is cleared before the renderer is released. Afterwards both fields are null, so a
     * new renderer must be set and init called again before frames show.
     */
    public synchronized void release() {
        ThreadUtils.postMainThread(() -> {
            if (isInit) {
                if (mIsTextureView) {
                    mTextureViewRenderer.clearImage();
                    mTextureViewRenderer.release();
                } else {
                    mSurfaceViewRenderer.clearImage();
                    mSurfaceViewRenderer.release();
                }
                isInit = false;
                mSurfaceViewRenderer = null;
                mTextureViewRenderer = null;
            }
        });
    }

    public void updateMirror(final boolean mirror) {
        // The start and end logs bracket only the posting; the mirror change happens later inside
        // the posted task.
        logD(" updateMirror start");
        ThreadUtils.postMainThread(() -> {
            if (!isInit) {
                return;
            }
            if (mIsTextureView) {
                mTextureViewRenderer.setMirror(mirror);
            } else {
                mSurfaceViewRenderer.setMirror(mirror);
            }
        });
        logD(" updateMirror end");
    }

    public void updateRenderMode(int renderMode) {
        ThreadUtils.postMainThread(() -> {
            // Requests made before init completes are dropped, not kept for later.
            if (!isInit) {
                return;
            }
            // 1: hidden, 2: fit, 4: fill; other modes leave the scaling unchanged
            switch (renderMode) {
                case 1:
                    if (mIsTextureView) {
                        mTextureViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_HIDDEN);
                    } else {
                        mSurfaceViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_HIDDEN);
                    }
                    break;
                case 2:
                    if (mIsTextureView) {
                        mTextureViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                    } else {
                        mSurfaceViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                    }
                    break;
                case 4:
                    if (mIsTextureView) {
                        mTextureViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                    } else {
                        mSurfaceViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                    }
                    break;
            }
        });
    }

    private static native boolean nativeIsRemote(long privateAddress);

    private static native boolean nativeGetMirror(long privateAddress);

    private static native int nativeGetRenderMode(long privateAddress);

    /**
     * Each call appends the uid to the renderer's resource name, and the chosen renderer must
     * already be set.
     */
    public void setUid(int uid) {
        this.uid = uid;
        if (mIsTextureView) {
            mTextureViewRenderer.appendResourceName("" + uid);
        } else {
            mSurfaceViewRenderer.appendResourceName("" + uid);
        }
    }

    private void logD(String msg) {
        Logging.v(TAG, uid + ": " + msg);
    }

    /**
     * Detaching from the window does nothing here, so release must be called explicitly.
     */
    @Override
    public void onDetachedFromWindow() {
    }
}
