/*
 * Engine-wide callback base class together with the plain data holders its callbacks carry. Every
 * callback has an empty body and none is abstract, so an event that a subclass does not override
 * is simply ignored. The nested classes are logic-free records whose public mutable fields mostly
 * start at zero. RtcStats, RemoteAudioStats and RemoteVideoStats are also used by
 * IRtcChannelEventHandler, so changing their fields affects both handlers.
 */
package co.belrador.rtc;

import android.graphics.Rect;

import co.belrador.rtc.models.UserInfo;

/**
 * 引擎事件回调：RtcEngineImp 把原生引擎的事件解包后交给这里，使用者只覆盖关心的回调
 */
public abstract class IRtcEngineEventHandler {
    /**
     * These are plain int codes rather than an enum; setClientRole and onClientRoleChanged carry
     * bare ints, so nothing ties a value to these two.
     */
    public static class ClientRole {
        public static final int CLIENT_ROLE_BROADCASTER = 1;
        public static final int CLIENT_ROLE_AUDIENCE = 2;
    }

    /**
     * Session totals and rates: every field is an int except cpuTotalUsage, cpuAppUsage and the
     * two memory ratios, which are doubles.
     */
    public static class RtcStats {
        public int duration;
        public int txBytes;
        public int rxBytes;
        public int txAudioBytes;
        public int txVideoBytes;
        public int rxAudioBytes;
        public int rxVideoBytes;
        public int txKBitRate;
        public int rxKBitRate;
        public int txAudioKBitRate;
        public int rxAudioKBitRate;
        public int txVideoKBitRate;
        public int rxVideoKBitRate;
        public int lastmileDelay;
        public int txPacketLossRate;
        public int rxPacketLossRate;
        public int users;
        public int channelUserCount;
        public double cpuTotalUsage;
        public double cpuAppUsage;
        public int gatewayRtt;
        public double memoryAppUsageRatio;
        public double memoryTotalUsageRatio;
        /**
         * This is an int count in kilobytes, unlike the two double memory ratios just above it.
         */
        public int memoryAppUsageInKbytes;
    }

    public static class LocalAudioStats {
        public int numChannels;
        public int sentSampleRate;
        public int sentBitrate;
        public int txPacketLossRate;
    }

    /**
     * Sent, encoder output, renderer output and target frame rates are kept as separate fields, so
     * read each by name rather than assuming they match.
     */
    public static class LocalVideoStats {
        public int sentBitrate;
        public int sentFrameRate;
        public int encoderOutputFrameRate;
        public int rendererOutputFrameRate;
        public int targetBitrate;
        public int targetFrameRate;
        public int encodedFrameWidth;
        public int encodedFrameHeight;
        public int encodedFrameCount;
        public int txPacketLossRate;
    }

    /**
     * Delivered by onRemoteAudioStats both here and in the channel handler; uid names the remote
     * user that each instance describes.
     */
    public static class RemoteAudioStats {
        public int uid;
        public int quality;
        public int networkTransportDelay;
        public int jitterBufferDelay;
        public int audioLossRate;
        public int numChannels;
        public int receivedSampleRate;
        public int receivedBitrate;
        public int totalFrozenTime;
        public int frozenRate;
        public int totalActiveTime;
        public int publishDuration;
    }

    /**
     * Shared in the same way with the channel handler's onRemoteVideoStats; width and height
     * appear here as well as in onVideoSizeChanged.
     */
    public static class RemoteVideoStats {
        public int uid;
        public int delay;
        public int width;
        public int height;
        public int receivedBitrate;
        public int decoderOutputFrameRate;
        public int rendererOutputFrameRate;
        public int packetLossRate;
        public int rxStreamType;
        public int totalFrozenTime;
        public int frozenRate;
        public int totalActiveTime;
        public int publishDuration;
    }

    /**
     * One element of the speakers array in onAudioVolumeIndication; channelId is its only
     * reference field and is null on a new instance.
     */
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
        public String channelId;
    }

    public static class LastmileProbeResult {
        /**
         * Figures for one direction; the outer class keeps one instance for the uplink and one for
         * the downlink.
         */
        public static class LastmileProbeOneWayResult {
            public int packetLossRate;
            public int jitter;
            public int availableBandwidth;
        }

        public int state;
        public int rtt;
        /**
         * Both reports are created along with the outer object, so a new LastmileProbeResult has
         * non-null uplinkReport and downlinkReport whose fields can be set directly.
         */
        public LastmileProbeOneWayResult uplinkReport = new LastmileProbeOneWayResult();
        public LastmileProbeOneWayResult downlinkReport = new LastmileProbeOneWayResult();
    }

    public void onActiveSpeaker(int uid) {
    }

    public void onApiCallExecuted(int error, String api, String result) {
    }

    public void onAudioEffectFinished(int soundId) {
    }

    public void onAudioMixingStateChanged(int state, int reason) {
    }

    public void onAudioQuality(int uid, int quality, int delay, int lost) {
    }

    public void onAudioRouteChanged(int routing) {
    }

    /**
     * speakers holds one AudioVolumeInfo per reported user, and totalVolume comes as a separate
     * int.
     */
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    /**
     * Rect is android.graphics.Rect, with int left, top, right and bottom; the focus callback
     * below uses the same type.
     */
    public void onCameraExposureAreaChanged(Rect rect) {
    }

    public void onCameraFocusAreaChanged(Rect rect) {
    }

    public void onChannelMediaRelayEvent(int code) {
    }

    public void onChannelMediaRelayStateChanged(int state, int code) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onConnectionBanned() {
    }

    public void onConnectionInterrupted() {
    }

    public void onConnectionLost() {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    /**
     * Engine-wide errors arrive here and warnings in onWarning; the channel handler's counterparts
     * take the RtcChannel as an extra first argument.
     */
    public void onError(int err) {
    }

    public void onWarning(int warn) {
    }

    public void onFirstLocalAudioFrame(int elapsed) {
    }

    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
    }

    public void onFirstRemoteAudioDecoded(int uid, int elapsed) {
    }

    public void onFirstRemoteAudioFrame(int uid, int elapsed) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    }

    /**
     * The channel is named by a String here because, unlike the channel handler's version, there
     * is no RtcChannel argument to read it from.
     */
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLastmileProbeResult(LastmileProbeResult result) {
    }

    public void onLastmileQuality(int quality) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onLocalAudioStateChanged(int state, int error) {
    }

    public void onLocalAudioStats(LocalAudioStats stats) {
    }

    public void onLocalPublishFallbackToAudioOnly(boolean isFallbackOrRecover) {
    }

    public void onLocalUserRegistered(int uid, String userAccount) {
    }

    public void onLocalVideoStateChanged(int localVideoState, int error) {
    }

    public void onLocalVideoStats(LocalVideoStats stats) {
    }

    public void onMediaEngineLoadSuccess() {
    }

    public void onMediaEngineStartCallSuccess() {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onNetworkTypeChanged(int type) {
    }

    public void onParametersResponse(int cmd, String response) {
    }

    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onRemoteAudioStats(RemoteAudioStats stats) {
    }

    public void onRemoteAudioTransportStats(int uid, int delay, int lost, int rxKBitRate) {
    }

    public void onRemoteSubscribeFallbackToAudioOnly(int uid, boolean isFallbackOrRecover) {
    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onRemoteVideoStats(RemoteVideoStats stats) {
    }

    public void onRemoteVideoTransportStats(int uid, int delay, int lost, int rxKBitRate) {
    }

    public void onRequestToken() {
    }

    public void onRtcStats(RtcStats stats) {
    }

    public void onRtmpStreamingStateChanged(String url, int state, int errCode) {
    }

    /**
     * channel, uid and filePath match the three arguments of RtcEngine.takeSnapshot, so a subclass
     * can pair each result with its request by comparing them.
     */
    public void onSnapshotTaken(String channel, int uid, String filePath, int width, int height, int errCode) {
    }

    public void onStreamInjectedStatus(String url, int uid, int status) {
    }

    /**
     * Engine-level form; the channel handler's onStreamMessage differs only by the leading
     * RtcChannel.
     */
    public void onStreamMessage(int uid, int streamId, byte[] data) {
    }

    public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {
    }

    public void onTokenPrivilegeWillExpire(String token) {
    }

    public void onTranscodingUpdated() {
    }

    public void onUserEnableLocalVideo(int uid, boolean enabled) {
    }

    public void onUserEnableVideo(int uid, boolean enabled) {
    }

    /**
     * UserInfo is the same models type that RtcEngine.getUserInfoByUid and
     * getUserInfoByUserAccount take as their argument.
     */
    public void onUserInfoUpdated(int uid, UserInfo userInfo) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onUserMuteVideo(int uid, boolean muted) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onVideoSizeChanged(int uid, int width, int height, int rotation) {
    }
}
