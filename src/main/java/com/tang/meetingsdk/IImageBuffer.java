/*
 * Reads a native image buffer's format, width, height and size, and forwards AddRef and Release to
 * native code; Data throws UnsupportedOperationException.
 */
package com.tang.meetingsdk;

public class IImageBuffer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IImageBuffer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IImageBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public PixelFormat Format() {
    return PixelFormat.swigToEnum(meetingsdkJNI.IImageBuffer_Format(swigCPtr, this));
  }

  /**
   * Width and Height come back as long, while IGrabberBuffer returns int for its dimensions.
   */
  public long Width() {
    return meetingsdkJNI.IImageBuffer_Width(swigCPtr, this);
  }

  public long Height() {
    return meetingsdkJNI.IImageBuffer_Height(swigCPtr, this);
  }

  public SWIGTYPE_p_unsigned_char Data() {
    throw new UnsupportedOperationException("Data has no native entry point");
  }

  public long Size() {
    return meetingsdkJNI.IImageBuffer_Size(swigCPtr, this);
  }

  public void AddRef() {
    meetingsdkJNI.IImageBuffer_AddRef(swigCPtr, this);
  }

  public void Release() {
    meetingsdkJNI.IImageBuffer_Release(swigCPtr, this);
  }
}
