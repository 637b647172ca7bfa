/*
 * Java handle over a native microphone device manager. Each call is forwarded to meetingsdkJNI
 * with the stored native address and this instance. Devices are listed by index through Count and
 * GetDeviceID, and the other queries take a device id string. swigCMemOwn decides whether delete()
 * or finalize frees the native manager, and after that the address is 0.
 */
package com.tang.meetingsdk;

public class IMicrophoneDeviceMgr {
  /**
   * True while delete() must free the native manager.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address; 0 after delete(), and later calls forward that 0.
   */
  private transient long swigCPtr;

  protected IMicrophoneDeviceMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMicrophoneDeviceMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized. The flag is cleared before the native free and the address is reset in every
   * case, so only the first call can free anything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IMicrophoneDeviceMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped before delete(), which then only detaches.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IMicrophoneDeviceMgr_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IMicrophoneDeviceMgr_change_ownership(this, swigCPtr, true);
  }

  /**
   * The event object goes over as its address plus the Java object; a null event becomes 0.
   */
  public void SetEvent(IMicrophoneDeviceMgrEvent event) {
    meetingsdkJNI.IMicrophoneDeviceMgr_SetEvent(swigCPtr, this, IMicrophoneDeviceMgrEvent.getCPtr(event), event);
  }

  public long Count() {
    return meetingsdkJNI.IMicrophoneDeviceMgr_Count(swigCPtr, this);
  }

  public String GetDeviceID(long index) {
    return meetingsdkJNI.IMicrophoneDeviceMgr_GetDeviceID(swigCPtr, this, index);
  }

  public String GetTopologyId(String deviceId) {
    return meetingsdkJNI.IMicrophoneDeviceMgr_GetTopologyId(swigCPtr, this, deviceId);
  }

  public boolean FindDevice(String deviceId) {
    return meetingsdkJNI.IMicrophoneDeviceMgr_FindDevice(swigCPtr, this, deviceId);
  }

  public String GetDeviceName(String deviceId) {
    return meetingsdkJNI.IMicrophoneDeviceMgr_GetDeviceName(swigCPtr, this, deviceId);
  }

  public boolean IsOccupied(String deviceId) {
    return meetingsdkJNI.IMicrophoneDeviceMgr_IsOccupied(swigCPtr, this, deviceId);
  }

  public int GetVolume(String deviceId) {
    return meetingsdkJNI.IMicrophoneDeviceMgr_GetVolume(swigCPtr, this, deviceId);
  }

  public boolean SetVolume(String deviceId, long volume) {
    return meetingsdkJNI.IMicrophoneDeviceMgr_SetVolume(swigCPtr, this, deviceId, volume);
  }

  public boolean ResetDefaultDevice() {
    return meetingsdkJNI.IMicrophoneDeviceMgr_ResetDefaultDevice(swigCPtr, this);
  }

  public boolean SetDefaultDevice(String deviceId) {
    return meetingsdkJNI.IMicrophoneDeviceMgr_SetDefaultDevice(swigCPtr, this, deviceId);
  }

  public String GetCurrentDevice() {
    return meetingsdkJNI.IMicrophoneDeviceMgr_GetCurrentDevice(swigCPtr, this);
  }

  public void Destory() {
    meetingsdkJNI.IMicrophoneDeviceMgr_Destory(swigCPtr, this);
  }

  /**
   * Unlike the event setters, only the native address is passed, and a null wrapper gives 0.
   */
  public void SetVoeBase(SWIGTYPE_p_VoEBase p_voice) {
    meetingsdkJNI.IMicrophoneDeviceMgr_SetVoeBase(swigCPtr, this, SWIGTYPE_p_VoEBase.getCPtr(p_voice));
  }

  public boolean IsStereoMix(String deviceId) {
    return meetingsdkJNI.IMicrophoneDeviceMgr_IsStereoMix(swigCPtr, this, deviceId);
  }

  public String GetSysCurrentDevice() {
    return meetingsdkJNI.IMicrophoneDeviceMgr_GetSysCurrentDevice(swigCPtr, this);
  }

  /**
   * Allocates a native manager owned by this wrapper, then connects it to this Java instance.
   */
  public IMicrophoneDeviceMgr() {
    this(meetingsdkJNI.new_IMicrophoneDeviceMgr(), true);
    meetingsdkJNI.IMicrophoneDeviceMgr_director_connect(this, swigCPtr, true, true);
  }

}
