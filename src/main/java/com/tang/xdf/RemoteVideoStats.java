/*
 * Wraps a native record of statistics about one remote video stream, reached through the address
 * in swigCPtr. Every setter and getter forwards that address to a static xdfsdkJNI call, so the
 * values live in native memory and not in Java fields. The public constructor allocates the record
 * and owns it. delete, called directly or from finalize, frees the record at most once and then
 * zeroes the address.
 */
package com.tang.xdf;

public class RemoteVideoStats {
  /**
   * Address of the native record; it is zero after delete has run.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native record; a wrapper built by the protected
   * constructor with false leaves freeing to the record's owner.
   */
  protected transient boolean swigCMemOwn;

  protected RemoteVideoStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this object to native calls; a null object becomes address zero.
   */
  protected static long getCPtr(RemoteVideoStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Can be repeated: the owner flag is cleared before the native free, so a later call or finalize
   * never frees twice, and the address is zeroed even for non-owning wrappers.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_RemoteVideoStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUid(long value) {
    // Each accessor passes the wrapper itself along with the address, which keeps it reachable, so
    // finalize cannot free the record during the call.
    xdfsdkJNI.RemoteVideoStats_uid_set(swigCPtr, this, value);
  }

  public long getUid() {
    return xdfsdkJNI.RemoteVideoStats_uid_get(swigCPtr, this);
  }

  public void setDelay(int value) {
    xdfsdkJNI.RemoteVideoStats_delay_set(swigCPtr, this, value);
  }

  public int getDelay() {
    return xdfsdkJNI.RemoteVideoStats_delay_get(swigCPtr, this);
  }

  public void setWidth(int value) {
    xdfsdkJNI.RemoteVideoStats_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return xdfsdkJNI.RemoteVideoStats_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    xdfsdkJNI.RemoteVideoStats_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return xdfsdkJNI.RemoteVideoStats_height_get(swigCPtr, this);
  }

  public void setReceivedBitrate(int value) {
    xdfsdkJNI.RemoteVideoStats_receivedBitrate_set(swigCPtr, this, value);
  }

  public int getReceivedBitrate() {
    return xdfsdkJNI.RemoteVideoStats_receivedBitrate_get(swigCPtr, this);
  }

  public void setDecoderOutputFrameRate(int value) {
    xdfsdkJNI.RemoteVideoStats_decoderOutputFrameRate_set(swigCPtr, this, value);
  }

  public int getDecoderOutputFrameRate() {
    return xdfsdkJNI.RemoteVideoStats_decoderOutputFrameRate_get(swigCPtr, this);
  }

  public void setRendererOutputFrameRate(int value) {
    xdfsdkJNI.RemoteVideoStats_rendererOutputFrameRate_set(swigCPtr, this, value);
  }

  public int getRendererOutputFrameRate() {
    return xdfsdkJNI.RemoteVideoStats_rendererOutputFrameRate_get(swigCPtr, this);
  }

  public void setPacketLossRate(int value) {
    xdfsdkJNI.RemoteVideoStats_packetLossRate_set(swigCPtr, this, value);
  }

  public int getPacketLossRate() {
    return xdfsdkJNI.RemoteVideoStats_packetLossRate_get(swigCPtr, this);
  }

  /**
   * value.swigValue() dereferences value, so null throws NullPointerException before any native
   * call.
   */
  public void setRxStreamType(REMOTE_VIDEO_STREAM_TYPE value) {
    xdfsdkJNI.RemoteVideoStats_rxStreamType_set(swigCPtr, this, value.swigValue());
  }

  public REMOTE_VIDEO_STREAM_TYPE getRxStreamType() {
    // The stored integer is mapped back to an enum constant by swigToEnum.
    return REMOTE_VIDEO_STREAM_TYPE.swigToEnum(xdfsdkJNI.RemoteVideoStats_rxStreamType_get(swigCPtr, this));
  }

  public void setTotalFrozenTime(int value) {
    xdfsdkJNI.RemoteVideoStats_totalFrozenTime_set(swigCPtr, this, value);
  }

  public int getTotalFrozenTime() {
    return xdfsdkJNI.RemoteVideoStats_totalFrozenTime_get(swigCPtr, this);
  }

  public void setFrozenRate(int value) {
    xdfsdkJNI.RemoteVideoStats_frozenRate_set(swigCPtr, this, value);
  }

  public int getFrozenRate() {
    return xdfsdkJNI.RemoteVideoStats_frozenRate_get(swigCPtr, this);
  }

  public void setTotalActiveTime(int value) {
    xdfsdkJNI.RemoteVideoStats_totalActiveTime_set(swigCPtr, this, value);
  }

  public int getTotalActiveTime() {
    return xdfsdkJNI.RemoteVideoStats_totalActiveTime_get(swigCPtr, this);
  }

  public void setPublishDuration(int value) {
    xdfsdkJNI.RemoteVideoStats_publishDuration_set(swigCPtr, this, value);
  }

  public int getPublishDuration() {
    return xdfsdkJNI.RemoteVideoStats_publishDuration_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and takes ownership, so delete or finalize frees it.
   */
  public RemoteVideoStats() {
    this(xdfsdkJNI.new_RemoteVideoStats(), true);
  }

}
