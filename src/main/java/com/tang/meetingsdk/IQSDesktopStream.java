/*
 * Wraps a native desktop-sharing stream, reached through a raw address, and forwards each call to
 * a static function in meetingsdkJNI. Each call passes the address and the wrapper itself. The
 * superclass is built with the address returned by IQSDesktopStream_SWIGUpcast, while this class
 * keeps the unconverted address for its own calls. The two fields can therefore hold different
 * numbers for the same native object. Object arguments such as Rect, DesktopDeviceInfo and the
 * pointer wrappers go across as their native addresses. Cleanup and ownership come entirely from
 * IQSStream.
 */
package com.tang.meetingsdk;

public class IQSDesktopStream extends IQSStream {
  /**
   * Address used by this class's own calls. It is separate from the private field in IQSStream,
   * which holds the upcast address.
   */
  private transient long swigCPtr;

  protected IQSDesktopStream(long cPtr, boolean cMemoryOwn) {
    // The upcast has to happen inside the super call, before this object exists. The base wrapper
    // then keeps the converted address, and cMemoryOwn decides whether its delete() frees the
    // object.
    super(meetingsdkJNI.IQSDesktopStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSDesktopStream obj) {
    // Null maps to 0, so an absent wrapper reaches native code as a null address; for example,
    // getCPtr(null) returns 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long GetWidth() {
    return meetingsdkJNI.IQSDesktopStream_GetWidth(swigCPtr, this);
  }

  public long GetHeight() {
    return meetingsdkJNI.IQSDesktopStream_GetHeight(swigCPtr, this);
  }

  public boolean IsCommentOn() {
    return meetingsdkJNI.IQSDesktopStream_IsCommentOn(swigCPtr, this);
  }

  public boolean IsWatermarkOn() {
    return meetingsdkJNI.IQSDesktopStream_IsWatermarkOn(swigCPtr, this);
  }

  public boolean GetShareRect(Rect arg0) {
    // The Rect is sent both as its address and as the Java object, so the wrapper stays reachable
    // for the length of the native call.
    return meetingsdkJNI.IQSDesktopStream_GetShareRect(swigCPtr, this, Rect.getCPtr(arg0), arg0);
  }

  public boolean GetShareStatus(SWIGTYPE_p_int arg0) {
    // The int is reached only through an opaque pointer wrapper, so any value stored there must be
    // read through that pointer, not from a Java field.
    return meetingsdkJNI.IQSDesktopStream_GetShareStatus(swigCPtr, this, SWIGTYPE_p_int.getCPtr(arg0));
  }

  public boolean GetShareTypeID(SWIGTYPE_p_unsigned_int arg0, SWIGTYPE_p_unsigned_int arg1) {
    return meetingsdkJNI.IQSDesktopStream_GetShareTypeID(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(arg0), SWIGTYPE_p_unsigned_int.getCPtr(arg1));
  }

  public boolean StartShare(long arg0, long arg1, long arg2, String arg3) {
    return meetingsdkJNI.IQSDesktopStream_StartShare(swigCPtr, this, arg0, arg1, arg2, arg3);
  }

  public boolean StopShare() {
    return meetingsdkJNI.IQSDesktopStream_StopShare(swigCPtr, this);
  }

  public boolean StartView(IMemeoryRender arg0) {
    // No field keeps the render object after the call returns. The caller must hold its own
    // reference for as long as the view is in use.
    return meetingsdkJNI.IQSDesktopStream_StartView(swigCPtr, this, IMemeoryRender.getCPtr(arg0), arg0);
  }

  public boolean StopView() {
    return meetingsdkJNI.IQSDesktopStream_StopView(swigCPtr, this);
  }

  public boolean OpenComment(IMemeoryRender arg0) {
    return meetingsdkJNI.IQSDesktopStream_OpenComment(swigCPtr, this, IMemeoryRender.getCPtr(arg0), arg0);
  }

  public boolean CloseComment() {
    return meetingsdkJNI.IQSDesktopStream_CloseComment(swigCPtr, this);
  }

  public IComment GetComment() {
    // A 0 address means there is no comment and yields null. Otherwise a new IComment is built
    // with cMemoryOwn false on every call, marking it as not owned by the wrapper.
    long cPtr = meetingsdkJNI.IQSDesktopStream_GetComment(swigCPtr, this);
    return (cPtr == 0) ? null : new IComment(cPtr, false);
  }

  public boolean UpdateBackground() {
    return meetingsdkJNI.IQSDesktopStream_UpdateBackground(swigCPtr, this);
  }

  public boolean EnableWatermark(boolean arg0) {
    return meetingsdkJNI.IQSDesktopStream_EnableWatermark(swigCPtr, this, arg0);
  }

  public boolean SetWatermarkParams(String arg0, long arg1, long arg2, double arg3, long arg4, long arg5) {
    return meetingsdkJNI.IQSDesktopStream_SetWatermarkParams(swigCPtr, this, arg0, arg1, arg2, arg3, arg4, arg5);
  }

  public boolean SetWatermarkContent(String arg0) {
    return meetingsdkJNI.IQSDesktopStream_SetWatermarkContent(swigCPtr, this, arg0);
  }

  public long GetScreenCount() {
    return meetingsdkJNI.IQSDesktopStream_GetScreenCount(swigCPtr, this);
  }

  public boolean GetScreenInfo(long arg0, DesktopDeviceInfo arg1) {
    return meetingsdkJNI.IQSDesktopStream_GetScreenInfo(swigCPtr, this, arg0, DesktopDeviceInfo.getCPtr(arg1), arg1);
  }

  public void ShowUpdateThumbnail(long arg0, SWIGTYPE_p_void arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9) {
    // The void pointer is reduced to its address and the eight ints pass unchanged. The call
    // returns nothing, so there is no success flag to check.
    meetingsdkJNI.IQSDesktopStream_ShowUpdateThumbnail(swigCPtr, this, arg0, SWIGTYPE_p_void.getCPtr(arg1), arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
  }

  public boolean GetScreenThumbnailFile(long arg0, SWIGTYPE_p_std__string arg1) {
    // The second argument points to a native string, not a Java String, so any text it holds is
    // reached through that pointer.
    return meetingsdkJNI.IQSDesktopStream_GetScreenThumbnailFile(swigCPtr, this, arg0, SWIGTYPE_p_std__string.getCPtr(arg1));
  }

  public void CloseViewThumbnail() {
    meetingsdkJNI.IQSDesktopStream_CloseViewThumbnail(swigCPtr, this);
  }

  public void GetShareInstanceInfo(SWIGTYPE_p_unsigned_int arg0, SWIGTYPE_p_unsigned_int arg1) {
    // Returns nothing. Both results are reached only through the two unsigned-int pointer wrappers
    // passed in.
    meetingsdkJNI.IQSDesktopStream_GetShareInstanceInfo(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(arg0), SWIGTYPE_p_unsigned_int.getCPtr(arg1));
  }

  public boolean GetRelationWindowInfo(long arg0, DesktopDeviceInfo arg1) {
    return meetingsdkJNI.IQSDesktopStream_GetRelationWindowInfo(swigCPtr, this, arg0, DesktopDeviceInfo.getCPtr(arg1), arg1);
  }

  public boolean SaveComment(String arg0, long arg1, long arg2, long arg3, String arg4) {
    return meetingsdkJNI.IQSDesktopStream_SaveComment(swigCPtr, this, arg0, arg1, arg2, arg3, arg4);
  }

  public void PushShareGrabberData(long arg0, long arg1, SWIGTYPE_p_unsigned_char arg2, long arg3, long arg4) {
    // The byte buffer crosses as a raw address with no length check on this side. The caller has
    // to keep that memory valid while the call runs.
    meetingsdkJNI.IQSDesktopStream_PushShareGrabberData(swigCPtr, this, arg0, arg1, SWIGTYPE_p_unsigned_char.getCPtr(arg2), arg3, arg4);
  }
}
