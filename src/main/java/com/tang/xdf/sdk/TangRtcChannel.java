/*
 * Wraps a native channel handle so app code can run channel operations from Java and receive
 * channel events, media packets and video metadata through the SDK's own listener interfaces. Each
 * operation first checks that the native handle is present and returns the native result
 * unchanged. If the handle is absent it returns -1, or null for the string and state getters.
 * Three private adapters are registered with the native side in place of the app's listeners, and
 * they read the app listener fields on every callback. The packet and metadata adapters copy
 * native buffers into new Java byte arrays before passing them on. The audio router's in-meeting
 * flag is set when a join succeeds and cleared by leaveChannel.
 */
package com.tang.xdf.sdk;

import com.cydelix.sdk.audiorouter.AudioRouterManager;
import com.tang.meetingsdk.utils.TangLogUtil;
import com.tang.xdf.AStringHelper;
import com.tang.xdf.CHANNEL_MEDIA_RELAY_ERROR;
import com.tang.xdf.CHANNEL_MEDIA_RELAY_EVENT;
import com.tang.xdf.CHANNEL_MEDIA_RELAY_STATE;
import com.tang.xdf.CLIENT_ROLE_TYPE;
import com.tang.xdf.CONNECTION_CHANGED_REASON_TYPE;
import com.tang.xdf.CONNECTION_STATE_TYPE;
import com.tang.xdf.ChannelMediaOptions;
import com.tang.xdf.ChannelMediaRelayConfiguration;
import com.tang.xdf.IChannel;
import com.tang.xdf.InjectStreamConfig;
import com.tang.xdf.LiveTranscoding;
import com.tang.xdf.PRIORITY_TYPE;
import com.tang.xdf.PointerHelper;
import com.tang.xdf.REMOTE_AUDIO_STATE;
import com.tang.xdf.REMOTE_AUDIO_STATE_REASON;
import com.tang.xdf.REMOTE_VIDEO_STATE;
import com.tang.xdf.REMOTE_VIDEO_STATE_REASON;
import com.tang.xdf.REMOTE_VIDEO_STREAM_TYPE;
import com.tang.xdf.RENDER_MODE_TYPE;
import com.tang.xdf.RTMP_STREAM_PUBLISH_ERROR;
import com.tang.xdf.RTMP_STREAM_PUBLISH_STATE;
import com.tang.xdf.RemoteAudioStats;
import com.tang.xdf.STREAM_PUBLISH_STATE;
import com.tang.xdf.STREAM_SUBSCRIBE_STATE;
import com.tang.xdf.SUBSCRIPTION_STREAM_TYPE;
import com.tang.xdf.SWIGTYPE_p_AutoPtrT_IString_t;
import com.tang.xdf.SWIGTYPE_p_int;
import com.tang.xdf.USER_OFFLINE_REASON_TYPE;
import com.tang.xdf.VIDEO_BUFFERING_STATE;

/**
 * Package-private constructor, so only code in this package creates instances. Each instance owns
 * one native channel for its whole life, because the handle is assigned only in the constructor.
 */
public class TangRtcChannel {

    /**
     * Returned by every int operation when no native channel is held. Callers see the same value
     * for "no channel" and for a failed createDataStream.
     */
    private static final int ERROR = -1;
    private static final String TAG = "TangRtcChannel";
    /**
     * Native handle that every operation forwards to. All methods test it for null rather than
     * assuming it, so a wrapper built with a null channel returns ERROR or null everywhere instead
     * of throwing.
     */
    private IChannel channel;
    /**
     * App-level event listener that mChannelEventHandler forwards to. It stays null until
     * setChannelEventHandler succeeds, and destroy sets it back to null; while it is null, every
     * event is dropped.
     */
    private IChannelEventHandler handler;
    /**
     * App-level packet listener that mPacketObserver reads on each packet. While it is null,
     * packet callbacks return false.
     */
    private IPacketObserver packetObserver;
    /**
     * App-level metadata listener that mMetadataObserver reads on each callback. While it is null,
     * the max size reported is 0 and no metadata is handed on.
     */
    private IMetadataObserver metadataObserver;
    private String channelId;

    /**
     * Stores the native handle and the id given at creation; no native call is made here.
     */
    TangRtcChannel(IChannel channel, String channelId) {
        TangLogUtil.d("TangRtcChannel init", true);

        this.channelId = channelId;
        this.channel = channel;
    }

    /**
     * Releases the native channel but keeps the app event handler, so events raised during or
     * after the release can still reach it; compare destroy.
     */
    public int release(boolean async) {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel release " + async, true);
            return channel.release(async);
        }
        return ERROR;
    }

    /**
     * Clears the app handler before releasing, so events the native side raises during the release
     * are swallowed by the adapter. The release is always requested with async set to true.
     */
    public int destroy() {
        handler = null;
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel destroy.", true);
            return channel.release(true);
        }
        return ERROR;
    }

    /**
     * The app handler is stored only when a native channel exists; with no channel, the previous
     * handler is kept and -1 is returned.
     */
    public int setChannelEventHandler(IChannelEventHandler handler) {
        if (channel != null) {
            this.handler = handler;
            TangLogUtil.d("TangRtcChannel setChannelEventHandler "+handler, true);
            // The fixed adapter is registered, not the app handler, so later calls only swap the
            // field that the adapter reads on each event.
            return channel.setChannelEventHandler(mChannelEventHandler);
        }
        return ERROR;
    }

    /**
     * Forwards all join parameters as given; the in-meeting flag is not set here but only when the
     * join-success event arrives.
     */
    public int joinChannel(String token, String info, long optionalUid, ChannelMediaOptions options) {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel joinChannel ", true);
            return channel.joinChannel(token, info, optionalUid, options);
        }
        return ERROR;
    }

    /**
     * Same as joinChannel, but identifies the local user by an account string instead of a numeric
     * id; the account is written to the log.
     */
    public int joinChannelWithUserAccount(String token, String userAccount, ChannelMediaOptions options) {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel joinChannelWithUserAccount "+userAccount, true);
            return channel.joinChannelWithUserAccount(token, userAccount, options);
        }
        return ERROR;
    }

    /**
     * The in-meeting flag is cleared before the null check, so it goes false even when there is no
     * channel and -1 is returned.
     */
    public int leaveChannel() {
        // Pairs with the true set in onJoinChannelSuccess; it does not wait for the native leave
        // to finish.
        AudioRouterManager.getInstance().setInMeeting(false);
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel leaveChannel ", true);
            return channel.leaveChannel();
        }
        return ERROR;
    }

    /**
     * The channelId argument is the one passed in, not the id stored for this wrapper, and it is
     * what gets logged.
     */
    public int setAVSyncSource(String channelId, long uid) {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel setAVSyncSource " + channelId, true);
            return channel.setAVSyncSource(channelId, uid);
        }
        return ERROR;
    }

    /**
     * publish and unPublish take no arguments and return the native result directly; unPublish
     * calls the native method spelled unpublish.
     */
    public int publish() {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel publish ", true);
            return channel.publish();
        }
        return ERROR;
    }

    public int unPublish() {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel unPublish ", true);
            return channel.unpublish();
        }
        return ERROR;
    }

    /**
     * Asks the native channel for its id on each call instead of using the id kept at
     * construction, and returns null when there is no channel.
     */
    public String channelId() {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel channelId ", true);
            return channel.channelId();
        }
        return null;
    }

    /**
     * Reads a string through a native out-parameter: a holder is created, the native call fills
     * it, and it is read only on success. If the call returns anything but 0, for example -2, the
     * method returns null, the same as when there is no channel.
     */
    public String getCallId() {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel getCallId ", true);
            // The holder must exist before the native call, because getCallId writes into it
            // rather than returning the string.
            SWIGTYPE_p_AutoPtrT_IString_t ptr = AStringHelper.Create();
            if (channel.getCallId(ptr) == 0) {
                return AStringHelper.Get(ptr);
            }
        }
        return null;
    }

    /**
     * Despite the getter-style name, this passes a call id into the native channel and returns its
     * int result.
     */
    public int getChannelCallId(String callId) {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel getChannelCallId " +callId, true);
            return channel.getChannelCallId(callId);
        }
        return ERROR;
    }

    /**
     * The new token is passed through but left out of the log line.
     */
    public int renewToken(String rtcToken) {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel renewToken ", true);
            return channel.renewToken(rtcToken);
        }
        return ERROR;
    }

    /**
     * The secret is not included in the log line, unlike the mode in setEncryptionMode.
     */
    public int setEncryptionSecret(String secret) {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel setEncryptionSecret ", true);
            return channel.setEncryptionSecret(secret);
        }
        return ERROR;
    }

    public int setEncryptionMode(String encryptionMode) {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel setEncryptionMode "+encryptionMode, true);
            return channel.setEncryptionMode(encryptionMode);
        }
        return ERROR;
    }

    /**
     * Stores the app observer and registers the fixed packet adapter. Calling this again only
     * replaces the app observer that the adapter reads.
     */
    public int registerPacketObserver(IPacketObserver observer) {
        if (channel != null) {
            this.packetObserver = observer;
            TangLogUtil.d("TangRtcChannel registerPacketObserver ", true);
            // The native side receives mPacketObserver, whose callbacks copy each packet before
            // handing it to packetObserver.
            return channel.registerPacketObserver(mPacketObserver);
        }
        return ERROR;
    }

    /**
     * Stores the app observer and registers the fixed metadata adapter with a native metadata type
     * mapped from the SDK enum.
     */
    public int registerMediaMetadataObserver(IMetadataObserver observer, MetaDataType type) {
        if (channel != null) {
            this.metadataObserver = observer;
            TangLogUtil.d("TangRtcChannel registerMediaMetadataObserver ", true);
            // Only UNKNOWN_METADATA maps to the native unknown type; every other value, including
            // null (null never equals the constant), maps to VIDEO_METADATA.
            return channel.registerMediaMetadataObserver(mMetadataObserver, type == MetaDataType.UNKNOWN_METADATA ?
                    com.tang.xdf.IMetadataObserver.METADATA_TYPE.UNKNOWN_METADATA :
                    com.tang.xdf.IMetadataObserver.METADATA_TYPE.VIDEO_METADATA);
        }
        return ERROR;
    }

    /**
     * The role enum is the native type itself, so no mapping is needed before forwarding.
     */
    public int setClientRole(CLIENT_ROLE_TYPE role) {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel setClientRole ", true);
            return channel.setClientRole(role);
        }
        return ERROR;
    }

    public int setRemoteUserPriority(long uid, PRIORITY_TYPE priority) {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel setRemoteUserPriority ", true);
            return channel.setRemoteUserPriority(uid, priority);
        }
        return ERROR;
    }

    /**
     * Pan and gain are passed through without range checks; only they are logged, not the uid.
     */
    public int setRemoteVoicePosition(long uid, double pan, double gain) {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel setRemoteVoicePosition " + pan +" "+gain, true);
            return channel.setRemoteVoicePosition(uid, pan, gain);
        }
        return ERROR;
    }

    public int setRemoteRenderMode(long uid, RENDER_MODE_TYPE renderMode) {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel setRemoteRenderMode ", true);
            return channel.setRemoteRenderMode(uid, renderMode);
        }
        return ERROR;
    }

    /**
     * The default-mute settings and the local mute calls below all forward one boolean and log it.
     */
    public int setDefaultMuteAllRemoteAudioStreams(boolean mute) {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel setDefaultMuteAllRemoteAudioStreams " + mute, true);
            return channel.setDefaultMuteAllRemoteAudioStreams(mute);
        }
        return ERROR;
    }

    public int setDefaultMuteAllRemoteVideoStreams(boolean mute) {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel setDefaultMuteAllRemoteVideoStreams " + mute, true);
            return channel.setDefaultMuteAllRemoteVideoStreams(mute);
        }
        return ERROR;
    }

    public int muteLocalAudioStream(boolean mute) {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel muteLocalAudioStream " + mute, true);
            return channel.muteLocalAudioStream(mute);
        }
        return ERROR;
    }

    public int muteLocalVideoStream(boolean mute) {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel muteLocalVideoStream " + mute, true);
            return channel.muteLocalVideoStream(mute);
        }
        return ERROR;
    }

    public int muteAllRemoteAudioStreams(boolean mute) {
        if (channel != null) {
            TangLogUtil.d("TangRtcChannel muteAllRemoteAudioStreams " + mute, true);
            return channel.muteAllRemoteAudioStreams(mute);
        }
        return ERROR;
    }

    /**
     * From here on, the remote mute, stream-type and streaming methods forward their arguments
     * without logging, still returning -1 when there is no channel.
     */
    public int muteRemoteAudioStream(long uid, boolean mute) {
        if (channel != null) {
            return channel.muteRemoteAudioStream(uid, mute);
        }
        return ERROR;
    }

    public int muteAllRemoteVideoStreams(boolean mute) {
        if (channel != null) {
            return channel.muteAllRemoteVideoStreams(mute);
        }
        return ERROR;
    }

    public int muteRemoteVideoStream(long uid, boolean mute) {
        if (channel != null) {
            return channel.muteRemoteVideoStream(uid, mute);
        }
        return ERROR;
    }

    /**
     * Chooses the stream type for one remote user; setRemoteDefaultVideoStreamType below sets it
     * for all users instead of one.
     */
    public int setRemoteVideoStreamType(long uid, REMOTE_VIDEO_STREAM_TYPE streamType) {
        if (channel != null) {
            return channel.setRemoteVideoStreamType(uid, streamType);
        }
        return ERROR;
    }

    /**
     * Passes a subscription type for one user to the native channel, alongside
     * onRemoteStreamSubscribeAdvice, which reports advice with old and new types.
     */
    public int applyRemoteStreamSubscribeAdvice(long uid, SUBSCRIPTION_STREAM_TYPE type) {
        if (channel != null) {
            return channel.applyRemoteStreamSubscribeAdvice(uid, type);
        }
        return ERROR;
    }

    public int setRemoteDefaultVideoStreamType(REMOTE_VIDEO_STREAM_TYPE streamType) {
        if (channel != null) {
            return channel.setRemoteDefaultVideoStreamType(streamType);
        }
        return ERROR;
    }

    /**
     * Returns the new stream id, read from a native out-parameter, when the native call returns 0.
     * Any other native result turns into -1, and the native code itself is not returned.
     */
    public int createDataStream(boolean reliable, boolean ordered) {
        if (channel != null) {
            // The int holder receives the stream id, since the native return value carries only
            // the status.
            SWIGTYPE_p_int ptr = PointerHelper.CreateInt();
            // For example, a native return of 0 with the holder set to 3 yields 3, while a native
            // return of -5 yields -1.
            if (channel.createDataStream(ptr, reliable, ordered) == 0) {
                return PointerHelper.GetInt(ptr);
            }
        }
        return ERROR;
    }

    /**
     * The data string and its length are forwarded as separate arguments; this wrapper does not
     * check that they agree.
     */
    public int sendStreamMessage(int streamId, String data, long length) {
        if (channel != null) {
            return channel.sendStreamMessage(streamId, data, length);
        }
        return ERROR;
    }

    /**
     * The URL add and remove calls and the transcoding, inject and relay calls below are plain
     * forwards with the -1 fallback.
     */
    public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
        if (channel != null) {
            return channel.addPublishStreamUrl(url, transcodingEnabled);
        }
        return ERROR;
    }

    public int removePublishStreamUrl(String url) {
        if (channel != null) {
            return channel.removePublishStreamUrl(url);
        }
        return ERROR;
    }

    /**
     * The transcoding object is the native type and is passed as is.
     */
    public int setLiveTranscoding(LiveTranscoding transcoding) {
        if (channel != null) {
            return channel.setLiveTranscoding(transcoding);
        }
        return ERROR;
    }

    public int addInjectStreamUrl(String url, InjectStreamConfig streamConfig) {
        if (channel != null) {
            return channel.addInjectStreamUrl(url, streamConfig);
        }
        return ERROR;
    }

    public int removeInjectStreamUrl(String url) {
        if (channel != null) {
            return channel.removeInjectStreamUrl(url);
        }
        return ERROR;
    }

    /**
     * Start and update take the same relay configuration type; stop takes no arguments.
     */
    public int startChannelMediaRelay(ChannelMediaRelayConfiguration configuration) {
        if (channel != null) {
            return channel.startChannelMediaRelay(configuration);
        }
        return ERROR;
    }

    public int updateChannelMediaRelay(ChannelMediaRelayConfiguration configuration) {
        if (channel != null) {
            return channel.updateChannelMediaRelay(configuration);
        }
        return ERROR;
    }

    public int stopChannelMediaRelay() {
        if (channel != null) {
            return channel.stopChannelMediaRelay();
        }
        return ERROR;
    }

    /**
     * Returns null rather than -1 when there is no channel, because the result is an enum.
     */
    public CONNECTION_STATE_TYPE getConnectionState() {
        if (channel != null) {
            return channel.getConnectionState();
        }
        return null;
    }

    /**
     * Single adapter registered with the native channel. Each callback reads the handler field at
     * call time and forwards with the same arguments; while the field is null, the event is
     * dropped, except for the in-meeting flag set on join success.
     */
    private com.tang.xdf.IChannelEventHandler mChannelEventHandler = new com.tang.xdf.IChannelEventHandler() {

        @Override
        public void onChannelWarning(IChannel ch, int warn, String msg) {
            if (handler != null) {
                handler.onChannelWarning(ch, warn, msg);
            }
        }

        @Override
        public void onChannelError(IChannel ch, int err, String msg) {
            if (handler != null) {
                handler.onChannelError(ch, err, msg);
            }
        }

        // Forwards the event first and then marks the audio router as in a meeting, so the flag is
        // set even when no app handler is attached.
        @Override
        public void onJoinChannelSuccess(IChannel ch, long uid, int elapsed) {
            if (handler != null) {
                handler.onJoinChannelSuccess(ch, uid, elapsed);
            }
            // Together with leaveChannel, this keeps the router flag tied to the channel's joined
            // state.
            AudioRouterManager.getInstance().setInMeeting(true);
        }

        @Override
        public void onRejoinChannelSuccess(IChannel ch, long uid, int elapsed) {
            if (handler != null) {
                handler.onRejoinChannelSuccess(ch, uid, elapsed);
            }
        }

        // Leaving does not change the in-meeting flag here; leaveChannel has already cleared it.
        @Override
        public void onLeaveChannel(IChannel ch, com.tang.xdf.RtcStats stats) {
            if (handler != null) {
                handler.onLeaveChannel(ch, stats);
            }
        }

        @Override
        public void onClientRoleChanged(IChannel ch, CLIENT_ROLE_TYPE oldRole, CLIENT_ROLE_TYPE newRole) {
            if (handler != null) {
                handler.onClientRoleChanged(ch, oldRole, newRole);
            }
        }

        @Override
        public void onUserJoined(IChannel ch, long uid, int elapsed) {
            if (handler != null) {
                handler.onUserJoined(ch, uid, elapsed);
            }
        }

        @Override
        public void onUserOffline(IChannel ch, long uid, USER_OFFLINE_REASON_TYPE reason) {
            if (handler != null) {
                handler.onUserOffline(ch, uid, reason);
            }
        }

        @Override
        public void onConnectionLost(IChannel ch) {
            if (handler != null) {
                handler.onConnectionLost(ch);
            }
        }

        @Override
        public void onRequestToken(IChannel ch) {
            if (handler != null) {
                handler.onRequestToken(ch);
            }
        }

        @Override
        public void onTokenPrivilegeWillExpire(IChannel ch, String token) {
            if (handler != null) {
                handler.onTokenPrivilegeWillExpire(ch, token);
            }
        }

        @Override
        public void onRtcStats(IChannel ch, com.tang.xdf.RtcStats stats) {
            if (handler != null) {
                handler.onRtcStats(ch, stats);
            }
        }

        @Override
        public void onNetworkQuality(IChannel ch, long uid, int txQuality, int rxQuality) {
            if (handler != null) {
                handler.onNetworkQuality(ch, uid, txQuality, rxQuality);
            }
        }

        @Override
        public void onRemoteVideoStats(IChannel ch, com.tang.xdf.RemoteVideoStats stats) {
            if (handler != null) {
                handler.onRemoteVideoStats(ch, stats);
            }
        }

        @Override
        public void onRemoteAudioStats(IChannel ch, RemoteAudioStats stats) {
            if (handler != null) {
                handler.onRemoteAudioStats(ch, stats);
            }
        }

        @Override
        public void onRemoteAudioStateChanged(IChannel ch, long uid, REMOTE_AUDIO_STATE state, REMOTE_AUDIO_STATE_REASON reason, int elapsed) {
            if (handler != null) {
                handler.onRemoteAudioStateChanged(ch, uid, state, reason, elapsed);
            }
        }

        @Override
        public void onAudioPublishStateChange(IChannel ch, STREAM_PUBLISH_STATE oldState, STREAM_PUBLISH_STATE newState, int elapsed) {
            if (handler != null) {
                handler.onAudioPublishStateChange(ch, oldState, newState, elapsed);
            }
        }

        @Override
        public void onVideoPublishStateChange(IChannel ch, STREAM_PUBLISH_STATE oldState, STREAM_PUBLISH_STATE newState, int elapsed) {
            if (handler != null) {
                handler.onVideoPublishStateChange(ch, oldState, newState, elapsed);
            }
        }

        @Override
        public void onAudioSubscribeStateChange(IChannel ch, long uid, STREAM_SUBSCRIBE_STATE oldState, STREAM_SUBSCRIBE_STATE newState, int elapsed) {
            if (handler != null) {
                handler.onAudioSubscribeStateChange(ch, uid, oldState, newState, elapsed);
            }
        }

        @Override
        public void onVideoSubscribeStateChange(IChannel ch, long uid, STREAM_SUBSCRIBE_STATE oldState, STREAM_SUBSCRIBE_STATE newState, int elapsed) {
            if (handler != null) {
                handler.onVideoSubscribeStateChange(ch, uid, oldState, newState, elapsed);
            }
        }

        @Override
        public void onActiveSpeaker(IChannel ch, long uid) {
            if (handler != null) {
                handler.onActiveSpeaker(ch, uid);
            }
        }

        @Override
        public void onFirstRemoteVideoFrame(IChannel ch, long uid, int width, int height, int elapsed) {
            if (handler != null) {
                handler.onFirstRemoteVideoFrame(ch, uid, width, height, elapsed);
            }
        }

        @Override
        public void onUserMuteAudio(IChannel ch, long uid, boolean muted) {
            if (handler != null) {
                handler.onUserMuteAudio(ch, uid, muted);
            }
        }

        @Override
        public void onFirstRemoteAudioDecoded(IChannel ch, long uid, int elapsed) {
            if (handler != null) {
                handler.onFirstRemoteAudioDecoded(ch, uid, elapsed);
            }
        }

        @Override
        public void onVideoSizeChanged(IChannel ch, long uid, int width, int height, int rotation) {
            if (handler != null) {
                handler.onVideoSizeChanged(ch, uid, width, height, rotation);
            }
        }

        @Override
        public void onRemoteVideoStateChanged(IChannel ch, long uid, REMOTE_VIDEO_STATE state, REMOTE_VIDEO_STATE_REASON reason, int elapsed) {
            if (handler != null) {
                handler.onRemoteVideoStateChanged(ch, uid, state, reason, elapsed);
            }
        }

        @Override
        public void onVideoBufferingStateChanged(IChannel ch, long uid, VIDEO_BUFFERING_STATE state, long ts) {
            if (handler != null) {
                handler.onVideoBufferingStateChanged(ch, uid, state, ts);
            }
        }

        @Override
        public void onRemoteStreamSubscribeAdvice(IChannel ch, long uid, SUBSCRIPTION_STREAM_TYPE oldStreamType, SUBSCRIPTION_STREAM_TYPE newStreamType) {
            if (handler != null) {
                handler.onRemoteStreamSubscribeAdvice(ch, uid, oldStreamType, newStreamType);
            }
        }

        // Stream messages arrive as a string with a separate length, mirroring sendStreamMessage.
        @Override
        public void onStreamMessage(IChannel ch, long uid, int streamId, String data, long length) {
            if (handler != null) {
                handler.onStreamMessage(ch, uid, streamId, data, length);
            }
        }

        // Passes through the error code with the missed and cached counts for the given stream id.
        @Override
        public void onStreamMessageError(IChannel ch, long uid, int streamId, int err, int missed, int cached) {
            if (handler != null) {
                handler.onStreamMessageError(ch, uid, streamId, err, missed, cached);
            }
        }

        @Override
        public void onChannelMediaRelayStateChanged(IChannel ch, CHANNEL_MEDIA_RELAY_STATE state, CHANNEL_MEDIA_RELAY_ERROR code) {
            if (handler != null) {
                handler.onChannelMediaRelayStateChanged(ch, state, code);
            }
        }

        @Override
        public void onChannelMediaRelayEvent(IChannel ch, CHANNEL_MEDIA_RELAY_EVENT code) {
            if (handler != null) {
                handler.onChannelMediaRelayEvent(ch, code);
            }
        }

        @Override
        public void onFirstRemoteAudioFrame(IChannel ch, long uid, int elapsed) {
            if (handler != null) {
                handler.onFirstRemoteAudioFrame(ch, uid, elapsed);
            }
        }

        @Override
        public void onRtmpStreamingStateChanged(IChannel ch, String url, RTMP_STREAM_PUBLISH_STATE state, RTMP_STREAM_PUBLISH_ERROR errCode) {
            if (handler != null) {
                handler.onRtmpStreamingStateChanged(ch, url, state, errCode);
            }
        }

        @Override
        public void onStreamPublished(IChannel ch, String url, int error) {
            if (handler != null) {
                handler.onStreamPublished(ch, url, error);
            }
        }

        @Override
        public void onStreamUnpublished(IChannel ch, String url) {
            if (handler != null) {
                handler.onStreamUnpublished(ch, url);
            }
        }

        @Override
        public void onTranscodingUpdated(IChannel ch) {
            if (handler != null) {
                handler.onTranscodingUpdated(ch);
            }
        }

        @Override
        public void onStreamInjectedStatus(IChannel ch, String url, long uid, int status) {
            if (handler != null) {
                handler.onStreamInjectedStatus(ch, url, uid, status);
            }
        }

        @Override
        public void onRemoteSubscribeFallbackToAudioOnly(IChannel ch, long uid, boolean isFallbackOrRecover) {
            if (handler != null) {
                handler.onRemoteSubscribeFallbackToAudioOnly(ch, uid, isFallbackOrRecover);
            }
        }

        // Connection state changes are forwarded like every other event; nothing in this wrapper
        // tracks the state.
        @Override
        public void onConnectionStateChanged(IChannel ch, CONNECTION_STATE_TYPE state, CONNECTION_CHANGED_REASON_TYPE reason) {
            if (handler != null) {
                handler.onConnectionStateChanged(ch, state, reason);
            }
        }

        // The uid arrives here as an int, unlike the long uid used by the other callbacks, and is
        // forwarded unchanged.
        @Override
        public void onChannelCallIdUpdated(IChannel ch, String callId, int uid) {
            if (handler != null) {
                handler.onChannelCallIdUpdated(ch, callId, uid);
            }
        }
    };

    /**
     * Adapter for the four packet directions. Each callback copies the native buffer into a new
     * byte array of the reported size, wraps it in the SDK Packet and returns the app observer's
     * boolean. Nothing is copied back into the native packet.
     */
    private com.tang.xdf.IPacketObserver mPacketObserver = new com.tang.xdf.IPacketObserver() {

        @Override
        public boolean onSendAudioPacket(Packet p) {
            // The native size is a long cast to int; for example, a 1200-byte packet gives a
            // 1200-byte Java array.
            int size = (int) p.getSize();
            // The copy is made before the observer check, so a packet is copied even when no app
            // observer is registered.
            byte[] buffer = new byte[size];
            PointerHelper.CopyUnsignedChar2ByteArray(buffer, p.getBuffer());
            // The observer is read after the copy, so an observer set or cleared during the copy
            // still decides the result.
            if (packetObserver != null) {
                return packetObserver.onSendAudioPacket(new com.tang.xdf.sdk.Packet(buffer, size));
            }
            // With no app observer, false is returned to the native side.
            return false;
        }

        // Same copy-then-forward pattern as the send-audio case, for outgoing video.
        @Override
        public boolean onSendVideoPacket(Packet p) {
            int size = (int) p.getSize();
            byte[] buffer = new byte[size];
            PointerHelper.CopyUnsignedChar2ByteArray(buffer, p.getBuffer());
            if (packetObserver != null) {
                return packetObserver.onSendVideoPacket(new com.tang.xdf.sdk.Packet(buffer, size));
            }
            return false;
        }

        // Incoming audio and video follow the same pattern as the outgoing callbacks, each copying
        // before the observer check.
        @Override
        public boolean onReceiveAudioPacket(Packet p) {
            int size = (int) p.getSize();
            byte[] buffer = new byte[size];
            PointerHelper.CopyUnsignedChar2ByteArray(buffer, p.getBuffer());
            if (packetObserver != null) {
                return packetObserver.onReceiveAudioPacket(new com.tang.xdf.sdk.Packet(buffer, size));
            }
            return false;
        }

        @Override
        public boolean onReceiveVideoPacket(Packet p) {
            int size = (int) p.getSize();
            byte[] buffer = new byte[size];
            PointerHelper.CopyUnsignedChar2ByteArray(buffer, p.getBuffer());
            if (packetObserver != null) {
                return packetObserver.onReceiveVideoPacket(new com.tang.xdf.sdk.Packet(buffer, size));
            }
            return false;
        }
    };

    /**
     * Metadata adapter. The max size comes from the app observer, outgoing and incoming metadata
     * are copied into new SDK Metadata objects with uid and timestamp, and the results are
     * returned to the native side.
     */
    private com.tang.xdf.IMetadataObserver mMetadataObserver = new com.tang.xdf.IMetadataObserver() {
        @Override
        public int getMaxMetadataSize() {
            // With no app observer, a max size of 0 is reported.
            if (metadataObserver != null) {
                return metadataObserver.getMaxMetadataSize();
            }
            return 0;
        }

        @Override
        public boolean onReadyToSendMetadata(Metadata source) {
            // The buffer is copied before the observer check, as in the packet callbacks; with no
            // observer, false is returned. Changes made to the copy are not written back to the
            // source.
            int size = (int) source.getSize();
            byte[] buffer = new byte[size];
            PointerHelper.CopyUnsignedChar2ByteArray(buffer, source.getBuffer());
            // The SDK Metadata takes the uid, the copied bytes, the size and the timestamp in
            // milliseconds from the native source.
            if (metadataObserver != null) {
                return metadataObserver.onReadyToSendMetadata(new com.tang.xdf.sdk.Metadata(source.getUid(), buffer, size, source.getTimeStampMs()));
            }
            return false;
        }

        @Override
        public void onMetadataReceived(Metadata source) {
            // Unlike onReadyToSendMetadata, the copy here is made only when an app observer
            // exists, so nothing is copied when none is registered.
            if (metadataObserver != null) {
                int size = (int) source.getSize();
                byte[] buffer = new byte[size];
                PointerHelper.CopyUnsignedChar2ByteArray(buffer, source.getBuffer());
                metadataObserver.onMetadataReceived(new com.tang.xdf.sdk.Metadata(source.getUid(), buffer, size, source.getTimeStampMs()));
            }
        }
    };
}
