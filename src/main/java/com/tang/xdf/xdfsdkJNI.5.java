package com.tang.xdf;

/**
 * Every method here is a JNI entry point with its body in native code, so the native library must
 * be loaded before the first call, or the call throws UnsatisfiedLinkError. Each method binds by
 * name to a native symbol built from the package, class and method name. Renaming any of them, or
 * moving the class, breaks linking at run time rather than at build time. Underscores in Java
 * names are encoded as "_1" in the symbol, so ERR_OK_get binds to
 * Java_com_tang_xdf_xdfsdkJNI_ERR_1OK_1get.
 */
public class xdfsdkJNI {
  /**
   * Each ERR_*_get returns the value the native side holds for that constant. The numbers are not
   * fixed in Java, so compare results against these getters instead of copying literals that could
   * drift from the native build.
   */
  public final static native int ERR_OK_get();
  public final static native int ERR_FAILED_get();
  public final static native int ERR_INVALID_ARGUMENT_get();
  public final static native int ERR_NOT_READY_get();
  public final static native int ERR_NOT_SUPPORTED_get();
  public final static native int ERR_REFUSED_get();
  public final static native int ERR_BUFFER_TOO_SMALL_get();
  public final static native int ERR_NOT_INITIALIZED_get();
  public final static native int ERR_NO_PERMISSION_get();
  public final static native int ERR_TIMEDOUT_get();
  public final static native int ERR_CANCELED_get();
  public final static native int ERR_TOO_OFTEN_get();
  public final static native int ERR_BIND_SOCKET_get();
  public final static native int ERR_NET_DOWN_get();
  public final static native int ERR_NET_NOBUFS_get();
  public final static native int ERR_JOIN_CHANNEL_REJECTED_get();
  public final static native int ERR_LEAVE_CHANNEL_REJECTED_get();
  public final static native int ERR_ALREADY_IN_USE_get();
  public final static native int ERR_INIT_NET_ENGINE_get();
  public final static native int ERR_RESOURCE_LIMITED_get();
  public final static native int ERR_SEND_MESSAGE_TIMEOUT_get();
  public final static native int ERR_INVALID_APP_ID_get();
  public final static native int ERR_INVALID_CHANNEL_NAME_get();
  public final static native int ERR_LOAD_MEDIA_ENGINE_get();
  public final static native int ERR_START_CALL_get();
  public final static native int ERR_START_CAMERA_get();
  public final static native int ERR_START_VIDEO_RENDER_get();
  public final static native int ERR_DECRYPTION_FAILED_get();
  public final static native int ERR_LOGIN_NET_get();
  public final static native int ERR_LOGIN_CANCELED_get();
  public final static native int ERR_LOGIN_FAILED_get();
  public final static native int ERR_TOKEN_EXPIRED_get();
  public final static native int ERR_TOO_MANY_DATA_STREAMS_get();
  public final static native int ERR_INVALID_USER_ACCOUNT_get();
  public final static native int ERR_BITRATE_LIMIT_get();
  public final static native int ERR_VDM_CAMERA_NOT_AUTHORIZED_get();
  public final static native int ERR_VCM_UNKNOWN_ERROR_get();
  public final static native int ERR_VCM_ENCODER_INIT_ERROR_get();
  public final static native int ERR_VCM_ENCODER_ENCODE_ERROR_get();
  public final static native int ERR_VCM_ENCODER_SET_ERROR_get();
  public final static native int ERR_VDM_CAMERA_NO_DEVICE_get();
  public final static native int ERR_VDM_WIN_DEVICE_IN_USE_get();
  public final static native int ERR_NOT_IN_CHANNEL_get();
  public final static native int ERR_SIZE_TOO_LARGE_get();
  public final static native int ERR_INVITE_PEER_OFFLINE_get();
  public final static native int ERR_INVITE_CANT_RECV_get();
  public final static native int ERR_INVITE_REINVITE_get();
  public final static native int ERR_INVITE_NET_get();
  public final static native int ERR_INVITE_OTHER_get();
  public final static native int ERR_INVITE_TIMEOUT_get();
  public final static native int ERR_INVALID_TOKEN_get();
  public final static native int ERR_SEND_MESSAGE_OTHER_get();
  public final static native int ERR_QUERY_USERNUM_BYUSER_get();
  public final static native int ERR_QUERY_USERNUM_OTHER_get();
  public final static native int ERR_QUERY_USERNUM_TIMEOUT_get();
  public final static native int ERR_JOIN_CHANNEL_OTHER_get();
  public final static native int ERR_LEAVE_CHANNEL_BYUSER_get();
  public final static native int ERR_LEAVE_CHANNEL_KICKED_get();
  public final static native int ERR_LEAVE_CHANNEL_OTHER_get();
  public final static native int ERR_ADM_WIN_CORE_START_RECORDING_get();
  public final static native int ERR_ADM_WIN_CORE_INIT_get();
  public final static native int ERR_ADM_WIN_CORE_NO_RECORDING_DEVICE_get();
  public final static native int ERR_ADM_WIN_CORE_NO_PLAYOUT_DEVICE_get();
  public final static native int ERR_ADM_WIN_CORE_INIT_RECORDING_get();
  public final static native int ERR_ADM_WIN_CORE_RENDER_NOT_STARTUP_get();
  public final static native int ERR_ADM_WIN_CORE_INIT_PLAYOUT_get();
  public final static native int ERR_ADM_WIN_WAVE_INIT_get();
  public final static native int ERR_ADM_WIN_WAVE_INIT_SPEAKER_get();
  public final static native int ERR_ADM_WIN_WAVE_INIT_MICROPHONE_get();
  public final static native int ERR_ADM_WIN_WAVE_START_PLAYOUT_get();
  public final static native int ERR_ADM_WIN_WAVE_START_RECORDING_get();
  public final static native int ERR_ADM_WIN_WAVE_INIT_RECORDING_get();
  public final static native int ERR_ADM_WIN_WAVE_INIT_PLAYOUT_get();
  public final static native int ERR_LOGIN_ALREADY_LOGIN_get();
  public final static native int ERR_LOGIN_TOKEN_EXPIRED_get();
  public final static native int ERR_LOGIN_TOKEN_WRONG_get();
  public final static native int ERR_LOGIN_TOKEN_KICKED_get();
  public final static native int ERR_LOGIN_OLD_VERSION_get();
  public final static native int ERR_LOGIN_OTHER_get();
  public final static native int ERR_LOGOUT_ALREADY_LOGOUT_get();
  public final static native int ERR_LOGOUT_KICKED_get();
  public final static native int ERR_LOGOUT_NET_get();
  public final static native int ERR_LOGOUT_OLDVERSION_get();
  public final static native int ERR_LOGOUT_OTHER_get();
  public final static native int ERR_LOGOUT_PACKET_get();
  public final static native int ERR_LOGOUT_TOKEN_EXPIRED_get();
  public final static native int ERR_LOGOUT_TOKEN_WRONG_get();
  public final static native int ERR_LOGOUT_USER_get();
  public final static native int ERR_CLIENT_IS_BANNED_BY_SERVER_get();
  public final static native int ERR_CONNECTION_LOST_get();
  public final static native int ERR_CONNECTION_INTERRUPTED_get();
  public final static native int ERR_SET_CLIENT_ROLE_NOT_AUTHORIZED_get();
  public final static native int ERR_PUBLISH_STREAM_NOT_AUTHORIZED_get();
  public final static native int ERR_PUBLISH_STREAM_FORMAT_NOT_SUPPORTED_get();
  public final static native int ERR_PUBLISH_STREAM_CDN_ERROR_get();
  public final static native int ERR_PUBLISH_STREAM_NUM_REACH_LIMIT_get();
  public final static native int ERR_WATERMARK_PATH_get();
  public final static native int ERR_WATERMARK_PNG_get();
  public final static native int ERR_WATERMARKR_INFO_get();
  public final static native int ERR_WATERMARK_ARGB_get();
  public final static native int ERR_WATERMARK_PARAM_get();
  public final static native int ERR_WATERMARK_READ_get();
  public final static native int ERR_ENCRYPTED_STREAM_NOT_ALLOWED_PUBLISH_get();
  public final static native int ERR_PUBLISH_STREAM_INTERNAL_SERVER_ERROR_get();
  public final static native int ERR_PUBLISH_STREAM_NOT_FOUND_get();
  public final static native int ERR_LEAVE_CHANNEL_LOGOUT_get();
  public final static native int ERR_LEAVE_CHANNEL_DISCONNECTED_get();
  public final static native int ERR_STREAM_MESSAGE_TIMEOUT_get();
  /**
   * Pixel-format and buffer-type constants are also read from native code. Values passed to
   * ExternalVideoFrame_format_set or ExternalVideoFrame_type_set should come from these getters.
   */
  public final static native int ExternalVideoFrame_VIDEO_PIXEL_I420_get();
  public final static native int ExternalVideoFrame_VIDEO_PIXEL_BGRA_get();
  public final static native int ExternalVideoFrame_VIDEO_PIXEL_NV12_get();
  public final static native int ExternalVideoFrame_VIDEO_PIXEL_UNKNOWN_get();
  public final static native int ExternalVideoFrame_VIDEO_BUFFER_RAW_DATA_get();
  /**
   * The struct accessors take the native address of the frame first and the Java wrapper second.
   * Holding the wrapper as an argument keeps it reachable while the native call runs, so it cannot
   * be collected and its native memory freed mid-call. An address that no longer points at a live
   * frame is not detectable from Java.
   */
  public final static native long ExternalVideoFrame_timestamp_get(long jarg1, ExternalVideoFrame jarg1_);
  public final static native void ExternalVideoFrame_timestamp_set(long jarg1, ExternalVideoFrame jarg1_, long jarg2);
  public final static native int ExternalVideoFrame_type_get(long jarg1, ExternalVideoFrame jarg1_);
  public final static native void ExternalVideoFrame_type_set(long jarg1, ExternalVideoFrame jarg1_, int jarg2);
  public final static native int ExternalVideoFrame_format_get(long jarg1, ExternalVideoFrame jarg1_);
  public final static native void ExternalVideoFrame_format_set(long jarg1, ExternalVideoFrame jarg1_, int jarg2);
  /**
   * The buffer field is a raw native address carried in a long. Setting it only stores the number;
   * it neither copies pixel data nor transfers ownership. The memory it points at must stay valid
   * for as long as native code may read the frame.
   */
  public final static native long ExternalVideoFrame_buffer_get(long jarg1, ExternalVideoFrame jarg1_);
  public final static native void ExternalVideoFrame_buffer_set(long jarg1, ExternalVideoFrame jarg1_, long jarg2);
  public final static native int ExternalVideoFrame_stride_get(long jarg1, ExternalVideoFrame jarg1_);
  public final static native void ExternalVideoFrame_stride_set(long jarg1, ExternalVideoFrame jarg1_, int jarg2);
  public final static native int ExternalVideoFrame_height_get(long jarg1, ExternalVideoFrame jarg1_);
  public final static native void ExternalVideoFrame_height_set(long jarg1, ExternalVideoFrame jarg1_, int jarg2);
  public final static native int ExternalVideoFrame_cropLeft_get(long jarg1, ExternalVideoFrame jarg1_);
  public final static native void ExternalVideoFrame_cropLeft_set(long jarg1, ExternalVideoFrame jarg1_, int jarg2);
  public final static native int ExternalVideoFrame_cropTop_get(long jarg1, ExternalVideoFrame jarg1_);
  public final static native void ExternalVideoFrame_cropTop_set(long jarg1, ExternalVideoFrame jarg1_, int jarg2);
  public final static native int ExternalVideoFrame_cropRight_get(long jarg1, ExternalVideoFrame jarg1_);
  public final static native void ExternalVideoFrame_cropRight_set(long jarg1, ExternalVideoFrame jarg1_, int jarg2);
  public final static native int ExternalVideoFrame_cropBottom_get(long jarg1, ExternalVideoFrame jarg1_);
  public final static native void ExternalVideoFrame_cropBottom_set(long jarg1, ExternalVideoFrame jarg1_, int jarg2);
  public final static native int ExternalVideoFrame_rotation_get(long jarg1, ExternalVideoFrame jarg1_);
  public final static native void ExternalVideoFrame_rotation_set(long jarg1, ExternalVideoFrame jarg1_, int jarg2);
  /**
   * Frame-rate constants are listed out of numeric order (FPS_1 and FPS_60 come after FPS_30).
   * Code must not rely on their position or assume the getters' results are sorted.
   */
  public final static native int FRAME_RATE_FPS_7_get();
  public final static native int FRAME_RATE_FPS_10_get();
  public final static native int FRAME_RATE_FPS_15_get();
  public final static native int FRAME_RATE_FPS_24_get();
  public final static native int FRAME_RATE_FPS_30_get();
  public final static native int FRAME_RATE_FPS_1_get();
  public final static native int FRAME_RATE_FPS_60_get();
  /**
   * Methods named Type_method take the native object's address and its Java wrapper. The int
   * result is a status code to compare against the ERR_*_get values.
   */
  public final static native int IAudioDeviceCollection_setApplicationMute(long jarg1, IAudioDeviceCollection jarg1_, boolean jarg2);
  public final static native int IAudioDeviceCollection_getCount(long jarg1, IAudioDeviceCollection jarg1_);
  public final static native int IAudioDeviceCollection_setDevice(long jarg1, IAudioDeviceCollection jarg1_, String jarg2);
  public final static native int IAudioDeviceCollection_getDevice(long jarg1, IAudioDeviceCollection jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void IAudioDeviceCollection_release(long jarg1, IAudioDeviceCollection jarg1_);
  /**
   * director_connect links a Java subclass instance to its native counterpart so native code can
   * call the Java overrides. mem_own states whether the Java side owns the native object.
   * weak_global chooses a weak rather than a strong global reference to the Java object. A strong
   * reference keeps the Java object alive until ownership changes; a weak one lets it be collected
   * while native code still holds the pointer.
   */
  public final static native void IAudioDeviceCollection_director_connect(IAudioDeviceCollection obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release moves ownership of the native object to or from the Java wrapper. Afterward
   * exactly one side may delete it, or it is freed twice or never.
   */
  public final static native void IAudioDeviceCollection_change_ownership(IAudioDeviceCollection obj, long cptr, boolean take_or_release);
  /**
   * The enumerate methods return a native address, not a Java object. The caller wraps it and
   * gives it back through IAudioDeviceCollection_release when done.
   */
  public final static native long IAudioDeviceManager_enumeratePlaybackDevices(long jarg1, IAudioDeviceManager jarg1_);
  public final static native long IAudioDeviceManager_enumerateRecordingDevices(long jarg1, IAudioDeviceManager jarg1_);
  public final static native int IAudioDeviceManager_setPlaybackDevice(long jarg1, IAudioDeviceManager jarg1_, String jarg2);
  public final static native int IAudioDeviceManager_getPlaybackDevice(long jarg1, IAudioDeviceManager jarg1_, String jarg2);
  public final static native int IAudioDeviceManager_getPlaybackDeviceInfo(long jarg1, IAudioDeviceManager jarg1_, String jarg2, String jarg3);
  public final static native int IAudioDeviceManager_setPlaybackDeviceVolume(long jarg1, IAudioDeviceManager jarg1_, int jarg2);
  /**
   * In the getters whose second argument is a long (volume and mute), that long is the native
   * address of the location the result is written to. Passing a Java variable's value there does
   * not return anything to Java.
   */
  public final static native int IAudioDeviceManager_getPlaybackDeviceVolume(long jarg1, IAudioDeviceManager jarg1_, long jarg2);
  public final static native int IAudioDeviceManager_setPlaybackDeviceMute(long jarg1, IAudioDeviceManager jarg1_, boolean jarg2);
  public final static native int IAudioDeviceManager_getPlaybackDeviceMute(long jarg1, IAudioDeviceManager jarg1_, long jarg2);
  public final static native int IAudioDeviceManager_startPlaybackDeviceTest(long jarg1, IAudioDeviceManager jarg1_, String jarg2);
  public final static native int IAudioDeviceManager_stopPlaybackDeviceTest(long jarg1, IAudioDeviceManager jarg1_);
  public final static native int IAudioDeviceManager_setRecordingDevice(long jarg1, IAudioDeviceManager jarg1_, String jarg2);
  public final static native int IAudioDeviceManager_getRecordingDevice(long jarg1, IAudioDeviceManager jarg1_, String jarg2);
  public final static native int IAudioDeviceManager_getRecordingDeviceInfo(long jarg1, IAudioDeviceManager jarg1_, String jarg2, String jarg3);
  public final static native int IAudioDeviceManager_setRecordingDeviceVolume(long jarg1, IAudioDeviceManager jarg1_, int jarg2);
  public final static native int IAudioDeviceManager_getRecordingDeviceVolume(long jarg1, IAudioDeviceManager jarg1_, long jarg2);
  public final static native int IAudioDeviceManager_setRecordingDeviceMute(long jarg1, IAudioDeviceManager jarg1_, boolean jarg2);
  public final static native int IAudioDeviceManager_getRecordingDeviceMute(long jarg1, IAudioDeviceManager jarg1_, long jarg2);
  public final static native int IAudioDeviceManager_startRecordingDeviceTest(long jarg1, IAudioDeviceManager jarg1_, int jarg2);
  public final static native int IAudioDeviceManager_stopRecordingDeviceTest(long jarg1, IAudioDeviceManager jarg1_);
  public final static native void IAudioDeviceManager_release(long jarg1, IAudioDeviceManager jarg1_);
  public final static native void IAudioDeviceManager_director_connect(IAudioDeviceManager obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IAudioDeviceManager_change_ownership(IAudioDeviceManager obj, long cptr, boolean take_or_release);
  /**
   * Audio frame accessors follow the same address-plus-wrapper rule as ExternalVideoFrame. buffer
   * is again a raw address with no ownership attached. The sample layout is described by samples,
   * bytesPerSample, channels and samplesPerSec together.
   */
  public final static native int IAudioFrameObserver_FRAME_TYPE_PCM16_get();
  public final static native void IAudioFrameObserver_AudioFrame_type_set(long jarg1, IAudioFrameObserver.AudioFrame jarg1_, int jarg2);
  public final static native int IAudioFrameObserver_AudioFrame_type_get(long jarg1, IAudioFrameObserver.AudioFrame jarg1_);
  public final static native void IAudioFrameObserver_AudioFrame_samples_set(long jarg1, IAudioFrameObserver.AudioFrame jarg1_, int jarg2);
  public final static native int IAudioFrameObserver_AudioFrame_samples_get(long jarg1, IAudioFrameObserver.AudioFrame jarg1_);
  public final static native void IAudioFrameObserver_AudioFrame_bytesPerSample_set(long jarg1, IAudioFrameObserver.AudioFrame jarg1_, int jarg2);
  public final static native int IAudioFrameObserver_AudioFrame_bytesPerSample_get(long jarg1, IAudioFrameObserver.AudioFrame jarg1_);
  public final static native void IAudioFrameObserver_AudioFrame_channels_set(long jarg1, IAudioFrameObserver.AudioFrame jarg1_, int jarg2);
  public final static native int IAudioFrameObserver_AudioFrame_channels_get(long jarg1, IAudioFrameObserver.AudioFrame jarg1_);
  public final static native void IAudioFrameObserver_AudioFrame_samplesPerSec_set(long jarg1, IAudioFrameObserver.AudioFrame jarg1_, int jarg2);
  public final static native int IAudioFrameObserver_AudioFrame_samplesPerSec_get(long jarg1, IAudioFrameObserver.AudioFrame jarg1_);
  /**
   * renderTimeMs is read and written as a Java long, which is signed 64-bit. Values the native
   * side treats as unsigned above Long.MAX_VALUE would appear negative here.
   */
  public final static native void IAudioFrameObserver_AudioFrame_buffer_set(long jarg1, IAudioFrameObserver.AudioFrame jarg1_, long jarg2);
  public final static native long IAudioFrameObserver_AudioFrame_buffer_get(long jarg1, IAudioFrameObserver.AudioFrame jarg1_);
  public final static native void IAudioFrameObserver_AudioFrame_renderTimeMs_set(long jarg1, IAudioFrameObserver.AudioFrame jarg1_, long jarg2);
  public final static native long IAudioFrameObserver_AudioFrame_renderTimeMs_get(long jarg1, IAudioFrameObserver.AudioFrame jarg1_);
  public final static native void IAudioFrameObserver_AudioFrame_avsync_type_set(long jarg1, IAudioFrameObserver.AudioFrame jarg1_, int jarg2);
  public final static native int IAudioFrameObserver_AudioFrame_avsync_type_get(long jarg1, IAudioFrameObserver.AudioFrame jarg1_);
  /**
   * The frame arrives as a native address plus wrapper. The boolean result is handed back to
   * native code as the callback's return value.
   */
  public final static native boolean IAudioFrameObserver_onRecordAudioFrame(long jarg1, IAudioFrameObserver jarg1_, long jarg2, IAudioFrameObserver.AudioFrame jarg2_);
  public final static native boolean IAudioFrameObserver_onPlaybackAudioFrame(long jarg1, IAudioFrameObserver jarg1_, long jarg2, IAudioFrameObserver.AudioFrame jarg2_);
  public final static native boolean IAudioFrameObserver_onPlaybackAudioFrameBeforeMixing(long jarg1, IAudioFrameObserver jarg1_, long jarg2, long jarg3, IAudioFrameObserver.AudioFrame jarg3_);
  public final static native boolean IAudioFrameObserver_onMixedAudioFrame(long jarg1, IAudioFrameObserver jarg1_, long jarg2, IAudioFrameObserver.AudioFrame jarg2_);
  /**
   * The ...SwigExplicit... variants call the native base implementation directly, bypassing the
   * director. A Java override that calls super must use these; going through the ordinary entry
   * point would dispatch back into the same Java override and recurse. Only
   * onPlaybackAudioFrameBeforeMixing and onMixedAudioFrame have such a variant among the audio
   * callbacks.
   */
  public final static native boolean IAudioFrameObserver_onPlaybackAudioFrameBeforeMixingSwigExplicitIAudioFrameObserver(long jarg1, IAudioFrameObserver jarg1_, long jarg2, long jarg3, IAudioFrameObserver.AudioFrame jarg3_);
  public final static native boolean IAudioFrameObserver_onMixedAudioFrameSwigExplicitIAudioFrameObserver(long jarg1, IAudioFrameObserver jarg1_, long jarg2, IAudioFrameObserver.AudioFrame jarg2_);
  public final static native void IAudioFrameObserver_director_connect(IAudioFrameObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IAudioFrameObserver_change_ownership(IAudioFrameObserver obj, long cptr, boolean take_or_release);
  /**
   * Channel event callbacks receive both the handler and the IChannel as address-plus-wrapper
   * pairs. The int and String that follow are passed through as given; their meaning is defined on
   * the native side.
   */
  public final static native void IChannelEventHandler_onChannelWarning(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, String jarg4);
  public final static native void IChannelEventHandler_onChannelError(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, String jarg4);
  public final static native void IChannelEventHandler_onChannelMediaRelayEvent(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3);
  public final static native void IChannelEventHandler_onActiveSpeaker(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3);
  public final static native void IChannelEventHandler_onAudioPublishStateChange(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, int jarg4, int jarg5);
  public final static native void IChannelEventHandler_onAudioSubscribeStateChange(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void IChannelEventHandler_onChannelCallIdUpdated(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, String jarg3, int jarg4);
  public final static native void IChannelEventHandler_onChannelMediaRelayStateChanged(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, int jarg4);
  /**
   * Explicit base-call variants for the channel handler follow the same rule as the audio ones:
   * use these when an override delegates to the base behaviour, to avoid re-entering itself.
   */
  public final static native void IChannelEventHandler_onChannelErrorSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, String jarg4);
  public final static native void IChannelEventHandler_onChannelWarningSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, String jarg4);
  public final static native void IChannelEventHandler_onChannelMediaRelayEventSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3);
  public final static native void IChannelEventHandler_onActiveSpeakerSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3);
  public final static native void IChannelEventHandler_onAudioPublishStateChangeSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, int jarg4, int jarg5);
  public final static native void IChannelEventHandler_onAudioSubscribeStateChangeSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void IChannelEventHandler_onChannelCallIdUpdatedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, String jarg3, int jarg4);
  public final static native void IChannelEventHandler_onChannelMediaRelayStateChangedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, int jarg4);
  /**
   * As for the other director types, mem_own and weak_global decide who deletes the native handler
   * and whether the Java handler can be collected while native code may still invoke it.
   */
  public final static native void IChannelEventHandler_director_connect(IChannelEventHandler obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IChannelEventHandler_change_ownership(IChannelEventHandler obj, long cptr, boolean take_or_release);
}
