/*
 * Bridges the beauty engine's shared consumer to the RTC engine's custom video source callbacks.
 * The constructor registers the frame callback once. The RTC lifecycle then sets the consumer on
 * initialize, connects the channel on start, and clears the consumer on stop and dispose. The
 * consumer field is volatile because the frame callback reads it while those lifecycle calls write
 * it.
 */
package com.briralin.rtc.xdf;

import android.opengl.GLES20;

import com.briralin.compose.fu.RoomBoxConsumerApi;
import com.briralin.compose.fu.RoomBoxFuEngine;

import co.belrador.rtc.mediaio.IVideoFrameConsumer;
import co.belrador.rtc.mediaio.IVideoSource;

/**
 * Feeds frames from the shared beauty consumer into the RTC engine as GL textures. Frames are
 * dropped while no RTC consumer is attached.
 */
public class RoomBoxRtcVideoSource implements IVideoSource {
    /**
     * Column-major 4x4 matrix mapping texture coordinate u to 1 - u, a horizontal flip; for
     * example u = 0.25 becomes 0.75.
     */
    private static final float[] MIRROR_MATRIX = new float[]{-1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 1, 0, 0, 1};
    private static final int BUFFER_TYPE_TEXTURE = 3;

    private final RoomBoxConsumerApi mConsumerApi;
    private volatile IVideoFrameConsumer mRtcConsumer;

    public RoomBoxRtcVideoSource() {
        mConsumerApi = RoomBoxFuEngine.INSTANCE.consumerInstance();
        // If consumerInstance returns null, no frame callback is registered, and start, stop and
        // dispose skip their consumer calls.
        if (mConsumerApi != null) {
            mConsumerApi.setConsumeFrame(data -> {
                // 10: 2D texture, 11: OES texture
                int textureFormat = data.getTexFormat() == GLES20.GL_TEXTURE_2D ? 10 : 11;
                // The volatile field is read once, so a concurrent onStop cannot null it between
                // the check and the call.
                IVideoFrameConsumer consumer = mRtcConsumer;
                if (consumer != null) {
                    // A mirrored frame uses the flip matrix in place of its own transform rather
                    // than combining the two.
                    float[] mtx = data.getMirrored() ? MIRROR_MATRIX : data.getTextureTransform();
                    consumer.consumeTextureFrame(data.getTextureId(), textureFormat, data.getWidth(), data.getHeight(),
                            data.getRotation(), data.getTimestamp(), mtx);
                }
            });
        }
    }

    @Override
    public boolean onInitialize(IVideoFrameConsumer consumer) {
        mRtcConsumer = consumer;
        return true;
    }

    @Override
    public boolean onStart() {
        if (mConsumerApi != null) {
            mConsumerApi.connectChannelT();
        }
        return true;
    }

    @Override
    public void onStop() {
        if (mConsumerApi != null) {
            mConsumerApi.setValidInRtc(false);
        }
        mRtcConsumer = null;
    }

    @Override
    public void onDispose() {
        mRtcConsumer = null;
        if (mConsumerApi != null) {
            mConsumerApi.disconnectChannelT();
        }
    }

    @Override
    public int getBufferType() {
        return BUFFER_TYPE_TEXTURE;
    }
}
