// Stand-in for the customised WebRTC build inside the RTC SDK (native, not served): called members only.
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
