/*
 * Reads a native grab buffer: pixel format, size, region, raw data pointer, byte count and cursor
 * shape and position, each fetched by its own native call. Pointer results are wrapped without
 * ownership or returned as null, and DrawCursor and Release forward to their native entries.
 */
package com.tang.meetingsdk;

public class IGrabberBuffer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IGrabberBuffer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IGrabberBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public PixelFormat Format() {
    // The native int format code is converted by PixelFormat.swigToEnum, which throws
    // IllegalArgumentException for a code that matches no constant.
    return PixelFormat.swigToEnum(meetingsdkJNI.IGrabberBuffer_Format(swigCPtr, this));
  }

  public int Width() {
    return meetingsdkJNI.IGrabberBuffer_Width(swigCPtr, this);
  }

  public int Height() {
    return meetingsdkJNI.IGrabberBuffer_Height(swigCPtr, this);
  }

  public Rect GetRect() {
    long cPtr = meetingsdkJNI.IGrabberBuffer_GetRect(swigCPtr, this);
    // A 0 address yields null; otherwise the Rect is built with false as its ownership flag. Data
    // and CursorShape below follow the same rule.
    return (cPtr == 0) ? null : new Rect(cPtr, false);
  }

  public SWIGTYPE_p_unsigned_char Data() {
    long cPtr = meetingsdkJNI.IGrabberBuffer_Data(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public int Size() {
    return meetingsdkJNI.IGrabberBuffer_Size(swigCPtr, this);
  }

  public void DrawCursor() {
    meetingsdkJNI.IGrabberBuffer_DrawCursor(swigCPtr, this);
  }

  public SWIGTYPE_p_void CursorShape() {
    long cPtr = meetingsdkJNI.IGrabberBuffer_CursorShape(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public int CursorPosX() {
    return meetingsdkJNI.IGrabberBuffer_CursorPosX(swigCPtr, this);
  }

  public int CursorPosY() {
    return meetingsdkJNI.IGrabberBuffer_CursorPosY(swigCPtr, this);
  }

  public void Release() {
    meetingsdkJNI.IGrabberBuffer_Release(swigCPtr, this);
  }
}
