/*
 * Extends IUserData for cursor resource data, giving the parent the address from
 * IMouseCursorsInfo_SWIGUpcast and keeping the original here. Type, ResFolder, CusorName and
 * Hotspots each throw UnsupportedOperationException when called.
 */
package com.tang.meetingsdk;

public class IMouseCursorsInfo extends IUserData {
  private transient long swigCPtr;

  protected IMouseCursorsInfo(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IMouseCursorsInfo_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMouseCursorsInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public UserType Type() {
    throw new UnsupportedOperationException("Type has no native entry point");
  }

  public String ResFolder() {
    throw new UnsupportedOperationException("ResFolder has no native entry point");
  }

  public String CusorName() {
    throw new UnsupportedOperationException("CusorName has no native entry point");
  }

  public String Hotspots() {
    throw new UnsupportedOperationException("Hotspots has no native entry point");
  }
}
