// Stand-in for the Agora RTC SDK 3.x (native, not served): called members only.
package io.agora.rtc;

public abstract class IRtcChannelEventHandler {
    public void onJoinChannelSuccess(RtcChannel rtcChannel, int uid, int elapsed) {}
    public void onRejoinChannelSuccess(RtcChannel rtcChannel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcChannel rtcChannel, IRtcEngineEventHandler.RtcStats stats) {}
    public void onUserJoined(RtcChannel rtcChannel, int uid, int elapsed) {}
    public void onUserOffline(RtcChannel rtcChannel, int uid, int reason) {}
    public void onClientRoleChanged(RtcChannel rtcChannel, int oldRole, int newRole) {}
    public void onRemoteAudioStateChanged(RtcChannel rtcChannel, int uid, int state, int reason, int elapsed) {}
    public void onRemoteVideoStateChanged(RtcChannel rtcChannel, int uid, int state, int reason, int elapsed) {}
    public void onFirstRemoteVideoFrame(RtcChannel rtcChannel, int uid, int width, int height, int elapsed) {}
    public void onNetworkQuality(RtcChannel rtcChannel, int uid, int txQuality, int rxQuality) {}
    public void onRtcStats(RtcChannel rtcChannel, IRtcEngineEventHandler.RtcStats stats) {}
    public void onRemoteAudioStats(RtcChannel rtcChannel, IRtcEngineEventHandler.RemoteAudioStats stats) {}
    public void onRemoteVideoStats(RtcChannel rtcChannel, IRtcEngineEventHandler.RemoteVideoStats stats) {}
}
