/*
 * Manager handle over native video devices; it registers an event sink, reaches devices by index
 * or by string, sets and reports the current device, and reports permission and support flags,
 * each forwarded to meetingsdkJNI with the held pointer.
 */
package com.tang.meetingsdk;

public class IVideoDeviceMgr {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IVideoDeviceMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IVideoDeviceMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void SetEvent(IVideoDeviceMgrEvent arg0) {
    // Passes both the event's native address and the Java object, so native code receives the
    // object reference along with the pointer.
    meetingsdkJNI.IVideoDeviceMgr_SetEvent(swigCPtr, this, IVideoDeviceMgrEvent.getCPtr(arg0), arg0);
  }

  public long Count() {
    return meetingsdkJNI.IVideoDeviceMgr_Count(swigCPtr, this);
  }

  public IVideoDevice GetDevice(long arg0) {
    long cPtr = meetingsdkJNI.IVideoDeviceMgr_GetDevice(swigCPtr, this, arg0);
    // Zero means no device and yields null; both lookups build wrappers that do not own the native
    // device.
    return (cPtr == 0) ? null : new IVideoDevice(cPtr, false);
  }

  public IVideoDevice FindDevice(String arg0) {
    long cPtr = meetingsdkJNI.IVideoDeviceMgr_FindDevice(swigCPtr, this, arg0);
    return (cPtr == 0) ? null : new IVideoDevice(cPtr, false);
  }

  public boolean SetDefaultDevice(String arg0) {
    return meetingsdkJNI.IVideoDeviceMgr_SetDefaultDevice(swigCPtr, this, arg0);
  }

  public String GetCurrentDevice() {
    return meetingsdkJNI.IVideoDeviceMgr_GetCurrentDevice(swigCPtr, this);
  }

  public boolean GetCameraPermission() {
    return meetingsdkJNI.IVideoDeviceMgr_GetCameraPermission(swigCPtr, this);
  }

  public boolean IsSupportMultiVideoShare() {
    return meetingsdkJNI.IVideoDeviceMgr_IsSupportMultiVideoShare(swigCPtr, this);
  }

  public void Destory() {
    meetingsdkJNI.IVideoDeviceMgr_Destory(swigCPtr, this);
  }
}
