/*
 * Receives microphone device notifications through a native object. The public constructor creates
 * and owns that object, then connects this instance to it so native events can reach overrides of
 * the On* methods. Calling an On* method directly forwards its arguments, with the native pointer,
 * to meetingsdkJNI. delete, finalize and the ownership methods keep the pointer and the ownership
 * flag consistent, so the native object is freed at most once.
 */
package com.tang.meetingsdk;

public class IMicrophoneDeviceMgrEvent {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IMicrophoneDeviceMgrEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMicrophoneDeviceMgrEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Repeat calls do nothing because the pointer is zeroed. The native object is freed only while
   * this proxy owns it, and the flag is cleared before the native delete runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IMicrophoneDeviceMgrEvent(swigCPtr);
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
    meetingsdkJNI.IMicrophoneDeviceMgrEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IMicrophoneDeviceMgrEvent_change_ownership(this, swigCPtr, true);
  }

  public void OnRealtimeVolumeReport(long volume) {
    meetingsdkJNI.IMicrophoneDeviceMgrEvent_OnRealtimeVolumeReport(swigCPtr, this, volume);
  }

  public void OnDeviceAdded(String deviceId) {
    meetingsdkJNI.IMicrophoneDeviceMgrEvent_OnDeviceAdded(swigCPtr, this, deviceId);
  }

  public void OnDeviceRemoved(String deviceId) {
    meetingsdkJNI.IMicrophoneDeviceMgrEvent_OnDeviceRemoved(swigCPtr, this, deviceId);
  }

  public void OnVolumeReport(long volume) {
    meetingsdkJNI.IMicrophoneDeviceMgrEvent_OnVolumeReport(swigCPtr, this, volume);
  }

  public void OnSysCurrentMicrophoneChanged(String deviceId, String deviceName) {
    meetingsdkJNI.IMicrophoneDeviceMgrEvent_OnSysCurrentMicrophoneChanged(swigCPtr, this, deviceId, deviceName);
  }

  public IMicrophoneDeviceMgrEvent() {
    this(meetingsdkJNI.new_IMicrophoneDeviceMgrEvent(), true);
    meetingsdkJNI.IMicrophoneDeviceMgrEvent_director_connect(this, swigCPtr, true, true);
  }

}
