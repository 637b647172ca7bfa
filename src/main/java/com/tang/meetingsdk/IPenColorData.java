/*
 * Extends IUserData for pen color data; the parent uses the IPenColorData_SWIGUpcast address, and
 * both Type and Color throw UnsupportedOperationException.
 */
package com.tang.meetingsdk;

public class IPenColorData extends IUserData {
  private transient long swigCPtr;

  protected IPenColorData(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IPenColorData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPenColorData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public UserType Type() {
    throw new UnsupportedOperationException("Type has no native entry point");
  }

  public long Color() {
    throw new UnsupportedOperationException("Color has no native entry point");
  }
}
