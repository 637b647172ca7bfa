/*
 * Forwards user-service calls to meetingsdkJNI. These cover setting an event listener, counting
 * users, fetching users by index, id or self, and changing powers. They also cover kicking users
 * out and updating a user's raw data. User lookups return null for a 0 address, and otherwise a
 * new non-owning IUser on each call.
 */
package com.tang.meetingsdk;

public class IQSUserService {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSUserService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSUserService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void SetEvent(IQSUserServiceEvent arg0) {
    // The listener is sent as its address plus the object; null becomes address 0.
    meetingsdkJNI.IQSUserService_SetEvent(swigCPtr, this, IQSUserServiceEvent.getCPtr(arg0), arg0);
  }

  public long Count() {
    return meetingsdkJNI.IQSUserService_Count(swigCPtr, this);
  }

  public long OnlineUserCount() {
    return meetingsdkJNI.IQSUserService_OnlineUserCount(swigCPtr, this);
  }

  public void GetOnlineUsers(SWIGTYPE_p_std__vectorT_IUser_p_t arg0) {
    // Returns nothing. Results go into the native vector behind the pointer wrapper passed in, not
    // into a Java list.
    meetingsdkJNI.IQSUserService_GetOnlineUsers(swigCPtr, this, SWIGTYPE_p_std__vectorT_IUser_p_t.getCPtr(arg0));
  }

  public long PhoneUserCount() {
    return meetingsdkJNI.IQSUserService_PhoneUserCount(swigCPtr, this);
  }

  public IUser GetAt(long arg0) {
    long cPtr = meetingsdkJNI.IQSUserService_GetAt(swigCPtr, this, arg0);
    // A new IUser is built with ownership false, so holding or dropping it has no effect on the
    // native user.
    return (cPtr == 0) ? null : new IUser(cPtr, false);
  }

  public IUser Self() {
    long cPtr = meetingsdkJNI.IQSUserService_Self(swigCPtr, this);
    return (cPtr == 0) ? null : new IUser(cPtr, false);
  }

  public IUser Find(long arg0) {
    long cPtr = meetingsdkJNI.IQSUserService_Find(swigCPtr, this, arg0);
    // The id is sent as a long; when no user is found the native side returns address 0, and the
    // method returns null.
    return (cPtr == 0) ? null : new IUser(cPtr, false);
  }

  public boolean SetPowers(long arg0, SWIGTYPE_p_unsigned_int arg1, long arg2) {
    // The unsigned-int pointer is sent as a raw address next to the two longs. The boolean is the
    // call's only direct result.
    return meetingsdkJNI.IQSUserService_SetPowers(swigCPtr, this, arg0, SWIGTYPE_p_unsigned_int.getCPtr(arg1), arg2);
  }

  public boolean AddPowers(SWIGTYPE_p_std__vectorT_unsigned_int_t arg0, SWIGTYPE_p_unsigned_int arg1, long arg2) {
    // Both the id vector and the power value cross as native addresses, so they must be native
    // objects, not Java collections.
    return meetingsdkJNI.IQSUserService_AddPowers(swigCPtr, this, SWIGTYPE_p_std__vectorT_unsigned_int_t.getCPtr(arg0), SWIGTYPE_p_unsigned_int.getCPtr(arg1), arg2);
  }

  public boolean RemovePowers(SWIGTYPE_p_std__vectorT_unsigned_int_t arg0, SWIGTYPE_p_unsigned_int arg1, long arg2) {
    return meetingsdkJNI.IQSUserService_RemovePowers(swigCPtr, this, SWIGTYPE_p_std__vectorT_unsigned_int_t.getCPtr(arg0), SWIGTYPE_p_unsigned_int.getCPtr(arg1), arg2);
  }

  public boolean SwitchUserPower(long arg0, long arg1, long arg2) {
    return meetingsdkJNI.IQSUserService_SwitchUserPower(swigCPtr, this, arg0, arg1, arg2);
  }

  public boolean RecoverUserPower(long arg0, long arg1) {
    return meetingsdkJNI.IQSUserService_RecoverUserPower(swigCPtr, this, arg0, arg1);
  }

  public boolean Kickout(long arg0) {
    // The boolean reports the result of the native call for the given id.
    return meetingsdkJNI.IQSUserService_Kickout(swigCPtr, this, arg0);
  }

  public boolean UpdateUserRawData(long arg0, String arg1) {
    // The string is passed unchanged next to the user id.
    return meetingsdkJNI.IQSUserService_UpdateUserRawData(swigCPtr, this, arg0, arg1);
  }
}
