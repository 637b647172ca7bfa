/*
 * Feeds RoomBox engine frames into a CydeLix RTC custom video source as NV21 byte arrays rather
 * than textures. The constructor registers the callback, and onInitialize stores the consumer.
 * onStart connects the engine channel, onStop clears the RTC flag and the consumer, and onDispose
 * disconnects.
 */
package com.briralin.rtc.cydelix;

import com.briralin.compose.fu.RoomBoxConsumerApi;
import com.briralin.compose.fu.RoomBoxFuEngine;
import com.tang.xdf.VideoSourceFormat;
import com.tang.xdf.sdk.IVideoFrameConsumer;
import com.tang.xdf.sdk.IVideoSource;

public class RoomBoxCydeLixRtcVideoSource implements IVideoSource {
    private static final String TAG = RoomBoxCydeLixRtcVideoSource.class.getSimpleName();

    private final RoomBoxConsumerApi mConsumerApi;
    private volatile IVideoFrameConsumer mRtcConsumer;

    public RoomBoxCydeLixRtcVideoSource() {
        mConsumerApi = RoomBoxFuEngine.INSTANCE.consumerInstance();
        if (mConsumerApi != null) {
            mConsumerApi.setConsumeFrame(data -> {
                // The local copy keeps the check and the call on one reference if onStop clears
                // the field meanwhile.
                IVideoFrameConsumer rtcConsumer = mRtcConsumer;
                if (rtcConsumer != null) {
                    // Every frame is declared NV21, so the image bytes must already be in that
                    // layout at the given width and height.
                    rtcConsumer.consumeByteArrayFrame(data.getImage(), VideoSourceFormat.VideoPixelFormatNV21.swigValue(), data.getWidth(), data.getHeight(), data.getRotation(), data.getTimestamp());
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
        if (mConsumerApi == null) {
            return false;
        }
        mConsumerApi.connectChannelT();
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
        // Returns the same pixel-format value that accompanies each frame.
        return VideoSourceFormat.VideoPixelFormatNV21.swigValue();
    }

    @Override
    public int getCaptureType() {
        return 0;
    }
}
