/*
 * Wraps a native speaker device manager covering device enumeration by index, lookup by device id,
 * volume and mute control, and default device selection. It also registers an event handler, and
 * each call forwards this object's native pointer. Devices are counted with Count and read by
 * index with GetDeviceID; the other queries take that id string. The wrapper owns the native
 * object when created through the public constructor. It frees that object on delete or
 * finalization unless ownership was released.
 */
package com.tang.meetingsdk;

public class ISpeakerDeviceMgr {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ISpeakerDeviceMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISpeakerDeviceMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native delete, so a second call from finalize skips
   * freeing. The pointer is zeroed either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_ISpeakerDeviceMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.ISpeakerDeviceMgr_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.ISpeakerDeviceMgr_change_ownership(this, swigCPtr, true);
  }

  /**
   * The event wrapper is passed as both its native pointer and the Java object; a null event is
   * sent as pointer zero.
   */
  public void SetEvent(ISpeakerDeviceMgrEvent event) {
    meetingsdkJNI.ISpeakerDeviceMgr_SetEvent(swigCPtr, this, ISpeakerDeviceMgrEvent.getCPtr(event), event);
  }

  public long Count() {
    return meetingsdkJNI.ISpeakerDeviceMgr_Count(swigCPtr, this);
  }

  public String GetDeviceID(long index) {
    return meetingsdkJNI.ISpeakerDeviceMgr_GetDeviceID(swigCPtr, this, index);
  }

  public String GetTopologyId(String id) {
    return meetingsdkJNI.ISpeakerDeviceMgr_GetTopologyId(swigCPtr, this, id);
  }

  public boolean FindDevice(String id) {
    return meetingsdkJNI.ISpeakerDeviceMgr_FindDevice(swigCPtr, this, id);
  }

  public String GetDeviceName(String id) {
    return meetingsdkJNI.ISpeakerDeviceMgr_GetDeviceName(swigCPtr, this, id);
  }

  public boolean IsOccupied(String id) {
    return meetingsdkJNI.ISpeakerDeviceMgr_IsOccupied(swigCPtr, this, id);
  }

  public int GetVolume(String id) {
    return meetingsdkJNI.ISpeakerDeviceMgr_GetVolume(swigCPtr, this, id);
  }

  public boolean SetVolume(String id, long level) {
    return meetingsdkJNI.ISpeakerDeviceMgr_SetVolume(swigCPtr, this, id, level);
  }

  public boolean SetSelfAppMute(boolean bEnable) {
    return meetingsdkJNI.ISpeakerDeviceMgr_SetSelfAppMute(swigCPtr, this, bEnable);
  }

  public boolean GetSelfAppMute() {
    return meetingsdkJNI.ISpeakerDeviceMgr_GetSelfAppMute(swigCPtr, this);
  }

  public boolean ResetDefaultDevice() {
    return meetingsdkJNI.ISpeakerDeviceMgr_ResetDefaultDevice(swigCPtr, this);
  }

  public boolean SetDefaultDevice(String id) {
    return meetingsdkJNI.ISpeakerDeviceMgr_SetDefaultDevice(swigCPtr, this, id);
  }

  public String GetCurrentDevice() {
    return meetingsdkJNI.ISpeakerDeviceMgr_GetCurrentDevice(swigCPtr, this);
  }

  public String GetSysCurrentDevice() {
    return meetingsdkJNI.ISpeakerDeviceMgr_GetSysCurrentDevice(swigCPtr, this);
  }

  /**
   * Destory is a native call separate from delete. It leaves swigCPtr and the ownership flag as
   * they are, so a later delete or finalize still acts on the same pointer.
   */
  public void Destory() {
    meetingsdkJNI.ISpeakerDeviceMgr_Destory(swigCPtr, this);
  }

  /**
   * The engine base is passed only as a raw pointer; a null wrapper becomes zero.
   */
  public void SetVoeBase(SWIGTYPE_p_VoEBase base) {
    meetingsdkJNI.ISpeakerDeviceMgr_SetVoeBase(swigCPtr, this, SWIGTYPE_p_VoEBase.getCPtr(base));
  }

  /**
   * Creates an owned native object, then connects it as a director using the pointer just stored.
   */
  public ISpeakerDeviceMgr() {
    this(meetingsdkJNI.new_ISpeakerDeviceMgr(), true);
    meetingsdkJNI.ISpeakerDeviceMgr_director_connect(this, swigCPtr, true, true);
  }

}
