/*
 * Fixed integer codes for the two frame buffer kinds, as reported by a video source's
 * getBufferType.
 */
package com.tang.xdf.sdk;

/**
 * 视频数据传输类型。
 */
public enum TangVideoBufferType {

    /** 内存数据。 */
    VideoBufferTypeRawData(0),

    /** 纹理数据。 */
    VideoBufferTypePixelBuffer(1);

    private final int value;
    private TangVideoBufferType(int value){
        this.value=value;
    }

    public int getValue(){
        return value;
    }
}
