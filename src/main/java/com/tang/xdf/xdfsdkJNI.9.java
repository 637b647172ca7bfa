package com.tang.xdf;

// Native JNI accessors for constants, struct fields and pointer helpers.
public class xdfsdkJNI {
  /**
   * Each struct field accessor takes the native address of the struct first and its Java wrapper
   * second. Passing the wrapper as an argument keeps it reachable for the whole native call, so
   * the garbage collector cannot reclaim it while native code still reads the address. Nothing on
   * this side checks that the address is nonzero or belongs to the named struct type.
   */
  public final static native boolean LastmileProbeConfig_probeUplink_get(long jarg1, LastmileProbeConfig jarg1_);
  public final static native void LastmileProbeConfig_probeUplink_set(long jarg1, LastmileProbeConfig jarg1_, boolean jarg2);
  public final static native boolean LastmileProbeConfig_probeDownlink_get(long jarg1, LastmileProbeConfig jarg1_);
  public final static native void LastmileProbeConfig_probeDownlink_set(long jarg1, LastmileProbeConfig jarg1_, boolean jarg2);
  /**
   * Bitrate fields use a Java long. Stored values are not range-checked on this side, so any limit
   * on them is applied only in native code, if at all.
   */
  public final static native long LastmileProbeConfig_expectedUplinkBitrate_get(long jarg1, LastmileProbeConfig jarg1_);
  public final static native void LastmileProbeConfig_expectedUplinkBitrate_set(long jarg1, LastmileProbeConfig jarg1_, long jarg2);
  public final static native long LastmileProbeConfig_expectedDownlinkBitrate_get(long jarg1, LastmileProbeConfig jarg1_);
  public final static native void LastmileProbeConfig_expectedDownlinkBitrate_set(long jarg1, LastmileProbeConfig jarg1_, long jarg2);
  /**
   * Constants are read through native getters instead of being declared as Java literals. Their
   * values are therefore fixed only at run time. They cannot appear as case labels in a Java
   * switch. Calling them before the native library is loaded throws UnsatisfiedLinkError. Nothing
   * here shows that the values within a group are contiguous or follow declaration order, so
   * compare them only against other getter results.
   */
  public final static native int PRIORITY_HIGH_get();
  public final static native int PRIORITY_NORMAL_get();
  public final static native int PUB_STATE_IDLE_get();
  public final static native int PUB_STATE_NO_PUBLISHED_get();
  public final static native int PUB_STATE_PUBLISHING_get();
  public final static native int PUB_STATE_PUBLISHED_get();
  public final static native int ORIENTATION_MODE_ADAPTIVE_get();
  public final static native int ORIENTATION_MODE_FIXED_LANDSCAPE_get();
  public final static native int ORIENTATION_MODE_FIXED_PORTRAIT_get();
  public final static native int ORIENTATION_MODE_FIXED_LANDSCAPE_EXT_get();
  public final static native int RAW_AUDIO_FRAME_OP_MODE_READ_ONLY_get();
  public final static native int RAW_AUDIO_FRAME_OP_MODE_WRITE_ONLY_get();
  public final static native int RAW_AUDIO_FRAME_OP_MODE_READ_WRITE_get();
  public final static native int RELAY_STATE_IDLE_get();
  public final static native int RELAY_STATE_CONNECTING_get();
  public final static native int RELAY_STATE_RUNNING_get();
  public final static native int RELAY_STATE_FAILURE_get();
  public final static native int RELAY_EVENT_NETWORK_DISCONNECTED_get();
  public final static native int RELAY_EVENT_NETWORK_CONNECTED_get();
  public final static native int RELAY_EVENT_PACKET_JOINED_SRC_CHANNEL_get();
  public final static native int RELAY_EVENT_PACKET_JOINED_DEST_CHANNEL_get();
  public final static native int RELAY_EVENT_PACKET_SENT_TO_DEST_CHANNEL_get();
  public final static native int RELAY_EVENT_PACKET_RECEIVED_VIDEO_FROM_SRC_get();
  public final static native int RELAY_EVENT_PACKET_RECEIVED_AUDIO_FROM_SRC_get();
  public final static native int RELAY_EVENT_PACKET_UPDATE_DEST_CHANNEL_get();
  public final static native int RELAY_EVENT_PACKET_UPDATE_DEST_CHANNEL_REFUSED_get();
  public final static native int RELAY_EVENT_PACKET_UPDATE_DEST_CHANNEL_NOT_CHANGE_get();
  public final static native int RELAY_EVENT_PACKET_UPDATE_DEST_CHANNEL_IS_NULL_get();
  public final static native int RELAY_EVENT_VIDEO_PROFILE_UPDATE_get();
  public final static native int RELAY_OK_get();
  public final static native int RELAY_ERROR_SERVER_ERROR_RESPONSE_get();
  public final static native int RELAY_ERROR_SERVER_NO_RESPONSE_get();
  public final static native int RELAY_ERROR_NO_RESOURCE_AVAILABLE_get();
  public final static native int RELAY_ERROR_FAILED_JOIN_SRC_get();
  public final static native int RELAY_ERROR_FAILED_JOIN_DEST_get();
  public final static native int RELAY_ERROR_FAILED_PACKET_RECEIVED_FROM_SRC_get();
  public final static native int RELAY_ERROR_FAILED_PACKET_SENT_TO_DEST_get();
  public final static native int RELAY_ERROR_SERVER_CONNECTION_LOST_get();
  public final static native int RELAY_ERROR_INTERNAL_ERROR_get();
  public final static native int RELAY_ERROR_SRC_TOKEN_EXPIRED_get();
  public final static native int RELAY_ERROR_DEST_TOKEN_EXPIRED_get();
  public final static native int NETWORK_TYPE_UNKNOWN_get();
  public final static native int NETWORK_TYPE_DISCONNECTED_get();
  public final static native int NETWORK_TYPE_LAN_get();
  public final static native int NETWORK_TYPE_WIFI_get();
  public final static native int NETWORK_TYPE_MOBILE_2G_get();
  public final static native int NETWORK_TYPE_MOBILE_3G_get();
  public final static native int NETWORK_TYPE_MOBILE_4G_get();
  public final static native int NETWORK_TYPE_MOBILE_5G_get();
  /**
   * These maximum lengths come from native code. Java's String.length() counts UTF-16 code units,
   * and that count need not equal the count the native side applies to the same text.
   */
  public final static native int MAX_DEVICE_ID_LENGTH_get();
  public final static native int MAX_USER_ACCOUNT_LENGTH_get();
  public final static native int MAX_CHANNEL_ID_LENGTH_get();
  public final static native int MAX_CHANNEL_CALL_ID_LENGTH_get();
  public final static native int QUALITY_UNKNOWN_get();
  public final static native int QUALITY_EXCELLENT_get();
  public final static native int QUALITY_GOOD_get();
  public final static native int QUALITY_POOR_get();
  public final static native int QUALITY_BAD_get();
  public final static native int QUALITY_VBAD_get();
  public final static native int QUALITY_DOWN_get();
  public final static native int QUALITY_UNSUPPORTED_get();
  public final static native int QUALITY_DETECTING_get();
  public final static native int MEDIA_DEVICE_STATE_ACTIVE_get();
  public final static native int MEDIA_DEVICE_STATE_DISABLED_get();
  public final static native int MEDIA_DEVICE_STATE_NOT_PRESENT_get();
  public final static native int MEDIA_DEVICE_STATE_UNPLUGGED_get();
  public final static native int MEDIA_DEVICE_STATE_PLUGGED_get();
  public final static native int MEDIA_ENGINE_AUDIO_EVENT_MIXING_PLAY_get();
  public final static native int MEDIA_ENGINE_AUDIO_EVENT_MIXING_PAUSED_get();
  public final static native int MEDIA_ENGINE_AUDIO_EVENT_MIXING_STOPPED_get();
  public final static native int MEDIA_ENGINE_AUDIO_EVENT_MIXING_RESTART_get();
  public final static native int MEDIA_ENGINE_AUDIO_EVENT_MIXING_ERROR_get();
  public final static native int MEDIA_ENGINE_AUDIO_ERROR_MIXING_NO_ERROR_get();
  public final static native int MEDIA_ENGINE_AUDIO_ERROR_MIXING_OPEN_get();
  public final static native int MEDIA_ENGINE_AUDIO_ERROR_MIXING_TOO_FREQUENT_get();
  public final static native int MEDIA_ENGINE_AUDIO_ERROR_MIXING_INTERRUPTED_EOF_get();
  public final static native int MEDIA_ENGINE_PLAYOUT_WARNING_get();
  public final static native int MEDIA_ENGINE_PLAYOUT_ERROR_get();
  public final static native int MEDIA_ENGINE_RECORDING_WARNING_get();
  public final static native int MEDIA_ENGINE_RECORDING_ERROR_get();
  public final static native int MEDIA_ENGINE_ROLE_BROADCASTER_SOLO_get();
  public final static native int MEDIA_ENGINE_ROLE_BROADCASTER_INTERACTIVE_get();
  public final static native int MEDIA_ENGINE_ROLE_AUDIENCE_get();
  public final static native int MEDIA_ENGINE_ROLE_GAME_PEER_get();
  public final static native int MEDIA_ENGINE_ROLE_COMM_PEER_get();
  public final static native int MEDIA_ENGINE_LOCAL_AUDIO_RECORD_ENABLED_get();
  public final static native int MEDIA_ENGINE_LOCAL_AUDIO_RECORD_DISABLED_get();
  public final static native int MEDIA_ENGINE_AUDIO_ADM_USING_COMM_PARAMS_get();
  public final static native int MEDIA_ENGINE_AUDIO_ADM_USING_NORM_PARAMS_get();
  public final static native int MEDIA_ENGINE_AUDIO_ADM_SPECIAL_RESTART_get();
  public final static native int MEDIA_ENGINE_AUDIO_ADM_REQUIRE_RESTART_get();
  public final static native int MEDIA_ENGINE_AUDIO_FAREND_MUSIC_BEGINS_get();
  public final static native int MEDIA_ENGINE_AUDIO_FAREND_MUSIC_ENDS_get();
  public final static native int MEDIA_ENGINE_AUDIO_FILE_MIX_FINISH_get();
  public final static native int REMOTE_AUDIO_STATE_STOPPED_get();
  public final static native int REMOTE_AUDIO_STATE_STARTING_get();
  public final static native int REMOTE_AUDIO_STATE_DECODING_get();
  public final static native int REMOTE_AUDIO_STATE_FROZEN_get();
  public final static native int REMOTE_AUDIO_STATE_FAILED_get();
  public final static native int REMOTE_AUDIO_REASON_INTERNAL_get();
  public final static native int REMOTE_AUDIO_REASON_NETWORK_CONGESTION_get();
  public final static native int REMOTE_AUDIO_REASON_NETWORK_RECOVERY_get();
  public final static native int REMOTE_AUDIO_REASON_LOCAL_MUTED_get();
  public final static native int REMOTE_AUDIO_REASON_LOCAL_UNMUTED_get();
  public final static native int REMOTE_AUDIO_REASON_REMOTE_MUTED_get();
  public final static native int REMOTE_AUDIO_REASON_REMOTE_UNMUTED_get();
  public final static native int REMOTE_AUDIO_REASON_REMOTE_OFFLINE_get();
  public final static native int REMOTE_VIDEO_STATE_DECODING_get();
  /**
   * An address from PointerHelper_CreateInt is read with PointerHelper_GetInt and released with
   * PointerHelper_DeleteInt. Java treats the returned long as a plain number and never frees it.
   * Every created address must be deleted exactly once, and it must not be read after deletion.
   */
  public final static native long PointerHelper_CreateInt();
  public final static native int PointerHelper_GetInt(long jarg1);
  public final static native void PointerHelper_DeleteInt(long jarg1);
  /**
   * The address returned here is the one the VoidPP2 conversions below take as their argument.
   * Those conversions return new addresses and keep no Java object alive.
   */
  public final static native long PointerHelper_AssignVoidPP();
  public final static native long PointerHelper_VoidPP2IVideoDeviceManager(long jarg1);
  public final static native long PointerHelper_VoidPP2IAudioDeviceManager(long jarg1);
  /**
   * The int argument travels to native code unchecked. Keeping it within the bounds of the native
   * data at the given address is the caller's responsibility.
   */
  public final static native long PointerHelper_GetAudioVolumeInfo(long jarg1, AudioVolumeInfo jarg1_, int jarg2);
  /**
   * Only the Java array and a source address are passed, with no length. The array must already be
   * large enough for whatever the native side copies into it.
   */
  public final static native void PointerHelper_CopyUnsignedChar2ByteArray(byte[] jarg1, long jarg2);
  /**
   * Java bytes are signed, while the native side treats them as unsigned char. A stored 0xFF reads
   * as -1 in Java but is 255 natively, so mask with 0xFF when reading them back as numbers.
   */
  public final static native long PointerHelper_UnsignedChar4ByteArray(byte[] jarg1);
  /**
   * Like the other PointerHelper calls, this takes and returns bare addresses. No wrapper is
   * passed, so nothing here keeps the memory behind the argument alive.
   */
  public final static native long PointerHelper_Pointer4UnsignedChar(long jarg1);
  public final static native long PointerHelper_Pointer2UInt8(long jarg1);
  public final static native long PointerHelper_Pointer4VoidPtr(long jarg1);
  public final static native int LiveTranscoding_width_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_width_set(long jarg1, LiveTranscoding jarg1_, int jarg2);
  public final static native int LiveTranscoding_height_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_height_set(long jarg1, LiveTranscoding jarg1_, int jarg2);
  public final static native int LiveTranscoding_videoBitrate_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_videoBitrate_set(long jarg1, LiveTranscoding jarg1_, int jarg2);
  public final static native int LiveTranscoding_videoFramerate_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_videoFramerate_set(long jarg1, LiveTranscoding jarg1_, int jarg2);
  public final static native boolean LiveTranscoding_lowLatency_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_lowLatency_set(long jarg1, LiveTranscoding jarg1_, boolean jarg2);
  public final static native int LiveTranscoding_videoGop_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_videoGop_set(long jarg1, LiveTranscoding jarg1_, int jarg2);
  public final static native int LiveTranscoding_videoCodecProfile_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_videoCodecProfile_set(long jarg1, LiveTranscoding jarg1_, int jarg2);
  /**
   * The colour is carried in a long. Any packing of its channels into that value is defined by
   * native code, not here.
   */
  public final static native long LiveTranscoding_backgroundColor_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_backgroundColor_set(long jarg1, LiveTranscoding jarg1_, long jarg2);
  /**
   * This count is set independently of transcodingUsers below. Nothing here keeps the two
   * consistent.
   */
  public final static native long LiveTranscoding_userCount_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_userCount_set(long jarg1, LiveTranscoding jarg1_, long jarg2);
  public final static native int LiveTranscoding_audioSampleRate_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_audioSampleRate_set(long jarg1, LiveTranscoding jarg1_, int jarg2);
  public final static native int LiveTranscoding_audioBitrate_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_audioBitrate_set(long jarg1, LiveTranscoding jarg1_, int jarg2);
  public final static native int LiveTranscoding_audioChannels_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_audioChannels_set(long jarg1, LiveTranscoding jarg1_, int jarg2);
  public final static native int LiveTranscoding_audioCodecProfile_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_audioCodecProfile_set(long jarg1, LiveTranscoding jarg1_, int jarg2);
  /**
   * Getters for struct-valued fields return a bare address, not an object. That address points at
   * native memory owned by the enclosing LiveTranscoding, so it is valid only while that struct
   * is.
   */
  public final static native long LiveTranscoding_transcodingUsers_get(long jarg1, LiveTranscoding jarg1_);
  /**
   * Setters for struct-valued fields take the value's address and its wrapper, for the same
   * reachability reason as the enclosing struct's pair.
   */
  public final static native void LiveTranscoding_transcodingUsers_set(long jarg1, LiveTranscoding jarg1_, long jarg2, TranscodingUser jarg2_);
  public final static native long LiveTranscoding_backgroundImage_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_backgroundImage_set(long jarg1, LiveTranscoding jarg1_, long jarg2, RtcImage jarg2_);
  /**
   * String fields cross the boundary as Java String. Any conversion to native text happens in
   * native code.
   */
  public final static native String LiveTranscoding_transcodingExtraInfo_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_transcodingExtraInfo_set(long jarg1, LiveTranscoding jarg1_, String jarg2);
  public final static native String LiveTranscoding_metadata_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_metadata_set(long jarg1, LiveTranscoding jarg1_, String jarg2);
  public final static native long LiveTranscoding_watermark_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_watermark_set(long jarg1, LiveTranscoding jarg1_, long jarg2, RtcImage jarg2_);
  public final static native int LiveTranscoding_videoCodecType_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_videoCodecType_set(long jarg1, LiveTranscoding jarg1_, int jarg2);
  public final static native int LocalVideoStats_sentBitrate_get(long jarg1, LocalVideoStats jarg1_);
  public final static native void LocalVideoStats_sentBitrate_set(long jarg1, LocalVideoStats jarg1_, int jarg2);
  public final static native int LocalVideoStats_sentFrameRate_get(long jarg1, LocalVideoStats jarg1_);
  public final static native void LocalVideoStats_sentFrameRate_set(long jarg1, LocalVideoStats jarg1_, int jarg2);
  public final static native int LocalVideoStats_captureFrameRate_get(long jarg1, LocalVideoStats jarg1_);
  public final static native void LocalVideoStats_captureFrameRate_set(long jarg1, LocalVideoStats jarg1_, int jarg2);
  public final static native int LocalVideoStats_rendererOutputFrameRate_get(long jarg1, LocalVideoStats jarg1_);
  public final static native void LocalVideoStats_rendererOutputFrameRate_set(long jarg1, LocalVideoStats jarg1_, int jarg2);
  public final static native int LocalVideoStats_targetBitrate_get(long jarg1, LocalVideoStats jarg1_);
  public final static native void LocalVideoStats_targetBitrate_set(long jarg1, LocalVideoStats jarg1_, int jarg2);
  public final static native int LocalVideoStats_targetFrameRate_get(long jarg1, LocalVideoStats jarg1_);
  public final static native void LocalVideoStats_targetFrameRate_set(long jarg1, LocalVideoStats jarg1_, int jarg2);
  public final static native int LocalVideoStats_qualityAdaptIndication_get(long jarg1, LocalVideoStats jarg1_);
  public final static native void LocalVideoStats_qualityAdaptIndication_set(long jarg1, LocalVideoStats jarg1_, int jarg2);
  public final static native int LocalVideoStats_encodedBitrate_get(long jarg1, LocalVideoStats jarg1_);
  public final static native void LocalVideoStats_encodedBitrate_set(long jarg1, LocalVideoStats jarg1_, int jarg2);
  public final static native int LocalVideoStats_encodedFrameWidth_get(long jarg1, LocalVideoStats jarg1_);
  public final static native void LocalVideoStats_encodedFrameWidth_set(long jarg1, LocalVideoStats jarg1_, int jarg2);
  public final static native int LocalVideoStats_encodedFrameHeight_get(long jarg1, LocalVideoStats jarg1_);
  public final static native void LocalVideoStats_encodedFrameHeight_set(long jarg1, LocalVideoStats jarg1_, int jarg2);
  public final static native int LocalVideoStats_encodedFrameCount_get(long jarg1, LocalVideoStats jarg1_);
  public final static native void LocalVideoStats_encodedFrameCount_set(long jarg1, LocalVideoStats jarg1_, int jarg2);
  public final static native int LocalVideoStats_codecType_get(long jarg1, LocalVideoStats jarg1_);
  public final static native void LocalVideoStats_codecType_set(long jarg1, LocalVideoStats jarg1_, int jarg2);
  public final static native int LocalVideoStats_videoQualityPoint_get(long jarg1, LocalVideoStats jarg1_);
  public final static native void LocalVideoStats_videoQualityPoint_set(long jarg1, LocalVideoStats jarg1_, int jarg2);
  public final static native int LocalVideoStats_encoderOutputFrameRate_get(long jarg1, LocalVideoStats jarg1_);
  public final static native void LocalVideoStats_encoderOutputFrameRate_set(long jarg1, LocalVideoStats jarg1_, int jarg2);
  public final static native int LocalVideoStats_txPacketLossRate_get(long jarg1, LocalVideoStats jarg1_);
  public final static native void LocalVideoStats_txPacketLossRate_set(long jarg1, LocalVideoStats jarg1_, int jarg2);
  public final static native int LocalAudioStats_numChannels_get(long jarg1, LocalAudioStats jarg1_);
  public final static native void LocalAudioStats_numChannels_set(long jarg1, LocalAudioStats jarg1_, int jarg2);
  public final static native int LocalAudioStats_sentSampleRate_get(long jarg1, LocalAudioStats jarg1_);
  public final static native void LocalAudioStats_sentSampleRate_set(long jarg1, LocalAudioStats jarg1_, int jarg2);
  public final static native int LocalAudioStats_sentBitrate_get(long jarg1, LocalAudioStats jarg1_);
  public final static native void LocalAudioStats_sentBitrate_set(long jarg1, LocalAudioStats jarg1_, int jarg2);
  public final static native int LocalAudioStats_txPacketLossRate_get(long jarg1, LocalAudioStats jarg1_);
  public final static native void LocalAudioStats_txPacketLossRate_set(long jarg1, LocalAudioStats jarg1_, int jarg2);
  /**
   * Probe result fields are Java longs like the probe config bitrates. They carry no unit or range
   * checks on this side.
   */
  public final static native long LastmileProbeOneWayResult_packetLossRate_get(long jarg1, LastmileProbeOneWayResult jarg1_);
  public final static native void LastmileProbeOneWayResult_packetLossRate_set(long jarg1, LastmileProbeOneWayResult jarg1_, long jarg2);
  public final static native long LastmileProbeOneWayResult_jitter_get(long jarg1, LastmileProbeOneWayResult jarg1_);
  public final static native void LastmileProbeOneWayResult_jitter_set(long jarg1, LastmileProbeOneWayResult jarg1_, long jarg2);
  public final static native long LastmileProbeOneWayResult_availableBandwidth_get(long jarg1, LastmileProbeOneWayResult jarg1_);
  public final static native void LastmileProbeOneWayResult_availableBandwidth_set(long jarg1, LastmileProbeOneWayResult jarg1_, long jarg2);
  /**
   * The state is a plain int. It can be compared only against values obtained from native getters.
   */
  public final static native int LastmileProbeResult_state_get(long jarg1, LastmileProbeResult jarg1_);
  public final static native void LastmileProbeResult_state_set(long jarg1, LastmileProbeResult jarg1_, int jarg2);
  /**
   * The uplink and downlink reports are returned as bare addresses into the enclosing
   * LastmileProbeResult and share its lifetime.
   */
  public final static native long LastmileProbeResult_uplinkReport_get(long jarg1, LastmileProbeResult jarg1_);
  public final static native void LastmileProbeResult_uplinkReport_set(long jarg1, LastmileProbeResult jarg1_, long jarg2, LastmileProbeOneWayResult jarg2_);
  public final static native long LastmileProbeResult_downlinkReport_get(long jarg1, LastmileProbeResult jarg1_);
  public final static native void LastmileProbeResult_downlinkReport_set(long jarg1, LastmileProbeResult jarg1_, long jarg2, LastmileProbeOneWayResult jarg2_);
  public final static native long LastmileProbeResult_rtt_get(long jarg1, LastmileProbeResult jarg1_);
  public final static native void LastmileProbeResult_rtt_set(long jarg1, LastmileProbeResult jarg1_, long jarg2);
  public final static native String LogConfig_filePath_get(long jarg1, LogConfig jarg1_);
  public final static native void LogConfig_filePath_set(long jarg1, LogConfig jarg1_, String jarg2);
  /**
   * File size and level are plain ints stored without validation here. Zero or negative values
   * reach native code as given.
   */
  public final static native int LogConfig_fileSize_get(long jarg1, LogConfig jarg1_);
  public final static native void LogConfig_fileSize_set(long jarg1, LogConfig jarg1_, int jarg2);
  public final static native int LogConfig_level_get(long jarg1, LogConfig jarg1_);
  public final static native void LogConfig_level_set(long jarg1, LogConfig jarg1_, int jarg2);
  /**
   * These report-format and maintain-mode constants follow the same rule as the others. Read them
   * at run time, after the library is loaded.
   */
  public final static native int QUALITY_REPORT_JSON_get();
  public final static native int QUALITY_REPORT_HTML_get();
  public final static native int MAINTAIN_QUALITY_get();
  public final static native int MAINTAIN_FRAMERATE_get();
  public final static native int MAINTAIN_BALANCED_get();
  /**
   * The log-level getters carry a doubled prefix in their names. Callers must use the names
   * exactly as declared, because each Java name is bound to a native symbol with the same
   * spelling.
   */
  public final static native int LOG_LEVEL_LOG_LEVEL_FATAL_get();
  public final static native int LOG_LEVEL_LOG_LEVEL_WARN_get();
  public final static native int LOG_LEVEL_LOG_LEVEL_INFO_get();
  public final static native int LOG_LEVEL_LOG_LEVEL_NONE_get();
}
