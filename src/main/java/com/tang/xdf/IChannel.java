/*
 * Wraps a native channel object whose address is kept in swigCPtr, and sends each channel
 * operation to a static xdfsdkJNI method with that address and this object, returning the native
 * result unchanged. swigCMemOwn decides whether delete frees the native object; delete is called
 * directly or from finalize. After delete the address is 0, and later calls pass 0 to native code.
 * The public constructor creates a native object and then connects it back to this instance, so
 * subclasses can override the methods that check getClass().
 */
package com.tang.xdf;

public class IChannel {
  /**
   * Address of the native object; 0 means none is attached, either after delete or when the
   * wrapper was built with 0.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native object; when false, delete only forgets the address.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing native address without allocating; cMemoryOwn says whether this wrapper
   * becomes responsible for freeing it.
   */
  protected IChannel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, so native code receives a null pointer instead of Java
   * throwing here.
   */
  protected static long getCPtr(IChannel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees an owned native object at garbage collection if delete was never called; after an
   * explicit delete this call finds 0 and does nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two callers, the finalizer included, cannot both find an owned nonzero address
   * and free it twice. Ownership is cleared before the native delete and the address is zeroed
   * after it, so a repeat call returns at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_IChannel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Dropping ownership first means the delete that follows only clears the address and does not
   * free the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Clears the Java flag and reports false through change_ownership, so this wrapper's delete will
   * no longer free the native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    xdfsdkJNI.IChannel_change_ownership(this, swigCPtr, false);
  }

  /**
   * Reverses swigReleaseOwnership: this wrapper's delete frees the native object again, and native
   * code is told true.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    xdfsdkJNI.IChannel_change_ownership(this, swigCPtr, true);
  }

  public int release(boolean sync) {
    return xdfsdkJNI.IChannel_release(swigCPtr, this, sync);
  }

  /**
   * A null handler reaches native code as address 0, passed together with the handler object.
   */
  public int setChannelEventHandler(IChannelEventHandler eventHandler) {
    return xdfsdkJNI.IChannel_setChannelEventHandler(swigCPtr, this, IChannelEventHandler.getCPtr(eventHandler), eventHandler);
  }

  public int joinChannel(String token, String chanId, long uid, ChannelMediaOptions options) {
    return xdfsdkJNI.IChannel_joinChannel(swigCPtr, this, token, chanId, uid, ChannelMediaOptions.getCPtr(options), options);
  }

  public int joinChannelWithUserAccount(String token, String chanId, ChannelMediaOptions options) {
    return xdfsdkJNI.IChannel_joinChannelWithUserAccount(swigCPtr, this, token, chanId, ChannelMediaOptions.getCPtr(options), options);
  }

  public int leaveChannel() {
    return xdfsdkJNI.IChannel_leaveChannel(swigCPtr, this);
  }

  /**
   * An exact IChannel takes the normal native entry. Any subclass takes the SwigExplicitIChannel
   * entry, which runs the native base version instead of dispatching back to the Java override.
   * Every method below that checks getClass() follows the same split.
   */
  public int setAVSyncSource(String channelId, long uid) {
    if (getClass() == IChannel.class) return xdfsdkJNI.IChannel_setAVSyncSource(swigCPtr, this, channelId, uid); else return xdfsdkJNI.IChannel_setAVSyncSourceSwigExplicitIChannel(swigCPtr, this, channelId, uid);
  }

  public int publish() {
    return xdfsdkJNI.IChannel_publish(swigCPtr, this);
  }

  public int unpublish() {
    return xdfsdkJNI.IChannel_unpublish(swigCPtr, this);
  }

  public String channelId() {
    return xdfsdkJNI.IChannel_channelId(swigCPtr, this);
  }

  /**
   * callId goes across as a bare native address taken from its wrapper, unlike getChannelCallId,
   * which takes a Java String.
   */
  public int getCallId(SWIGTYPE_p_AutoPtrT_IString_t callId) {
    return xdfsdkJNI.IChannel_getCallId(swigCPtr, this, SWIGTYPE_p_AutoPtrT_IString_t.getCPtr(callId));
  }

  public int getChannelCallId(String callId) {
    return xdfsdkJNI.IChannel_getChannelCallId(swigCPtr, this, callId);
  }

  public int renewToken(String token) {
    return xdfsdkJNI.IChannel_renewToken(swigCPtr, this, token);
  }

  public int setEncryptionSecret(String secret) {
    if (getClass() == IChannel.class) return xdfsdkJNI.IChannel_setEncryptionSecret(swigCPtr, this, secret); else return xdfsdkJNI.IChannel_setEncryptionSecretSwigExplicitIChannel(swigCPtr, this, secret);
  }

  public int setEncryptionMode(String mode) {
    if (getClass() == IChannel.class) return xdfsdkJNI.IChannel_setEncryptionMode(swigCPtr, this, mode); else return xdfsdkJNI.IChannel_setEncryptionModeSwigExplicitIChannel(swigCPtr, this, mode);
  }

  public int registerPacketObserver(IPacketObserver observer) {
    if (getClass() == IChannel.class) return xdfsdkJNI.IChannel_registerPacketObserver(swigCPtr, this, IPacketObserver.getCPtr(observer), observer); else return xdfsdkJNI.IChannel_registerPacketObserverSwigExplicitIChannel(swigCPtr, this, IPacketObserver.getCPtr(observer), observer);
  }

  public int registerMediaMetadataObserver(IMetadataObserver observer, IMetadataObserver.METADATA_TYPE type) {
    if (getClass() == IChannel.class) return xdfsdkJNI.IChannel_registerMediaMetadataObserver(swigCPtr, this, IMetadataObserver.getCPtr(observer), observer, type.swigValue()); else return xdfsdkJNI.IChannel_registerMediaMetadataObserverSwigExplicitIChannel(swigCPtr, this, IMetadataObserver.getCPtr(observer), observer, type.swigValue());
  }

  /**
   * options.swigValue() runs in Java first, so a null role throws NullPointerException before any
   * native call. The same holds for every enum parameter in this class.
   */
  public int setClientRole(CLIENT_ROLE_TYPE options) {
    return xdfsdkJNI.IChannel_setClientRole(swigCPtr, this, options.swigValue());
  }

  public int setRemoteUserPriority(long uid, PRIORITY_TYPE userPriority) {
    if (getClass() == IChannel.class) return xdfsdkJNI.IChannel_setRemoteUserPriority(swigCPtr, this, uid, userPriority.swigValue()); else return xdfsdkJNI.IChannel_setRemoteUserPrioritySwigExplicitIChannel(swigCPtr, this, uid, userPriority.swigValue());
  }

  public int setRemoteVoicePosition(long uid, double pan, double gain) {
    if (getClass() == IChannel.class) return xdfsdkJNI.IChannel_setRemoteVoicePosition(swigCPtr, this, uid, pan, gain); else return xdfsdkJNI.IChannel_setRemoteVoicePositionSwigExplicitIChannel(swigCPtr, this, uid, pan, gain);
  }

  public int setRemoteRenderMode(long uid, RENDER_MODE_TYPE renderMode) {
    return xdfsdkJNI.IChannel_setRemoteRenderMode(swigCPtr, this, uid, renderMode.swigValue());
  }

  public int setDefaultMuteAllRemoteAudioStreams(boolean mute) {
    return xdfsdkJNI.IChannel_setDefaultMuteAllRemoteAudioStreams(swigCPtr, this, mute);
  }

  public int setDefaultMuteAllRemoteVideoStreams(boolean mute) {
    return xdfsdkJNI.IChannel_setDefaultMuteAllRemoteVideoStreams(swigCPtr, this, mute);
  }

  public int muteLocalAudioStream(boolean mute) {
    return xdfsdkJNI.IChannel_muteLocalAudioStream(swigCPtr, this, mute);
  }

  public int muteLocalVideoStream(boolean mute) {
    return xdfsdkJNI.IChannel_muteLocalVideoStream(swigCPtr, this, mute);
  }

  public int muteAllRemoteAudioStreams(boolean mute) {
    return xdfsdkJNI.IChannel_muteAllRemoteAudioStreams(swigCPtr, this, mute);
  }

  public int muteRemoteAudioStream(long uid, boolean mute) {
    return xdfsdkJNI.IChannel_muteRemoteAudioStream(swigCPtr, this, uid, mute);
  }

  public int muteAllRemoteVideoStreams(boolean mute) {
    return xdfsdkJNI.IChannel_muteAllRemoteVideoStreams(swigCPtr, this, mute);
  }

  public int muteRemoteVideoStream(long uid, boolean mute) {
    return xdfsdkJNI.IChannel_muteRemoteVideoStream(swigCPtr, this, uid, mute);
  }

  public int setRemoteVideoStreamType(long uid, REMOTE_VIDEO_STREAM_TYPE streamType) {
    return xdfsdkJNI.IChannel_setRemoteVideoStreamType(swigCPtr, this, uid, streamType.swigValue());
  }

  public int applyRemoteStreamSubscribeAdvice(long uid, SUBSCRIPTION_STREAM_TYPE streamType) {
    if (getClass() == IChannel.class) return xdfsdkJNI.IChannel_applyRemoteStreamSubscribeAdvice(swigCPtr, this, uid, streamType.swigValue()); else return xdfsdkJNI.IChannel_applyRemoteStreamSubscribeAdviceSwigExplicitIChannel(swigCPtr, this, uid, streamType.swigValue());
  }

  public int setRemoteDefaultVideoStreamType(REMOTE_VIDEO_STREAM_TYPE streamType) {
    return xdfsdkJNI.IChannel_setRemoteDefaultVideoStreamType(swigCPtr, this, streamType.swigValue());
  }

  /**
   * streamId is passed as a native int pointer taken from its wrapper, not as a Java value;
   * reliable and ordered pass through as given.
   */
  public int createDataStream(SWIGTYPE_p_int streamId, boolean reliable, boolean ordered) {
    if (getClass() == IChannel.class) return xdfsdkJNI.IChannel_createDataStream(swigCPtr, this, SWIGTYPE_p_int.getCPtr(streamId), reliable, ordered); else return xdfsdkJNI.IChannel_createDataStreamSwigExplicitIChannel(swigCPtr, this, SWIGTYPE_p_int.getCPtr(streamId), reliable, ordered);
  }

  /**
   * length goes across as the caller supplied it, next to data, rather than being computed from
   * the string.
   */
  public int sendStreamMessage(int streamId, String data, long length) {
    if (getClass() == IChannel.class) return xdfsdkJNI.IChannel_sendStreamMessage(swigCPtr, this, streamId, data, length); else return xdfsdkJNI.IChannel_sendStreamMessageSwigExplicitIChannel(swigCPtr, this, streamId, data, length);
  }

  public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
    return xdfsdkJNI.IChannel_addPublishStreamUrl(swigCPtr, this, url, transcodingEnabled);
  }

  public int removePublishStreamUrl(String url) {
    return xdfsdkJNI.IChannel_removePublishStreamUrl(swigCPtr, this, url);
  }

  /**
   * A null transcoding reaches native code as address 0, together with the null object.
   */
  public int setLiveTranscoding(LiveTranscoding transcoding) {
    return xdfsdkJNI.IChannel_setLiveTranscoding(swigCPtr, this, LiveTranscoding.getCPtr(transcoding), transcoding);
  }

  public int addInjectStreamUrl(String url, InjectStreamConfig config) {
    if (getClass() == IChannel.class) return xdfsdkJNI.IChannel_addInjectStreamUrl(swigCPtr, this, url, InjectStreamConfig.getCPtr(config), config); else return xdfsdkJNI.IChannel_addInjectStreamUrlSwigExplicitIChannel(swigCPtr, this, url, InjectStreamConfig.getCPtr(config), config);
  }

  public int removeInjectStreamUrl(String url) {
    if (getClass() == IChannel.class) return xdfsdkJNI.IChannel_removeInjectStreamUrl(swigCPtr, this, url); else return xdfsdkJNI.IChannel_removeInjectStreamUrlSwigExplicitIChannel(swigCPtr, this, url);
  }

  /**
   * Start, update and stop each use the getClass split, so a subclass can override any of the
   * three relay calls.
   */
  public int startChannelMediaRelay(ChannelMediaRelayConfiguration configuration) {
    if (getClass() == IChannel.class) return xdfsdkJNI.IChannel_startChannelMediaRelay(swigCPtr, this, ChannelMediaRelayConfiguration.getCPtr(configuration), configuration); else return xdfsdkJNI.IChannel_startChannelMediaRelaySwigExplicitIChannel(swigCPtr, this, ChannelMediaRelayConfiguration.getCPtr(configuration), configuration);
  }

  public int updateChannelMediaRelay(ChannelMediaRelayConfiguration configuration) {
    if (getClass() == IChannel.class) return xdfsdkJNI.IChannel_updateChannelMediaRelay(swigCPtr, this, ChannelMediaRelayConfiguration.getCPtr(configuration), configuration); else return xdfsdkJNI.IChannel_updateChannelMediaRelaySwigExplicitIChannel(swigCPtr, this, ChannelMediaRelayConfiguration.getCPtr(configuration), configuration);
  }

  public int stopChannelMediaRelay() {
    if (getClass() == IChannel.class) return xdfsdkJNI.IChannel_stopChannelMediaRelay(swigCPtr, this); else return xdfsdkJNI.IChannel_stopChannelMediaRelaySwigExplicitIChannel(swigCPtr, this);
  }

  /**
   * Whichever native entry is chosen returns an int, which swigToEnum turns into a
   * CONNECTION_STATE_TYPE constant.
   */
  public CONNECTION_STATE_TYPE getConnectionState() {
    return CONNECTION_STATE_TYPE.swigToEnum(getClass() == IChannel.class ? xdfsdkJNI.IChannel_getConnectionState(swigCPtr, this) : xdfsdkJNI.IChannel_getConnectionStateSwigExplicitIChannel(swigCPtr, this));
  }

  /**
   * this(...) must run first so swigCPtr holds the new owned native object before director_connect
   * links it to this Java instance. After that, native calls to the overridable methods can reach
   * a subclass's overrides.
   */
  public IChannel() {
    this(xdfsdkJNI.new_IChannel(), true);
    xdfsdkJNI.IChannel_director_connect(this, swigCPtr, true, true);
  }

}
