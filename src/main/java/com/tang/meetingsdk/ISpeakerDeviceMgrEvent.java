/*
 * Wraps a native speaker event handler whose On* methods report volume levels, device arrival and
 * removal, and changes of the system's current speaker. A subclass overrides these to receive
 * notifications. The constructor's director connection lets native code call the overrides, while
 * the base versions forward to the native implementation. Instances are handed to
 * ISpeakerDeviceMgr.SetEvent.
 */
package com.tang.meetingsdk;

public class ISpeakerDeviceMgrEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ISpeakerDeviceMgrEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISpeakerDeviceMgrEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native handler once, and only if owned; later calls just see a zero pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_ISpeakerDeviceMgrEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After releasing ownership, native code is responsible for freeing, and delete only zeroes the
   * pointer.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.ISpeakerDeviceMgrEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.ISpeakerDeviceMgrEvent_change_ownership(this, swigCPtr, true);
  }

  public void OnRealtimeVolumeReport(long level) {
    meetingsdkJNI.ISpeakerDeviceMgrEvent_OnRealtimeVolumeReport(swigCPtr, this, level);
  }

  public void OnDeviceAdded(String id) {
    meetingsdkJNI.ISpeakerDeviceMgrEvent_OnDeviceAdded(swigCPtr, this, id);
  }

  public void OnDeviceRemoved(String id) {
    meetingsdkJNI.ISpeakerDeviceMgrEvent_OnDeviceRemoved(swigCPtr, this, id);
  }

  public void OnVolumeReport(long level) {
    meetingsdkJNI.ISpeakerDeviceMgrEvent_OnVolumeReport(swigCPtr, this, level);
  }

  /**
   * The old and new device ids are forwarded in that order.
   */
  public void OnSysCurrentSpeakerChanged(String oldID, String newID) {
    meetingsdkJNI.ISpeakerDeviceMgrEvent_OnSysCurrentSpeakerChanged(swigCPtr, this, oldID, newID);
  }

  public ISpeakerDeviceMgrEvent() {
    this(meetingsdkJNI.new_ISpeakerDeviceMgrEvent(), true);
    meetingsdkJNI.ISpeakerDeviceMgrEvent_director_connect(this, swigCPtr, true, true);
  }

}
