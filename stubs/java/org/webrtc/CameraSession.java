// Stand-in for the customised WebRTC build inside the RTC SDK (native, not served): called members only.
package org.webrtc;

/** Customised build: camera controls of the open session. */
public interface CameraSession {
    boolean isCameraZoomSupported();

    boolean isCameraTorchSupported();

    boolean isCameraFocusSupported();

    boolean isCameraExposurePositionSupported();

    boolean isCameraAutoFocusFaceModeSupported();

    int setCameraZoomFactor(float factor);

    float getCameraMaxZoomFactor();

    int setCameraFocusPositionInPreview(float x, float y);

    int setCameraExposurePosition(float x, float y);

    int setCameraTorchOn(boolean isOn);

    int setCameraAutoFocusFaceModeEnabled(boolean enabled);
}
