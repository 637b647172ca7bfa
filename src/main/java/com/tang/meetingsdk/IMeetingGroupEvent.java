/*
 * Java handle for a native meeting group event object whose On methods forward their arguments,
 * the stored address and this instance to meetingsdkJNI. The ownership flag and delete() follow
 * the same rules as the other wrappers.
 */
package com.tang.meetingsdk;

public class IMeetingGroupEvent {
  /**
   * Decides whether delete() frees the native object.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IMeetingGroupEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMeetingGroupEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the free and zeroes the address in every case, so a repeat call is
   * harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IMeetingGroupEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IMeetingGroupEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IMeetingGroupEvent_change_ownership(this, swigCPtr, true);
  }

  /**
   * The meeting is passed as its native address and as the Java object; a null meeting becomes
   * address 0.
   */
  public void OnJoinMeetingSucceed(IMeeting meeting) {
    meetingsdkJNI.IMeetingGroupEvent_OnJoinMeetingSucceed(swigCPtr, this, IMeeting.getCPtr(meeting), meeting);
  }

  public void OnJoinMeetingFailed(long meetingID, long result, String data) {
    meetingsdkJNI.IMeetingGroupEvent_OnJoinMeetingFailed(swigCPtr, this, meetingID, result, data);
  }

  public void OnNetworkReport(boolean isSend, short protocol, short ratio, int jitter, int rtt) {
    meetingsdkJNI.IMeetingGroupEvent_OnNetworkReport(swigCPtr, this, isSend, protocol, ratio, jitter, rtt);
  }

  public void OnScheduledTaskPerSecond() {
    meetingsdkJNI.IMeetingGroupEvent_OnScheduledTaskPerSecond(swigCPtr, this);
  }

  /**
   * Creates an owned native object, then connects it to this instance.
   */
  public IMeetingGroupEvent() {
    this(meetingsdkJNI.new_IMeetingGroupEvent(), true);
    meetingsdkJNI.IMeetingGroupEvent_director_connect(this, swigCPtr, true, true);
  }

}
