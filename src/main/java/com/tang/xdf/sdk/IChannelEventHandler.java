/*
 * Declares one callback per channel event, each with an empty body, so an event whose method is
 * not overridden is silently dropped. Every method takes the IChannel first, letting one handler
 * tell channels apart. The remaining arguments mix plain ints and longs with the com.tang.xdf
 * wrapper types.
 */
package com.tang.xdf.sdk;

/**
 * 频道事件回调：TangRtcChannel 把原生频道的事件转交给这里，使用者只覆盖关心的回调
 */
public abstract class IChannelEventHandler {
    /**
     * Warnings and errors both carry a code and a message. Because the default does nothing,
     * failures go unnoticed unless a subclass overrides onChannelError.
     */
    public void onChannelWarning(com.tang.xdf.IChannel channel, int warningCode, String msg) {
    }

    public void onChannelError(com.tang.xdf.IChannel channel, int errorCode, String msg) {
    }

    /**
     * Join and rejoin share one signature: a long uid and an int elapsed.
     */
    public void onJoinChannelSuccess(com.tang.xdf.IChannel channel, long uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(com.tang.xdf.IChannel channel, long uid, int elapsed) {
    }

    /**
     * Takes com.tang.xdf.RtcStats, the wrapper type, not a class from this sdk package.
     */
    public void onLeaveChannel(com.tang.xdf.IChannel channel, com.tang.xdf.RtcStats stats) {
    }

    public void onClientRoleChanged(com.tang.xdf.IChannel channel, com.tang.xdf.CLIENT_ROLE_TYPE oldRole, com.tang.xdf.CLIENT_ROLE_TYPE newRole) {
    }

    public void onUserJoined(com.tang.xdf.IChannel channel, long uid, int elapsed) {
    }

    /**
     * reason can only be one of the three USER_OFFLINE_REASON_TYPE constants, since that class
     * creates no other instances.
     */
    public void onUserOffline(com.tang.xdf.IChannel channel, long uid, com.tang.xdf.USER_OFFLINE_REASON_TYPE reason) {
    }

    public void onConnectionLost(com.tang.xdf.IChannel channel) {
    }

    public void onRequestToken(com.tang.xdf.IChannel channel) {
    }

    public void onTokenPrivilegeWillExpire(com.tang.xdf.IChannel channel, String token) {
    }

    public void onRtcStats(com.tang.xdf.IChannel channel, com.tang.xdf.RtcStats stats) {
    }

    public void onNetworkQuality(com.tang.xdf.IChannel channel, long uid, int txQuality, int rxQuality) {
    }

    /**
     * Fully qualified because this package has its own RemoteVideoStats with int getters; the two
     * are separate classes and are not interchangeable.
     */
    public void onRemoteVideoStats(com.tang.xdf.IChannel channel, com.tang.xdf.RemoteVideoStats stats) {
    }

    public void onRemoteAudioStats(com.tang.xdf.IChannel channel, com.tang.xdf.RemoteAudioStats stats) {
    }

    public void onRemoteAudioStateChanged(com.tang.xdf.IChannel channel, long uid, com.tang.xdf.REMOTE_AUDIO_STATE state, com.tang.xdf.REMOTE_AUDIO_STATE_REASON reason, int elapsed) {
    }

    /**
     * STREAM_PUBLISH_STATE declares no constants and its swigToEnum throws for every number, so
     * this method and onVideoPublishStateChange have no constant to receive.
     */
    public void onAudioPublishStateChange(com.tang.xdf.IChannel channel, com.tang.xdf.STREAM_PUBLISH_STATE oldState, com.tang.xdf.STREAM_PUBLISH_STATE newState, int elapsed) {
    }

    public void onVideoPublishStateChange(com.tang.xdf.IChannel channel, com.tang.xdf.STREAM_PUBLISH_STATE oldState, com.tang.xdf.STREAM_PUBLISH_STATE newState, int elapsed) {
    }

    /**
     * The same holds for STREAM_SUBSCRIBE_STATE, here and in onVideoSubscribeStateChange.
     */
    public void onAudioSubscribeStateChange(com.tang.xdf.IChannel channel, long uid, com.tang.xdf.STREAM_SUBSCRIBE_STATE oldState, com.tang.xdf.STREAM_SUBSCRIBE_STATE newState, int elapsed) {
    }

    public void onVideoSubscribeStateChange(com.tang.xdf.IChannel channel, long uid, com.tang.xdf.STREAM_SUBSCRIBE_STATE oldState, com.tang.xdf.STREAM_SUBSCRIBE_STATE newState, int elapsed) {
    }

    public void onActiveSpeaker(com.tang.xdf.IChannel channel, long uid) {
    }

    public void onFirstRemoteVideoFrame(com.tang.xdf.IChannel channel, long uid, int width, int height, int elapsed) {
    }

    public void onUserMuteAudio(com.tang.xdf.IChannel channel, long uid, boolean muted) {
    }

    public void onFirstRemoteAudioDecoded(com.tang.xdf.IChannel channel, long uid, int elapsed) {
    }

    public void onVideoSizeChanged(com.tang.xdf.IChannel channel, long uid, int width, int height, int rotation) {
    }

    public void onRemoteVideoStateChanged(com.tang.xdf.IChannel channel, long uid, com.tang.xdf.REMOTE_VIDEO_STATE state, com.tang.xdf.REMOTE_VIDEO_STATE_REASON reason, int elapsed) {
    }

    /**
     * elapsed is a long here, unlike the int elapsed of the other callbacks.
     */
    public void onVideoBufferingStateChanged(com.tang.xdf.IChannel channel, long uid, com.tang.xdf.VIDEO_BUFFERING_STATE state, long elapsed) {
    }

    /**
     * SUBSCRIPTION_STREAM_TYPE also declares no constants.
     */
    public void onRemoteStreamSubscribeAdvice(com.tang.xdf.IChannel channel, long uid, com.tang.xdf.SUBSCRIPTION_STREAM_TYPE oldType, com.tang.xdf.SUBSCRIPTION_STREAM_TYPE newType) {
    }

    /**
     * The payload is a String, with its length passed separately as a long.
     */
    public void onStreamMessage(com.tang.xdf.IChannel channel, long uid, int streamId, String data, long length) {
    }

    public void onStreamMessageError(com.tang.xdf.IChannel channel, long uid, int streamId, int code, int missed, int cached) {
    }

    public void onChannelMediaRelayStateChanged(com.tang.xdf.IChannel channel, com.tang.xdf.CHANNEL_MEDIA_RELAY_STATE state, com.tang.xdf.CHANNEL_MEDIA_RELAY_ERROR error) {
    }

    public void onChannelMediaRelayEvent(com.tang.xdf.IChannel channel, com.tang.xdf.CHANNEL_MEDIA_RELAY_EVENT event) {
    }

    public void onFirstRemoteAudioFrame(com.tang.xdf.IChannel channel, long uid, int elapsed) {
    }

    /**
     * state is one of the five RTMP_STREAM_PUBLISH_STATE constants; the error arrives as a
     * separate wrapper value.
     */
    public void onRtmpStreamingStateChanged(com.tang.xdf.IChannel channel, String url, com.tang.xdf.RTMP_STREAM_PUBLISH_STATE state, com.tang.xdf.RTMP_STREAM_PUBLISH_ERROR error) {
    }

    public void onStreamPublished(com.tang.xdf.IChannel channel, String url, int error) {
    }

    public void onStreamUnpublished(com.tang.xdf.IChannel channel, String url) {
    }

    public void onTranscodingUpdated(com.tang.xdf.IChannel channel) {
    }

    public void onStreamInjectedStatus(com.tang.xdf.IChannel channel, String url, long uid, int status) {
    }

    public void onRemoteSubscribeFallbackToAudioOnly(com.tang.xdf.IChannel channel, long uid, boolean isFallback) {
    }

    /**
     * Connection state and reason arrive as wrapper types. IRtcEngineEventHandler's
     * onConnectionStateChanged gets the same two types, but without a channel.
     */
    public void onConnectionStateChanged(com.tang.xdf.IChannel channel, com.tang.xdf.CONNECTION_STATE_TYPE state, com.tang.xdf.CONNECTION_CHANGED_REASON_TYPE reason) {
    }

    public void onChannelCallIdUpdated(com.tang.xdf.IChannel channel, String callId, int elapsed) {
    }
}
