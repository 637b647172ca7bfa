/*
 * Connects Java code to a native audio and video calling engine over JNI, following SWIG
 * conventions as its names and helpers show. Native code calls the public static SwigDirector_
 * methods to reach Java objects that implement engine interfaces. Each of these takes the Java
 * object plus raw native addresses as long values, wraps the addresses in non-owning proxies or
 * maps int codes to Java enums, calls the Java method, and hands its result back as a primitive or
 * a raw address. The native declarations go the other way: proxy classes pass their own address
 * and themselves to reach native methods, struct fields, constants, constructors and destructors.
 */
package com.tang.xdf;

import java.math.BigInteger;

/**
 * Every member is static and there is no instance state, so nothing ever constructs this class.
 * The SwigDirector_ methods are the static targets that SWIG directors call back into by name and
 * descriptor, and each native declaration must match an exported native symbol. Renaming a method,
 * reordering its parameters or changing a long to an int breaks that link without any compile
 * error. It shows up at run time instead, as UnsatisfiedLinkError or as a failed upcall.
 */
public class xdfsdkJNI {

  static {
    // Runs once, when the class is first initialized, so module setup happens before any upcall or
    // native call in this class can run. The native library that exports swig_module_init must
    // already be loaded by then. If it is not, the UnsatisfiedLinkError escapes class
    // initialization, and every later use of the class fails with NoClassDefFoundError instead of
    // retrying.
    swig_module_init();
  }

  /**
   * This is the first of the IString upcalls, and, like the others, it forwards straight to the
   * Java override with no argument conversion. The boolean, String or long the override returns
   * goes back to native code unchanged. An exception thrown by the override leaves this method and
   * becomes a pending JNI exception in the native caller, which has to check for it before it
   * continues.
   */
  public static boolean SwigDirector_IString_empty(IString self) {
    return self.empty();
  }

  /**
   * The result is a Java String, and the native side of the call turns it into characters. If the
   * override returns null, native code receives a null reference rather than an empty string.
   */
  public static String SwigDirector_IString_c_str(IString self) {
    return self.c_str();
  }

  /**
   * data and c_str map to two separate native methods. A Java implementation that returns
   * different Strings from them is not reconciled here, so native callers see whichever one they
   * asked for.
   */
  public static String SwigDirector_IString_data(IString self) {
    return self.data();
  }

  /**
   * The length is carried as a Java long, so a size above Integer.MAX_VALUE, such as 3000000000,
   * is not cut down to a negative int on the way back. A negative value from the override is
   * passed through unchecked.
   */
  public static long SwigDirector_IString_length(IString self) {
    return self.length();
  }

  /**
   * This only forwards. It does not change the proxy's ownership flag or the director link, so any
   * cleanup has to happen inside the Java override.
   */
  public static void SwigDirector_IString_release(IString self) {
    self.release();
  }

  /**
   * The native frame address is wrapped in a new AudioFrame proxy whose second constructor
   * argument is false. By SWIG convention that means the proxy does not own the frame, so
   * collecting or deleting the proxy never frees memory the engine passed in. There is no zero
   * check, unlike the pointer-style upcalls further down that turn 0 into null. The observer
   * therefore always receives a non-null AudioFrame, even when the address it holds is 0.
   */
  public static boolean SwigDirector_IAudioFrameObserver_onRecordAudioFrame(IAudioFrameObserver self, long audioFrame) {
    return self.onRecordAudioFrame(new IAudioFrameObserver.AudioFrame(audioFrame, false));
  }

  /**
   * The wrapping is the same as in onRecordAudioFrame. A new proxy is built on every call, so two
   * callbacks about the same native frame hand Java two distinct objects, and comparing them with
   * == never matches.
   */
  public static boolean SwigDirector_IAudioFrameObserver_onPlaybackAudioFrame(IAudioFrameObserver self, long audioFrame) {
    return self.onPlaybackAudioFrame(new IAudioFrameObserver.AudioFrame(audioFrame, false));
  }

  /**
   * The observer's boolean goes back to the native caller as it is. The wrapper adds no default
   * and no fallback, so what true or false does is decided entirely by the native side.
   */
  public static boolean SwigDirector_IAudioFrameObserver_onMixedAudioFrame(IAudioFrameObserver self, long audioFrame) {
    return self.onMixedAudioFrame(new IAudioFrameObserver.AudioFrame(audioFrame, false));
  }

  /**
   * The uid comes first and is a Java long, which holds every unsigned 32-bit id without turning
   * negative. For example, 4000000000 arrives as that positive number instead of as -294967296.
   * The frame is wrapped the same non-owning way as in the other audio callbacks.
   */
  public static boolean SwigDirector_IAudioFrameObserver_onPlaybackAudioFrameBeforeMixing(IAudioFrameObserver self, long uid, long audioFrame) {
    return self.onPlaybackAudioFrameBeforeMixing(uid, new IAudioFrameObserver.AudioFrame(audioFrame, false));
  }

  /**
   * This is the video counterpart of the audio frame upcalls: the address becomes a non-owning
   * VideoFrame proxy that is always created and never null. The proxy carries only the address, so
   * any value the observer writes through its setters lands in the native frame itself, not in a
   * Java copy.
   */
  public static boolean SwigDirector_IVideoFrameObserver_onCaptureVideoFrame(IVideoFrameObserver self, long videoFrame) {
    return self.onCaptureVideoFrame(new IVideoFrameObserver.VideoFrame(videoFrame, false));
  }

  /**
   * The remote uid comes before the frame, in the same order the Java method takes them. The uid
   * stays a raw long, and the frame gets the usual non-owning wrapper.
   */
  public static boolean SwigDirector_IVideoFrameObserver_onRenderVideoFrame(IVideoFrameObserver self, long uid, long videoFrame) {
    return self.onRenderVideoFrame(uid, new IVideoFrameObserver.VideoFrame(videoFrame, false));
  }

  /**
   * Pre-encode frames get exactly the same wrapping. Nothing distinguishes them here except which
   * Java method is called.
   */
  public static boolean SwigDirector_IVideoFrameObserver_onPreEncodeVideoFrame(IVideoFrameObserver self, long videoFrame) {
    return self.onPreEncodeVideoFrame(new IVideoFrameObserver.VideoFrame(videoFrame, false));
  }

  /**
   * Configuration queries like this one take no native arguments and return the override's answer
   * unchanged and uncached. Every native query calls into Java again, so an implementation whose
   * answer changes over time is seen changing.
   */
  public static boolean SwigDirector_IVideoFrameObserver_getRotationApplied(IVideoFrameObserver self) {
    return self.getRotationApplied();
  }

  /**
   * The position goes back as a long. It is not checked against the POSITION_ constants declared
   * further down, so any value the override returns is passed on as it is.
   */
  public static long SwigDirector_IVideoFrameObserver_getObservedFramePosition(IVideoFrameObserver self) {
    return self.getObservedFramePosition();
  }

  public static boolean SwigDirector_IVideoFrameObserver_isMultipleChannelFrameWanted(IVideoFrameObserver self) {
    return self.isMultipleChannelFrameWanted();
  }

  /**
   * The channel id arrives as a Java String placed before the uid and the frame. The frame proxy
   * is non-owning and never null, as in onRenderVideoFrame.
   */
  public static boolean SwigDirector_IVideoFrameObserver_onRenderVideoFrameEx(IVideoFrameObserver self, String channelId, long uid, long videoFrame) {
    return self.onRenderVideoFrameEx(channelId, uid, new IVideoFrameObserver.VideoFrame(videoFrame, false));
  }

  /**
   * swigValue turns the Java enum back into its native integer. If the override returns null,
   * swigValue is called on null and a NullPointerException escapes into the native caller. The
   * override must therefore always return one of the enum's constants.
   */
  public static int SwigDirector_IVideoFrameObserver_getVideoFormatPreference(IVideoFrameObserver self) {
    return self.getVideoFormatPreference().swigValue();
  }

  /**
   * This uses the same enum-to-int conversion as getVideoFormatPreference, so the override must
   * again never return null.
   */
  public static int SwigDirector_IVideoFrameObserver_getVideoFrameMode(IVideoFrameObserver self) {
    return self.getVideoFrameMode().swigValue();
  }

  /**
   * A zero consumer address means there is no consumer, and Java receives null. Any other address
   * is wrapped without ownership, so a source that keeps the consumer for later frames holds a
   * proxy whose deletion never frees the native consumer.
   */
  public static boolean SwigDirector_IVideoSource_onInitialize(IVideoSource self, long consumer) {
    return self.onInitialize((consumer == 0) ? null : new IVideoFrameConsumer(consumer, false));
  }

  /**
   * onStart and onStop are forwarded in whatever order native code calls them. The wrapper keeps
   * no started flag, so a second start, or a stop without a start, reaches the Java override
   * unchanged.
   */
  public static boolean SwigDirector_IVideoSource_onStart(IVideoSource self) {
    return self.onStart();
  }

  public static void SwigDirector_IVideoSource_onStop(IVideoSource self) {
    self.onStop();
  }

  public static void SwigDirector_IVideoSource_onDispose(IVideoSource self) {
    self.onDispose();
  }

  /**
   * Buffer and capture types go back as plain ints, not enums. No swigValue step or validation
   * happens, so the Java implementation must return the native numeric codes directly.
   */
  public static int SwigDirector_IVideoSource_getBufferType(IVideoSource self) {
    return self.getBufferType();
  }

  public static int SwigDirector_IVideoSource_getCaptureType(IVideoSource self) {
    return self.getCaptureType();
  }

  /**
   * Three conversions happen before the Java call. A zero buffer address becomes null, and any
   * other address is wrapped as a non-owning unsigned-char pointer. The int format is mapped to
   * VideoSourceFormat with swigToEnum. The timestamp arrives as a BigInteger, the Java type used
   * for an unsigned 64-bit value that a long could show as negative. Anything swigToEnum throws
   * for an unknown format code escapes before consumeVideoFrame runs.
   */
  public static void SwigDirector_IVideoFrameConsumer_consumeVideoFrame(IVideoFrameConsumer self, long buffer, int sourceFormat, int stride, int height, int rotation, BigInteger timestamp) {
    self.consumeVideoFrame((buffer == 0) ? null : new SWIGTYPE_p_unsigned_char(buffer, false), VideoSourceFormat.swigToEnum(sourceFormat), stride, height, rotation, timestamp);
  }

  public static void SwigDirector_IMediaEngine_release(IMediaEngine self) {
    self.release();
  }

  /**
   * A zero observer address gives the Java engine null. Any other address gets a new non-owning
   * IAudioFrameObserver proxy, which is never the same Java object that might have been registered
   * earlier. An implementation that matches observers must therefore compare native addresses with
   * getCPtr, not with ==.
   */
  public static int SwigDirector_IMediaEngine_registerAudioFrameObserver(IMediaEngine self, long observer) {
    return self.registerAudioFrameObserver((observer == 0) ? null : new IAudioFrameObserver(observer, false));
  }

  /**
   * This is the video observer counterpart, with the same null-on-zero rule and the same new-proxy
   * identity caveat.
   */
  public static int SwigDirector_IMediaEngine_registerVideoFrameObserver(IMediaEngine self, long observer) {
    return self.registerVideoFrameObserver((observer == 0) ? null : new IVideoFrameObserver(observer, false));
  }

  /**
   * Pushed frames use the null-on-zero rule, whereas the observer callbacks above always create an
   * AudioFrame. The int result goes back to the native caller unchanged.
   */
  public static int SwigDirector_IMediaEngine_pushAudioFrame(IMediaEngine self, long frame) {
    return self.pushAudioFrame((frame == 0) ? null : new IAudioFrameObserver.AudioFrame(frame, false));
  }

  /**
   * The external frame is wrapped without ownership, so the proxy does not keep the native frame
   * memory alive. A Java engine that queues the frame for later holds only an address.
   */
  public static int SwigDirector_IMediaEngine_pushVideoFrame(IMediaEngine self, long frame) {
    return self.pushVideoFrame((frame == 0) ? null : new ExternalVideoFrame(frame, false));
  }

  /**
   * The video source follows the same pattern: 0 gives null, and any other address gets a new
   * non-owning IVideoSource proxy.
   */
  public static int SwigDirector_IMediaEngine_setVideoSource(IMediaEngine self, long source) {
    return self.setVideoSource((source == 0) ? null : new IVideoSource(source, false));
  }

  /**
   * Both frames use the null-on-zero rule. The second condition is written the other way round
   * (outFrame != 0 first) but gives the same mapping: 0 becomes null, and any other address
   * becomes a non-owning VideoFrame. Values written through the output proxy's setters land in the
   * native output frame.
   */
  public static int SwigDirector_IMediaEngine_ConvertToI420(IMediaEngine self, long inputFrame, long outFrame) {
    return self.ConvertToI420((inputFrame == 0) ? null : new IVideoFrameObserver.VideoFrame(inputFrame, false), (outFrame != 0) ? new IVideoFrameObserver.VideoFrame(outFrame, false) : null);
  }

  /**
   * All four packet upcalls wrap the address without a zero check, so the observer never gets
   * null. Each boolean result returns unchanged for its direction.
   */
  public static boolean SwigDirector_IPacketObserver_onSendAudioPacket(IPacketObserver self, long packet) {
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

  /**
   * This starts the engine event-handler upcalls, most of which pass ints, longs and Strings
   * straight through. Any exception the Java handler throws propagates into the native caller as a
   * pending exception, so handlers are expected to catch their own errors rather than let them
   * cross JNI.
   */
  public static void SwigDirector_IRtcEngineEventHandler_onWarning(IRtcEngineEventHandler self, int warn, String msg) {
    self.onWarning(warn, msg);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onError(IRtcEngineEventHandler self, int err, String msg) {
    self.onError(err, msg);
  }

  /**
   * The channel name, uid and elapsed time arrive in that order. The uid is a long, so unsigned
   * 32-bit ids stay positive, while elapsed is a plain int.
   */
  public static void SwigDirector_IRtcEngineEventHandler_onJoinChannelSuccess(IRtcEngineEventHandler self, String channel, long uid, int elapsed) {
    self.onJoinChannelSuccess(channel, uid, elapsed);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onRejoinChannelSuccess(IRtcEngineEventHandler self, String channel, long uid, int elapsed) {
    self.onRejoinChannelSuccess(channel, uid, elapsed);
  }

  /**
   * The stats address is wrapped in a new non-owning RtcStats without a zero check. The proxy
   * reads each field through native getters rather than holding a copy, so values read after the
   * callback returns come from whatever the native struct then holds.
   */
  public static void SwigDirector_IRtcEngineEventHandler_onLeaveChannel(IRtcEngineEventHandler self, long stats) {
    self.onLeaveChannel(new RtcStats(stats, false));
  }

  public static void SwigDirector_IRtcEngineEventHandler_onUserJoined(IRtcEngineEventHandler self, long uid, int elapsed) {
    self.onUserJoined(uid, elapsed);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onUserOffline(IRtcEngineEventHandler self, long uid, int reason) {
    // The reason int is converted with USER_OFFLINE_REASON_TYPE.swigToEnum before the Java call.
    // Anything swigToEnum throws for an unknown reason code surfaces here, and onUserOffline is
    // then never reached.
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

  /**
   * Periodic stats use the same non-owning RtcStats wrapping as onLeaveChannel. A handler that
   * stores the proxy between calls sees live native values on each read, not a snapshot.
   */
  public static void SwigDirector_IRtcEngineEventHandler_onRtcStats(IRtcEngineEventHandler self, long stats) {
    self.onRtcStats(new RtcStats(stats, false));
  }

  public static void SwigDirector_IRtcEngineEventHandler_onNetworkQuality(IRtcEngineEventHandler self, long uid, int txQuality, int rxQuality) {
    self.onNetworkQuality(uid, txQuality, rxQuality);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onRemoteAudioStats(IRtcEngineEventHandler self, long stats) {
    self.onRemoteAudioStats(new RemoteAudioStats(stats, false));
  }

  /**
   * A zero speakers address becomes null. Any other address is wrapped as one AudioVolumeInfo,
   * whatever speakerNumber says, and the count itself passes through as a long. Further entries
   * are reachable through PointerHelper_GetAudioVolumeInfo further down, which takes an index, but
   * nothing here checks that index against speakerNumber.
   */
  public static void SwigDirector_IRtcEngineEventHandler_onAudioVolumeIndication(IRtcEngineEventHandler self, long speakers, long speakerNumber, int totalVolume) {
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
    // Both codes become enums in argument order, state first and error second. If either mapping
    // throws, onAudioMixingStateChanged is not called at all.
    self.onAudioMixingStateChanged(AUDIO_MIXING_STATE_TYPE.swigToEnum(state), AUDIO_MIXING_ERROR_TYPE.swigToEnum(errorCode));
  }

  public static void SwigDirector_IRtcEngineEventHandler_onVideoDeviceStateChanged(IRtcEngineEventHandler self, String deviceId, int deviceType, int deviceState) {
    self.onVideoDeviceStateChanged(deviceId, deviceType, deviceState);
  }

  /**
   * The message payload arrives as a String with a separate length. The length passes through
   * unchanged and is never compared with data.length(), so the two may disagree.
   */
  public static void SwigDirector_IRtcEngineEventHandler_onStreamMessage(IRtcEngineEventHandler self, long userId, int streamId, String data, long length) {
    self.onStreamMessage(userId, streamId, data, length);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onMediaEngineLoadSuccess(IRtcEngineEventHandler self) {
    self.onMediaEngineLoadSuccess();
  }

  public static void SwigDirector_IRtcEngineEventHandler_onConnectionStateChanged(IRtcEngineEventHandler self, int state, int reason) {
    // State and reason are converted with two different enum types, so the same integer can stand
    // for unrelated constants in the two arguments.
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

  /**
   * Remote video stats, and the local audio and local video stats just below, follow the same
   * pattern: a new non-owning proxy is created even when the address is 0.
   */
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

  /**
   * First-frame events pass width, height and elapsed as ints in that order, after the long uid.
   * Nothing checks that the sizes are positive.
   */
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
    self.onLocalAudioStateChanged(LOCAL_AUDIO_STREAM_STATE.swigToEnum(state), LOCAL_AUDIO_STREAM_ERROR.swigToEnum(error));
  }

  public static void SwigDirector_IRtcEngineEventHandler_onLocalVideoStateChanged(IRtcEngineEventHandler self, int state, int error) {
    self.onLocalVideoStateChanged(LOCAL_VIDEO_STREAM_STATE.swigToEnum(state), LOCAL_VIDEO_STREAM_ERROR.swigToEnum(error));
  }

  public static void SwigDirector_IRtcEngineEventHandler_onRemoteAudioStateChanged(IRtcEngineEventHandler self, long uid, int state, int reason, int elapsed) {
    // Remote state callbacks turn state and reason into enums but keep the uid as a long and
    // elapsed as an int, in the order uid, state, reason, elapsed.
    self.onRemoteAudioStateChanged(uid, REMOTE_AUDIO_STATE.swigToEnum(state), REMOTE_AUDIO_STATE_REASON.swigToEnum(reason), elapsed);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onRemoteVideoStateChanged(IRtcEngineEventHandler self, long uid, int state, int reason, int elapsed) {
    self.onRemoteVideoStateChanged(uid, REMOTE_VIDEO_STATE.swigToEnum(state), REMOTE_VIDEO_STATE_REASON.swigToEnum(reason), elapsed);
  }

  public static void SwigDirector_IRtcEngineEventHandler_onScreenShotFinished(IRtcEngineEventHandler self, String filePath, int width, int height, int errCode) {
    self.onScreenShotFinished(filePath, width, height, errCode);
  }

  /**
   * The device collection upcalls forward with no conversion, returning the override's ints
   * unchanged.
   */
  public static int SwigDirector_IVideoDeviceCollection_getCount(IVideoDeviceCollection self) {
    return self.getCount();
  }

  /**
   * deviceName and deviceId arrive as Java Strings, which are immutable. Assigning to either
   * inside the Java override changes only its local parameter, and only the int return travels
   * back to native code.
   */
  public static int SwigDirector_IVideoDeviceCollection_getDevice(IVideoDeviceCollection self, int index, String deviceName, String deviceId) {
    return self.getDevice(index, deviceName, deviceId);
  }

  public static void SwigDirector_IVideoDeviceCollection_release(IVideoDeviceCollection self) {
    self.release();
  }

  /**
   * The returned Java collection is turned back into a native address with getCPtr, which by SWIG
   * convention gives 0 for null. A null return therefore becomes a null native pointer rather than
   * an exception, and ownership of the collection does not move.
   */
  public static long SwigDirector_IVideoDeviceManager_enumerateVideoDevices(IVideoDeviceManager self) {
    return IVideoDeviceCollection.getCPtr(self.enumerateVideoDevices());
  }

  /**
   * The window handle is an opaque void pointer: 0 gives null, and any other value gives a
   * non-owning SWIGTYPE_p_void. In SWIG such a type only carries the address for passing on.
   */
  public static int SwigDirector_IVideoDeviceManager_startDeviceTest(IVideoDeviceManager self, long hwnd) {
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

  /**
   * The same immutable-String limit applies as in the video collection's getDevice: only the int
   * status reaches native code.
   */
  public static int SwigDirector_IAudioDeviceCollection_getDevice(IAudioDeviceCollection self, int index, String deviceName, String deviceId) {
    return self.getDevice(index, deviceName, deviceId);
  }

  public static int SwigDirector_IAudioDeviceCollection_setDevice(IAudioDeviceCollection self, String deviceId) {
    return self.setDevice(deviceId);
  }

  /**
   * The mute flag passes through unchanged, and the override's int status is returned.
   */
  public static int SwigDirector_IAudioDeviceCollection_setApplicationMute(IAudioDeviceCollection self, boolean mute) {
    return self.setApplicationMute(mute);
  }

  public static void SwigDirector_IAudioDeviceCollection_release(IAudioDeviceCollection self) {
    self.release();
  }

  /**
   * Playback and recording enumeration both convert the returned collection with getCPtr.
   * Returning null produces address 0, and returning an existing proxy hands back its current
   * address without changing which side owns it.
   */
  public static long SwigDirector_IAudioDeviceManager_enumeratePlaybackDevices(IAudioDeviceManager self) {
    return IAudioDeviceCollection.getCPtr(self.enumeratePlaybackDevices());
  }

  public static long SwigDirector_IAudioDeviceManager_enumerateRecordingDevices(IAudioDeviceManager self) {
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

  /**
   * The volume out-parameter is a native int pointer. A value of 0 becomes null, and any other
   * value becomes an opaque non-owning SWIGTYPE_p_int that carries only the address. Reading or
   * writing the int itself needs a native helper.
   */
  public static int SwigDirector_IAudioDeviceManager_getPlaybackDeviceVolume(IAudioDeviceManager self, long volume) {
    return self.getPlaybackDeviceVolume((volume == 0) ? null : new SWIGTYPE_p_int(volume, false));
  }

  public static int SwigDirector_IAudioDeviceManager_setRecordingDeviceVolume(IAudioDeviceManager self, int volume) {
    return self.setRecordingDeviceVolume(volume);
  }

  public static int SwigDirector_IAudioDeviceManager_getRecordingDeviceVolume(IAudioDeviceManager self, long volume) {
    return self.getRecordingDeviceVolume((volume == 0) ? null : new SWIGTYPE_p_int(volume, false));
  }

  public static int SwigDirector_IAudioDeviceManager_setPlaybackDeviceMute(IAudioDeviceManager self, boolean mute) {
    return self.setPlaybackDeviceMute(mute);
  }


  /**
   * From here the parameter names change to cbp and jarg1, but the pattern is unchanged. The mute
   * out-parameter is a native bool pointer, mapped to null on 0L and otherwise wrapped without
   * ownership.
   */
  public static int SwigDirector_IAudioDeviceManager_getPlaybackDeviceMute(IAudioDeviceManager cbp, long jarg1) {
    return cbp.getPlaybackDeviceMute(jarg1 == 0L ? null : new SWIGTYPE_p_bool(jarg1, false));
  }
  public static int SwigDirector_IAudioDeviceManager_setRecordingDeviceMute(IAudioDeviceManager cbp, boolean jarg1) {
    return cbp.setRecordingDeviceMute(jarg1);
  }
  public static int SwigDirector_IAudioDeviceManager_getRecordingDeviceMute(IAudioDeviceManager cbp, long jarg1) {
    return cbp.getRecordingDeviceMute(jarg1 == 0L ? null : new SWIGTYPE_p_bool(jarg1, false));
  }
  /**
   * The int argument to startRecordingDeviceTest and the plain boolean setters around it pass
   * through unchanged.
   */
  public static int SwigDirector_IAudioDeviceManager_startRecordingDeviceTest(IAudioDeviceManager cbp, int jarg1) {
    return cbp.startRecordingDeviceTest(jarg1);
  }
  public static int SwigDirector_IAudioDeviceManager_stopRecordingDeviceTest(IAudioDeviceManager cbp) {
    return cbp.stopRecordingDeviceTest();
  }
  /**
   * This and the other String-argument query methods below have the same immutable-String limit:
   * only the int return reaches native code.
   */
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
  public static void SwigDirector_IAudioDeviceManager_release(IAudioDeviceManager cbp) {
    cbp.release();
  }

  /**
   * The maximum size is returned as an int straight from the Java observer. No bound is checked,
   * so 0 or a negative value goes back as it is.
   */
  public static int SwigDirector_IMetadataObserver_getMaxMetadataSize(IMetadataObserver cbp) {
    return cbp.getMaxMetadataSize();
  }
  /**
   * Metadata proxies are always created, with no zero check and no ownership. A sender that writes
   * the buffer or size through the proxy writes into the native Metadata struct directly.
   */
  public static boolean SwigDirector_IMetadataObserver_onReadyToSendMetadata(IMetadataObserver cbp, long jarg1) {
    return cbp.onReadyToSendMetadata(new IMetadataObserver.Metadata(jarg1, false));
  }
  public static void SwigDirector_IMetadataObserver_onMetadataReceived(IMetadataObserver cbp, long jarg1) {
    cbp.onMetadataReceived(new IMetadataObserver.Metadata(jarg1, false));
  }

  /**
   * A Java IMediaEngine is turned back into its address with getCPtr, so null becomes 0.
   */
  public static long SwigDirector_IRtcEngine_getMediaEngine(IRtcEngine cbp) {
    return IMediaEngine.getCPtr(cbp.getMediaEngine());
  }
  /**
   * initialize always receives a non-owning RtcEngineContext proxy, even for address 0. An
   * implementation therefore cannot detect a missing context with a null check.
   */
  public static int SwigDirector_IRtcEngine_initialize(IRtcEngine cbp, long jarg1) {
    return cbp.initialize(new RtcEngineContext(jarg1, false));
  }
  /**
   * The two release overloads are told apart by the __SWIG_0 and __SWIG_1 suffixes, one with the
   * boolean argument and one without. Both forward directly.
   */
  public static void SwigDirector_IRtcEngine_release__SWIG_0(IRtcEngine cbp, boolean jarg1) {
    cbp.release(jarg1);
  }
  public static void SwigDirector_IRtcEngine_release__SWIG_1(IRtcEngine cbp) {
    cbp.release();
  }
  /**
   * Profile and role ints are converted with swigToEnum before the call, so an unknown code fails
   * in the mapping before the Java method runs.
   */
  public static int SwigDirector_IRtcEngine_setChannelProfile(IRtcEngine cbp, int jarg1) {
    return cbp.setChannelProfile(CHANNEL_PROFILE_TYPE.swigToEnum(jarg1));
  }
  public static int SwigDirector_IRtcEngine_setClientRole(IRtcEngine cbp, int jarg1) {
    return cbp.setClientRole(CLIENT_ROLE_TYPE.swigToEnum(jarg1));
  }
  /**
   * The three Strings and the long uid pass in declaration order. A String is null in Java only if
   * native code passed a null reference.
   */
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
  /**
   * The interface id int is mapped to INTERFACE_ID_TYPE, and the void** out-parameter is wrapped
   * as a non-owning opaque pointer, or null when it is 0L. Only the int status is returned here.
   */
  public static int SwigDirector_IRtcEngine_queryInterface(IRtcEngine cbp, int jarg1, long jarg2) {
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
  /**
   * Configuration and canvas structs are always wrapped, never mapped to null. Each call builds a
   * new non-owning proxy, so a Java engine that stores one holds only the native address.
   */
  public static int SwigDirector_IRtcEngine_setVideoEncoderConfiguration(IRtcEngine cbp, long jarg2) {
    return cbp.setVideoEncoderConfiguration(new VideoEncoderConfiguration(jarg2, false));
  }
  public static int SwigDirector_IRtcEngine_setCameraCapturerConfiguration(IRtcEngine cbp, long jarg2) {
    return cbp.setCameraCapturerConfiguration(new CameraCapturerConfiguration(jarg2, false));
  }
  public static int SwigDirector_IRtcEngine_setupLocalVideo(IRtcEngine cbp, long jarg2) {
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
  /**
   * Audio profile and scenario are two separate enum conversions, done profile first.
   */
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
  /**
   * getLogger returns the override's long unchanged, with no conversion and no check.
   */
  public static long SwigDirector_IRtcEngine_getLogger(IRtcEngine cbp) {
    return cbp.getLogger();
  }
  public static int SwigDirector_IRtcEngine_setLogFile(IRtcEngine cbp, String jarg1) {
    return cbp.setLogFile(jarg1);
  }
  /**
   * The log filter and file size travel as longs, so unsigned 32-bit values above
   * Integer.MAX_VALUE fit without turning negative.
   */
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
    // Only the third argument, the raw frame operation mode, becomes an enum. Sample rate, channel
    // count and samples per call pass as plain ints.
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
  /**
   * The address is always wrapped in an opaque AutoPtr-of-IString wrapper, with no zero check, so
   * Java never sees null here.
   */
  public static int SwigDirector_IRtcEngine_getCallId(IRtcEngine cbp, long jarg2) {
    return cbp.getCallId(new SWIGTYPE_p_AutoPtrT_IString_t(jarg2, false));
  }
  /**
   * A zero build pointer becomes null. The returned String goes straight back to native code.
   */
  public static String SwigDirector_IRtcEngine_getVersion(IRtcEngine cbp, long jarg2) {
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
  /**
   * The first int passes through unchanged, and only the stream type is converted.
   */
  public static int SwigDirector_IRtcEngine_setRemoteVideoStreamType(IRtcEngine cbp, int jarg1, int jarg2) {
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
   * startEchoTest is overloaded: __SWIG_0 takes no arguments and __SWIG_1 takes an int.
   */
  public static int SwigDirector_IRtcEngine_startEchoTest__SWIG_0(IRtcEngine cbp) {
    return cbp.startEchoTest();
  }
  public static int SwigDirector_IRtcEngine_startEchoTest__SWIG_1(IRtcEngine cbp, int jarg1) {
    return cbp.startEchoTest(jarg1);
  }
  /**
   * The inject configuration is always wrapped without ownership and paired with the url String.
   */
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
   * Channel event upcalls start with the channel address: 0L becomes null, and any other address
   * gets a new non-owning IChannel proxy. Because the proxy is rebuilt for every event, handlers
   * that track channels across events must compare addresses via IChannel.getCPtr or compare
   * channel ids, not object identity.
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
    // The channel follows the null-on-zero rule, but the stats address is always wrapped.
    // onLeaveChannel can therefore receive a null channel together with non-null stats.
    cbp.onLeaveChannel(jarg2 == 0L ? null : new IChannel(jarg2, false), new RtcStats(jarg3, false));
  }
  public static void SwigDirector_IChannelEventHandler_onClientRoleChanged(IChannelEventHandler cbp, long jarg2, int jarg3, int jarg4) {
    // Both role ints are converted with the same enum type, in argument order.
    cbp.onClientRoleChanged(jarg2 == 0L ? null : new IChannel(jarg2, false), CLIENT_ROLE_TYPE.swigToEnum(jarg3),
        CLIENT_ROLE_TYPE.swigToEnum(jarg4));
  }
  public static void SwigDirector_IChannelEventHandler_onUserJoined(IChannelEventHandler cbp, long jarg2, long jarg3, int jarg4) {
    cbp.onUserJoined(jarg2 == 0L ? null : new IChannel(jarg2, false), jarg3, jarg4);
  }
  public static void SwigDirector_IChannelEventHandler_onUserOffline(IChannelEventHandler cbp, long jarg2, long jarg3, int jarg4) {
    // The uid stays a long, and the reason becomes a USER_OFFLINE_REASON_TYPE constant.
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
    // Channel stats are wrapped unconditionally, while the channel may be null, as in
    // onLeaveChannel above.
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
    // The arguments go in the order channel, uid, state enum, reason enum and elapsed int.
    cbp.onRemoteAudioStateChanged(jarg2 == 0L ? null : new IChannel(jarg2, false), jarg3, REMOTE_AUDIO_STATE.swigToEnum(jarg4),
        REMOTE_AUDIO_STATE_REASON.swigToEnum(jarg5), jarg6);
  }
  public static void SwigDirector_IChannelEventHandler_onAudioPublishStateChange(IChannelEventHandler cbp, long jarg2, int jarg3, int jarg4, int jarg5) {
    // Both state ints are converted with STREAM_PUBLISH_STATE in argument order, and the trailing
    // int stays unconverted.
    cbp.onAudioPublishStateChange(jarg2 == 0L ? null : new IChannel(jarg2, false), STREAM_PUBLISH_STATE.swigToEnum(jarg3),
        STREAM_PUBLISH_STATE.swigToEnum(jarg4), jarg5);
  }
  public static void SwigDirector_IChannelEventHandler_onVideoPublishStateChange(IChannelEventHandler cbp, long jarg2, int jarg3, int jarg4, int jarg5) {
    cbp.onVideoPublishStateChange(jarg2 == 0L ? null : new IChannel(jarg2, false), STREAM_PUBLISH_STATE.swigToEnum(jarg3),
        STREAM_PUBLISH_STATE.swigToEnum(jarg4), jarg5);
  }
  public static void SwigDirector_IChannelEventHandler_onAudioSubscribeStateChange(IChannelEventHandler cbp, long jarg2, long jarg3, int jarg4, int jarg5, int jarg6) {
    // After the uid come two STREAM_SUBSCRIBE_STATE conversions and then the plain trailing int.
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

    /**
     * From here the channel address is named jarg1, and a second long is named cppChannel. The
     * first still follows the null-on-zero rule, while the second goes to Java as a plain number
     * and is not wrapped.
     */
    public static void SwigDirector_IChannelEventHandler_onFirstRemoteVideoFrame(IChannelEventHandler self, long jarg1, long cppChannel, int width, int height, int elapsed) {
        self.onFirstRemoteVideoFrame(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, width, height, elapsed);
    }

    public static void SwigDirector_IChannelEventHandler_onUserMuteAudio(IChannelEventHandler self, long jarg1, long cppChannel, boolean muted) {
        self.onUserMuteAudio(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, muted);
    }

    public static void SwigDirector_IChannelEventHandler_onFirstRemoteAudioDecoded(IChannelEventHandler self, long jarg1, long cppChannel, int elapsed) {
        self.onFirstRemoteAudioDecoded(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, elapsed);
    }

    public static void SwigDirector_IChannelEventHandler_onVideoSizeChanged(IChannelEventHandler self, long jarg1, long cppChannel, int width, int height, int rotation) {
        self.onVideoSizeChanged(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, width, height, rotation);
    }

    public static void SwigDirector_IChannelEventHandler_onRemoteVideoStateChanged(IChannelEventHandler self, long jarg1, long cppChannel, int state, int reason, int elapsed) {
        self.onRemoteVideoStateChanged(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, REMOTE_VIDEO_STATE.swigToEnum(state), REMOTE_VIDEO_STATE_REASON.swigToEnum(reason), elapsed);
    }

    public static void SwigDirector_IChannelEventHandler_onVideoBufferingStateChanged(IChannelEventHandler self, long jarg1, long cppChannel, int state, long lastBufferingTime) {
        // The buffering state becomes a VIDEO_BUFFERING_STATE constant, while lastBufferingTime
        // stays a long.
        self.onVideoBufferingStateChanged(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, VIDEO_BUFFERING_STATE.swigToEnum(state), lastBufferingTime);
    }

    public static void SwigDirector_IChannelEventHandler_onRemoteStreamSubscribeAdvice(IChannelEventHandler self, long jarg1, long cppChannel, int oldStream, int newStream) {
        // Both stream arguments are converted with SUBSCRIPTION_STREAM_TYPE, in argument order.
        self.onRemoteStreamSubscribeAdvice(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, SUBSCRIPTION_STREAM_TYPE.swigToEnum(oldStream), SUBSCRIPTION_STREAM_TYPE.swigToEnum(newStream));
    }

    public static void SwigDirector_IChannelEventHandler_onStreamMessage(IChannelEventHandler self, long jarg1, long cppChannel, int streamId, String data, long length) {
        // The data String and the long length are forwarded separately and never compared.
        self.onStreamMessage(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, streamId, data, length);
    }

    public static void SwigDirector_IChannelEventHandler_onStreamMessageError(IChannelEventHandler self, long jarg1, long cppChannel, int streamId, int error, int missed, int cached) {
        // The error, missed and cached values are plain ints passed in that order.
        self.onStreamMessageError(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, streamId, error, missed, cached);
    }

    public static void SwigDirector_IChannelEventHandler_onChannelMediaRelayStateChanged(IChannelEventHandler self, long jarg1, int state, int code) {
        // Relay state and relay error map to two different enum types.
        self.onChannelMediaRelayStateChanged(jarg1 == 0 ? null : new IChannel(jarg1, false), CHANNEL_MEDIA_RELAY_STATE.swigToEnum(state), CHANNEL_MEDIA_RELAY_ERROR.swigToEnum(code));
    }

    public static void SwigDirector_IChannelEventHandler_onChannelMediaRelayEvent(IChannelEventHandler self, long jarg1, int code) {
        self.onChannelMediaRelayEvent(jarg1 == 0 ? null : new IChannel(jarg1, false), CHANNEL_MEDIA_RELAY_EVENT.swigToEnum(code));
    }

    public static void SwigDirector_IChannelEventHandler_onFirstRemoteAudioFrame(IChannelEventHandler self, long jarg1, long cppChannel, int elapsed) {
        self.onFirstRemoteAudioFrame(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, elapsed);
    }

    public static void SwigDirector_IChannelEventHandler_onRtmpStreamingStateChanged(IChannelEventHandler self, long jarg1, String url, int state, int errCode) {
        // The url String comes before the state and error conversions.
        self.onRtmpStreamingStateChanged(jarg1 == 0 ? null : new IChannel(jarg1, false), url, RTMP_STREAM_PUBLISH_STATE.swigToEnum(state), RTMP_STREAM_PUBLISH_ERROR.swigToEnum(errCode));
    }

    public static void SwigDirector_IChannelEventHandler_onStreamPublished(IChannelEventHandler self, long jarg1, String url, int error) {
        self.onStreamPublished(jarg1 == 0 ? null : new IChannel(jarg1, false), url, error);
    }

    public static void SwigDirector_IChannelEventHandler_onStreamUnpublished(IChannelEventHandler self, long jarg1, String path) {
        self.onStreamUnpublished(jarg1 == 0 ? null : new IChannel(jarg1, false), path);
    }

    public static void SwigDirector_IChannelEventHandler_onTranscodingUpdated(IChannelEventHandler self, long jarg1) {
        self.onTranscodingUpdated(jarg1 == 0 ? null : new IChannel(jarg1, false));
    }

    public static void SwigDirector_IChannelEventHandler_onStreamInjectedStatus(IChannelEventHandler self, long jarg1, String url, long cppChannel, int status) {
        // Here the url comes before cppChannel, and the int status stays unconverted.
        self.onStreamInjectedStatus(jarg1 == 0 ? null : new IChannel(jarg1, false), url, cppChannel, status);
    }

    public static void SwigDirector_IChannelEventHandler_onRemoteSubscribeFallbackToAudioOnly(IChannelEventHandler self, long jarg1, long cppChannel, boolean isFallbackOrRecover) {
        self.onRemoteSubscribeFallbackToAudioOnly(jarg1 == 0 ? null : new IChannel(jarg1, false), cppChannel, isFallbackOrRecover);
    }

    public static void SwigDirector_IChannelEventHandler_onConnectionStateChanged(IChannelEventHandler self, long jarg1, int state, int reason) {
        // This uses the same two enum types as the engine-level onConnectionStateChanged upcall.
        self.onConnectionStateChanged(jarg1 == 0 ? null : new IChannel(jarg1, false), CONNECTION_STATE_TYPE.swigToEnum(state), CONNECTION_CHANGED_REASON_TYPE.swigToEnum(reason));
    }

    public static void SwigDirector_IChannelEventHandler_onChannelCallIdUpdated(IChannelEventHandler self, long jarg1, String callId, int reason) {
        self.onChannelCallIdUpdated(jarg1 == 0 ? null : new IChannel(jarg1, false), callId, reason);
    }

    /**
     * The IChannel upcalls target a Java IChannel implementation. release passes the sync flag
     * through and returns the override's int.
     */
    public static int SwigDirector_IChannel_release(IChannel self, boolean sync) {
        return self.release(sync);
    }

    /**
     * A zero handler address becomes null. Any other address gets a new non-owning
     * IChannelEventHandler proxy, which is a different object from the Java handler that address
     * may belong to.
     */
    public static int SwigDirector_IChannel_setChannelEventHandler(IChannel self, long jarg1) {
        return self.setChannelEventHandler(jarg1 == 0 ? null : new IChannelEventHandler(jarg1, false));
    }

    /**
     * The media options are wrapped unconditionally and without ownership, after the token, info
     * and uid.
     */
    public static int SwigDirector_IChannel_joinChannel(IChannel self, String token, String info, long jarg2, long jarg3) {
        return self.joinChannel(token, info, jarg2, new ChannelMediaOptions(jarg3, false));
    }

    public static int SwigDirector_IChannel_joinChannelWithUserAccount(IChannel self, String token, String account, long jarg2) {
        return self.joinChannelWithUserAccount(token, account, new ChannelMediaOptions(jarg2, false));
    }

    public static int SwigDirector_IChannel_leaveChannel(IChannel self) {
        return self.leaveChannel();
    }

    /**
     * The other channel's id is passed as a String, and the uid as a long.
     */
    public static int SwigDirector_IChannel_setAVSyncSource(IChannel self, String channelId, long jarg3) {
        return self.setAVSyncSource(channelId, jarg3);
    }

    public static int SwigDirector_IChannel_publish(IChannel self) {
        return self.publish();
    }

    public static int SwigDirector_IChannel_unpublish(IChannel self) {
        return self.unpublish();
    }

    public static String SwigDirector_IChannel_channelId(IChannel self) {
        return self.channelId();
    }

    /**
     * This uses the same always-wrapped AutoPtr out-parameter as the engine's getCallId.
     */
    public static int SwigDirector_IChannel_getCallId(IChannel self, long jarg2) {
        return self.getCallId(new SWIGTYPE_p_AutoPtrT_IString_t(jarg2, false));
    }

    public static int SwigDirector_IChannel_getChannelCallId(IChannel self, String channelId) {
        return self.getChannelCallId(channelId);
    }

    public static int SwigDirector_IChannel_renewToken(IChannel self, String jarg2) {
        return self.renewToken(jarg2);
    }

    /**
     * The encryption secret is forwarded as a String. This layer neither copies it nor clears it.
     */
    public static int SwigDirector_IChannel_setEncryptionSecret(IChannel self, String jarg2) {
        return self.setEncryptionSecret(jarg2);
    }

    public static int SwigDirector_IChannel_setEncryptionMode(IChannel self, String jarg2) {
        return self.setEncryptionMode(jarg2);
    }

    /**
     * Packet observer registration maps 0 to null.
     */
    public static int SwigDirector_IChannel_registerPacketObserver(IChannel self, long jarg1) {
        return self.registerPacketObserver(jarg1 == 0 ? null : new IPacketObserver(jarg1, false));
    }

    public static int SwigDirector_IChannel_registerMediaMetadataObserver(IChannel self, long jarg1, int jarg2) {
        // The metadata type is converted with the enum nested inside IMetadataObserver, not with a
        // top-level type.
        return self.registerMediaMetadataObserver(jarg1 == 0 ? null : new IMetadataObserver(jarg1, false), IMetadataObserver.METADATA_TYPE.swigToEnum(jarg2));
    }

    public static int SwigDirector_IChannel_setClientRole(IChannel self, int role) {
        return self.setClientRole(CLIENT_ROLE_TYPE.swigToEnum(role));
    }

    /**
     * Priority becomes an enum and the uid stays a long. Voice position, just below, passes its
     * two doubles unchanged.
     */
    public static int SwigDirector_IChannel_setRemoteUserPriority(IChannel self, long jarg1, int jarg2) {
        return self.setRemoteUserPriority(jarg1, PRIORITY_TYPE.swigToEnum(jarg2));
    }

    public static int SwigDirector_IChannel_setRemoteVoicePosition(IChannel self, long jarg1, double jarg2, double jarg3) {
        return self.setRemoteVoicePosition(jarg1, jarg2, jarg3);
    }

    public static int SwigDirector_IChannel_setRemoteRenderMode(IChannel self, long jarg1, int jarg2) {
        return self.setRemoteRenderMode(jarg1, RENDER_MODE_TYPE.swigToEnum(jarg2));
    }

    public static int SwigDirector_IChannel_setDefaultMuteAllRemoteAudioStreams(IChannel self, boolean setDefaultMuted) {
        return self.setDefaultMuteAllRemoteAudioStreams(setDefaultMuted);
    }

    public static int SwigDirector_IChannel_setDefaultMuteAllRemoteVideoStreams(IChannel self, boolean setDefaultMuted) {
        return self.setDefaultMuteAllRemoteVideoStreams(setDefaultMuted);
    }

    public static int SwigDirector_IChannel_muteLocalAudioStream(IChannel self, boolean mute) {
        return self.muteLocalAudioStream(mute);
    }

    public static int SwigDirector_IChannel_muteLocalVideoStream(IChannel self, boolean mute) {
        return self.muteLocalVideoStream(mute);
    }

    public static int SwigDirector_IChannel_muteAllRemoteAudioStreams(IChannel self, boolean muted) {
        return self.muteAllRemoteAudioStreams(muted);
    }

    public static int SwigDirector_IChannel_muteRemoteAudioStream(IChannel self, long jarg2, boolean muted) {
        return self.muteRemoteAudioStream(jarg2, muted);
    }

    public static int SwigDirector_IChannel_muteAllRemoteVideoStreams(IChannel self, boolean muted) {
        return self.muteAllRemoteVideoStreams(muted);
    }

    public static int SwigDirector_IChannel_muteRemoteVideoStream(IChannel self, long jarg2, boolean muted) {
        return self.muteRemoteVideoStream(jarg2, muted);
    }

    public static int SwigDirector_IChannel_setRemoteVideoStreamType(IChannel self, long jarg2, int streamType) {
        return self.setRemoteVideoStreamType(jarg2, REMOTE_VIDEO_STREAM_TYPE.swigToEnum(streamType));
    }

    public static int SwigDirector_IChannel_applyRemoteStreamSubscribeAdvice(IChannel self, long jarg2, int stream) {
        return self.applyRemoteStreamSubscribeAdvice(jarg2, SUBSCRIPTION_STREAM_TYPE.swigToEnum(stream));
    }

    public static int SwigDirector_IChannel_setRemoteDefaultVideoStreamType(IChannel self, int streamType) {
        return self.setRemoteDefaultVideoStreamType(REMOTE_VIDEO_STREAM_TYPE.swigToEnum(streamType));
    }

    /**
     * The stream id out-parameter arrives as an opaque int pointer, null for 0, together with the
     * reliable and ordered flags.
     */
    public static int SwigDirector_IChannel_createDataStream(IChannel self, long jarg2, boolean reliable, boolean ordered) {
        return self.createDataStream(jarg2 == 0 ? null : new SWIGTYPE_p_int(jarg2, false), reliable, ordered);
    }

    public static int SwigDirector_IChannel_sendStreamMessage(IChannel self, int streamId, String data, long length) {
        return self.sendStreamMessage(streamId, data, length);
    }

    public static int SwigDirector_IChannel_addPublishStreamUrl(IChannel self, String url, boolean transcodingEnabled) {
        return self.addPublishStreamUrl(url, transcodingEnabled);
    }

    public static int SwigDirector_IChannel_removePublishStreamUrl(IChannel self, String url) {
        return self.removePublishStreamUrl(url);
    }

    public static int SwigDirector_IChannel_setLiveTranscoding(IChannel self, long jarg1) {
        return self.setLiveTranscoding(new LiveTranscoding(jarg1, false));
    }

    public static int SwigDirector_IChannel_addInjectStreamUrl(IChannel self, String url, long jarg2) {
        return self.addInjectStreamUrl(url, new InjectStreamConfig(jarg2, false));
    }

    public static int SwigDirector_IChannel_removeInjectStreamUrl(IChannel self, String jarg2) {
        return self.removeInjectStreamUrl(jarg2);
    }

    /**
     * Starting and updating the relay both wrap the configuration unconditionally and without
     * ownership.
     */
    public static int SwigDirector_IChannel_startChannelMediaRelay(IChannel self, long jarg1) {
        return self.startChannelMediaRelay(new ChannelMediaRelayConfiguration(jarg1, false));
    }

    public static int SwigDirector_IChannel_updateChannelMediaRelay(IChannel self, long jarg1) {
        return self.updateChannelMediaRelay(new ChannelMediaRelayConfiguration(jarg1, false));
    }

    public static int SwigDirector_IChannel_stopChannelMediaRelay(IChannel self) {
        return self.stopChannelMediaRelay();
    }

    /**
     * swigValue turns the Java enum back into its integer, so a null return throws
     * NullPointerException into the native caller.
     */
    public static int SwigDirector_IChannel_getConnectionState(IChannel self) {
        return self.getConnectionState().swigValue();
    }

    /**
     * The IRtcEngine2 upcalls mirror the IRtcEngine ones above, method for method, with readable
     * parameter names. Each conversion rule matches the corresponding IRtcEngine upcall.
     */
    public static long SwigDirector_IRtcEngine2_getMediaEngine(IRtcEngine2 self) {
        return IMediaEngine.getCPtr(self.getMediaEngine());
    }

    /**
     * As with IRtcEngine, the context is wrapped even when its address is 0.
     */
    public static int SwigDirector_IRtcEngine2_initialize(IRtcEngine2 self, long context) {
        return self.initialize(new RtcEngineContext(context, false));
    }

    public static void SwigDirector_IRtcEngine2_release__SWIG_0(IRtcEngine2 self, boolean releaseContext) {
        self.release(releaseContext);
    }

    public static void SwigDirector_IRtcEngine2_release__SWIG_1(IRtcEngine2 self) {
        self.release();
    }

    public static int SwigDirector_IRtcEngine2_setChannelProfile(IRtcEngine2 self, int profile) {
        return self.setChannelProfile(CHANNEL_PROFILE_TYPE.swigToEnum(profile));
    }

    public static int SwigDirector_IRtcEngine2_setClientRole(IRtcEngine2 self, int role) {
        return self.setClientRole(CLIENT_ROLE_TYPE.swigToEnum(role));
    }

    public static int SwigDirector_IRtcEngine2_joinChannel(IRtcEngine2 self, String token, String channelId, String info, long uid) {
        return self.joinChannel(token, channelId, info, uid);
    }

    public static int SwigDirector_IRtcEngine2_switchChannel(IRtcEngine2 self, String token, String channelId) {
        return self.switchChannel(token, channelId);
    }

    public static int SwigDirector_IRtcEngine2_leaveChannel(IRtcEngine2 self) {
        return self.leaveChannel();
    }

    public static int SwigDirector_IRtcEngine2_renewToken(IRtcEngine2 self, String token) {
        return self.renewToken(token);
    }

    /**
     * This uses the same enum conversion and null-on-zero void** wrapping as the IRtcEngine
     * version.
     */
    public static int SwigDirector_IRtcEngine2_queryInterface(IRtcEngine2 self, int iid, long inter) {
        return self.queryInterface(INTERFACE_ID_TYPE.swigToEnum(iid), inter == 0 ? null : new SWIGTYPE_p_p_void(inter, false));
    }

    public static int SwigDirector_IRtcEngine2_registerLocalUserAccount(IRtcEngine2 self, String appId, String userAccount) {
        return self.registerLocalUserAccount(appId, userAccount);
    }

    public static int SwigDirector_IRtcEngine2_enableVideo(IRtcEngine2 self) {
        return self.enableVideo();
    }

    public static int SwigDirector_IRtcEngine2_disableVideo(IRtcEngine2 self) {
        return self.disableVideo();
    }

    /**
     * Encoder, capturer and canvas structs are wrapped unconditionally, one new proxy per call.
     */
    public static int SwigDirector_IRtcEngine2_setVideoEncoderConfiguration(IRtcEngine2 self, long jarg1) {
        return self.setVideoEncoderConfiguration(new VideoEncoderConfiguration(jarg1, false));
    }

    public static int SwigDirector_IRtcEngine2_setCameraCapturerConfiguration(IRtcEngine2 self, long jarg1) {
        return self.setCameraCapturerConfiguration(new CameraCapturerConfiguration(jarg1, false));
    }

    public static int SwigDirector_IRtcEngine2_setupLocalVideo(IRtcEngine2 self, long jarg1) {
        return self.setupLocalVideo(new VideoCanvas(jarg1, false));
    }

    public static int SwigDirector_IRtcEngine2_setupRemoteVideo(IRtcEngine2 self, long jarg1) {
        return self.setupRemoteVideo(new VideoCanvas(jarg1, false));
    }

    public static int SwigDirector_IRtcEngine2_startPreview(IRtcEngine2 self) {
        return self.startPreview();
    }

    public static int SwigDirector_IRtcEngine2_stopPreview(IRtcEngine2 self) {
        return self.stopPreview();
    }

    public static int SwigDirector_IRtcEngine2_enableAudio(IRtcEngine2 self) {
        return self.enableAudio();
    }

    public static int SwigDirector_IRtcEngine2_enableLocalAudio(IRtcEngine2 self, boolean enabled) {
        return self.enableLocalAudio(enabled);
    }

    public static int SwigDirector_IRtcEngine2_disableAudio(IRtcEngine2 self) {
        return self.disableAudio();
    }

    /**
     * Profile first, then scenario, as in the IRtcEngine upcall.
     */
    public static int SwigDirector_IRtcEngine2_setAudioProfile(IRtcEngine2 self, int jarg1, int jarg2) {
        return self.setAudioProfile(AUDIO_PROFILE_TYPE.swigToEnum(jarg1), AUDIO_SCENARIO_TYPE.swigToEnum(jarg2));
    }

    public static int SwigDirector_IRtcEngine2_muteLocalAudioStream(IRtcEngine2 self, boolean mute) {
        return self.muteLocalAudioStream(mute);
    }

    public static int SwigDirector_IRtcEngine2_muteAllRemoteAudioStreams(IRtcEngine2 self, boolean muted) {
        return self.muteAllRemoteAudioStreams(muted);
    }

    public static int SwigDirector_IRtcEngine2_setDefaultMuteAllRemoteAudioStreams(IRtcEngine2 self, boolean setDefaultMuted) {
        return self.setDefaultMuteAllRemoteAudioStreams(setDefaultMuted);
    }

    public static int SwigDirector_IRtcEngine2_muteRemoteAudioStream(IRtcEngine2 self, long jarg2, boolean muted) {
        return self.muteRemoteAudioStream(jarg2, muted);
    }

    public static int SwigDirector_IRtcEngine2_muteLocalVideoStream(IRtcEngine2 self, boolean mute) {
        return self.muteLocalVideoStream(mute);
    }

    public static int SwigDirector_IRtcEngine2_enableLocalVideo(IRtcEngine2 self, boolean enabled) {
        return self.enableLocalVideo(enabled);
    }

    public static int SwigDirector_IRtcEngine2_muteAllRemoteVideoStreams(IRtcEngine2 self, boolean muted) {
        return self.muteAllRemoteVideoStreams(muted);
    }

    public static int SwigDirector_IRtcEngine2_setDefaultMuteAllRemoteVideoStreams(IRtcEngine2 self, boolean setDefaultMuted) {
        return self.setDefaultMuteAllRemoteVideoStreams(setDefaultMuted);
    }

    public static int SwigDirector_IRtcEngine2_muteRemoteVideoStream(IRtcEngine2 self, long jarg2, boolean muted) {
        return self.muteRemoteVideoStream(jarg2, muted);
    }

    public static int SwigDirector_IRtcEngine2_setExternalVideoSource(IRtcEngine2 self, boolean enable, boolean useTexture) {
        return self.setExternalVideoSource(enable, useTexture);
    }

    public static int SwigDirector_IRtcEngine2_enableAudioVolumeIndication(IRtcEngine2 self, int interval, int smooth, boolean report_vad) {
        return self.enableAudioVolumeIndication(interval, smooth, report_vad);
    }

    public static int SwigDirector_IRtcEngine2_startAudioMixing(IRtcEngine2 self, String filePath, boolean loopback, boolean replace, int cycle) {
        return self.startAudioMixing(filePath, loopback, replace, cycle);
    }

    public static int SwigDirector_IRtcEngine2_stopAudioMixing(IRtcEngine2 self) {
        return self.stopAudioMixing();
    }

    public static int SwigDirector_IRtcEngine2_pauseAudioMixing(IRtcEngine2 self) {
        return self.pauseAudioMixing();
    }

    public static int SwigDirector_IRtcEngine2_resumeAudioMixing(IRtcEngine2 self) {
        return self.resumeAudioMixing();
    }

    public static int SwigDirector_IRtcEngine2_adjustAudioMixingVolume(IRtcEngine2 self, int volume) {
        return self.adjustAudioMixingVolume(volume);
    }

    public static int SwigDirector_IRtcEngine2_getAudioMixingDuration(IRtcEngine2 self) {
        return self.getAudioMixingDuration();
    }

    public static int SwigDirector_IRtcEngine2_getAudioMixingCurrentPosition(IRtcEngine2 self) {
        return self.getAudioMixingCurrentPosition();
    }

    public static int SwigDirector_IRtcEngine2_setAudioMixingPosition(IRtcEngine2 self, int pos) {
        return self.setAudioMixingPosition(pos);
    }

    public static long SwigDirector_IRtcEngine2_getLogger(IRtcEngine2 self) {
        return self.getLogger();
    }

    public static int SwigDirector_IRtcEngine2_setLogFile(IRtcEngine2 self, String filePath) {
        return self.setLogFile(filePath);
    }

    public static int SwigDirector_IRtcEngine2_setLogFilter(IRtcEngine2 self, long filter) {
        return self.setLogFilter(filter);
    }

	
  /**
   * From here the parameter is named jself, and the behavior is unchanged.
   */
  public static int SwigDirector_IRtcEngine2_setLogFileSize(IRtcEngine2 jself, long fileSizeInBytes) {
    return jself.setLogFileSize(fileSizeInBytes);
  }

  public static int SwigDirector_IRtcEngine2_setLocalVideoMirrorMode(IRtcEngine2 jself, int _mirrorType) {
    return jself.setLocalVideoMirrorMode(VIDEO_MIRROR_MODE_TYPE.swigToEnum(_mirrorType));
  }

  public static int SwigDirector_IRtcEngine2_switchCamera(IRtcEngine2 jself) {
    return jself.switchCamera();
  }

  public static int SwigDirector_IRtcEngine2_setExternalAudioSource(IRtcEngine2 jself, boolean enabled, int sampleRate, int channels) {
    return jself.setExternalAudioSource(enabled, sampleRate, channels);
  }

  /**
   * Only the mode is converted to an enum; the sample rate, channel count and samples per call
   * pass as ints.
   */
  public static int SwigDirector_IRtcEngine2_setRecordingAudioFrameParameters(IRtcEngine2 jself, int sampleRate, int channel, int mode, int samplesPerCall) {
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

  /**
   * callId is wrapped without a zero check. build, in getVersion just below, becomes null when it
   * is 0.
   */
  public static int SwigDirector_IRtcEngine2_getCallId(IRtcEngine2 jself, long callId) {
    return jself.getCallId(new SWIGTYPE_p_AutoPtrT_IString_t(callId, false));
  }

  public static String SwigDirector_IRtcEngine2_getVersion(IRtcEngine2 jself, long build) {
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

  /**
   * The uid is an int here, matching the native setRemoteVideoStreamType declaration further down,
   * which also takes an int.
   */
  public static int SwigDirector_IRtcEngine2_setRemoteVideoStreamType(IRtcEngine2 jself, int uid, int streamType) {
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
    return jself.setLiveTranscoding(new LiveTranscoding(transcoding, false));
  }

  public static int SwigDirector_IRtcEngine2_startEchoTest__SWIG_0(IRtcEngine2 jself) {
    return jself.startEchoTest();
  }

  public static int SwigDirector_IRtcEngine2_startEchoTest__SWIG_1(IRtcEngine2 jself, int intervalInSeconds) {
    return jself.startEchoTest(intervalInSeconds);
  }

  public static int SwigDirector_IRtcEngine2_addInjectStreamUrl(IRtcEngine2 jself, String url, long config) {
    return jself.addInjectStreamUrl(url, new InjectStreamConfig(config, false));
  }

  public static int SwigDirector_IRtcEngine2_enableWebSdkInteroperability(IRtcEngine2 jself, boolean enabled) {
    return jself.enableWebSdkInteroperability(enabled);
  }

  public static int SwigDirector_IRtcEngine2_setAudioMixingPlaybackSpeed(IRtcEngine2 jself, int speed) {
    return jself.setAudioMixingPlaybackSpeed(speed);
  }

  /**
   * The Java IChannel returned for the channel id is turned into its native address with getCPtr,
   * so a null return becomes 0.
   */
  public static long SwigDirector_IRtcEngine2_createChannel(IRtcEngine2 jself, String channelId) {
    return IChannel.getCPtr(jself.createChannel(channelId));
  }


  /**
   * Each _get method returns one native constant every time it is called. Nothing caches the value
   * on the Java side, so every read crosses JNI, and code that uses a value in a loop gains by
   * reading it once.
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

  /**
   * The audio reverb constants are read one by one. Their numeric values exist only on the native
   * side, so Java code must compare against these results rather than against literals.
   */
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

  /**
   * Channel profile and audio profile constants are read the same way. The Java enums converted by
   * swigToEnum above are the types that carry such codes.
   */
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

  /**
   * The connection state and connection change reason constants match the two enum types used by
   * the onConnectionStateChanged upcalls.
   */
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
   * Field accessors take the struct's native address plus its Java proxy. The address locates the
   * struct, and the proxy argument keeps the Java object reachable during the call. Without it,
   * the proxy could be collected mid-call and its native memory freed.
   */
  static public final native String ChannelMediaInfo_channelName_get(long jarg1, ChannelMediaInfo jarg1_);

  static public final native void ChannelMediaInfo_channelName_set(long jarg1, ChannelMediaInfo jarg1_, String jarg2);

  static public final native String ChannelMediaInfo_token_get(long jarg1, ChannelMediaInfo jarg1_);

  static public final native void ChannelMediaInfo_token_set(long jarg1, ChannelMediaInfo jarg1_, String jarg2);

  static public final native long ChannelMediaInfo_uid_get(long jarg1, ChannelMediaInfo jarg1_);

  static public final native void ChannelMediaInfo_uid_set(long jarg1, ChannelMediaInfo jarg1_, long jarg2);

  /**
   * srcInfo returns the address of a nested ChannelMediaInfo, and the setter takes the address and
   * proxy of the value to store.
   */
  static public final native long ChannelMediaRelayConfiguration_srcInfo_get(long jarg1, ChannelMediaRelayConfiguration jarg1_);

  static public final native void ChannelMediaRelayConfiguration_srcInfo_set(long jarg1, ChannelMediaRelayConfiguration jarg1_, long jarg2, ChannelMediaInfo jarg2_);

  /**
   * destInfos and destCount are independent natives here. Setting one does not update the other,
   * so callers set both.
   */
  static public final native long ChannelMediaRelayConfiguration_destInfos_get(long jarg1, ChannelMediaRelayConfiguration jarg1_);

  static public final native void ChannelMediaRelayConfiguration_destInfos_set(long jarg1, ChannelMediaRelayConfiguration jarg1_, long jarg2, ChannelMediaInfo jarg2_);

  static public final native int ChannelMediaRelayConfiguration_destCount_get(long jarg1, ChannelMediaRelayConfiguration jarg1_);

  static public final native void ChannelMediaRelayConfiguration_destCount_set(long jarg1, ChannelMediaRelayConfiguration jarg1_, int jarg2);

  /**
   * AudioVolumeInfo fields. uid, volume and vad travel as longs, so unsigned 32-bit values stay
   * positive.
   */
  static public final native String AudioVolumeInfo_channelId_get(long jarg1, AudioVolumeInfo jarg1_);

  static public final native void AudioVolumeInfo_channelId_set(long jarg1, AudioVolumeInfo jarg1_, String jarg2);

  static public final native long AudioVolumeInfo_uid_get(long jarg1, AudioVolumeInfo jarg1_);

  static public final native void AudioVolumeInfo_uid_set(long jarg1, AudioVolumeInfo jarg1_, long jarg2);

  static public final native long AudioVolumeInfo_volume_get(long jarg1, AudioVolumeInfo jarg1_);

  static public final native void AudioVolumeInfo_volume_set(long jarg1, AudioVolumeInfo jarg1_, long jarg2);

  static public final native long AudioVolumeInfo_vad_get(long jarg1, AudioVolumeInfo jarg1_);

  static public final native void AudioVolumeInfo_vad_set(long jarg1, AudioVolumeInfo jarg1_, long jarg2);

  /**
   * The audio route, client role and audio mixing constants follow.
   */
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

  /**
   * The equalization band constants are read like the rest. Their names carry no value that Java
   * can use directly.
   */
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

  /**
   * The device type constants, followed by the area codes, are plain ints.
   */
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

  /**
   * The sample rate constants are read at run time like every other constant.
   */
  static public final native int AUDIO_SAMPLE_RATE_32000_get();

  static public final native int AUDIO_SAMPLE_RATE_44100_get();

  static public final native int AUDIO_SAMPLE_RATE_48000_get();

  static public final native int AUDIO_RECORDING_QUALITY_LOW_get();

  static public final native int AUDIO_RECORDING_QUALITY_MEDIUM_get();

  static public final native int AUDIO_RECORDING_QUALITY_HIGH_get();

  static public final native int AUDIO_CODEC_PROFILE_LC_AAC_get();

  static public final native int AUDIO_CODEC_PROFILE_HE_AAC_get();

  /**
   * BeautyOptions holds the contrast level as an int and the other three levels as floats, each
   * through its own getter and setter.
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
   * The preference field travels as a raw int, with no enum conversion at this layer.
   */
  static public final native int CameraCapturerConfiguration_preference_get(long jarg1, CameraCapturerConfiguration jarg1_);

  static public final native void CameraCapturerConfiguration_preference_set(long jarg1, CameraCapturerConfiguration jarg1_, int jarg2);

  /**
   * ChannelMediaOptions has four boolean fields, read and written one at a time through the
   * address and proxy.
   */
  static public final native boolean ChannelMediaOptions_autoSubscribeAudio_get(long jarg1, ChannelMediaOptions jarg1_);

  static public final native void ChannelMediaOptions_autoSubscribeAudio_set(long jarg1, ChannelMediaOptions jarg1_, boolean jarg2);

  static public final native boolean ChannelMediaOptions_autoSubscribeVideo_get(long jarg1, ChannelMediaOptions jarg1_);

  static public final native void ChannelMediaOptions_autoSubscribeVideo_set(long jarg1, ChannelMediaOptions jarg1_, boolean jarg2);

  static public final native boolean ChannelMediaOptions_publishLocalAudio_get(long jarg1, ChannelMediaOptions jarg1_);

  static public final native void ChannelMediaOptions_publishLocalAudio_set(long jarg1, ChannelMediaOptions jarg1_, boolean jarg2);

  static public final native boolean ChannelMediaOptions_publishLocalVideo_get(long jarg1, ChannelMediaOptions jarg1_);

  static public final native void ChannelMediaOptions_publishLocalVideo_set(long jarg1, ChannelMediaOptions jarg1_, boolean jarg2);

  /**
   * Create returns a native address. Get reads the String held at an address, and Delete frees the
   * memory at that address, so Get is meaningful only between the two.
   */
  static public final native long AStringHelper_Create();

  static public final native void AStringHelper_Delete(long jarg1);

  static public final native String AStringHelper_Get(long jarg1);
  

  /**
   * General error code constants, each read from native code on every call.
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
   * ExternalVideoFrame pixel format and buffer type constants, followed by its fields.
   */
  public final static native int ExternalVideoFrame_VIDEO_PIXEL_I420_get();
  public final static native int ExternalVideoFrame_VIDEO_PIXEL_BGRA_get();
  public final static native int ExternalVideoFrame_VIDEO_PIXEL_NV12_get();
  public final static native int ExternalVideoFrame_VIDEO_PIXEL_UNKNOWN_get();
  public final static native int ExternalVideoFrame_VIDEO_BUFFER_RAW_DATA_get();
  /**
   * The timestamp field is a long. buffer, further down, is a raw address, so setting it stores
   * the address only, not the bytes it points at.
   */
  public final static native long ExternalVideoFrame_timestamp_get(long jarg1, ExternalVideoFrame jarg1_);
  public final static native void ExternalVideoFrame_timestamp_set(long jarg1, ExternalVideoFrame jarg1_, long jarg2);
  public final static native int ExternalVideoFrame_type_get(long jarg1, ExternalVideoFrame jarg1_);
  public final static native void ExternalVideoFrame_type_set(long jarg1, ExternalVideoFrame jarg1_, int jarg2);
  public final static native int ExternalVideoFrame_format_get(long jarg1, ExternalVideoFrame jarg1_);
  public final static native void ExternalVideoFrame_format_set(long jarg1, ExternalVideoFrame jarg1_, int jarg2);
  public final static native long ExternalVideoFrame_buffer_get(long jarg1, ExternalVideoFrame jarg1_);
  public final static native void ExternalVideoFrame_buffer_set(long jarg1, ExternalVideoFrame jarg1_, long jarg2);
  public final static native int ExternalVideoFrame_stride_get(long jarg1, ExternalVideoFrame jarg1_);
  public final static native void ExternalVideoFrame_stride_set(long jarg1, ExternalVideoFrame jarg1_, int jarg2);
  public final static native int ExternalVideoFrame_height_get(long jarg1, ExternalVideoFrame jarg1_);
  public final static native void ExternalVideoFrame_height_set(long jarg1, ExternalVideoFrame jarg1_, int jarg2);
  /**
   * The four crop fields and rotation are plain ints that are set independently, and nothing here
   * checks them against stride or height.
   */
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
   * The frame rate constants are not in ascending order of their names. Code should look values up
   * by name, not by position.
   */
  public final static native int FRAME_RATE_FPS_7_get();
  public final static native int FRAME_RATE_FPS_10_get();
  public final static native int FRAME_RATE_FPS_15_get();
  public final static native int FRAME_RATE_FPS_24_get();
  public final static native int FRAME_RATE_FPS_30_get();
  public final static native int FRAME_RATE_FPS_1_get();
  public final static native int FRAME_RATE_FPS_60_get();
  /**
   * Downcalls into a native IAudioDeviceCollection: each passes the object's address and its
   * proxy, plus the arguments.
   */
  public final static native int IAudioDeviceCollection_setApplicationMute(long jarg1, IAudioDeviceCollection jarg1_, boolean jarg2);
  public final static native int IAudioDeviceCollection_getCount(long jarg1, IAudioDeviceCollection jarg1_);
  public final static native int IAudioDeviceCollection_setDevice(long jarg1, IAudioDeviceCollection jarg1_, String jarg2);
  public final static native int IAudioDeviceCollection_getDevice(long jarg1, IAudioDeviceCollection jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void IAudioDeviceCollection_release(long jarg1, IAudioDeviceCollection jarg1_);
  /**
   * director_connect links a Java object to its native director. mem_own and weak_global set who
   * owns it and whether native code holds a weak or strong reference to the Java object.
   */
  public final static native void IAudioDeviceCollection_director_connect(IAudioDeviceCollection obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * change_ownership moves ownership between the Java and native sides for an object that is
   * already connected.
   */
  public final static native void IAudioDeviceCollection_change_ownership(IAudioDeviceCollection obj, long cptr, boolean take_or_release);
  /**
   * The enumerate calls return native collection addresses that callers wrap in proxies.
   */
  public final static native long IAudioDeviceManager_enumeratePlaybackDevices(long jarg1, IAudioDeviceManager jarg1_);
  public final static native long IAudioDeviceManager_enumerateRecordingDevices(long jarg1, IAudioDeviceManager jarg1_);
  public final static native int IAudioDeviceManager_setPlaybackDevice(long jarg1, IAudioDeviceManager jarg1_, String jarg2);
  public final static native int IAudioDeviceManager_getPlaybackDevice(long jarg1, IAudioDeviceManager jarg1_, String jarg2);
  public final static native int IAudioDeviceManager_getPlaybackDeviceInfo(long jarg1, IAudioDeviceManager jarg1_, String jarg2, String jarg3);
  public final static native int IAudioDeviceManager_setPlaybackDeviceVolume(long jarg1, IAudioDeviceManager jarg1_, int jarg2);
  /**
   * Volume and mute out-parameters are passed as raw addresses of native int or bool storage.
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
   * The frame type constant and the AudioFrame fields follow.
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
   * The buffer field is a raw address, and renderTimeMs is a long.
   */
  public final static native void IAudioFrameObserver_AudioFrame_buffer_set(long jarg1, IAudioFrameObserver.AudioFrame jarg1_, long jarg2);
  public final static native long IAudioFrameObserver_AudioFrame_buffer_get(long jarg1, IAudioFrameObserver.AudioFrame jarg1_);
  public final static native void IAudioFrameObserver_AudioFrame_renderTimeMs_set(long jarg1, IAudioFrameObserver.AudioFrame jarg1_, long jarg2);
  public final static native long IAudioFrameObserver_AudioFrame_renderTimeMs_get(long jarg1, IAudioFrameObserver.AudioFrame jarg1_);
  public final static native void IAudioFrameObserver_AudioFrame_avsync_type_set(long jarg1, IAudioFrameObserver.AudioFrame jarg1_, int jarg2);
  public final static native int IAudioFrameObserver_AudioFrame_avsync_type_get(long jarg1, IAudioFrameObserver.AudioFrame jarg1_);
  /**
   * Downcalls into a native IAudioFrameObserver, each taking the observer and the frame as an
   * address plus proxy pair.
   */
  public final static native boolean IAudioFrameObserver_onRecordAudioFrame(long jarg1, IAudioFrameObserver jarg1_, long jarg2, IAudioFrameObserver.AudioFrame jarg2_);
  public final static native boolean IAudioFrameObserver_onPlaybackAudioFrame(long jarg1, IAudioFrameObserver jarg1_, long jarg2, IAudioFrameObserver.AudioFrame jarg2_);
  public final static native boolean IAudioFrameObserver_onPlaybackAudioFrameBeforeMixing(long jarg1, IAudioFrameObserver jarg1_, long jarg2, long jarg3, IAudioFrameObserver.AudioFrame jarg3_);
  public final static native boolean IAudioFrameObserver_onMixedAudioFrame(long jarg1, IAudioFrameObserver jarg1_, long jarg2, IAudioFrameObserver.AudioFrame jarg2_);
  /**
   * The SwigExplicit variants call the native base implementation directly rather than virtually.
   * This lets a Java proxy that does not override a method reach the native version without the
   * call bouncing back into Java.
   */
  public final static native boolean IAudioFrameObserver_onPlaybackAudioFrameBeforeMixingSwigExplicitIAudioFrameObserver(long jarg1, IAudioFrameObserver jarg1_, long jarg2, long jarg3, IAudioFrameObserver.AudioFrame jarg3_);
  public final static native boolean IAudioFrameObserver_onMixedAudioFrameSwigExplicitIAudioFrameObserver(long jarg1, IAudioFrameObserver jarg1_, long jarg2, IAudioFrameObserver.AudioFrame jarg2_);
  public final static native void IAudioFrameObserver_director_connect(IAudioFrameObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IAudioFrameObserver_change_ownership(IAudioFrameObserver obj, long cptr, boolean take_or_release);
  /**
   * Downcalls into IChannelEventHandler methods. Each channel argument is passed as an address
   * plus proxy pair.
   */
  public final static native void IChannelEventHandler_onChannelWarning(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, String jarg4);
  public final static native void IChannelEventHandler_onChannelError(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, String jarg4);
  public final static native void IChannelEventHandler_onChannelMediaRelayEvent(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3);
  public final static native void IChannelEventHandler_onActiveSpeaker(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3);
  public final static native void IChannelEventHandler_onAudioPublishStateChange(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, int jarg4, int jarg5);
  public final static native void IChannelEventHandler_onAudioSubscribeStateChange(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void IChannelEventHandler_onChannelCallIdUpdated(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, String jarg3, int jarg4);
  public final static native void IChannelEventHandler_onChannelMediaRelayStateChanged(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, int jarg4);
  public final static native void IChannelEventHandler_onChannelErrorSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, String jarg4);
  public final static native void IChannelEventHandler_onChannelWarningSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, String jarg4);
  public final static native void IChannelEventHandler_onChannelMediaRelayEventSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3);
  public final static native void IChannelEventHandler_onActiveSpeakerSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3);
  public final static native void IChannelEventHandler_onAudioPublishStateChangeSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, int jarg4, int jarg5);
  public final static native void IChannelEventHandler_onAudioSubscribeStateChangeSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void IChannelEventHandler_onChannelCallIdUpdatedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, String jarg3, int jarg4);
  public final static native void IChannelEventHandler_onChannelMediaRelayStateChangedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, int jarg4);
  /**
   * The director hooks for IChannelEventHandler.
   */
  public final static native void IChannelEventHandler_director_connect(IChannelEventHandler obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IChannelEventHandler_change_ownership(IChannelEventHandler obj, long cptr, boolean take_or_release);

  /**
   * More handler downcalls and their SwigExplicit base-call twins, listed in mixed order. Each
   * pair shares a signature.
   */
  public final static native void IChannelEventHandler_onJoinChannelSuccessSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onRejoinChannelSuccessSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onRejoinChannelSuccess(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onLeaveChannelSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, RtcStats jarg3_);
  public final static native void IChannelEventHandler_onRtcStatsSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, RtcStats jarg3_);
  public final static native void IChannelEventHandler_onRemoteAudioStateChangedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void IChannelEventHandler_onRemoteAudioStateChanged(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void IChannelEventHandler_onFirstRemoteAudioFrameSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onFirstRemoteAudioDecodedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onRemoteAudioStatsSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, RemoteAudioStats jarg3_);
  public final static native void IChannelEventHandler_onRemoteAudioStats(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, RemoteAudioStats jarg3_);
  public final static native void IChannelEventHandler_onVideoPublishStateChangeSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, int jarg4, int jarg5);
  public final static native void IChannelEventHandler_onVideoSubscribeStateChangeSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void IChannelEventHandler_onFirstRemoteVideoFrameSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void IChannelEventHandler_onFirstRemoteVideoFrame(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void IChannelEventHandler_onVideoSizeChangedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void IChannelEventHandler_onVideoSizeChanged(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void IChannelEventHandler_onRemoteVideoStateChangedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void IChannelEventHandler_onRemoteVideoStateChanged(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void IChannelEventHandler_onRemoteVideoStatsSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, RemoteVideoStats jarg3_);
  public final static native void IChannelEventHandler_onRemoteVideoStats(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, RemoteVideoStats jarg3_);
  public final static native void IChannelEventHandler_onRemoteSubscribeFallbackToAudioOnlySwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, boolean jarg4);
  public final static native void IChannelEventHandler_onConnectionStateChangedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, int jarg4);
  public final static native void IChannelEventHandler_onConnectionLostSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_);
  public final static native void IChannelEventHandler_onConnectionLost(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_);
  public final static native void IChannelEventHandler_onUserJoinedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onUserJoined(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onUserOfflineSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onUserOffline(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onUserMuteAudioSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, boolean jarg4);
  public final static native void IChannelEventHandler_onUserMuteAudio(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, boolean jarg4);
  public final static native void IChannelEventHandler_onTokenPrivilegeWillExpireSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, String jarg3);
  public final static native void IChannelEventHandler_onTokenPrivilegeWillExpire(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, String jarg3);
  public final static native void IChannelEventHandler_onRequestTokenSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_);
  public final static native void IChannelEventHandler_onRequestToken(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_);
  public final static native void IChannelEventHandler_onRemoteSubscribeFallbackToAudioOnly(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, boolean jarg4);
  public final static native void IChannelEventHandler_onFirstRemoteAudioFrame(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onNetworkQuality(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5);
  public final static native void IChannelEventHandler_onNetworkQualitySwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5);
  public final static native void IChannelEventHandler_onFirstRemoteAudioDecoded(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onVideoBufferingStateChangedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, long jarg5);
  public final static native void IChannelEventHandler_onVideoBufferingStateChanged(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, long jarg5);
  public final static native void IChannelEventHandler_onJoinChannelSuccess(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onLeaveChannel(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, RtcStats jarg3_);
  public final static native void IChannelEventHandler_onClientRoleChanged(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, int jarg4);
  public final static native void IChannelEventHandler_onClientRoleChangedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, int jarg4);
  public final static native void IChannelEventHandler_onRtcStats(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, RtcStats jarg3_);
  public final static native void IChannelEventHandler_onStreamInjectedStatusSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, String jarg3, long jarg4, int jarg5);
  public final static native void IChannelEventHandler_onStreamInjectedStatus(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, String jarg3, long jarg4, int jarg5);
  public final static native void IChannelEventHandler_onStreamMessage(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, String jarg5, long jarg6);
  public final static native void IChannelEventHandler_onStreamMessageSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, String jarg5, long jarg6);
  public final static native void IChannelEventHandler_onStreamMessageError(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5, int jarg6, int jarg7);
  public final static native void IChannelEventHandler_onStreamMessageErrorSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5, int jarg6, int jarg7);
  public final static native void IChannelEventHandler_onRemoteStreamSubscribeAdvice(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5);
  public final static native void IChannelEventHandler_onRemoteStreamSubscribeAdviceSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5);
  public final static native void IChannelEventHandler_onTranscodingUpdatedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_);
  public final static native void IChannelEventHandler_onTranscodingUpdated(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_);
  public final static native void IChannelEventHandler_onRtmpStreamingStateChangedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, String jarg3, int jarg4, int jarg5);
  public final static native void IChannelEventHandler_onRtmpStreamingStateChanged(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, String jarg3, int jarg4, int jarg5);
  public final static native void IChannelEventHandler_onStreamPublishedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, String jarg3, int jarg4);
  public final static native void IChannelEventHandler_onStreamPublished(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, String jarg3, int jarg4);
  public final static native void IChannelEventHandler_onStreamUnpublishedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, String jarg3);
  public final static native void IChannelEventHandler_onStreamUnpublished(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, String jarg3);
  public final static native void IChannelEventHandler_onConnectionStateChanged(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, int jarg4);
  public final static native void IChannelEventHandler_onVideoPublishStateChange(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, int jarg4, int jarg5);
  public final static native void IChannelEventHandler_onVideoSubscribeStateChange(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5, int jarg6);

  /**
   * Downcalls into a native IChannel.
   */
  public final static native int IChannel_release(long jarg1, IChannel jarg1_, boolean jarg2);

  /**
   * joinChannel passes the uid as a long and the options as an address plus proxy.
   */
  public final static native int IChannel_joinChannel(long jarg1, IChannel jarg1_, String jarg2, String jarg3, long jarg4, long jarg5, ChannelMediaOptions jarg5_);

  public final static native int IChannel_renewToken(long jarg1, IChannel jarg1_, String jarg2);

  /**
   * Again the SwigExplicit twins call the native base version directly, so a Java IChannel can
   * fall back to native behavior without recursion.
   */
  public final static native int IChannel_setEncryptionSecretSwigExplicitIChannel(long jarg1, IChannel jarg1_, String jarg2);

  public final static native int IChannel_setEncryptionSecret(long jarg1, IChannel jarg1_, String jarg2);

  public final static native int IChannel_setEncryptionModeSwigExplicitIChannel(long jarg1, IChannel jarg1_, String jarg2);

  public final static native int IChannel_setEncryptionMode(long jarg1, IChannel jarg1_, String jarg2);

  public final static native int IChannel_setChannelEventHandler(long jarg1, IChannel jarg1_, long jarg2, IChannelEventHandler jarg2_);

  public final static native int IChannel_registerPacketObserver(long jarg1, IChannel jarg1_, long jarg2, IPacketObserver jarg2_);

  public final static native int IChannel_registerPacketObserverSwigExplicitIChannel(long jarg1, IChannel jarg1_, long jarg2, IPacketObserver jarg2_);

  public final static native int IChannel_leaveChannel(long jarg1, IChannel jarg1_);

  public final static native int IChannel_publish(long jarg1, IChannel jarg1_);

  public final static native int IChannel_unpublish(long jarg1, IChannel jarg1_);

  /**
   * The call id out-parameter is a raw address.
   */
  public final static native int IChannel_getCallId(long jarg1, IChannel jarg1_, long jarg2);

  public final static native String IChannel_channelId(long jarg1, IChannel jarg1_);

  public final static native int IChannel_setClientRole(long jarg1, IChannel jarg1_, int jarg2);

  public final static native int IChannel_setRemoteVoicePositionSwigExplicitIChannel(long jarg1, IChannel jarg1_, long jarg2, double jarg3, double jarg4);

  public final static native int IChannel_setRemoteVoicePosition(long jarg1, IChannel jarg1_, long jarg2, double jarg3, double jarg4);

  public final static native int IChannel_setRemoteRenderMode(long jarg1, IChannel jarg1_, long jarg2, int jarg3);

  public final static native int IChannel_muteAllRemoteVideoStreams(long jarg1, IChannel jarg1_, boolean jarg2);

  public final static native int IChannel_muteAllRemoteAudioStreams(long jarg1, IChannel jarg1_, boolean jarg2);

  public final static native int IChannel_muteRemoteVideoStream(long jarg1, IChannel jarg1_, long jarg2, boolean jarg3);

  public final static native int IChannel_muteRemoteAudioStream(long jarg1, IChannel jarg1_, long jarg2, boolean jarg3);

  public final static native int IChannel_setRemoteDefaultVideoStreamType(long jarg1, IChannel jarg1_, int jarg2);

  public final static native int IChannel_setRemoteVideoStreamType(long jarg1, IChannel jarg1_, long jarg2, int jarg3);

  public final static native int IChannel_setRemoteUserPrioritySwigExplicitIChannel(long jarg1, IChannel jarg1_, long jarg2, int jarg3);

  public final static native int IChannel_setRemoteUserPriority(long jarg1, IChannel jarg1_, long jarg2, int jarg3);

  public final static native int IChannel_getConnectionStateSwigExplicitIChannel(long jarg1, IChannel jarg1_);

  public final static native int IChannel_getConnectionState(long jarg1, IChannel jarg1_);

  public final static native int IChannel_getChannelCallId(long jarg1, IChannel jarg1_, String jarg2);

  public final static native int IChannel_setAVSyncSourceSwigExplicitIChannel(long jarg1, IChannel jarg1_, String jarg2, long jarg3);

  public final static native int IChannel_setAVSyncSource(long jarg1, IChannel jarg1_, String jarg2, long jarg3);

  public final static native int IChannel_setLiveTranscoding(long jarg1, IChannel jarg1_, long jarg2, LiveTranscoding jarg2_);

  public final static native int IChannel_sendStreamMessageSwigExplicitIChannel(long jarg1, IChannel jarg1_, int jarg2, String jarg3, long jarg4);

  public final static native int IChannel_sendStreamMessage(long jarg1, IChannel jarg1_, int jarg2, String jarg3, long jarg4);

  public final static native int IChannel_addPublishStreamUrl(long jarg1, IChannel jarg1_, String jarg2, boolean jarg3);

  public final static native int IChannel_removePublishStreamUrl(long jarg1, IChannel jarg1_, String jarg2);

  public final static native int IChannel_muteLocalVideoStream(long jarg1, IChannel jarg1_, boolean jarg2);

  public final static native int IChannel_muteLocalAudioStream(long jarg1, IChannel jarg1_, boolean jarg2);

  public final static native int IChannel_setDefaultMuteAllRemoteVideoStreams(long jarg1, IChannel jarg1_, boolean jarg2);

  public final static native int IChannel_setDefaultMuteAllRemoteAudioStreams(long jarg1, IChannel jarg1_, boolean jarg2);

  public final static native int IChannel_registerMediaMetadataObserverSwigExplicitIChannel(long jarg1, IChannel jarg1_, long jarg2, IMetadataObserver jarg2_, int jarg3);

  public final static native int IChannel_registerMediaMetadataObserver(long jarg1, IChannel jarg1_, long jarg2, IMetadataObserver jarg2_, int jarg3);

  public final static native int IChannel_startChannelMediaRelaySwigExplicitIChannel(long jarg1, IChannel jarg1_, long jarg2, ChannelMediaRelayConfiguration jarg2_);

  public final static native int IChannel_startChannelMediaRelay(long jarg1, IChannel jarg1_, long jarg2, ChannelMediaRelayConfiguration jarg2_);

  public final static native int IChannel_updateChannelMediaRelaySwigExplicitIChannel(long jarg1, IChannel jarg1_, long jarg2, ChannelMediaRelayConfiguration jarg2_);

  public final static native int IChannel_updateChannelMediaRelay(long jarg1, IChannel jarg1_, long jarg2, ChannelMediaRelayConfiguration jarg2_);

  public final static native int IChannel_stopChannelMediaRelaySwigExplicitIChannel(long jarg1, IChannel jarg1_);

  public final static native int IChannel_stopChannelMediaRelay(long jarg1, IChannel jarg1_);

  public final static native int IChannel_applyRemoteStreamSubscribeAdviceSwigExplicitIChannel(long jarg1, IChannel jarg1_, long jarg2, int jarg3);

  public final static native int IChannel_applyRemoteStreamSubscribeAdvice(long jarg1, IChannel jarg1_, long jarg2, int jarg3);

  public final static native int IChannel_addInjectStreamUrlSwigExplicitIChannel(long jarg1, IChannel jarg1_, String jarg2, long jarg3, InjectStreamConfig jarg3_);

  public final static native int IChannel_addInjectStreamUrl(long jarg1, IChannel jarg1_, String jarg2, long jarg3, InjectStreamConfig jarg3_);

  public final static native int IChannel_removeInjectStreamUrlSwigExplicitIChannel(long jarg1, IChannel jarg1_, String jarg2);

  public final static native int IChannel_removeInjectStreamUrl(long jarg1, IChannel jarg1_, String jarg2);

  public final static native int IChannel_createDataStreamSwigExplicitIChannel(long jarg1, IChannel jarg1_, long jarg2, boolean jarg3, boolean jarg4);

  public final static native int IChannel_createDataStream(long jarg1, IChannel jarg1_, long jarg2, boolean jarg3, boolean jarg4);

  public final static native int IChannel_joinChannelWithUserAccount(long jarg1, IChannel jarg1_, String jarg2, String jarg3, long jarg4, ChannelMediaOptions jarg4_);

  /**
   * The IChannel director hooks, with their parameters named jarg1 to jarg4.
   */
  public final static native void IChannel_director_connect(IChannel jarg1, long jarg2, boolean jarg3, boolean jarg4);

  public final static native void IChannel_change_ownership(IChannel jarg1, long jarg2, boolean jarg3);

  /**
   * Downcalls into a native IMediaEngine. Observers and frames are passed as address plus proxy
   * pairs.
   */
  public final static native int IMediaEngine_registerAudioFrameObserver(long jarg1, IMediaEngine jarg1_, long jarg2, IAudioFrameObserver jarg2_);

  public final static native int IMediaEngine_registerVideoFrameObserver(long jarg1, IMediaEngine jarg1_, long jarg2, IVideoFrameObserver jarg2_);

  public final static native int IMediaEngine_pushAudioFrame(long jarg1, IMediaEngine jarg1_, long jarg2, IAudioFrameObserver.AudioFrame jarg2_);

  public final static native int IMediaEngine_pushVideoFrame(long jarg1, IMediaEngine jarg1_, long jarg2, ExternalVideoFrame jarg2_);

  public final static native int IMediaEngine_setVideoSource(long jarg1, IMediaEngine jarg1_, long jarg2, IVideoSource jarg2_);

  /**
   * Both the input frame and the output frame are passed as address plus proxy pairs.
   */
  public final static native int IMediaEngine_ConvertToI420(long jarg1, IMediaEngine jarg1_, long jarg2, IVideoFrameObserver.VideoFrame jarg2_, long jarg3, IVideoFrameObserver.VideoFrame jarg3_);

  public final static native void IMediaEngine_release(long jarg1, IMediaEngine jarg1_);

  public final static native void IMediaEngine_director_connect(IMediaEngine jarg1, long jarg2, boolean jarg3, boolean jarg4);

  public final static native void IMediaEngine_change_ownership(IMediaEngine jarg1, long jarg2, boolean jarg3);

  /**
   * The metadata type constants, followed by the Metadata fields.
   */
  public final static native int IMetadataObserver_VIDEO_METADATA_get();

  public final static native int IMetadataObserver_UNKNOWN_METADATA_get();

  public final static native void IMetadataObserver_director_connect(IMetadataObserver jarg1, long jarg2, boolean jarg3, boolean jarg4);

  public final static native void IMetadataObserver_change_ownership(IMetadataObserver jarg1, long jarg2, boolean jarg3);

  public final static native void IMetadataObserver_Metadata_uid_set(long jarg1, IMetadataObserver.Metadata jarg1_, long jarg2);

  public final static native long IMetadataObserver_Metadata_uid_get(long jarg1, IMetadataObserver.Metadata jarg1_);

  public final static native void IMetadataObserver_Metadata_size_set(long jarg1, IMetadataObserver.Metadata jarg1_, long jarg2);

  public final static native long IMetadataObserver_Metadata_size_get(long jarg1, IMetadataObserver.Metadata jarg1_);

  /**
   * The buffer is a raw address, and the size and timestamp are longs.
   */
  public final static native void IMetadataObserver_Metadata_buffer_set(long jarg1, IMetadataObserver.Metadata jarg1_, long jarg2);

  public final static native long IMetadataObserver_Metadata_buffer_get(long jarg1, IMetadataObserver.Metadata jarg1_);

  public final static native void IMetadataObserver_Metadata_timeStampMs_set(long jarg1, IMetadataObserver.Metadata jarg1_, long jarg2);

  public final static native long IMetadataObserver_Metadata_timeStampMs_get(long jarg1, IMetadataObserver.Metadata jarg1_);

  /**
   * The annotation silences deprecation and unused warnings for this one native method.
   */
  @SuppressWarnings({ "deprecation", "unused" })
  public final static native int IRtcEngine_enableWebSdkInteroperability(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  public final static native int IRtcEngine_enableLocalVideo(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  public final static native int IRtcEngine_enableLocalAudio(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  public final static native int IRtcEngine_enableVideo(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_disableVideo(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_addPublishStreamUrl(long jarg1, IRtcEngine jarg1_, String jarg2, boolean jarg3);
  public final static native int IRtcEngine_addPublishStreamUrlSwigExplicitIRtcEngine(long jarg1, IRtcEngine jarg1_, String jarg2, boolean jarg3);
  public final static native int IRtcEngine_enableDualStreamMode(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  /**
   * IRtcEngine ownership and director hooks are declared among the downcalls.
   */
  public final static native void IRtcEngine_change_ownership(IRtcEngine obj, long cptr, boolean take_or_release);
  public final static native void IRtcEngine_director_connect(IRtcEngine obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native int IRtcEngine_enableAudioVolumeIndication(long jarg1, IRtcEngine jarg1_, int jarg2, int jarg3, boolean jarg4);
  public final static native int IRtcEngine_enableLastmileTest(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_disableLastmileTest(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_enableAGC(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  public final static native int IRtcEngine_enableAEC(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  public final static native int IRtcEngine_enableAudio(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_disableAudio(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_addInjectStreamUrl(long jarg1, IRtcEngine jarg1_, String jarg2, long jarg3, InjectStreamConfig jarg3_);
  public final static native int IRtcEngine_addInjectStreamUrlSwigExplicitIRtcEngine(long jarg1, IRtcEngine jarg1_, String jarg2, long jarg3, InjectStreamConfig jarg3_);
  /**
   * SWIGUpcast turns an IRtcEngine2 address into the IRtcEngine address of the same object. This
   * is needed because the two addresses need not be equal.
   */
  public final static native long IRtcEngine2_SWIGUpcast(long jarg1);
  public final static native void IRtcEngine2_change_ownership(IRtcEngine2 obj, long cptr, boolean take_or_release);
  public final static native void IRtcEngine2_director_connect(IRtcEngine2 obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * createChannel returns the new channel's native address, or 0.
   */
  public final static native long IRtcEngine2_createChannel(long jarg1, IRtcEngine2 jarg1_, String jarg2);
  public final static native int IRtcEngine_adjustRecordingSignalVolume(long jarg1, IRtcEngine jarg1_, int jarg2);
  public final static native int IRtcEngine_adjustPlaybackSignalVolume(long jarg1, IRtcEngine jarg1_, int jarg2);
  public final static native int IRtcEngine_adjustAudioMixingVolume(long jarg1, IRtcEngine jarg1_, int jarg2);
  /**
   * The Packet buffer is an address and its size a long.
   */
  public final static native void IPacketObserver_Packet_buffer_set(long jarg1, IPacketObserver.Packet jarg1_, long jarg2);
  public final static native long IPacketObserver_Packet_buffer_get(long jarg1, IPacketObserver.Packet jarg1_);
  public final static native void IPacketObserver_Packet_size_set(long jarg1, IPacketObserver.Packet jarg1_, long jarg2);
  public final static native long IPacketObserver_Packet_size_get(long jarg1, IPacketObserver.Packet jarg1_);
  public final static native void IPacketObserver_change_ownership(IPacketObserver obj, long cptr, boolean take_or_release);
  public final static native void IPacketObserver_director_connect(IPacketObserver obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Downcalls into a native IPacketObserver. Unlike most interfaces here, these have no
   * SwigExplicit twins.
   */
  public final static native boolean IPacketObserver_onSendAudioPacket(long jarg1, IPacketObserver jarg1_, long jarg2, IPacketObserver.Packet jarg2_);
  public final static native boolean IPacketObserver_onSendVideoPacket(long jarg1, IPacketObserver jarg1_, long jarg2, IPacketObserver.Packet jarg2_);
  public final static native boolean IPacketObserver_onReceiveVideoPacket(long jarg1, IPacketObserver jarg1_, long jarg2, IPacketObserver.Packet jarg2_);
  public final static native boolean IPacketObserver_onReceiveAudioPacket(long jarg1, IPacketObserver jarg1_, long jarg2, IPacketObserver.Packet jarg2_);
  /**
   * Downcalls into a native IMetadataObserver.
   */
  public final static native int IMetadataObserver_getMaxMetadataSize(long jarg1, IMetadataObserver jarg1_);
  public final static native boolean IMetadataObserver_onReadyToSendMetadata(long jarg1, IMetadataObserver jarg1_, long jarg2, IMetadataObserver.Metadata jarg2_);
  public final static native void IMetadataObserver_onMetadataReceived(long jarg1, IMetadataObserver jarg1_, long jarg2, IMetadataObserver.Metadata jarg2_);
  /**
   * The inject stream status constants.
   */
  public final static native int INJECT_STREAM_STATUS_START_SUCCESS_get();
  public final static native int INJECT_STREAM_STATUS_START_ALREADY_EXISTS_get();
  public final static native int INJECT_STREAM_STATUS_START_UNAUTHORIZED_get();
  public final static native int INJECT_STREAM_STATUS_START_TIMEDOUT_get();
  public final static native int INJECT_STREAM_STATUS_START_FAILED_get();
  public final static native int INJECT_STREAM_STATUS_STOP_SUCCESS_get();
  public final static native int INJECT_STREAM_STATUS_STOP_NOT_FOUND_get();
  public final static native int INJECT_STREAM_STATUS_STOP_UNAUTHORIZED_get();
  public final static native int INJECT_STREAM_STATUS_STOP_TIMEDOUT_get();
  public final static native int INJECT_STREAM_STATUS_STOP_FAILED_get();
  public final static native int INJECT_STREAM_STATUS_BROKEN_get();
  /**
   * IRtcEngineHelper_to takes an engine address and proxy and returns another address.
   */
  public final static native long IRtcEngineHelper_to(long jarg1, IRtcEngine jarg1_);
  /**
   * The engine parameter interface: release, plus setParameters, which takes a String and returns
   * an int status.
   */
  public final static native void IRtcEngineParameter_release(long jarg1, IRtcEngineParameter jarg1_);
  public final static native int IRtcEngineParameter_setParameters(long jarg1, IRtcEngineParameter jarg1_, String jarg2);
  /**
   * IRtcEngineEventHandler downcalls, each paired with its SwigExplicit base call.
   */
  public final static native void IRtcEngineEventHandler_onCameraReady(long jarg1, IRtcEngineEventHandler jarg1_);
  public final static native void IRtcEngineEventHandler_onCameraReadySwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_);
  public final static native void IRtcEngineEventHandler_onJoinChannelSuccess(long jarg1, IRtcEngineEventHandler jarg1_, String jarg2, long jarg3, int jarg4);
  public final static native void IRtcEngineEventHandler_onJoinChannelSuccessSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, String jarg2, long jarg3, int jarg4);
  public final static native void IRtcEngineEventHandler_onRejoinChannelSuccess(long jarg1, IRtcEngineEventHandler jarg1_, String jarg2, long jarg3, int jarg4);
  public final static native void IRtcEngineEventHandler_onRejoinChannelSuccessSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, String jarg2, long jarg3, int jarg4);
  public final static native void IRtcEngineEventHandler_onWarning(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2, String jarg3);
  public final static native void IRtcEngineEventHandler_onWarningSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2, String jarg3);
  public final static native void IRtcEngineEventHandler_onError(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2, String jarg3);
  public final static native void IRtcEngineEventHandler_onErrorSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2, String jarg3);
  public final static native void IRtcEngineEventHandler_onApiCallExecuted(long jarg1, IRtcEngineEventHandler jarg1_, String jarg2, int jarg3);
  public final static native void IRtcEngineEventHandler_onApiCallExecutedSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, String jarg2, int jarg3);
  public final static native void IRtcEngineEventHandler_onStreamPublished(long jarg1, IRtcEngineEventHandler jarg1_, String jarg2, int jarg3);
  public final static native void IRtcEngineEventHandler_onStreamPublishedSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, String jarg2, int jarg3);
  public final static native void IRtcEngineEventHandler_onStreamUnpublished(long jarg1, IRtcEngineEventHandler jarg1_, String jarg2);
  public final static native void IRtcEngineEventHandler_onStreamUnpublishedSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, String jarg2);
  public final static native void IRtcEngineEventHandler_onAudioDeviceStateChanged(long jarg1, IRtcEngineEventHandler jarg1_, String jarg2, int jarg3, int jarg4);
  public final static native void IRtcEngineEventHandler_onAudioDeviceStateChangedSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, String jarg2, int jarg3, int jarg4);
  public final static native void IRtcEngineEventHandler_onVideoDeviceStateChanged(long jarg1, IRtcEngineEventHandler jarg1_, String jarg2, int jarg3, int jarg4);
  public final static native void IRtcEngineEventHandler_onVideoDeviceStateChangedSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, String jarg2, int jarg3, int jarg4);
  public final static native void IRtcEngineEventHandler_onAudioVolumeIndication(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, AudioVolumeInfo jarg2_, long jarg3, int jarg4);
  public final static native void IRtcEngineEventHandler_onAudioVolumeIndicationSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, AudioVolumeInfo jarg2_, long jarg3, int jarg4);
  public final static native void IRtcEngineEventHandler_onTokenPrivilegeWillExpire(long jarg1, IRtcEngineEventHandler jarg1_, String jarg2);
  public final static native void IRtcEngineEventHandler_onTokenPrivilegeWillExpireSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, String jarg2);
  public final static native void IRtcEngineEventHandler_onAudioQuality(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void IRtcEngineEventHandler_onAudioQualitySwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void IRtcEngineEventHandler_onLastmileQuality(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2);
  public final static native void IRtcEngineEventHandler_onLastmileQualitySwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2);
  public final static native void IRtcEngineEventHandler_onFirstLocalVideoFrame(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native void IRtcEngineEventHandler_onFirstLocalVideoFrameSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native void IRtcEngineEventHandler_onFirstRemoteVideoDecoded(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void IRtcEngineEventHandler_onFirstRemoteVideoDecodedSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void IRtcEngineEventHandler_onFirstRemoteVideoFrame(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void IRtcEngineEventHandler_onFirstRemoteVideoFrameSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void IRtcEngineEventHandler_onUserJoined(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3);
  public final static native void IRtcEngineEventHandler_onUserJoinedSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3);
  public final static native void IRtcEngineEventHandler_onUserOffline(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3);
  public final static native void IRtcEngineEventHandler_onUserOfflineSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3);
  public final static native void IRtcEngineEventHandler_onUserMuteVideo(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, boolean jarg3);
  public final static native void IRtcEngineEventHandler_onUserMuteVideoSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, boolean jarg3);
  public final static native void IRtcEngineEventHandler_onUserMuteAudio(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, boolean jarg3);
  public final static native void IRtcEngineEventHandler_onUserMuteAudioSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, boolean jarg3);
  public final static native void IRtcEngineEventHandler_onUserEnableVideo(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, boolean jarg3);
  public final static native void IRtcEngineEventHandler_onUserEnableVideoSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, boolean jarg3);
  public final static native void IRtcEngineEventHandler_onConnectionStateChanged(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2, int jarg3);
  public final static native void IRtcEngineEventHandler_onConnectionStateChangedSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2, int jarg3);
  public final static native void IRtcEngineEventHandler_onRefreshRecordingServiceStatus(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2);
  public final static native void IRtcEngineEventHandler_onRefreshRecordingServiceStatusSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2);
  public final static native void IRtcEngineEventHandler_onStreamMessage(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3, String jarg4, long jarg5);
  public final static native void IRtcEngineEventHandler_onStreamMessageSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3, String jarg4, long jarg5);
  public final static native void IRtcEngineEventHandler_onMediaEngineLoadSuccess(long jarg1, IRtcEngineEventHandler jarg1_);
  public final static native void IRtcEngineEventHandler_onMediaEngineLoadSuccessSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_);
  public final static native void IRtcEngineEventHandler_onMediaEngineEvent(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2);
  public final static native void IRtcEngineEventHandler_onMediaEngineEventSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2);
  public final static native void IRtcEngineEventHandler_onNetworkQuality(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3, int jarg4);
  public final static native void IRtcEngineEventHandler_onNetworkQualitySwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3, int jarg4);
  public final static native void IRtcEngineEventHandler_onLocalVideoStats(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, LocalVideoStats jarg2_);
  public final static native void IRtcEngineEventHandler_onLocalVideoStatsSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, LocalVideoStats jarg2_);
  public final static native void IRtcEngineEventHandler_onRemoteVideoStats(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, RemoteVideoStats jarg2_);
  public final static native void IRtcEngineEventHandler_onRemoteVideoStatsSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, RemoteVideoStats jarg2_);
  public final static native void IRtcEngineEventHandler_onVideoStopped(long jarg1, IRtcEngineEventHandler jarg1_);
  public final static native void IRtcEngineEventHandler_onVideoStoppedSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_);
  public final static native void IRtcEngineEventHandler_onLocalAudioStats(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, LocalAudioStats jarg2_);
  public final static native void IRtcEngineEventHandler_onLocalAudioStatsSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, LocalAudioStats jarg2_);
  public final static native void IRtcEngineEventHandler_onRemoteAudioStats(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, RemoteAudioStats jarg2_);
  public final static native void IRtcEngineEventHandler_onRemoteAudioStatsSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, RemoteAudioStats jarg2_);
  public final static native void IRtcEngineEventHandler_onRemoteAudioStateChanged(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void IRtcEngineEventHandler_onRemoteAudioStateChangedSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void IRtcEngineEventHandler_onRemoteVideoStateChanged(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void IRtcEngineEventHandler_onRemoteVideoStateChangedSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void IRtcEngineEventHandler_onLocalAudioStateChanged(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2, int jarg3);
  public final static native void IRtcEngineEventHandler_onLocalAudioStateChangedSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2, int jarg3);
  public final static native void IRtcEngineEventHandler_onLocalVideoStateChanged(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2, int jarg3);
  public final static native void IRtcEngineEventHandler_onLocalVideoStateChangedSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2, int jarg3);
  public final static native void IRtcEngineEventHandler_onAudioMixingStateChanged(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2, int jarg3);
  public final static native void IRtcEngineEventHandler_onAudioMixingStateChangedSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2, int jarg3);
  public final static native void IRtcEngineEventHandler_onRtcStats(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, RtcStats jarg2_);
  public final static native void IRtcEngineEventHandler_onRtcStatsSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, RtcStats jarg2_);
  public final static native void IRtcEngineEventHandler_onConnectionInterrupted(long jarg1, IRtcEngineEventHandler jarg1_);
  public final static native void IRtcEngineEventHandler_onConnectionInterruptedSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_);
  public final static native void IRtcEngineEventHandler_onConnectionLost(long jarg1, IRtcEngineEventHandler jarg1_);
  public final static native void IRtcEngineEventHandler_onConnectionLostSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_);
  public final static native void IRtcEngineEventHandler_onLeaveChannel(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, RtcStats jarg2_);
  public final static native void IRtcEngineEventHandler_onLeaveChannelSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, RtcStats jarg2_);
  public final static native void IRtcEngineEventHandler_onScreenShotFinished(long jarg1, IRtcEngineEventHandler jarg1_, String jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void IRtcEngineEventHandler_onScreenShotFinishedSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, String jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void IRtcEngineEventHandler_onStartRecordingService(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2);
  public final static native void IRtcEngineEventHandler_onStartRecordingServiceSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2);
  public final static native void IRtcEngineEventHandler_onStopRecordingService(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2);
  public final static native void IRtcEngineEventHandler_onStopRecordingServiceSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2);
  /**
   * The IRtcEngineEventHandler director hooks.
   */
  public final static native void IRtcEngineEventHandler_change_ownership(IRtcEngineEventHandler obj, long cptr, boolean take_or_release);
  public final static native void IRtcEngineEventHandler_director_connect(IRtcEngineEventHandler obj, long cptr, boolean mem_own, boolean weak_global);

  /**
   * Native method declarations for the engine, string, video device, video source, video frame
   * and stream configuration types.
   */
  public final static native String IRtcEngine_getErrorDescription(long jarg1, IRtcEngine jarg1_, int jarg2);
  /**
   * The build number out-parameter is a raw address, and the version comes back as a String.
   */
  public final static native String IRtcEngine_getVersion(long jarg1, IRtcEngine jarg1_, long jarg2);
  public final static native int IRtcEngine_initialize(long jarg1, IRtcEngine jarg1_, long jarg2, RtcEngineContext jarg2_);
  public final static native int IRtcEngine_joinChannel(long jarg1, IRtcEngine jarg1_, String jarg2, String jarg3, String jarg4, long jarg5);
  public final static native int IRtcEngine_switchChannel(long jarg1, IRtcEngine jarg1_, String jarg2, String jarg3);
  public final static native int IRtcEngine_leaveChannel(long jarg1, IRtcEngine jarg1_);
  /**
   * The native release overloads match the two director release upcalls.
   */
  public final static native void IRtcEngine_release__SWIG_0(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  public final static native void IRtcEngine_release__SWIG_1(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_setChannelProfile(long jarg1, IRtcEngine jarg1_, int jarg2);
  public final static native int IRtcEngine_setClientRole(long jarg1, IRtcEngine jarg1_, int jarg2);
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
  /**
   * IString downcalls. length is a long and release has no return value.
   */
  public final static native long IString_length(long jarg1, IString jarg1_);
  public final static native String IString_c_str(long jarg1, IString jarg1_);
  public final static native String IString_data(long jarg1, IString jarg1_);
  public final static native boolean IString_empty(long jarg1, IString jarg1_);
  public final static native void IString_release(long jarg1, IString jarg1_);
  /**
   * Director hooks for IString; the parameter names here are readable.
   */
  public final static native void IString_director_connect(IString self, long cptr, boolean memOwn, boolean weakGlobal);
  public final static native void IString_change_ownership(IString self, long cptr, boolean takeOrRelease);
  /**
   * IVideoDeviceCollection and IVideoDeviceManager downcalls and hooks.
   */
  public final static native int IVideoDeviceCollection_getCount(long jarg1, IVideoDeviceCollection jarg1_);
  public final static native int IVideoDeviceCollection_getDevice(long jarg1, IVideoDeviceCollection jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void IVideoDeviceCollection_release(long jarg1, IVideoDeviceCollection jarg1_);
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
   * The timestamp is passed as a BigInteger, as in the consumeVideoFrame upcall.
   */
  public final static native void IVideoFrameConsumer_consumeVideoFrame(long jarg1, IVideoFrameConsumer jarg1_, long jarg2, int jarg3, int jarg4, int jarg5, int jarg6, java.math.BigInteger jarg7);
  public final static native void IVideoFrameConsumer_director_connect(IVideoFrameConsumer self, long cptr, boolean memOwn, boolean weakGlobal);
  public final static native void IVideoFrameConsumer_change_ownership(IVideoFrameConsumer self, long cptr, boolean takeOrRelease);
  /**
   * IVideoSource downcalls for each lifecycle method and type query.
   */
  public final static native boolean IVideoSource_onInitialize(long jarg1, IVideoSource jarg1_, long jarg2, IVideoFrameConsumer jarg2_);
  public final static native void IVideoSource_onDispose(long jarg1, IVideoSource jarg1_);
  public final static native boolean IVideoSource_onStart(long jarg1, IVideoSource jarg1_);
  public final static native void IVideoSource_onStop(long jarg1, IVideoSource jarg1_);
  public final static native int IVideoSource_getBufferType(long jarg1, IVideoSource jarg1_);
  public final static native int IVideoSource_getCaptureType(long jarg1, IVideoSource jarg1_);
  public final static native void IVideoSource_director_connect(IVideoSource self, long cptr, boolean memOwn, boolean weakGlobal);
  public final static native void IVideoSource_change_ownership(IVideoSource self, long cptr, boolean takeOrRelease);
  /**
   * IVideoFrameObserver downcalls; only some have SwigExplicit twins.
   */
  public final static native boolean IVideoFrameObserver_getRotationApplied(long jarg1, IVideoFrameObserver jarg1_);
  public final static native boolean IVideoFrameObserver_getRotationAppliedSwigExplicitIVideoFrameObserver(long jarg1, IVideoFrameObserver jarg1_);
  public final static native boolean IVideoFrameObserver_onCaptureVideoFrame(long jarg1, IVideoFrameObserver jarg1_, long jarg2, IVideoFrameObserver.VideoFrame jarg2_);
  public final static native boolean IVideoFrameObserver_onPreEncodeVideoFrame(long jarg1, IVideoFrameObserver jarg1_, long jarg2, IVideoFrameObserver.VideoFrame jarg2_);
  public final static native boolean IVideoFrameObserver_onPreEncodeVideoFrameSwigExplicitIVideoFrameObserver(long jarg1, IVideoFrameObserver jarg1_, long jarg2, IVideoFrameObserver.VideoFrame jarg2_);
  public final static native boolean IVideoFrameObserver_onRenderVideoFrame(long jarg1, IVideoFrameObserver jarg1_, long jarg2, long jarg3, IVideoFrameObserver.VideoFrame jarg3_);
  public final static native boolean IVideoFrameObserver_onRenderVideoFrameEx(long jarg1, IVideoFrameObserver jarg1_, String jarg2, long jarg3, long jarg4, IVideoFrameObserver.VideoFrame jarg4_);
  public final static native boolean IVideoFrameObserver_onRenderVideoFrameExSwigExplicitIVideoFrameObserver(long jarg1, IVideoFrameObserver jarg1_, String jarg2, long jarg3, long jarg4, IVideoFrameObserver.VideoFrame jarg4_);
  public final static native int IVideoFrameObserver_getVideoFormatPreference(long jarg1, IVideoFrameObserver jarg1_);
  public final static native int IVideoFrameObserver_getVideoFormatPreferenceSwigExplicitIVideoFrameObserver(long jarg1, IVideoFrameObserver jarg1_);
  public final static native boolean IVideoFrameObserver_isMultipleChannelFrameWanted(long jarg1, IVideoFrameObserver jarg1_);
  public final static native boolean IVideoFrameObserver_isMultipleChannelFrameWantedSwigExplicitIVideoFrameObserver(long jarg1, IVideoFrameObserver jarg1_);
  public final static native long IVideoFrameObserver_getObservedFramePosition(long jarg1, IVideoFrameObserver jarg1_);
  public final static native long IVideoFrameObserver_getObservedFramePositionSwigExplicitIVideoFrameObserver(long jarg1, IVideoFrameObserver jarg1_);
  public final static native int IVideoFrameObserver_getVideoFrameMode(long jarg1, IVideoFrameObserver jarg1_);
  public final static native void IVideoFrameObserver_director_connect(IVideoFrameObserver self, long cptr, boolean memOwn, boolean weakGlobal);
  public final static native void IVideoFrameObserver_change_ownership(IVideoFrameObserver self, long cptr, boolean takeOrRelease);
  /**
   * InjectStreamConfig fields, all ints.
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
   * The video frame type, position and mode constants.
   */
  public final static native int IVideoFrameObserver_FRAME_TYPE_YUV420_get();
  public final static native int IVideoFrameObserver_FRAME_TYPE_RGBA_get();
  public final static native int IVideoFrameObserver_POSITION_POST_CAPTURER_get();
  public final static native int IVideoFrameObserver_POSITION_PRE_RENDERER_get();
  public final static native int IVideoFrameObserver_POSITION_PRE_ENCODER_get();
  public final static native int IVideoFrameObserver_VIDEO_FRAME_MODE_READONLY_get();
  public final static native int IVideoFrameObserver_VIDEO_FRAME_MODE_WRITE_get();
  /**
   * VideoFrame fields. Sizes and strides are ints, and the three buffers are raw addresses.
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
   * Setting a buffer field stores only an address. The plane data stays wherever that address
   * points.
   */
  public final static native void IVideoFrameObserver_VideoFrame_yBuffer_set(long jarg1, IVideoFrameObserver.VideoFrame jarg1_, long jarg2);
  public final static native long IVideoFrameObserver_VideoFrame_yBuffer_get(long jarg1, IVideoFrameObserver.VideoFrame jarg1_);
  public final static native void IVideoFrameObserver_VideoFrame_uBuffer_set(long jarg1, IVideoFrameObserver.VideoFrame jarg1_, long jarg2);
  public final static native long IVideoFrameObserver_VideoFrame_uBuffer_get(long jarg1, IVideoFrameObserver.VideoFrame jarg1_);
  public final static native void IVideoFrameObserver_VideoFrame_vBuffer_set(long jarg1, IVideoFrameObserver.VideoFrame jarg1_, long jarg2);
  public final static native long IVideoFrameObserver_VideoFrame_vBuffer_get(long jarg1, IVideoFrameObserver.VideoFrame jarg1_);
  public final static native void IVideoFrameObserver_VideoFrame_rotation_set(long jarg1, IVideoFrameObserver.VideoFrame jarg1_, int jarg2);
  public final static native int IVideoFrameObserver_VideoFrame_rotation_get(long jarg1, IVideoFrameObserver.VideoFrame jarg1_);
  public final static native void IVideoFrameObserver_VideoFrame_renderTimeMs_set(long jarg1, IVideoFrameObserver.VideoFrame jarg1_, long jarg2);
  public final static native long IVideoFrameObserver_VideoFrame_renderTimeMs_get(long jarg1, IVideoFrameObserver.VideoFrame jarg1_);
  public final static native void IVideoFrameObserver_VideoFrame_avsync_type_set(long jarg1, IVideoFrameObserver.VideoFrame jarg1_, int jarg2);
  public final static native int IVideoFrameObserver_VideoFrame_avsync_type_get(long jarg1, IVideoFrameObserver.VideoFrame jarg1_);
  public final static native int IRtcEngine_enableWebSdkInteroperabilitySwigExplicitIRtcEngine(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  /**
   * The local audio and video stream state and error constants used by the state-change upcalls.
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
  /**
   * The last-mile probe result constants.
   */
  public final static native int LASTMILE_PROBE_RESULT_UNAVAILABLE_get();
  public final static native int LASTMILE_PROBE_RESULT_INCOMPLETE_NO_BWE_get();
  public final static native int LASTMILE_PROBE_RESULT_COMPLETE_get();
  /**
   * The engine log downcalls. The filter and size are longs.
   */
  public final static native long IRtcEngine_getLogger(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_setLogFile(long jarg1, IRtcEngine jarg1_, String jarg2);
  public final static native int IRtcEngine_setLogFilter(long jarg1, IRtcEngine jarg1_, long jarg2);
  public final static native int IRtcEngine_setLogFileSize(long jarg1, IRtcEngine jarg1_, long jarg2);
  /**
   * The log filter and log level constants.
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
   * More IRtcEngine downcalls and SwigExplicit twins.
   */
  public final static native int IRtcEngine_removePublishStreamUrlSwigExplicitIRtcEngine(long jarg1, IRtcEngine jarg1_, String jarg2);
  public final static native int IRtcEngine_setLiveTranscodingSwigExplicitIRtcEngine(long jarg1, IRtcEngine jarg1_, long jarg2, LiveTranscoding jarg2_);
  public final static native int IRtcEngine_setLiveTranscoding(long jarg1, IRtcEngine jarg1_, long jarg2, LiveTranscoding jarg2_);
  public final static native int IRtcEngine_registerLocalUserAccount(long jarg1, IRtcEngine jarg1_, String jarg2, String jarg3);
  /**
   * The explicit startEchoTest calls keep the __SWIG_0 and __SWIG_1 overload split.
   */
  public final static native int IRtcEngine_startEchoTestSwigExplicitIRtcEngine__SWIG_0(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_startEchoTestSwigExplicitIRtcEngine__SWIG_1(long jarg1, IRtcEngine jarg1_, int jarg2);
  /**
   * getMediaEngine returns a raw address.
   */
  public final static native long IRtcEngine_getMediaEngine(long jarg1, IRtcEngine jarg1_);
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

  // Native JNI accessors for constants, struct fields and pointer helpers.
  public final static native boolean LastmileProbeConfig_probeUplink_get(long jarg1, LastmileProbeConfig jarg1_);
  /**
   * LastmileProbeConfig fields: two booleans and two long bitrates.
   */
  public final static native void LastmileProbeConfig_probeUplink_set(long jarg1, LastmileProbeConfig jarg1_, boolean jarg2);
  public final static native boolean LastmileProbeConfig_probeDownlink_get(long jarg1, LastmileProbeConfig jarg1_);
  public final static native void LastmileProbeConfig_probeDownlink_set(long jarg1, LastmileProbeConfig jarg1_, boolean jarg2);
  public final static native long LastmileProbeConfig_expectedUplinkBitrate_get(long jarg1, LastmileProbeConfig jarg1_);
  public final static native void LastmileProbeConfig_expectedUplinkBitrate_set(long jarg1, LastmileProbeConfig jarg1_, long jarg2);
  public final static native long LastmileProbeConfig_expectedDownlinkBitrate_get(long jarg1, LastmileProbeConfig jarg1_);
  public final static native void LastmileProbeConfig_expectedDownlinkBitrate_set(long jarg1, LastmileProbeConfig jarg1_, long jarg2);
  /**
   * The priority and publish state constants.
   */
  public final static native int PRIORITY_HIGH_get();
  public final static native int PRIORITY_NORMAL_get();
  public final static native int PUB_STATE_IDLE_get();
  public final static native int PUB_STATE_NO_PUBLISHED_get();
  public final static native int PUB_STATE_PUBLISHING_get();
  public final static native int PUB_STATE_PUBLISHED_get();
  /**
   * The orientation mode and raw audio frame mode constants.
   */
  public final static native int ORIENTATION_MODE_ADAPTIVE_get();
  public final static native int ORIENTATION_MODE_FIXED_LANDSCAPE_get();
  public final static native int ORIENTATION_MODE_FIXED_PORTRAIT_get();
  public final static native int ORIENTATION_MODE_FIXED_LANDSCAPE_EXT_get();
  public final static native int RAW_AUDIO_FRAME_OP_MODE_READ_ONLY_get();
  public final static native int RAW_AUDIO_FRAME_OP_MODE_WRITE_ONLY_get();
  public final static native int RAW_AUDIO_FRAME_OP_MODE_READ_WRITE_get();
  /**
   * The relay state, event and error constants.
   */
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
  /**
   * The network type constants.
   */
  public final static native int NETWORK_TYPE_UNKNOWN_get();
  public final static native int NETWORK_TYPE_DISCONNECTED_get();
  public final static native int NETWORK_TYPE_LAN_get();
  public final static native int NETWORK_TYPE_WIFI_get();
  public final static native int NETWORK_TYPE_MOBILE_2G_get();
  public final static native int NETWORK_TYPE_MOBILE_3G_get();
  public final static native int NETWORK_TYPE_MOBILE_4G_get();
  public final static native int NETWORK_TYPE_MOBILE_5G_get();
  /**
   * The maximum length constants. Callers sizing buffers should read them rather than hard-code
   * numbers.
   */
  public final static native int MAX_DEVICE_ID_LENGTH_get();
  public final static native int MAX_USER_ACCOUNT_LENGTH_get();
  public final static native int MAX_CHANNEL_ID_LENGTH_get();
  public final static native int MAX_CHANNEL_CALL_ID_LENGTH_get();
  /**
   * The quality and media device state constants.
   */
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
  /**
   * The media engine event and role constants.
   */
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
  /**
   * The remote audio state and reason constants.
   */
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
   * CreateInt returns the address of native int storage, GetInt reads it and DeleteInt frees it.
   * Every CreateInt must be paired with one DeleteInt.
   */
  public final static native long PointerHelper_CreateInt();
  public final static native int PointerHelper_GetInt(long jarg1);
  public final static native void PointerHelper_DeleteInt(long jarg1);
  /**
   * AssignVoidPP returns a void** address that the VoidPP2 calls reinterpret as manager addresses.
   */
  public final static native long PointerHelper_AssignVoidPP();
  public final static native long PointerHelper_VoidPP2IVideoDeviceManager(long jarg1);
  public final static native long PointerHelper_VoidPP2IAudioDeviceManager(long jarg1);
  /**
   * Returns the address of the entry at the given index, starting from the AudioVolumeInfo at
   * jarg1. The index is not checked here.
   */
  public final static native long PointerHelper_GetAudioVolumeInfo(long jarg1, AudioVolumeInfo jarg1_, int jarg2);
  /**
   * Copies native bytes from the jarg2 address into the Java array jarg1. How many bytes it copies
   * is decided natively.
   */
  public final static native void PointerHelper_CopyUnsignedChar2ByteArray(byte[] jarg1, long jarg2);
  /**
   * The remaining PointerHelper calls turn byte arrays and raw addresses into other native pointer
   * types.
   */
  public final static native long PointerHelper_UnsignedChar4ByteArray(byte[] jarg1);
  public final static native long PointerHelper_Pointer4UnsignedChar(long jarg1);
  public final static native long PointerHelper_Pointer2UInt8(long jarg1);
  public final static native long PointerHelper_Pointer4VoidPtr(long jarg1);
  /**
   * LiveTranscoding fields. The color is a long and the user count a long.
   */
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
  public final static native long LiveTranscoding_backgroundColor_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_backgroundColor_set(long jarg1, LiveTranscoding jarg1_, long jarg2);
  /**
   * userCount and transcodingUsers are set separately, and neither updates the other.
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
  public final static native long LiveTranscoding_transcodingUsers_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_transcodingUsers_set(long jarg1, LiveTranscoding jarg1_, long jarg2, TranscodingUser jarg2_);
  /**
   * The background image and watermark are RtcImage structs passed as address plus proxy.
   */
  public final static native long LiveTranscoding_backgroundImage_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_backgroundImage_set(long jarg1, LiveTranscoding jarg1_, long jarg2, RtcImage jarg2_);
  public final static native String LiveTranscoding_transcodingExtraInfo_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_transcodingExtraInfo_set(long jarg1, LiveTranscoding jarg1_, String jarg2);
  public final static native String LiveTranscoding_metadata_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_metadata_set(long jarg1, LiveTranscoding jarg1_, String jarg2);
  public final static native long LiveTranscoding_watermark_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_watermark_set(long jarg1, LiveTranscoding jarg1_, long jarg2, RtcImage jarg2_);
  public final static native int LiveTranscoding_videoCodecType_get(long jarg1, LiveTranscoding jarg1_);
  public final static native void LiveTranscoding_videoCodecType_set(long jarg1, LiveTranscoding jarg1_, int jarg2);
  /**
   * LocalVideoStats fields, all ints.
   */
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
  /**
   * LocalAudioStats fields.
   */
  public final static native int LocalAudioStats_numChannels_get(long jarg1, LocalAudioStats jarg1_);
  public final static native void LocalAudioStats_numChannels_set(long jarg1, LocalAudioStats jarg1_, int jarg2);
  public final static native int LocalAudioStats_sentSampleRate_get(long jarg1, LocalAudioStats jarg1_);
  public final static native void LocalAudioStats_sentSampleRate_set(long jarg1, LocalAudioStats jarg1_, int jarg2);
  public final static native int LocalAudioStats_sentBitrate_get(long jarg1, LocalAudioStats jarg1_);
  public final static native void LocalAudioStats_sentBitrate_set(long jarg1, LocalAudioStats jarg1_, int jarg2);
  public final static native int LocalAudioStats_txPacketLossRate_get(long jarg1, LocalAudioStats jarg1_);
  public final static native void LocalAudioStats_txPacketLossRate_set(long jarg1, LocalAudioStats jarg1_, int jarg2);
  /**
   * LastmileProbeOneWayResult and LastmileProbeResult fields. The reports are nested structs.
   */
  public final static native long LastmileProbeOneWayResult_packetLossRate_get(long jarg1, LastmileProbeOneWayResult jarg1_);
  public final static native void LastmileProbeOneWayResult_packetLossRate_set(long jarg1, LastmileProbeOneWayResult jarg1_, long jarg2);
  public final static native long LastmileProbeOneWayResult_jitter_get(long jarg1, LastmileProbeOneWayResult jarg1_);
  public final static native void LastmileProbeOneWayResult_jitter_set(long jarg1, LastmileProbeOneWayResult jarg1_, long jarg2);
  public final static native long LastmileProbeOneWayResult_availableBandwidth_get(long jarg1, LastmileProbeOneWayResult jarg1_);
  public final static native void LastmileProbeOneWayResult_availableBandwidth_set(long jarg1, LastmileProbeOneWayResult jarg1_, long jarg2);
  public final static native int LastmileProbeResult_state_get(long jarg1, LastmileProbeResult jarg1_);
  public final static native void LastmileProbeResult_state_set(long jarg1, LastmileProbeResult jarg1_, int jarg2);
  public final static native long LastmileProbeResult_uplinkReport_get(long jarg1, LastmileProbeResult jarg1_);
  public final static native void LastmileProbeResult_uplinkReport_set(long jarg1, LastmileProbeResult jarg1_, long jarg2, LastmileProbeOneWayResult jarg2_);
  public final static native long LastmileProbeResult_downlinkReport_get(long jarg1, LastmileProbeResult jarg1_);
  public final static native void LastmileProbeResult_downlinkReport_set(long jarg1, LastmileProbeResult jarg1_, long jarg2, LastmileProbeOneWayResult jarg2_);
  public final static native long LastmileProbeResult_rtt_get(long jarg1, LastmileProbeResult jarg1_);
  public final static native void LastmileProbeResult_rtt_set(long jarg1, LastmileProbeResult jarg1_, long jarg2);
  /**
   * LogConfig fields.
   */
  public final static native String LogConfig_filePath_get(long jarg1, LogConfig jarg1_);
  public final static native void LogConfig_filePath_set(long jarg1, LogConfig jarg1_, String jarg2);
  public final static native int LogConfig_fileSize_get(long jarg1, LogConfig jarg1_);
  public final static native void LogConfig_fileSize_set(long jarg1, LogConfig jarg1_, int jarg2);
  public final static native int LogConfig_level_get(long jarg1, LogConfig jarg1_);
  public final static native void LogConfig_level_set(long jarg1, LogConfig jarg1_, int jarg2);
  /**
   * The quality report, degradation and log level constants.
   */
  public final static native int QUALITY_REPORT_JSON_get();
  public final static native int QUALITY_REPORT_HTML_get();
  public final static native int MAINTAIN_QUALITY_get();
  public final static native int MAINTAIN_FRAMERATE_get();
  public final static native int MAINTAIN_BALANCED_get();
  public final static native int LOG_LEVEL_LOG_LEVEL_FATAL_get();
  public final static native int LOG_LEVEL_LOG_LEVEL_WARN_get();
  public final static native int LOG_LEVEL_LOG_LEVEL_INFO_get();
  public final static native int LOG_LEVEL_LOG_LEVEL_NONE_get();

  /**
   * Rectangle uses x, y, width and height, while Rect uses top, left, bottom and right. The two
   * are not converted into each other here.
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
  /**
   * RtcImage fields.
   */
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
   * TranscodingUser fields. alpha is a double and the uid a long.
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
  public final static native void TranscodingUser_alpha_set(long jarg1, TranscodingUser jarg1_, double jarg2);
  public final static native double TranscodingUser_alpha_get(long jarg1, TranscodingUser jarg1_);
  public final static native void TranscodingUser_audioChannel_set(long jarg1, TranscodingUser jarg1_, int jarg2);
  public final static native int TranscodingUser_audioChannel_get(long jarg1, TranscodingUser jarg1_);
  /**
   * RtcStats fields. Byte counts are longs, and the CPU and memory ratios are doubles.
   */
  public final static native long RtcStats_duration_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_duration_set(long jarg1, RtcStats jarg1_, long jarg2);
  public final static native long RtcStats_txBytes_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_txBytes_set(long jarg1, RtcStats jarg1_, long jarg2);
  public final static native long RtcStats_rxBytes_get(long jarg1, RtcStats jarg1_);
  public final static native void RtcStats_rxBytes_set(long jarg1, RtcStats jarg1_, long jarg2);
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
  public final static native int STANDARD_BITRATE_get();
  /**
   * RtcEngineContext fields. The event handler is set as an address plus proxy, but read back only
   * as an address.
   */
  public final static native void RtcEngineContext_appId_set(long jarg1, RtcEngineContext jarg1_, String jarg2);
  public final static native String RtcEngineContext_appId_get(long jarg1, RtcEngineContext jarg1_);
  public final static native void RtcEngineContext_context_set(long jarg1, RtcEngineContext jarg1_, long jarg2);
  public final static native long RtcEngineContext_context_get(long jarg1, RtcEngineContext jarg1_);
  public final static native void RtcEngineContext_eventHandler_set(long jarg1, RtcEngineContext jarg1_, long jarg2, IRtcEngineEventHandler jarg2_);
  public final static native long RtcEngineContext_eventHandler_get(long jarg1, RtcEngineContext jarg1_);
  public final static native void RtcEngineContext_logConfig_set(long jarg1, RtcEngineContext jarg1_, long jarg2, LogConfig jarg2_);
  public final static native long RtcEngineContext_logConfig_get(long jarg1, RtcEngineContext jarg1_);
  public final static native void RtcEngineContext_areaCode_set(long jarg1, RtcEngineContext jarg1_, long jarg2);
  public final static native long RtcEngineContext_areaCode_get(long jarg1, RtcEngineContext jarg1_);
  /**
   * UserInfo fields.
   */
  public final static native void UserInfo_uid_set(long jarg1, UserInfo jarg1_, long jarg2);
  public final static native long UserInfo_uid_get(long jarg1, UserInfo jarg1_);
  public final static native void UserInfo_userAccount_set(long jarg1, UserInfo jarg1_, String jarg2);
  public final static native String UserInfo_userAccount_get(long jarg1, UserInfo jarg1_);
  /**
   * ScreenCaptureParameters fields. dimensions is a nested struct.
   */
  public final static native long ScreenCaptureParameters_dimensions_get(long jarg1, ScreenCaptureParameters jarg1_);
  public final static native void ScreenCaptureParameters_dimensions_set(long jarg1, ScreenCaptureParameters jarg1_, long jarg2, VideoDimensions jarg2_);
  public final static native void ScreenCaptureParameters_bitrate_set(long jarg1, ScreenCaptureParameters jarg1_, int jarg2);
  public final static native int ScreenCaptureParameters_bitrate_get(long jarg1, ScreenCaptureParameters jarg1_);
  public final static native void ScreenCaptureParameters_captureMouseCursor_set(long jarg1, ScreenCaptureParameters jarg1_, boolean jarg2);
  public final static native boolean ScreenCaptureParameters_captureMouseCursor_get(long jarg1, ScreenCaptureParameters jarg1_);
  public final static native void ScreenCaptureParameters_frameRate_set(long jarg1, ScreenCaptureParameters jarg1_, int jarg2);
  public final static native int ScreenCaptureParameters_frameRate_get(long jarg1, ScreenCaptureParameters jarg1_);
  /**
   * RemoteAudioStats fields. The uid is a long.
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
   * RemoteVideoStats fields.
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
   * A mixed group of user-offline, stream, codec and profile constants.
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
   * The RTMP life cycle, mirror mode and codec constants.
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
   * The RTMP publish error and state constants.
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
  public final static native int RTMP_STREAM_PUBLISH_STATE_IDLE_get();
  public final static native int RTMP_STREAM_PUBLISH_STATE_CONNECTING_get();
  public final static native int RTMP_STREAM_PUBLISH_STATE_RUNNING_get();
  public final static native int RTMP_STREAM_PUBLISH_STATE_RECOVERING_get();
  public final static native int RTMP_STREAM_PUBLISH_STATE_FAILURE_get();
  /**
   * The buffering state, device type and remote video state constants.
   */
  public final static native int VIDEO_BUFFERING_STATE_BUFFERING_START_get();
  public final static native int VIDEO_BUFFERING_STATE_BUFFERING_END_get();
  public final static native int VIDEO_CAPTURE_DEVICE_get();
  public final static native int UNKNOWN_AUDIO_DEVICE_get();
  public final static native int REMOTE_VIDEO_STATE_STOPPED_get();
  public final static native int REMOTE_VIDEO_STATE_STARTING_get();
  public final static native int REMOTE_VIDEO_STATE_FROZEN_get();
  public final static native int REMOTE_VIDEO_STATE_FAILED_get();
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
   * The subscribe state and interface id constants. The interface ids are the values passed to
   * queryInterface.
   */
  public final static native int SUB_STATE_IDLE_get();
  public final static native int SUB_STATE_NO_SUBSCRIBED_get();
  public final static native int SUB_STATE_SUBSCRIBING_get();
  public final static native int SUB_STATE_SUBSCRIBED_get();
  public final static native int TANG_IID_AUDIO_DEVICE_MANAGER_get();
  public final static native int TANG_IID_MEDIA_ENGINE_get();
  public final static native int TANG_IID_RTC_ENGINE_PARAMETER_get();
  public final static native int TANG_IID_SIGNALING_ENGINE_get();
  public final static native int TANG_IID_VIDEO_DEVICE_MANAGER_get();


  public final static native int VIDEO_RENDER_DEVICE_get();
  /**
   * VideoCanvas has three constructors: one with no arguments, one with address, int and uid, and
   * one with an added channel id.
   */
  public final static native long new_VideoCanvas__SWIG_0();
  public final static native long new_VideoCanvas__SWIG_1(long jarg1, int jarg2, long jarg3);
  public final static native long new_VideoCanvas__SWIG_2(long jarg1, int jarg2, String jarg3, long jarg4);
  public final static native long VideoCanvas_view_get(long jarg1, VideoCanvas jarg1_);
  public final static native void VideoCanvas_view_set(long jarg1, VideoCanvas jarg1_, long jarg2);
  public final static native int VideoCanvas_renderMode_get(long jarg1, VideoCanvas jarg1_);
  public final static native void VideoCanvas_renderMode_set(long jarg1, VideoCanvas jarg1_, int jarg2);
  public final static native String VideoCanvas_channelId_get(long jarg1, VideoCanvas jarg1_);
  public final static native void VideoCanvas_channelId_set(long jarg1, VideoCanvas jarg1_, String jarg2);
  public final static native long VideoCanvas_uid_get(long jarg1, VideoCanvas jarg1_);
  public final static native void VideoCanvas_uid_set(long jarg1, VideoCanvas jarg1_, long jarg2);
  /**
   * The priv field is a raw address.
   */
  public final static native long VideoCanvas_priv_get(long jarg1, VideoCanvas jarg1_);
  public final static native void VideoCanvas_priv_set(long jarg1, VideoCanvas jarg1_, long jarg2);
  public final static native void delete_VideoCanvas(long jarg1);
  /**
   * VideoDimensions has constructors with and without width and height.
   */
  public final static native long new_VideoDimensions__SWIG_0();
  public final static native long new_VideoDimensions__SWIG_1(int jarg1, int jarg2);
  public final static native int VideoDimensions_width_get(long jarg1, VideoDimensions jarg1_);
  public final static native void VideoDimensions_width_set(long jarg1, VideoDimensions jarg1_, int jarg2);
  public final static native int VideoDimensions_height_get(long jarg1, VideoDimensions jarg1_);
  public final static native void VideoDimensions_height_set(long jarg1, VideoDimensions jarg1_, int jarg2);
  public final static native void delete_VideoDimensions(long jarg1);
  /**
   * The VideoEncoderConfiguration overloads take either a dimensions struct or a width and height,
   * with or without the last int.
   */
  public final static native long new_VideoEncoderConfiguration__SWIG_0(long jarg1, VideoDimensions jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native long new_VideoEncoderConfiguration__SWIG_1(long jarg1, VideoDimensions jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native long new_VideoEncoderConfiguration__SWIG_2(int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6);
  public final static native long new_VideoEncoderConfiguration__SWIG_3(int jarg1, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native long new_VideoEncoderConfiguration__SWIG_4();
  public final static native long VideoEncoderConfiguration_dimensions_get(long jarg1, VideoEncoderConfiguration jarg1_);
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
   * The warning code constants.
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
   * The video profile constants.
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
   * The voice changer, frozen-state, and pixel format constants.
   */
  public final static native int VOICE_CHANGER_OFF_get();
  public final static native int VOICE_CHANGER_OLDMAN_get();
  public final static native int VOICE_CHANGER_BABYBOY_get();
  public final static native int VOICE_CHANGER_BABYGIRL_get();
  public final static native int VOICE_CHANGER_ZHUBAJIE_get();
  public final static native int VOICE_CHANGER_ETHEREAL_get();
  public final static native int VOICE_CHANGER_HULK_get();
  public final static native int XLA_REMOTE_AUDIO_FROZEN_200MS_get();
  public final static native int XLA_REMOTE_AUDIO_FROZEN_80MS_get();
  public final static native int XLA_REMOTE_AUDIO_FROZEN_TYPE_MAX_get();
  public final static native int XLA_REMOTE_VIDEO_FROZEN_200MS_get();
  public final static native int XLA_REMOTE_VIDEO_FROZEN_500MS_get();
  public final static native int XLA_REMOTE_VIDEO_FROZEN_600MS_get();
  public final static native int XLA_REMOTE_VIDEO_FROZEN_TYPE_MAX_get();
  public final static native int VideoPixelFormatI420_get();
  public final static native int VideoPixelFormatBGRA_get();
  public final static native int VideoPixelFormatNV21_get();
  public final static native int VideoPixelFormatNV12_get();
  /**
   * The byteArray helpers create, free, read, write, cast and wrap native arrays. Indexes are not
   * checked here.
   */
  public final static native long new_byteArray(int jarg1);
  public final static native void delete_byteArray(long jarg1);
  public final static native short byteArray_getitem(long jarg1, byteArray jarg1_, int jarg2);
  public final static native void byteArray_setitem(long jarg1, byteArray jarg1_, int jarg2, short jarg3);
  public final static native long byteArray_cast(long jarg1, byteArray jarg1_);
  public final static native long byteArray_frompointer(long jarg1);
  /**
   * The intArray helpers follow the same pattern, with elements passed as longs.
   */
  public final static native long new_intArray(int jarg1);
  public final static native void delete_intArray(long jarg1);
  public final static native long intArray_getitem(long jarg1, intArray jarg1_, int jarg2);
  public final static native void intArray_setitem(long jarg1, intArray jarg1_, int jarg2, long jarg3);
  public final static native long intArray_cast(long jarg1, intArray jarg1_);
  public final static native long intArray_frompointer(long jarg1);
  /**
   * Returns the address of a newly created engine.
   */
  public final static native long createTangRtcEngine();
  /**
   * Each delete_ call frees the native object at an address. Calling one twice for the same
   * address, or on a non-owned address, is not guarded here.
   */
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
   * Each new_ call allocates a native object and returns its address for a proxy to own.
   */
  public final static native long new_AAudioDeviceManager(long jarg1, IRtcEngine jarg1_);
  public final static native long new_AParameter(long jarg1, IRtcEngine jarg1_);
  public final static native long new_AStringHelper();
  public final static native long new_AVideoDeviceManager(long jarg1, IRtcEngine jarg1_);
  public final static native long new_AudioVolumeInfo();
  /**
   * The first BeautyOptions constructor takes an int and three floats, and the second takes no
   * arguments.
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
  /**
   * Rect and Rectangle each have a default constructor and a four-int constructor.
   */
  public final static native long new_Rect__SWIG_0();
  public final static native long new_Rect__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4);
  public final static native long new_Rectangle__SWIG_0();
  public final static native long new_Rectangle__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4);
  public final static native long new_RemoteAudioStats();
  public final static native long new_RemoteVideoStats();
  public final static native long new_RtcEngineContext();
  public final static native long new_RtcImage();
  public final static native long new_RtcStats();
  /**
   * The ScreenCaptureParameters constructors take a dimensions struct or a width and height.
   */
  public final static native long new_ScreenCaptureParameters__SWIG_0();
  public final static native long new_ScreenCaptureParameters__SWIG_1(long jarg1, VideoDimensions jarg1_, int jarg2, int jarg3, boolean jarg4);
  public final static native long new_ScreenCaptureParameters__SWIG_2(int jarg1, int jarg2, int jarg3, int jarg4, boolean jarg5);
  public final static native long new_TranscodingUser();
  public final static native long new_UserInfo();

    /**
     * This is private, so only the static initializer above calls it.
     */
    private final static native void swig_module_init();
}
