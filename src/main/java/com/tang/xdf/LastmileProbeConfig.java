/*
 * Wraps a handle to a probe configuration: whether to test the uplink and the downlink, and the
 * bitrate expected on each. Every getter and setter forwards the handle to a matching xdfsdkJNI
 * accessor. Objects made by the public constructor own their handle. delete releases it once and
 * zeroes it, and finalize calls delete as a fallback.
 */
package com.tang.xdf;

public class LastmileProbeConfig {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LastmileProbeConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LastmileProbeConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the release call and the method is synchronized, so repeat calls
   * and finalize do nothing further.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_LastmileProbeConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setProbeUplink(boolean value) {
    // Passing this keeps the wrapper reachable until the accessor returns.
    xdfsdkJNI.LastmileProbeConfig_probeUplink_set(swigCPtr, this, value);
  }

  public boolean getProbeUplink() {
    return xdfsdkJNI.LastmileProbeConfig_probeUplink_get(swigCPtr, this);
  }

  public void setProbeDownlink(boolean value) {
    xdfsdkJNI.LastmileProbeConfig_probeDownlink_set(swigCPtr, this, value);
  }

  public boolean getProbeDownlink() {
    return xdfsdkJNI.LastmileProbeConfig_probeDownlink_get(swigCPtr, this);
  }

  public void setExpectedUplinkBitrate(long value) {
    xdfsdkJNI.LastmileProbeConfig_expectedUplinkBitrate_set(swigCPtr, this, value);
  }

  public long getExpectedUplinkBitrate() {
    return xdfsdkJNI.LastmileProbeConfig_expectedUplinkBitrate_get(swigCPtr, this);
  }

  public void setExpectedDownlinkBitrate(long value) {
    xdfsdkJNI.LastmileProbeConfig_expectedDownlinkBitrate_set(swigCPtr, this, value);
  }

  public long getExpectedDownlinkBitrate() {
    return xdfsdkJNI.LastmileProbeConfig_expectedDownlinkBitrate_get(swigCPtr, this);
  }

  public LastmileProbeConfig() {
    // true marks the fresh object as owned by this wrapper.
    this(xdfsdkJNI.new_LastmileProbeConfig(), true);
  }

}
