/*
 * Fixed integer codes for the capture kinds a video source reports through getCaptureType; 0 marks
 * an unrecognised type.
 */
package com.tang.xdf.sdk;

/**
 * 视频源采集类型。
 */
public enum TangVideoCaptureType {

    /** 采集类型无法识别。 */
    VideoCaptureTypeUnknown(0),

    /** 摄像头采集类型。 */
    VideoCaptureTypeCamera(1),

    /** 屏幕共享采集类型。 */
    VideoCaptureTypeScreen(2);

    private final int value;
    private TangVideoCaptureType(int value){
        this.value=value;
    }

    public int getValue(){
        return value;
    }
}
