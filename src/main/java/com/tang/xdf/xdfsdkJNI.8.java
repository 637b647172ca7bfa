package com.tang.xdf;

/**
 * Native method declarations for the engine, string, video device, video source, video frame
 * and stream configuration types.
 */
public class xdfsdkJNI {
  /**
   * Every member is a static native entry point. Instance calls pass the native object's address
   * first and its Java wrapper second. The wrapper argument keeps that object reachable for the
   * whole call, so the garbage collector cannot reclaim it while native code is still using the
   * address. The address must refer to a live native object. Nothing on the Java side checks for
   * zero or a released object before the call crosses over. The native library must be loaded
   * before any member here runs, or the JVM throws UnsatisfiedLinkError.
   */
  public final static native String IRtcEngine_getErrorDescription(long jarg1, IRtcEngine jarg1_, int jarg2);
  public final static native String IRtcEngine_getVersion(long jarg1, IRtcEngine jarg1_, long jarg2);
  public final static native int IRtcEngine_initialize(long jarg1, IRtcEngine jarg1_, long jarg2, RtcEngineContext jarg2_);
  public final static native int IRtcEngine_joinChannel(long jarg1, IRtcEngine jarg1_, String jarg2, String jarg3, String jarg4, long jarg5);
  public final static native int IRtcEngine_switchChannel(long jarg1, IRtcEngine jarg1_, String jarg2, String jarg3);
  public final static native int IRtcEngine_leaveChannel(long jarg1, IRtcEngine jarg1_);
  /**
   * JNI matches entry points by name, so each overload of one native method gets its own numbered
   * suffix. The _1 form has no boolean and stands for the call that leaves that argument at its
   * native default.
   */
  public final static native void IRtcEngine_release__SWIG_0(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  public final static native void IRtcEngine_release__SWIG_1(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_setChannelProfile(long jarg1, IRtcEngine jarg1_, int jarg2);
  public final static native int IRtcEngine_setClientRole(long jarg1, IRtcEngine jarg1_, int jarg2);
  /**
   * This pair is another overload split: _0 takes no extra argument and _1 passes the int.
   */
  public final static native int IRtcEngine_startEchoTest__SWIG_0(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_startEchoTest__SWIG_1(long jarg1, IRtcEngine jarg1_, int jarg2);
  public final static native int IRtcEngine_startPreview(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_stopPreview(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_switchCamera(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_setVideoEncoderConfiguration(long jarg1, IRtcEngine jarg1_, long jarg2, VideoEncoderConfiguration jarg2_);
  public final static native int IRtcEngine_setCameraCapturerConfiguration(long jarg1, IRtcEngine jarg1_, long jarg2, CameraCapturerConfiguration jarg2_);
  public final static native int IRtcEngine_setupLocalVideo(long jarg1, IRtcEngine jarg1_, long jarg2, VideoCanvas jarg2_);
  public final static native int IRtcEngine_setupRemoteVideo(long jarg1, IRtcEngine jarg1_, long jarg2, VideoCanvas jarg2_);
  public final static native int IRtcEngine_queryInterface(long jarg1, IRtcEngine jarg1_, int jarg2, long jarg3);
  public final static native int IRtcEngine_setLocalVideoMirrorMode(long jarg1, IRtcEngine jarg1_, int jarg2);
  public final static native int IRtcEngine_setRemoteVideoStreamType(long jarg1, IRtcEngine jarg1_, int jarg2, int jarg3);
  public final static native int IRtcEngine_setRemoteDefaultVideoStreamType(long jarg1, IRtcEngine jarg1_, int jarg2);
  public final static native int IRtcEngine_setAudioProfile(long jarg1, IRtcEngine jarg1_, int jarg2, int jarg3);
  public final static native int IRtcEngine_muteLocalAudioStream(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  public final static native int IRtcEngine_muteAllRemoteAudioStreams(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  public final static native int IRtcEngine_setDefaultMuteAllRemoteAudioStreams(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  public final static native int IRtcEngine_muteRemoteAudioStream(long jarg1, IRtcEngine jarg1_, long jarg2, boolean jarg3);
  public final static native int IRtcEngine_muteLocalVideoStream(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  public final static native int IRtcEngine_muteAllRemoteVideoStreams(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  public final static native int IRtcEngine_setDefaultMuteAllRemoteVideoStreams(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  public final static native int IRtcEngine_muteRemoteVideoStream(long jarg1, IRtcEngine jarg1_, long jarg2, boolean jarg3);
  public final static native int IRtcEngine_setEnableSpeakerphone(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  public final static native int IRtcEngine_setExternalAudioSource(long jarg1, IRtcEngine jarg1_, boolean jarg2, int jarg3, int jarg4);
  public final static native int IRtcEngine_setExternalVideoSource(long jarg1, IRtcEngine jarg1_, boolean jarg2, boolean jarg3);
  public final static native int IRtcEngine_takeScreenShot(long jarg1, IRtcEngine jarg1_, String jarg2, int jarg3, int jarg4, String jarg5);
  public final static native long IString_length(long jarg1, IString jarg1_);
  public final static native String IString_c_str(long jarg1, IString jarg1_);
  public final static native String IString_data(long jarg1, IString jarg1_);
  public final static native boolean IString_empty(long jarg1, IString jarg1_);
  public final static native void IString_release(long jarg1, IString jarg1_);
  /**
   * This links a Java subclass to a native proxy, so virtual calls made from native code reach the
   * Java overrides. memOwn tells the proxy whether the Java side owns, and so frees, the native
   * object. weakGlobal chooses a weak global reference, which lets the Java object still be
   * collected while the proxy exists.
   */
  public final static native void IString_director_connect(IString self, long cptr, boolean memOwn, boolean weakGlobal);
  /**
   * This moves ownership of the native object between the two sides after construction. Exactly
   * one side should free the object: if neither frees it, it leaks, and if both do, it is freed
   * twice.
   */
  public final static native void IString_change_ownership(IString self, long cptr, boolean takeOrRelease);
  public final static native int IVideoDeviceCollection_getCount(long jarg1, IVideoDeviceCollection jarg1_);
  public final static native int IVideoDeviceCollection_getDevice(long jarg1, IVideoDeviceCollection jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void IVideoDeviceCollection_release(long jarg1, IVideoDeviceCollection jarg1_);
  /**
   * This has the same connect and ownership rules as the string type above.
   */
  public final static native void IVideoDeviceCollection_director_connect(IVideoDeviceCollection self, long cptr, boolean memOwn, boolean weakGlobal);
  public final static native void IVideoDeviceCollection_change_ownership(IVideoDeviceCollection self, long cptr, boolean takeOrRelease);
  public final static native long IVideoDeviceManager_enumerateVideoDevices(long jarg1, IVideoDeviceManager jarg1_);
  public final static native int IVideoDeviceManager_setDevice(long jarg1, IVideoDeviceManager jarg1_, String jarg2);
  public final static native int IVideoDeviceManager_getDevice(long jarg1, IVideoDeviceManager jarg1_, String jarg2);
  public final static native int IVideoDeviceManager_startDeviceTest(long jarg1, IVideoDeviceManager jarg1_, long jarg2);
  public final static native int IVideoDeviceManager_stopDeviceTest(long jarg1, IVideoDeviceManager jarg1_);
  public final static native void IVideoDeviceManager_release(long jarg1, IVideoDeviceManager jarg1_);
  public final static native void IVideoDeviceManager_director_connect(IVideoDeviceManager self, long cptr, boolean memOwn, boolean weakGlobal);
  public final static native void IVideoDeviceManager_change_ownership(IVideoDeviceManager self, long cptr, boolean takeOrRelease);
  /**
   * jarg7 is a BigInteger because it carries an unsigned 64-bit value, and a signed Java long
   * stops at 2^63-1. For example, 2^64-1 is 18446744073709551615, which fits here but would read
   * as -1 in a long. jarg2 is the raw address of the frame data, so the native side can read it
   * without any copy into Java arrays.
   */
  public final static native void IVideoFrameConsumer_consumeVideoFrame(long jarg1, IVideoFrameConsumer jarg1_, long jarg2, int jarg3, int jarg4, int jarg5, int jarg6, java.math.BigInteger jarg7);
  public final static native void IVideoFrameConsumer_director_connect(IVideoFrameConsumer self, long cptr, boolean memOwn, boolean weakGlobal);
  public final static native void IVideoFrameConsumer_change_ownership(IVideoFrameConsumer self, long cptr, boolean takeOrRelease);
  /**
   * The consumer arrives as an address plus its wrapper, following the same pairing rule as the
   * receiver.
   */
  public final static native boolean IVideoSource_onInitialize(long jarg1, IVideoSource jarg1_, long jarg2, IVideoFrameConsumer jarg2_);
  public final static native void IVideoSource_onDispose(long jarg1, IVideoSource jarg1_);
  public final static native boolean IVideoSource_onStart(long jarg1, IVideoSource jarg1_);
  public final static native void IVideoSource_onStop(long jarg1, IVideoSource jarg1_);
  public final static native int IVideoSource_getBufferType(long jarg1, IVideoSource jarg1_);
  public final static native int IVideoSource_getCaptureType(long jarg1, IVideoSource jarg1_);
  /**
   * A Java implementation of the video source must connect through this before native code can
   * call back into it.
   */
  public final static native void IVideoSource_director_connect(IVideoSource self, long cptr, boolean memOwn, boolean weakGlobal);
  public final static native void IVideoSource_change_ownership(IVideoSource self, long cptr, boolean takeOrRelease);
  public final static native boolean IVideoFrameObserver_getRotationApplied(long jarg1, IVideoFrameObserver jarg1_);
  /**
   * The SwigExplicit variants run the native base implementation directly and skip dispatch to
   * Java overrides. A Java override that calls super lands here instead of re-entering itself
   * through the proxy and recursing without end.
   */
  public final static native boolean IVideoFrameObserver_getRotationAppliedSwigExplicitIVideoFrameObserver(long jarg1, IVideoFrameObserver jarg1_);
  public final static native boolean IVideoFrameObserver_onCaptureVideoFrame(long jarg1, IVideoFrameObserver jarg1_, long jarg2, IVideoFrameObserver.VideoFrame jarg2_);
  public final static native boolean IVideoFrameObserver_onPreEncodeVideoFrame(long jarg1, IVideoFrameObserver jarg1_, long jarg2, IVideoFrameObserver.VideoFrame jarg2_);
  /**
   * This is the base-only path for the pre-encode callback, for the same reason as above.
   */
  public final static native boolean IVideoFrameObserver_onPreEncodeVideoFrameSwigExplicitIVideoFrameObserver(long jarg1, IVideoFrameObserver jarg1_, long jarg2, IVideoFrameObserver.VideoFrame jarg2_);
  public final static native boolean IVideoFrameObserver_onRenderVideoFrame(long jarg1, IVideoFrameObserver jarg1_, long jarg2, long jarg3, IVideoFrameObserver.VideoFrame jarg3_);
  public final static native boolean IVideoFrameObserver_onRenderVideoFrameEx(long jarg1, IVideoFrameObserver jarg1_, String jarg2, long jarg3, long jarg4, IVideoFrameObserver.VideoFrame jarg4_);
  /**
   * This is the base-only path for the extended render callback, which takes the extra String
   * argument.
   */
  public final static native boolean IVideoFrameObserver_onRenderVideoFrameExSwigExplicitIVideoFrameObserver(long jarg1, IVideoFrameObserver jarg1_, String jarg2, long jarg3, long jarg4, IVideoFrameObserver.VideoFrame jarg4_);
  public final static native int IVideoFrameObserver_getVideoFormatPreference(long jarg1, IVideoFrameObserver jarg1_);
  public final static native int IVideoFrameObserver_getVideoFormatPreferenceSwigExplicitIVideoFrameObserver(long jarg1, IVideoFrameObserver jarg1_);
  public final static native boolean IVideoFrameObserver_isMultipleChannelFrameWanted(long jarg1, IVideoFrameObserver jarg1_);
  public final static native boolean IVideoFrameObserver_isMultipleChannelFrameWantedSwigExplicitIVideoFrameObserver(long jarg1, IVideoFrameObserver jarg1_);
  public final static native long IVideoFrameObserver_getObservedFramePosition(long jarg1, IVideoFrameObserver jarg1_);
  public final static native long IVideoFrameObserver_getObservedFramePositionSwigExplicitIVideoFrameObserver(long jarg1, IVideoFrameObserver jarg1_);
  public final static native int IVideoFrameObserver_getVideoFrameMode(long jarg1, IVideoFrameObserver jarg1_);
  /**
   * Observers implemented in Java depend on this connection for every frame callback listed above.
   */
  public final static native void IVideoFrameObserver_director_connect(IVideoFrameObserver self, long cptr, boolean memOwn, boolean weakGlobal);
  public final static native void IVideoFrameObserver_change_ownership(IVideoFrameObserver self, long cptr, boolean takeOrRelease);
  /**
   * The config fields have no Java-side storage. Each get or set reads or writes the native struct
   * through the address, so a value read back always reflects native state. This also means the
   * struct must still be alive at every access.
   */
  public final static native void InjectStreamConfig_width_set(long jarg1, InjectStreamConfig jarg1_, int jarg2);
  public final static native int InjectStreamConfig_width_get(long jarg1, InjectStreamConfig jarg1_);
  public final static native void InjectStreamConfig_height_set(long jarg1, InjectStreamConfig jarg1_, int jarg2);
  public final static native int InjectStreamConfig_height_get(long jarg1, InjectStreamConfig jarg1_);
  public final static native void InjectStreamConfig_videoGop_set(long jarg1, InjectStreamConfig jarg1_, int jarg2);
  public final static native int InjectStreamConfig_videoGop_get(long jarg1, InjectStreamConfig jarg1_);
  public final static native void InjectStreamConfig_videoFramerate_set(long jarg1, InjectStreamConfig jarg1_, int jarg2);
  public final static native int InjectStreamConfig_videoFramerate_get(long jarg1, InjectStreamConfig jarg1_);
  public final static native void InjectStreamConfig_videoBitrate_set(long jarg1, InjectStreamConfig jarg1_, int jarg2);
  public final static native int InjectStreamConfig_videoBitrate_get(long jarg1, InjectStreamConfig jarg1_);
  public final static native void InjectStreamConfig_audioSampleRate_set(long jarg1, InjectStreamConfig jarg1_, int jarg2);
  public final static native int InjectStreamConfig_audioSampleRate_get(long jarg1, InjectStreamConfig jarg1_);
  public final static native void InjectStreamConfig_audioBitrate_set(long jarg1, InjectStreamConfig jarg1_, int jarg2);
  public final static native int InjectStreamConfig_audioBitrate_get(long jarg1, InjectStreamConfig jarg1_);
  public final static native void InjectStreamConfig_audioChannels_set(long jarg1, InjectStreamConfig jarg1_, int jarg2);
  public final static native int InjectStreamConfig_audioChannels_get(long jarg1, InjectStreamConfig jarg1_);
  public final static native int IRtcEngine_setRecordingAudioFrameParameters(long jarg1, IRtcEngine jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native int IRtcEngine_setPlaybackAudioFrameParameters(long jarg1, IRtcEngine jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  /**
   * Enum and flag values are read from the native library at run time rather than written as
   * literals. This keeps them matched to the library actually loaded.
   */
  public final static native int IVideoFrameObserver_FRAME_TYPE_YUV420_get();
  public final static native int IVideoFrameObserver_FRAME_TYPE_RGBA_get();
  public final static native int IVideoFrameObserver_POSITION_POST_CAPTURER_get();
  public final static native int IVideoFrameObserver_POSITION_PRE_RENDERER_get();
  public final static native int IVideoFrameObserver_POSITION_PRE_ENCODER_get();
  public final static native int IVideoFrameObserver_VIDEO_FRAME_MODE_READONLY_get();
  public final static native int IVideoFrameObserver_VIDEO_FRAME_MODE_WRITE_get();
  /**
   * The frame fields are accessors on native memory, just as the config fields are. Nothing is
   * cached in the wrapper.
   */
  public final static native void IVideoFrameObserver_VideoFrame_type_set(long jarg1, IVideoFrameObserver.VideoFrame jarg1_, int jarg2);
  public final static native int IVideoFrameObserver_VideoFrame_type_get(long jarg1, IVideoFrameObserver.VideoFrame jarg1_);
  public final static native void IVideoFrameObserver_VideoFrame_width_set(long jarg1, IVideoFrameObserver.VideoFrame jarg1_, int jarg2);
  public final static native int IVideoFrameObserver_VideoFrame_width_get(long jarg1, IVideoFrameObserver.VideoFrame jarg1_);
  public final static native void IVideoFrameObserver_VideoFrame_height_set(long jarg1, IVideoFrameObserver.VideoFrame jarg1_, int jarg2);
  public final static native int IVideoFrameObserver_VideoFrame_height_get(long jarg1, IVideoFrameObserver.VideoFrame jarg1_);
  public final static native void IVideoFrameObserver_VideoFrame_yStride_set(long jarg1, IVideoFrameObserver.VideoFrame jarg1_, int jarg2);
  public final static native int IVideoFrameObserver_VideoFrame_yStride_get(long jarg1, IVideoFrameObserver.VideoFrame jarg1_);
  public final static native void IVideoFrameObserver_VideoFrame_uStride_set(long jarg1, IVideoFrameObserver.VideoFrame jarg1_, int jarg2);
  public final static native int IVideoFrameObserver_VideoFrame_uStride_get(long jarg1, IVideoFrameObserver.VideoFrame jarg1_);
  public final static native void IVideoFrameObserver_VideoFrame_vStride_set(long jarg1, IVideoFrameObserver.VideoFrame jarg1_, int jarg2);
  public final static native int IVideoFrameObserver_VideoFrame_vStride_get(long jarg1, IVideoFrameObserver.VideoFrame jarg1_);
  /**
   * The plane pointers travel as long addresses, and nothing here bounds them. Their valid size
   * follows from stride and height. For a 640x480 YUV420 frame with yStride 640, the Y plane spans
   * 640*480 = 307200 bytes. U and V, at stride 320 over 240 rows, span 76800 bytes each.
   */
  public final static native void IVideoFrameObserver_VideoFrame_yBuffer_set(long jarg1, IVideoFrameObserver.VideoFrame jarg1_, long jarg2);
  public final static native long IVideoFrameObserver_VideoFrame_yBuffer_get(long jarg1, IVideoFrameObserver.VideoFrame jarg1_);
  public final static native void IVideoFrameObserver_VideoFrame_uBuffer_set(long jarg1, IVideoFrameObserver.VideoFrame jarg1_, long jarg2);
  public final static native long IVideoFrameObserver_VideoFrame_uBuffer_get(long jarg1, IVideoFrameObserver.VideoFrame jarg1_);
  public final static native void IVideoFrameObserver_VideoFrame_vBuffer_set(long jarg1, IVideoFrameObserver.VideoFrame jarg1_, long jarg2);
  public final static native long IVideoFrameObserver_VideoFrame_vBuffer_get(long jarg1, IVideoFrameObserver.VideoFrame jarg1_);
  public final static native void IVideoFrameObserver_VideoFrame_rotation_set(long jarg1, IVideoFrameObserver.VideoFrame jarg1_, int jarg2);
  public final static native int IVideoFrameObserver_VideoFrame_rotation_get(long jarg1, IVideoFrameObserver.VideoFrame jarg1_);
  /**
   * renderTimeMs uses a long, so millisecond timestamps are not truncated to 32 bits.
   */
  public final static native void IVideoFrameObserver_VideoFrame_renderTimeMs_set(long jarg1, IVideoFrameObserver.VideoFrame jarg1_, long jarg2);
  public final static native long IVideoFrameObserver_VideoFrame_renderTimeMs_get(long jarg1, IVideoFrameObserver.VideoFrame jarg1_);
  public final static native void IVideoFrameObserver_VideoFrame_avsync_type_set(long jarg1, IVideoFrameObserver.VideoFrame jarg1_, int jarg2);
  public final static native int IVideoFrameObserver_VideoFrame_avsync_type_get(long jarg1, IVideoFrameObserver.VideoFrame jarg1_);
  /**
   * This is the base-only engine path for interop, and it bypasses any Java override.
   */
  public final static native int IRtcEngine_enableWebSdkInteroperabilitySwigExplicitIRtcEngine(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  /**
   * The audio and video stream state and error codes are fetched once per call from native code
   * and are not cached here.
   */
  public final static native int LOCAL_AUDIO_STREAM_STATE_RECORDING_get();
  public final static native int LOCAL_AUDIO_STREAM_STATE_ENCODING_get();
  public final static native int LOCAL_AUDIO_STREAM_STATE_FAILED_get();
  public final static native int LOCAL_AUDIO_STREAM_STATE_STOPPED_get();
  public final static native int LOCAL_AUDIO_STREAM_ERROR_OK_get();
  public final static native int LOCAL_AUDIO_STREAM_ERROR_FAILURE_get();
  public final static native int LOCAL_AUDIO_STREAM_ERROR_DEVICE_NO_PERMISSION_get();
  public final static native int LOCAL_AUDIO_STREAM_ERROR_DEVICE_BUSY_get();
  public final static native int LOCAL_AUDIO_STREAM_ERROR_RECORD_FAILURE_get();
  public final static native int LOCAL_AUDIO_STREAM_ERROR_ENCODE_FAILURE_get();
  public final static native int LOCAL_AUDIO_STREAM_ERROR_NO_PLAYOUT_DEVICE_get();
  public final static native int LOCAL_AUDIO_STREAM_ERROR_NO_RECORDING_DEVICE_get();
  public final static native int LOCAL_VIDEO_STREAM_STATE_CAPTURING_get();
  public final static native int LOCAL_VIDEO_STREAM_STATE_ENCODING_get();
  public final static native int LOCAL_VIDEO_STREAM_STATE_FAILED_get();
  public final static native int LOCAL_VIDEO_STREAM_STATE_STOPPED_get();
  public final static native int LOCAL_VIDEO_STREAM_ERROR_OK_get();
  public final static native int LOCAL_VIDEO_STREAM_ERROR_FAILURE_get();
  public final static native int LOCAL_VIDEO_STREAM_ERROR_DEVICE_NO_PERMISSION_get();
  public final static native int LOCAL_VIDEO_STREAM_ERROR_DEVICE_BUSY_get();
  public final static native int LOCAL_VIDEO_STREAM_ERROR_CAPTURE_FAILURE_get();
  public final static native int LOCAL_VIDEO_STREAM_ERROR_ENCODE_FAILURE_get();
  public final static native int LOCAL_VIDEO_STREAM_ERROR_DEVICE_NOT_FOUND_get();
  public final static native int LASTMILE_PROBE_RESULT_UNAVAILABLE_get();
  public final static native int LASTMILE_PROBE_RESULT_INCOMPLETE_NO_BWE_get();
  public final static native int LASTMILE_PROBE_RESULT_COMPLETE_get();
  public final static native long IRtcEngine_getLogger(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_setLogFile(long jarg1, IRtcEngine jarg1_, String jarg2);
  public final static native int IRtcEngine_setLogFilter(long jarg1, IRtcEngine jarg1_, long jarg2);
  public final static native int IRtcEngine_setLogFileSize(long jarg1, IRtcEngine jarg1_, long jarg2);
  /**
   * The log filter levels are likewise native values.
   */
  public final static native int LOG_FILTER_OFF_get();
  public final static native int LOG_FILTER_DEBUG_get();
  public final static native int LOG_FILTER_INFO_get();
  public final static native int LOG_FILTER_WARN_get();
  public final static native int LOG_FILTER_ERROR_get();
  public final static native int LOG_FILTER_CRITICAL_get();
  public final static native int LOG_FILTER_MASK_get();
  public final static native int LOG_LEVEL_LOG_LEVEL_ERROR_get();
  /**
   * This base-only variant lets an overriding Java engine class call the native behaviour without
   * recursing.
   */
  public final static native int IRtcEngine_removePublishStreamUrlSwigExplicitIRtcEngine(long jarg1, IRtcEngine jarg1_, String jarg2);
  /**
   * setLiveTranscoding has both a dispatching form and a base-only form. Only the one below goes
   * through Java overrides.
   */
  public final static native int IRtcEngine_setLiveTranscodingSwigExplicitIRtcEngine(long jarg1, IRtcEngine jarg1_, long jarg2, LiveTranscoding jarg2_);
  public final static native int IRtcEngine_setLiveTranscoding(long jarg1, IRtcEngine jarg1_, long jarg2, LiveTranscoding jarg2_);
  public final static native int IRtcEngine_registerLocalUserAccount(long jarg1, IRtcEngine jarg1_, String jarg2, String jarg3);
  /**
   * These are base-only forms of both echo test overloads, keeping the same _0 and _1 split as the
   * dispatching pair.
   */
  public final static native int IRtcEngine_startEchoTestSwigExplicitIRtcEngine__SWIG_0(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_startEchoTestSwigExplicitIRtcEngine__SWIG_1(long jarg1, IRtcEngine jarg1_, int jarg2);
  public final static native long IRtcEngine_getMediaEngine(long jarg1, IRtcEngine jarg1_);
  /**
   * Native code reads the file path from jarg2 as a string, so the path must be meaningful to the
   * native file layer.
   */
  public final static native int IRtcEngine_startAudioMixing(long jarg1, IRtcEngine jarg1_, String jarg2, boolean jarg3, boolean jarg4, int jarg5);
  public final static native int IRtcEngine_stopAudioMixing(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_pauseAudioMixing(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_resumeAudioMixing(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_setAudioMixingPosition(long jarg1, IRtcEngine jarg1_, int jarg2);
  public final static native int IRtcEngine_setAudioMixingPlaybackSpeed(long jarg1, IRtcEngine jarg1_, int jarg2);
  public final static native int IRtcEngine_getCallId(long jarg1, IRtcEngine jarg1_, long jarg2);
  public final static native int IRtcEngine_getAudioMixingCurrentPosition(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_getAudioMixingDuration(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_removePublishStreamUrl(long jarg1, IRtcEngine jarg1_, String jarg2);
  public final static native int IRtcEngine_renewToken(long jarg1, IRtcEngine jarg1_, String jarg2);
}
