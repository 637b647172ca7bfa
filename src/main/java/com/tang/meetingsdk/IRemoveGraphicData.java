/*
 * Java handle for one native removed-graphic record; its page and graphic IDs are read through
 * meetingsdkJNI on each call.
 */
package com.tang.meetingsdk;

public class IRemoveGraphicData extends IGraphicData {
  private transient long swigCPtr;

  protected IRemoveGraphicData(long cPtr, boolean cMemoryOwn) {
    // The base class keeps the upcast pointer, while this class keeps the raw one for its own
    // calls.
    super(meetingsdkJNI.IRemoveGraphicData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRemoveGraphicData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public int PageID() {
    return meetingsdkJNI.IRemoveGraphicData_PageID(swigCPtr, this);
  }

  public long GraphicID() {
    return meetingsdkJNI.IRemoveGraphicData_GraphicID(swigCPtr, this);
  }
}
