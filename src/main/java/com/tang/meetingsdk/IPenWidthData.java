/*
 * Extends IUserData for pen width data; the parent uses the IPenWidthData_SWIGUpcast address, and
 * both Type and Width throw UnsupportedOperationException.
 */
package com.tang.meetingsdk;

public class IPenWidthData extends IUserData {
  private transient long swigCPtr;

  protected IPenWidthData(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IPenWidthData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPenWidthData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public UserType Type() {
    throw new UnsupportedOperationException("Type has no native entry point");
  }

  public short Width() {
    throw new UnsupportedOperationException("Width has no native entry point");
  }
}
