package com.tang.xdf;

/**
 * Deprecation and unused-member warnings are silenced for the whole class, so a compile with these
 * warnings enabled will not flag members that no caller uses.
 */
@SuppressWarnings({ "deprecation", "unused" })
public class xdfsdkJNI {
  // Every method here is a static native entry point, so the native library that implements them
  // must be loaded before the first call, or the JVM throws UnsatisfiedLinkError. Most methods
  // take a raw native pointer as a long followed by the Java proxy that owns it. Passing the proxy
  // keeps it reachable for the length of the call, so the garbage collector cannot finalize it and
  // free the native object while native code is still using that pointer. Keep both arguments
  // together when calling.
  public final static native int IRtcEngine_enableWebSdkInteroperability(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  public final static native int IRtcEngine_enableLocalVideo(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  public final static native int IRtcEngine_enableLocalAudio(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  public final static native int IRtcEngine_enableVideo(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_disableVideo(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_addPublishStreamUrl(long jarg1, IRtcEngine jarg1_, String jarg2, boolean jarg3);
  // Methods ending in SwigExplicit plus a class name call that class's own native implementation
  // directly instead of dispatching virtually. A Java subclass that does not override the method
  // is routed here. If it went through virtual dispatch instead, the call would bounce back into
  // Java and recurse without end.
  public final static native int IRtcEngine_addPublishStreamUrlSwigExplicitIRtcEngine(long jarg1, IRtcEngine jarg1_, String jarg2, boolean jarg3);
  public final static native int IRtcEngine_enableDualStreamMode(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  // This switches whether native code holds a strong or a weak reference to the Java object obj
  // backing the native pointer cptr. The flag take_or_release picks the direction, and the same
  // pattern repeats for each class below. A weak reference lets the Java object be collected while
  // native code still holds cptr, so native code must not call back through it afterwards.
  public final static native void IRtcEngine_change_ownership(IRtcEngine obj, long cptr, boolean take_or_release);
  // This links the Java object obj to its native counterpart at cptr so that native virtual calls
  // reach the Java overrides. Here mem_own says whether the Java side owns the native memory, and
  // weak_global picks a weak or strong global reference back to obj. This must run before native
  // code invokes any callback on the object, or the Java overrides are not reached.
  public final static native void IRtcEngine_director_connect(IRtcEngine obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native int IRtcEngine_enableAudioVolumeIndication(long jarg1, IRtcEngine jarg1_, int jarg2, int jarg3, boolean jarg4);
  public final static native int IRtcEngine_enableLastmileTest(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_disableLastmileTest(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_enableAGC(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  public final static native int IRtcEngine_enableAEC(long jarg1, IRtcEngine jarg1_, boolean jarg2);
  public final static native int IRtcEngine_enableAudio(long jarg1, IRtcEngine jarg1_);
  public final static native int IRtcEngine_disableAudio(long jarg1, IRtcEngine jarg1_);
  // The pair jarg3 and jarg3_ is the address and Java proxy of the InjectStreamConfig argument,
  // following the same pointer-plus-proxy rule as the receiver.
  public final static native int IRtcEngine_addInjectStreamUrl(long jarg1, IRtcEngine jarg1_, String jarg2, long jarg3, InjectStreamConfig jarg3_);
  public final static native int IRtcEngine_addInjectStreamUrlSwigExplicitIRtcEngine(long jarg1, IRtcEngine jarg1_, String jarg2, long jarg3, InjectStreamConfig jarg3_);
  // This converts an IRtcEngine2 pointer to its IRtcEngine base pointer. Always pass a raw
  // IRtcEngine2 address through here before treating it as an IRtcEngine, because a C++ base-class
  // pointer can differ in value from the derived one.
  public final static native long IRtcEngine2_SWIGUpcast(long jarg1);
  public final static native void IRtcEngine2_change_ownership(IRtcEngine2 obj, long cptr, boolean take_or_release);
  public final static native void IRtcEngine2_director_connect(IRtcEngine2 obj, long cptr, boolean mem_own, boolean weak_global);
  // The returned long is a native address with no Java proxy attached. The caller must wrap it
  // before use and must not treat 0 as a usable object.
  public final static native long IRtcEngine2_createChannel(long jarg1, IRtcEngine2 jarg1_, String jarg2);
  public final static native int IRtcEngine_adjustRecordingSignalVolume(long jarg1, IRtcEngine jarg1_, int jarg2);
  public final static native int IRtcEngine_adjustPlaybackSignalVolume(long jarg1, IRtcEngine jarg1_, int jarg2);
  public final static native int IRtcEngine_adjustAudioMixingVolume(long jarg1, IRtcEngine jarg1_, int jarg2);
  // The buffer field is exposed only as a raw native address held in a long. Java cannot read the
  // bytes through it, and whatever is stored must stay valid for as long as native code reads the
  // packet.
  public final static native void IPacketObserver_Packet_buffer_set(long jarg1, IPacketObserver.Packet jarg1_, long jarg2);
  public final static native long IPacketObserver_Packet_buffer_get(long jarg1, IPacketObserver.Packet jarg1_);
  // The size is carried as a long, so values up to 2^32 - 1 fit without turning negative, as they
  // would in an int. For example, 4294967295 stays positive here.
  public final static native void IPacketObserver_Packet_size_set(long jarg1, IPacketObserver.Packet jarg1_, long jarg2);
  public final static native long IPacketObserver_Packet_size_get(long jarg1, IPacketObserver.Packet jarg1_);
  public final static native void IPacketObserver_change_ownership(IPacketObserver obj, long cptr, boolean take_or_release);
  public final static native void IPacketObserver_director_connect(IPacketObserver obj, long cptr, boolean mem_own, boolean weak_global);
  // The packet is passed as address plus proxy, so it is valid only while this call runs. Do not
  // keep the Packet object to read it later. The boolean result is returned to native code
  // unchanged.
  public final static native boolean IPacketObserver_onSendAudioPacket(long jarg1, IPacketObserver jarg1_, long jarg2, IPacketObserver.Packet jarg2_);
  public final static native boolean IPacketObserver_onSendVideoPacket(long jarg1, IPacketObserver jarg1_, long jarg2, IPacketObserver.Packet jarg2_);
  public final static native boolean IPacketObserver_onReceiveVideoPacket(long jarg1, IPacketObserver jarg1_, long jarg2, IPacketObserver.Packet jarg2_);
  public final static native boolean IPacketObserver_onReceiveAudioPacket(long jarg1, IPacketObserver jarg1_, long jarg2, IPacketObserver.Packet jarg2_);
  public final static native int IMetadataObserver_getMaxMetadataSize(long jarg1, IMetadataObserver jarg1_);
  // The Metadata argument follows the same address-plus-proxy rule and should not be held after
  // the call returns.
  public final static native boolean IMetadataObserver_onReadyToSendMetadata(long jarg1, IMetadataObserver jarg1_, long jarg2, IMetadataObserver.Metadata jarg2_);
  public final static native void IMetadataObserver_onMetadataReceived(long jarg1, IMetadataObserver jarg1_, long jarg2, IMetadataObserver.Metadata jarg2_);
  // These getters read each INJECT_STREAM_STATUS value from the native side at run time rather
  // than fixing it in Java. This keeps Java constants equal to the native values even if the
  // native numbering changes, so cache the results instead of writing the numbers in by hand.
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
  // The returned long is a bare native address for the engine given in jarg1. It carries no Java
  // proxy, so nothing here keeps the engine alive while the address is in use.
  public final static native long IRtcEngineHelper_to(long jarg1, IRtcEngine jarg1_);
  public final static native void IRtcEngineParameter_release(long jarg1, IRtcEngineParameter jarg1_);
  public final static native int IRtcEngineParameter_setParameters(long jarg1, IRtcEngineParameter jarg1_, String jarg2);
  public final static native void IRtcEngineEventHandler_onCameraReady(long jarg1, IRtcEngineEventHandler jarg1_);
  // This is the base handler body that a Java handler reaches when it does not override
  // onCameraReady. Each event below has the same pair: a virtual entry point and its SwigExplicit
  // counterpart.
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
  // Here jarg2 and jarg2_ are the address and proxy of an AudioVolumeInfo. The separate jarg3 is a
  // plain long value passed straight through, not a pointer.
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
  // The String and the long that follow it are passed to native code separately. The Java string's
  // own length is not what native code receives as jarg5.
  public final static native void IRtcEngineEventHandler_onStreamMessage(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3, String jarg4, long jarg5);
  public final static native void IRtcEngineEventHandler_onStreamMessageSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3, String jarg4, long jarg5);
  public final static native void IRtcEngineEventHandler_onMediaEngineLoadSuccess(long jarg1, IRtcEngineEventHandler jarg1_);
  public final static native void IRtcEngineEventHandler_onMediaEngineLoadSuccessSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_);
  public final static native void IRtcEngineEventHandler_onMediaEngineEvent(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2);
  public final static native void IRtcEngineEventHandler_onMediaEngineEventSwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, int jarg2);
  public final static native void IRtcEngineEventHandler_onNetworkQuality(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3, int jarg4);
  public final static native void IRtcEngineEventHandler_onNetworkQualitySwigExplicitIRtcEngineEventHandler(long jarg1, IRtcEngineEventHandler jarg1_, long jarg2, int jarg3, int jarg4);
  // Stats objects arrive as address plus proxy and are valid only during the callback. Copy out
  // any field needed later.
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
  // This switches the event handler's reference between strong and weak in the same way as the
  // engine. Releasing to weak while native code can still raise events risks callbacks arriving
  // after the Java handler has been collected.
  public final static native void IRtcEngineEventHandler_change_ownership(IRtcEngineEventHandler obj, long cptr, boolean take_or_release);
  // The event handler must be connected here before native events fire, or they will not reach its
  // Java overrides.
  public final static native void IRtcEngineEventHandler_director_connect(IRtcEngineEventHandler obj, long cptr, boolean mem_own, boolean weak_global);
}
