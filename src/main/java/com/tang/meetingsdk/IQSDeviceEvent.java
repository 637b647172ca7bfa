/*
 * Receives device added and removed notifications, tagged by device type, through a native object.
 * The public constructor creates and owns that object and links it to this instance so native
 * events reach overrides. delete frees the native object only while owned and then zeroes the
 * pointer, so later calls do nothing.
 */
package com.tang.meetingsdk;

public class IQSDeviceEvent {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IQSDeviceEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSDeviceEvent obj) {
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
        meetingsdkJNI.delete_IQSDeviceEvent(swigCPtr);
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
    meetingsdkJNI.IQSDeviceEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSDeviceEvent_change_ownership(this, swigCPtr, true);
  }

  /**
   * The device type crosses JNI as its swigValue integer, so a null type throws
   * NullPointerException before anything is forwarded.
   */
  public void OnDeviceAdded(QSDeviceType type, String dev) {
    meetingsdkJNI.IQSDeviceEvent_OnDeviceAdded(swigCPtr, this, type.swigValue(), dev);
  }

  public void OnDeviceRemoved(QSDeviceType type, String dev) {
    meetingsdkJNI.IQSDeviceEvent_OnDeviceRemoved(swigCPtr, this, type.swigValue(), dev);
  }

  public IQSDeviceEvent() {
    this(meetingsdkJNI.new_IQSDeviceEvent(), true);
    meetingsdkJNI.IQSDeviceEvent_director_connect(this, swigCPtr, true, true);
  }

}
