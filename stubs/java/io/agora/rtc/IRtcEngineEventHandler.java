// Stand-in for the Agora RTC SDK 3.x (native, not served): called members only.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public static class ClientRole {
        public static final int CLIENT_ROLE_BROADCASTER = 1;
        public static final int CLIENT_ROLE_AUDIENCE = 2;
    }

    public static class RtcStats {
        public int totalDuration;
        public int lastmileDelay;
        public int txPacketLossRate;
        public int rxPacketLossRate;
        public int users;
    }

    public static class LocalVideoStats {
        public int sentBitrate;
        public int sentFrameRate;
    }

    public static class LocalAudioStats {
        public int sentBitrate;
    }

    /**
     * uid, totalActiveTime and totalFrozenTime are long in this stub, but the SDK's
     * RemoteVideoStats declares them as int, so an int read of them needs a cast only here.
     */
    public static class RemoteVideoStats {
        public long uid;
        public long totalActiveTime;
        public long totalFrozenTime;
    }

    /**
     * uid, totalActiveTime and totalFrozenTime are long in this stub, but the SDK's
     * RemoteAudioStats declares them as int.
     */
    public static class RemoteAudioStats {
        public long uid;
        public long totalActiveTime;
        public long totalFrozenTime;
    }

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
        public String channelId;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcStats stats) {}
    public void onUserJoined(int uid, int elapsed) {}
    public void onUserOffline(int uid, int reason) {}
    public void onError(int err) {}
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {}
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {}
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {}
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onLocalVideoStateChanged(int localVideoState, int error) {}
    public void onLocalAudioStateChanged(int state, int error) {}
    public void onRtcStats(RtcStats stats) {}
    public void onLocalVideoStats(LocalVideoStats stats) {}
    public void onLocalAudioStats(LocalAudioStats stats) {}
    public void onRemoteVideoStats(RemoteVideoStats stats) {}
    public void onRemoteAudioStats(RemoteAudioStats stats) {}
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {}
    public void onLastmileQuality(int quality) {}
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}
    public void onClientRoleChanged(int oldRole, int newRole) {}
    public void onUserMuteVideo(int uid, boolean muted) {}
    public void onSnapshotTaken(String channel, int uid, String filePath, int width, int height, int errCode) {}
}
