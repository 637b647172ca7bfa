/*
 * Wraps a handle to local audio figures: channel count, sent sample rate, sent bitrate and
 * transmit packet-loss rate. The values live behind the handle and are read and written only
 * through xdfsdkJNI accessors. The public constructor creates an owned object. delete releases an
 * owned one once and zeroes the handle, with finalize as a fallback.
 */
package com.tang.xdf;

public class LocalAudioStats {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn false wraps an object held elsewhere, and delete then only zeroes the handle.
   */
  protected LocalAudioStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LocalAudioStats obj) {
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
        xdfsdkJNI.delete_LocalAudioStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNumChannels(int value) {
    xdfsdkJNI.LocalAudioStats_numChannels_set(swigCPtr, this, value);
  }

  public int getNumChannels() {
    return xdfsdkJNI.LocalAudioStats_numChannels_get(swigCPtr, this);
  }

  public void setSentSampleRate(int value) {
    xdfsdkJNI.LocalAudioStats_sentSampleRate_set(swigCPtr, this, value);
  }

  public int getSentSampleRate() {
    return xdfsdkJNI.LocalAudioStats_sentSampleRate_get(swigCPtr, this);
  }

  public void setSentBitrate(int value) {
    xdfsdkJNI.LocalAudioStats_sentBitrate_set(swigCPtr, this, value);
  }

  public int getSentBitrate() {
    return xdfsdkJNI.LocalAudioStats_sentBitrate_get(swigCPtr, this);
  }

  public void setTxPacketLossRate(int value) {
    xdfsdkJNI.LocalAudioStats_txPacketLossRate_set(swigCPtr, this, value);
  }

  public int getTxPacketLossRate() {
    return xdfsdkJNI.LocalAudioStats_txPacketLossRate_get(swigCPtr, this);
  }

  public LocalAudioStats() {
    // true makes this wrapper responsible for releasing the new object.
    this(xdfsdkJNI.new_LocalAudioStats(), true);
  }

}
