/*
 * Java handle for a native meeting event object, with the same ownership scheme as the other
 * wrappers: swigCMemOwn decides whether delete() or finalize frees the native object, and swigCPtr
 * becomes 0 afterwards. Each On method forwards its arguments, with the stored address and this
 * instance, to meetingsdkJNI. Object arguments go over both as native addresses and as Java
 * references.
 */
package com.tang.meetingsdk;

public class IMeetingEvent {
  /**
   * True only while delete() is still responsible for freeing the native object.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address, 0 once deleted; every forwarded call sends it as it stands.
   */
  private transient long swigCPtr;

  protected IMeetingEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMeetingEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native free and the address is always zeroed, so a second call,
   * for example from finalize, is a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IMeetingEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Drops ownership first, so the following delete() detaches this wrapper without freeing the
   * object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IMeetingEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IMeetingEvent_change_ownership(this, swigCPtr, true);
  }

  /**
   * Each VariantValue is sent as its address plus the Java object; a null value becomes address 0.
   */
  public void OnPropertyChanged(String key, VariantValue oldVal, VariantValue val) {
    meetingsdkJNI.IMeetingEvent_OnPropertyChanged(swigCPtr, this, key, VariantValue.getCPtr(oldVal), oldVal, VariantValue.getCPtr(val), val);
  }

  public void OnReciveCustomMessage(long userID, String data) {
    meetingsdkJNI.IMeetingEvent_OnReciveCustomMessage(swigCPtr, this, userID, data);
  }

  public void OnConfigDataItemChanged(long key, String oldData, String data) {
    meetingsdkJNI.IMeetingEvent_OnConfigDataItemChanged(swigCPtr, this, key, oldData, data);
  }

  public void OnStartRecordResult(long result) {
    meetingsdkJNI.IMeetingEvent_OnStartRecordResult(swigCPtr, this, result);
  }

  public void OnStopRecordResult(long result) {
    meetingsdkJNI.IMeetingEvent_OnStopRecordResult(swigCPtr, this, result);
  }

  public void OnCallMCUResult(long result, String addr, String confid) {
    meetingsdkJNI.IMeetingEvent_OnCallMCUResult(swigCPtr, this, result, addr, confid);
  }

  public void OnHungupMCUResult(long result, String addr, String confid) {
    meetingsdkJNI.IMeetingEvent_OnHungupMCUResult(swigCPtr, this, result, addr, confid);
  }

  public void OnQueryConferenceContinued() {
    meetingsdkJNI.IMeetingEvent_OnQueryConferenceContinued(swigCPtr, this);
  }

  public void OnNetWorkWarning() {
    meetingsdkJNI.IMeetingEvent_OnNetWorkWarning(swigCPtr, this);
  }

  public void OnBeforeQuit() {
    meetingsdkJNI.IMeetingEvent_OnBeforeQuit(swigCPtr, this);
  }

  /**
   * reason is converted with swigValue(), so a null reason throws NullPointerException.
   */
  public void OnQuit(QuitReason reason) {
    meetingsdkJNI.IMeetingEvent_OnQuit(swigCPtr, this, reason.swigValue());
  }

  public void OnLockResource(long meetingId, String path, long lockBusiness) {
    meetingsdkJNI.IMeetingEvent_OnLockResource(swigCPtr, this, meetingId, path, lockBusiness);
  }

  public void OnUnLockResource(long meetingId, String path, long lockBusiness) {
    meetingsdkJNI.IMeetingEvent_OnUnLockResource(swigCPtr, this, meetingId, path, lockBusiness);
  }

  public void OnNetworkStats(NetworkStats stats) {
    meetingsdkJNI.IMeetingEvent_OnNetworkStats(swigCPtr, this, NetworkStats.getCPtr(stats), stats);
  }

  public void OnSettingChanged(long type, String key) {
    meetingsdkJNI.IMeetingEvent_OnSettingChanged(swigCPtr, this, type, key);
  }

  public void OnServiceStats(ServiceStats serviceStats) {
    meetingsdkJNI.IMeetingEvent_OnServiceStats(swigCPtr, this, ServiceStats.getCPtr(serviceStats), serviceStats);
  }

  /**
   * Allocates a native object owned by this instance, then connects the two through
   * IMeetingEvent_director_connect.
   */
  public IMeetingEvent() {
    this(meetingsdkJNI.new_IMeetingEvent(), true);
    meetingsdkJNI.IMeetingEvent_director_connect(this, swigCPtr, true, true);
  }

}
