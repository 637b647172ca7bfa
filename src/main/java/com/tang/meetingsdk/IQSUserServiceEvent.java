/*
 * Wraps a native user-service event handler whose On* methods report users added or removed, user
 * property changes and failed role switches or recoveries. Each instance holds a native pointer
 * and an ownership flag, and the flag decides whether delete frees the native object. The public
 * constructor creates the native object and connects it as a director, so subclasses that override
 * the On* methods can be called from native code. The base methods forward the call back into the
 * native implementation. After delete the pointer is zero, and any later call passes zero to
 * native code.
 */
package com.tang.meetingsdk;

public class IQSUserServiceEvent {
  /**
   * Address of the native object, or zero once deleted; getCPtr returns zero for a null wrapper.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSUserServiceEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSUserServiceEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that finalize and an explicit call cannot free the native object twice. The
   * ownership flag is cleared before the native delete, so a repeat call skips it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSUserServiceEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership before delete, so this path only zeroes the Java pointer and never frees the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Hands the native object's lifetime to native code; after this, delete and finalize only zero
   * the pointer.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSUserServiceEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSUserServiceEvent_change_ownership(this, swigCPtr, true);
  }

  public void OnUsersAdded(SWIGTYPE_p_unsigned_int userIds, long num) {
    meetingsdkJNI.IQSUserServiceEvent_OnUsersAdded(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(userIds), num);
  }

  public void OnUsersRemoved(SWIGTYPE_p_unsigned_int userIds, long num) {
    meetingsdkJNI.IQSUserServiceEvent_OnUsersRemoved(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(userIds), num);
  }

  public void OnUserPropertiesChanged(long user, IUserPropertiesEvent IUserPropertiesEvent1) {
    meetingsdkJNI.IQSUserServiceEvent_OnUserPropertiesChanged(swigCPtr, this, user, IUserPropertiesEvent.getCPtr(IUserPropertiesEvent1), IUserPropertiesEvent1);
  }

  /**
   * userIds is a native array pointer passed with its element count num; a null wrapper is sent as
   * zero.
   */
  public void OnRoleLost(long prop, SWIGTYPE_p_unsigned_int userIds, long num) {
    meetingsdkJNI.IQSUserServiceEvent_OnRoleLost(swigCPtr, this, prop, SWIGTYPE_p_unsigned_int.getCPtr(userIds), num);
  }

  public void OnSwitchRoleFailed(long id, long propStart, long propDest, SWIGTYPE_p_unsigned_int errMsg, long startRole) {
    meetingsdkJNI.IQSUserServiceEvent_OnSwitchRoleFailed(swigCPtr, this, id, propStart, propDest, SWIGTYPE_p_unsigned_int.getCPtr(errMsg), startRole);
  }

  public void OnRecoverRoleFailed(long prop, long newProp, SWIGTYPE_p_unsigned_int errMsg, long startRole) {
    meetingsdkJNI.IQSUserServiceEvent_OnRecoverRoleFailed(swigCPtr, this, prop, newProp, SWIGTYPE_p_unsigned_int.getCPtr(errMsg), startRole);
  }

  /**
   * Director connection must follow creation, because it needs the pointer just stored by the
   * chained constructor.
   */
  public IQSUserServiceEvent() {
    this(meetingsdkJNI.new_IQSUserServiceEvent(), true);
    meetingsdkJNI.IQSUserServiceEvent_director_connect(this, swigCPtr, true, true);
  }

}
