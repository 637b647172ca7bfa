/*
 * Drives a native screen grabber: Grabber passes the address of a buffer-pointer slot and converts
 * the native int result into a GrabberStatus. Release, GetDeviceInfo and UpdateIPhoneFrame forward
 * to their own native entries.
 */
package com.tang.meetingsdk;

public class IGrabberScreen {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IGrabberScreen(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IGrabberScreen obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public GrabberStatus Grabber(SWIGTYPE_p_p_IGrabberBuffer arg0) {
    return GrabberStatus.swigToEnum(meetingsdkJNI.IGrabberScreen_Grabber(swigCPtr, this, SWIGTYPE_p_p_IGrabberBuffer.getCPtr(arg0)));
  }

  public void Release() {
    meetingsdkJNI.IGrabberScreen_Release(swigCPtr, this);
  }

  public void GetDeviceInfo(SWIGTYPE_p_DeviceType arg0, SWIGTYPE_p_unsigned_int arg1) {
    // Both arguments are sent as raw addresses from getCPtr, and a null wrapper becomes 0.
    meetingsdkJNI.IGrabberScreen_GetDeviceInfo(swigCPtr, this, SWIGTYPE_p_DeviceType.getCPtr(arg0), SWIGTYPE_p_unsigned_int.getCPtr(arg1));
  }

  public void UpdateIPhoneFrame(DesktopDeviceInfo arg0) {
    meetingsdkJNI.IGrabberScreen_UpdateIPhoneFrame(swigCPtr, this, DesktopDeviceInfo.getCPtr(arg0), arg0);
  }
}
