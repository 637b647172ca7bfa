package com.tang.xdf;

/**
 * Static entry points that native code calls when a C++ virtual method is overridden by a Java
 * subclass. Each one takes the Java object as self, rebuilds Java wrappers around the raw native
 * pointers and enum ints it receives, and forwards them to the matching override. Int and long
 * results go back to native unchanged.
 */
public class xdfsdkJNI {
    public static void SwigDirector_IChannelEventHandler_onFirstRemoteVideoFrame(IChannelEventHandler self, long jarg1, long cppChannel, int width, int height, int elapsed) {
        // A zero pointer becomes null rather than a wrapper around address zero, so handlers must
        // accept a null channel. The false flag means the wrapper does not own the native channel:
        // dropping it never frees the C++ object, and nothing here keeps that object alive after
        // the callback returns. cppChannel is passed on as a plain long and is not wrapped.
        self.onFirstRemoteVideoFrame(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, width, height, elapsed);
    }

    public static void SwigDirector_IChannelEventHandler_onUserMuteAudio(IChannelEventHandler self, long jarg1, long cppChannel, boolean muted) {
        self.onUserMuteAudio(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, muted);
    }

    public static void SwigDirector_IChannelEventHandler_onFirstRemoteAudioDecoded(IChannelEventHandler self, long jarg1, long cppChannel, int elapsed) {
        self.onFirstRemoteAudioDecoded(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, elapsed);
    }

    public static void SwigDirector_IChannelEventHandler_onVideoSizeChanged(IChannelEventHandler self, long jarg1, long cppChannel, int width, int height, int rotation) {
        self.onVideoSizeChanged(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, width, height, rotation);
    }

    public static void SwigDirector_IChannelEventHandler_onRemoteVideoStateChanged(IChannelEventHandler self, long jarg1, long cppChannel, int state, int reason, int elapsed) {
        // Native passes enum values as ints, and swigToEnum maps each back to its Java enum before
        // the override sees it. State and reason are converted independently, each through its own
        // enum type.
        self.onRemoteVideoStateChanged(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, REMOTE_VIDEO_STATE.swigToEnum(state), REMOTE_VIDEO_STATE_REASON.swigToEnum(reason), elapsed);
    }

    public static void SwigDirector_IChannelEventHandler_onVideoBufferingStateChanged(IChannelEventHandler self, long jarg1, long cppChannel, int state, long lastBufferingTime) {
        // Only state is converted. lastBufferingTime stays a long and is passed through unchanged.
        self.onVideoBufferingStateChanged(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, VIDEO_BUFFERING_STATE.swigToEnum(state), lastBufferingTime);
    }

    public static void SwigDirector_IChannelEventHandler_onRemoteStreamSubscribeAdvice(IChannelEventHandler self, long jarg1, long cppChannel, int oldStream, int newStream) {
        self.onRemoteStreamSubscribeAdvice(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, SUBSCRIPTION_STREAM_TYPE.swigToEnum(oldStream), SUBSCRIPTION_STREAM_TYPE.swigToEnum(newStream));
    }

    public static void SwigDirector_IChannelEventHandler_onStreamMessage(IChannelEventHandler self, long jarg1, long cppChannel, int streamId, String data, long length) {
        // length is forwarded exactly as native gave it. Nothing here checks it against
        // data.length().
        self.onStreamMessage(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, streamId, data, length);
    }

    public static void SwigDirector_IChannelEventHandler_onStreamMessageError(IChannelEventHandler self, long jarg1, long cppChannel, int streamId, int error, int missed, int cached) {
        self.onStreamMessageError(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, streamId, error, missed, cached);
    }

    public static void SwigDirector_IChannelEventHandler_onChannelMediaRelayStateChanged(IChannelEventHandler self, long jarg1, int state, int code) {
        // This callback and onChannelMediaRelayEvent carry no cppChannel argument. Only the
        // channel pointer and the codes arrive.
        self.onChannelMediaRelayStateChanged(jarg1 == 0 ? null : new IChannel(jarg1, false), CHANNEL_MEDIA_RELAY_STATE.swigToEnum(state), CHANNEL_MEDIA_RELAY_ERROR.swigToEnum(code));
    }

    public static void SwigDirector_IChannelEventHandler_onChannelMediaRelayEvent(IChannelEventHandler self, long jarg1, int code) {
        self.onChannelMediaRelayEvent(jarg1 == 0 ? null : new IChannel(jarg1, false), CHANNEL_MEDIA_RELAY_EVENT.swigToEnum(code));
    }

    public static void SwigDirector_IChannelEventHandler_onFirstRemoteAudioFrame(IChannelEventHandler self, long jarg1, long cppChannel, int elapsed) {
        self.onFirstRemoteAudioFrame(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, elapsed);
    }

    public static void SwigDirector_IChannelEventHandler_onRtmpStreamingStateChanged(IChannelEventHandler self, long jarg1, String url, int state, int errCode) {
        self.onRtmpStreamingStateChanged(jarg1 == 0 ? null : new IChannel(jarg1, false), url, RTMP_STREAM_PUBLISH_STATE.swigToEnum(state), RTMP_STREAM_PUBLISH_ERROR.swigToEnum(errCode));
    }

    public static void SwigDirector_IChannelEventHandler_onStreamPublished(IChannelEventHandler self, long jarg1, String url, int error) {
        self.onStreamPublished(jarg1 == 0 ? null : new IChannel(jarg1, false), url, error);
    }

    public static void SwigDirector_IChannelEventHandler_onStreamUnpublished(IChannelEventHandler self, long jarg1, String path) {
        self.onStreamUnpublished(jarg1 == 0 ? null : new IChannel(jarg1, false), path);
    }

    public static void SwigDirector_IChannelEventHandler_onTranscodingUpdated(IChannelEventHandler self, long jarg1) {
        self.onTranscodingUpdated(jarg1 == 0 ? null : new IChannel(jarg1, false));
    }

    public static void SwigDirector_IChannelEventHandler_onStreamInjectedStatus(IChannelEventHandler self, long jarg1, String url, long cppChannel, int status) {
        // Here url comes before cppChannel, unlike the callbacks above where cppChannel follows
        // the channel directly. Keep this order when the signature changes.
        self.onStreamInjectedStatus(jarg1 == 0 ? null : new IChannel(jarg1, false), url, cppChannel, status);
    }

    public static void SwigDirector_IChannelEventHandler_onRemoteSubscribeFallbackToAudioOnly(IChannelEventHandler self, long jarg1, long cppChannel, boolean isFallbackOrRecover) {
        self.onRemoteSubscribeFallbackToAudioOnly(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, isFallbackOrRecover);
    }

    public static void SwigDirector_IChannelEventHandler_onConnectionStateChanged(IChannelEventHandler self, long jarg1, int state, int reason) {
        self.onConnectionStateChanged(jarg1 == 0 ? null : new IChannel(jarg1, false), CONNECTION_STATE_TYPE.swigToEnum(state), CONNECTION_CHANGED_REASON_TYPE.swigToEnum(reason));
    }

    public static void SwigDirector_IChannelEventHandler_onChannelCallIdUpdated(IChannelEventHandler self, long jarg1, String callId, int reason) {
        self.onChannelCallIdUpdated(jarg1 == 0 ? null : new IChannel(jarg1, false), callId, reason);
    }

    public static int SwigDirector_IChannel_release(IChannel self, boolean sync) {
        return self.release(sync);
    }

    public static int SwigDirector_IChannel_setChannelEventHandler(IChannel self, long jarg1) {
        // The handler pointer gets the same null-on-zero, non-owning treatment as channels.
        // Storing this wrapper does not keep the native handler alive.
        return self.setChannelEventHandler(jarg1 == 0 ? null : new IChannelEventHandler(jarg1, false));
    }

    public static int SwigDirector_IChannel_joinChannel(IChannel self, String token, String info, long jarg2, long jarg3) {
        // Only the channel, handler, observer and out-pointer arguments get a zero check in this
        // class. The options pointer is always wrapped, so the override receives a non-null
        // ChannelMediaOptions even when native passes zero. The config wrappers below follow the
        // same rule.
        return self.joinChannel(token, info, jarg2, new ChannelMediaOptions(jarg3, false));
    }

    public static int SwigDirector_IChannel_joinChannelWithUserAccount(IChannel self, String token, String account, long jarg2) {
        return self.joinChannelWithUserAccount(token, account, new ChannelMediaOptions(jarg2, false));
    }

    public static int SwigDirector_IChannel_leaveChannel(IChannel self) {
        return self.leaveChannel();
    }

    public static int SwigDirector_IChannel_setAVSyncSource(IChannel self, String channelId, long jarg3) {
        return self.setAVSyncSource(channelId, jarg3);
    }

    public static int SwigDirector_IChannel_publish(IChannel self) {
        return self.publish();
    }

    public static int SwigDirector_IChannel_unpublish(IChannel self) {
        return self.unpublish();
    }

    public static String SwigDirector_IChannel_channelId(IChannel self) {
        return self.channelId();
    }

    public static int SwigDirector_IChannel_getCallId(IChannel self, long jarg2) {
        // The out-parameter is wrapped as an opaque pointer type with no zero check. The override
        // always gets a non-null wrapper, even around zero.
        return self.getCallId(new SWIGTYPE_p_AutoPtrT_IString_t(jarg2, false));
    }

    public static int SwigDirector_IChannel_getChannelCallId(IChannel self, String channelId) {
        return self.getChannelCallId(channelId);
    }

    public static int SwigDirector_IChannel_renewToken(IChannel self, String jarg2) {
        return self.renewToken(jarg2);
    }

    public static int SwigDirector_IChannel_setEncryptionSecret(IChannel self, String jarg2) {
        return self.setEncryptionSecret(jarg2);
    }

    public static int SwigDirector_IChannel_setEncryptionMode(IChannel self, String jarg2) {
        return self.setEncryptionMode(jarg2);
    }

    public static int SwigDirector_IChannel_registerPacketObserver(IChannel self, long jarg1) {
        return self.registerPacketObserver(jarg1 == 0 ? null : new IPacketObserver(jarg1, false));
    }

    public static int SwigDirector_IChannel_registerMediaMetadataObserver(IChannel self, long jarg1, int jarg2) {
        // The metadata type int is converted through the nested IMetadataObserver.METADATA_TYPE
        // enum, not a top-level one.
        return self.registerMediaMetadataObserver(jarg1 == 0 ? null : new IMetadataObserver(jarg1, false), IMetadataObserver.METADATA_TYPE.swigToEnum(jarg2));
    }

    public static int SwigDirector_IChannel_setClientRole(IChannel self, int role) {
        return self.setClientRole(CLIENT_ROLE_TYPE.swigToEnum(role));
    }

    public static int SwigDirector_IChannel_setRemoteUserPriority(IChannel self, long jarg1, int jarg2) {
        return self.setRemoteUserPriority(jarg1, PRIORITY_TYPE.swigToEnum(jarg2));
    }

    public static int SwigDirector_IChannel_setRemoteVoicePosition(IChannel self, long jarg1, double jarg2, double jarg3) {
        return self.setRemoteVoicePosition(jarg1, jarg2, jarg3);
    }

    public static int SwigDirector_IChannel_setRemoteRenderMode(IChannel self, long jarg1, int jarg2) {
        return self.setRemoteRenderMode(jarg1, RENDER_MODE_TYPE.swigToEnum(jarg2));
    }

    public static int SwigDirector_IChannel_setDefaultMuteAllRemoteAudioStreams(IChannel self, boolean setDefaultMuted) {
        return self.setDefaultMuteAllRemoteAudioStreams(setDefaultMuted);
    }

    public static int SwigDirector_IChannel_setDefaultMuteAllRemoteVideoStreams(IChannel self, boolean setDefaultMuted) {
        return self.setDefaultMuteAllRemoteVideoStreams(setDefaultMuted);
    }

    public static int SwigDirector_IChannel_muteLocalAudioStream(IChannel self, boolean mute) {
        return self.muteLocalAudioStream(mute);
    }

    public static int SwigDirector_IChannel_muteLocalVideoStream(IChannel self, boolean mute) {
        return self.muteLocalVideoStream(mute);
    }

    public static int SwigDirector_IChannel_muteAllRemoteAudioStreams(IChannel self, boolean muted) {
        return self.muteAllRemoteAudioStreams(muted);
    }

    public static int SwigDirector_IChannel_muteRemoteAudioStream(IChannel self, long jarg2, boolean muted) {
        return self.muteRemoteAudioStream(jarg2, muted);
    }

    public static int SwigDirector_IChannel_muteAllRemoteVideoStreams(IChannel self, boolean muted) {
        return self.muteAllRemoteVideoStreams(muted);
    }

    public static int SwigDirector_IChannel_muteRemoteVideoStream(IChannel self, long jarg2, boolean muted) {
        return self.muteRemoteVideoStream(jarg2, muted);
    }

    public static int SwigDirector_IChannel_setRemoteVideoStreamType(IChannel self, long jarg2, int streamType) {
        return self.setRemoteVideoStreamType(jarg2, REMOTE_VIDEO_STREAM_TYPE.swigToEnum(streamType));
    }

    public static int SwigDirector_IChannel_applyRemoteStreamSubscribeAdvice(IChannel self, long jarg2, int stream) {
        return self.applyRemoteStreamSubscribeAdvice(jarg2, SUBSCRIPTION_STREAM_TYPE.swigToEnum(stream));
    }

    public static int SwigDirector_IChannel_setRemoteDefaultVideoStreamType(IChannel self, int streamType) {
        return self.setRemoteDefaultVideoStreamType(REMOTE_VIDEO_STREAM_TYPE.swigToEnum(streamType));
    }

    public static int SwigDirector_IChannel_createDataStream(IChannel self, long jarg2, boolean reliable, boolean ordered) {
        // Unlike getCallId, a zero pointer here becomes null, so the override must handle a
        // missing stream-id pointer.
        return self.createDataStream(jarg2 == 0 ? null : new SWIGTYPE_p_int(jarg2, false), reliable, ordered);
    }

    public static int SwigDirector_IChannel_sendStreamMessage(IChannel self, int streamId, String data, long length) {
        return self.sendStreamMessage(streamId, data, length);
    }

    public static int SwigDirector_IChannel_addPublishStreamUrl(IChannel self, String url, boolean transcodingEnabled) {
        return self.addPublishStreamUrl(url, transcodingEnabled);
    }

    public static int SwigDirector_IChannel_removePublishStreamUrl(IChannel self, String url) {
        return self.removePublishStreamUrl(url);
    }

    public static int SwigDirector_IChannel_setLiveTranscoding(IChannel self, long jarg1) {
        return self.setLiveTranscoding(new LiveTranscoding(jarg1, false));
    }

    public static int SwigDirector_IChannel_addInjectStreamUrl(IChannel self, String url, long jarg2) {
        return self.addInjectStreamUrl(url, new InjectStreamConfig(jarg2, false));
    }

    public static int SwigDirector_IChannel_removeInjectStreamUrl(IChannel self, String jarg2) {
        return self.removeInjectStreamUrl(jarg2);
    }

    public static int SwigDirector_IChannel_startChannelMediaRelay(IChannel self, long jarg1) {
        return self.startChannelMediaRelay(new ChannelMediaRelayConfiguration(jarg1, false));
    }

    public static int SwigDirector_IChannel_updateChannelMediaRelay(IChannel self, long jarg1) {
        return self.updateChannelMediaRelay(new ChannelMediaRelayConfiguration(jarg1, false));
    }

    public static int SwigDirector_IChannel_stopChannelMediaRelay(IChannel self) {
        return self.stopChannelMediaRelay();
    }

    public static int SwigDirector_IChannel_getConnectionState(IChannel self) {
        // The enum returned by the override is turned back into its int with swigValue. A null
        // return throws NullPointerException here, before anything reaches native code.
        return self.getConnectionState().swigValue();
    }

    public static long SwigDirector_IRtcEngine2_getMediaEngine(IRtcEngine2 self) {
        // Returns the native pointer behind the wrapper that the override returns, not a Java
        // object.
        return IMediaEngine.getCPtr(self.getMediaEngine());
    }

    public static int SwigDirector_IRtcEngine2_initialize(IRtcEngine2 self, long context) {
        return self.initialize(new RtcEngineContext(context, false));
    }

    /**
     * The __SWIG_0 and __SWIG_1 suffixes separate the two native release overloads, with and
     * without releaseContext. Each one forwards to the Java overload of the same arity.
     */
    public static void SwigDirector_IRtcEngine2_release__SWIG_0(IRtcEngine2 self, boolean releaseContext) {
        self.release(releaseContext);
    }

    public static void SwigDirector_IRtcEngine2_release__SWIG_1(IRtcEngine2 self) {
        self.release();
    }

    public static int SwigDirector_IRtcEngine2_setChannelProfile(IRtcEngine2 self, int profile) {
        return self.setChannelProfile(CHANNEL_PROFILE_TYPE.swigToEnum(profile));
    }

    public static int SwigDirector_IRtcEngine2_setClientRole(IRtcEngine2 self, int role) {
        return self.setClientRole(CLIENT_ROLE_TYPE.swigToEnum(role));
    }

    public static int SwigDirector_IRtcEngine2_joinChannel(IRtcEngine2 self, String token, String channelId, String info, long uid) {
        // uid arrives as a long and is forwarded unchanged. The three strings keep their order:
        // token, channelId, info.
        return self.joinChannel(token, channelId, info, uid);
    }

    public static int SwigDirector_IRtcEngine2_switchChannel(IRtcEngine2 self, String token, String channelId) {
        return self.switchChannel(token, channelId);
    }

    public static int SwigDirector_IRtcEngine2_leaveChannel(IRtcEngine2 self) {
        return self.leaveChannel();
    }

    public static int SwigDirector_IRtcEngine2_renewToken(IRtcEngine2 self, String token) {
        return self.renewToken(token);
    }

    public static int SwigDirector_IRtcEngine2_queryInterface(IRtcEngine2 self, int iid, long inter) {
        // A zero out-pointer becomes null. Otherwise the override receives it as an opaque
        // pointer-to-pointer wrapper, not as a Java object.
        return self.queryInterface(INTERFACE_ID_TYPE.swigToEnum(iid), inter == 0 ? null : new SWIGTYPE_p_p_void(inter, false));
    }

    public static int SwigDirector_IRtcEngine2_registerLocalUserAccount(IRtcEngine2 self, String appId, String userAccount) {
        return self.registerLocalUserAccount(appId, userAccount);
    }

    public static int SwigDirector_IRtcEngine2_enableVideo(IRtcEngine2 self) {
        return self.enableVideo();
    }

    public static int SwigDirector_IRtcEngine2_disableVideo(IRtcEngine2 self) {
        return self.disableVideo();
    }

    public static int SwigDirector_IRtcEngine2_setVideoEncoderConfiguration(IRtcEngine2 self, long jarg1) {
        return self.setVideoEncoderConfiguration(new VideoEncoderConfiguration(jarg1, false));
    }

    public static int SwigDirector_IRtcEngine2_setCameraCapturerConfiguration(IRtcEngine2 self, long jarg1) {
        return self.setCameraCapturerConfiguration(new CameraCapturerConfiguration(jarg1, false));
    }

    public static int SwigDirector_IRtcEngine2_setupLocalVideo(IRtcEngine2 self, long jarg1) {
        return self.setupLocalVideo(new VideoCanvas(jarg1, false));
    }

    public static int SwigDirector_IRtcEngine2_setupRemoteVideo(IRtcEngine2 self, long jarg1) {
        return self.setupRemoteVideo(new VideoCanvas(jarg1, false));
    }

    public static int SwigDirector_IRtcEngine2_startPreview(IRtcEngine2 self) {
        return self.startPreview();
    }

    public static int SwigDirector_IRtcEngine2_stopPreview(IRtcEngine2 self) {
        return self.stopPreview();
    }

    public static int SwigDirector_IRtcEngine2_enableAudio(IRtcEngine2 self) {
        return self.enableAudio();
    }

    public static int SwigDirector_IRtcEngine2_enableLocalAudio(IRtcEngine2 self, boolean enabled) {
        return self.enableLocalAudio(enabled);
    }

    public static int SwigDirector_IRtcEngine2_disableAudio(IRtcEngine2 self) {
        return self.disableAudio();
    }

    public static int SwigDirector_IRtcEngine2_setAudioProfile(IRtcEngine2 self, int jarg1, int jarg2) {
        return self.setAudioProfile(AUDIO_PROFILE_TYPE.swigToEnum(jarg1), AUDIO_SCENARIO_TYPE.swigToEnum(jarg2));
    }

    public static int SwigDirector_IRtcEngine2_muteLocalAudioStream(IRtcEngine2 self, boolean mute) {
        return self.muteLocalAudioStream(mute);
    }

    public static int SwigDirector_IRtcEngine2_muteAllRemoteAudioStreams(IRtcEngine2 self, boolean muted) {
        return self.muteAllRemoteAudioStreams(muted);
    }

    public static int SwigDirector_IRtcEngine2_setDefaultMuteAllRemoteAudioStreams(IRtcEngine2 self, boolean setDefaultMuted) {
        return self.setDefaultMuteAllRemoteAudioStreams(setDefaultMuted);
    }

    public static int SwigDirector_IRtcEngine2_muteRemoteAudioStream(IRtcEngine2 self, long jarg2, boolean muted) {
        return self.muteRemoteAudioStream(jarg2, muted);
    }

    public static int SwigDirector_IRtcEngine2_muteLocalVideoStream(IRtcEngine2 self, boolean mute) {
        return self.muteLocalVideoStream(mute);
    }

    public static int SwigDirector_IRtcEngine2_enableLocalVideo(IRtcEngine2 self, boolean enabled) {
        return self.enableLocalVideo(enabled);
    }

    public static int SwigDirector_IRtcEngine2_muteAllRemoteVideoStreams(IRtcEngine2 self, boolean muted) {
        return self.muteAllRemoteVideoStreams(muted);
    }

    public static int SwigDirector_IRtcEngine2_setDefaultMuteAllRemoteVideoStreams(IRtcEngine2 self, boolean setDefaultMuted) {
        return self.setDefaultMuteAllRemoteVideoStreams(setDefaultMuted);
    }

    public static int SwigDirector_IRtcEngine2_muteRemoteVideoStream(IRtcEngine2 self, long jarg2, boolean muted) {
        return self.muteRemoteVideoStream(jarg2, muted);
    }

    public static int SwigDirector_IRtcEngine2_setExternalVideoSource(IRtcEngine2 self, boolean enable, boolean useTexture) {
        return self.setExternalVideoSource(enable, useTexture);
    }

    public static int SwigDirector_IRtcEngine2_enableAudioVolumeIndication(IRtcEngine2 self, int interval, int smooth, boolean report_vad) {
        return self.enableAudioVolumeIndication(interval, smooth, report_vad);
    }

    public static int SwigDirector_IRtcEngine2_startAudioMixing(IRtcEngine2 self, String filePath, boolean loopback, boolean replace, int cycle) {
        return self.startAudioMixing(filePath, loopback, replace, cycle);
    }

    public static int SwigDirector_IRtcEngine2_stopAudioMixing(IRtcEngine2 self) {
        return self.stopAudioMixing();
    }

    public static int SwigDirector_IRtcEngine2_pauseAudioMixing(IRtcEngine2 self) {
        return self.pauseAudioMixing();
    }

    public static int SwigDirector_IRtcEngine2_resumeAudioMixing(IRtcEngine2 self) {
        return self.resumeAudioMixing();
    }

    public static int SwigDirector_IRtcEngine2_adjustAudioMixingVolume(IRtcEngine2 self, int volume) {
        return self.adjustAudioMixingVolume(volume);
    }

    public static int SwigDirector_IRtcEngine2_getAudioMixingDuration(IRtcEngine2 self) {
        return self.getAudioMixingDuration();
    }

    public static int SwigDirector_IRtcEngine2_getAudioMixingCurrentPosition(IRtcEngine2 self) {
        return self.getAudioMixingCurrentPosition();
    }

    public static int SwigDirector_IRtcEngine2_setAudioMixingPosition(IRtcEngine2 self, int pos) {
        return self.setAudioMixingPosition(pos);
    }

    public static long SwigDirector_IRtcEngine2_getLogger(IRtcEngine2 self) {
        // The logger comes back as a raw long and is returned to native without wrapping.
        return self.getLogger();
    }

    public static int SwigDirector_IRtcEngine2_setLogFile(IRtcEngine2 self, String filePath) {
        return self.setLogFile(filePath);
    }

    public static int SwigDirector_IRtcEngine2_setLogFilter(IRtcEngine2 self, long filter) {
        return self.setLogFilter(filter);
    }
}
