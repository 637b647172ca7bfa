/*
 * Java view of a native video-view statistics record. Each accessor forwards the stored pointer to
 * a meetingsdkJNI getter or setter, so nothing is cached here. Ownership decides cleanup. Records
 * made by the public constructor are handed to the native delete once, through delete or finalize.
 * Records adopted with cMemoryOwn false are never deleted from Java.
 */
package com.tang.meetingsdk;

public class VideoViewStats {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn false, delete only zeroes the pointer and leaves the record to whoever else
   * holds it.
   */
  protected VideoViewStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives 0 for null, so callers can pass a missing object without a null check.
   */
  protected static long getCPtr(VideoViewStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The owner flag is cleared before the native delete, so a second call, or the finalizer after
   * an explicit delete, cannot delete the record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_VideoViewStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * IDs are long so they can hold unsigned 32-bit values. Calling this after delete passes a zero
   * pointer.
   */
  public void setUserID(long value) {
    meetingsdkJNI.VideoViewStats_userID_set(swigCPtr, this, value);
  }

  public long getUserID() {
    return meetingsdkJNI.VideoViewStats_userID_get(swigCPtr, this);
  }

  public void setGroupID(long value) {
    meetingsdkJNI.VideoViewStats_groupID_set(swigCPtr, this, value);
  }

  public long getGroupID() {
    return meetingsdkJNI.VideoViewStats_groupID_get(swigCPtr, this);
  }

  /**
   * Width and height are stored exactly as given. Nothing here rejects zero or negative sizes.
   */
  public void setWidth(int value) {
    meetingsdkJNI.VideoViewStats_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return meetingsdkJNI.VideoViewStats_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    meetingsdkJNI.VideoViewStats_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return meetingsdkJNI.VideoViewStats_height_get(swigCPtr, this);
  }

  public void setReceivedBitrate(int value) {
    meetingsdkJNI.VideoViewStats_receivedBitrate_set(swigCPtr, this, value);
  }

  public int getReceivedBitrate() {
    return meetingsdkJNI.VideoViewStats_receivedBitrate_get(swigCPtr, this);
  }

  public void setDecoderOutputFrameRate(int value) {
    meetingsdkJNI.VideoViewStats_decoderOutputFrameRate_set(swigCPtr, this, value);
  }

  public int getDecoderOutputFrameRate() {
    return meetingsdkJNI.VideoViewStats_decoderOutputFrameRate_get(swigCPtr, this);
  }

  /**
   * Frozen time, active time and frozen rate are independent ints here. Setting one does not
   * recompute the others.
   */
  public void setTotalFrozenTime(int value) {
    meetingsdkJNI.VideoViewStats_totalFrozenTime_set(swigCPtr, this, value);
  }

  public int getTotalFrozenTime() {
    return meetingsdkJNI.VideoViewStats_totalFrozenTime_get(swigCPtr, this);
  }

  public void setTotalActiveTime(int value) {
    meetingsdkJNI.VideoViewStats_totalActiveTime_set(swigCPtr, this, value);
  }

  public int getTotalActiveTime() {
    return meetingsdkJNI.VideoViewStats_totalActiveTime_get(swigCPtr, this);
  }

  public void setFrozenRate(int value) {
    meetingsdkJNI.VideoViewStats_frozenRate_set(swigCPtr, this, value);
  }

  public int getFrozenRate() {
    return meetingsdkJNI.VideoViewStats_frozenRate_get(swigCPtr, this);
  }

  /**
   * Creates a fresh native record that this object owns.
   */
  public VideoViewStats() {
    this(meetingsdkJNI.new_VideoViewStats(), true);
  }

}
