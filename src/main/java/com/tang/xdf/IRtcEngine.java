/*
 * Exposes a native real-time engine to Java: each instance holds a native engine address plus an
 * ownership flag. Nearly every method forwards that address, the Java object and its arguments to
 * one xdfsdkJNI entry and returns the native result unchanged. Enum arguments travel as their
 * swigValue() integers, and struct-like arguments as native addresses taken with their own
 * getCPtr, so a null argument reaches native code as address 0. Seven methods choose between two
 * native entries depending on whether the runtime class is IRtcEngine itself or a subclass. There
 * is no finalize(), so the address is cleared only through delete() or swigDirectorDisconnect().
 */
package com.tang.xdf;

public class IRtcEngine {
  /**
   * Native engine address; once delete() has zeroed it, every forwarding method passes 0 to native
   * code.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper counts as responsible for the native engine; delete() throws rather
   * than destroy an owned engine, and the ownership methods flip this together with the native
   * side.
   */
  protected transient boolean swigCMemOwn;

  protected IRtcEngine(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass an engine to native calls; a null engine becomes address 0.
   */
  protected static long getCPtr(IRtcEngine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An owning wrapper gets UnsupportedOperationException instead of a native free. The flag is
   * cleared before the throw but the address is not. So for an engine built by the public
   * constructor, the first call throws and a second call only zeroes swigCPtr, while a non-owning
   * wrapper has its address zeroed at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clearing ownership first makes the following delete() take the non-throwing path, so
   * disconnecting only zeroes the address.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * The Java flag is updated before the native side is told, so both agree this wrapper is no
   * longer responsible; afterwards delete() no longer throws.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    xdfsdkJNI.IRtcEngine_change_ownership(this, swigCPtr, false);
  }

  /**
   * Marks this wrapper as owner on both sides again; a later delete() will then throw instead of
   * clearing the address.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    xdfsdkJNI.IRtcEngine_change_ownership(this, swigCPtr, true);
  }

  /**
   * Returns a non-owning wrapper, so deleting it never frees the media engine; a zero native
   * address yields null, which callers must check.
   */
  public IMediaEngine getMediaEngine() {
    long cPtr = xdfsdkJNI.IRtcEngine_getMediaEngine(swigCPtr, this);
    return (cPtr == 0) ? null : new IMediaEngine(cPtr, false);
  }

  /**
   * The context is passed both as its native address and as the Java object, which keeps the Java
   * object reachable while the native call runs.
   */
  public int initialize(RtcEngineContext context) {
    return xdfsdkJNI.IRtcEngine_initialize(swigCPtr, this, RtcEngineContext.getCPtr(context), context);
  }

  /**
   * The two overloads reach distinct native entries; the no-argument form does not supply a sync
   * value from Java.
   */
  public void release(boolean sync) {
    xdfsdkJNI.IRtcEngine_release__SWIG_0(swigCPtr, this, sync);
  }

  public void release() {
    xdfsdkJNI.IRtcEngine_release__SWIG_1(swigCPtr, this);
  }

  public int setChannelProfile(CHANNEL_PROFILE_TYPE profile) {
    return xdfsdkJNI.IRtcEngine_setChannelProfile(swigCPtr, this, profile.swigValue());
  }

  public int setClientRole(CLIENT_ROLE_TYPE role) {
    return xdfsdkJNI.IRtcEngine_setClientRole(swigCPtr, this, role.swigValue());
  }

  public int joinChannel(String token, String channelId, String info, long uid) {
    return xdfsdkJNI.IRtcEngine_joinChannel(swigCPtr, this, token, channelId, info, uid);
  }

  public int switchChannel(String token, String channelId) {
    return xdfsdkJNI.IRtcEngine_switchChannel(swigCPtr, this, token, channelId);
  }

  public int leaveChannel() {
    return xdfsdkJNI.IRtcEngine_leaveChannel(swigCPtr, this);
  }

  public int renewToken(String token) {
    return xdfsdkJNI.IRtcEngine_renewToken(swigCPtr, this, token);
  }

  public int queryInterface(INTERFACE_ID_TYPE iid, SWIGTYPE_p_p_void inter) {
    return xdfsdkJNI.IRtcEngine_queryInterface(swigCPtr, this, iid.swigValue(), SWIGTYPE_p_p_void.getCPtr(inter));
  }

  public int registerLocalUserAccount(String appId, String userAccount) {
    return xdfsdkJNI.IRtcEngine_registerLocalUserAccount(swigCPtr, this, appId, userAccount);
  }

  public int enableVideo() {
    return xdfsdkJNI.IRtcEngine_enableVideo(swigCPtr, this);
  }

  public int disableVideo() {
    return xdfsdkJNI.IRtcEngine_disableVideo(swigCPtr, this);
  }

  public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
    return xdfsdkJNI.IRtcEngine_setVideoEncoderConfiguration(swigCPtr, this, VideoEncoderConfiguration.getCPtr(config), config);
  }

  public int setCameraCapturerConfiguration(CameraCapturerConfiguration config) {
    return xdfsdkJNI.IRtcEngine_setCameraCapturerConfiguration(swigCPtr, this, CameraCapturerConfiguration.getCPtr(config), config);
  }

  public int setupLocalVideo(VideoCanvas canvas) {
    return xdfsdkJNI.IRtcEngine_setupLocalVideo(swigCPtr, this, VideoCanvas.getCPtr(canvas), canvas);
  }

  public int setupRemoteVideo(VideoCanvas canvas) {
    return xdfsdkJNI.IRtcEngine_setupRemoteVideo(swigCPtr, this, VideoCanvas.getCPtr(canvas), canvas);
  }

  public int startPreview() {
    return xdfsdkJNI.IRtcEngine_startPreview(swigCPtr, this);
  }

  public int stopPreview() {
    return xdfsdkJNI.IRtcEngine_stopPreview(swigCPtr, this);
  }

  public int enableAudio() {
    return xdfsdkJNI.IRtcEngine_enableAudio(swigCPtr, this);
  }

  public int enableLocalAudio(boolean enabled) {
    return xdfsdkJNI.IRtcEngine_enableLocalAudio(swigCPtr, this, enabled);
  }

  public int disableAudio() {
    return xdfsdkJNI.IRtcEngine_disableAudio(swigCPtr, this);
  }

  public int setAudioProfile(AUDIO_PROFILE_TYPE profile, AUDIO_SCENARIO_TYPE scenario) {
    return xdfsdkJNI.IRtcEngine_setAudioProfile(swigCPtr, this, profile.swigValue(), scenario.swigValue());
  }

  public int muteLocalAudioStream(boolean mute) {
    return xdfsdkJNI.IRtcEngine_muteLocalAudioStream(swigCPtr, this, mute);
  }

  public int muteAllRemoteAudioStreams(boolean mute) {
    return xdfsdkJNI.IRtcEngine_muteAllRemoteAudioStreams(swigCPtr, this, mute);
  }

  public int setDefaultMuteAllRemoteAudioStreams(boolean mute) {
    return xdfsdkJNI.IRtcEngine_setDefaultMuteAllRemoteAudioStreams(swigCPtr, this, mute);
  }

  public int muteRemoteAudioStream(long uid, boolean mute) {
    return xdfsdkJNI.IRtcEngine_muteRemoteAudioStream(swigCPtr, this, uid, mute);
  }

  public int muteLocalVideoStream(boolean mute) {
    return xdfsdkJNI.IRtcEngine_muteLocalVideoStream(swigCPtr, this, mute);
  }

  public int enableLocalVideo(boolean mute) {
    return xdfsdkJNI.IRtcEngine_enableLocalVideo(swigCPtr, this, mute);
  }

  public int muteAllRemoteVideoStreams(boolean mute) {
    return xdfsdkJNI.IRtcEngine_muteAllRemoteVideoStreams(swigCPtr, this, mute);
  }

  public int setDefaultMuteAllRemoteVideoStreams(boolean mute) {
    return xdfsdkJNI.IRtcEngine_setDefaultMuteAllRemoteVideoStreams(swigCPtr, this, mute);
  }

  public int muteRemoteVideoStream(long uid, boolean mute) {
    return xdfsdkJNI.IRtcEngine_muteRemoteVideoStream(swigCPtr, this, uid, mute);
  }

  public int setExternalVideoSource(boolean enabled, boolean useTexture) {
    return xdfsdkJNI.IRtcEngine_setExternalVideoSource(swigCPtr, this, enabled, useTexture);
  }

  public int enableAudioVolumeIndication(int interval, int smooth, boolean report_vad) {
    return xdfsdkJNI.IRtcEngine_enableAudioVolumeIndication(swigCPtr, this, interval, smooth, report_vad);
  }

  public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
    return xdfsdkJNI.IRtcEngine_startAudioMixing(swigCPtr, this, filePath, loopback, replace, cycle);
  }

  public int stopAudioMixing() {
    return xdfsdkJNI.IRtcEngine_stopAudioMixing(swigCPtr, this);
  }

  public int pauseAudioMixing() {
    return xdfsdkJNI.IRtcEngine_pauseAudioMixing(swigCPtr, this);
  }

  public int resumeAudioMixing() {
    return xdfsdkJNI.IRtcEngine_resumeAudioMixing(swigCPtr, this);
  }

  public int adjustAudioMixingVolume(int volume) {
    return xdfsdkJNI.IRtcEngine_adjustAudioMixingVolume(swigCPtr, this, volume);
  }

  public int getAudioMixingDuration() {
    return xdfsdkJNI.IRtcEngine_getAudioMixingDuration(swigCPtr, this);
  }

  public int getAudioMixingCurrentPosition() {
    return xdfsdkJNI.IRtcEngine_getAudioMixingCurrentPosition(swigCPtr, this);
  }

  public int setAudioMixingPosition(int pos) {
    return xdfsdkJNI.IRtcEngine_setAudioMixingPosition(swigCPtr, this, pos);
  }

  /**
   * The logger comes back as a raw long rather than a wrapper, so no ownership or lifetime
   * handling applies to it in Java.
   */
  public long getLogger() {
    return xdfsdkJNI.IRtcEngine_getLogger(swigCPtr, this);
  }

  public int setLogFile(String filePath) {
    return xdfsdkJNI.IRtcEngine_setLogFile(swigCPtr, this, filePath);
  }

  public int setLogFilter(long filter) {
    return xdfsdkJNI.IRtcEngine_setLogFilter(swigCPtr, this, filter);
  }

  public int setLogFileSize(long fileSizeInKBytes) {
    return xdfsdkJNI.IRtcEngine_setLogFileSize(swigCPtr, this, fileSizeInKBytes);
  }

  public int setLocalVideoMirrorMode(VIDEO_MIRROR_MODE_TYPE mode) {
    return xdfsdkJNI.IRtcEngine_setLocalVideoMirrorMode(swigCPtr, this, mode.swigValue());
  }

  public int switchCamera() {
    return xdfsdkJNI.IRtcEngine_switchCamera(swigCPtr, this);
  }

  public int setExternalAudioSource(boolean enabled, int sampleRate, int channels) {
    return xdfsdkJNI.IRtcEngine_setExternalAudioSource(swigCPtr, this, enabled, sampleRate, channels);
  }

  /**
   * The mode enum is sent as its swigValue() integer; the three int arguments are forwarded
   * without any range check on the Java side.
   */
  public int setRecordingAudioFrameParameters(int sampleRate, int channel, RAW_AUDIO_FRAME_OP_MODE_TYPE mode, int samplesPerCall) {
    return xdfsdkJNI.IRtcEngine_setRecordingAudioFrameParameters(swigCPtr, this, sampleRate, channel, mode.swigValue(), samplesPerCall);
  }

  public int setPlaybackAudioFrameParameters(int sampleRate, int channel, RAW_AUDIO_FRAME_OP_MODE_TYPE mode, int samplesPerCall) {
    return xdfsdkJNI.IRtcEngine_setPlaybackAudioFrameParameters(swigCPtr, this, sampleRate, channel, mode.swigValue(), samplesPerCall);
  }

  public int adjustPlaybackSignalVolume(int volume) {
    return xdfsdkJNI.IRtcEngine_adjustPlaybackSignalVolume(swigCPtr, this, volume);
  }

  public int adjustRecordingSignalVolume(int volume) {
    return xdfsdkJNI.IRtcEngine_adjustRecordingSignalVolume(swigCPtr, this, volume);
  }

  public int getCallId(SWIGTYPE_p_AutoPtrT_IString_t callId) {
    return xdfsdkJNI.IRtcEngine_getCallId(swigCPtr, this, SWIGTYPE_p_AutoPtrT_IString_t.getCPtr(callId));
  }

  /**
   * Only the native address held by build is passed, so a null wrapper sends 0; the version text
   * is the return value.
   */
  public String getVersion(SWIGTYPE_p_int build) {
    return xdfsdkJNI.IRtcEngine_getVersion(swigCPtr, this, SWIGTYPE_p_int.getCPtr(build));
  }

  public int enableLastmileTest() {
    return xdfsdkJNI.IRtcEngine_enableLastmileTest(swigCPtr, this);
  }

  public int disableLastmileTest() {
    return xdfsdkJNI.IRtcEngine_disableLastmileTest(swigCPtr, this);
  }

  public String getErrorDescription(int code) {
    return xdfsdkJNI.IRtcEngine_getErrorDescription(swigCPtr, this, code);
  }

  public int enableAEC(boolean enabled) {
    return xdfsdkJNI.IRtcEngine_enableAEC(swigCPtr, this, enabled);
  }

  public int enableAGC(boolean enabled) {
    return xdfsdkJNI.IRtcEngine_enableAGC(swigCPtr, this, enabled);
  }

  public int setEnableSpeakerphone(boolean speakerOn) {
    return xdfsdkJNI.IRtcEngine_setEnableSpeakerphone(swigCPtr, this, speakerOn);
  }

  public int enableDualStreamMode(boolean enabled) {
    return xdfsdkJNI.IRtcEngine_enableDualStreamMode(swigCPtr, this, enabled);
  }

  /**
   * Unlike muteRemoteAudioStream and muteRemoteVideoStream, the uid here is an int, so values
   * above Integer.MAX_VALUE cannot be passed.
   */
  public int setRemoteVideoStreamType(int uid, REMOTE_VIDEO_STREAM_TYPE video_stream_type) {
    return xdfsdkJNI.IRtcEngine_setRemoteVideoStreamType(swigCPtr, this, uid, video_stream_type.swigValue());
  }

  public int setRemoteDefaultVideoStreamType(REMOTE_VIDEO_STREAM_TYPE video_stream_type) {
    return xdfsdkJNI.IRtcEngine_setRemoteDefaultVideoStreamType(swigCPtr, this, video_stream_type.swigValue());
  }

  public int takeScreenShot(String filename, int uid, int channelId, String channel_name) {
    return xdfsdkJNI.IRtcEngine_takeScreenShot(swigCPtr, this, filename, uid, channelId, channel_name);
  }

  /**
   * When the runtime class is exactly IRtcEngine, the plain native entry is used. For a Java
   * subclass, the SwigExplicit entry is used; in SWIG director wrappers that entry calls the
   * native base implementation directly instead of dispatching virtually. As a result, a subclass
   * override that calls super reaches native code rather than being routed back into itself. The
   * same test appears in the next six methods.
   */
  public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
    if (getClass() == IRtcEngine.class) return xdfsdkJNI.IRtcEngine_addPublishStreamUrl(swigCPtr, this, url, transcodingEnabled); else return xdfsdkJNI.IRtcEngine_addPublishStreamUrlSwigExplicitIRtcEngine(swigCPtr, this, url, transcodingEnabled);
  }

  public int removePublishStreamUrl(String url) {
    if (getClass() == IRtcEngine.class) return xdfsdkJNI.IRtcEngine_removePublishStreamUrl(swigCPtr, this, url); else return xdfsdkJNI.IRtcEngine_removePublishStreamUrlSwigExplicitIRtcEngine(swigCPtr, this, url);
  }

  public int setLiveTranscoding(LiveTranscoding transcoding) {
    if (getClass() == IRtcEngine.class) return xdfsdkJNI.IRtcEngine_setLiveTranscoding(swigCPtr, this, LiveTranscoding.getCPtr(transcoding), transcoding); else return xdfsdkJNI.IRtcEngine_setLiveTranscodingSwigExplicitIRtcEngine(swigCPtr, this, LiveTranscoding.getCPtr(transcoding), transcoding);
  }

  /**
   * Same class-based dispatch; this overload and the next use separate native entries, one without
   * and one with the interval.
   */
  public int startEchoTest() {
    if (getClass() == IRtcEngine.class) return xdfsdkJNI.IRtcEngine_startEchoTest__SWIG_0(swigCPtr, this); else return xdfsdkJNI.IRtcEngine_startEchoTestSwigExplicitIRtcEngine__SWIG_0(swigCPtr, this);
  }

  public int startEchoTest(int intervalInSeconds) {
    if (getClass() == IRtcEngine.class) return xdfsdkJNI.IRtcEngine_startEchoTest__SWIG_1(swigCPtr, this, intervalInSeconds); else return xdfsdkJNI.IRtcEngine_startEchoTestSwigExplicitIRtcEngine__SWIG_1(swigCPtr, this, intervalInSeconds);
  }

  public int addInjectStreamUrl(String url, InjectStreamConfig config) {
    if (getClass() == IRtcEngine.class) return xdfsdkJNI.IRtcEngine_addInjectStreamUrl(swigCPtr, this, url, InjectStreamConfig.getCPtr(config), config); else return xdfsdkJNI.IRtcEngine_addInjectStreamUrlSwigExplicitIRtcEngine(swigCPtr, this, url, InjectStreamConfig.getCPtr(config), config);
  }

  public int enableWebSdkInteroperability(boolean enabled) {
    if (getClass() == IRtcEngine.class) return xdfsdkJNI.IRtcEngine_enableWebSdkInteroperability(swigCPtr, this, enabled); else return xdfsdkJNI.IRtcEngine_enableWebSdkInteroperabilitySwigExplicitIRtcEngine(swigCPtr, this, enabled);
  }

  public int setAudioMixingPlaybackSpeed(int speed) {
    return xdfsdkJNI.IRtcEngine_setAudioMixingPlaybackSpeed(swigCPtr, this, speed);
  }

  /**
   * Creates and owns a fresh native engine, then connects this Java object to it as a director, so
   * native calls of overridable methods can reach a Java subclass. Because ownership is true here,
   * delete() on such an instance throws until ownership is released.
   */
  public IRtcEngine() {
    this(xdfsdkJNI.new_IRtcEngine(), true);
    xdfsdkJNI.IRtcEngine_director_connect(this, swigCPtr, true, true);
  }

}
