/*
 * Declares a per-frame video hook that receives a uid and a mutable VideoFrame holding three
 * planes with their strides, rotation and timing. Two getters state the preferred layout and
 * whether smooth rendering is wanted.
 */
package co.belrador.rtc;

import java.nio.ByteBuffer;

/**
 * 原始视频数据的观察者
 */
public interface IVideoFrameObserver {
    enum VideoFrameType {
        FRAME_TYPE_YUV420(0),
        FRAME_TYPE_YUV422(1),
        FRAME_TYPE_RGBA(2);

        private final int value;

        VideoFrameType(int value) {
            this.value = value;
        }

        /**
         * This is static and takes the constant as an argument, so a null type throws
         * NullPointerException; FRAME_TYPE_RGBA gives 2.
         */
        public static int getValue(VideoFrameType type) {
            return type.value;
        }
    }

    class VideoFrame {
        /**
         * A bare int, not a VideoFrameType; VideoFrameType.getValue gives the matching code.
         */
        public int type;
        public int yStride;
        public int uStride;
        public int height;
        public int width;
        public int vStride;
        public ByteBuffer yBuffer;
        public ByteBuffer uBuffer;
        public ByteBuffer vBuffer;
        public int rotation;
        public long renderTimeMs;
        public int avsyncType;

        /**
         * The positional order is type, yStride, uStride, height, width, vStride, then the three
         * buffers: height comes before width and vStride after both, so calls are easy to get
         * wrong.
         */
        public VideoFrame(int type, int yStride, int uStride, int height, int width, int vStride, ByteBuffer yBuffer,
                          ByteBuffer uBuffer, ByteBuffer vBuffer, int rotation, long renderTimeMs, int avsyncType) {
            this.type = type;
            this.yStride = yStride;
            this.uStride = uStride;
            this.height = height;
            this.width = width;
            this.vStride = vStride;
            this.yBuffer = yBuffer;
            this.uBuffer = uBuffer;
            this.vBuffer = vBuffer;
            this.rotation = rotation;
            this.renderTimeMs = renderTimeMs;
            this.avsyncType = avsyncType;
        }
    }

    boolean onRenderVideoFrame(int uid, VideoFrame videoFrame);

    VideoFrameType getVideoFormatPreference();

    boolean getSmoothRenderingEnabled();
}
