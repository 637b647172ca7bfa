/*
 * Read-only handle to native watermark settings; every getter is a direct meetingsdkJNI read with
 * the held pointer, so values reflect native state at call time.
 */
package com.tang.meetingsdk;

public class IWatermarkParam extends IUserData {
  private transient long swigCPtr;

  protected IWatermarkParam(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IWatermarkParam_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IWatermarkParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public UserType Type() {
    throw new UnsupportedOperationException("Type has no native entry point");
  }

  public String FontName() {
    return meetingsdkJNI.IWatermarkParam_FontName(swigCPtr, this);
  }

  public long FontSize() {
    return meetingsdkJNI.IWatermarkParam_FontSize(swigCPtr, this);
  }

  /**
   * Color comes back as one long, not as the Color wrapper type used elsewhere.
   */
  public long Color() {
    return meetingsdkJNI.IWatermarkParam_Color(swigCPtr, this);
  }

  /**
   * Angle is the only float value here.
   */
  public float Angle() {
    return meetingsdkJNI.IWatermarkParam_Angle(swigCPtr, this);
  }

  public long ColumnSpace() {
    return meetingsdkJNI.IWatermarkParam_ColumnSpace(swigCPtr, this);
  }

  public long LineSpace() {
    return meetingsdkJNI.IWatermarkParam_LineSpace(swigCPtr, this);
  }
}
