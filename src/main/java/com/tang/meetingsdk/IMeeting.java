/*
 * Wraps a native meeting object behind a Java handle. Each instance keeps the native address in
 * swigCPtr and forwards every public call, with that address and itself, to a static method of
 * meetingsdkJNI. swigCMemOwn decides whether delete(), called directly or from finalize, frees the
 * native object; afterwards the address is 0. The service getters return new wrappers that do not
 * own their objects, or null when the native side returns 0.
 */
package com.tang.meetingsdk;

public class IMeeting {
  /**
   * When true, delete() frees the native object; it is cleared before that free, so a repeated
   * delete() does not free it twice.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the wrapped object, set to 0 by delete(); the methods below pass it on
   * without checking it.
   */
  private transient long swigCPtr;

  protected IMeeting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this object to native calls; a null argument becomes address 0.
   */
  protected static long getCPtr(IMeeting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets garbage collection release an owned native object that was never deleted explicitly.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that finalize and an explicit call cannot both free the object. The address is
   * zeroed even when the wrapper does not own the object, so any later call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IMeeting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped first, so the following delete() only zeroes the address and leaves the
   * native object alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * The Java flag and the native side are both told to stop owning; swigTakeOwnership below does
   * the reverse with true.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IMeeting_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IMeeting_change_ownership(this, swigCPtr, true);
  }

  /**
   * Passes both the listener's native address and the Java object; a null listener is sent as
   * address 0.
   */
  public void SetEventListener(IMeetingEvent event) {
    meetingsdkJNI.IMeeting_SetEventListener(swigCPtr, this, IMeetingEvent.getCPtr(event), event);
  }

  public long ID() {
    return meetingsdkJNI.IMeeting_ID(swigCPtr, this);
  }

  public boolean Lock() {
    return meetingsdkJNI.IMeeting_Lock(swigCPtr, this);
  }

  public boolean Unlock() {
    return meetingsdkJNI.IMeeting_Unlock(swigCPtr, this);
  }

  /**
   * p_data goes over as its native address (0 when null), next to size and the string data.
   */
  public boolean SendCustomMessage(SWIGTYPE_p_unsigned_int p_data, long size, String data) {
    return meetingsdkJNI.IMeeting_SendCustomMessage(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(p_data), size, data);
  }

  public boolean SetConfigDataItem(long key, String data) {
    return meetingsdkJNI.IMeeting_SetConfigDataItem(swigCPtr, this, key, data);
  }

  public String GetConfigDataItem(long key) {
    return meetingsdkJNI.IMeeting_GetConfigDataItem(swigCPtr, this, key);
  }

  public boolean StartRecord() {
    return meetingsdkJNI.IMeeting_StartRecord(swigCPtr, this);
  }

  public boolean StopRecord() {
    return meetingsdkJNI.IMeeting_StopRecord(swigCPtr, this);
  }

  public boolean QueryRecordTime() {
    return meetingsdkJNI.IMeeting_QueryRecordTime(swigCPtr, this);
  }

  public boolean SetRecordPassword(String recordPassword) {
    return meetingsdkJNI.IMeeting_SetRecordPassword(swigCPtr, this, recordPassword);
  }

  public boolean StartLive(String livingUrl, String liveName) {
    return meetingsdkJNI.IMeeting_StartLive(swigCPtr, this, livingUrl, liveName);
  }

  public boolean StopLive() {
    return meetingsdkJNI.IMeeting_StopLive(swigCPtr, this);
  }

  public boolean GetLiveStatus() {
    return meetingsdkJNI.IMeeting_GetLiveStatus(swigCPtr, this);
  }

  public boolean ChangeLiveLayout(String json) {
    return meetingsdkJNI.IMeeting_ChangeLiveLayout(swigCPtr, this, json);
  }

  public boolean CallMCU(String addr) {
    return meetingsdkJNI.IMeeting_CallMCU(swigCPtr, this, addr);
  }

  public boolean HungupMCU(String addr) {
    return meetingsdkJNI.IMeeting_HungupMCU(swigCPtr, this, addr);
  }

  public boolean SetConferenceContinued(boolean isContinued) {
    return meetingsdkJNI.IMeeting_SetConferenceContinued(swigCPtr, this, isContinued);
  }

  public void SetIsCommentConfigOpen(boolean isOpen) {
    meetingsdkJNI.IMeeting_SetIsCommentConfigOpen(swigCPtr, this, isOpen);
  }

  public boolean GetIsCommentConfigOpen() {
    return meetingsdkJNI.IMeeting_GetIsCommentConfigOpen(swigCPtr, this);
  }

  public boolean GetPropertyValue(String key, VariantValue val) {
    return meetingsdkJNI.IMeeting_GetPropertyValue(swigCPtr, this, key, VariantValue.getCPtr(val), val);
  }

  /**
   * Deleting the returned wrapper never frees the service, because it is built with ownership
   * false. Each call builds a new wrapper, and the same applies to GetUserService and GetChatMgr.
   */
  public IQSStreamService GetStreamService() {
    long cPtr = meetingsdkJNI.IMeeting_GetStreamService(swigCPtr, this);
    return (cPtr == 0) ? null : new IQSStreamService(cPtr, false);
  }

  public IQSUserService GetUserService() {
    long cPtr = meetingsdkJNI.IMeeting_GetUserService(swigCPtr, this);
    return (cPtr == 0) ? null : new IQSUserService(cPtr, false);
  }

  public IChatMgr GetChatMgr() {
    long cPtr = meetingsdkJNI.IMeeting_GetChatMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new IChatMgr(cPtr, false);
  }

  public boolean Reconnect() {
    return meetingsdkJNI.IMeeting_Reconnect(swigCPtr, this);
  }

  public boolean Quit() {
    return meetingsdkJNI.IMeeting_Quit(swigCPtr, this);
  }

  public boolean Terminate() {
    return meetingsdkJNI.IMeeting_Terminate(swigCPtr, this);
  }

  public void LockResource(String path, long lockType) {
    meetingsdkJNI.IMeeting_LockResource(swigCPtr, this, path, lockType);
  }

  public void UnLockResource(String path) {
    meetingsdkJNI.IMeeting_UnLockResource(swigCPtr, this, path);
  }

  public boolean Release() {
    return meetingsdkJNI.IMeeting_Release(swigCPtr, this);
  }

  public boolean UpdateUserCustomStr(String customStr) {
    return meetingsdkJNI.IMeeting_UpdateUserCustomStr(swigCPtr, this, customStr);
  }

  public String GetSetting() {
    return meetingsdkJNI.IMeeting_GetSetting(swigCPtr, this);
  }

  public boolean UpdateSetting(String key, String val) {
    return meetingsdkJNI.IMeeting_UpdateSetting(swigCPtr, this, key, val);
  }

  /**
   * The enum is sent as its integer swigValue(); a null role throws NullPointerException before
   * any native call.
   */
  public void SetClientRole(TANG_CLIENT_ROLE clientRole) {
    meetingsdkJNI.IMeeting_SetClientRole(swigCPtr, this, clientRole.swigValue());
  }

  /**
   * Creates a native object owned by this wrapper, then connects it to this Java instance with
   * both flags set to true.
   */
  public IMeeting() {
    this(meetingsdkJNI.new_IMeeting(), true);
    meetingsdkJNI.IMeeting_director_connect(this, swigCPtr, true, true);
  }

}
