/*
 * Read-only handle to a native save-page record, giving its page ID and file name through
 * meetingsdkJNI.
 */
package com.tang.meetingsdk;

public class ISavePageData extends IUserData {
  private transient long swigCPtr;

  protected ISavePageData(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.ISavePageData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISavePageData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public UserType Type() {
    // Overrides the base Type and, like it, always throws rather than reaching native code.
    throw new UnsupportedOperationException("Type has no native entry point");
  }

  public int PageID() {
    return meetingsdkJNI.ISavePageData_PageID(swigCPtr, this);
  }

  public String FileName() {
    return meetingsdkJNI.ISavePageData_FileName(swigCPtr, this);
  }
}
