/*
 * Wraps a native renderer whose address IComment.SetRender and IQSCommentController.OpenComment
 * pass to native code. Its render, save and event-registration methods have empty bodies and do
 * nothing on this class; neither the class nor these methods is final, so a subclass can override
 * them. GetRectSize and FrameCoordinate2PicCoordinate throw UnsupportedOperationException.
 */
package com.tang.meetingsdk;

public class IMemeoryRender {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IMemeoryRender(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMemeoryRender obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnRenderBackgroud(IImageBuffer arg0) {

  }

  public void OnRenderGraphic(IGraphicData arg0) {

  }

  public void OnRenderGraphic(IGraphicData arg0, long arg1) {

  }

  public void OnSave(String arg0) {

  }

  public void AddRenderEvent(IMemoryRenderEvent arg0) {

  }

  public void RemoveRenderEvent(IMemoryRenderEvent arg0) {

  }

  public boolean GetRectSize(SWIGTYPE_p_unsigned_int arg0, SWIGTYPE_p_unsigned_int arg1) {
    throw new UnsupportedOperationException("GetRectSize has no native entry point");
  }

  public boolean FrameCoordinate2PicCoordinate(int arg0, int arg1, SWIGTYPE_p_int arg2, SWIGTYPE_p_int arg3) {
    throw new UnsupportedOperationException("FrameCoordinate2PicCoordinate has no native entry point");
  }
}
