/*
 * Extends IGraphicData for native add-graphic data, with accessors for page, graphic and user IDs
 * and builders for add and remove messages. Each method declared here throws
 * UnsupportedOperationException when called, so among the public instance methods only the
 * inherited Type reaches native code.
 */
package com.tang.meetingsdk;

public class IAddGraphicData extends IGraphicData {
  private transient long swigCPtr;

  protected IAddGraphicData(long cPtr, boolean cMemoryOwn) {
    // The parent gets the address converted by IAddGraphicData_SWIGUpcast, so IGraphicData methods
    // use the base address, while swigCPtr keeps the original for getCPtr of this type.
    super(meetingsdkJNI.IAddGraphicData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAddGraphicData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public int PageID() {
    throw new UnsupportedOperationException("PageID has no native entry point");
  }

  public long GraphicID() {
    throw new UnsupportedOperationException("GraphicID has no native entry point");
  }

  public long UserID() {
    throw new UnsupportedOperationException("UserID has no native entry point");
  }

  public boolean IsSupportUndo() {
    throw new UnsupportedOperationException("IsSupportUndo has no native entry point");
  }

  public SWIGTYPE_p_std__shared_ptrT_IMessagePacket_t MakeAddServerMsg(long arg0) {
    throw new UnsupportedOperationException("MakeAddServerMsg has no native entry point");
  }

  public SWIGTYPE_p_std__shared_ptrT_IMessagePacket_t MakeRemoveServerMsg(long arg0, long arg1) {
    throw new UnsupportedOperationException("MakeRemoveServerMsg has no native entry point");
  }

  public SWIGTYPE_p_std__shared_ptrT_IAddGraphicData_t MakeAddJsMsg() {
    throw new UnsupportedOperationException("MakeAddJsMsg has no native entry point");
  }
}
