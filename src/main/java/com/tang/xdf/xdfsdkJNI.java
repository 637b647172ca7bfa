package com.tang.xdf;

import java.math.BigInteger;

/**
 * Static upcall entry points that the native side calls when a director method is overridden in
 * Java. Each one wraps the raw addresses it receives and forwards the call to the Java object
 * passed as self. Under SWIG's director scheme these are found by exact name and signature, so
 * renaming one or changing its parameters cuts off that callback.
 */
public class xdfsdkJNI {

  static {
    // Runs once, when the class is first initialized. Whatever it sets up is therefore in place
    // before any upcall below can run.
    swig_module_init();
  }

  public static boolean SwigDirector_IString_empty(IString self) {
    return self.empty();
  }

  public static String SwigDirector_IString_c_str(IString self) {
    return self.c_str();
  }

  public static String SwigDirector_IString_data(IString self) {
    return self.data();
  }

  /**
   * The length is returned to native code as a long.
   */
  public static long SwigDirector_IString_length(IString self) {
    return self.length();
  }

  public static void SwigDirector_IString_release(IString self) {
    self.release();
  }

  public static boolean SwigDirector_IAudioFrameObserver_onRecordAudioFrame(IAudioFrameObserver self, long audioFrame) {
    // The frame is always wrapped, even when the address is 0, so this handler never sees null.
    // The false flag means the wrapper does not own the native frame and nothing on the Java side
    // frees it. Holding the wrapper after the call returns relies on the native side keeping the
    // frame alive.
    return self.onRecordAudioFrame(new IAudioFrameObserver.AudioFrame(audioFrame, false));
  }

  public static boolean SwigDirector_IAudioFrameObserver_onPlaybackAudioFrame(IAudioFrameObserver self, long audioFrame) {
    return self.onPlaybackAudioFrame(new IAudioFrameObserver.AudioFrame(audioFrame, false));
  }

  public static boolean SwigDirector_IAudioFrameObserver_onMixedAudioFrame(IAudioFrameObserver self, long audioFrame) {
    return self.onMixedAudioFrame(new IAudioFrameObserver.AudioFrame(audioFrame, false));
  }

  public static boolean SwigDirector_IAudioFrameObserver_onPlaybackAudioFrameBeforeMixing(IAudioFrameObserver self, long uid, long audioFrame) {
    return self.onPlaybackAudioFrameBeforeMixing(uid, new IAudioFrameObserver.AudioFrame(audioFrame, false));
  }

  public static boolean SwigDirector_IVideoFrameObserver_onCaptureVideoFrame(IVideoFrameObserver self, long videoFrame) {
    return self.onCaptureVideoFrame(new IVideoFrameObserver.VideoFrame(videoFrame, false));
  }

  public static boolean SwigDirector_IVideoFrameObserver_onRenderVideoFrame(IVideoFrameObserver self, long uid, long videoFrame) {
    // uid is forwarded as a long unchanged. The frame is always wrapped, as in the other frame
    // callbacks.
    return self.onRenderVideoFrame(uid, new IVideoFrameObserver.VideoFrame(videoFrame, false));
  }

  public static boolean SwigDirector_IVideoFrameObserver_onPreEncodeVideoFrame(IVideoFrameObserver self, long videoFrame) {
    return self.onPreEncodeVideoFrame(new IVideoFrameObserver.VideoFrame(videoFrame, false));
  }

  public static boolean SwigDirector_IVideoFrameObserver_getRotationApplied(IVideoFrameObserver self) {
    return self.getRotationApplied();
  }

  /**
   * The returned long is passed back to native code unchanged.
   */
  public static long SwigDirector_IVideoFrameObserver_getObservedFramePosition(IVideoFrameObserver self) {
    return self.getObservedFramePosition();
  }

  public static boolean SwigDirector_IVideoFrameObserver_isMultipleChannelFrameWanted(IVideoFrameObserver self) {
    return self.isMultipleChannelFrameWanted();
  }

  public static boolean SwigDirector_IVideoFrameObserver_onRenderVideoFrameEx(IVideoFrameObserver self, String channelId, long uid, long videoFrame) {
    // channelId is passed as the native side supplied it. The frame is wrapped with no 0 check.
    return self.onRenderVideoFrameEx(channelId, uid, new IVideoFrameObserver.VideoFrame(videoFrame, false));
  }

  public static int SwigDirector_IVideoFrameObserver_getVideoFormatPreference(IVideoFrameObserver self) {
    // The returned enum's swigValue goes back to native code as an int. A handler returning null
    // throws here instead of returning.
    return self.getVideoFormatPreference().swigValue();
  }

  public static int SwigDirector_IVideoFrameObserver_getVideoFrameMode(IVideoFrameObserver self) {
    return self.getVideoFrameMode().swigValue();
  }

  public static boolean SwigDirector_IVideoSource_onInitialize(IVideoSource self, long consumer) {
    // Unlike the frame callbacks, a 0 address becomes null here, so onInitialize must accept a
    // null consumer.
    return self.onInitialize((consumer == 0) ? null : new IVideoFrameConsumer(consumer, false));
  }

  public static boolean SwigDirector_IVideoSource_onStart(IVideoSource self) {
    return self.onStart();
  }

  public static void SwigDirector_IVideoSource_onStop(IVideoSource self) {
    self.onStop();
  }

  public static void SwigDirector_IVideoSource_onDispose(IVideoSource self) {
    self.onDispose();
  }

  public static int SwigDirector_IVideoSource_getBufferType(IVideoSource self) {
    return self.getBufferType();
  }

  public static int SwigDirector_IVideoSource_getCaptureType(IVideoSource self) {
    return self.getCaptureType();
  }

  /**
   * The timestamp arrives as a BigInteger rather than a long. Values at or above 2^63, such as
   * 9223372036854775808, stay positive instead of wrapping to negative.
   */
  public static void SwigDirector_IVideoFrameConsumer_consumeVideoFrame(IVideoFrameConsumer self, long buffer, int sourceFormat, int stride, int height, int rotation, BigInteger timestamp) {
    // buffer becomes null when 0. sourceFormat goes through swigToEnum, so a value the enum
    // doesn't list is dealt with there, before the handler runs.
    self.consumeVideoFrame((buffer == 0) ? null : new SWIGTYPE_p_unsigned_char(buffer, false), VideoSourceFormat.swigToEnum(sourceFormat), stride, height, rotation, timestamp);
  }

  public static void SwigDirector_IMediaEngine_release(IMediaEngine self) {
    self.release();
  }

  public static int SwigDirector_IMediaEngine_registerAudioFrameObserver(IMediaEngine self, long observer) {
    // The observer is wrapped without ownership, and 0 becomes null.
    return self.registerAudioFrameObserver((observer == 0) ? null : new IAudioFrameObserver(observer, false));
  }

  public static int SwigDirector_IMediaEngine_registerVideoFrameObserver(IMediaEngine self, long observer) {
    return self.registerVideoFrameObserver((observer == 0) ? null : new IVideoFrameObserver(observer, false));
  }

  public static int SwigDirector_IMediaEngine_pushAudioFrame(IMediaEngine self, long frame) {
    // frame becomes null when 0. Compare the observer callbacks, which always wrap.
    return self.pushAudioFrame((frame == 0) ? null : new IAudioFrameObserver.AudioFrame(frame, false));
  }

  public static int SwigDirector_IMediaEngine_pushVideoFrame(IMediaEngine self, long frame) {
    // 0 becomes null, and the wrapper does not own the ExternalVideoFrame.
    return self.pushVideoFrame((frame == 0) ? null : new ExternalVideoFrame(frame, false));
  }

  public static int SwigDirector_IMediaEngine_setVideoSource(IMediaEngine self, long source) {
    // A 0 source arrives as null.
    return self.setVideoSource((source == 0) ? null : new IVideoSource(source, false));
  }

  public static int SwigDirector_IMediaEngine_ConvertToI420(IMediaEngine self, long inputFrame, long outFrame) {
    // Both frames map 0 to null. Either argument may be null on its own.
    return self.ConvertToI420((inputFrame == 0) ? null : new IVideoFrameObserver.VideoFrame(inputFrame, false), (outFrame != 0) ? new IVideoFrameObserver.VideoFrame(outFrame, false) : null);
  }

  public static boolean SwigDirector_IPacketObserver_onSendAudioPacket(IPacketObserver self, long packet) {
    // Packets are always wrapped, with no 0 check, so handlers get a non-null wrapper that does
    // not own the packet.
    return self.onSendAudioPacket(new IPacketObserver.Packet(packet, false));
  }

  public static boolean SwigDirector_IPacketObserver_onSendVideoPacket(IPacketObserver self, long packet) {
    return self.onSendVideoPacket(new IPacketObserver.Packet(packet, false));
  }

  public static boolean SwigDirector_IPacketObserver_onReceiveAudioPacket(IPacketObserver self, long packet) {
    return self.onReceiveAudioPacket(new IPacketObserver.Packet(packet, false));
  }

  public static boolean SwigDirector_IPacketObserver_onReceiveVideoPacket(IPacketObserver self, long packet) {
    return self.onReceiveVideoPacket(new IPacketObserver.Packet(packet, false));
  }

  public static void SwigDirector_IRtcEngineEventHandler_onWarning(IRtcEngineEventHandler self, int warn, String msg) {
    self.onWarning(warn, msg);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onError(IRtcEngineEventHandler self, int err, String msg) {
    self.onError(err, msg);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onJoinChannelSuccess(IRtcEngineEventHandler self, String channel, long uid, int elapsed) {
    self.onJoinChannelSuccess(channel, uid, elapsed);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onRejoinChannelSuccess(IRtcEngineEventHandler self, String channel, long uid, int elapsed) {
    self.onRejoinChannelSuccess(channel, uid, elapsed);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onLeaveChannel(IRtcEngineEventHandler self, long stats) {
    // Stats are always wrapped without a 0 check, and the wrapper does not own them.
    self.onLeaveChannel(new RtcStats(stats, false));
  }

  public static void SwigDirector_IRtcEngineEventHandler_onUserJoined(IRtcEngineEventHandler self, long uid, int elapsed) {
    self.onUserJoined(uid, elapsed);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onUserOffline(IRtcEngineEventHandler self, long uid, int reason) {
    // reason is mapped through swigToEnum, so a code the enum doesn't list is dealt with inside
    // that call.
    self.onUserOffline(uid, USER_OFFLINE_REASON_TYPE.swigToEnum(reason));
  }

  public static void SwigDirector_IRtcEngineEventHandler_onLastmileQuality(IRtcEngineEventHandler self, int quality) {
    self.onLastmileQuality(quality);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onConnectionLost(IRtcEngineEventHandler self) {
    self.onConnectionLost();
  }

  public static void SwigDirector_IRtcEngineEventHandler_onTokenPrivilegeWillExpire(IRtcEngineEventHandler self, String token) {
    self.onTokenPrivilegeWillExpire(token);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onRtcStats(IRtcEngineEventHandler self, long stats) {
    self.onRtcStats(new RtcStats(stats, false));
  }

  public static void SwigDirector_IRtcEngineEventHandler_onNetworkQuality(IRtcEngineEventHandler self, long uid, int txQuality, int rxQuality) {
    self.onNetworkQuality(uid, txQuality, rxQuality);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onRemoteAudioStats(IRtcEngineEventHandler self, long stats) {
    self.onRemoteAudioStats(new RemoteAudioStats(stats, false));
  }

  public static void SwigDirector_IRtcEngineEventHandler_onAudioVolumeIndication(IRtcEngineEventHandler self, long speakers, long speakerNumber, int totalVolume) {
    // speakers becomes null when 0. speakerNumber is passed unchanged and is not checked against
    // it, so a handler must test for null before using the count.
    self.onAudioVolumeIndication((speakers == 0) ? null : new AudioVolumeInfo(speakers, false), speakerNumber, totalVolume);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onFirstLocalVideoFrame(IRtcEngineEventHandler self, int width, int height, int elapsed) {
    self.onFirstLocalVideoFrame(width, height, elapsed);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onUserMuteAudio(IRtcEngineEventHandler self, long uid, boolean muted) {
    self.onUserMuteAudio(uid, muted);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onUserMuteVideo(IRtcEngineEventHandler self, long uid, boolean muted) {
    self.onUserMuteVideo(uid, muted);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onAudioDeviceStateChanged(IRtcEngineEventHandler self, String deviceId, int deviceType, int deviceState) {
    self.onAudioDeviceStateChanged(deviceId, deviceType, deviceState);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onAudioMixingStateChanged(IRtcEngineEventHandler self, int state, int errorCode) {
    // Both ints are converted separately. Either conversion can reject its value before
    // onAudioMixingStateChanged runs.
    self.onAudioMixingStateChanged(AUDIO_MIXING_STATE_TYPE.swigToEnum(state), AUDIO_MIXING_ERROR_TYPE.swigToEnum(errorCode));
  }

  public static void SwigDirector_IRtcEngineEventHandler_onVideoDeviceStateChanged(IRtcEngineEventHandler self, String deviceId, int deviceType, int deviceState) {
    self.onVideoDeviceStateChanged(deviceId, deviceType, deviceState);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onStreamMessage(IRtcEngineEventHandler self, long userId, int streamId, String data, long length) {
    // length is forwarded as given, alongside data. Nothing here checks one against the other.
    self.onStreamMessage(userId, streamId, data, length);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onMediaEngineLoadSuccess(IRtcEngineEventHandler self) {
    self.onMediaEngineLoadSuccess();
  }

  public static void SwigDirector_IRtcEngineEventHandler_onConnectionStateChanged(IRtcEngineEventHandler self, int state, int reason) {
    // state and reason each go through their own enum's swigToEnum.
    self.onConnectionStateChanged(CONNECTION_STATE_TYPE.swigToEnum(state), CONNECTION_CHANGED_REASON_TYPE.swigToEnum(reason));
  }

  public static void SwigDirector_IRtcEngineEventHandler_onStreamPublished(IRtcEngineEventHandler self, String url, int error) {
    self.onStreamPublished(url, error);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onStreamUnpublished(IRtcEngineEventHandler self, String url) {
    self.onStreamUnpublished(url);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onStartRecordingService(IRtcEngineEventHandler self, int error) {
    self.onStartRecordingService(error);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onStopRecordingService(IRtcEngineEventHandler self, int error) {
    self.onStopRecordingService(error);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onRefreshRecordingServiceStatus(IRtcEngineEventHandler self, int status) {
    self.onRefreshRecordingServiceStatus(status);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onUserEnableVideo(IRtcEngineEventHandler self, long uid, boolean enabled) {
    self.onUserEnableVideo(uid, enabled);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onConnectionInterrupted(IRtcEngineEventHandler self) {
    self.onConnectionInterrupted();
  }

  public static void SwigDirector_IRtcEngineEventHandler_onVideoStopped(IRtcEngineEventHandler self) {
    self.onVideoStopped();
  }

  public static void SwigDirector_IRtcEngineEventHandler_onCameraReady(IRtcEngineEventHandler self) {
    self.onCameraReady();
  }

  public static void SwigDirector_IRtcEngineEventHandler_onRemoteVideoStats(IRtcEngineEventHandler self, long stats) {
    self.onRemoteVideoStats(new RemoteVideoStats(stats, false));
  }

  public static void SwigDirector_IRtcEngineEventHandler_onLocalAudioStats(IRtcEngineEventHandler self, long stats) {
    self.onLocalAudioStats(new LocalAudioStats(stats, false));
  }

  public static void SwigDirector_IRtcEngineEventHandler_onLocalVideoStats(IRtcEngineEventHandler self, long stats) {
    self.onLocalVideoStats(new LocalVideoStats(stats, false));
  }

  public static void SwigDirector_IRtcEngineEventHandler_onApiCallExecuted(IRtcEngineEventHandler self, String api, int error) {
    self.onApiCallExecuted(api, error);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onFirstRemoteVideoFrame(IRtcEngineEventHandler self, long uid, int width, int height, int elapsed) {
    self.onFirstRemoteVideoFrame(uid, width, height, elapsed);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onFirstRemoteVideoDecoded(IRtcEngineEventHandler self, long uid, int width, int height, int elapsed) {
    self.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onAudioQuality(IRtcEngineEventHandler self, long uid, int quality, int delay, int lost) {
    self.onAudioQuality(uid, quality, delay, lost);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onMediaEngineEvent(IRtcEngineEventHandler self, int evt) {
    self.onMediaEngineEvent(evt);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onLocalAudioStateChanged(IRtcEngineEventHandler self, int state, int error) {
    // state and error map to separate enum types. Swapping them would pass codes to the wrong
    // table.
    self.onLocalAudioStateChanged(LOCAL_AUDIO_STREAM_STATE.swigToEnum(state), LOCAL_AUDIO_STREAM_ERROR.swigToEnum(error));
  }

  public static void SwigDirector_IRtcEngineEventHandler_onLocalVideoStateChanged(IRtcEngineEventHandler self, int state, int error) {
    self.onLocalVideoStateChanged(LOCAL_VIDEO_STREAM_STATE.swigToEnum(state), LOCAL_VIDEO_STREAM_ERROR.swigToEnum(error));
  }

  public static void SwigDirector_IRtcEngineEventHandler_onRemoteAudioStateChanged(IRtcEngineEventHandler self, long uid, int state, int reason, int elapsed) {
    // Only state and reason are converted. uid and elapsed pass through unchanged.
    self.onRemoteAudioStateChanged(uid, REMOTE_AUDIO_STATE.swigToEnum(state), REMOTE_AUDIO_STATE_REASON.swigToEnum(reason), elapsed);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onRemoteVideoStateChanged(IRtcEngineEventHandler self, long uid, int state, int reason, int elapsed) {
    self.onRemoteVideoStateChanged(uid, REMOTE_VIDEO_STATE.swigToEnum(state), REMOTE_VIDEO_STATE_REASON.swigToEnum(reason), elapsed);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onScreenShotFinished(IRtcEngineEventHandler self, String filePath, int width, int height, int errCode) {
    self.onScreenShotFinished(filePath, width, height, errCode);
  }

  public static int SwigDirector_IVideoDeviceCollection_getCount(IVideoDeviceCollection self) {
    return self.getCount();
  }

  public static int SwigDirector_IVideoDeviceCollection_getDevice(IVideoDeviceCollection self, int index, String deviceName, String deviceId) {
    // deviceName and deviceId are Java Strings passed by value into the handler.
    return self.getDevice(index, deviceName, deviceId);
  }

  public static void SwigDirector_IVideoDeviceCollection_release(IVideoDeviceCollection self) {
    self.release();
  }

  public static long SwigDirector_IVideoDeviceManager_enumerateVideoDevices(IVideoDeviceManager self) {
    // Returns the collection's native address. Under SWIG's getCPtr a null result becomes 0, so
    // native code sees 0 when no collection is returned.
    return IVideoDeviceCollection.getCPtr(self.enumerateVideoDevices());
  }

  public static int SwigDirector_IVideoDeviceManager_startDeviceTest(IVideoDeviceManager self, long hwnd) {
    // hwnd is wrapped as an opaque pointer, and 0 becomes null.
    return self.startDeviceTest((hwnd == 0) ? null : new SWIGTYPE_p_void(hwnd, false));
  }

  public static int SwigDirector_IVideoDeviceManager_stopDeviceTest(IVideoDeviceManager self) {
    return self.stopDeviceTest();
  }

  public static int SwigDirector_IVideoDeviceManager_setDevice(IVideoDeviceManager self, String deviceId) {
    return self.setDevice(deviceId);
  }

  public static int SwigDirector_IVideoDeviceManager_getDevice(IVideoDeviceManager self, String deviceId) {
    return self.getDevice(deviceId);
  }

  public static void SwigDirector_IVideoDeviceManager_release(IVideoDeviceManager self) {
    self.release();
  }

  public static int SwigDirector_IAudioDeviceCollection_getCount(IAudioDeviceCollection self) {
    return self.getCount();
  }

  public static int SwigDirector_IAudioDeviceCollection_getDevice(IAudioDeviceCollection self, int index, String deviceName, String deviceId) {
    // Same forwarding as the video collection.
    return self.getDevice(index, deviceName, deviceId);
  }

  public static int SwigDirector_IAudioDeviceCollection_setDevice(IAudioDeviceCollection self, String deviceId) {
    return self.setDevice(deviceId);
  }

  public static int SwigDirector_IAudioDeviceCollection_setApplicationMute(IAudioDeviceCollection self, boolean mute) {
    return self.setApplicationMute(mute);
  }

  public static void SwigDirector_IAudioDeviceCollection_release(IAudioDeviceCollection self) {
    self.release();
  }

  public static long SwigDirector_IAudioDeviceManager_enumeratePlaybackDevices(IAudioDeviceManager self) {
    // A null result from the handler reaches native code as 0.
    return IAudioDeviceCollection.getCPtr(self.enumeratePlaybackDevices());
  }

  public static long SwigDirector_IAudioDeviceManager_enumerateRecordingDevices(IAudioDeviceManager self) {
    // Same convention as the playback list: a null result reaches native code as 0.
    return IAudioDeviceCollection.getCPtr(self.enumerateRecordingDevices());
  }

  public static int SwigDirector_IAudioDeviceManager_setPlaybackDevice(IAudioDeviceManager self, String deviceId) {
    return self.setPlaybackDevice(deviceId);
  }

  public static int SwigDirector_IAudioDeviceManager_setRecordingDevice(IAudioDeviceManager self, String deviceId) {
    return self.setRecordingDevice(deviceId);
  }

  public static int SwigDirector_IAudioDeviceManager_startPlaybackDeviceTest(IAudioDeviceManager self, String testAudioFilePath) {
    return self.startPlaybackDeviceTest(testAudioFilePath);
  }

  public static int SwigDirector_IAudioDeviceManager_stopPlaybackDeviceTest(IAudioDeviceManager self) {
    return self.stopPlaybackDeviceTest();
  }

  public static int SwigDirector_IAudioDeviceManager_setPlaybackDeviceVolume(IAudioDeviceManager self, int volume) {
    return self.setPlaybackDeviceVolume(volume);
  }

  public static int SwigDirector_IAudioDeviceManager_getPlaybackDeviceVolume(IAudioDeviceManager self, long volume) {
    // volume is the address of a native int, wrapped opaquely. It is null when 0, so the handler
    // must check for null before using it.
    return self.getPlaybackDeviceVolume((volume == 0) ? null : new SWIGTYPE_p_int(volume, false));
  }

  public static int SwigDirector_IAudioDeviceManager_setRecordingDeviceVolume(IAudioDeviceManager self, int volume) {
    return self.setRecordingDeviceVolume(volume);
  }

  public static int SwigDirector_IAudioDeviceManager_getRecordingDeviceVolume(IAudioDeviceManager self, long volume) {
    // The recording volume address is wrapped the same way: null when 0.
    return self.getRecordingDeviceVolume((volume == 0) ? null : new SWIGTYPE_p_int(volume, false));
  }

  public static int SwigDirector_IAudioDeviceManager_setPlaybackDeviceMute(IAudioDeviceManager self, boolean mute) {
    return self.setPlaybackDeviceMute(mute);
  }

}
