/*
 * Extends IUserData for clear data, giving the parent the IClearData_SWIGUpcast address; Type
 * throws UnsupportedOperationException.
 */
package com.tang.meetingsdk;

public class IClearData extends IUserData {
  private transient long swigCPtr;

  protected IClearData(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IClearData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IClearData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public UserType Type() {
    throw new UnsupportedOperationException("Type has no native entry point");
  }

  public int PageID() {
    // The page ID is read with this class's own unconverted address, not the upcast one held by
    // IUserData.
    return meetingsdkJNI.IClearData_PageID(swigCPtr, this);
  }
}
