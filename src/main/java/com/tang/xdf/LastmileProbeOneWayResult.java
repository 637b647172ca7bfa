/*
 * Wraps a handle to one direction's probe figures: packet loss rate, jitter and available
 * bandwidth. These are read and written only through xdfsdkJNI accessors keyed by that handle. An
 * instance either owns its object, through the public constructor, or merely views one held
 * elsewhere, as LastmileProbeResult's report getters create. Only owned objects are released by
 * delete.
 */
package com.tang.xdf;

public class LastmileProbeOneWayResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn false, as LastmileProbeResult passes, means delete only zeroes the handle and never
   * releases the object.
   */
  protected LastmileProbeOneWayResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LastmileProbeOneWayResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_LastmileProbeOneWayResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPacketLossRate(long value) {
    xdfsdkJNI.LastmileProbeOneWayResult_packetLossRate_set(swigCPtr, this, value);
  }

  public long getPacketLossRate() {
    return xdfsdkJNI.LastmileProbeOneWayResult_packetLossRate_get(swigCPtr, this);
  }

  public void setJitter(long value) {
    xdfsdkJNI.LastmileProbeOneWayResult_jitter_set(swigCPtr, this, value);
  }

  public long getJitter() {
    return xdfsdkJNI.LastmileProbeOneWayResult_jitter_get(swigCPtr, this);
  }

  public void setAvailableBandwidth(long value) {
    xdfsdkJNI.LastmileProbeOneWayResult_availableBandwidth_set(swigCPtr, this, value);
  }

  public long getAvailableBandwidth() {
    return xdfsdkJNI.LastmileProbeOneWayResult_availableBandwidth_get(swigCPtr, this);
  }

  public LastmileProbeOneWayResult() {
    this(xdfsdkJNI.new_LastmileProbeOneWayResult(), true);
  }

}
