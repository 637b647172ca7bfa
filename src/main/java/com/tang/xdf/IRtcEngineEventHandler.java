/*
 * Java proxy for a native event-handler object reached through the xdfsdkJNI bridge, holding the
 * native address and a flag saying whether Java must free it. The public no-argument constructor
 * allocates the native object and connects it as a SWIG director, so native code can route events
 * to overridden Java methods. Each callback forwards to native code: the plain entry when the
 * runtime class is exactly this class, and the SwigExplicit entry when it is a subclass. Native
 * memory is released through delete, called directly or from finalize. The swigReleaseOwnership
 * and swigTakeOwnership methods move that duty between Java and native code.
 */
package com.tang.xdf;

public class IRtcEngineEventHandler {
	  /**
	   * Address of the native object; 0 means there is none or it has already been released, and
	   * delete relies on that to do nothing a second time. It is transient, so serialization never
	   * copies a raw address.
	   */
	  private transient long swigCPtr;
	  /**
	   * True only while this Java object is responsible for freeing the native object; delete, the
	   * ownership methods and swigDirectorDisconnect all read or change it.
	   */
	  protected transient boolean swigCMemOwn;
	  
	  /**
	   * Wraps an existing native address without allocating anything; cMemoryOwn decides whether a
	   * later delete frees it.
	   */
	  protected IRtcEngineEventHandler(long cPtr, boolean cMemoryOwn)
	  {
	    this.swigCMemOwn = cMemoryOwn;
	    this.swigCPtr = cPtr;
	  }
	  
	  /**
	   * Lets JNI calls accept a null handler: null maps to address 0 instead of throwing.
	   */
	  protected static long getCPtr(IRtcEngineEventHandler obj)
	  {
	    return obj == null ? 0L : obj.swigCPtr;
	  }
	  
	  /**
	   * Garbage-collection fallback for handlers nobody deleted; after an explicit delete the
	   * address is already 0, so this does nothing.
	   */
	  protected void finalize()
	  {
	    delete();
	  }
	  
	  /**
	   * Synchronized so that an explicit call racing with finalize cannot free the same native
	   * object twice. The ownership flag is cleared before the native delete, and the address is
	   * zeroed whether or not it was owned. Example: on an owned handler, the first call frees the
	   * native object and sets the address to 0, and a second call skips everything.
	   */
	  public synchronized void delete()
	  {
	    if (this.swigCPtr != 0L) {
	      if (this.swigCMemOwn)
	      {
	        this.swigCMemOwn = false;
	        xdfsdkJNI.delete_IRtcEngineEventHandler(this.swigCPtr);
	      }
	      this.swigCPtr = 0L;
	    }
	  }
	  
	  /**
	   * Clearing ownership first means the delete that follows only zeroes the Java address and
	   * never frees the native object.
	   */
	  protected void swigDirectorDisconnect() {
	    this.swigCMemOwn = false;
	    delete();
	  }
	  
	  /**
	   * Hands responsibility to native code: delete will then only forget the address, and the
	   * native side is told through change_ownership with false.
	   */
	  public void swigReleaseOwnership() {
	    this.swigCMemOwn = false;
	    xdfsdkJNI.IRtcEngineEventHandler_change_ownership(this, this.swigCPtr, false);
	  }
	  
	  /**
	   * Opposite of swigReleaseOwnership: delete frees the native object again, and native code is
	   * told with true.
	   */
	  public void swigTakeOwnership() {
	    this.swigCMemOwn = true;
	    xdfsdkJNI.IRtcEngineEventHandler_change_ownership(this, this.swigCPtr, true);
	  }
	  
	  /**
	   * Every callback below uses this dispatch. The test is exact class equality, so any subclass
	   * instance takes the SwigExplicit entry, which runs the native base behaviour directly; this
	   * way a subclass that calls super does not have the event dispatched back into its own
	   * override.
	   */
	  public void onWarning(int warn, String msg) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onWarning(this.swigCPtr, this, warn, msg); else
	      xdfsdkJNI.IRtcEngineEventHandler_onWarningSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, warn, msg);
	  }
	  
	  /**
	   * Same dispatch as onWarning, passing the error code and message unchanged.
	   */
	  public void onError(int err, String msg) {
		if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onError(this.swigCPtr, this, err, msg); else
		      xdfsdkJNI.IRtcEngineEventHandler_onErrorSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, err, msg);
	  }
	  
	  /**
	   * The channel name, uid and elapsed value pass to native code without any checks on the Java
	   * side.
	   */
	  public void onJoinChannelSuccess(String channel, long uid, int elapsed) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onJoinChannelSuccess(this.swigCPtr, this, channel, uid, elapsed); else
	      xdfsdkJNI.IRtcEngineEventHandler_onJoinChannelSuccessSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, channel, uid, elapsed);
	  }
	  
	  /**
	   * Same arguments and dispatch as onJoinChannelSuccess, sent to the rejoin entries.
	   */
	  public void onRejoinChannelSuccess(String channel, long uid, int elapsed) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onRejoinChannelSuccess(this.swigCPtr, this, channel, uid, elapsed); else
	      xdfsdkJNI.IRtcEngineEventHandler_onRejoinChannelSuccessSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, channel, uid, elapsed);
	  }
	
	  
	  /**
	   * Struct arguments go across twice, as a native address from RtcStats.getCPtr and as the
	   * Java object; a null stats is sent as address 0 rather than failing here.
	   */
	  public void onLeaveChannel(RtcStats stats) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onLeaveChannel(this.swigCPtr, this, RtcStats.getCPtr(stats), stats); else
	      xdfsdkJNI.IRtcEngineEventHandler_onLeaveChannelSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, RtcStats.getCPtr(stats), stats);
	  }
	  

	  /**
	   * Only primitives are passed, so no conversion or null handling happens in Java.
	   */
	  public void onUserJoined(long uid, int elapsed) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onUserJoined(this.swigCPtr, this, uid, elapsed); else
	      xdfsdkJNI.IRtcEngineEventHandler_onUserJoinedSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, uid, elapsed);
	  }
	  
	  /**
	   * The enum is converted to its native integer with swigValue; a null reason throws
	   * NullPointerException in Java before any native call.
	   */
	  public void onUserOffline(long uid, USER_OFFLINE_REASON_TYPE reason) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onUserOffline(this.swigCPtr, this, uid, reason.swigValue()); else
	      xdfsdkJNI.IRtcEngineEventHandler_onUserOfflineSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, uid, reason.swigValue());
	  }
	  
	  /**
	   * The quality integer is forwarded as given; its range is not checked here.
	   */
	  public void onLastmileQuality(int quality) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onLastmileQuality(this.swigCPtr, this, quality); else
	      xdfsdkJNI.IRtcEngineEventHandler_onLastmileQualitySwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, quality);
	  }
	   

	  /**
	   * Events with no payload pass only the native address and this object, which the native side
	   * needs for its dispatch.
	   */
	  public void onConnectionLost() {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onConnectionLost(this.swigCPtr, this); else
	      xdfsdkJNI.IRtcEngineEventHandler_onConnectionLostSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this);
	  }
	  
	  /**
	   * The token string is forwarded unchanged, and a null token is not rejected here.
	   */
	  public void onTokenPrivilegeWillExpire(String token) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onTokenPrivilegeWillExpire(this.swigCPtr, this, token); else
	      xdfsdkJNI.IRtcEngineEventHandler_onTokenPrivilegeWillExpireSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, token);
	  }
	  
	  
      /**
       * Same address-plus-object passing as onLeaveChannel, so a null stat becomes address 0.
       */
      public void onRtcStats(RtcStats stat) {
        if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onRtcStats(this.swigCPtr, this, RtcStats.getCPtr(stat), stat); else
          xdfsdkJNI.IRtcEngineEventHandler_onRtcStatsSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, RtcStats.getCPtr(stat), stat);
      }
		
	  
	  
	  /**
	   * Both quality values are forwarded unchecked alongside the uid.
	   */
	  public void onNetworkQuality(long uid, int txQuality, int rxQuality) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onNetworkQuality(this.swigCPtr, this, uid, txQuality, rxQuality); else
	      xdfsdkJNI.IRtcEngineEventHandler_onNetworkQualitySwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, uid, txQuality, rxQuality);
	  }

	  
	  
	  /**
	   * RemoteAudioStats is passed both as its address and as the object, the same way
	   * onLeaveChannel passes RtcStats.
	   */
	  public void onRemoteAudioStats(RemoteAudioStats stats) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onRemoteAudioStats(this.swigCPtr, this, RemoteAudioStats.getCPtr(stats), stats); else
	      xdfsdkJNI.IRtcEngineEventHandler_onRemoteAudioStatsSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, RemoteAudioStats.getCPtr(stats), stats);
	  }

      /**
       * Passes the address of the first AudioVolumeInfo together with volumeInfoLen; the length is
       * not compared with anything in Java, so the native side depends on the caller's count.
       */
      public void onAudioVolumeIndication(AudioVolumeInfo volumeInfo, long volumeInfoLen, int totalVolume) {
        if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onAudioVolumeIndication(this.swigCPtr, this, AudioVolumeInfo.getCPtr(volumeInfo), volumeInfo, volumeInfoLen, totalVolume); else
          xdfsdkJNI.IRtcEngineEventHandler_onAudioVolumeIndicationSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, AudioVolumeInfo.getCPtr(volumeInfo), volumeInfo, volumeInfoLen, totalVolume);
      }
	  
	  
	  
	  /**
	   * Width, height and elapsed are plain ints forwarded in that order.
	   */
	  public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onFirstLocalVideoFrame(this.swigCPtr, this, width, height, elapsed); else
	      xdfsdkJNI.IRtcEngineEventHandler_onFirstLocalVideoFrameSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, width, height, elapsed);
	  }

	  

	  
	  /**
	   * The muted flag goes across as a Java boolean without conversion.
	   */
	  public void onUserMuteAudio(long uid, boolean muted) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onUserMuteAudio(this.swigCPtr, this, uid, muted); else
	      xdfsdkJNI.IRtcEngineEventHandler_onUserMuteAudioSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, uid, muted);
	  }
	  
	  /**
	   * Same shape as onUserMuteAudio, sent to the video entries.
	   */
	  public void onUserMuteVideo(long uid, boolean muted) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onUserMuteVideo(this.swigCPtr, this, uid, muted); else
	      xdfsdkJNI.IRtcEngineEventHandler_onUserMuteVideoSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, uid, muted);
	  }

	  
	  /**
	   * The device id string and two integer codes are forwarded untouched.
	   */
	  public void onAudioDeviceStateChanged(String deviceId, int deviceType, int deviceState) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onAudioDeviceStateChanged(this.swigCPtr, this, deviceId, deviceType, deviceState); else
	      xdfsdkJNI.IRtcEngineEventHandler_onAudioDeviceStateChangedSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, deviceId, deviceType, deviceState);
	  }

      /**
       * Both enums are converted with swigValue, so either one being null throws before the native
       * call.
       */
      public void onAudioMixingStateChanged(AUDIO_MIXING_STATE_TYPE state, AUDIO_MIXING_ERROR_TYPE errorCode) {
        if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onAudioMixingStateChanged(this.swigCPtr, this, state.swigValue(), errorCode.swigValue()); else
          xdfsdkJNI.IRtcEngineEventHandler_onAudioMixingStateChangedSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, state.swigValue(), errorCode.swigValue());
      }
	  
	  
	  /**
	   * Same arguments as onAudioDeviceStateChanged, sent to the video device entries.
	   */
	  public void onVideoDeviceStateChanged(String deviceId, int deviceType, int deviceState) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onVideoDeviceStateChanged(this.swigCPtr, this, deviceId, deviceType, deviceState); else
	      xdfsdkJNI.IRtcEngineEventHandler_onVideoDeviceStateChangedSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, deviceId, deviceType, deviceState);
	  }
	  
	  /**
	   * Message data and its length travel as separate arguments, and nothing here checks that
	   * length matches data.
	   */
	  public void onStreamMessage(long uid, int streamId, String data, long length) {
		    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onStreamMessage(this.swigCPtr, this, uid, streamId, data, length); else
		      xdfsdkJNI.IRtcEngineEventHandler_onStreamMessageSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, uid, streamId, data, length);
		  }
	  
	  /**
	   * Payload-free like onConnectionLost.
	   */
	  public void onMediaEngineLoadSuccess() {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onMediaEngineLoadSuccess(this.swigCPtr, this); else
	      xdfsdkJNI.IRtcEngineEventHandler_onMediaEngineLoadSuccessSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this);
	  }
	  
	  /**
	   * State and reason are converted with swigValue, so both must be non-null.
	   */
	  public void onConnectionStateChanged(CONNECTION_STATE_TYPE state, CONNECTION_CHANGED_REASON_TYPE reason) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onConnectionStateChanged(this.swigCPtr, this, state.swigValue(), reason.swigValue()); else
	      xdfsdkJNI.IRtcEngineEventHandler_onConnectionStateChangedSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, state.swigValue(), reason.swigValue());
	  }

	  
	  /**
	   * The url and error code are forwarded as given.
	   */
	  public void onStreamPublished(String url, int error) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onStreamPublished(this.swigCPtr, this, url, error); else
	      xdfsdkJNI.IRtcEngineEventHandler_onStreamPublishedSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, url, error);
	  }
	  
	  public void onStreamUnpublished(String url) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onStreamUnpublished(this.swigCPtr, this, url); else
	      xdfsdkJNI.IRtcEngineEventHandler_onStreamUnpublishedSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, url);
	  }
	  
	  /**
	   * The error integer passes through without interpretation.
	   */
	  public void onStartRecordingService(int error) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onStartRecordingService(this.swigCPtr, this, error); else
	      xdfsdkJNI.IRtcEngineEventHandler_onStartRecordingServiceSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, error);
	  }
	  
	  public void onStopRecordingService(int error) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onStopRecordingService(this.swigCPtr, this, error); else
	      xdfsdkJNI.IRtcEngineEventHandler_onStopRecordingServiceSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, error);
	  }
	  
	  
	  /**
	   * The status integer is forwarded unchanged.
	   */
	  public void onRefreshRecordingServiceStatus(int status) {
		    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onRefreshRecordingServiceStatus(this.swigCPtr, this, status); else
		      xdfsdkJNI.IRtcEngineEventHandler_onRefreshRecordingServiceStatusSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, status);
		  }
    
	  
	  
	  /**
	   * The boolean goes across as given with the uid.
	   */
	  public void onUserEnableVideo(long uid, boolean layerchangeStream) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onUserEnableVideo(this.swigCPtr, this, uid, layerchangeStream); else
	      xdfsdkJNI.IRtcEngineEventHandler_onUserEnableVideoSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, uid, layerchangeStream);
	  }

	  
	  
	  public void onConnectionInterrupted() {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onConnectionInterrupted(this.swigCPtr, this); else
	      xdfsdkJNI.IRtcEngineEventHandler_onConnectionInterruptedSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this);
	  }
	  
	  public void onVideoStopped() {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onVideoStopped(this.swigCPtr, this); else
	      xdfsdkJNI.IRtcEngineEventHandler_onVideoStoppedSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this);
	  }
	  
	  public void onCameraReady() {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onCameraReady(this.swigCPtr, this); else
	      xdfsdkJNI.IRtcEngineEventHandler_onCameraReadySwigExplicitIRtcEngineEventHandler(this.swigCPtr, this);
	  }
	  
	  /**
	   * RemoteVideoStats uses the same address-plus-object passing as the other stats callbacks.
	   */
	  public void onRemoteVideoStats(RemoteVideoStats stats) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onRemoteVideoStats(this.swigCPtr, this, RemoteVideoStats.getCPtr(stats), stats); else
	      xdfsdkJNI.IRtcEngineEventHandler_onRemoteVideoStatsSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, RemoteVideoStats.getCPtr(stats), stats);
	  }
	  
	  /**
	   * LocalAudioStats is passed as its address and as the object, so a null stats becomes
	   * address 0.
	   */
	  public void onLocalAudioStats(LocalAudioStats stats) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onLocalAudioStats(this.swigCPtr, this, LocalAudioStats.getCPtr(stats), stats); else
	      xdfsdkJNI.IRtcEngineEventHandler_onLocalAudioStatsSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, LocalAudioStats.getCPtr(stats), stats);
	  }
	  
	  /**
	   * LocalVideoStats is passed the same way as LocalAudioStats.
	   */
	  public void onLocalVideoStats(LocalVideoStats stats) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onLocalVideoStats(this.swigCPtr, this, LocalVideoStats.getCPtr(stats), stats); else
	      xdfsdkJNI.IRtcEngineEventHandler_onLocalVideoStatsSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, LocalVideoStats.getCPtr(stats), stats);
	  }
	  
	  /**
	   * The api name and error code are forwarded without checks.
	   */
	  public void onApiCallExecuted(String api, int error) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onApiCallExecuted(this.swigCPtr, this, api, error); else
	      xdfsdkJNI.IRtcEngineEventHandler_onApiCallExecutedSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, api, error);
	  }
	  
	  /**
	   * Four primitive values are forwarded in declaration order.
	   */
	  public void onFirstRemoteVideoFrame(long uid, int width, int height, int elapsed) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onFirstRemoteVideoFrame(this.swigCPtr, this, uid, width, height, elapsed); else
	      xdfsdkJNI.IRtcEngineEventHandler_onFirstRemoteVideoFrameSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, uid, width, height, elapsed);
	  }
	  
	  /**
	   * Same arguments as onFirstRemoteVideoFrame, sent to the decoded entries.
	   */
	  public void onFirstRemoteVideoDecoded(long uid, int width, int height, int elapsed) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onFirstRemoteVideoDecoded(this.swigCPtr, this, uid, width, height, elapsed); else
	      xdfsdkJNI.IRtcEngineEventHandler_onFirstRemoteVideoDecodedSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, uid, width, height, elapsed);
	  }

      /**
       * quality, delay and lost are plain ints forwarded unchecked.
       */
      public void onAudioQuality(long uid, int quality, int delay, int lost) {
        if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onAudioQuality(this.swigCPtr, this, uid, quality, delay, lost); else
          xdfsdkJNI.IRtcEngineEventHandler_onAudioQualitySwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, uid, quality, delay, lost);
      }
	  
	  
	  public void onMediaEngineEvent(int evt) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onMediaEngineEvent(this.swigCPtr, this, evt); else
	      xdfsdkJNI.IRtcEngineEventHandler_onMediaEngineEventSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, evt);
	  }

	  
	  /**
	   * State and error enums become integers through swigValue before crossing JNI.
	   */
	  public void onLocalAudioStateChanged(LOCAL_AUDIO_STREAM_STATE state, LOCAL_AUDIO_STREAM_ERROR error) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onLocalAudioStateChanged(this.swigCPtr, this, state.swigValue(), error.swigValue()); else
	      xdfsdkJNI.IRtcEngineEventHandler_onLocalAudioStateChangedSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, state.swigValue(), error.swigValue());
	  }
	  
	  public void onLocalVideoStateChanged(LOCAL_VIDEO_STREAM_STATE state, LOCAL_VIDEO_STREAM_ERROR error) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onLocalVideoStateChanged(this.swigCPtr, this, state.swigValue(), error.swigValue()); else
	      xdfsdkJNI.IRtcEngineEventHandler_onLocalVideoStateChangedSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, state.swigValue(), error.swigValue());
	  }
	  
	  /**
	   * Two enums are converted with swigValue, and uid and elapsed are passed as they are.
	   */
	  public void onRemoteAudioStateChanged(long uid, REMOTE_AUDIO_STATE state, REMOTE_AUDIO_STATE_REASON reason, int elapsed) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onRemoteAudioStateChanged(this.swigCPtr, this, uid, state.swigValue(), reason.swigValue(), elapsed); else
	      xdfsdkJNI.IRtcEngineEventHandler_onRemoteAudioStateChangedSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, uid, state.swigValue(), reason.swigValue(), elapsed);
	  }
	  /**
	   * Same conversions as onRemoteAudioStateChanged, sent to the video entries.
	   */
	  public void onRemoteVideoStateChanged(long uid, REMOTE_VIDEO_STATE state, REMOTE_VIDEO_STATE_REASON reason, int elapsed) {
	    if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onRemoteVideoStateChanged(this.swigCPtr, this, uid, state.swigValue(), reason.swigValue(), elapsed); else
	      xdfsdkJNI.IRtcEngineEventHandler_onRemoteVideoStateChangedSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, uid, state.swigValue(), reason.swigValue(), elapsed);
	  }

      /**
       * The path, size and error code are forwarded as given.
       */
      public void onScreenShotFinished(String path, int width, int height, int errorCode) {
        if (getClass() == IRtcEngineEventHandler.class) xdfsdkJNI.IRtcEngineEventHandler_onScreenShotFinished(this.swigCPtr, this, path, width, height, errorCode); else
          xdfsdkJNI.IRtcEngineEventHandler_onScreenShotFinishedSwigExplicitIRtcEngineEventHandler(this.swigCPtr, this, path, width, height, errorCode);
      }
   
  /**
   * The new native object is owned by Java (true). The order matters: this(...) must store the
   * address before director_connect, because the connect call reads swigCPtr.
   */
  public IRtcEngineEventHandler() {
    this(xdfsdkJNI.new_IRtcEngineEventHandler(), true);
    xdfsdkJNI.IRtcEngineEventHandler_director_connect(this, this.swigCPtr, true, true);
  }
}
