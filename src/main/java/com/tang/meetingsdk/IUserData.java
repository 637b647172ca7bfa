/*
 * Base handle for user-data records: holds the native pointer and owner flag, and reads the user
 * ID through meetingsdkJNI.
 */
package com.tang.meetingsdk;

public class IUserData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IUserData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to address 0 for passing into JNI.
   */
  protected static long getCPtr(IUserData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public UserType Type() {
    throw new UnsupportedOperationException("Type has no native entry point");
  }

  public long UserID() {
    return meetingsdkJNI.IUserData_UserID(swigCPtr, this);
  }
}
