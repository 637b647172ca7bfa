package com.tang.xdf;

/**
 * Static entry points that the native side calls to forward C++ virtual calls to the Java object
 * cbp, which overrides them as SWIG directors. Each method turns raw native pointers (long) and
 * enum ints into Java wrappers before calling the override, then hands the override's result back
 * unchanged.
 */
public class xdfsdkJNI {
  /**
   * A zero pointer reaches the override as null rather than as a wrapper around address 0, so
   * getPlaybackDeviceMute overrides must handle null. The false flag means the wrapper does not
   * own the native bool, and Java never frees it.
   */
  public static int SwigDirector_IAudioDeviceManager_getPlaybackDeviceMute(IAudioDeviceManager cbp, long jarg1) {
    return cbp.getPlaybackDeviceMute(jarg1 == 0L ? null : new SWIGTYPE_p_bool(jarg1, false));
  }
  public static int SwigDirector_IAudioDeviceManager_setRecordingDeviceMute(IAudioDeviceManager cbp, boolean jarg1) {
    return cbp.setRecordingDeviceMute(jarg1);
  }
  public static int SwigDirector_IAudioDeviceManager_getRecordingDeviceMute(IAudioDeviceManager cbp, long jarg1) {
    // The same rule as getPlaybackDeviceMute applies here: a zero pointer becomes null, and the
    // native side keeps ownership.
    return cbp.getRecordingDeviceMute(jarg1 == 0L ? null : new SWIGTYPE_p_bool(jarg1, false));
  }
  public static int SwigDirector_IAudioDeviceManager_startRecordingDeviceTest(IAudioDeviceManager cbp, int jarg1) {
    return cbp.startRecordingDeviceTest(jarg1);
  }
  public static int SwigDirector_IAudioDeviceManager_stopRecordingDeviceTest(IAudioDeviceManager cbp) {
    return cbp.stopRecordingDeviceTest();
  }
  public static int SwigDirector_IAudioDeviceManager_getPlaybackDevice(IAudioDeviceManager cbp, String jarg1) {
    return cbp.getPlaybackDevice(jarg1);
  }
  public static int SwigDirector_IAudioDeviceManager_getPlaybackDeviceInfo(IAudioDeviceManager cbp, String jarg1, String jarg2) {
    return cbp.getPlaybackDeviceInfo(jarg1, jarg2);
  }
  public static int SwigDirector_IAudioDeviceManager_getRecordingDevice(IAudioDeviceManager cbp, String jarg1) {
    return cbp.getRecordingDevice(jarg1);
  }
  public static int SwigDirector_IAudioDeviceManager_getRecordingDeviceInfo(IAudioDeviceManager cbp, String jarg1, String jarg2) {
    return cbp.getRecordingDeviceInfo(jarg1, jarg2);
  }
  /**
   * Only the void variant returns nothing to the native side. Any exception thrown by the override
   * is the only signal the native side can get.
   */
  public static void SwigDirector_IAudioDeviceManager_release(IAudioDeviceManager cbp) {
    cbp.release();
  }

  public static int SwigDirector_IMetadataObserver_getMaxMetadataSize(IMetadataObserver cbp) {
    return cbp.getMaxMetadataSize();
  }
  public static boolean SwigDirector_IMetadataObserver_onReadyToSendMetadata(IMetadataObserver cbp, long jarg1) {
    // There is no zero check here. A zero pointer still yields a non-null Metadata wrapper, so
    // overrides cannot test for null to detect a missing buffer. The wrapper does not own the
    // native struct, so overrides should not keep it after returning.
    return cbp.onReadyToSendMetadata(new IMetadataObserver.Metadata(jarg1, false));
  }
  public static void SwigDirector_IMetadataObserver_onMetadataReceived(IMetadataObserver cbp, long jarg1) {
    // The native side owns this Metadata, as in onReadyToSendMetadata. A zero pointer still
    // arrives as a non-null wrapper.
    cbp.onMetadataReceived(new IMetadataObserver.Metadata(jarg1, false));
  }

  public static long SwigDirector_IRtcEngine_getMediaEngine(IRtcEngine cbp) {
    // getCPtr maps a null return from getMediaEngine to 0, so the native caller receives a null
    // pointer rather than an exception.
    return IMediaEngine.getCPtr(cbp.getMediaEngine());
  }
  public static int SwigDirector_IRtcEngine_initialize(IRtcEngine cbp, long jarg1) {
    // The context is always wrapped, even at address 0, and it is only borrowed from the native
    // caller.
    return cbp.initialize(new RtcEngineContext(jarg1, false));
  }
  /**
   * The two release overloads are separate native entry points, distinguished by the __SWIG_n
   * suffix. Overriding only one Java release method leaves the other with its default behaviour.
   */
  public static void SwigDirector_IRtcEngine_release__SWIG_0(IRtcEngine cbp, boolean jarg1) {
    cbp.release(jarg1);
  }
  public static void SwigDirector_IRtcEngine_release__SWIG_1(IRtcEngine cbp) {
    cbp.release();
  }
  public static int SwigDirector_IRtcEngine_setChannelProfile(IRtcEngine cbp, int jarg1) {
    // swigToEnum throws if the native int matches no CHANNEL_PROFILE_TYPE constant, and the
    // override is then never reached. The same holds for every swigToEnum call in this class.
    return cbp.setChannelProfile(CHANNEL_PROFILE_TYPE.swigToEnum(jarg1));
  }
  public static int SwigDirector_IRtcEngine_setClientRole(IRtcEngine cbp, int jarg1) {
    return cbp.setClientRole(CLIENT_ROLE_TYPE.swigToEnum(jarg1));
  }
  public static int SwigDirector_IRtcEngine_joinChannel(IRtcEngine cbp, String jarg1, String jarg2, String jarg3, long jarg4) {
    return cbp.joinChannel(jarg1, jarg2, jarg3, jarg4);
  }
  public static int SwigDirector_IRtcEngine_switchChannel(IRtcEngine cbp, String jarg1, String jarg2) {
    return cbp.switchChannel(jarg1, jarg2);
  }
  public static int SwigDirector_IRtcEngine_leaveChannel(IRtcEngine cbp) {
    return cbp.leaveChannel();
  }
  public static int SwigDirector_IRtcEngine_renewToken(IRtcEngine cbp, String jarg1) {
    return cbp.renewToken(jarg1);
  }
  public static int SwigDirector_IRtcEngine_queryInterface(IRtcEngine cbp, int jarg1, long jarg2) {
    // The second argument is a pointer-to-pointer out parameter. It is null when the native caller
    // passes 0, so the override must check it before writing a result through it.
    return cbp.queryInterface(INTERFACE_ID_TYPE.swigToEnum(jarg1), jarg2 == 0L ? null : new SWIGTYPE_p_p_void(jarg2, false));
  }
  public static int SwigDirector_IRtcEngine_registerLocalUserAccount(IRtcEngine cbp, String jarg1, String jarg2) {
    return cbp.registerLocalUserAccount(jarg1, jarg2);
  }
  public static int SwigDirector_IRtcEngine_enableVideo(IRtcEngine cbp) {
    return cbp.enableVideo();
  }
  public static int SwigDirector_IRtcEngine_disableVideo(IRtcEngine cbp) {
    return cbp.disableVideo();
  }
  public static int SwigDirector_IRtcEngine_setVideoEncoderConfiguration(IRtcEngine cbp, long jarg2) {
    // This configuration and the ones in the following setters are wrapped without a zero check
    // and are borrowed from the native caller. Copy any fields that are needed after the call
    // returns.
    return cbp.setVideoEncoderConfiguration(new VideoEncoderConfiguration(jarg2, false));
  }
  public static int SwigDirector_IRtcEngine_setCameraCapturerConfiguration(IRtcEngine cbp, long jarg2) {
    return cbp.setCameraCapturerConfiguration(new CameraCapturerConfiguration(jarg2, false));
  }
  public static int SwigDirector_IRtcEngine_setupLocalVideo(IRtcEngine cbp, long jarg2) {
    // VideoCanvas is also borrowed and is never null here. The same applies to setupRemoteVideo.
    return cbp.setupLocalVideo(new VideoCanvas(jarg2, false));
  }
  public static int SwigDirector_IRtcEngine_setupRemoteVideo(IRtcEngine cbp, long jarg2) {
    return cbp.setupRemoteVideo(new VideoCanvas(jarg2, false));
  }
  public static int SwigDirector_IRtcEngine_startPreview(IRtcEngine cbp) {
    return cbp.startPreview();
  }
  public static int SwigDirector_IRtcEngine_stopPreview(IRtcEngine cbp) {
    return cbp.stopPreview();
  }
  public static int SwigDirector_IRtcEngine_enableAudio(IRtcEngine cbp) {
    return cbp.enableAudio();
  }
  public static int SwigDirector_IRtcEngine_enableLocalAudio(IRtcEngine cbp, boolean jarg2) {
    return cbp.enableLocalAudio(jarg2);
  }
  public static int SwigDirector_IRtcEngine_disableAudio(IRtcEngine cbp) {
    return cbp.disableAudio();
  }
  public static int SwigDirector_IRtcEngine_setAudioProfile(IRtcEngine cbp, int jarg1, int jarg2) {
    return cbp.setAudioProfile(AUDIO_PROFILE_TYPE.swigToEnum(jarg1), AUDIO_SCENARIO_TYPE.swigToEnum(jarg2));
  }
  public static int SwigDirector_IRtcEngine_muteLocalAudioStream(IRtcEngine cbp, boolean jarg2) {
    return cbp.muteLocalAudioStream(jarg2);
  }
  public static int SwigDirector_IRtcEngine_muteAllRemoteAudioStreams(IRtcEngine cbp, boolean jarg2) {
    return cbp.muteAllRemoteAudioStreams(jarg2);
  }
  public static int SwigDirector_IRtcEngine_setDefaultMuteAllRemoteAudioStreams(IRtcEngine cbp, boolean jarg2) {
    return cbp.setDefaultMuteAllRemoteAudioStreams(jarg2);
  }
  public static int SwigDirector_IRtcEngine_muteRemoteAudioStream(IRtcEngine cbp, long jarg2, boolean jarg3) {
    return cbp.muteRemoteAudioStream(jarg2, jarg3);
  }
  public static int SwigDirector_IRtcEngine_muteLocalVideoStream(IRtcEngine cbp, boolean jarg2) {
    return cbp.muteLocalVideoStream(jarg2);
  }
  public static int SwigDirector_IRtcEngine_enableLocalVideo(IRtcEngine cbp, boolean jarg2) {
    return cbp.enableLocalVideo(jarg2);
  }
  public static int SwigDirector_IRtcEngine_muteAllRemoteVideoStreams(IRtcEngine cbp, boolean jarg2) {
    return cbp.muteAllRemoteVideoStreams(jarg2);
  }
  public static int SwigDirector_IRtcEngine_setDefaultMuteAllRemoteVideoStreams(IRtcEngine cbp, boolean jarg2) {
    return cbp.setDefaultMuteAllRemoteVideoStreams(jarg2);
  }
  public static int SwigDirector_IRtcEngine_muteRemoteVideoStream(IRtcEngine cbp, long jarg2, boolean jarg3) {
    return cbp.muteRemoteVideoStream(jarg2, jarg3);
  }
  public static int SwigDirector_IRtcEngine_setExternalVideoSource(IRtcEngine cbp, boolean jarg1, boolean jarg2) {
    return cbp.setExternalVideoSource(jarg1, jarg2);
  }
  public static int SwigDirector_IRtcEngine_enableAudioVolumeIndication(IRtcEngine cbp, int jarg1, int jarg2, boolean jarg3) {
    return cbp.enableAudioVolumeIndication(jarg1, jarg2, jarg3);
  }
  public static int SwigDirector_IRtcEngine_startAudioMixing(IRtcEngine cbp, String jarg2, boolean jarg3, boolean jarg4, int jarg5) {
    return cbp.startAudioMixing(jarg2, jarg3, jarg4, jarg5);
  }
  public static int SwigDirector_IRtcEngine_stopAudioMixing(IRtcEngine cbp) {
    return cbp.stopAudioMixing();
  }
  public static int SwigDirector_IRtcEngine_pauseAudioMixing(IRtcEngine cbp) {
    return cbp.pauseAudioMixing();
  }
  public static int SwigDirector_IRtcEngine_resumeAudioMixing(IRtcEngine cbp) {
    return cbp.resumeAudioMixing();
  }
  public static int SwigDirector_IRtcEngine_adjustAudioMixingVolume(IRtcEngine cbp, int jarg2) {
    return cbp.adjustAudioMixingVolume(jarg2);
  }
  public static int SwigDirector_IRtcEngine_getAudioMixingDuration(IRtcEngine cbp) {
    return cbp.getAudioMixingDuration();
  }
  public static int SwigDirector_IRtcEngine_getAudioMixingCurrentPosition(IRtcEngine cbp) {
    return cbp.getAudioMixingCurrentPosition();
  }
  public static int SwigDirector_IRtcEngine_setAudioMixingPosition(IRtcEngine cbp, int jarg2) {
    return cbp.setAudioMixingPosition(jarg2);
  }
  public static long SwigDirector_IRtcEngine_getLogger(IRtcEngine cbp) {
    // The logger is passed back as a raw address, with no wrapper or conversion, so the override
    // must return a valid native address or 0.
    return cbp.getLogger();
  }
  public static int SwigDirector_IRtcEngine_setLogFile(IRtcEngine cbp, String jarg1) {
    return cbp.setLogFile(jarg1);
  }
  public static int SwigDirector_IRtcEngine_setLogFilter(IRtcEngine cbp, long jarg1) {
    return cbp.setLogFilter(jarg1);
  }
  public static int SwigDirector_IRtcEngine_setLogFileSize(IRtcEngine cbp, long jarg1) {
    return cbp.setLogFileSize(jarg1);
  }
  public static int SwigDirector_IRtcEngine_setLocalVideoMirrorMode(IRtcEngine cbp, int jarg1) {
    return cbp.setLocalVideoMirrorMode(VIDEO_MIRROR_MODE_TYPE.swigToEnum(jarg1));
  }
  public static int SwigDirector_IRtcEngine_switchCamera(IRtcEngine cbp) {
    return cbp.switchCamera();
  }
  public static int SwigDirector_IRtcEngine_setExternalAudioSource(IRtcEngine cbp, boolean jarg1, int jarg2, int jarg3) {
    return cbp.setExternalAudioSource(jarg1, jarg2, jarg3);
  }
  public static int SwigDirector_IRtcEngine_setRecordingAudioFrameParameters(IRtcEngine cbp, int jarg1, int jarg2, int jarg3, int jarg4) {
    // Only the third argument is converted to an enum. The other three remain plain ints and are
    // not range-checked here. setPlaybackAudioFrameParameters follows the same pattern.
    return cbp.setRecordingAudioFrameParameters(jarg1, jarg2, RAW_AUDIO_FRAME_OP_MODE_TYPE.swigToEnum(jarg3), jarg4);
  }
  public static int SwigDirector_IRtcEngine_setPlaybackAudioFrameParameters(IRtcEngine cbp, int jarg1, int jarg2, int jarg3, int jarg4) {
    return cbp.setPlaybackAudioFrameParameters(jarg1, jarg2, RAW_AUDIO_FRAME_OP_MODE_TYPE.swigToEnum(jarg3), jarg4);
  }
  public static int SwigDirector_IRtcEngine_adjustPlaybackSignalVolume(IRtcEngine cbp, int jarg1) {
    return cbp.adjustPlaybackSignalVolume(jarg1);
  }
  public static int SwigDirector_IRtcEngine_adjustRecordingSignalVolume(IRtcEngine cbp, int jarg1) {
    return cbp.adjustRecordingSignalVolume(jarg1);
  }
  public static int SwigDirector_IRtcEngine_getCallId(IRtcEngine cbp, long jarg2) {
    // Unlike the other out parameters in this class, this one is wrapped even when the address is
    // 0, so overrides always receive a non-null wrapper.
    return cbp.getCallId(new SWIGTYPE_p_AutoPtrT_IString_t(jarg2, false));
  }
  public static String SwigDirector_IRtcEngine_getVersion(IRtcEngine cbp, long jarg2) {
    // The int out parameter is optional: a native 0 becomes null. The returned String goes back to
    // the native side as is.
    return cbp.getVersion(jarg2 == 0L ? null : new SWIGTYPE_p_int(jarg2, false));
  }
  public static int SwigDirector_IRtcEngine_enableLastmileTest(IRtcEngine cbp) {
    return cbp.enableLastmileTest();
  }
  public static int SwigDirector_IRtcEngine_disableLastmileTest(IRtcEngine cbp) {
    return cbp.disableLastmileTest();
  }
  public static String SwigDirector_IRtcEngine_getErrorDescription(IRtcEngine cbp, int jarg1) {
    return cbp.getErrorDescription(jarg1);
  }

  public static int SwigDirector_IRtcEngine_enableAEC(IRtcEngine cbp, boolean jarg1) {
    return cbp.enableAEC(jarg1);
  }
  public static int SwigDirector_IRtcEngine_enableAGC(IRtcEngine cbp, boolean jarg1) {
    return cbp.enableAGC(jarg1);
  }
  public static int SwigDirector_IRtcEngine_setEnableSpeakerphone(IRtcEngine cbp, boolean jarg1) {
    return cbp.setEnableSpeakerphone(jarg1);
  }
  public static int SwigDirector_IRtcEngine_enableDualStreamMode(IRtcEngine cbp, boolean jarg1) {
    return cbp.enableDualStreamMode(jarg1);
  }
  public static int SwigDirector_IRtcEngine_setRemoteVideoStreamType(IRtcEngine cbp, int jarg1, int jarg2) {
    // The first argument stays a raw int, and only the stream type is converted to an enum.
    return cbp.setRemoteVideoStreamType(jarg1, REMOTE_VIDEO_STREAM_TYPE.swigToEnum(jarg2));
  }
  public static int SwigDirector_IRtcEngine_setRemoteDefaultVideoStreamType(IRtcEngine cbp, int jarg1) {
    return cbp.setRemoteDefaultVideoStreamType(REMOTE_VIDEO_STREAM_TYPE.swigToEnum(jarg1));
  }
  public static int SwigDirector_IRtcEngine_takeScreenShot(IRtcEngine cbp, String jarg1, int jarg2, int jarg3, String jarg4) {
    return cbp.takeScreenShot(jarg1, jarg2, jarg3, jarg4);
  }
  public static int SwigDirector_IRtcEngine_addPublishStreamUrl(IRtcEngine cbp, String jarg1, boolean jarg2) {
    return cbp.addPublishStreamUrl(jarg1, jarg2);
  }
  public static int SwigDirector_IRtcEngine_removePublishStreamUrl(IRtcEngine cbp, String jarg1) {
    return cbp.removePublishStreamUrl(jarg1);
  }
  public static int SwigDirector_IRtcEngine_setLiveTranscoding(IRtcEngine cbp, long jarg1) {
    return cbp.setLiveTranscoding(new LiveTranscoding(jarg1, false));
  }
  /**
   * As with release, each startEchoTest overload has its own entry point, and they do not share
   * one override.
   */
  public static int SwigDirector_IRtcEngine_startEchoTest__SWIG_0(IRtcEngine cbp) {
    return cbp.startEchoTest();
  }
  public static int SwigDirector_IRtcEngine_startEchoTest__SWIG_1(IRtcEngine cbp, int jarg1) {
    return cbp.startEchoTest(jarg1);
  }
  public static int SwigDirector_IRtcEngine_addInjectStreamUrl(IRtcEngine cbp, String jarg1, long jarg2) {
    return cbp.addInjectStreamUrl(jarg1, new InjectStreamConfig(jarg2, false));
  }
  public static int SwigDirector_IRtcEngine_enableWebSdkInteroperability(IRtcEngine cbp, boolean jarg1) {
    return cbp.enableWebSdkInteroperability(jarg1);
  }
  public static int SwigDirector_IRtcEngine_setAudioMixingPlaybackSpeed(IRtcEngine cbp, int jarg1) {
    return cbp.setAudioMixingPlaybackSpeed(jarg1);
  }

  /**
   * In every channel callback below, the IChannel argument is null when the native side passes 0.
   * Handlers must check it before using it. The channel is never owned by the wrapper.
   */
  public static void SwigDirector_IChannelEventHandler_onChannelWarning(IChannelEventHandler cbp, long jarg2, int jarg3, String jarg4) {
    cbp.onChannelWarning(jarg2 == 0L ? null : new IChannel(jarg2, false), jarg3, jarg4);
  }
  public static void SwigDirector_IChannelEventHandler_onChannelError(IChannelEventHandler cbp, long jarg2, int jarg3, String jarg4) {
    cbp.onChannelError(jarg2 == 0L ? null : new IChannel(jarg2, false), jarg3, jarg4);
  }
  public static void SwigDirector_IChannelEventHandler_onJoinChannelSuccess(IChannelEventHandler cbp, long jarg2, long jarg3, int jarg4) {
    cbp.onJoinChannelSuccess(jarg2 == 0L ? null : new IChannel(jarg2, false), jarg3, jarg4);
  }
  public static void SwigDirector_IChannelEventHandler_onRejoinChannelSuccess(IChannelEventHandler cbp, long jarg2, long jarg3, int jarg4) {
    cbp.onRejoinChannelSuccess(jarg2 == 0L ? null : new IChannel(jarg2, false), jarg3, jarg4);
  }
  public static void SwigDirector_IChannelEventHandler_onLeaveChannel(IChannelEventHandler cbp, long jarg2, long jarg3) {
    // Only the channel is zero-checked. RtcStats is always wrapped and is borrowed for the
    // duration of the callback. The same holds for the stats wrappers in onRtcStats,
    // onRemoteVideoStats and onRemoteAudioStats.
    cbp.onLeaveChannel(jarg2 == 0L ? null : new IChannel(jarg2, false), new RtcStats(jarg3, false));
  }
  public static void SwigDirector_IChannelEventHandler_onClientRoleChanged(IChannelEventHandler cbp, long jarg2, int jarg3, int jarg4) {
    // Both role ints must match CLIENT_ROLE_TYPE constants, or the conversion throws before the
    // handler runs.
    cbp.onClientRoleChanged(jarg2 == 0L ? null : new IChannel(jarg2, false), CLIENT_ROLE_TYPE.swigToEnum(jarg3),
        CLIENT_ROLE_TYPE.swigToEnum(jarg4));
  }
  public static void SwigDirector_IChannelEventHandler_onUserJoined(IChannelEventHandler cbp, long jarg2, long jarg3, int jarg4) {
    cbp.onUserJoined(jarg2 == 0L ? null : new IChannel(jarg2, false), jarg3, jarg4);
  }
  public static void SwigDirector_IChannelEventHandler_onUserOffline(IChannelEventHandler cbp, long jarg2, long jarg3, int jarg4) {
    cbp.onUserOffline(jarg2 == 0L ? null : new IChannel(jarg2, false), jarg3, USER_OFFLINE_REASON_TYPE.swigToEnum(jarg4));
  }
  public static void SwigDirector_IChannelEventHandler_onConnectionLost(IChannelEventHandler cbp, long jarg2) {
    cbp.onConnectionLost(jarg2 == 0L ? null : new IChannel(jarg2, false));
  }
  public static void SwigDirector_IChannelEventHandler_onRequestToken(IChannelEventHandler cbp, long jarg2) {
    cbp.onRequestToken(jarg2 == 0L ? null : new IChannel(jarg2, false));
  }
  public static void SwigDirector_IChannelEventHandler_onTokenPrivilegeWillExpire(IChannelEventHandler cbp, long jarg2, String jarg3) {
    cbp.onTokenPrivilegeWillExpire(jarg2 == 0L ? null : new IChannel(jarg2, false), jarg3);
  }
  public static void SwigDirector_IChannelEventHandler_onRtcStats(IChannelEventHandler cbp, long jarg2, long jarg3) {
    cbp.onRtcStats(jarg2 == 0L ? null : new IChannel(jarg2, false), new RtcStats(jarg3, false));
  }
  public static void SwigDirector_IChannelEventHandler_onNetworkQuality(IChannelEventHandler cbp, long jarg2, long jarg3, int jarg4, int jarg5) {
    cbp.onNetworkQuality(jarg2 == 0L ? null : new IChannel(jarg2, false), jarg3, jarg4, jarg5);
  }
  public static void SwigDirector_IChannelEventHandler_onRemoteVideoStats(IChannelEventHandler cbp, long jarg2, long jarg3) {
    cbp.onRemoteVideoStats(jarg2 == 0L ? null : new IChannel(jarg2, false), new RemoteVideoStats(jarg3, false));
  }
  public static void SwigDirector_IChannelEventHandler_onRemoteAudioStats(IChannelEventHandler cbp, long jarg2, long jarg3) {
    cbp.onRemoteAudioStats(jarg2 == 0L ? null : new IChannel(jarg2, false), new RemoteAudioStats(jarg3, false));
  }
  public static void SwigDirector_IChannelEventHandler_onRemoteAudioStateChanged(IChannelEventHandler cbp, long jarg2, long jarg3, int jarg4, int jarg5, int jarg6) {
    // Two separate enum conversions run in argument order. An unknown state or reason value stops
    // the dispatch, and the trailing int passes through unchanged.
    cbp.onRemoteAudioStateChanged(jarg2 == 0L ? null : new IChannel(jarg2, false), jarg3, REMOTE_AUDIO_STATE.swigToEnum(jarg4),
        REMOTE_AUDIO_STATE_REASON.swigToEnum(jarg5), jarg6);
  }
  public static void SwigDirector_IChannelEventHandler_onAudioPublishStateChange(IChannelEventHandler cbp, long jarg2, int jarg3, int jarg4, int jarg5) {
    cbp.onAudioPublishStateChange(jarg2 == 0L ? null : new IChannel(jarg2, false), STREAM_PUBLISH_STATE.swigToEnum(jarg3),
        STREAM_PUBLISH_STATE.swigToEnum(jarg4), jarg5);
  }
  public static void SwigDirector_IChannelEventHandler_onVideoPublishStateChange(IChannelEventHandler cbp, long jarg2, int jarg3, int jarg4, int jarg5) {
    cbp.onVideoPublishStateChange(jarg2 == 0L ? null : new IChannel(jarg2, false), STREAM_PUBLISH_STATE.swigToEnum(jarg3),
        STREAM_PUBLISH_STATE.swigToEnum(jarg4), jarg5);
  }
  public static void SwigDirector_IChannelEventHandler_onAudioSubscribeStateChange(IChannelEventHandler cbp, long jarg2, long jarg3, int jarg4, int jarg5, int jarg6) {
    // The old and new subscribe states are both converted with STREAM_SUBSCRIBE_STATE. The user id
    // and the last int pass through untouched. onVideoSubscribeStateChange mirrors this.
    cbp.onAudioSubscribeStateChange(jarg2 == 0L ? null : new IChannel(jarg2, false), jarg3,
        STREAM_SUBSCRIBE_STATE.swigToEnum(jarg4), STREAM_SUBSCRIBE_STATE.swigToEnum(jarg5), jarg6);
  }
  public static void SwigDirector_IChannelEventHandler_onVideoSubscribeStateChange(IChannelEventHandler cbp, long jarg2, long jarg3, int jarg4, int jarg5, int jarg6) {
    cbp.onVideoSubscribeStateChange(jarg2 == 0L ? null : new IChannel(jarg2, false), jarg3,
        STREAM_SUBSCRIBE_STATE.swigToEnum(jarg4), STREAM_SUBSCRIBE_STATE.swigToEnum(jarg5), jarg6);
  }
  public static void SwigDirector_IChannelEventHandler_onActiveSpeaker(IChannelEventHandler cbp, long jarg2, long jarg3) {
    cbp.onActiveSpeaker(jarg2 == 0L ? null : new IChannel(jarg2, false), jarg3);
  }
}
