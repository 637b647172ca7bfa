/*
 * Extends IUserData for laser pointer data: page and graphic IDs are read natively through the
 * unconverted address, while Type throws UnsupportedOperationException.
 */
package com.tang.meetingsdk;

public class ILaserPointerData extends IUserData {
  private transient long swigCPtr;

  protected ILaserPointerData(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.ILaserPointerData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILaserPointerData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public UserType Type() {
    throw new UnsupportedOperationException("Type has no native entry point");
  }

  public int PageID() {
    return meetingsdkJNI.ILaserPointerData_PageID(swigCPtr, this);
  }

  public long GraphicID() {
    return meetingsdkJNI.ILaserPointerData_GraphicID(swigCPtr, this);
  }

  public void Point(SWIGTYPE_p_unsigned_short arg0, SWIGTYPE_p_unsigned_short arg1) {
    // The two unsigned-short wrappers are sent as raw addresses and nothing is returned; a null
    // wrapper sends address 0.
    meetingsdkJNI.ILaserPointerData_Point(swigCPtr, this, SWIGTYPE_p_unsigned_short.getCPtr(arg0), SWIGTYPE_p_unsigned_short.getCPtr(arg1));
  }
}
