/*
 * An interface rather than an abstract class, so unlike IChannelEventHandler an implementer must
 * write every callback. No method receives a channel, and many states and reasons arrive as plain
 * ints. Parameters named p0 to p3 carry no other hint of their meaning.
 */
package com.tang.xdf.sdk;

/**
 * 引擎事件回调：TangRtcEngineImpl 把原生引擎的事件转换后交给这里，使用者实现每个回调
 */
public interface IRtcEngineEventHandler {
    void onApiCallExecuted(String p0, int p1);
    void onAudioDeviceStateChanged(String p0, int p1, int p2);
    void onAudioMixingStateChanged(com.tang.xdf.AUDIO_MIXING_STATE_TYPE p0, com.tang.xdf.AUDIO_MIXING_ERROR_TYPE p1);
    void onAudioQuality(long p0, int p1, int p2, int p3);
    void onCameraReady();
    void onConnectionInterrupted();
    void onConnectionLost();
    void onConnectionStateChanged(com.tang.xdf.CONNECTION_STATE_TYPE p0, com.tang.xdf.CONNECTION_CHANGED_REASON_TYPE p1);
    void onFirstLocalVideoFrame(int p0, int p1, int p2);
    void onLocalAudioStateChanged(int p0, int p1);
    void onLocalAudioStats(com.tang.xdf.LocalAudioStats p0);
    void onLocalVideoStateChanged(int p0, int p1);
    void onLocalVideoStats(com.tang.xdf.LocalVideoStats stats);
    void onMediaEngineEvent(int p0);
    void onMediaEngineLoadSuccess();
    void onStreamMessage(long p0, int p1, String p2, long p3);
    void onStreamPublished(String p0, int p1);
    void onStreamUnpublished(String p0);
    void onRefreshRecordingServiceStatus(int p0);
    void onRemoteAudioStats(com.tang.xdf.RemoteAudioStats stats);
    void onStartRecordingService(int status);
    void onStopRecordingService(int status);
    void onVideoDeviceStateChanged(String p0, int p1, int p2);
    void onVideoStopped();
    void onWarning(int warn, String msg);
    void onFirstRemoteVideoDecoded(long uid, int width, int height, int elapsed);
    void onRemoteVideoStateChanged(long uid, int state, int reason, int elapsed);
    void onRemoteAudioStateChanged(long uid, int state, int reason, int elapsed);
    void onScreenShotFinished(String shotPath, int width, int height, int error);
    void onFirstRemoteVideoFrame(long uid, int width, int height, int elapsed);
    void onError(int err, String msg);
    void onJoinChannelSuccess(String channel, long uid, int elapsed);
    void onRejoinChannelSuccess(String channel, long uid, int elapsed);
    /**
     * Takes com.tang.xdf.RtcStats. onRtcStats below takes the unqualified RtcStats, which resolves
     * to a class in this sdk package, so the two are different types.
     */
    void onLeaveChannel(com.tang.xdf.RtcStats stats);
    void onUserJoined(long uid, int elapsed);
    /**
     * reason is a raw int. USER_OFFLINE_REASON_TYPE.swigToEnum maps it to the constant
     * IChannelEventHandler uses, and throws if no constant matches.
     */
    void onUserOffline(long uid, int reason);
    void onUserMuteAudio(long uid, boolean muted);
    void onUserMuteVideo(long uid, boolean muted);
    void onUserEnableVideo(long uid, boolean enabled);
    void onRtcStats(RtcStats stats);
    void onLastmileQuality(int quality);
    void onNetworkQuality(long uid, int tx, int rx);
    /**
     * Gets an array of per-speaker entries plus one overall volume.
     */
    void onAudioVolumeIndication(com.tang.xdf.AudioVolumeInfo[] speakers, int totalVolume);
    /**
     * Unqualified, so this is the sdk RemoteVideoStats with int fields, not the com.tang.xdf type
     * that IChannelEventHandler.onRemoteVideoStats uses.
     */
    void onRemoteVideoStats(RemoteVideoStats stats);
}
