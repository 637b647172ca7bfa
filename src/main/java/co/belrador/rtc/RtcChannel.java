/*
 * Abstract per-channel API: its join, leave, role and mute calls mirror RtcEngine methods of the
 * same names but take no channel name, because the object stands for the one channel that
 * channelId() names.
 */
package co.belrador.rtc;

import co.belrador.rtc.models.ChannelMediaOptions;

/**
 * 一个频道：由 RtcEngine.createRtcChannel 创建，可与其他频道同时加入
 */
public abstract class RtcChannel {
    public abstract String channelId();

    public abstract int setRtcChannelEventHandler(IRtcChannelEventHandler handler);

    /**
     * Unlike RtcEngine.joinChannel, this takes a ChannelMediaOptions and leaves out the channel
     * name.
     */
    public abstract int joinChannel(String token, String optionalInfo, int optionalUid, ChannelMediaOptions options);

    public abstract int leaveChannel();

    public abstract int destroy();

    public abstract int setClientRole(int role);

    public abstract int muteLocalAudioStream(boolean muted);

    public abstract int muteLocalVideoStream(boolean muted);

    public abstract int muteRemoteAudioStream(int uid, boolean muted);

    public abstract int muteRemoteVideoStream(int uid, boolean muted);

    public abstract int muteAllRemoteAudioStreams(boolean muted);

    public abstract int muteAllRemoteVideoStreams(boolean muted);

    public abstract int setDefaultMuteAllRemoteAudioStreams(boolean muted);

    public abstract int setDefaultMuteAllRemoteVideoStreams(boolean muted);

    public abstract String getCallId();
}
