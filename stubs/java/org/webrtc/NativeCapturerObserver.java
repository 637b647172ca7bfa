// Stand-in for the customised WebRTC build inside the RTC SDK (native, not served): called members only.
package org.webrtc;

/** Hands captured frames to the native video source; the stand-in keeps the output format. */
public class NativeCapturerObserver implements CapturerObserver {
    private boolean started;
    private VideoSource.AspectRatio landscapeAspectRatio;
    private VideoSource.AspectRatio portraitAspectRatio;
    private int maxFps;
    private int framesCaptured;

    @Override
    public void onCapturerStarted(boolean success) {
        started = success;
    }

    @Override
    public void onCapturerStopped() {
        started = false;
    }

    @Override
    public void onFrameCaptured(VideoFrame frame) {
        framesCaptured++;
    }

    /** Customised build: target sizes for both orientations and a crop interval. */
    public void adaptOutputFormat(VideoSource.AspectRatio landscape, int landscapeFps, VideoSource.AspectRatio portrait,
                                  int portraitFps, int cropInterval) {
        landscapeAspectRatio = landscape;
        portraitAspectRatio = portrait;
        maxFps = Math.max(landscapeFps, portraitFps);
    }

    public boolean isStarted() {
        return started;
    }
}
