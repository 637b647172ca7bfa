/*
 * Forwards virtual-view drawing and pointer events from Java into native code; each method turns
 * its struct arguments into native addresses with getCPtr and also passes the Java objects along.
 */
package com.tang.meetingsdk;

public class IVirtualViewEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IVirtualViewEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IVirtualViewEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnNotifyDisplay(Rect arg0) {
    meetingsdkJNI.IVirtualViewEvent_OnNotifyDisplay(swigCPtr, this, Rect.getCPtr(arg0), arg0);
  }

  public void OnCurveGraphicCreated(Color arg0, long arg1, Point arg2, long arg3) {
    // Color and Point go as address plus object, while arg1 and arg3 pass as plain numbers.
    meetingsdkJNI.IVirtualViewEvent_OnCurveGraphicCreated(swigCPtr, this, Color.getCPtr(arg0), arg0, arg1, Point.getCPtr(arg2), arg2, arg3);
  }

  public void OnGraphicRequestDelete(long arg0) {
    meetingsdkJNI.IVirtualViewEvent_OnGraphicRequestDelete(swigCPtr, this, arg0);
  }

  public void OnMouseCursorChanged(SWIGTYPE_p_std__vectorT_unsigned_char_t arg0, Size arg1, Point arg2) {
    // The byte vector handle is sent by address only, with no Java object beside it, unlike Size
    // and Point.
    meetingsdkJNI.IVirtualViewEvent_OnMouseCursorChanged(swigCPtr, this, SWIGTYPE_p_std__vectorT_unsigned_char_t.getCPtr(arg0), Size.getCPtr(arg1), arg1, Point.getCPtr(arg2), arg2);
  }

  public void OnLaserPointChanged(Point arg0) {
    meetingsdkJNI.IVirtualViewEvent_OnLaserPointChanged(swigCPtr, this, Point.getCPtr(arg0), arg0);
  }

  public void OnResetScale() {
    meetingsdkJNI.IVirtualViewEvent_OnResetScale(swigCPtr, this);
  }

  public void OnBackgroundFrameChanged(Rect arg0) {
    meetingsdkJNI.IVirtualViewEvent_OnBackgroundFrameChanged(swigCPtr, this, Rect.getCPtr(arg0), arg0);
  }
}
