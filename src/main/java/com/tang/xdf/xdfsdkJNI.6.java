package com.tang.xdf;

/**
 * Entry points into the native library. Every instance argument comes as a pair: the raw native
 * address as a long, then the Java proxy that owns it. Passing the proxy keeps it reachable during
 * the call, so the garbage collector cannot finalize it and free the native object mid-call. The
 * native library must be loaded before the first call here, or the JVM throws
 * UnsatisfiedLinkError.
 */
public class xdfsdkJNI {
  /**
   * The SwigExplicit variants call the C++ base-class implementation directly, skipping virtual
   * dispatch. A Java subclass that overrides a callback and calls super must land here. If super
   * reached the plain variant, it would dispatch back into the Java override and recurse without
   * end.
   */
  public final static native void IChannelEventHandler_onJoinChannelSuccessSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onRejoinChannelSuccessSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  /**
   * The plain variant dispatches virtually. When the native object is bound to a Java subclass,
   * this call can come back into Java code.
   */
  public final static native void IChannelEventHandler_onRejoinChannelSuccess(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  /**
   * Struct arguments such as RtcStats follow the same address-plus-proxy pairing as the handler
   * and channel. A null proxy passes a zero address.
   */
  public final static native void IChannelEventHandler_onLeaveChannelSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, RtcStats jarg3_);
  public final static native void IChannelEventHandler_onRtcStatsSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, RtcStats jarg3_);
  public final static native void IChannelEventHandler_onRemoteAudioStateChangedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void IChannelEventHandler_onRemoteAudioStateChanged(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void IChannelEventHandler_onFirstRemoteAudioFrameSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onFirstRemoteAudioDecodedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onRemoteAudioStatsSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, RemoteAudioStats jarg3_);
  public final static native void IChannelEventHandler_onRemoteAudioStats(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, RemoteAudioStats jarg3_);
  /**
   * Unlike most callbacks here, there is no long before the ints, only the handler and channel
   * pairs and three ints.
   */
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
  /**
   * Java booleans are passed through JNI as jboolean, one byte, so only true or false reaches
   * native code.
   */
  public final static native void IChannelEventHandler_onRemoteSubscribeFallbackToAudioOnlySwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, boolean jarg4);
  /**
   * Connection callbacks carry only two ints after the channel pair and no user id.
   */
  public final static native void IChannelEventHandler_onConnectionStateChangedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, int jarg4);
  public final static native void IChannelEventHandler_onConnectionLostSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_);
  public final static native void IChannelEventHandler_onConnectionLost(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_);
  public final static native void IChannelEventHandler_onUserJoinedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onUserJoined(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onUserOfflineSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onUserOffline(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onUserMuteAudioSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, boolean jarg4);
  public final static native void IChannelEventHandler_onUserMuteAudio(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, boolean jarg4);
  /**
   * String arguments are converted across JNI on each call, so each call costs a copy. The Java
   * String is never changed by native code.
   */
  public final static native void IChannelEventHandler_onTokenPrivilegeWillExpireSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, String jarg3);
  public final static native void IChannelEventHandler_onTokenPrivilegeWillExpire(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, String jarg3);
  public final static native void IChannelEventHandler_onRequestTokenSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_);
  public final static native void IChannelEventHandler_onRequestToken(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_);
  public final static native void IChannelEventHandler_onRemoteSubscribeFallbackToAudioOnly(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, boolean jarg4);
  public final static native void IChannelEventHandler_onFirstRemoteAudioFrame(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onNetworkQuality(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5);
  public final static native void IChannelEventHandler_onNetworkQualitySwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, int jarg5);
  public final static native void IChannelEventHandler_onFirstRemoteAudioDecoded(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  /**
   * The final argument is a long rather than an int, so values past the int range survive the
   * crossing.
   */
  public final static native void IChannelEventHandler_onVideoBufferingStateChangedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, long jarg5);
  public final static native void IChannelEventHandler_onVideoBufferingStateChanged(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4, long jarg5);
  public final static native void IChannelEventHandler_onJoinChannelSuccess(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, int jarg4);
  public final static native void IChannelEventHandler_onLeaveChannel(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, RtcStats jarg3_);
  public final static native void IChannelEventHandler_onClientRoleChanged(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, int jarg4);
  public final static native void IChannelEventHandler_onClientRoleChangedSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, int jarg3, int jarg4);
  public final static native void IChannelEventHandler_onRtcStats(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, long jarg3, RtcStats jarg3_);
  /**
   * In this callback a String comes first, then a long, then an int.
   */
  public final static native void IChannelEventHandler_onStreamInjectedStatusSwigExplicitIChannelEventHandler(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, String jarg3, long jarg4, int jarg5);
  public final static native void IChannelEventHandler_onStreamInjectedStatus(long jarg1, IChannelEventHandler jarg1_, long jarg2, IChannel jarg2_, String jarg3, long jarg4, int jarg5);
  /**
   * The payload is a String with a separate long length. The length must match what the native
   * side expects, because native code reads by that length and does not stop at the end of the
   * String.
   */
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
   * The boolean is forwarded as given. After release, the channel's address must not be passed to
   * any other method in this class, because the native object may already be gone.
   */
  public final static native void IChannel_release(long jarg1, IChannel jarg1_, boolean jarg2);

  /**
   * Arguments run channel String, second String, a long, then the options address and its proxy.
   * The options proxy only stays pinned for this call.
   */
  public final static native int IChannel_joinChannel(long jarg1, IChannel jarg1_, String jarg2, String jarg3, long jarg4, long jarg5, ChannelMediaOptions jarg5_);

  public final static native int IChannel_renewToken(long jarg1, IChannel jarg1_, String jarg2);

  public final static native int IChannel_setEncryptionSecretSwigExplicitIChannel(long jarg1, IChannel jarg1_, String jarg2);

  public final static native int IChannel_setEncryptionSecret(long jarg1, IChannel jarg1_, String jarg2);

  public final static native int IChannel_setEncryptionModeSwigExplicitIChannel(long jarg1, IChannel jarg1_, String jarg2);

  public final static native int IChannel_setEncryptionMode(long jarg1, IChannel jarg1_, String jarg2);

  /**
   * The handler's address is stored natively. Pinning lasts only for this call, so the caller must
   * keep the handler proxy reachable for as long as the channel may fire events. If the proxy is
   * collected while still set, native code holds a dangling address.
   */
  public final static native int IChannel_setChannelEventHandler(long jarg1, IChannel jarg1_, long jarg2, IChannelEventHandler jarg2_);

  /**
   * The same reachability rule applies to the packet observer: it must outlive its registration.
   */
  public final static native int IChannel_registerPacketObserver(long jarg1, IChannel jarg1_, long jarg2, IPacketObserver jarg2_);

  public final static native int IChannel_registerPacketObserverSwigExplicitIChannel(long jarg1, IChannel jarg1_, long jarg2, IPacketObserver jarg2_);

  public final static native int IChannel_leaveChannel(long jarg1, IChannel jarg1_);

  public final static native int IChannel_publish(long jarg1, IChannel jarg1_);

  public final static native int IChannel_unpublish(long jarg1, IChannel jarg1_);

  /**
   * The long is a native address that receives the result, not a value to read. Zero or a stale
   * address reaches native code unchecked here.
   */
  public final static native int IChannel_getCallId(long jarg1, IChannel jarg1_, long jarg2);

  /**
   * Returns a fresh Java String built from native data on each call.
   */
  public final static native String IChannel_channelId(long jarg1, IChannel jarg1_);

  public final static native int IChannel_setClientRole(long jarg1, IChannel jarg1_, int jarg2);

  /**
   * Position values cross as doubles. The leading long is forwarded unchanged, as with the other
   * per-user calls.
   */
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

  /**
   * The String goes in as an argument, yet the int return is the only value this signature hands
   * back.
   */
  public final static native int IChannel_getChannelCallId(long jarg1, IChannel jarg1_, String jarg2);

  public final static native int IChannel_setAVSyncSourceSwigExplicitIChannel(long jarg1, IChannel jarg1_, String jarg2, long jarg3);

  public final static native int IChannel_setAVSyncSource(long jarg1, IChannel jarg1_, String jarg2, long jarg3);

  /**
   * The transcoding settings are read through their address during the call, so the proxy must not
   * be released on another thread meanwhile.
   */
  public final static native int IChannel_setLiveTranscoding(long jarg1, IChannel jarg1_, long jarg2, LiveTranscoding jarg2_);

  public final static native int IChannel_sendStreamMessageSwigExplicitIChannel(long jarg1, IChannel jarg1_, int jarg2, String jarg3, long jarg4);

  public final static native int IChannel_sendStreamMessage(long jarg1, IChannel jarg1_, int jarg2, String jarg3, long jarg4);

  public final static native int IChannel_addPublishStreamUrl(long jarg1, IChannel jarg1_, String jarg2, boolean jarg3);

  public final static native int IChannel_removePublishStreamUrl(long jarg1, IChannel jarg1_, String jarg2);

  public final static native int IChannel_muteLocalVideoStream(long jarg1, IChannel jarg1_, boolean jarg2);

  public final static native int IChannel_muteLocalAudioStream(long jarg1, IChannel jarg1_, boolean jarg2);

  public final static native int IChannel_setDefaultMuteAllRemoteVideoStreams(long jarg1, IChannel jarg1_, boolean jarg2);

  public final static native int IChannel_setDefaultMuteAllRemoteAudioStreams(long jarg1, IChannel jarg1_, boolean jarg2);

  /**
   * The int after the observer selects the metadata kind. It is compared with values from the
   * IMetadataObserver getters below.
   */
  public final static native int IChannel_registerMediaMetadataObserverSwigExplicitIChannel(long jarg1, IChannel jarg1_, long jarg2, IMetadataObserver jarg2_, int jarg3);

  public final static native int IChannel_registerMediaMetadataObserver(long jarg1, IChannel jarg1_, long jarg2, IMetadataObserver jarg2_, int jarg3);

  /**
   * Start, update and stop take the same configuration pairing. Stop takes no configuration.
   */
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

  /**
   * Both booleans are forwarded in order. The int result is what identifies the stream afterwards.
   */
  public final static native int IChannel_createDataStreamSwigExplicitIChannel(long jarg1, IChannel jarg1_, long jarg2, boolean jarg3, boolean jarg4);

  public final static native int IChannel_createDataStream(long jarg1, IChannel jarg1_, long jarg2, boolean jarg3, boolean jarg4);

  public final static native int IChannel_joinChannelWithUserAccount(long jarg1, IChannel jarg1_, String jarg2, String jarg3, long jarg4, ChannelMediaOptions jarg4_);

  /**
   * Binds a Java subclass to its native director so native virtual calls reach the Java overrides.
   * The first boolean says whether Java owns the native memory. The second selects a weak or
   * strong JNI reference back to the Java object.
   */
  public final static native void IChannel_director_connect(IChannel jarg1, long jarg2, boolean jarg3, boolean jarg4);

  /**
   * Switches the director's reference to the Java object between weak and strong. A strong
   * reference keeps the Java object alive while native code still owns it. A weak one lets it be
   * collected once Java drops it.
   */
  public final static native void IChannel_change_ownership(IChannel jarg1, long jarg2, boolean jarg3);

  public final static native int IMediaEngine_registerAudioFrameObserver(long jarg1, IMediaEngine jarg1_, long jarg2, IAudioFrameObserver jarg2_);

  public final static native int IMediaEngine_registerVideoFrameObserver(long jarg1, IMediaEngine jarg1_, long jarg2, IVideoFrameObserver jarg2_);

  /**
   * AudioFrame is a nested proxy type. Its address must still be live when the frame is pushed.
   */
  public final static native int IMediaEngine_pushAudioFrame(long jarg1, IMediaEngine jarg1_, long jarg2, IAudioFrameObserver.AudioFrame jarg2_);

  public final static native int IMediaEngine_pushVideoFrame(long jarg1, IMediaEngine jarg1_, long jarg2, ExternalVideoFrame jarg2_);

  public final static native int IMediaEngine_setVideoSource(long jarg1, IMediaEngine jarg1_, long jarg2, IVideoSource jarg2_);

  /**
   * Source and destination both arrive as address-proxy pairs. The destination is written through
   * its address, so it must not alias a released frame.
   */
  public final static native int IMediaEngine_ConvertToI420(long jarg1, IMediaEngine jarg1_, long jarg2, IVideoFrameObserver.VideoFrame jarg2_, long jarg3, IVideoFrameObserver.VideoFrame jarg3_);

  /**
   * Unlike IChannel_release, this release takes no ownership flag.
   */
  public final static native void IMediaEngine_release(long jarg1, IMediaEngine jarg1_);

  public final static native void IMediaEngine_director_connect(IMediaEngine jarg1, long jarg2, boolean jarg3, boolean jarg4);

  public final static native void IMediaEngine_change_ownership(IMediaEngine jarg1, long jarg2, boolean jarg3);

  /**
   * The constant is fetched from native code on each call, so Java never holds a copy that could
   * differ from the native value.
   */
  public final static native int IMetadataObserver_VIDEO_METADATA_get();

  public final static native int IMetadataObserver_UNKNOWN_METADATA_get();

  public final static native void IMetadataObserver_director_connect(IMetadataObserver jarg1, long jarg2, boolean jarg3, boolean jarg4);

  public final static native void IMetadataObserver_change_ownership(IMetadataObserver jarg1, long jarg2, boolean jarg3);

  /**
   * Field accessors read and write the native struct in place. The Metadata proxy must be live, or
   * the address points at freed memory.
   */
  public final static native void IMetadataObserver_Metadata_uid_set(long jarg1, IMetadataObserver.Metadata jarg1_, long jarg2);

  /**
   * The uid is returned as a long, which also holds values above 2147483647 that do not fit in an
   * int, e.g. 4000000000.
   */
  public final static native long IMetadataObserver_Metadata_uid_get(long jarg1, IMetadataObserver.Metadata jarg1_);

  public final static native void IMetadataObserver_Metadata_size_set(long jarg1, IMetadataObserver.Metadata jarg1_, long jarg2);

  public final static native long IMetadataObserver_Metadata_size_get(long jarg1, IMetadataObserver.Metadata jarg1_);

  /**
   * The buffer is a raw native address held in a long, not a Java array. Setting it stores only
   * the address: no bytes are copied, and the memory's lifetime stays with whoever allocated it.
   */
  public final static native void IMetadataObserver_Metadata_buffer_set(long jarg1, IMetadataObserver.Metadata jarg1_, long jarg2);

  public final static native long IMetadataObserver_Metadata_buffer_get(long jarg1, IMetadataObserver.Metadata jarg1_);

  /**
   * The timestamp is a long, so millisecond counts beyond the int range, such as 3000000000, are
   * kept intact.
   */
  public final static native void IMetadataObserver_Metadata_timeStampMs_set(long jarg1, IMetadataObserver.Metadata jarg1_, long jarg2);

  public final static native long IMetadataObserver_Metadata_timeStampMs_get(long jarg1, IMetadataObserver.Metadata jarg1_);
}
