/*
 * Handle to a native watermark-content record whose text is read through meetingsdkJNI; Type
 * throws instead of calling native code.
 */
package com.tang.meetingsdk;

public class IWatermarkContent extends IUserData {
  private transient long swigCPtr;

  protected IWatermarkContent(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IWatermarkContent_SWIGUpcast(cPtr), cMemoryOwn);
    // The base gets the upcast pointer; this field keeps the raw one.
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IWatermarkContent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public UserType Type() {
    throw new UnsupportedOperationException("Type has no native entry point");
  }

  public String Content() {
    return meetingsdkJNI.IWatermarkContent_Content(swigCPtr, this);
  }
}
