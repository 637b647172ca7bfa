/*
 * Native event carrying a list of user property updates: Count gives the size, GetAt wraps one
 * UpdateInfo by index.
 */
package com.tang.meetingsdk;

public class IUserPropertiesEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IUserPropertiesEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IUserPropertiesEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long Count() {
    return meetingsdkJNI.IUserPropertiesEvent_Count(swigCPtr, this);
  }

  public UpdateInfo GetAt(long arg0) {
    long cPtr = meetingsdkJNI.IUserPropertiesEvent_GetAt(swigCPtr, this, arg0);
    // Zero from native becomes null; a nonzero pointer gets a fresh UpdateInfo that does not own
    // it.
    return (cPtr == 0) ? null : new UpdateInfo(cPtr, false);
  }

  /**
   * Holds only a pointer and owner flag; nothing here reads its fields.
   */
  public static class UpdateInfo {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected UpdateInfo(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(UpdateInfo obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }
  }
}
