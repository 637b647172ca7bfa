// Stand-in for the customised WebRTC build inside the RTC SDK (native, not served): called members only.
package org.webrtc;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

/** Enumerates the cameras android.hardware.Camera reports; names are "Camera <index>". */
public class Camera1Enumerator implements CameraEnumerator {
    /**
     * captureToTexture is ignored here; the library passes it on to the capturers it makes.
     */
    public Camera1Enumerator(boolean captureToTexture) {
    }

    @Override
    public String[] getDeviceNames() {
        String[] names = new String[Camera.getNumberOfCameras()];
        for (int i = 0; i < names.length; i++) {
            // Names carry only the index, while the library's names also give the facing and
            // orientation.
            names[i] = "Camera " + i;
        }
        return names;
    }

    private static int facing(String deviceName) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(getCameraIndex(deviceName), info);
        return info.facing;
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return facing(deviceName) == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        return facing(deviceName) == Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new StandInCameraCapturer(this, deviceName, eventsHandler);
    }

    public static int getCameraIndex(String deviceName) {
        return Integer.parseInt(deviceName.substring("Camera ".length()));
    }

    public static List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(int cameraId) {
        List<CameraEnumerationAndroid.CaptureFormat> formats = new ArrayList<>();
        // The list is fixed whatever the camera, unlike the library, which reads the formats the
        // camera reports.
        formats.add(new CameraEnumerationAndroid.CaptureFormat(1280, 720, 15, 30));
        formats.add(new CameraEnumerationAndroid.CaptureFormat(640, 480, 15, 30));
        return formats;
    }
}
