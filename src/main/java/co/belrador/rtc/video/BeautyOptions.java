/*
 * Beauty filter settings: contrast takes one of three constants and defaults to normal, and the
 * three float levels start at 0.
 */
package co.belrador.rtc.video;

/**
 * 美颜参数
 */
public class BeautyOptions {
    public static final int LIGHTENING_CONTRAST_LOW = 0;
    public static final int LIGHTENING_CONTRAST_NORMAL = 1;
    public static final int LIGHTENING_CONTRAST_HIGH = 2;

    public int lighteningContrastLevel = LIGHTENING_CONTRAST_NORMAL;
    public float lighteningLevel;
    public float smoothnessLevel;
    public float rednessLevel;
}
