/*
 * Native-backed record holding a long uid and a set of int audio receive figures: quality, delays,
 * loss rate, channel count, sample rate, bitrate, frozen and active times and publish duration.
 * Each accessor reads or writes the native field directly through xdfsdkJNI, so the Java object
 * carries only the pointer and its ownership flag.
 */
package com.tang.xdf;

public class RemoteAudioStats {
  /**
   * Zeroed by delete(); any accessor called afterwards passes 0 to native code.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete() calls delete_RemoteAudioStats; it is false when the protected
   * constructor was given false.
   */
  protected transient boolean swigCMemOwn;

  protected RemoteAudioStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so callers can pass an absent record without a separate check.
   */
  protected static long getCPtr(RemoteAudioStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Order matters: the flag is cleared before the native free and the pointer is zeroed after it,
   * so repeated calls and a finalizer run after an explicit delete() do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_RemoteAudioStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUid(long value) {
    // The uid is the only 64-bit field here; every other figure is a Java int.
    xdfsdkJNI.RemoteAudioStats_uid_set(swigCPtr, this, value);
  }

  public long getUid() {
    return xdfsdkJNI.RemoteAudioStats_uid_get(swigCPtr, this);
  }

  public void setQuality(int value) {
    xdfsdkJNI.RemoteAudioStats_quality_set(swigCPtr, this, value);
  }

  public int getQuality() {
    return xdfsdkJNI.RemoteAudioStats_quality_get(swigCPtr, this);
  }

  public void setNetworkTransportDelay(int value) {
    // Delays, rates and times are passed as raw ints, with no range or unit check on the Java
    // side.
    xdfsdkJNI.RemoteAudioStats_networkTransportDelay_set(swigCPtr, this, value);
  }

  public int getNetworkTransportDelay() {
    return xdfsdkJNI.RemoteAudioStats_networkTransportDelay_get(swigCPtr, this);
  }

  public void setJitterBufferDelay(int value) {
    xdfsdkJNI.RemoteAudioStats_jitterBufferDelay_set(swigCPtr, this, value);
  }

  public int getJitterBufferDelay() {
    return xdfsdkJNI.RemoteAudioStats_jitterBufferDelay_get(swigCPtr, this);
  }

  public void setAudioLossRate(int value) {
    xdfsdkJNI.RemoteAudioStats_audioLossRate_set(swigCPtr, this, value);
  }

  public int getAudioLossRate() {
    return xdfsdkJNI.RemoteAudioStats_audioLossRate_get(swigCPtr, this);
  }

  public void setNumChannels(int value) {
    xdfsdkJNI.RemoteAudioStats_numChannels_set(swigCPtr, this, value);
  }

  public int getNumChannels() {
    return xdfsdkJNI.RemoteAudioStats_numChannels_get(swigCPtr, this);
  }

  public void setReceivedSampleRate(int value) {
    xdfsdkJNI.RemoteAudioStats_receivedSampleRate_set(swigCPtr, this, value);
  }

  public int getReceivedSampleRate() {
    return xdfsdkJNI.RemoteAudioStats_receivedSampleRate_get(swigCPtr, this);
  }

  public void setReceivedBitrate(int value) {
    xdfsdkJNI.RemoteAudioStats_receivedBitrate_set(swigCPtr, this, value);
  }

  public int getReceivedBitrate() {
    return xdfsdkJNI.RemoteAudioStats_receivedBitrate_get(swigCPtr, this);
  }

  public void setTotalFrozenTime(int value) {
    xdfsdkJNI.RemoteAudioStats_totalFrozenTime_set(swigCPtr, this, value);
  }

  public int getTotalFrozenTime() {
    return xdfsdkJNI.RemoteAudioStats_totalFrozenTime_get(swigCPtr, this);
  }

  public void setFrozenRate(int value) {
    xdfsdkJNI.RemoteAudioStats_frozenRate_set(swigCPtr, this, value);
  }

  public int getFrozenRate() {
    return xdfsdkJNI.RemoteAudioStats_frozenRate_get(swigCPtr, this);
  }

  public void setTotalActiveTime(int value) {
    xdfsdkJNI.RemoteAudioStats_totalActiveTime_set(swigCPtr, this, value);
  }

  public int getTotalActiveTime() {
    return xdfsdkJNI.RemoteAudioStats_totalActiveTime_get(swigCPtr, this);
  }

  public void setPublishDuration(int value) {
    xdfsdkJNI.RemoteAudioStats_publishDuration_set(swigCPtr, this, value);
  }

  public int getPublishDuration() {
    return xdfsdkJNI.RemoteAudioStats_publishDuration_get(swigCPtr, this);
  }

  public RemoteAudioStats() {
    // Owned allocation, freed by delete() or finalization.
    this(xdfsdkJNI.new_RemoteAudioStats(), true);
  }

}
