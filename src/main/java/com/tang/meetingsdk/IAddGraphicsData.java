/*
 * Extends IGraphicData with a count and an indexed getter for a set of added graphics. The parent
 * receives the address from IAddGraphicsData_SWIGUpcast and the original is kept here; Count and
 * GetAt throw UnsupportedOperationException.
 */
package com.tang.meetingsdk;

public class IAddGraphicsData extends IGraphicData {
  private transient long swigCPtr;

  protected IAddGraphicsData(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IAddGraphicsData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAddGraphicsData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long Count() {
    throw new UnsupportedOperationException("Count has no native entry point");
  }

  public IAddGraphicData GetAt(long arg0) {
    throw new UnsupportedOperationException("GetAt has no native entry point");
  }
}
