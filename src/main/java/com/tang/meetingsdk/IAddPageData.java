/*
 * Extends IUserData for added-page data: the parent gets the address converted by
 * IAddPageData_SWIGUpcast and this class keeps the original. Type, PageID, Width and Height each
 * throw UnsupportedOperationException, so no value is read through them.
 */
package com.tang.meetingsdk;

public class IAddPageData extends IUserData {
  private transient long swigCPtr;

  protected IAddPageData(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IAddPageData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAddPageData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public UserType Type() {
    throw new UnsupportedOperationException("Type has no native entry point");
  }

  public int PageID() {
    throw new UnsupportedOperationException("PageID has no native entry point");
  }

  public int Width() {
    throw new UnsupportedOperationException("Width has no native entry point");
  }

  public int Height() {
    throw new UnsupportedOperationException("Height has no native entry point");
  }
}
