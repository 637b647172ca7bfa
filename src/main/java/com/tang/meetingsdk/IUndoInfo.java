/*
 * Handle to a native undo record whose only native read here is the page ID; the user ID comes
 * from IUserData.
 */
package com.tang.meetingsdk;

public class IUndoInfo extends IUserData {
  private transient long swigCPtr;

  protected IUndoInfo(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IUndoInfo_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IUndoInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public UserType Type() {
    throw new UnsupportedOperationException("Type has no native entry point");
  }

  public int PageId() {
    return meetingsdkJNI.IUndoInfo_PageId(swigCPtr, this);
  }
}
