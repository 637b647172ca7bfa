/*
 * Extends IUserData for watermark data; Type throws UnsupportedOperationException, while Enable
 * reads a native boolean through this class's unconverted address.
 */
package com.tang.meetingsdk;

public class IEnableWatermark extends IUserData {
  private transient long swigCPtr;

  protected IEnableWatermark(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IEnableWatermark_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IEnableWatermark obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public UserType Type() {
    throw new UnsupportedOperationException("Type has no native entry point");
  }

  public boolean Enable() {
    return meetingsdkJNI.IEnableWatermark_Enable(swigCPtr, this);
  }
}
