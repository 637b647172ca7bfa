// Stand-in for the Agora RTC SDK 3.x (native, not served): called members only.
// Joining succeeds and calls back on the main thread; the other members of the channel in
// RtcRoom are reported as remote users.
package io.agora.rtc;

import standin.rtc.RtcRoom;

import android.os.Handler;
import android.os.Looper;

import io.agora.rtc.models.ChannelMediaOptions;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RtcChannel implements RtcRoom.Listener {
    private final RtcEngine engine;
    private final String channelId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private IRtcChannelEventHandler handler;
    private int localUid;
    private boolean joined;
    private String callId;
    private int role = IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private final Map<Integer, Boolean> remoteAudioMuted = new HashMap<>();
    private final Map<Integer, Boolean> remoteVideoMuted = new HashMap<>();

    RtcChannel(RtcEngine engine, String channelId) {
        this.engine = engine;
        this.channelId = channelId;
    }

    public String channelId() {
        return channelId;
    }

    public String getCallId() {
        return callId;
    }

    public int setRtcChannelEventHandler(IRtcChannelEventHandler handler) {
        this.handler = handler;
        return 0;
    }

    /**
     * The token, optionalInfo and options are ignored, and joining always succeeds with elapsed 0;
     * the SDK checks the token with its servers and can reject the join.
     */
    public int joinChannel(String token, String optionalInfo, int uid, ChannelMediaOptions options) {
        if (joined) return -17;
        joined = true;
        localUid = uid;
        callId = UUID.randomUUID().toString();
        RtcRoom.addListener(this);
        RtcRoom.join(channelId, uid);
        if (localAudioMuted) RtcRoom.muteAudio(channelId, uid, true);
        if (localVideoMuted) RtcRoom.muteVideo(channelId, uid, true);
        main.post(() -> {
            if (handler != null) handler.onJoinChannelSuccess(this, uid, 0);
            for (int member : RtcRoom.members(channelId)) {
                if (member != uid) onMemberJoined(channelId, member);
            }
        });
        return 0;
    }

    public int leaveChannel() {
        if (!joined) return 0;
        joined = false;
        RtcRoom.removeListener(this);
        RtcRoom.leave(channelId, localUid);
        main.post(() -> {
            // The stats passed here are all zero.
            if (handler != null) handler.onLeaveChannel(this, new IRtcEngineEventHandler.RtcStats());
        });
        return 0;
    }

    public int destroy() {
        leaveChannel();
        engine.onChannelDestroyed(this);
        handler = null;
        return 0;
    }

    public int setClientRole(int newRole) {
        int oldRole = role;
        role = newRole;
        if (joined && oldRole != newRole) {
            main.post(() -> {
                if (handler != null) handler.onClientRoleChanged(this, oldRole, newRole);
                engine.dispatchClientRoleChanged(oldRole, newRole);
            });
        }
        return 0;
    }

    public int getClientRole() {
        return role;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        if (joined) RtcRoom.muteAudio(channelId, localUid, muted);
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        if (joined) RtcRoom.muteVideo(channelId, localUid, muted);
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        Boolean old = remoteAudioMuted.put(uid, muted);
        if (joined && (old == null || old != muted) && RtcRoom.isMember(channelId, uid)) {
            int state = muted ? Constants.REMOTE_AUDIO_STATE_STOPPED : Constants.REMOTE_AUDIO_STATE_DECODING;
            int reason = muted ? Constants.REMOTE_AUDIO_REASON_LOCAL_MUTED : Constants.REMOTE_AUDIO_REASON_LOCAL_UNMUTED;
            main.post(() -> {
                if (handler != null) handler.onRemoteAudioStateChanged(this, uid, state, reason, 0);
                engine.dispatchRemoteAudioState(uid, state, reason);
            });
        }
        return 0;
    }

    public int muteRemoteVideoStream(int uid, boolean muted) {
        Boolean old = remoteVideoMuted.put(uid, muted);
        if (joined && (old == null || old != muted) && RtcRoom.isMember(channelId, uid)) {
            int state = muted ? Constants.REMOTE_VIDEO_STATE_STOPPED : Constants.REMOTE_VIDEO_STATE_DECODING;
            int reason = muted ? Constants.REMOTE_VIDEO_STATE_REASON_LOCAL_MUTED : Constants.REMOTE_VIDEO_STATE_REASON_LOCAL_UNMUTED;
            main.post(() -> {
                if (handler != null) handler.onRemoteVideoStateChanged(this, uid, state, reason, 0);
                engine.dispatchRemoteVideoState(uid, state, reason);
            });
        }
        return 0;
    }

    @Override
    public void onMemberJoined(String channel, int uid) {
        if (!channel.equals(channelId) || uid == localUid) return;
        main.post(() -> {
            if (handler != null) handler.onUserJoined(this, uid, 0);
            // Engine handlers get this for every channel, including those made by
            // createRtcChannel; in the SDK, such channels report only to their own
            // IRtcChannelEventHandler.
            engine.dispatchUserJoined(uid);
        });
    }

    @Override
    public void onMemberLeft(String channel, int uid) {
        if (!channel.equals(channelId) || uid == localUid) return;
        main.post(() -> {
            if (handler != null) handler.onUserOffline(this, uid, 0);
            engine.dispatchUserOffline(uid);
        });
    }

    @Override
    public void onMemberAudioMuted(String channel, int uid, boolean muted) {
        if (!channel.equals(channelId) || uid == localUid) return;
        int state = muted ? Constants.REMOTE_AUDIO_STATE_STOPPED : Constants.REMOTE_AUDIO_STATE_DECODING;
        int reason = muted ? Constants.REMOTE_AUDIO_REASON_REMOTE_MUTED : Constants.REMOTE_AUDIO_REASON_REMOTE_UNMUTED;
        main.post(() -> {
            if (handler != null) handler.onRemoteAudioStateChanged(this, uid, state, reason, 0);
            engine.dispatchRemoteAudioState(uid, state, reason);
        });
    }

    @Override
    public void onMemberVideoMuted(String channel, int uid, boolean muted) {
        if (!channel.equals(channelId) || uid == localUid) return;
        int state = muted ? Constants.REMOTE_VIDEO_STATE_STOPPED : Constants.REMOTE_VIDEO_STATE_DECODING;
        int reason = muted ? Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED : Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED;
        main.post(() -> {
            if (handler != null) handler.onRemoteVideoStateChanged(this, uid, state, reason, 0);
            engine.dispatchRemoteVideoState(uid, state, reason);
            engine.dispatchUserMuteVideo(uid, muted);
        });
    }

    void dispatchFirstRemoteVideoFrame(int uid, int width, int height) {
        main.post(() -> {
            if (handler != null) handler.onFirstRemoteVideoFrame(this, uid, width, height, 0);
        });
    }

    boolean isJoined() {
        return joined;
    }
}
