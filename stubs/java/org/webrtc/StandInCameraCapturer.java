// Stand-in for the customised WebRTC build inside the RTC SDK (native, not served): called members only.
package org.webrtc;

import android.content.Context;

/**
 * The capturer both enumerators hand out: it opens no camera, reports start and stop to its
 * observer and keeps the requested format; no frames are produced.
 */
class StandInCameraCapturer implements CameraVideoCapturer {
    private final CameraEnumerator enumerator;
    private final CameraEventsHandler eventsHandler;
    private String cameraName;
    private CapturerObserver observer;
    private boolean capturing;
    private int width;
    private int height;
    private int framerate;

    StandInCameraCapturer(CameraEnumerator enumerator, String cameraName, CameraEventsHandler eventsHandler) {
        this.enumerator = enumerator;
        this.cameraName = cameraName;
        this.eventsHandler = eventsHandler;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
        observer = capturerObserver;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        changeCaptureFormat(width, height, framerate);
        capturing = true;
        if (eventsHandler != null) eventsHandler.onCameraOpening(cameraName);
        // This is reported at once on the caller's thread. WebRTC's camera capturers report the
        // start from their camera thread once a session has opened.
        if (observer != null) observer.onCapturerStarted(true);
    }

    @Override
    public void stopCapture() {
        if (!capturing) return;
        capturing = false;
        if (observer != null) observer.onCapturerStopped();
        if (eventsHandler != null) eventsHandler.onCameraClosed();
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
        this.width = width;
        this.height = height;
        this.framerate = framerate;
    }

    @Override
    public void dispose() {
        stopCapture();
    }

    @Override
    public void switchCamera(CameraSwitchHandler switchEventsHandler, String name) {
        // This switches even when nothing is capturing. WebRTC's CameraCapturer reports a switch
        // error unless a camera session is running.
        for (String device : enumerator.getDeviceNames()) {
            if (device.equals(name)) {
                cameraName = name;
                if (switchEventsHandler != null) switchEventsHandler.onCameraSwitchDone(enumerator.isFrontFacing(name));
                return;
            }
        }
        if (switchEventsHandler != null) switchEventsHandler.onCameraSwitchError("No such camera: " + name);
    }

    @Override
    public String getCurrentCameraName() {
        return cameraName;
    }

    @Override
    public CameraSession getCurrentSession() {
        return null;
    }
}
