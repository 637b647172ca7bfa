/* Stand-in for the Alivc live pusher SDK (native device, not served): the members the app calls. */
package com.alivc.live.pusher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import com.alivc.component.custom.AlivcLivePushCustomDetect;
import com.alivc.component.custom.AlivcLivePushCustomFilter;

/**
 * A pusher with no camera and no network: it keeps its state machine and settings and reports
 * each step to the registered listeners on the main thread, as the device would.
 */
public class AlivcLivePusher {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AlivcLivePushStats status = AlivcLivePushStats.IDLE;
    private AlivcLivePushConfig config;
    private AlivcLivePushInfoListener infoListener;
    private AlivcLivePushNetworkListener networkListener;
    private AlivcLivePushErrorListener errorListener;
    private AlivcLivePushCustomFilter customFilter;
    private AlivcLivePushCustomDetect customDetect;
    private String pushUrl;
    private int zoom;
    private boolean mute, previewMirror, pushMirror;
    private AlivcPreviewDisplayMode previewMode;

    public void init(Context context, AlivcLivePushConfig config) {
        this.config = config;
        previewMode = config.getPreviewDisplayMode();
        status = AlivcLivePushStats.INIT;
    }

    public void setLivePushInfoListener(AlivcLivePushInfoListener l) { infoListener = l; }
    public void setLivePushNetworkListener(AlivcLivePushNetworkListener l) { networkListener = l; }
    public void setLivePushErrorListener(AlivcLivePushErrorListener l) { errorListener = l; }
    public void setCustomFilter(AlivcLivePushCustomFilter f) { customFilter = f; }
    public void setCustomDetect(AlivcLivePushCustomDetect d) { customDetect = d; }

    private void post(Runnable r) { main.post(r); }

    public void startPreviewAsync(SurfaceView view) {
        status = AlivcLivePushStats.PREVIEWING;
        post(() -> {
            if (customFilter != null) { customFilter.customFilterCreate(); customFilter.customFilterProcess(0, 0, 0, 0); }
            if (customDetect != null) { customDetect.customDetectCreate(); }
            status = AlivcLivePushStats.PREVIEWED;
            if (infoListener != null) { infoListener.onPreviewStarted(this); infoListener.onFirstFramePreviewed(this); }
        });
    }

    public void stopPreview() {
        status = AlivcLivePushStats.INIT;
        if (infoListener != null) infoListener.onPreviewStopped(this);
    }

    public void startPushAsync(String url) {
        pushUrl = url;
        post(() -> {
            status = AlivcLivePushStats.PUSHED;
            if (infoListener != null) { infoListener.onPushStarted(this); infoListener.onFirstFramePushed(this); }
        });
    }

    public void pause() {
        status = AlivcLivePushStats.PAUSED;
        post(() -> { if (infoListener != null) infoListener.onPushPaused(this); });
    }

    public void resumeAsync() {
        status = AlivcLivePushStats.RESUMING;
        post(() -> {
            status = AlivcLivePushStats.PUSHED;
            if (infoListener != null) infoListener.onPushResumed(this);
        });
    }

    public void restartPushAsync() {
        status = AlivcLivePushStats.RESTARTING;
        post(() -> {
            status = AlivcLivePushStats.PUSHED;
            if (infoListener != null) infoListener.onPushRestarted(this);
        });
    }

    public void stopPush() {
        status = AlivcLivePushStats.PREVIEWED;
        if (infoListener != null) infoListener.onPushStopped(this);
    }

    public void destroy() {
        if (customFilter != null) customFilter.customFilterDestroy();
        if (customDetect != null) customDetect.customDetectDestroy();
        status = AlivcLivePushStats.IDLE;
        infoListener = null; networkListener = null; errorListener = null;
    }

    public AlivcLivePushStats getCurrentStatus() { return status; }
    public String getPushUrl() { return pushUrl; }
    /**
     * In this stub the maximum zoom is always 10, whereas the SDK reports the range of the actual
     * camera.
     */
    public int getMaxZoom() { return 10; }
    public void setZoom(int zoom) { this.zoom = zoom; }
    public void switchCamera() {
        if (config != null) config.setCameraType(config.getCameraType() == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT
                ? AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK : AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT);
    }
    public void setPreviewMirror(boolean mirror) { previewMirror = mirror; }
    public void setPushMirror(boolean mirror) { pushMirror = mirror; }
    public void setMute(boolean mute) { this.mute = mute; }
    public void setPreviewMode(AlivcPreviewDisplayMode mode) { previewMode = mode; }
    /**
     * In this stub the call does nothing, while the SDK focuses the camera at the given point.
     */
    public void focusCameraAtAdjustedPoint(float x, float y, boolean autoFocus) { }
    public void changeResolution(AlivcResolutionEnum resolution) { if (config != null) config.setResolution(resolution); }
}
