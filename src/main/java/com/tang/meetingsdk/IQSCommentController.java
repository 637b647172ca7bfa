/*
 * Controls commenting over a host stream through native calls. It reports the host stream's type
 * and ID, opens commenting with an IMemeoryRender, closes and shows it, sets pen color, width and
 * tool type, and refreshes the background. Each method returns the native result unchanged, so any
 * required call order is enforced on the native side.
 */
package com.tang.meetingsdk;

public class IQSCommentController {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSCommentController(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSCommentController obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public QSStreamType GetHostStreamType() {
    // swigToEnum throws IllegalArgumentException if the native code matches no QSStreamType
    // constant.
    return QSStreamType.swigToEnum(meetingsdkJNI.IQSCommentController_GetHostStreamType(swigCPtr, this));
  }

  public long GetHostStreamId() {
    return meetingsdkJNI.IQSCommentController_GetHostStreamId(swigCPtr, this);
  }

  public boolean OpenComment(IMemeoryRender arg0) {
    return meetingsdkJNI.IQSCommentController_OpenComment(swigCPtr, this, IMemeoryRender.getCPtr(arg0), arg0);
  }

  public boolean CloseComment() {
    return meetingsdkJNI.IQSCommentController_CloseComment(swigCPtr, this);
  }

  public boolean ShowComment() {
    return meetingsdkJNI.IQSCommentController_ShowComment(swigCPtr, this);
  }

  public boolean SetCommentPenColor(long arg0) {
    return meetingsdkJNI.IQSCommentController_SetCommentPenColor(swigCPtr, this, arg0);
  }

  public boolean SetCommentPenWidth(long arg0) {
    return meetingsdkJNI.IQSCommentController_SetCommentPenWidth(swigCPtr, this, arg0);
  }

  public boolean SetCommentToolType(GraphicToolType arg0) {
    // Only the tool's int code reaches native code; a null tool throws NullPointerException from
    // swigValue before any native call is made.
    return meetingsdkJNI.IQSCommentController_SetCommentToolType(swigCPtr, this, arg0.swigValue());
  }

  public boolean UpdateCommentBackground() {
    return meetingsdkJNI.IQSCommentController_UpdateCommentBackground(swigCPtr, this);
  }
}
