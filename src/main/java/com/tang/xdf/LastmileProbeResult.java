/*
 * Wraps a handle to a probe outcome: a state constant, an uplink and a downlink report, and a
 * round-trip time, all reached through xdfsdkJNI accessors. The reports are
 * LastmileProbeOneWayResult objects. They are passed in by handle and handed out as non-owning
 * wrappers.
 */
package com.tang.xdf;

public class LastmileProbeResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LastmileProbeResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LastmileProbeResult obj) {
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
        xdfsdkJNI.delete_LastmileProbeResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setState(LASTMILE_PROBE_RESULT_STATE value) {
    // A null state throws NullPointerException here, and getState throws IllegalArgumentException
    // for a number no constant carries.
    xdfsdkJNI.LastmileProbeResult_state_set(swigCPtr, this, value.swigValue());
  }

  public LASTMILE_PROBE_RESULT_STATE getState() {
    return LASTMILE_PROBE_RESULT_STATE.swigToEnum(xdfsdkJNI.LastmileProbeResult_state_get(swigCPtr, this));
  }

  public void setUplinkReport(LastmileProbeOneWayResult value) {
    // Sends both the report's handle, which is 0 for null, and the wrapper itself, which stays
    // reachable for the call.
    xdfsdkJNI.LastmileProbeResult_uplinkReport_set(swigCPtr, this, LastmileProbeOneWayResult.getCPtr(value), value);
  }

  public LastmileProbeOneWayResult getUplinkReport() {
    long cPtr = xdfsdkJNI.LastmileProbeResult_uplinkReport_get(swigCPtr, this);
    // A 0 handle gives null. Otherwise the wrapper is built with ownership false, so deleting it
    // leaves the object alone.
    return (cPtr == 0) ? null : new LastmileProbeOneWayResult(cPtr, false);
  }

  public void setDownlinkReport(LastmileProbeOneWayResult value) {
    xdfsdkJNI.LastmileProbeResult_downlinkReport_set(swigCPtr, this, LastmileProbeOneWayResult.getCPtr(value), value);
  }

  public LastmileProbeOneWayResult getDownlinkReport() {
    long cPtr = xdfsdkJNI.LastmileProbeResult_downlinkReport_get(swigCPtr, this);
    return (cPtr == 0) ? null : new LastmileProbeOneWayResult(cPtr, false);
  }

  public void setRtt(long value) {
    xdfsdkJNI.LastmileProbeResult_rtt_set(swigCPtr, this, value);
  }

  public long getRtt() {
    return xdfsdkJNI.LastmileProbeResult_rtt_get(swigCPtr, this);
  }

  public LastmileProbeResult() {
    this(xdfsdkJNI.new_LastmileProbeResult(), true);
  }

}
