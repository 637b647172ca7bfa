package com.tang.xdf;

/**
 * Every method in this class is a static native entry point, so calling any of them before the
 * native library that implements them is loaded throws UnsatisfiedLinkError. A long parameter or
 * return value that names an object is that object's native address, carried as a Java long so a
 * 64-bit pointer fits without truncation.
 */
public class xdfsdkJNI {
  /**
   * Constants are read from the native side at run time instead of written as Java literals, so
   * their values always match the loaded library. Each read is a JNI call, so code that checks one
   * often pays that cost every time.
   */
  public final static native int VIDEO_RENDER_DEVICE_get();
  /**
   * The numeric suffixes keep each constructor overload as a separate native symbol, because Java
   * overloads alone would not tell them apart on the native side.
   */
  public final static native long new_VideoCanvas__SWIG_0();
  public final static native long new_VideoCanvas__SWIG_1(long jarg1, int jarg2, long jarg3);
  public final static native long new_VideoCanvas__SWIG_2(long jarg1, int jarg2, String jarg3, long jarg4);
  /**
   * The proxy is passed next to its own address so the Java object stays reachable for the whole
   * native call. With the address alone, the proxy could be collected mid-call and its native
   * memory freed while still in use.
   */
  public final static native long VideoCanvas_view_get(long jarg1, VideoCanvas jarg1_);
  /**
   * Only the number is stored. Nothing in this call holds a Java reference to whatever the address
   * points to, so keeping that object alive is up to the caller.
   */
  public final static native void VideoCanvas_view_set(long jarg1, VideoCanvas jarg1_, long jarg2);
  public final static native int VideoCanvas_renderMode_get(long jarg1, VideoCanvas jarg1_);
  public final static native void VideoCanvas_renderMode_set(long jarg1, VideoCanvas jarg1_, int jarg2);
  public final static native String VideoCanvas_channelId_get(long jarg1, VideoCanvas jarg1_);
  public final static native void VideoCanvas_channelId_set(long jarg1, VideoCanvas jarg1_, String jarg2);
  public final static native long VideoCanvas_uid_get(long jarg1, VideoCanvas jarg1_);
  public final static native void VideoCanvas_uid_set(long jarg1, VideoCanvas jarg1_, long jarg2);
  public final static native long VideoCanvas_priv_get(long jarg1, VideoCanvas jarg1_);
  public final static native void VideoCanvas_priv_set(long jarg1, VideoCanvas jarg1_, long jarg2);
  /**
   * Each address should go to its delete_ method exactly once. This call does not clear the
   * caller's long, so the caller must drop or zero it afterwards, or a later getter or second
   * delete would use freed memory.
   */
  public final static native void delete_VideoCanvas(long jarg1);
  public final static native long new_VideoDimensions__SWIG_0();
  public final static native long new_VideoDimensions__SWIG_1(int jarg1, int jarg2);
  public final static native int VideoDimensions_width_get(long jarg1, VideoDimensions jarg1_);
  public final static native void VideoDimensions_width_set(long jarg1, VideoDimensions jarg1_, int jarg2);
  public final static native int VideoDimensions_height_get(long jarg1, VideoDimensions jarg1_);
  public final static native void VideoDimensions_height_set(long jarg1, VideoDimensions jarg1_, int jarg2);
  public final static native void delete_VideoDimensions(long jarg1);
  /**
   * The dimensions arrive as an address plus its proxy, and the other four ints follow. The
   * overload with six ints takes the same data with the dimensions split into two loose ints.
   */
  public final static native long new_VideoEncoderConfiguration__SWIG_0(long jarg1, VideoDimensions jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native long new_VideoEncoderConfiguration__SWIG_1(long jarg1, VideoDimensions jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native long new_VideoEncoderConfiguration__SWIG_2(int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6);
  public final static native long new_VideoEncoderConfiguration__SWIG_3(int jarg1, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native long new_VideoEncoderConfiguration__SWIG_4();
  public final static native long VideoEncoderConfiguration_dimensions_get(long jarg1, VideoEncoderConfiguration jarg1_);
  /**
   * The proxy travels with the address for the same reachability reason as above. The value being
   * assigned is itself a native object, not a pair of ints.
   */
  public final static native void VideoEncoderConfiguration_dimensions_set(long jarg1, VideoEncoderConfiguration jarg1_, long jarg2, VideoDimensions jarg2_);
  public final static native int VideoEncoderConfiguration_frameRate_get(long jarg1, VideoEncoderConfiguration jarg1_);
  public final static native void VideoEncoderConfiguration_frameRate_set(long jarg1, VideoEncoderConfiguration jarg1_, int jarg2);
  public final static native int VideoEncoderConfiguration_bitrate_get(long jarg1, VideoEncoderConfiguration jarg1_);
  public final static native void VideoEncoderConfiguration_bitrate_set(long jarg1, VideoEncoderConfiguration jarg1_, int jarg2);
  public final static native int VideoEncoderConfiguration_minBitrate_get(long jarg1, VideoEncoderConfiguration jarg1_);
  public final static native void VideoEncoderConfiguration_minBitrate_set(long jarg1, VideoEncoderConfiguration jarg1_, int jarg2);
  public final static native int VideoEncoderConfiguration_orientationMode_get(long jarg1, VideoEncoderConfiguration jarg1_);
  public final static native void VideoEncoderConfiguration_orientationMode_set(long jarg1, VideoEncoderConfiguration jarg1_, int jarg2);
  public final static native int VideoEncoderConfiguration_rotation_get(long jarg1, VideoEncoderConfiguration jarg1_);
  public final static native void VideoEncoderConfiguration_rotation_set(long jarg1, VideoEncoderConfiguration jarg1_, int jarg2);
  public final static native int VideoEncoderConfiguration_degradationPreference_get(long jarg1, VideoEncoderConfiguration jarg1_);
  public final static native void VideoEncoderConfiguration_degradationPreference_set(long jarg1, VideoEncoderConfiguration jarg1_, int jarg2);
  public final static native int VideoEncoderConfiguration_mirrorMode_get(long jarg1, VideoEncoderConfiguration jarg1_);
  public final static native void VideoEncoderConfiguration_mirrorMode_set(long jarg1, VideoEncoderConfiguration jarg1_, int jarg2);
  public final static native int VideoEncoderConfiguration_minFrameRate_get(long jarg1, VideoEncoderConfiguration jarg1_);
  public final static native void VideoEncoderConfiguration_minFrameRate_set(long jarg1, VideoEncoderConfiguration jarg1_, int jarg2);
  public final static native void delete_VideoEncoderConfiguration(long jarg1);
  /**
   * Warning codes are compared against what these getters return, not against fixed numbers,
   * because the numbers live only in the native library.
   */
  public final static native int WARN_OPEN_CHANNEL_REJECTED_get();
  public final static native int WARN_OPEN_CHANNEL_INVALID_TICKET_get();
  public final static native int WARN_OPEN_CHANNEL_TIMEOUT_get();
  public final static native int WARN_OPEN_CHANNEL_TRY_NEXT_VOS_get();
  public final static native int WARN_SWITCH_LIVE_VIDEO_TIMEOUT_get();
  public final static native int WARN_SET_CLIENT_ROLE_TIMEOUT_get();
  public final static native int WARN_AUDIO_MIXING_OPEN_ERROR_get();
  public final static native int WARN_ADM_RUNTIME_PLAYOUT_WARNING_get();
  public final static native int WARN_ADM_RUNTIME_RECORDING_WARNING_get();
  public final static native int WARN_ADM_RECORD_AUDIO_SILENCE_get();
  public final static native int WARN_ADM_PLAYOUT_MALFUNCTION_get();
  public final static native int WARN_ADM_RECORD_MALFUNCTION_get();
  public final static native int WARN_ADM_RECORD_AUDIO_LOWLEVEL_get();
  public final static native int WARN_ADM_PLAYOUT_AUDIO_LOWLEVEL_get();
  public final static native int WARN_ADM_WINDOWS_NO_DATA_READY_EVENT_get();
  public final static native int WARN_ADM_WIN_CORE_NO_RECORDING_DEVICE_get();
  public final static native int WARN_ADM_WIN_CORE_NO_PLAYOUT_DEVICE_get();
  public final static native int WARN_ADM_WIN_CORE_IMPROPER_CAPTURE_RELEASE_get();
  public final static native int WARN_ADM_IOS_CATEGORY_NOT_PLAYANDRECORD_get();
  public final static native int WARN_ADM_IOS_SAMPLERATE_CHANGE_get();
  public final static native int WARN_ADM_IMPROPER_SETTINGS_get();
  public final static native int WARN_APM_HOWLING_get();
  public final static native int WARN_ADM_GLITCH_STATE_get();
  public final static native int WARN_ADM_RECORD_AUDIO_IS_ACTIVE_get();
  public final static native int WARN_ADM_CALL_INTERRUPTION_get();
  public final static native int WARN_INVALID_VIEW_get();
  public final static native int WARN_INIT_VIDEO_get();
  public final static native int WARN_SUPER_RESOLUTION_STREAM_OVER_LIMITATION_get();
  public final static native int WARN_SUPER_RESOLUTION_USER_COUNT_OVER_LIMITATION_get();
  public final static native int WARN_SUPER_RESOLUTION_DEVICE_NOT_SUPPORTED_get();
  public final static native int WARN_CHANNEL_CONNECTION_PORT_CHANGED_get();
  public final static native int WARN_CHANNEL_CONNECTION_IP_CHANGED_get();
  public final static native int WARN_CHANNEL_CONNECTION_UNRECOVERABLE_get();
  public final static native int WARN_PENDING_get();
  public final static native int WARN_LOOKUP_CHANNEL_TIMEOUT_get();
  public final static native int WARN_LOOKUP_CHANNEL_REJECTED_get();
  public final static native int WARN_NO_AVAILABLE_CHANNEL_get();
  public final static native int WARN_RTM_KEEP_ALIVE_TIMEOUT_get();
  public final static native int WARN_RTM_LOGIN_TIMEOUT_get();
  /**
   * Profile constants follow the same rule: fetch them through the getter and never copy the
   * numbers into Java code.
   */
  public final static native int VIDEO_PROFILE_LANDSCAPE_180P_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_180P_3_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_180P_4_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_240P_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_240P_3_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_240P_4_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_360P_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_360P_3_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_360P_4_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_360P_6_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_360P_7_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_360P_8_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_360P_9_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_360P_10_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_360P_11_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_480P_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_480P_3_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_480P_4_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_480P_6_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_480P_8_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_480P_9_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_480P_10_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_720P_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_720P_3_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_720P_5_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_720P_6_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_1440P_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_1440P_2_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_4K_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_4K_3_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_120P_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_120P_3_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_180P_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_180P_3_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_180P_4_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_240P_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_240P_3_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_240P_4_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_360P_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_360P_3_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_360P_4_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_360P_6_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_360P_7_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_360P_8_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_360P_9_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_360P_10_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_360P_11_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_480P_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_480P_3_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_480P_4_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_480P_6_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_480P_8_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_480P_9_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_480P_10_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_720P_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_720P_3_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_720P_5_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_720P_6_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_1080P_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_1080P_3_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_1080P_5_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_1440P_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_1440P_2_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_4K_get();
  public final static native int VIDEO_PROFILE_PORTRAIT_4K_3_get();
  /**
   * Voice changer values are native constants read through getters like the others.
   */
  public final static native int VOICE_CHANGER_OFF_get();
  public final static native int VOICE_CHANGER_OLDMAN_get();
  public final static native int VOICE_CHANGER_BABYBOY_get();
  public final static native int VOICE_CHANGER_BABYGIRL_get();
  public final static native int VOICE_CHANGER_ZHUBAJIE_get();
  public final static native int VOICE_CHANGER_ETHEREAL_get();
  public final static native int VOICE_CHANGER_HULK_get();
  /**
   * These frozen-type values come only from the native side. Code that uses the TYPE_MAX entries
   * as bounds must read them here as well.
   */
  public final static native int XLA_REMOTE_AUDIO_FROZEN_200MS_get();
  public final static native int XLA_REMOTE_AUDIO_FROZEN_80MS_get();
  public final static native int XLA_REMOTE_AUDIO_FROZEN_TYPE_MAX_get();
  public final static native int XLA_REMOTE_VIDEO_FROZEN_200MS_get();
  public final static native int XLA_REMOTE_VIDEO_FROZEN_500MS_get();
  public final static native int XLA_REMOTE_VIDEO_FROZEN_600MS_get();
  public final static native int XLA_REMOTE_VIDEO_FROZEN_TYPE_MAX_get();
  /**
   * Pixel format codes are native constants. Frame code should compare formats through these
   * getters instead of hardcoding values.
   */
  public final static native int VideoPixelFormatI420_get();
  public final static native int VideoPixelFormatBGRA_get();
  public final static native int VideoPixelFormatNV21_get();
  public final static native int VideoPixelFormatNV12_get();
  /**
   * The int is the element count. Reads and writes take an index with no bounds check on the Java
   * side, so callers must keep each index below this count.
   */
  public final static native long new_byteArray(int jarg1);
  public final static native void delete_byteArray(long jarg1);
  /**
   * The element comes back as a short rather than a byte, so the full 0..255 range survives. A
   * stored 200 reads as 200 here, where a Java byte would give -56.
   */
  public final static native short byteArray_getitem(long jarg1, byteArray jarg1_, int jarg2);
  public final static native void byteArray_setitem(long jarg1, byteArray jarg1_, int jarg2, short jarg3);
  /**
   * Returns the address of the array's first element, for passing to native calls that expect a
   * raw buffer. The array object still owns that memory.
   */
  public final static native long byteArray_cast(long jarg1, byteArray jarg1_);
  /**
   * Wraps an address the caller already holds and allocates nothing. Only addresses that came from
   * new_byteArray belong in delete_byteArray.
   */
  public final static native long byteArray_frompointer(long jarg1);
  public final static native long new_intArray(int jarg1);
  public final static native void delete_intArray(long jarg1);
  /**
   * The element is widened to long, so a value such as 4294967295 comes back positive instead of
   * wrapping to -1 as a Java int would.
   */
  public final static native long intArray_getitem(long jarg1, intArray jarg1_, int jarg2);
  public final static native void intArray_setitem(long jarg1, intArray jarg1_, int jarg2, long jarg3);
  public final static native long intArray_cast(long jarg1, intArray jarg1_);
  /**
   * Same ownership rule as byteArray_frompointer: only addresses from new_intArray belong in
   * delete_intArray.
   */
  public final static native long intArray_frompointer(long jarg1);
  /**
   * Returns the address of a new engine. Device managers and parameter wrappers below need an
   * engine proxy and its address, so this must run first.
   */
  public final static native long createTangRtcEngine();
  public final static native void delete_AAudioDeviceManager(long jarg1);
  public final static native void delete_AParameter(long jarg1);
  public final static native void delete_AStringHelper(long jarg1);
  public final static native void delete_AVideoDeviceManager(long jarg1);
  public final static native void delete_AudioVolumeInfo(long jarg1);
  public final static native void delete_BeautyOptions(long jarg1);
  public final static native void delete_CameraCapturerConfiguration(long jarg1);
  public final static native void delete_ChannelMediaInfo(long jarg1);
  public final static native void delete_ChannelMediaOptions(long jarg1);
  public final static native void delete_ChannelMediaRelayConfiguration(long jarg1);
  public final static native void delete_ExternalVideoFrame(long jarg1);
  public final static native void delete_IAudioFrameObserver(long jarg1);
  public final static native void delete_IAudioFrameObserver_AudioFrame(long jarg1);
  public final static native void delete_IChannel(long jarg1);
  public final static native void delete_IChannelEventHandler(long jarg1);
  public final static native void delete_IMediaEngine(long jarg1);
  public final static native void delete_IMetadataObserver(long jarg1);
  public final static native void delete_IMetadataObserver_Metadata(long jarg1);
  public final static native void delete_IPacketObserver(long jarg1);
  public final static native void delete_IPacketObserver_Packet(long jarg1);
  public final static native void delete_IRtcEngine2(long jarg1);
  public final static native void delete_IRtcEngineEventHandler(long jarg1);
  public final static native void delete_IRtcEngineHelper(long jarg1);
  public final static native void delete_IRtcEngineParameter(long jarg1);
  public final static native void delete_IVideoFrameConsumer(long jarg1);
  public final static native void delete_IVideoFrameObserver(long jarg1);
  public final static native void delete_IVideoFrameObserver_VideoFrame(long jarg1);
  public final static native void delete_IVideoSource(long jarg1);
  public final static native void delete_InjectStreamConfig(long jarg1);
  public final static native void delete_LastmileProbeConfig(long jarg1);
  public final static native void delete_LastmileProbeOneWayResult(long jarg1);
  public final static native void delete_LastmileProbeResult(long jarg1);
  public final static native void delete_LiveTranscoding(long jarg1);
  public final static native void delete_LocalAudioStats(long jarg1);
  public final static native void delete_LocalVideoStats(long jarg1);
  public final static native void delete_LogConfig(long jarg1);
  public final static native void delete_PointerHelper(long jarg1);
  public final static native void delete_Rect(long jarg1);
  public final static native void delete_Rectangle(long jarg1);
  public final static native void delete_RemoteAudioStats(long jarg1);
  public final static native void delete_RemoteVideoStats(long jarg1);
  public final static native void delete_RtcEngineContext(long jarg1);
  public final static native void delete_RtcImage(long jarg1);
  public final static native void delete_RtcStats(long jarg1);
  public final static native void delete_ScreenCaptureParameters(long jarg1);
  public final static native void delete_TranscodingUser(long jarg1);
  public final static native void delete_UserInfo(long jarg1);
  /**
   * Takes the engine as an address plus its proxy. The engine has to exist before these are built,
   * and the proxy stays reachable during construction.
   */
  public final static native long new_AAudioDeviceManager(long jarg1, IRtcEngine jarg1_);
  public final static native long new_AParameter(long jarg1, IRtcEngine jarg1_);
  public final static native long new_AStringHelper();
  public final static native long new_AVideoDeviceManager(long jarg1, IRtcEngine jarg1_);
  public final static native long new_AudioVolumeInfo();
  /**
   * The int comes before three floats in this overload. The no-argument form leaves every field to
   * the native defaults.
   */
  public final static native long new_BeautyOptions__SWIG_0(int jarg1, float jarg2, float jarg3, float jarg4);
  public final static native long new_BeautyOptions__SWIG_1();
  public final static native long new_CameraCapturerConfiguration();
  public final static native long new_ChannelMediaInfo();
  public final static native long new_ChannelMediaOptions();
  public final static native long new_ChannelMediaRelayConfiguration();
  public final static native long new_ExternalVideoFrame();
  public final static native long new_IAudioDeviceCollection();
  public final static native long new_IAudioDeviceManager();
  public final static native long new_IAudioFrameObserver();
  public final static native long new_IAudioFrameObserver_AudioFrame();
  public final static native long new_IChannel();
  public final static native long new_IChannelEventHandler();
  public final static native long new_IMediaEngine();
  public final static native long new_IMetadataObserver();
  public final static native long new_IMetadataObserver_Metadata();
  public final static native long new_IPacketObserver();
  public final static native long new_IPacketObserver_Packet();
  public final static native long new_IRtcEngine();
  public final static native long new_IRtcEngine2();
  public final static native long new_IRtcEngineEventHandler();
  public final static native long new_IRtcEngineHelper();
  public final static native long new_IRtcEngineParameter();
  public final static native long new_IString();
  public final static native long new_IVideoDeviceCollection();
  public final static native long new_IVideoDeviceManager();
  public final static native long new_IVideoFrameConsumer();
  public final static native long new_IVideoFrameObserver();
  public final static native long new_IVideoFrameObserver_VideoFrame();
  public final static native long new_IVideoSource();
  public final static native long new_InjectStreamConfig();
  public final static native long new_LastmileProbeConfig();
  public final static native long new_LastmileProbeOneWayResult();
  public final static native long new_LastmileProbeResult();
  public final static native long new_LiveTranscoding();
  public final static native long new_LocalAudioStats();
  public final static native long new_LocalVideoStats();
  public final static native long new_LogConfig();
  public final static native long new_PointerHelper();
  public final static native long new_Rect__SWIG_0();
  /**
   * Four ints in this order. Rectangle takes the same shape of arguments through its own native
   * entry point.
   */
  public final static native long new_Rect__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4);
  public final static native long new_Rectangle__SWIG_0();
  public final static native long new_Rectangle__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4);
  public final static native long new_RemoteAudioStats();
  public final static native long new_RemoteVideoStats();
  public final static native long new_RtcEngineContext();
  public final static native long new_RtcImage();
  public final static native long new_RtcStats();
  public final static native long new_ScreenCaptureParameters__SWIG_0();
  /**
   * Two forms of the same constructor: one takes a VideoDimensions, the other replaces it with two
   * leading ints. Both end with a boolean.
   */
  public final static native long new_ScreenCaptureParameters__SWIG_1(long jarg1, VideoDimensions jarg1_, int jarg2, int jarg3, boolean jarg4);
  public final static native long new_ScreenCaptureParameters__SWIG_2(int jarg1, int jarg2, int jarg3, int jarg4, boolean jarg5);
  public final static native long new_TranscodingUser();
  public final static native long new_UserInfo();

    private final static native void swig_module_init();
}
