/*
 * Java view of a native video-share statistics record. Every getter and setter passes the stored
 * pointer to a meetingsdkJNI accessor, so the values are kept on the native side, not in this
 * object. An instance made by the public constructor owns its record and hands it to the native
 * delete in delete or finalize. An instance built from an existing pointer does that only when
 * cMemoryOwn is true.
 */
package com.tang.meetingsdk;

public class VideoShareStats {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VideoShareStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null object instead of throwing.
   */
  protected static long getCPtr(VideoShareStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and it drops ownership before the native delete, so repeat calls do nothing. A
   * pointer that is not owned is only zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_VideoShareStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * IDs use long so unsigned 32-bit native values fit. After delete, every accessor passes a zero
   * pointer.
   */
  public void setUserID(long value) {
    // this goes along with the pointer so the wrapper stays reachable during the native call.
    meetingsdkJNI.VideoShareStats_userID_set(swigCPtr, this, value);
  }

  public long getUserID() {
    return meetingsdkJNI.VideoShareStats_userID_get(swigCPtr, this);
  }

  public void setGroupID(long value) {
    meetingsdkJNI.VideoShareStats_groupID_set(swigCPtr, this, value);
  }

  public long getGroupID() {
    return meetingsdkJNI.VideoShareStats_groupID_get(swigCPtr, this);
  }

  public void setSentBitrate(int value) {
    meetingsdkJNI.VideoShareStats_sentBitrate_set(swigCPtr, this, value);
  }

  public int getSentBitrate() {
    return meetingsdkJNI.VideoShareStats_sentBitrate_get(swigCPtr, this);
  }

  public void setEncoderOutputFrameRate(int value) {
    meetingsdkJNI.VideoShareStats_encoderOutputFrameRate_set(swigCPtr, this, value);
  }

  public int getEncoderOutputFrameRate() {
    return meetingsdkJNI.VideoShareStats_encoderOutputFrameRate_get(swigCPtr, this);
  }

  public void setEncodedFrameWidth(int value) {
    meetingsdkJNI.VideoShareStats_encodedFrameWidth_set(swigCPtr, this, value);
  }

  public int getEncodedFrameWidth() {
    return meetingsdkJNI.VideoShareStats_encodedFrameWidth_get(swigCPtr, this);
  }

  public void setEncodedFrameHeight(int value) {
    meetingsdkJNI.VideoShareStats_encodedFrameHeight_set(swigCPtr, this, value);
  }

  public int getEncodedFrameHeight() {
    return meetingsdkJNI.VideoShareStats_encodedFrameHeight_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and takes ownership of it.
   */
  public VideoShareStats() {
    this(meetingsdkJNI.new_VideoShareStats(), true);
  }

}
