/*
 * Wraps a native user record that is reached only through the address in swigCPtr. Each getter and
 * setter passes that address to a matching xdfsdkJNI call, and delete or finalize frees the record
 * once, and only when this wrapper owns it.
 */
package com.tang.xdf;

public class UserInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees only memory this wrapper owns. Zeroing swigCPtr turns any later call into a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_UserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUid(long value) {
    xdfsdkJNI.UserInfo_uid_set(swigCPtr, this, value);
  }

  public long getUid() {
    return xdfsdkJNI.UserInfo_uid_get(swigCPtr, this);
  }

  public void setUserAccount(String value) {
    xdfsdkJNI.UserInfo_userAccount_set(swigCPtr, this, value);
  }

  public String getUserAccount() {
    return xdfsdkJNI.UserInfo_userAccount_get(swigCPtr, this);
  }

  public UserInfo() {
    this(xdfsdkJNI.new_UserInfo(), true);
  }

}
