/*
 * Video encoder settings: dimensions, frame rate, bitrate with its minimum, orientation,
 * degradation preference and mirror mode. The enums wrap integer codes read through getValue, but
 * frameRate is stored as a plain int, so a rate outside the listed ones can be set directly.
 */
package co.belrador.rtc.video;

/**
 * 视频编码设置
 */
public class VideoEncoderConfiguration {
    public static final int STANDARD_BITRATE = 0;
    /**
     * COMPATIBLE_BITRATE and DEFAULT_MIN_BITRATE share the value -1, so the two constants compare
     * equal even though they are meant for different fields.
     */
    public static final int COMPATIBLE_BITRATE = -1;
    public static final int DEFAULT_MIN_BITRATE = -1;

    public static class VideoDimensions {
        public int width;
        public int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Each value is frames per second, for example FRAME_RATE_FPS_24.getValue() is 24.
     */
    public enum FRAME_RATE {
        FRAME_RATE_FPS_1(1), FRAME_RATE_FPS_7(7), FRAME_RATE_FPS_10(10), FRAME_RATE_FPS_15(15),
        FRAME_RATE_FPS_24(24), FRAME_RATE_FPS_30(30), FRAME_RATE_FPS_60(60);

        private final int value;

        FRAME_RATE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ORIENTATION_MODE {
        ORIENTATION_MODE_ADAPTIVE(0), ORIENTATION_MODE_FIXED_LANDSCAPE(1), ORIENTATION_MODE_FIXED_PORTRAIT(2);

        private final int value;

        ORIENTATION_MODE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DEGRADATION_PREFERENCE {
        MAINTAIN_QUALITY(0), MAINTAIN_FRAMERATE(1), MAINTAIN_BALANCED(2);

        private final int value;

        DEGRADATION_PREFERENCE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Default 640 wide by 360 high; VideoDimensions stores width and height in the order given.
     */
    public VideoDimensions dimensions = new VideoDimensions(640, 360);
    /**
     * Stored as the int 15, not as the enum.
     */
    public int frameRate = FRAME_RATE.FRAME_RATE_FPS_15.getValue();
    public int minFrameRate = -1;
    public int bitrate = STANDARD_BITRATE;
    public int minBitrate = DEFAULT_MIN_BITRATE;
    public ORIENTATION_MODE orientationMode = ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE;
    public DEGRADATION_PREFERENCE degradationPrefer = DEGRADATION_PREFERENCE.MAINTAIN_QUALITY;
    public int mirrorMode = 0;

    public VideoEncoderConfiguration() {
    }

    /**
     * Replaces dimensions, frame rate, bitrate and orientation, while minFrameRate, minBitrate,
     * degradation preference and mirror mode keep their defaults; frameRate must be non-null
     * because getValue is called on it.
     */
    public VideoEncoderConfiguration(VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate, ORIENTATION_MODE orientationMode) {
        this.dimensions = dimensions;
        this.frameRate = frameRate.getValue();
        this.bitrate = bitrate;
        this.orientationMode = orientationMode;
    }
}
