/*
 * Bridges frames from the RoomBox engine consumer into an Agora custom video source as GL
 * textures. The constructor registers a frame callback once. Agora then calls onInitialize to hand
 * over its consumer and onStart to connect the engine channel. onStop and onDispose detach it
 * again. Frames that arrive while mRtcConsumer is null, before onInitialize or after onStop, are
 * skipped.
 */
package com.briralin.rtc.agora;

import android.opengl.GLES20;

import com.briralin.compose.fu.RoomBoxConsumerApi;
import com.briralin.compose.fu.RoomBoxFuEngine;

import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.mediaio.MediaIO;

public class RoomBoxRtcVideoSource implements IVideoSource {
    private static final String TAG = RoomBoxRtcVideoSource.class.getSimpleName();
    /**
     * Column-major 4x4 transform that maps texture x to 1 - x, so x=0.25 becomes 0.75, flipping
     * the image horizontally.
     */
    private static final float[] MIRROR_MATRIX = new float[]{-1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 1, 0, 0, 1};

    private final RoomBoxConsumerApi mConsumerApi;
    /**
     * Volatile so that writes from the lifecycle methods are visible to the frame callback without
     * locking.
     */
    private volatile IVideoFrameConsumer mRtcConsumer;

    public RoomBoxRtcVideoSource() {
        mConsumerApi = RoomBoxFuEngine.INSTANCE.consumerInstance();
        if (mConsumerApi != null) {
            mConsumerApi.setConsumeFrame(data -> {
                // 10: 2D 纹理, 11: OES 纹理
                int textureFormat = data.getTexFormat() == GLES20.GL_TEXTURE_2D ? 10 : 11;
                // Read once into a local so that a concurrent onStop cannot null the field between
                // the check and the call.
                IVideoFrameConsumer rtcConsumer = mRtcConsumer;
                if (rtcConsumer != null) {
                    float[] mtx = data.getTextureTransform();
                    if (data.getMirrored()) {
                        // For mirrored frames, the fixed flip replaces the frame's own transform
                        // rather than being combined with it.
                        mtx = MIRROR_MATRIX;
                    }
                    rtcConsumer.consumeTextureFrame(data.getTextureId(), textureFormat, data.getWidth(), data.getHeight(), data.getRotation(), data.getTimestamp(), mtx);
                }
            });
        }
    }

    @Override
    public boolean onInitialize(IVideoFrameConsumer iVideoFrameConsumer) {
        this.mRtcConsumer = iVideoFrameConsumer;
        return true;
    }

    @Override
    public boolean onStart() {
        // With no engine consumer there is no frame source, so start reports failure.
        if (mConsumerApi == null) {
            return false;
        }
        mConsumerApi.connectChannelT();
        return true;
    }

    @Override
    public void onStop() {
        if (mConsumerApi != null) {
            // Only clears the engine's RTC flag; the channel stays connected until onDispose.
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
        return MediaIO.BufferType.TEXTURE.intValue();
    }

    @Override
    public int getCaptureType() {
        return 0;
    }

    @Override
    public int getContentHint() {
        return 0;
    }
}
