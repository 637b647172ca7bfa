/*
 * Wraps a native whiteboard event object under IQSShareEvent. The drawing and page callbacks,
 * OnAddFigure through OnTurnToPage, have empty bodies and do nothing unless a subclass overrides
 * them. OnWhiteboardInstanceAdded and OnWhiteboardInstanceRemoved forward their arguments and this
 * wrapper to meetingsdkJNI.
 */
package com.tang.meetingsdk;

public class IQSWhiteboardStreamEvent extends IQSShareEvent {
  private transient long swigCPtr;

  protected IQSWhiteboardStreamEvent(long cPtr, boolean cMemoryOwn) {
    // The upcast address goes to IQSShareEvent, and the unconverted one is kept for the instance
    // callbacks.
    super(meetingsdkJNI.IQSWhiteboardStreamEvent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSWhiteboardStreamEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAddFigure(long arg0, IAddGraphicsData arg1) {

  }

  public void OnClear(long arg0, long arg1) {

  }

  public void OnDelFigure(long arg0, IRemoveGraphicsData arg1) {

  }

  public void OnDeleteLaserPointer(long arg0, long arg1) {

  }

  public void OnUpdateLaserPointer(long arg0, long arg1, int arg2, int arg3) {

  }

  public void OnResize(long arg0, int arg1, int arg2, int arg3) {

  }

  public void OnCanUndoChanged(long arg0, boolean arg1) {

  }

  public void OnCanRedoChanged(long arg0, boolean arg1) {

  }

  public void OnPageAdd(long arg0, long arg1, long arg2, int arg3, int arg4, int arg5) {

  }

  public void OnPageRemove(long arg0, long arg1, long arg2, int arg3) {

  }

  public void OnTurnToPage(long arg0, long arg1, long arg2, int arg3) {

  }

  public void OnWhiteboardInstanceAdded(long arg0, long arg1, long arg2, long arg3, IComment arg4) {
    // The IComment is sent as its address and as the object; a null comment becomes address 0.
    meetingsdkJNI.IQSWhiteboardStreamEvent_OnWhiteboardInstanceAdded(swigCPtr, this, arg0, arg1, arg2, arg3, IComment.getCPtr(arg4), arg4);
  }

  public void OnWhiteboardInstanceRemoved(long arg0) {
    // Forwards only the instance id to the native side.
    meetingsdkJNI.IQSWhiteboardStreamEvent_OnWhiteboardInstanceRemoved(swigCPtr, this, arg0);
  }
}
