/*
 * Forwards page, drawing and undo commands to a native comment object: each method passes this
 * wrapper's address and the wrapper itself to a matching meetingsdkJNI call and returns the result
 * unchanged. SetEvent and SetRender hand a listener and a renderer to native code by address; the
 * page methods add, delete, switch, clear, resize and count pages; the remaining methods change
 * graphics, laser pointers and undo history. Java holds no state beyond the address and the
 * ownership flag, so any order rules between calls are kept by native code.
 */
package com.tang.meetingsdk;

public class IComment {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IComment(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IComment obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void SetEvent(ICommentEvent arg0) {
    // A null listener becomes address 0 through ICommentEvent.getCPtr; the listener object is
    // passed as well, so the reference stays live for the whole native call.
    meetingsdkJNI.IComment_SetEvent(swigCPtr, this, ICommentEvent.getCPtr(arg0), arg0);
  }

  public void SetRender(IMemeoryRender arg0) {
    meetingsdkJNI.IComment_SetRender(swigCPtr, this, IMemeoryRender.getCPtr(arg0), arg0);
  }

  public long GroupID() {
    return meetingsdkJNI.IComment_GroupID(swigCPtr, this);
  }

  public long ProviderID() {
    return meetingsdkJNI.IComment_ProviderID(swigCPtr, this);
  }

  public long AssociateID() {
    return meetingsdkJNI.IComment_AssociateID(swigCPtr, this);
  }

  public void PullGraphics(int arg0) {
    meetingsdkJNI.IComment_PullGraphics(swigCPtr, this, arg0);
  }

  /**
   * Both int arguments go to native code as given; no range is checked on the Java side.
   */
  public boolean AddPage(int arg0, int arg1) {
    return meetingsdkJNI.IComment_AddPage(swigCPtr, this, arg0, arg1);
  }

  public boolean DeletePage(int arg0) {
    return meetingsdkJNI.IComment_DeletePage(swigCPtr, this, arg0);
  }

  public boolean SwitchPage(int arg0) {
    return meetingsdkJNI.IComment_SwitchPage(swigCPtr, this, arg0);
  }

  public boolean ClearPage(int arg0, int arg1) {
    return meetingsdkJNI.IComment_ClearPage(swigCPtr, this, arg0, arg1);
  }

  public int PageCount() {
    return meetingsdkJNI.IComment_PageCount(swigCPtr, this);
  }

  public int CurrentPage() {
    return meetingsdkJNI.IComment_CurrentPage(swigCPtr, this);
  }

  public boolean UpdateLaserPointer(double arg0, double arg1) {
    return meetingsdkJNI.IComment_UpdateLaserPointer(swigCPtr, this, arg0, arg1);
  }

  public boolean DeleteLaserPoint() {
    return meetingsdkJNI.IComment_DeleteLaserPoint(swigCPtr, this);
  }

  public boolean UpdateShapeInfo(long arg0, String arg1) {
    return meetingsdkJNI.IComment_UpdateShapeInfo(swigCPtr, this, arg0, arg1);
  }

  public boolean AddGraffiti(long arg0, long arg1, long arg2, long arg3, SWIGTYPE_p_std__vectorT_Point_t arg4) {
    // Only the point vector's address is sent, not its wrapper object; a null vector becomes
    // address 0.
    return meetingsdkJNI.IComment_AddGraffiti(swigCPtr, this, arg0, arg1, arg2, arg3, SWIGTYPE_p_std__vectorT_Point_t.getCPtr(arg4));
  }

  public boolean UpdateArrowLaserInfo(long arg0, String arg1) {
    return meetingsdkJNI.IComment_UpdateArrowLaserInfo(swigCPtr, this, arg0, arg1);
  }

  public boolean CleanUndoData() {
    return meetingsdkJNI.IComment_CleanUndoData(swigCPtr, this);
  }

  public boolean CanUndo() {
    return meetingsdkJNI.IComment_CanUndo(swigCPtr, this);
  }

  public boolean Undo() {
    return meetingsdkJNI.IComment_Undo(swigCPtr, this);
  }

  public boolean CanRedo() {
    return meetingsdkJNI.IComment_CanRedo(swigCPtr, this);
  }

  public boolean Redo() {
    return meetingsdkJNI.IComment_Redo(swigCPtr, this);
  }

  public boolean RemoveGraphic(long arg0) {
    return meetingsdkJNI.IComment_RemoveGraphic(swigCPtr, this, arg0);
  }

  public boolean RemoveArrowLaserInfo(long arg0) {
    return meetingsdkJNI.IComment_RemoveArrowLaserInfo(swigCPtr, this, arg0);
  }

  public long GetNextSerial() {
    return meetingsdkJNI.IComment_GetNextSerial(swigCPtr, this);
  }

  /**
   * The three unsigned-short wrappers are sent as raw addresses via getCPtr, and a null wrapper
   * sends 0; the boolean is the native result.
   */
  public boolean GetPageInfoByID(int arg0, SWIGTYPE_p_unsigned_short arg1, SWIGTYPE_p_unsigned_short arg2, SWIGTYPE_p_unsigned_short arg3) {
    return meetingsdkJNI.IComment_GetPageInfoByID(swigCPtr, this, arg0, SWIGTYPE_p_unsigned_short.getCPtr(arg1), SWIGTYPE_p_unsigned_short.getCPtr(arg2), SWIGTYPE_p_unsigned_short.getCPtr(arg3));
  }

  /**
   * Differs from GetPageInfoByID by taking a long index instead of an int ID, and by passing four
   * address arguments instead of three.
   */
  public boolean GetPageInfoByIndex(long arg0, SWIGTYPE_p_unsigned_short arg1, SWIGTYPE_p_unsigned_short arg2, SWIGTYPE_p_unsigned_short arg3, SWIGTYPE_p_unsigned_short arg4) {
    return meetingsdkJNI.IComment_GetPageInfoByIndex(swigCPtr, this, arg0, SWIGTYPE_p_unsigned_short.getCPtr(arg1), SWIGTYPE_p_unsigned_short.getCPtr(arg2), SWIGTYPE_p_unsigned_short.getCPtr(arg3), SWIGTYPE_p_unsigned_short.getCPtr(arg4));
  }

  public boolean ResizePage(int arg0, int arg1, int arg2) {
    return meetingsdkJNI.IComment_ResizePage(swigCPtr, this, arg0, arg1, arg2);
  }
}
