/*
 * Wraps a native video device event handler that reports device arrival and removal by id.
 * Subclasses override OnDeviceAdded and OnDeviceRemoved. The public constructor creates an owned
 * native object and connects it as a director, so those overrides can be called from native code.
 */
package com.tang.meetingsdk;

public class IVideoDeviceMgrEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IVideoDeviceMgrEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IVideoDeviceMgrEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned, clearing the flag first so a repeat call from finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IVideoDeviceMgrEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership before delete, so this path only zeroes the pointer and never frees the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IVideoDeviceMgrEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IVideoDeviceMgrEvent_change_ownership(this, swigCPtr, true);
  }

  public void OnDeviceAdded(String id) {
    meetingsdkJNI.IVideoDeviceMgrEvent_OnDeviceAdded(swigCPtr, this, id);
  }

  public void OnDeviceRemoved(String id) {
    meetingsdkJNI.IVideoDeviceMgrEvent_OnDeviceRemoved(swigCPtr, this, id);
  }

  public IVideoDeviceMgrEvent() {
    this(meetingsdkJNI.new_IVideoDeviceMgrEvent(), true);
    meetingsdkJNI.IVideoDeviceMgrEvent_director_connect(this, swigCPtr, true, true);
  }

}
