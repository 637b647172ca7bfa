/*
 * Wraps a native channel event handler object for Java and exposes its channel callbacks. Each
 * instance holds a raw native address (swigCPtr) and a flag (swigCMemOwn) that records whether
 * this Java object must free that native object. The public constructor creates a new native
 * object through xdfsdkJNI and connects this Java object to it. The protected constructor only
 * wraps an address that already exists. Every on* method forwards its arguments to one of two
 * xdfsdkJNI entry points, turning wrapper objects into addresses with getCPtr and enum constants
 * into ints with swigValue. delete, finalize, swigDirectorDisconnect and the two ownership methods
 * all read or change the same pointer and flag.
 */
package com.tang.xdf;

public class IChannelEventHandler {

  /**
   * True while this Java object is responsible for freeing the native object. It is cleared before
   * any native free, so that freeing happens at most once. Being transient, it is skipped by Java
   * serialization, as is the pointer below.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address stored as a long. Zero means that no native object is attached, either because
   * none was given or because delete already ran. Other classes can read it only through getCPtr.
   */
  private transient long swigCPtr;

  /**
   * Wraps an address without creating anything. The cMemoryOwn argument alone decides whether
   * delete later frees the native object. For example, (p, false) yields a wrapper whose delete
   * only forgets p, while (p, true) makes delete free p.
   */
  protected IChannelEventHandler(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to 0 instead of throwing NullPointerException. A wrapper that has already
   * been deleted also yields 0, because delete zeroes its pointer.
   */
  protected static long getCPtr(IChannelEventHandler obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs when the garbage collector reclaims this object, at an unspecified time or possibly
   * never. It calls delete so that an owned native object is freed even if delete was never called
   * explicitly. Explicit delete is the only deterministic release.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads, such as the finalizer thread and an application thread,
   * cannot both see a nonzero pointer and free it twice. For an owned pointer p, the first call
   * clears the flag, frees p natively and sets the pointer to 0; a second call sees 0 and does
   * nothing. For an unowned pointer, only the pointer is zeroed and the native object is left
   * alone.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete. If that call throws, the pointer stays
        // nonzero but the flag is already false, so a later delete only zeroes the pointer and
        // never frees again.
        swigCMemOwn = false;
        xdfsdkJNI.delete_IChannelEventHandler(swigCPtr);
      }
      // The pointer is zeroed whether or not the object was owned. After this, the callbacks below
      // pass 0 as this object's address, and getCPtr returns 0.
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership first, so the following delete only zeroes the pointer and does not free the
   * native object. The Java side detaches while the native object is left in place.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Flips the Java flag to false before telling xdfsdkJNI, passing this object, its pointer and
   * false. From then on, delete and finalize will not free the native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    xdfsdkJNI.IChannelEventHandler_change_ownership(this, swigCPtr, false);
  }

  /**
   * The reverse of swigReleaseOwnership. The flag becomes true and xdfsdkJNI is told with true, so
   * a later delete or finalize frees the native object through delete_IChannelEventHandler.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    xdfsdkJNI.IChannelEventHandler_change_ownership(this, swigCPtr, true);
  }

  /**
   * Every callback follows the same pattern. The getClass comparison is true only when the runtime
   * class is exactly IChannelEventHandler. A subclass instance, including one whose override calls
   * super, goes to the ...SwigExplicitIChannelEventHandler entry instead. Both entries receive
   * this object's pointer, this object, and the channel's address from IChannel.getCPtr along with
   * the channel reference itself.
   */
  public void onChannelWarning(IChannel channel, int warningCode, String msg) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onChannelWarning(swigCPtr, this, IChannel.getCPtr(channel), channel, warningCode, msg); else xdfsdkJNI.IChannelEventHandler_onChannelWarningSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, warningCode, msg);
  }

  /**
   * Has the same shape as onChannelWarning. errorCode and msg are passed through unchanged, and no
   * check is done on the Java side.
   */
  public void onChannelError(IChannel channel, int errorCode, String msg) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onChannelError(swigCPtr, this, IChannel.getCPtr(channel), channel, errorCode, msg); else xdfsdkJNI.IChannelEventHandler_onChannelErrorSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, errorCode, msg);
  }

  /**
   * uid and elapsed are forwarded as given. A null channel is not rejected here; it reaches the
   * native call together with whatever IChannel.getCPtr returns for null.
   */
  public void onJoinChannelSuccess(IChannel channel, long uid, int elapsed) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onJoinChannelSuccess(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, elapsed); else xdfsdkJNI.IChannelEventHandler_onJoinChannelSuccessSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, elapsed);
  }

  /**
   * Identical in shape to onJoinChannelSuccess; only the chosen xdfsdkJNI entry points differ.
   */
  public void onRejoinChannelSuccess(IChannel channel, long uid, int elapsed) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onRejoinChannelSuccess(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, elapsed); else xdfsdkJNI.IChannelEventHandler_onRejoinChannelSuccessSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, elapsed);
  }

  /**
   * The stats wrapper is handled like the channel. Its address comes from RtcStats.getCPtr and is
   * passed next to the object reference.
   */
  public void onLeaveChannel(IChannel channel, RtcStats stats) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onLeaveChannel(swigCPtr, this, IChannel.getCPtr(channel), channel, RtcStats.getCPtr(stats), stats); else xdfsdkJNI.IChannelEventHandler_onLeaveChannelSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, RtcStats.getCPtr(stats), stats);
  }

  /**
   * Both roles are turned into ints with swigValue. Because that is a method call, a null oldRole
   * or newRole throws NullPointerException before any native call is made.
   */
  public void onClientRoleChanged(IChannel channel, CLIENT_ROLE_TYPE oldRole, CLIENT_ROLE_TYPE newRole) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onClientRoleChanged(swigCPtr, this, IChannel.getCPtr(channel), channel, oldRole.swigValue(), newRole.swigValue()); else xdfsdkJNI.IChannelEventHandler_onClientRoleChangedSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, oldRole.swigValue(), newRole.swigValue());
  }

  public void onUserJoined(IChannel channel, long uid, int elapsed) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onUserJoined(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, elapsed); else xdfsdkJNI.IChannelEventHandler_onUserJoinedSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, elapsed);
  }

  /**
   * reason is converted with swigValue, so a null reason throws NullPointerException before
   * forwarding. The uid is passed unchanged.
   */
  public void onUserOffline(IChannel channel, long uid, USER_OFFLINE_REASON_TYPE reason) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onUserOffline(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, reason.swigValue()); else xdfsdkJNI.IChannelEventHandler_onUserOfflineSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, reason.swigValue());
  }

  /**
   * Carries only the channel, as its address plus its reference.
   */
  public void onConnectionLost(IChannel channel) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onConnectionLost(swigCPtr, this, IChannel.getCPtr(channel), channel); else xdfsdkJNI.IChannelEventHandler_onConnectionLostSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel);
  }

  public void onRequestToken(IChannel channel) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onRequestToken(swigCPtr, this, IChannel.getCPtr(channel), channel); else xdfsdkJNI.IChannelEventHandler_onRequestTokenSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel);
  }

  /**
   * The token is handed over as a Java String. Any conversion to a native string happens inside
   * xdfsdkJNI, not here.
   */
  public void onTokenPrivilegeWillExpire(IChannel channel, String token) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onTokenPrivilegeWillExpire(swigCPtr, this, IChannel.getCPtr(channel), channel, token); else xdfsdkJNI.IChannelEventHandler_onTokenPrivilegeWillExpireSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, token);
  }

  public void onRtcStats(IChannel channel, RtcStats stats) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onRtcStats(swigCPtr, this, IChannel.getCPtr(channel), channel, RtcStats.getCPtr(stats), stats); else xdfsdkJNI.IChannelEventHandler_onRtcStatsSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, RtcStats.getCPtr(stats), stats);
  }

  /**
   * txQuality and rxQuality are passed as raw ints, with no range check on the Java side.
   */
  public void onNetworkQuality(IChannel channel, long uid, int txQuality, int rxQuality) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onNetworkQuality(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, txQuality, rxQuality); else xdfsdkJNI.IChannelEventHandler_onNetworkQualitySwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, txQuality, rxQuality);
  }

  /**
   * The remote video stats address comes from RemoteVideoStats.getCPtr and is sent alongside the
   * object.
   */
  public void onRemoteVideoStats(IChannel channel, RemoteVideoStats stats) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onRemoteVideoStats(swigCPtr, this, IChannel.getCPtr(channel), channel, RemoteVideoStats.getCPtr(stats), stats); else xdfsdkJNI.IChannelEventHandler_onRemoteVideoStatsSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, RemoteVideoStats.getCPtr(stats), stats);
  }

  /**
   * The remote audio stats address comes from RemoteAudioStats.getCPtr and is sent alongside the
   * object.
   */
  public void onRemoteAudioStats(IChannel channel, RemoteAudioStats stats) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onRemoteAudioStats(swigCPtr, this, IChannel.getCPtr(channel), channel, RemoteAudioStats.getCPtr(stats), stats); else xdfsdkJNI.IChannelEventHandler_onRemoteAudioStatsSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, RemoteAudioStats.getCPtr(stats), stats);
  }

  /**
   * Both state and reason go through swigValue; either being null throws NullPointerException.
   * elapsed stays an int.
   */
  public void onRemoteAudioStateChanged(IChannel channel, long uid, REMOTE_AUDIO_STATE state, REMOTE_AUDIO_STATE_REASON reason, int elapsed) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onRemoteAudioStateChanged(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, state.swigValue(), reason.swigValue(), elapsed); else xdfsdkJNI.IChannelEventHandler_onRemoteAudioStateChangedSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, state.swigValue(), reason.swigValue(), elapsed);
  }

  /**
   * The old and new publish states are converted in argument order, old first, then new. Swapping
   * them would reverse the reported transition.
   */
  public void onAudioPublishStateChange(IChannel channel, STREAM_PUBLISH_STATE oldState, STREAM_PUBLISH_STATE newState, int elapsed) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onAudioPublishStateChange(swigCPtr, this, IChannel.getCPtr(channel), channel, oldState.swigValue(), newState.swigValue(), elapsed); else xdfsdkJNI.IChannelEventHandler_onAudioPublishStateChangeSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, oldState.swigValue(), newState.swigValue(), elapsed);
  }

  public void onVideoPublishStateChange(IChannel channel, STREAM_PUBLISH_STATE oldState, STREAM_PUBLISH_STATE newState, int elapsed) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onVideoPublishStateChange(swigCPtr, this, IChannel.getCPtr(channel), channel, oldState.swigValue(), newState.swigValue(), elapsed); else xdfsdkJNI.IChannelEventHandler_onVideoPublishStateChangeSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, oldState.swigValue(), newState.swigValue(), elapsed);
  }

  /**
   * Like the publish-state callbacks but with a uid first. The two subscribe states are converted
   * with swigValue in old, then new order.
   */
  public void onAudioSubscribeStateChange(IChannel channel, long uid, STREAM_SUBSCRIBE_STATE oldState, STREAM_SUBSCRIBE_STATE newState, int elapsed) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onAudioSubscribeStateChange(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, oldState.swigValue(), newState.swigValue(), elapsed); else xdfsdkJNI.IChannelEventHandler_onAudioSubscribeStateChangeSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, oldState.swigValue(), newState.swigValue(), elapsed);
  }

  public void onVideoSubscribeStateChange(IChannel channel, long uid, STREAM_SUBSCRIBE_STATE oldState, STREAM_SUBSCRIBE_STATE newState, int elapsed) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onVideoSubscribeStateChange(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, oldState.swigValue(), newState.swigValue(), elapsed); else xdfsdkJNI.IChannelEventHandler_onVideoSubscribeStateChangeSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, oldState.swigValue(), newState.swigValue(), elapsed);
  }

  /**
   * Forwards only the channel and the uid.
   */
  public void onActiveSpeaker(IChannel channel, long uid) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onActiveSpeaker(swigCPtr, this, IChannel.getCPtr(channel), channel, uid); else xdfsdkJNI.IChannelEventHandler_onActiveSpeakerSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, uid);
  }

  /**
   * width, height and elapsed are passed exactly as received, without validation.
   */
  public void onFirstRemoteVideoFrame(IChannel channel, long uid, int width, int height, int elapsed) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onFirstRemoteVideoFrame(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, width, height, elapsed); else xdfsdkJNI.IChannelEventHandler_onFirstRemoteVideoFrameSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, width, height, elapsed);
  }

  public void onUserMuteAudio(IChannel channel, long uid, boolean muted) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onUserMuteAudio(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, muted); else xdfsdkJNI.IChannelEventHandler_onUserMuteAudioSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, muted);
  }

  public void onFirstRemoteAudioDecoded(IChannel channel, long uid, int elapsed) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onFirstRemoteAudioDecoded(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, elapsed); else xdfsdkJNI.IChannelEventHandler_onFirstRemoteAudioDecodedSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, elapsed);
  }

  /**
   * rotation is forwarded as a plain int. No set of allowed values is enforced here.
   */
  public void onVideoSizeChanged(IChannel channel, long uid, int width, int height, int rotation) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onVideoSizeChanged(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, width, height, rotation); else xdfsdkJNI.IChannelEventHandler_onVideoSizeChangedSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, width, height, rotation);
  }

  public void onRemoteVideoStateChanged(IChannel channel, long uid, REMOTE_VIDEO_STATE state, REMOTE_VIDEO_STATE_REASON reason, int elapsed) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onRemoteVideoStateChanged(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, state.swigValue(), reason.swigValue(), elapsed); else xdfsdkJNI.IChannelEventHandler_onRemoteVideoStateChangedSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, state.swigValue(), reason.swigValue(), elapsed);
  }

  /**
   * elapsed is a long here, unlike the int elapsed in most other callbacks. It is passed through
   * without narrowing.
   */
  public void onVideoBufferingStateChanged(IChannel channel, long uid, VIDEO_BUFFERING_STATE state, long elapsed) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onVideoBufferingStateChanged(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, state.swigValue(), elapsed); else xdfsdkJNI.IChannelEventHandler_onVideoBufferingStateChangedSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, state.swigValue(), elapsed);
  }

  /**
   * oldType and newType are converted with swigValue; a null for either throws
   * NullPointerException before the native call.
   */
  public void onRemoteStreamSubscribeAdvice(IChannel channel, long uid, SUBSCRIPTION_STREAM_TYPE oldType, SUBSCRIPTION_STREAM_TYPE newType) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onRemoteStreamSubscribeAdvice(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, oldType.swigValue(), newType.swigValue()); else xdfsdkJNI.IChannelEventHandler_onRemoteStreamSubscribeAdviceSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, oldType.swigValue(), newType.swigValue());
  }

  /**
   * data and length are passed separately. Nothing here checks that length matches data.length(),
   * so a caller's mismatch reaches the native side as is.
   */
  public void onStreamMessage(IChannel channel, long uid, int streamId, String data, long length) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onStreamMessage(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, streamId, data, length); else xdfsdkJNI.IChannelEventHandler_onStreamMessageSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, streamId, data, length);
  }

  /**
   * code, missed and cached are forwarded as plain ints, without checks.
   */
  public void onStreamMessageError(IChannel channel, long uid, int streamId, int code, int missed, int cached) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onStreamMessageError(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, streamId, code, missed, cached); else xdfsdkJNI.IChannelEventHandler_onStreamMessageErrorSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, streamId, code, missed, cached);
  }

  /**
   * Both state and error must be non-null, since swigValue is called on each before forwarding.
   */
  public void onChannelMediaRelayStateChanged(IChannel channel, CHANNEL_MEDIA_RELAY_STATE state, CHANNEL_MEDIA_RELAY_ERROR error) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onChannelMediaRelayStateChanged(swigCPtr, this, IChannel.getCPtr(channel), channel, state.swigValue(), error.swigValue()); else xdfsdkJNI.IChannelEventHandler_onChannelMediaRelayStateChangedSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, state.swigValue(), error.swigValue());
  }

  /**
   * event is converted with swigValue; a null event throws NullPointerException.
   */
  public void onChannelMediaRelayEvent(IChannel channel, CHANNEL_MEDIA_RELAY_EVENT event) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onChannelMediaRelayEvent(swigCPtr, this, IChannel.getCPtr(channel), channel, event.swigValue()); else xdfsdkJNI.IChannelEventHandler_onChannelMediaRelayEventSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, event.swigValue());
  }

  /**
   * Same shape as onFirstRemoteAudioDecoded: channel, uid and elapsed, through different entry
   * points.
   */
  public void onFirstRemoteAudioFrame(IChannel channel, long uid, int elapsed) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onFirstRemoteAudioFrame(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, elapsed); else xdfsdkJNI.IChannelEventHandler_onFirstRemoteAudioFrameSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, elapsed);
  }

  /**
   * url is passed as a String next to the two enum values, which are converted in state, then
   * error order.
   */
  public void onRtmpStreamingStateChanged(IChannel channel, String url, RTMP_STREAM_PUBLISH_STATE state, RTMP_STREAM_PUBLISH_ERROR error) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onRtmpStreamingStateChanged(swigCPtr, this, IChannel.getCPtr(channel), channel, url, state.swigValue(), error.swigValue()); else xdfsdkJNI.IChannelEventHandler_onRtmpStreamingStateChangedSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, url, state.swigValue(), error.swigValue());
  }

  /**
   * error here is a plain int rather than an enum, so no swigValue conversion is needed.
   */
  public void onStreamPublished(IChannel channel, String url, int error) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onStreamPublished(swigCPtr, this, IChannel.getCPtr(channel), channel, url, error); else xdfsdkJNI.IChannelEventHandler_onStreamPublishedSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, url, error);
  }

  /**
   * Forwards the channel and the url string only.
   */
  public void onStreamUnpublished(IChannel channel, String url) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onStreamUnpublished(swigCPtr, this, IChannel.getCPtr(channel), channel, url); else xdfsdkJNI.IChannelEventHandler_onStreamUnpublishedSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, url);
  }

  /**
   * Carries only the channel.
   */
  public void onTranscodingUpdated(IChannel channel) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onTranscodingUpdated(swigCPtr, this, IChannel.getCPtr(channel), channel); else xdfsdkJNI.IChannelEventHandler_onTranscodingUpdatedSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel);
  }

  /**
   * url, uid and status are forwarded unchanged.
   */
  public void onStreamInjectedStatus(IChannel channel, String url, long uid, int status) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onStreamInjectedStatus(swigCPtr, this, IChannel.getCPtr(channel), channel, url, uid, status); else xdfsdkJNI.IChannelEventHandler_onStreamInjectedStatusSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, url, uid, status);
  }

  /**
   * isFallback is passed as a Java boolean, with no conversion on this side.
   */
  public void onRemoteSubscribeFallbackToAudioOnly(IChannel channel, long uid, boolean isFallback) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onRemoteSubscribeFallbackToAudioOnly(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, isFallback); else xdfsdkJNI.IChannelEventHandler_onRemoteSubscribeFallbackToAudioOnlySwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, uid, isFallback);
  }

  /**
   * state and reason are converted with swigValue; a null for either stops the call with
   * NullPointerException.
   */
  public void onConnectionStateChanged(IChannel channel, CONNECTION_STATE_TYPE state, CONNECTION_CHANGED_REASON_TYPE reason) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onConnectionStateChanged(swigCPtr, this, IChannel.getCPtr(channel), channel, state.swigValue(), reason.swigValue()); else xdfsdkJNI.IChannelEventHandler_onConnectionStateChangedSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, state.swigValue(), reason.swigValue());
  }

  /**
   * callId is a String and elapsed an int; both are forwarded unchanged.
   */
  public void onChannelCallIdUpdated(IChannel channel, String callId, int elapsed) {
    if (getClass() == IChannelEventHandler.class) xdfsdkJNI.IChannelEventHandler_onChannelCallIdUpdated(swigCPtr, this, IChannel.getCPtr(channel), channel, callId, elapsed); else xdfsdkJNI.IChannelEventHandler_onChannelCallIdUpdatedSwigExplicitIChannelEventHandler(swigCPtr, this, IChannel.getCPtr(channel), channel, callId, elapsed);
  }

  /**
   * Creates a native object and marks it owned through this(..., true), so delete and finalize
   * will free it. Only then is director_connect called. The order matters because swigCPtr is set
   * by the delegated constructor and must already hold the new address when it is passed to
   * director_connect.
   */
  public IChannelEventHandler() {
    this(xdfsdkJNI.new_IChannelEventHandler(), true);
    xdfsdkJNI.IChannelEventHandler_director_connect(this, swigCPtr, true, true);
  }

}
