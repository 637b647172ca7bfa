/*
 * Integer codes for texture formats; consumeTextureFrame accepts only FormatTexture2D (1) and
 * drops any other code.
 */
package com.tang.xdf.sdk;

/**
 * 视频纹理格式类型。
 */
public enum TangVideoTextureFormat {


    /** 2D 纹理格式。 */
    FormatTexture2D(1),

    /** OES 扩展纹理格式。 */
    FormatTextureOES(2);

    private final int value;
    private TangVideoTextureFormat(int value){
        this.value=value;
    }

    public int getValue(){
        return value;
    }
}
