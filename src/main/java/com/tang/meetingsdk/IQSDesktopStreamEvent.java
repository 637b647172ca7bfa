/*
 * Wraps a native desktop-share event object as a subclass of IQSShareEvent. The drawing and page
 * callbacks, OnAddFigure through OnTurnToPage, have empty bodies here and do nothing unless a
 * subclass overrides them. Each desktop callback, OnDesktopShareStarted through OnDesktopViewSize,
 * forwards its arguments and this wrapper to a meetingsdkJNI function. The superclass receives the
 * upcast address, while this class keeps the original address for its own forwarding calls.
 */
package com.tang.meetingsdk;

public class IQSDesktopStreamEvent extends IQSShareEvent {
  private transient long swigCPtr;

  protected IQSDesktopStreamEvent(long cPtr, boolean cMemoryOwn) {
    // The upcast address goes to IQSShareEvent, and the unconverted one is kept here for the
    // desktop callbacks.
    super(meetingsdkJNI.IQSDesktopStreamEvent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSDesktopStreamEvent obj) {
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

  public void OnDesktopShareStarted(long arg0, long arg1, long arg2, long arg3, long arg4) {
    // Calling this from Java forwards all five values unchanged to the native implementation.
    meetingsdkJNI.IQSDesktopStreamEvent_OnDesktopShareStarted(swigCPtr, this, arg0, arg1, arg2, arg3, arg4);
  }

  public void OnDesktopShareStopped(long arg0) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnDesktopShareStopped(swigCPtr, this, arg0);
  }

  public void OnDesktopCommentOpened(long arg0, long arg1, long arg2, long arg3, long arg4) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnDesktopCommentOpened(swigCPtr, this, arg0, arg1, arg2, arg3, arg4);
  }

  public void OnDesktopCommentClosed(long arg0) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnDesktopCommentClosed(swigCPtr, this, arg0);
  }

  public void OnDesktopDeviceStatus(long arg0, int arg1) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnDesktopDeviceStatus(swigCPtr, this, arg0, arg1);
  }

  public void OnDesktopShareRect(long arg0, Rect arg1) {
    // The Rect is sent as its address plus the object; a null Rect becomes address 0.
    meetingsdkJNI.IQSDesktopStreamEvent_OnDesktopShareRect(swigCPtr, this, arg0, Rect.getCPtr(arg1), arg1);
  }

  public void OnDesktopViewSize(long arg0, Size arg1) {
    // The Size is passed the same way, by address and as the object, so it stays reachable during
    // the call.
    meetingsdkJNI.IQSDesktopStreamEvent_OnDesktopViewSize(swigCPtr, this, arg0, Size.getCPtr(arg1), arg1);
  }
}
