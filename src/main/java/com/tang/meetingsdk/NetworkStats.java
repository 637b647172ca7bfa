/*
 * Gives Java read and write access to a native network statistics record with six int fields:
 * isup, lost, rtt, bitrate, jitter and estimatebw. Each getter and setter goes through
 * meetingsdkJNI on swigCPtr, so the values live only in native memory. The public constructor
 * allocates an owned record that delete or finalize frees.
 */
package com.tang.meetingsdk;

public class NetworkStats {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NetworkStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NetworkStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and it clears the flag before freeing, so the record is freed at most once; any
   * later call passes address 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_NetworkStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Writes straight into the native record, and a matching getter reads the same field back.
   */
  public void setIsup(int value) {
    meetingsdkJNI.NetworkStats_isup_set(swigCPtr, this, value);
  }

  public int getIsup() {
    return meetingsdkJNI.NetworkStats_isup_get(swigCPtr, this);
  }

  public void setLost(int value) {
    meetingsdkJNI.NetworkStats_lost_set(swigCPtr, this, value);
  }

  public int getLost() {
    return meetingsdkJNI.NetworkStats_lost_get(swigCPtr, this);
  }

  public void setRtt(int value) {
    meetingsdkJNI.NetworkStats_rtt_set(swigCPtr, this, value);
  }

  public int getRtt() {
    return meetingsdkJNI.NetworkStats_rtt_get(swigCPtr, this);
  }

  public void setBitrate(int value) {
    meetingsdkJNI.NetworkStats_bitrate_set(swigCPtr, this, value);
  }

  public int getBitrate() {
    return meetingsdkJNI.NetworkStats_bitrate_get(swigCPtr, this);
  }

  public void setJitter(int value) {
    meetingsdkJNI.NetworkStats_jitter_set(swigCPtr, this, value);
  }

  public int getJitter() {
    return meetingsdkJNI.NetworkStats_jitter_get(swigCPtr, this);
  }

  public void setEstimatebw(int value) {
    meetingsdkJNI.NetworkStats_estimatebw_set(swigCPtr, this, value);
  }

  public int getEstimatebw() {
    return meetingsdkJNI.NetworkStats_estimatebw_get(swigCPtr, this);
  }

  /**
   * Owns the new record (true), unlike wrappers built through the protected constructor with
   * false.
   */
  public NetworkStats() {
    this(meetingsdkJNI.new_NetworkStats(), true);
  }

}
