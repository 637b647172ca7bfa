package com.tang.xdf;

/**
 * Static JNI bindings into the native library, grouped by the native type they serve. Each native
 * symbol is derived from the package, the class name and the method name. For example,
 * Rectangle_x_set binds to Java_com_tang_xdf_xdfsdkJNI_Rectangle_1x_1set, because JNI escapes each
 * underscore in a Java name as "_1". Renaming, moving or overloading any method here, or renaming
 * the class or package, breaks linking. The failure shows up as an UnsatisfiedLinkError on first
 * call, not at compile time. The same error is thrown if a method is called before the library is
 * loaded.
 */
public class xdfsdkJNI {
  /**
   * Every field accessor takes two forms of the same object: jarg1 is the raw native address, and
   * jarg1_ is the Java wrapper that owns it. Passing the wrapper keeps it reachable for the whole
   * native call, so it cannot be collected or cleaned up while the address is in use. Pass both
   * from the same wrapper; a mismatched pair reads or writes the wrong native object.
   */
  public final static native void Rectangle_x_set(long jarg1, Rectangle jarg1_, int jarg2);
  public final static native int Rectangle_x_get(long jarg1, Rectangle jarg1_);
  public final static native void Rectangle_y_set(long jarg1, Rectangle jarg1_, int jarg2);
  public final static native int Rectangle_y_get(long jarg1, Rectangle jarg1_);
  public final static native void Rectangle_width_set(long jarg1, Rectangle jarg1_, int jarg2);
  public final static native int Rectangle_width_get(long jarg1, Rectangle jarg1_);
  public final static native void Rectangle_height_set(long jarg1, Rectangle jarg1_, int jarg2);
  public final static native int Rectangle_height_get(long jarg1, Rectangle jarg1_);
  public final static native void Rect_top_set(long jarg1, Rect jarg1_, int jarg2);
  public final static native int Rect_top_get(long jarg1, Rect jarg1_);
  public final static native void Rect_left_set(long jarg1, Rect jarg1_, int jarg2);
  public final static native int Rect_left_get(long jarg1, Rect jarg1_);
  public final static native void Rect_bottom_set(long jarg1, Rect jarg1_, int jarg2);
  public final static native int Rect_bottom_get(long jarg1, Rect jarg1_);
  public final static native void Rect_right_set(long jarg1, Rect jarg1_, int jarg2);
  public final static native int Rect_right_get(long jarg1, Rect jarg1_);
  public final static native void RtcImage_url_set(long jarg1, RtcImage jarg1_, String jarg2);
  public final static native String RtcImage_url_get(long jarg1, RtcImage jarg1_);
  public final static native void RtcImage_x_set(long jarg1, RtcImage jarg1_, int jarg2);
  public final static native int RtcImage_x_get(long jarg1, RtcImage jarg1_);
  public final static native void RtcImage_y_set(long jarg1, RtcImage jarg1_, int jarg2);
  public final static native int RtcImage_y_get(long jarg1, RtcImage jarg1_);
  public final static native void RtcImage_width_set(long jarg1, RtcImage jarg1_, int jarg2);
  public final static native int RtcImage_width_get(long jarg1, RtcImage jarg1_);
  public final static native void RtcImage_height_set(long jarg1, RtcImage jarg1_, int jarg2);
  public final static native int RtcImage_height_get(long jarg1, RtcImage jarg1_);
  /**
   * The uid travels as a Java long, so values above Integer.MAX_VALUE (2147483647), such as
   * 3000000000, pass through without turning negative.
   */
  public final static native void TranscodingUser_uid_set(long jarg1, TranscodingUser jarg1_, long jarg2);
  public final static native long TranscodingUser_uid_get(long jarg1, TranscodingUser jarg1_);
  public final static native void TranscodingUser_x_set(long jarg1, TranscodingUser jarg1_, int jarg2);
  public final static native int TranscodingUser_x_get(long jarg1, TranscodingUser jarg1_);
  public final static native void TranscodingUser_y_set(long jarg1, TranscodingUser jarg1_, int jarg2);
  public final static native int TranscodingUser_y_get(long jarg1, TranscodingUser jarg1_);
  public final static native void TranscodingUser_width_set(long jarg1, TranscodingUser jarg1_, int jarg2);
  public final static native int TranscodingUser_width_get(long jarg1, TranscodingUser jarg1_);
  public final static native void TranscodingUser_height_set(long jarg1, TranscodingUser jarg1_, int jarg2);
  public final static native int TranscodingUser_height_get(long jarg1, TranscodingUser jarg1_);
  public final static native void TranscodingUser_zOrder_set(long jarg1, TranscodingUser jarg1_, int jarg2);
  public final static native int TranscodingUser_zOrder_get(long jarg1, TranscodingUser jarg1_);
  /**
   * Alpha crosses as a double, so fractional values such as 0.5 survive the call.
   */
  public final static native void TranscodingUser_alpha_set(long jarg1, TranscodingUser jarg1_, double jarg2);
  public final static native double TranscodingUser_alpha_get(long jarg1, TranscodingUser jarg1_);
  public final static native void TranscodingUser_audioChannel_set(long jarg1, TranscodingUser jarg1_, int jarg2);
  public final static native int TranscodingUser_audioChannel_get(long jarg1, TranscodingUser jarg1_);
  /**
   * Getters and setters here are listed in the opposite order from the structs above. Declaration
   * order has no effect, because binding is by name only.
   */
  public final static native long RtcStats_duration_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_duration_set(long jarg1, RtcStats jarg1_, long jarg2);
  /**
   * Byte counters are carried as long, so totals beyond 2147483647 bytes do not wrap on the Java
   * side.
   */
  public final static native long RtcStats_txBytes_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_txBytes_set(long jarg1, RtcStats jarg1_, long jarg2);
  public final static native long RtcStats_rxBytes_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_rxBytes_set(long jarg1, RtcStats jarg1_, long jarg2);
  /**
   * Bit rates and loss rates are plain ints. No range check is made on the Java side before they
   * reach native code.
   */
  public final static native int RtcStats_txKBitRate_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_txKBitRate_set(long jarg1, RtcStats jarg1_, int jarg2);
  public final static native int RtcStats_rxKBitRate_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_rxKBitRate_set(long jarg1, RtcStats jarg1_, int jarg2);
  public final static native long RtcStats_txAudioBytes_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_txAudioBytes_set(long jarg1, RtcStats jarg1_, long jarg2);
  public final static native long RtcStats_txVideoBytes_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_txVideoBytes_set(long jarg1, RtcStats jarg1_, long jarg2);
  public final static native int RtcStats_txAudioKBitRate_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_txAudioKBitRate_set(long jarg1, RtcStats jarg1_, int jarg2);
  public final static native int RtcStats_txVideoKBitRate_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_txVideoKBitRate_set(long jarg1, RtcStats jarg1_, int jarg2);
  public final static native long RtcStats_rxAudioBytes_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_rxAudioBytes_set(long jarg1, RtcStats jarg1_, long jarg2);
  public final static native long RtcStats_rxVideoBytes_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_rxVideoBytes_set(long jarg1, RtcStats jarg1_, long jarg2);
  public final static native int RtcStats_rxAudioKBitRate_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_rxAudioKBitRate_set(long jarg1, RtcStats jarg1_, int jarg2);
  public final static native int RtcStats_rxVideoKBitRate_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_rxVideoKBitRate_set(long jarg1, RtcStats jarg1_, int jarg2);
  public final static native int RtcStats_lastmileDelay_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_lastmileDelay_set(long jarg1, RtcStats jarg1_, int jarg2);
  public final static native int RtcStats_txPacketLossRate_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_txPacketLossRate_set(long jarg1, RtcStats jarg1_, int jarg2);
  public final static native int RtcStats_rxPacketLossRate_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_rxPacketLossRate_set(long jarg1, RtcStats jarg1_, int jarg2);
  /**
   * The user count is read and written as a long, the same width as the byte counters.
   */
  public final static native long RtcStats_userCount_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_userCount_set(long jarg1, RtcStats jarg1_, long jarg2);
  public final static native double RtcStats_cpuAppUsage_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_cpuAppUsage_set(long jarg1, RtcStats jarg1_, double jarg2);
  public final static native double RtcStats_cpuTotalUsage_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_cpuTotalUsage_set(long jarg1, RtcStats jarg1_, double jarg2);
  public final static native int RtcStats_gatewayRtt_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_gatewayRtt_set(long jarg1, RtcStats jarg1_, int jarg2);
  public final static native double RtcStats_memoryAppUsageRatio_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_memoryAppUsageRatio_set(long jarg1, RtcStats jarg1_, double jarg2);
  public final static native double RtcStats_memoryTotalUsageRatio_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_memoryTotalUsageRatio_set(long jarg1, RtcStats jarg1_, double jarg2);
  public final static native int RtcStats_memoryAppUsageInKbytes_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_memoryAppUsageInKbytes_set(long jarg1, RtcStats jarg1_, int jarg2);
  /**
   * Constants are read from native code on every call. They are therefore not Java compile-time
   * constants and cannot appear directly as switch case labels.
   */
  public final static native int STANDARD_BITRATE_get();
  public final static native void RtcEngineContext_appId_set(long jarg1, RtcEngineContext jarg1_, String jarg2);
  public final static native String RtcEngineContext_appId_get(long jarg1, RtcEngineContext jarg1_);
  /**
   * The context is exchanged as a bare long address. Java cannot check it, so any long value is
   * accepted here.
   */
  public final static native void RtcEngineContext_context_set(long jarg1, RtcEngineContext jarg1_, long jarg2);
  public final static native long RtcEngineContext_context_get(long jarg1, RtcEngineContext jarg1_);
  /**
   * The handler is passed twice: jarg2 is its native address, and jarg2_ keeps the Java wrapper
   * reachable during the call.
   */
  public final static native void RtcEngineContext_eventHandler_set(long jarg1, RtcEngineContext jarg1_, long jarg2, IRtcEngineEventHandler jarg2_);
  /**
   * Returns only the native address of the handler, not a Java object. Callers must wrap the value
   * themselves, and a result of 0 has to be handled before it is wrapped.
   */
  public final static native long RtcEngineContext_eventHandler_get(long jarg1, RtcEngineContext jarg1_);
  /**
   * As with the event handler, the log config is passed as an address plus its wrapper.
   */
  public final static native void RtcEngineContext_logConfig_set(long jarg1, RtcEngineContext jarg1_, long jarg2, LogConfig jarg2_);
  /**
   * Returns the log config's native address as a long.
   */
  public final static native long RtcEngineContext_logConfig_get(long jarg1, RtcEngineContext jarg1_);
  /**
   * The area code is carried as a long, like the other wide numeric fields.
   */
  public final static native void RtcEngineContext_areaCode_set(long jarg1, RtcEngineContext jarg1_, long jarg2);
  public final static native long RtcEngineContext_areaCode_get(long jarg1, RtcEngineContext jarg1_);
  /**
   * The uid is a long here as well, so it matches the width used by the other user and stats
   * types.
   */
  public final static native void UserInfo_uid_set(long jarg1, UserInfo jarg1_, long jarg2);
  public final static native long UserInfo_uid_get(long jarg1, UserInfo jarg1_);
  public final static native void UserInfo_userAccount_set(long jarg1, UserInfo jarg1_, String jarg2);
  public final static native String UserInfo_userAccount_get(long jarg1, UserInfo jarg1_);
  /**
   * The dimensions getter returns an address rather than a value. The result refers to native
   * memory, so its lifetime follows the native side, not the Java object.
   */
  public final static native long ScreenCaptureParameters_dimensions_get(long jarg1, ScreenCaptureParameters jarg1_);
  /**
   * The dimensions are set from another native object, given as its address jarg2 plus its wrapper
   * jarg2_.
   */
  public final static native void ScreenCaptureParameters_dimensions_set(long jarg1, ScreenCaptureParameters jarg1_, long jarg2, VideoDimensions jarg2_);
  public final static native void ScreenCaptureParameters_bitrate_set(long jarg1, ScreenCaptureParameters jarg1_, int jarg2);
  public final static native int ScreenCaptureParameters_bitrate_get(long jarg1, ScreenCaptureParameters jarg1_);
  /**
   * A Java boolean crosses the boundary as a JNI jboolean.
   */
  public final static native void ScreenCaptureParameters_captureMouseCursor_set(long jarg1, ScreenCaptureParameters jarg1_, boolean jarg2);
  public final static native boolean ScreenCaptureParameters_captureMouseCursor_get(long jarg1, ScreenCaptureParameters jarg1_);
  public final static native void ScreenCaptureParameters_frameRate_set(long jarg1, ScreenCaptureParameters jarg1_, int jarg2);
  public final static native int ScreenCaptureParameters_frameRate_get(long jarg1, ScreenCaptureParameters jarg1_);
  /**
   * In RemoteAudioStats, only the uid is a long; every other field is an int.
   */
  public final static native long RemoteAudioStats_uid_get(long jarg1, RemoteAudioStats jarg1_);
  public final static native void RemoteAudioStats_uid_set(long jarg1, RemoteAudioStats jarg1_, long jarg2);
  public final static native int RemoteAudioStats_quality_get(long jarg1, RemoteAudioStats jarg1_);
  public final static native void RemoteAudioStats_quality_set(long jarg1, RemoteAudioStats jarg1_, int jarg2);
  public final static native int RemoteAudioStats_networkTransportDelay_get(long jarg1, RemoteAudioStats jarg1_);
  public final static native void RemoteAudioStats_networkTransportDelay_set(long jarg1, RemoteAudioStats jarg1_, int jarg2);
  public final static native int RemoteAudioStats_jitterBufferDelay_get(long jarg1, RemoteAudioStats jarg1_);
  public final static native void RemoteAudioStats_jitterBufferDelay_set(long jarg1, RemoteAudioStats jarg1_, int jarg2);
  public final static native int RemoteAudioStats_audioLossRate_get(long jarg1, RemoteAudioStats jarg1_);
  public final static native void RemoteAudioStats_audioLossRate_set(long jarg1, RemoteAudioStats jarg1_, int jarg2);
  public final static native int RemoteAudioStats_numChannels_get(long jarg1, RemoteAudioStats jarg1_);
  public final static native void RemoteAudioStats_numChannels_set(long jarg1, RemoteAudioStats jarg1_, int jarg2);
  public final static native int RemoteAudioStats_receivedSampleRate_get(long jarg1, RemoteAudioStats jarg1_);
  public final static native void RemoteAudioStats_receivedSampleRate_set(long jarg1, RemoteAudioStats jarg1_, int jarg2);
  public final static native int RemoteAudioStats_receivedBitrate_get(long jarg1, RemoteAudioStats jarg1_);
  public final static native void RemoteAudioStats_receivedBitrate_set(long jarg1, RemoteAudioStats jarg1_, int jarg2);
  public final static native int RemoteAudioStats_totalFrozenTime_get(long jarg1, RemoteAudioStats jarg1_);
  public final static native void RemoteAudioStats_totalFrozenTime_set(long jarg1, RemoteAudioStats jarg1_, int jarg2);
  public final static native int RemoteAudioStats_frozenRate_get(long jarg1, RemoteAudioStats jarg1_);
  public final static native void RemoteAudioStats_frozenRate_set(long jarg1, RemoteAudioStats jarg1_, int jarg2);
  public final static native int RemoteAudioStats_totalActiveTime_get(long jarg1, RemoteAudioStats jarg1_);
  public final static native void RemoteAudioStats_totalActiveTime_set(long jarg1, RemoteAudioStats jarg1_, int jarg2);
  public final static native int RemoteAudioStats_publishDuration_get(long jarg1, RemoteAudioStats jarg1_);
  public final static native void RemoteAudioStats_publishDuration_set(long jarg1, RemoteAudioStats jarg1_, int jarg2);
  /**
   * In RemoteVideoStats, as in RemoteAudioStats, only the uid is a long and every other field is
   * an int.
   */
  public final static native long RemoteVideoStats_uid_get(long jarg1, RemoteVideoStats jarg1_);
  public final static native void RemoteVideoStats_uid_set(long jarg1, RemoteVideoStats jarg1_, long jarg2);
  public final static native int RemoteVideoStats_delay_get(long jarg1, RemoteVideoStats jarg1_);
  public final static native void RemoteVideoStats_delay_set(long jarg1, RemoteVideoStats jarg1_, int jarg2);
  public final static native int RemoteVideoStats_width_get(long jarg1, RemoteVideoStats jarg1_);
  public final static native void RemoteVideoStats_width_set(long jarg1, RemoteVideoStats jarg1_, int jarg2);
  public final static native int RemoteVideoStats_height_get(long jarg1, RemoteVideoStats jarg1_);
  public final static native void RemoteVideoStats_height_set(long jarg1, RemoteVideoStats jarg1_, int jarg2);
  public final static native int RemoteVideoStats_receivedBitrate_get(long jarg1, RemoteVideoStats jarg1_);
  public final static native void RemoteVideoStats_receivedBitrate_set(long jarg1, RemoteVideoStats jarg1_, int jarg2);
  public final static native int RemoteVideoStats_decoderOutputFrameRate_get(long jarg1, RemoteVideoStats jarg1_);
  public final static native void RemoteVideoStats_decoderOutputFrameRate_set(long jarg1, RemoteVideoStats jarg1_, int jarg2);
  public final static native int RemoteVideoStats_rendererOutputFrameRate_get(long jarg1, RemoteVideoStats jarg1_);
  public final static native void RemoteVideoStats_rendererOutputFrameRate_set(long jarg1, RemoteVideoStats jarg1_, int jarg2);
  public final static native int RemoteVideoStats_packetLossRate_get(long jarg1, RemoteVideoStats jarg1_);
  public final static native void RemoteVideoStats_packetLossRate_set(long jarg1, RemoteVideoStats jarg1_, int jarg2);
  /**
   * The stream type is a raw int. Compare it with the values returned by
   * REMOTE_VIDEO_STREAM_HIGH_get and REMOTE_VIDEO_STREAM_LOW_get, not with literal numbers.
   */
  public final static native int RemoteVideoStats_rxStreamType_get(long jarg1, RemoteVideoStats jarg1_);
  public final static native void RemoteVideoStats_rxStreamType_set(long jarg1, RemoteVideoStats jarg1_, int jarg2);
  public final static native int RemoteVideoStats_totalFrozenTime_get(long jarg1, RemoteVideoStats jarg1_);
  public final static native void RemoteVideoStats_totalFrozenTime_set(long jarg1, RemoteVideoStats jarg1_, int jarg2);
  public final static native int RemoteVideoStats_frozenRate_get(long jarg1, RemoteVideoStats jarg1_);
  public final static native void RemoteVideoStats_frozenRate_set(long jarg1, RemoteVideoStats jarg1_, int jarg2);
  public final static native int RemoteVideoStats_totalActiveTime_get(long jarg1, RemoteVideoStats jarg1_);
  public final static native void RemoteVideoStats_totalActiveTime_set(long jarg1, RemoteVideoStats jarg1_, int jarg2);
  public final static native int RemoteVideoStats_publishDuration_get(long jarg1, RemoteVideoStats jarg1_);
  public final static native void RemoteVideoStats_publishDuration_set(long jarg1, RemoteVideoStats jarg1_, int jarg2);
  /**
   * Enum-like values come only from the native library. Their numbers are defined natively, so
   * Java code should fetch them rather than copy them. Their order in this list implies no
   * ordering between the values.
   */
  public final static native int USER_OFFLINE_QUIT_get();
  public final static native int USER_OFFLINE_DROPPED_get();
  public final static native int STREAM_FALLBACK_OPTION_DISABLED_get();
  public final static native int USER_OFFLINE_BECOME_AUDIENCE_get();
  public final static native int VIDEO_CODEC_H264_get();
  public final static native int REMOTE_VIDEO_STREAM_LOW_get();
  public final static native int STREAM_FALLBACK_OPTION_AUDIO_ONLY_get();
  public final static native int STREAM_FALLBACK_OPTION_VIDEO_STREAM_LOW_get();
  public final static native int REMOTE_VIDEO_STREAM_HIGH_get();
  public final static native int RENDER_MODE_ADAPTIVE_get();
  public final static native int RENDER_MODE_FIT_get();
  public final static native int RENDER_MODE_HIDDEN_get();
  public final static native int VIDEO_CODEC_PROFILE_MAIN_get();
  public final static native int VIDEO_CODEC_PROFILE_HIGH_get();
  public final static native int VIDEO_CODEC_PROFILE_BASELINE_get();
  public final static native int VIDEO_PROFILE_DEFAULT_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_120P_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_120P_3_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_1080P_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_1080P_3_get();
  public final static native int VIDEO_PROFILE_LANDSCAPE_1080P_5_get();
  public final static native int VIDEO_CODEC_H264_TRANSCODING_get();
  public final static native int VIDEO_CODEC_H265_TRANSCODING_get();
  /**
   * The two RTMP stream life-cycle options are fetched natively like every other constant.
   */
  public final static native int RTMP_STREAM_LIFE_CYCLE_BIND2OWNER_get();
  public final static native int RTMP_STREAM_LIFE_CYCLE_BIND2CHANNEL_get();
  public final static native int VIDEO_CODEC_E264_get();
  public final static native int VIDEO_MIRROR_MODE_ENABLED_get();
  public final static native int VIDEO_MIRROR_MODE_DISABLED_get();
  public final static native int VIDEO_MIRROR_MODE_AUTO_get();
  public final static native int VIDEO_CODEC_VP8_get();
  public final static native int VIDEO_CODEC_EVP_get();
  public final static native int VIDEO_MIRROR_MODE_UPDOWN_ENABLED_get();
  /**
   * RTMP publish error codes are ints fetched at run time. The OK code is one of these fetched
   * values, so success checks should compare against it.
   */
  public final static native int RTMP_STREAM_PUBLISH_ERROR_OK_get();
  public final static native int RTMP_STREAM_PUBLISH_ERROR_INVALID_ARGUMENT_get();
  public final static native int RTMP_STREAM_PUBLISH_ERROR_ENCRYPTED_STREAM_NOT_ALLOWED_get();
  public final static native int RTMP_STREAM_PUBLISH_ERROR_CONNECTION_TIMEOUT_get();
  public final static native int RTMP_STREAM_PUBLISH_ERROR_INTERNAL_SERVER_ERROR_get();
  public final static native int RTMP_STREAM_PUBLISH_ERROR_RTMP_SERVER_ERROR_get();
  public final static native int RTMP_STREAM_PUBLISH_ERROR_TOO_OFTEN_get();
  public final static native int RTMP_STREAM_PUBLISH_ERROR_REACH_LIMIT_get();
  public final static native int RTMP_STREAM_PUBLISH_ERROR_NOT_AUTHORIZED_get();
  public final static native int RTMP_STREAM_PUBLISH_ERROR_STREAM_NOT_FOUND_get();
  public final static native int RTMP_STREAM_PUBLISH_ERROR_FORMAT_NOT_SUPPORTED_get();
  /**
   * RTMP publish states are ints fetched at run time. Compare received states with these values
   * rather than with numbers written into Java code.
   */
  public final static native int RTMP_STREAM_PUBLISH_STATE_IDLE_get();
  public final static native int RTMP_STREAM_PUBLISH_STATE_CONNECTING_get();
  public final static native int RTMP_STREAM_PUBLISH_STATE_RUNNING_get();
  public final static native int RTMP_STREAM_PUBLISH_STATE_RECOVERING_get();
  public final static native int RTMP_STREAM_PUBLISH_STATE_FAILURE_get();
  public final static native int VIDEO_BUFFERING_STATE_BUFFERING_START_get();
  public final static native int VIDEO_BUFFERING_STATE_BUFFERING_END_get();
  public final static native int VIDEO_CAPTURE_DEVICE_get();
  public final static native int UNKNOWN_AUDIO_DEVICE_get();
  /**
   * Remote video states are fetched from native code like the other constants.
   */
  public final static native int REMOTE_VIDEO_STATE_STOPPED_get();
  public final static native int REMOTE_VIDEO_STATE_STARTING_get();
  public final static native int REMOTE_VIDEO_STATE_FROZEN_get();
  public final static native int REMOTE_VIDEO_STATE_FAILED_get();
  /**
   * Remote video state reasons are a separate group from the states above. A value from one group
   * should not be tested against the other.
   */
  public final static native int REMOTE_VIDEO_STATE_REASON_INTERNAL_get();
  public final static native int REMOTE_VIDEO_STATE_REASON_NETWORK_CONGESTION_get();
  public final static native int REMOTE_VIDEO_STATE_REASON_NETWORK_RECOVERY_get();
  public final static native int REMOTE_VIDEO_STATE_REASON_LOCAL_MUTED_get();
  public final static native int REMOTE_VIDEO_STATE_REASON_LOCAL_UNMUTED_get();
  public final static native int REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED_get();
  public final static native int REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED_get();
  public final static native int REMOTE_VIDEO_STATE_REASON_REMOTE_OFFLINE_get();
  public final static native int REMOTE_VIDEO_STATE_REASON_AUDIO_FALLBACK_get();
  public final static native int REMOTE_VIDEO_STATE_REASON_AUDIO_FALLBACK_RECOVERY_get();
  /**
   * Subscribe states are fetched from native code like the other constants.
   */
  public final static native int SUB_STATE_IDLE_get();
  public final static native int SUB_STATE_NO_SUBSCRIBED_get();
  public final static native int SUB_STATE_SUBSCRIBING_get();
  public final static native int SUB_STATE_SUBSCRIBED_get();
  /**
   * These identifiers are ints supplied by the native library, like the other constants.
   */
  public final static native int TANG_IID_AUDIO_DEVICE_MANAGER_get();
  public final static native int TANG_IID_MEDIA_ENGINE_get();
  public final static native int TANG_IID_RTC_ENGINE_PARAMETER_get();
  public final static native int TANG_IID_SIGNALING_ENGINE_get();
  public final static native int TANG_IID_VIDEO_DEVICE_MANAGER_get();

}
