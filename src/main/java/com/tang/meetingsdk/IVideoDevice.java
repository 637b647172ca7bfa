/*
 * Handle to one native video capture device: its ID, display name, occupied state and resolution
 * data are each read from native code on every call, with nothing cached in Java.
 */
package com.tang.meetingsdk;

public class IVideoDevice {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IVideoDevice(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IVideoDevice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String DeviceID() {
    return meetingsdkJNI.IVideoDevice_DeviceID(swigCPtr, this);
  }

  public String DisplayName() {
    return meetingsdkJNI.IVideoDevice_DisplayName(swigCPtr, this);
  }

  public boolean IsOccupied() {
    return meetingsdkJNI.IVideoDevice_IsOccupied(swigCPtr, this);
  }

  public long ResolutionCount() {
    return meetingsdkJNI.IVideoDevice_ResolutionCount(swigCPtr, this);
  }

  /**
   * Only raw addresses cross JNI: each handle goes through getCPtr, so a null one becomes 0, and
   * arg2 passes unchanged.
   */
  public boolean GetResolution(SWIGTYPE_p_unsigned_int arg0, SWIGTYPE_p_unsigned_int arg1, long arg2) {
    return meetingsdkJNI.IVideoDevice_GetResolution(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(arg0), SWIGTYPE_p_unsigned_int.getCPtr(arg1), arg2);
  }

  /**
   * Same address passing as GetResolution, applied to four handles.
   */
  public boolean GetOptimumCapability(SWIGTYPE_p_unsigned_int arg0, SWIGTYPE_p_unsigned_int arg1, SWIGTYPE_p_unsigned_int arg2, SWIGTYPE_p_unsigned_int arg3) {
    return meetingsdkJNI.IVideoDevice_GetOptimumCapability(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(arg0), SWIGTYPE_p_unsigned_int.getCPtr(arg1), SWIGTYPE_p_unsigned_int.getCPtr(arg2), SWIGTYPE_p_unsigned_int.getCPtr(arg3));
  }
}
