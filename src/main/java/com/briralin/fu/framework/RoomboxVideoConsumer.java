/*
 * Receives frames from a capture-module video channel and hands them to a business-layer
 * RoomBoxConsumeFrame callback. connectChannel registers this consumer with the VideoModule
 * singleton and marks it valid. disconnectChannel clears that mark and unregisters it. Each
 * frame's fields are copied into one reused RoomBoxFrameData before the callback runs. The
 * measurement, drawing-target and id methods return 0 or null.
 */
package com.briralin.fu.framework;

import com.briralin.compose.fu.RoomBoxConsumeFrame;
import com.briralin.compose.fu.RoomBoxConsumerApi;
import com.briralin.compose.fu.RoomBoxFrameData;

import io.agora.capture.framework.modules.channels.VideoChannel;
import io.agora.capture.framework.modules.consumers.IVideoConsumer;
import io.agora.capture.video.camera.VideoCaptureFrame;
import io.agora.capture.video.camera.VideoModule;

/**
 * video frame consumer
 */
public class RoomboxVideoConsumer implements IVideoConsumer, RoomBoxConsumerApi {
    /**
     * One object is reused for every frame, so its fields are overwritten on the next frame; a
     * callback that needs them later must copy them.
     */
    private final RoomBoxFrameData mFrameData = new RoomBoxFrameData();
    private RoomBoxConsumeFrame mConsumeFrame;

    protected final VideoModule mVideoModule;
    protected final int mChannelId;
    /**
     * volatile so a write from connect, disconnect or setValidInRtc on one thread is seen by the
     * thread that delivers frames.
     */
    protected volatile boolean mValidInRtc;

    /**
     * Uses channel 0 with no callback, so frames are dropped until setConsumeFrame supplies one.
     */
    public RoomboxVideoConsumer() {
        this(0);
    }

    public RoomboxVideoConsumer(RoomBoxConsumeFrame consumeFrame) {
        this(0, consumeFrame);
    }

    private RoomboxVideoConsumer(int channelId) {
        this(channelId, null);
    }

    public RoomboxVideoConsumer(int channelId, RoomBoxConsumeFrame consumeFrame) {
        mChannelId = channelId;
        mVideoModule = VideoModule.instance();
        mConsumeFrame = consumeFrame;
    }

    @Override
    public void onConsumeFrame(VideoCaptureFrame frame, VideoChannel.ChannelContext ctx) {
        // A frame is dropped while the consumer is not marked valid or has no callback.
        if (!mValidInRtc
                || mConsumeFrame == null) {
            return;
        }
        // 回调到业务层的帧
        mFrameData.setWidth(frame.format.getWidth());
        mFrameData.setHeight(frame.format.getHeight());
        mFrameData.setTexFormat(frame.format.getTexFormat());
        mFrameData.setRotation(frame.rotation);
        mFrameData.setTimestamp(frame.timestamp);
        mFrameData.setTextureId(frame.textureId);
        mFrameData.setTextureTransform(frame.textureTransform);
        mFrameData.setImage(frame.image);
        mFrameData.setMirrored(frame.mirrored);
        mConsumeFrame.onConsumeFrame(mFrameData);
    }

    @Override
    public void setMirrorMode(int renderMode) {
    }

    @Override
    public void connectChannel(int channelId) {
        if (mVideoModule != null) {
            // The flag is set before registering so frames delivered right after registration pass
            // the check in onConsumeFrame.
            mValidInRtc = true;
            mVideoModule.connectConsumer(this, channelId, 1);
        }
    }

    public void connectChannel() {
        connectChannel(mChannelId);
    }

    @Override
    public void disconnectChannel(int channelId) {
        if (mVideoModule != null) {
            // The flag is cleared before unregistering so frames still arriving during the
            // disconnect are ignored.
            mValidInRtc = false;
            mVideoModule.disconnectConsumer(this, channelId);
        }
    }

    public void disconnectChannel() {
        disconnectChannel(mChannelId);
    }

    @Override
    public int onMeasuredHeight() {
        return 0;
    }

    @Override
    public int onMeasuredWidth() {
        return 0;
    }

    @Override
    public Object getDrawingTarget() {
        return null;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public void recycle() {

    }

    /**
     * These RoomBoxConsumerApi entry points use the channel id given at construction, 0 unless
     * set.
     */
    @Override
    public void connectChannelT() {
        connectChannel();
    }

    @Override
    public void disconnectChannelT() {
        disconnectChannel();
    }

    @Override
    public void setValidInRtc(boolean validInRtc) {
        mValidInRtc = validInRtc;
    }

    @Override
    public void setConsumeFrame(RoomBoxConsumeFrame consumeFrame) {
        this.mConsumeFrame = consumeFrame;
    }

}
