/*
 * Indexed view over a native list of removed graphics: Count gives the size and GetAt wraps one
 * entry by index.
 */
package com.tang.meetingsdk;

public class IRemoveGraphicsData extends IGraphicData {
  private transient long swigCPtr;

  protected IRemoveGraphicsData(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IRemoveGraphicsData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRemoveGraphicsData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long Count() {
    return meetingsdkJNI.IRemoveGraphicsData_Count(swigCPtr, this);
  }

  public IRemoveGraphicData GetAt(long arg0) {
    long cPtr = meetingsdkJNI.IRemoveGraphicsData_GetAt(swigCPtr, this, arg0);
    // A zero pointer maps to null; each call builds a fresh wrapper that does not own the native
    // entry.
    return (cPtr == 0) ? null : new IRemoveGraphicData(cPtr, false);
  }
}
