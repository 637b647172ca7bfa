/*
 * A raw external frame: format holds one of the FORMAT_ constants and buf holds the pixels, while
 * stride, height, crop edges, rotation and timestamp describe how to read them.
 */
package co.belrador.rtc.video;

/**
 * 推送给引擎的外部视频帧（原始数据）
 */
public class MetaVideoFrame {
    public static final int FORMAT_NONE = -1;
    public static final int FORMAT_I420 = 1;
    public static final int FORMAT_NV21 = 3;
    public static final int FORMAT_RGBA = 4;

    public int format;
    public long timeStamp;
    public int stride;
    public int height;
    public int cropLeft;
    public int cropTop;
    public int cropRight;
    public int cropBottom;
    public int rotation;
    public byte[] buf;
}
