/*
 * Java handle over a native meeting group, which forwards every call to meetingsdkJNI with the
 * stored native address. Service, engine, logger and meeting getters wrap the returned address in
 * a new object that does not own it, and they return null for 0. Listeners are registered per
 * channel number through AddEventListener and removed by that number alone. swigCMemOwn and
 * delete() govern whether this wrapper frees the native group, and after delete() the address is
 * 0.
 */
package com.tang.meetingsdk;

public class IMeetingGroup {
  protected transient boolean swigCMemOwn;
  /**
   * Native address; delete() sets it to 0, after which every call forwards 0.
   */
  private transient long swigCPtr;

  protected IMeetingGroup(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMeetingGroup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized. It frees the native group only when owned and clears the flag first, so calling
   * it again does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IMeetingGroup(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Releases ownership before delete(), so the object is detached but not freed.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IMeetingGroup_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IMeetingGroup_change_ownership(this, swigCPtr, true);
  }

  /**
   * The wrapper is created with ownership false; deleting it leaves the device service alive. Each
   * call builds a new wrapper.
   */
  public IQSDeviceService GetDeviceService() {
    long cPtr = meetingsdkJNI.IMeetingGroup_GetDeviceService(swigCPtr, this);
    return (cPtr == 0) ? null : new IQSDeviceService(cPtr, false);
  }

  public IAudioEngine GetAudioEngine() {
    long cPtr = meetingsdkJNI.IMeetingGroup_GetAudioEngine(swigCPtr, this);
    return (cPtr == 0) ? null : new IAudioEngine(cPtr, false);
  }

  public IVideoEngine GetVideoEngine() {
    long cPtr = meetingsdkJNI.IMeetingGroup_GetVideoEngine(swigCPtr, this);
    return (cPtr == 0) ? null : new IVideoEngine(cPtr, false);
  }

  public ILogger GetLogger() {
    long cPtr = meetingsdkJNI.IMeetingGroup_GetLogger(swigCPtr, this);
    return (cPtr == 0) ? null : new ILogger(cPtr, false);
  }

  public int setLogFile(String logFilePath) {
    return meetingsdkJNI.IMeetingGroup_setLogFile(swigCPtr, this, logFilePath);
  }

  public int setLogFilter(long filter) {
    return meetingsdkJNI.IMeetingGroup_setLogFilter(swigCPtr, this, filter);
  }

  public int setLogFileSize(long logBytes) {
    return meetingsdkJNI.IMeetingGroup_setLogFileSize(swigCPtr, this, logBytes);
  }

  public String GetVersion() {
    return meetingsdkJNI.IMeetingGroup_GetVersion(swigCPtr, this);
  }

  public long JoinMeeting(String json) {
    return meetingsdkJNI.IMeetingGroup_JoinMeeting(swigCPtr, this, json);
  }

  public long GetMeetingModuleConfigFileVersion() {
    return meetingsdkJNI.IMeetingGroup_GetMeetingModuleConfigFileVersion(swigCPtr, this);
  }

  public void UpdateMeetingModuleConfigFile(String filePath) {
    meetingsdkJNI.IMeetingGroup_UpdateMeetingModuleConfigFile(swigCPtr, this, filePath);
  }

  public boolean LoadMeetingModuleConfigFile() {
    return meetingsdkJNI.IMeetingGroup_LoadMeetingModuleConfigFile(swigCPtr, this);
  }

  /**
   * Returns null when no native meeting comes back (address 0). Otherwise it returns a new
   * IMeeting that does not own the meeting, so delete() on it never frees the meeting.
   */
  public IMeeting FindMeeting(long meetingID) {
    long cPtr = meetingsdkJNI.IMeetingGroup_FindMeeting(swigCPtr, this, meetingID);
    return (cPtr == 0) ? null : new IMeeting(cPtr, false);
  }

  public long GetMeetingCount() {
    return meetingsdkJNI.IMeetingGroup_GetMeetingCount(swigCPtr, this);
  }

  public boolean CancelMeeting(long meetingID) {
    return meetingsdkJNI.IMeetingGroup_CancelMeeting(swigCPtr, this, meetingID);
  }

  public int StartNetDetection(int count, int timeout) {
    return meetingsdkJNI.IMeetingGroup_StartNetDetection(swigCPtr, this, count, timeout);
  }

  public int EndNetDetection() {
    return meetingsdkJNI.IMeetingGroup_EndNetDetection(swigCPtr, this);
  }

  public void Destory() {
    meetingsdkJNI.IMeetingGroup_Destory(swigCPtr, this);
  }

  /**
   * The listener is passed as its native address plus the Java object; null gives address 0.
   */
  public void AddEventListener(long channel, IMeetingGroupEvent listener) {
    meetingsdkJNI.IMeetingGroup_AddEventListener(swigCPtr, this, channel, IMeetingGroupEvent.getCPtr(listener), listener);
  }

  /**
   * Only the channel is sent, so removal is by channel number and not by listener.
   */
  public void RemoveEventListener(long channel) {
    meetingsdkJNI.IMeetingGroup_RemoveEventListener(swigCPtr, this, channel);
  }

  /**
   * Wraps the returned address in a non-owning handle, or returns null for 0.
   */
  public SWIGTYPE_p_INetDetectionMgr GetNetDetectionMgr() {
    long cPtr = meetingsdkJNI.IMeetingGroup_GetNetDetectionMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_INetDetectionMgr(cPtr, false);
  }

  /**
   * Creates and owns a fresh native group, then connects it to this Java instance.
   */
  public IMeetingGroup() {
    this(meetingsdkJNI.new_IMeetingGroup(), true);
    meetingsdkJNI.IMeetingGroup_director_connect(this, swigCPtr, true, true);
  }

}
