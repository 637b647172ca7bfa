/*
 * Callback base class for one channel; every method has an empty body and none is abstract, so a
 * subclass compiles without overriding anything and unhandled events do nothing. Each callback has
 * an engine-level counterpart in IRtcEngineEventHandler with the same name, or with the Channel
 * prefix dropped, and takes the RtcChannel first so that a handler shared by several channels can
 * tell which one fired. Stats arguments reuse the engine handler's nested classes rather than
 * defining their own.
 */
package co.belrador.rtc;

/**
 * 频道事件回调：RtcEngineImp 把子频道的事件解包后交给这里，使用者只覆盖关心的回调
 */
public abstract class IRtcChannelEventHandler {
    public void onActiveSpeaker(RtcChannel rtcChannel, int uid) {
    }

    /**
     * This pairs with the engine handler's onError, and onChannelWarning below pairs with
     * onWarning; only these two names differ from their engine counterparts.
     */
    public void onChannelError(RtcChannel rtcChannel, int err) {
    }

    public void onChannelWarning(RtcChannel rtcChannel, int warn) {
    }

    public void onChannelMediaRelayEvent(RtcChannel rtcChannel, int code) {
    }

    public void onChannelMediaRelayStateChanged(RtcChannel rtcChannel, int state, int code) {
    }

    public void onClientRoleChanged(RtcChannel rtcChannel, int oldRole, int newRole) {
    }

    public void onConnectionLost(RtcChannel rtcChannel) {
    }

    public void onConnectionStateChanged(RtcChannel rtcChannel, int state, int reason) {
    }

    public void onFirstRemoteVideoDecoded(RtcChannel rtcChannel, int uid, int width, int height, int elapsed) {
    }

    public void onFirstRemoteVideoFrame(RtcChannel rtcChannel, int uid, int width, int height, int elapsed) {
    }

    /**
     * Unlike the engine-level version there is no channel name argument; read it from
     * rtcChannel.channelId() when needed.
     */
    public void onJoinChannelSuccess(RtcChannel rtcChannel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(RtcChannel rtcChannel, int uid, int elapsed) {
    }

    /**
     * This reuses IRtcEngineEventHandler.RtcStats, the same type onRtcStats receives, so one stats
     * formatter can serve both callbacks.
     */
    public void onLeaveChannel(RtcChannel rtcChannel, IRtcEngineEventHandler.RtcStats stats) {
    }

    public void onLocalPublishFallbackToAudioOnly(RtcChannel rtcChannel, boolean isFallbackOrRecover) {
    }

    public void onNetworkQuality(RtcChannel rtcChannel, int uid, int txQuality, int rxQuality) {
    }

    public void onRemoteAudioStateChanged(RtcChannel rtcChannel, int uid, int state, int reason, int elapsed) {
    }

    /**
     * The stats object is the engine handler's nested class, whose public fields are not final and
     * can be changed by the receiver.
     */
    public void onRemoteAudioStats(RtcChannel rtcChannel, IRtcEngineEventHandler.RemoteAudioStats stats) {
    }

    public void onRemoteSubscribeFallbackToAudioOnly(RtcChannel rtcChannel, int uid, boolean isFallbackOrRecover) {
    }

    public void onRemoteVideoStateChanged(RtcChannel rtcChannel, int uid, int state, int reason, int elapsed) {
    }

    public void onRemoteVideoStats(RtcChannel rtcChannel, IRtcEngineEventHandler.RemoteVideoStats stats) {
    }

    public void onRequestToken(RtcChannel rtcChannel) {
    }

    public void onRtcStats(RtcChannel rtcChannel, IRtcEngineEventHandler.RtcStats stats) {
    }

    public void onRtmpStreamingStateChanged(RtcChannel rtcChannel, String url, int state, int errCode) {
    }

    public void onStreamInjectedStatus(RtcChannel rtcChannel, String url, int uid, int status) {
    }

    /**
     * The data arrives as raw bytes; nothing here fixes an encoding, so turning it into text is up
     * to the subclass.
     */
    public void onStreamMessage(RtcChannel rtcChannel, int uid, int streamId, byte[] data) {
    }

    public void onStreamMessageError(RtcChannel rtcChannel, int uid, int streamId, int error, int missed, int cached) {
    }

    public void onTokenPrivilegeWillExpire(RtcChannel rtcChannel, String token) {
    }

    public void onTranscodingUpdated(RtcChannel rtcChannel) {
    }

    public void onUserJoined(RtcChannel rtcChannel, int uid, int elapsed) {
    }

    public void onUserOffline(RtcChannel rtcChannel, int uid, int reason) {
    }

    public void onVideoSizeChanged(RtcChannel rtcChannel, int uid, int width, int height, int rotation) {
    }
}
