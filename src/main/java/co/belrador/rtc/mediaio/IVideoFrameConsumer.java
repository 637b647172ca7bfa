/*
 * Entry points through which captured frames are handed over: as a ByteBuffer, as a byte array, or
 * as a texture id with its transform matrix, each carrying format, size, rotation and timestamp.
 */
package co.belrador.rtc.mediaio;

import java.nio.ByteBuffer;

/**
 * 视频帧消费者：外部视频源把采集到的帧交给它送入引擎
 */
public interface IVideoFrameConsumer {
    void consumeByteBufferFrame(ByteBuffer data, int format, int width, int height, int rotation, long timestamp);

    void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp);

    void consumeTextureFrame(int textureId, int textureType, int width, int height, int rotation, long timestamp, float[] transformMatrix);
}
