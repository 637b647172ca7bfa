/*
 * Wraps a native audio send and receive statistics record behind a Java object that holds its
 * address. Each getter and setter forwards that address and this object to a static meetingsdkJNI
 * call. A wrapper either owns the record and frees it on delete or finalization, or only views a
 * record held elsewhere.
 */
package com.tang.meetingsdk;

public class AudioSendRecvStats {
  /**
   * True only when this wrapper must free the native record; delete clears it before freeing, so
   * the record is released at most once.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the record, set to zero once deleted; each accessor passes it on as is.
   */
  private transient long swigCPtr;

  protected AudioSendRecvStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null object maps to address zero, so callers can hand a missing wrapper to native code as a
   * null pointer.
   */
  protected static long getCPtr(AudioSendRecvStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * A second call sees address zero and does nothing; a non-owning wrapper only drops its address
   * and never frees the record.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_AudioSendRecvStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNumChannels(long value) {
    meetingsdkJNI.AudioSendRecvStats_numChannels_set(swigCPtr, this, value);
  }

  public long getNumChannels() {
    return meetingsdkJNI.AudioSendRecvStats_numChannels_get(swigCPtr, this);
  }

  public void setSentSampleRate(long value) {
    meetingsdkJNI.AudioSendRecvStats_sentSampleRate_set(swigCPtr, this, value);
  }

  public long getSentSampleRate() {
    return meetingsdkJNI.AudioSendRecvStats_sentSampleRate_get(swigCPtr, this);
  }

  public void setSentBitrate(long value) {
    meetingsdkJNI.AudioSendRecvStats_sentBitrate_set(swigCPtr, this, value);
  }

  public long getSentBitrate() {
    return meetingsdkJNI.AudioSendRecvStats_sentBitrate_get(swigCPtr, this);
  }

  public void setTxPacketLossRate(long value) {
    meetingsdkJNI.AudioSendRecvStats_txPacketLossRate_set(swigCPtr, this, value);
  }

  public long getTxPacketLossRate() {
    return meetingsdkJNI.AudioSendRecvStats_txPacketLossRate_get(swigCPtr, this);
  }

  public void setTotalFrozenTime(int value) {
    meetingsdkJNI.AudioSendRecvStats_totalFrozenTime_set(swigCPtr, this, value);
  }

  public int getTotalFrozenTime() {
    return meetingsdkJNI.AudioSendRecvStats_totalFrozenTime_get(swigCPtr, this);
  }

  public void setTotalActiveTime(int value) {
    meetingsdkJNI.AudioSendRecvStats_totalActiveTime_set(swigCPtr, this, value);
  }

  public int getTotalActiveTime() {
    return meetingsdkJNI.AudioSendRecvStats_totalActiveTime_get(swigCPtr, this);
  }

  public void setFrozenRate(int value) {
    meetingsdkJNI.AudioSendRecvStats_frozenRate_set(swigCPtr, this, value);
  }

  public int getFrozenRate() {
    return meetingsdkJNI.AudioSendRecvStats_frozenRate_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record and takes ownership of it, so delete or finalization frees it.
   */
  public AudioSendRecvStats() {
    this(meetingsdkJNI.new_AudioSendRecvStats(), true);
  }

}
