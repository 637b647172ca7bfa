/*
 * Wraps one native channel handle. initialize stores the handle and engine and reads the channel
 * id from native code; after that every channel call passes the handle to a matching native
 * method. Two flags gate it: initialized, set only for a non-zero handle and cleared by destroy,
 * and joined, which follows the last join or leave. Calls made while uninitialized return -7, or
 * an empty call id, without touching native code.
 */
package co.belrador.rtc.internal;

import co.belrador.rtc.IRtcChannelEventHandler;
import co.belrador.rtc.RtcChannel;
import co.belrador.rtc.models.ChannelMediaOptions;

/**
 * 频道的实现：持有原生频道句柄，调用转给原生频道；事件由 RtcEngineImp 按频道名分发给 getEventHandler
 */
public class RtcChannelImpl extends RtcChannel {
    private RtcEngineImp engine;
    private long nativeHandle;
    private boolean initialized;
    private boolean joined;
    private String channelId;
    private IRtcChannelEventHandler eventHandler;

    /**
     * Must run before any other call; the channel id is read even for a 0 handle, but a 0 handle
     * leaves the channel uninitialized.
     */
    public void initialize(RtcEngineImp engine, long nativeHandle) {
        this.engine = engine;
        this.nativeHandle = nativeHandle;
        this.channelId = nativeRtcChannelChannelId(nativeHandle);
        this.initialized = nativeHandle != 0;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean hasJoined() {
        return joined;
    }

    public long getNativeHandle() {
        return nativeHandle;
    }

    public IRtcChannelEventHandler getEventHandler() {
        return eventHandler;
    }

    @Override
    public String channelId() {
        return channelId;
    }

    @Override
    public int setRtcChannelEventHandler(IRtcChannelEventHandler handler) {
        eventHandler = handler;
        return 0;
    }

    @Override
    public int joinChannel(String token, String optionalInfo, int optionalUid, ChannelMediaOptions options) {
        if (!initialized) {
            return -7;
        }
        // Null options are replaced by a new ChannelMediaOptions, whose two auto-subscribe flags
        // are passed on.
        ChannelMediaOptions media = options == null ? new ChannelMediaOptions() : options;
        int ret = nativeRtcChannelJoinChannel(nativeHandle, token, optionalInfo, optionalUid,
                media.autoSubscribeAudio, media.autoSubscribeVideo);
        // A failed join clears joined even if an earlier join succeeded.
        joined = ret == 0;
        return ret;
    }

    @Override
    public int leaveChannel() {
        if (!initialized) {
            return -7;
        }
        // joined is cleared before the native call and stays false whatever the native result is.
        joined = false;
        return nativeRtcChannelLeaveChannel(nativeHandle);
    }

    @Override
    public int destroy() {
        if (!initialized) {
            return -7;
        }
        // Clearing the flag and handler first makes a second destroy return -7 without reaching
        // the engine, and getEventHandler returns null for any later event.
        initialized = false;
        eventHandler = null;
        return engine.destroyRtcChannel(this);
    }

    @Override
    public int setClientRole(int role) {
        return initialized ? nativeRtcChannelSetClientRole(nativeHandle, role) : -7;
    }

    @Override
    public int muteLocalAudioStream(boolean muted) {
        return initialized ? nativeRtcChannelMuteLocalAudioStream(nativeHandle, muted) : -7;
    }

    @Override
    public int muteLocalVideoStream(boolean muted) {
        return initialized ? nativeRtcChannelMuteLocalVideoStream(nativeHandle, muted) : -7;
    }

    @Override
    public int muteRemoteAudioStream(int uid, boolean muted) {
        return initialized ? nativeRtcChannelMuteRemoteAudioStream(nativeHandle, uid, muted) : -7;
    }

    @Override
    public int muteRemoteVideoStream(int uid, boolean muted) {
        return initialized ? nativeRtcChannelMuteRemoteVideoStream(nativeHandle, uid, muted) : -7;
    }

    @Override
    public int muteAllRemoteAudioStreams(boolean muted) {
        return initialized ? nativeRtcChannelMuteAllRemoteAudioStreams(nativeHandle, muted) : -7;
    }

    @Override
    public int muteAllRemoteVideoStreams(boolean muted) {
        return initialized ? nativeRtcChannelMuteAllRemoteVideoStreams(nativeHandle, muted) : -7;
    }

    @Override
    public int setDefaultMuteAllRemoteAudioStreams(boolean muted) {
        return initialized ? nativeRtcChannelSetDefaultMuteAllRemoteAudioStreams(nativeHandle, muted) : -7;
    }

    @Override
    public int setDefaultMuteAllRemoteVideoStreams(boolean muted) {
        return initialized ? nativeRtcChannelSetDefaultMuteAllRemoteVideoStreams(nativeHandle, muted) : -7;
    }

    @Override
    public String getCallId() {
        // Returns an empty string rather than -7 when uninitialized, because the result is a
        // String.
        return initialized ? nativeRtcChannelGetCallId(nativeHandle) : "";
    }

    /**
     * The natives take the handle as an argument instead of reading the field, so each call uses
     * whatever handle its caller passes.
     */
    native String nativeRtcChannelChannelId(long handle);

    native int nativeRtcChannelJoinChannel(long handle, String token, String optionalInfo, int uid,
                                           boolean autoSubscribeAudio, boolean autoSubscribeVideo);

    native int nativeRtcChannelLeaveChannel(long handle);

    native int nativeRtcChannelSetClientRole(long handle, int role);

    native int nativeRtcChannelMuteLocalAudioStream(long handle, boolean muted);

    native int nativeRtcChannelMuteLocalVideoStream(long handle, boolean muted);

    native int nativeRtcChannelMuteRemoteAudioStream(long handle, int uid, boolean muted);

    native int nativeRtcChannelMuteRemoteVideoStream(long handle, int uid, boolean muted);

    native int nativeRtcChannelMuteAllRemoteAudioStreams(long handle, boolean muted);

    native int nativeRtcChannelMuteAllRemoteVideoStreams(long handle, boolean muted);

    native int nativeRtcChannelSetDefaultMuteAllRemoteAudioStreams(long handle, boolean muted);

    native int nativeRtcChannelSetDefaultMuteAllRemoteVideoStreams(long handle, boolean muted);

    native String nativeRtcChannelGetCallId(long handle);
}
