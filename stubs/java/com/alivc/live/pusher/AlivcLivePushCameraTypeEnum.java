/* Stand-in for the Alivc live pusher SDK (native device, not served): the members the app calls. */
package com.alivc.live.pusher;
public enum AlivcLivePushCameraTypeEnum {
    CAMERA_TYPE_BACK(0), CAMERA_TYPE_FRONT(1);
    private final int cameraId;
    AlivcLivePushCameraTypeEnum(int id) { cameraId = id; }
    public int getCameraId() { return cameraId; }
}
