package com.tang.xdf;

/**
 * JNI bridge for the xdfsdk native library. Every native method here resolves only after that
 * library is loaded; until then calls fail with UnsatisfiedLinkError. The static SwigDirector_
 * methods run the other way: native code calls them to reach Java overrides of IRtcEngine2.
 */
public class xdfsdkJNI {
	
  /**
   * Native code finds each SwigDirector_ callback by its exact name and JNI signature. Renaming
   * one or changing a parameter type breaks the native-to-Java dispatch, not a Java compile. The
   * int result goes back to native code unchanged as the call's status.
   */
  public static int SwigDirector_IRtcEngine2_setLogFileSize(IRtcEngine2 jself, long fileSizeInBytes) {
    return jself.setLogFileSize(fileSizeInBytes);
  }

  public static int SwigDirector_IRtcEngine2_setLocalVideoMirrorMode(IRtcEngine2 jself, int _mirrorType) {
    // swigToEnum turns the raw native int into the Java enum. A value with no matching constant is
    // not passed through, so the override never sees an unknown mirror mode.
    return jself.setLocalVideoMirrorMode(VIDEO_MIRROR_MODE_TYPE.swigToEnum(_mirrorType));
  }

  public static int SwigDirector_IRtcEngine2_switchCamera(IRtcEngine2 jself) {
    return jself.switchCamera();
  }

  public static int SwigDirector_IRtcEngine2_setExternalAudioSource(IRtcEngine2 jself, boolean enabled, int sampleRate, int channels) {
    return jself.setExternalAudioSource(enabled, sampleRate, channels);
  }

  public static int SwigDirector_IRtcEngine2_setRecordingAudioFrameParameters(IRtcEngine2 jself, int sampleRate, int channel, int mode, int samplesPerCall) {
    // The mode arrives as a plain int and is mapped to RAW_AUDIO_FRAME_OP_MODE_TYPE before
    // dispatch. The other three arguments are passed as they come, with no range check here.
    return jself.setRecordingAudioFrameParameters(sampleRate, channel, RAW_AUDIO_FRAME_OP_MODE_TYPE.swigToEnum(mode), samplesPerCall);
  }

  public static int SwigDirector_IRtcEngine2_setPlaybackAudioFrameParameters(IRtcEngine2 jself, int sampleRate, int channel, int mode, int samplesPerCall) {
    return jself.setPlaybackAudioFrameParameters(sampleRate, channel, RAW_AUDIO_FRAME_OP_MODE_TYPE.swigToEnum(mode), samplesPerCall);
  }

  public static int SwigDirector_IRtcEngine2_adjustPlaybackSignalVolume(IRtcEngine2 jself, int volume) {
    return jself.adjustPlaybackSignalVolume(volume);
  }

  public static int SwigDirector_IRtcEngine2_adjustRecordingSignalVolume(IRtcEngine2 jself, int volume) {
    return jself.adjustRecordingSignalVolume(volume);
  }

  public static int SwigDirector_IRtcEngine2_getCallId(IRtcEngine2 jself, long callId) {
    // The false flag means the wrapper does not own the native AutoPtr. It must not free it and
    // should not be kept after the call returns, because the native side still controls its
    // lifetime.
    return jself.getCallId(new SWIGTYPE_p_AutoPtrT_IString_t(callId, false));
  }

  public static String SwigDirector_IRtcEngine2_getVersion(IRtcEngine2 jself, long build) {
    // A zero address becomes Java null rather than a wrapper around address 0. Overrides of
    // getVersion must therefore accept a null build argument. Any non-zero address is wrapped
    // without owning it.
    return jself.getVersion(build == 0 ? null : new SWIGTYPE_p_int(build, false));
  }

  public static int SwigDirector_IRtcEngine2_enableLastmileTest(IRtcEngine2 jself) {
    return jself.enableLastmileTest();
  }

  public static int SwigDirector_IRtcEngine2_disableLastmileTest(IRtcEngine2 jself) {
    return jself.disableLastmileTest();
  }

  public static String SwigDirector_IRtcEngine2_getErrorDescription(IRtcEngine2 jself, int code) {
    return jself.getErrorDescription(code);
  }

  public static int SwigDirector_IRtcEngine2_enableAEC(IRtcEngine2 jself, boolean bEnable) {
    return jself.enableAEC(bEnable);
  }

  public static int SwigDirector_IRtcEngine2_enableAGC(IRtcEngine2 jself, boolean bEnable) {
    return jself.enableAGC(bEnable);
  }

  public static int SwigDirector_IRtcEngine2_setEnableSpeakerphone(IRtcEngine2 jself, boolean enabled) {
    return jself.setEnableSpeakerphone(enabled);
  }

  public static int SwigDirector_IRtcEngine2_enableDualStreamMode(IRtcEngine2 jself, boolean enabled) {
    return jself.enableDualStreamMode(enabled);
  }

  public static int SwigDirector_IRtcEngine2_setRemoteVideoStreamType(IRtcEngine2 jself, int uid, int streamType) {
    // The int uid is forwarded as is. Only the stream type is converted to
    // REMOTE_VIDEO_STREAM_TYPE.
    return jself.setRemoteVideoStreamType(uid, REMOTE_VIDEO_STREAM_TYPE.swigToEnum(streamType));
  }

  public static int SwigDirector_IRtcEngine2_setRemoteDefaultVideoStreamType(IRtcEngine2 jself, int streamType) {
    return jself.setRemoteDefaultVideoStreamType(REMOTE_VIDEO_STREAM_TYPE.swigToEnum(streamType));
  }

  public static int SwigDirector_IRtcEngine2_takeScreenShot(IRtcEngine2 jself, String channel, int uid, int quality, String filename) {
    return jself.takeScreenShot(channel, uid, quality, filename);
  }

  public static int SwigDirector_IRtcEngine2_addPublishStreamUrl(IRtcEngine2 jself, String url, boolean transcodingEnabled) {
    return jself.addPublishStreamUrl(url, transcodingEnabled);
  }

  public static int SwigDirector_IRtcEngine2_removePublishStreamUrl(IRtcEngine2 jself, String url) {
    return jself.removePublishStreamUrl(url);
  }

  public static int SwigDirector_IRtcEngine2_setLiveTranscoding(IRtcEngine2 jself, long transcoding) {
    // The LiveTranscoding wrapper borrows the native struct, because ownership is false. An
    // override that stores it past this call holds a pointer whose lifetime native code controls.
    return jself.setLiveTranscoding(new LiveTranscoding(transcoding, false));
  }

  /**
   * __SWIG_0 and __SWIG_1 are the two native overloads of startEchoTest. Each suffix is tied to
   * one signature, so swapping them sends calls to the wrong overload.
   */
  public static int SwigDirector_IRtcEngine2_startEchoTest__SWIG_0(IRtcEngine2 jself) {
    return jself.startEchoTest();
  }

  public static int SwigDirector_IRtcEngine2_startEchoTest__SWIG_1(IRtcEngine2 jself, int intervalInSeconds) {
    return jself.startEchoTest(intervalInSeconds);
  }

  public static int SwigDirector_IRtcEngine2_addInjectStreamUrl(IRtcEngine2 jself, String url, long config) {
    // As with setLiveTranscoding, the InjectStreamConfig wrapper does not own the native config
    // and is valid only for the duration of the call.
    return jself.addInjectStreamUrl(url, new InjectStreamConfig(config, false));
  }

  public static int SwigDirector_IRtcEngine2_enableWebSdkInteroperability(IRtcEngine2 jself, boolean enabled) {
    return jself.enableWebSdkInteroperability(enabled);
  }

  public static int SwigDirector_IRtcEngine2_setAudioMixingPlaybackSpeed(IRtcEngine2 jself, int speed) {
    return jself.setAudioMixingPlaybackSpeed(speed);
  }

  public static long SwigDirector_IRtcEngine2_createChannel(IRtcEngine2 jself, String channelId) {
    // Only the raw address of the returned IChannel crosses back to native code. If the override
    // returns null, getCPtr gives 0. If the Java wrapper owns the native object and becomes
    // unreachable, that address can be freed while native code still uses it.
    return IChannel.getCPtr(jself.createChannel(channelId));
  }


  /**
   * Constant getters read each value from the native library at run time, so Java never hard-codes
   * the numbers. Calling any of them also requires the library to be loaded.
   */
  static public final native int ERR_ABORTED_get();

  static public final native int ERR_ADM_ANDROID_OPENSL_CREATE_ENGINE_get();

  static public final native int ERR_ADM_ANDROID_JNI_JAVA_RESOURCE_get();

  static public final native int ERR_ADM_ANDROID_JNI_NO_RECORD_FREQUENCY_get();

  static public final native int ERR_ADM_ANDROID_JNI_NO_PLAYBACK_FREQUENCY_get();

  static public final native int ERR_ADM_ANDROID_JNI_JAVA_START_RECORD_get();

  static public final native int ERR_ADM_ANDROID_JNI_JAVA_START_PLAYBACK_get();

  static public final native int ERR_ADM_ANDROID_OPENSL_CREATE_AUDIO_RECORDER_get();

  static public final native int ERR_ADM_ANDROID_OPENSL_START_RECORDER_THREAD_get();

  static public final native int ERR_ADM_ANDROID_OPENSL_CREATE_AUDIO_PLAYER_get();

  static public final native int ERR_ADM_ANDROID_OPENSL_START_PLAYER_THREAD_get();

  static public final native int ERR_ADM_ANDROID_JNI_JAVA_RECORD_ERROR_get();

  static public final native int ERR_ADM_IOS_SET_RENDER_CALLBACK_FAIL_get();

  static public final native int ERR_ADM_IOS_SESSION_SAMPLERATR_ZERO_get();

  static public final native int ERR_ADM_IOS_INPUT_NOT_AVAILABLE_get();

  static public final native int ERR_ADM_IOS_ACTIVATE_SESSION_FAIL_get();

  static public final native int ERR_ADM_IOS_VPIO_INIT_FAIL_get();

  static public final native int ERR_ADM_IOS_VPIO_RESTART_FAIL_get();

  static public final native int ERR_ADM_IOS_VPIO_REINIT_FAIL_get();

  static public final native int ERR_ADM_WIN_CORE_INIT_PLAYOUT_NULL_get();

  static public final native int ERR_ADM_WIN_CORE_CREATE_REC_THREAD_get();

  static public final native int ERR_ADM_WIN_CORE_CAPTURE_NOT_STARTUP_get();

  static public final native int ERR_ADM_WIN_CORE_CREATE_RENDER_THREAD_get();

  static public final native int ERR_ADM_NO_PERMISSION_get();

  static public final native int ERR_ADM_RECORD_AUDIO_FAILED_get();

  static public final native int ERR_ADM_RECORD_AUDIO_IS_ACTIVE_get();

  static public final native int ERR_ADM_RUNTIME_RECORDING_ERROR_get();

  static public final native int ERR_ADM_RUNTIME_PLAYOUT_ERROR_get();

  static public final native int ERR_ADM_GENERAL_ERROR_get();

  static public final native int ERR_ADM_INIT_RECORDING_get();

  static public final native int ERR_ADM_INIT_PLAYOUT_get();

  static public final native int ERR_ADM_START_RECORDING_get();

  static public final native int ERR_ADM_STOP_RECORDING_get();

  static public final native int ERR_ADM_START_PLAYOUT_get();

  static public final native int ERR_ADM_STOP_PLAYOUT_get();

  static public final native int ERR_ADM_INIT_LOOPBACK_get();

  static public final native int ERR_ADM_START_LOOPBACK_get();

  static public final native int ERR_ADM_JAVA_RESOURCE_get();

  static public final native int ERR_ADM_SAMPLE_RATE_get();

  static public final native int ERR_ADM_NO_RECORDING_DEVICE_get();

  static public final native int ERR_ADM_NO_PLAYOUT_DEVICE_get();

  static public final native int AUDIO_REVERB_OFF_get();

  static public final native int AUDIO_REVERB_POPULAR_get();

  static public final native int AUDIO_REVERB_RNB_get();

  static public final native int AUDIO_REVERB_ROCK_get();

  static public final native int AUDIO_REVERB_HIPHOP_get();

  static public final native int AUDIO_REVERB_VOCAL_CONCERT_get();

  static public final native int AUDIO_REVERB_KTV_get();

  static public final native int AUDIO_REVERB_STUDIO_get();

  static public final native int AUDIO_REVERB_DRY_LEVEL_get();

  static public final native int AUDIO_REVERB_WET_LEVEL_get();

  static public final native int AUDIO_REVERB_ROOM_SIZE_get();

  static public final native int AUDIO_REVERB_WET_DELAY_get();

  static public final native int AUDIO_REVERB_STRENGTH_get();

  static public final native int ADAPT_NONE_get();

  static public final native int ADAPT_UP_BANDWIDTH_get();

  static public final native int ADAPT_DOWN_BANDWIDTH_get();

  static public final native int CHANNEL_PROFILE_COMMUNICATION_get();

  static public final native int CHANNEL_PROFILE_LIVE_BROADCASTING_get();

  static public final native int CHANNEL_PROFILE_GAME_get();

  static public final native int AUDIO_PROFILE_DEFAULT_get();

  static public final native int AUDIO_PROFILE_SPEECH_STANDARD_get();

  static public final native int AUDIO_PROFILE_MUSIC_STANDARD_get();

  static public final native int AUDIO_PROFILE_MUSIC_STANDARD_STEREO_get();

  static public final native int AUDIO_PROFILE_MUSIC_HIGH_QUALITY_get();

  static public final native int AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO_get();

  static public final native int AUDIO_PROFILE_IOT_get();

  static public final native int AUDIO_PROFILE_NUM_get();

  static public final native int AUDIO_SCENARIO_DEFAULT_get();

  static public final native int AUDIO_SCENARIO_CHATROOM_ENTERTAINMENT_get();

  static public final native int AUDIO_SCENARIO_EDUCATION_get();

  static public final native int AUDIO_SCENARIO_GAME_STREAMING_get();

  static public final native int AUDIO_SCENARIO_SHOWROOM_get();

  static public final native int AUDIO_SCENARIO_CHATROOM_GAMING_get();

  static public final native int AUDIO_SCENARIO_IOT_get();

  static public final native int AUDIO_SCENARIO_NUM_get();

  static public final native int CAPTURER_OUTPUT_PREFERENCE_AUTO_get();

  static public final native int CAPTURER_OUTPUT_PREFERENCE_PREVIEW_get();

  static public final native int CAPTURER_OUTPUT_PREFERENCE_PERFORMANCE_get();

  static public final native int COMPATIBLE_BITRATE_get();

  static public final native int DEFAULT_MIN_BITRATE_get();

  static public final native int CONNECTION_STATE_DISCONNECTED_get();

  static public final native int CONNECTION_STATE_CONNECTING_get();

  static public final native int CONNECTION_STATE_CONNECTED_get();

  static public final native int CONNECTION_STATE_RECONNECTING_get();

  static public final native int CONNECTION_STATE_FAILED_get();

  static public final native int CONNECTION_CHANGED_JOIN_FAILED_get();

  static public final native int CONNECTION_CHANGED_JOIN_SUCCESS_get();

  static public final native int CONNECTION_CHANGED_INTERRUPTED_get();

  static public final native int CONNECTION_CHANGED_RENEW_TOKEN_get();

  static public final native int CONNECTION_CHANGED_REJECTED_BY_SERVER_get();

  static public final native int CONNECTION_CHANGED_INVALID_CHANNEL_NAME_get();

  static public final native int CONNECTION_CHANGED_INVALID_TOKEN_get();

  static public final native int CONNECTION_CHANGED_BANNED_BY_SERVER_get();

  static public final native int CONNECTION_CHANGED_LEAVE_CHANNEL_get();

  static public final native int CONNECTION_CHANGED_TOKEN_EXPIRED_get();

  static public final native int CONNECTION_CHANGED_KEEP_ALIVE_TIMEOUT_get();

  static public final native int CONNECTION_CHANGED_SETTING_PROXY_SERVER_get();

  static public final native int CONNECTION_CHANGED_INVALID_APP_ID_get();

  static public final native int CONNECTION_CHANGED_CLIENT_IP_ADDRESS_CHANGED_get();

  static public final native int CONNECTION_CHANGED_CONNECTING_get();

  /**
   * Field accessors take the native address plus the Java wrapper. Passing the wrapper keeps it
   * reachable for the whole native call, so it cannot be collected and free the struct mid-call.
   */
  static public final native String ChannelMediaInfo_channelName_get(long jarg1, ChannelMediaInfo jarg1_);

  static public final native void ChannelMediaInfo_channelName_set(long jarg1, ChannelMediaInfo jarg1_, String jarg2);

  static public final native String ChannelMediaInfo_token_get(long jarg1, ChannelMediaInfo jarg1_);

  static public final native void ChannelMediaInfo_token_set(long jarg1, ChannelMediaInfo jarg1_, String jarg2);

  /**
   * Native values cross as Java long here. Code reading the uid should keep it as long rather than
   * cast to int.
   */
  static public final native long ChannelMediaInfo_uid_get(long jarg1, ChannelMediaInfo jarg1_);

  static public final native void ChannelMediaInfo_uid_set(long jarg1, ChannelMediaInfo jarg1_, long jarg2);

  /**
   * The getter returns only a native address, not a Java object. Wrapping it is left to the
   * caller, and the wrapper must not take ownership of memory the configuration struct holds.
   */
  static public final native long ChannelMediaRelayConfiguration_srcInfo_get(long jarg1, ChannelMediaRelayConfiguration jarg1_);

  static public final native void ChannelMediaRelayConfiguration_srcInfo_set(long jarg1, ChannelMediaRelayConfiguration jarg1_, long jarg2, ChannelMediaInfo jarg2_);

  static public final native long ChannelMediaRelayConfiguration_destInfos_get(long jarg1, ChannelMediaRelayConfiguration jarg1_);

  /**
   * Nothing here links destInfos and destCount. Each has its own setter, so callers must set both
   * to agree with each other.
   */
  static public final native void ChannelMediaRelayConfiguration_destInfos_set(long jarg1, ChannelMediaRelayConfiguration jarg1_, long jarg2, ChannelMediaInfo jarg2_);

  static public final native int ChannelMediaRelayConfiguration_destCount_get(long jarg1, ChannelMediaRelayConfiguration jarg1_);

  static public final native void ChannelMediaRelayConfiguration_destCount_set(long jarg1, ChannelMediaRelayConfiguration jarg1_, int jarg2);

  static public final native String AudioVolumeInfo_channelId_get(long jarg1, AudioVolumeInfo jarg1_);

  static public final native void AudioVolumeInfo_channelId_set(long jarg1, AudioVolumeInfo jarg1_, String jarg2);

  static public final native long AudioVolumeInfo_uid_get(long jarg1, AudioVolumeInfo jarg1_);

  static public final native void AudioVolumeInfo_uid_set(long jarg1, AudioVolumeInfo jarg1_, long jarg2);

  static public final native long AudioVolumeInfo_volume_get(long jarg1, AudioVolumeInfo jarg1_);

  static public final native void AudioVolumeInfo_volume_set(long jarg1, AudioVolumeInfo jarg1_, long jarg2);

  static public final native long AudioVolumeInfo_vad_get(long jarg1, AudioVolumeInfo jarg1_);

  static public final native void AudioVolumeInfo_vad_set(long jarg1, AudioVolumeInfo jarg1_, long jarg2);

  static public final native int AUDIO_ROUTE_DEFAULT_get();

  static public final native int AUDIO_ROUTE_HEADSET_get();

  static public final native int AUDIO_ROUTE_EARPIECE_get();

  static public final native int AUDIO_ROUTE_HEADSET_NO_MIC_get();

  static public final native int AUDIO_ROUTE_SPEAKERPHONE_get();

  static public final native int AUDIO_ROUTE_LOUDSPEAKER_get();

  static public final native int AUDIO_ROUTE_BLUETOOTH_get();

  static public final native int CLIENT_ROLE_BROADCASTER_get();

  static public final native int CLIENT_ROLE_AUDIENCE_get();

  static public final native int AUDIO_MIXING_STATE_PLAYING_get();

  static public final native int AUDIO_MIXING_STATE_PAUSED_get();

  static public final native int AUDIO_MIXING_STATE_STOPPED_get();

  static public final native int AUDIO_MIXING_STATE_FAILED_get();

  static public final native int AUDIO_MIXING_ERROR_OK_get();

  static public final native int AUDIO_MIXING_ERROR_CAN_NOT_OPEN_get();

  static public final native int AUDIO_MIXING_ERROR_TOO_FREQUENT_CALL_get();

  static public final native int AUDIO_MIXING_ERROR_INTERRUPTED_EOF_get();

  static public final native int AUDIO_EQUALIZATION_BAND_31_get();

  static public final native int AUDIO_EQUALIZATION_BAND_62_get();

  static public final native int AUDIO_EQUALIZATION_BAND_125_get();

  static public final native int AUDIO_EQUALIZATION_BAND_250_get();

  static public final native int AUDIO_EQUALIZATION_BAND_500_get();

  static public final native int AUDIO_EQUALIZATION_BAND_1K_get();

  static public final native int AUDIO_EQUALIZATION_BAND_2K_get();

  static public final native int AUDIO_EQUALIZATION_BAND_4K_get();

  static public final native int AUDIO_EQUALIZATION_BAND_8K_get();

  static public final native int AUDIO_EQUALIZATION_BAND_16K_get();

  static public final native int AUDIO_PLAYOUT_DEVICE_get();

  static public final native int AUDIO_RECORDING_DEVICE_get();

  static public final native int AUDIO_APPLICATION_PLAYOUT_DEVICE_get();

  static public final native int AREA_CODE_CN_get();

  static public final native int AREA_CODE_NA_get();

  static public final native int AREA_CODE_EU_get();

  static public final native int AREA_CODE_AS_get();

  static public final native int AREA_CODE_JP_get();

  static public final native int AREA_CODE_IN_get();

  static public final native int AREA_CODE_GLOB_get();

  static public final native int AUDIO_SAMPLE_RATE_32000_get();

  static public final native int AUDIO_SAMPLE_RATE_44100_get();

  static public final native int AUDIO_SAMPLE_RATE_48000_get();

  static public final native int AUDIO_RECORDING_QUALITY_LOW_get();

  static public final native int AUDIO_RECORDING_QUALITY_MEDIUM_get();

  static public final native int AUDIO_RECORDING_QUALITY_HIGH_get();

  static public final native int AUDIO_CODEC_PROFILE_LC_AAC_get();

  static public final native int AUDIO_CODEC_PROFILE_HE_AAC_get();

  /**
   * lighteningContrastLevel is read and written as a raw int with no range check. The other beauty
   * levels cross as float.
   */
  static public final native int BeautyOptions_lighteningContrastLevel_get(long jarg1, BeautyOptions jarg1_);

  static public final native void BeautyOptions_lighteningContrastLevel_set(long jarg1, BeautyOptions jarg1_, int jarg2);

  static public final native float BeautyOptions_lighteningLevel_get(long jarg1, BeautyOptions jarg1_);

  static public final native void BeautyOptions_lighteningLevel_set(long jarg1, BeautyOptions jarg1_, float jarg2);

  static public final native float BeautyOptions_smoothnessLevel_get(long jarg1, BeautyOptions jarg1_);

  static public final native void BeautyOptions_smoothnessLevel_set(long jarg1, BeautyOptions jarg1_, float jarg2);

  static public final native float BeautyOptions_rednessLevel_get(long jarg1, BeautyOptions jarg1_);

  static public final native void BeautyOptions_rednessLevel_set(long jarg1, BeautyOptions jarg1_, float jarg2);

  static public final native int BeautyOptions_LIGHTENING_CONTRAST_LOW_get();

  /**
   * preference crosses as a raw int. Writes are not checked against the CAPTURER_OUTPUT_PREFERENCE
   * values.
   */
  static public final native int CameraCapturerConfiguration_preference_get(long jarg1, CameraCapturerConfiguration jarg1_);

  static public final native void CameraCapturerConfiguration_preference_set(long jarg1, CameraCapturerConfiguration jarg1_, int jarg2);

  static public final native boolean ChannelMediaOptions_autoSubscribeAudio_get(long jarg1, ChannelMediaOptions jarg1_);

  static public final native void ChannelMediaOptions_autoSubscribeAudio_set(long jarg1, ChannelMediaOptions jarg1_, boolean jarg2);

  static public final native boolean ChannelMediaOptions_autoSubscribeVideo_get(long jarg1, ChannelMediaOptions jarg1_);

  static public final native void ChannelMediaOptions_autoSubscribeVideo_set(long jarg1, ChannelMediaOptions jarg1_, boolean jarg2);

  static public final native boolean ChannelMediaOptions_publishLocalAudio_get(long jarg1, ChannelMediaOptions jarg1_);

  static public final native void ChannelMediaOptions_publishLocalAudio_set(long jarg1, ChannelMediaOptions jarg1_, boolean jarg2);

  static public final native boolean ChannelMediaOptions_publishLocalVideo_get(long jarg1, ChannelMediaOptions jarg1_);

  static public final native void ChannelMediaOptions_publishLocalVideo_set(long jarg1, ChannelMediaOptions jarg1_, boolean jarg2);

  /**
   * Create returns a native handle as a long. No finalizer or cleaner in this class releases it,
   * so each handle must be passed to Delete exactly once.
   */
  static public final native long AStringHelper_Create();

  /**
   * After Delete the handle must not be passed to Get or to Delete again.
   */
  static public final native void AStringHelper_Delete(long jarg1);

  /**
   * Get copies the native string into a Java String through the handle. The handle must come from
   * Create and not yet have been deleted.
   */
  static public final native String AStringHelper_Get(long jarg1);
  
}
