/*
 * Wraps a native event object: calling any On method forwards its arguments, with this wrapper's
 * address, to the matching meetingsdkJNI entry. Data objects such as IAddGraphicsData and
 * IRemoveGraphicsData travel both as addresses from getCPtr and as Java references. Every method
 * takes a long as its first argument and passes it through unchanged.
 */
package com.tang.meetingsdk;

public class ICommentEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ICommentEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICommentEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAddPageResult(long arg0, long arg1, long arg2, int arg3, int arg4, int arg5) {
    meetingsdkJNI.ICommentEvent_OnAddPageResult(swigCPtr, this, arg0, arg1, arg2, arg3, arg4, arg5);
  }

  public void OnDeletePageResult(long arg0, long arg1, long arg2, int arg3) {
    meetingsdkJNI.ICommentEvent_OnDeletePageResult(swigCPtr, this, arg0, arg1, arg2, arg3);
  }

  public void OnSwitchPageResult(long arg0, long arg1, long arg2, int arg3) {
    meetingsdkJNI.ICommentEvent_OnSwitchPageResult(swigCPtr, this, arg0, arg1, arg2, arg3);
  }

  public void OnAddFigure(long arg0, IAddGraphicsData arg1) {
    // A null data object becomes address 0 via getCPtr, while the null reference itself is still
    // passed to native code.
    meetingsdkJNI.ICommentEvent_OnAddFigure(swigCPtr, this, arg0, IAddGraphicsData.getCPtr(arg1), arg1);
  }

  public void OnClear(long arg0, long arg1) {
    meetingsdkJNI.ICommentEvent_OnClear(swigCPtr, this, arg0, arg1);
  }

  public void OnDelFigure(long arg0, IRemoveGraphicsData arg1) {
    meetingsdkJNI.ICommentEvent_OnDelFigure(swigCPtr, this, arg0, IRemoveGraphicsData.getCPtr(arg1), arg1);
  }

  public void OnDeleteLaserPointer(long arg0, long arg1) {
    meetingsdkJNI.ICommentEvent_OnDeleteLaserPointer(swigCPtr, this, arg0, arg1);
  }

  public void OnUpdateLaserPointer(long arg0, long arg1, int arg2, int arg3) {
    meetingsdkJNI.ICommentEvent_OnUpdateLaserPointer(swigCPtr, this, arg0, arg1, arg2, arg3);
  }

  public void OnResize(long arg0, int arg1, int arg2, int arg3) {
    meetingsdkJNI.ICommentEvent_OnResize(swigCPtr, this, arg0, arg1, arg2, arg3);
  }

  public void OnCanUndoChanged(long arg0, boolean arg1) {
    // The boolean is passed through unchanged; OnCanRedoChanged below follows the same pattern for
    // the redo flag.
    meetingsdkJNI.ICommentEvent_OnCanUndoChanged(swigCPtr, this, arg0, arg1);
  }

  public void OnCanRedoChanged(long arg0, boolean arg1) {
    meetingsdkJNI.ICommentEvent_OnCanRedoChanged(swigCPtr, this, arg0, arg1);
  }
}
