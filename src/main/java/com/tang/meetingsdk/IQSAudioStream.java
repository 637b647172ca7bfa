/*
 * Wraps a native audio stream and adds VoIP, phone dial-out, muting, audio mixing and external
 * audio input on top of the base stream proxy. Each operation passes this object's native pointer
 * and itself to meetingsdkJNI and returns the native result unchanged. No Java-side state is kept
 * beyond the pointer. The constructor keeps the raw pointer and hands an upcast pointer to the
 * superclass, so the two levels hold separate pointers to one native object, and delete clears
 * this level before the base level.
 */
package com.tang.meetingsdk;

public class IQSAudioStream extends IQSStream {
  /**
   * Pointer for this class's view of the native object. The superclass keeps its own upcast
   * pointer, whose value can differ.
   */
  private transient long swigCPtr;

  protected IQSAudioStream(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast pointer and the ownership flag, while this level keeps the
    // unadjusted pointer for its own calls.
    super(meetingsdkJNI.IQSAudioStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSAudioStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees through this class's native destructor when owned, then clears the shared flag before
   * super.delete. The base then sees no ownership and only zeroes its own pointer instead of
   * freeing a second time.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSAudioStream(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Ownership is dropped before delete, so both pointers are cleared but the native object is not
   * freed from here.
   */
  @Override
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  @Override
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSAudioStream_change_ownership(this, swigCPtr, false);
  }

  @Override
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSAudioStream_change_ownership(this, swigCPtr, true);
  }

  public boolean StartVoip() {
    return meetingsdkJNI.IQSAudioStream_StartVoip(swigCPtr, this);
  }

  public boolean StopVoip() {
    return meetingsdkJNI.IQSAudioStream_StopVoip(swigCPtr, this);
  }

  public boolean StartShareSystemSound(String source) {
    return meetingsdkJNI.IQSAudioStream_StartShareSystemSound__SWIG_0(swigCPtr, this, source);
  }

  /**
   * Calls a separate native entry point that takes no source, rather than passing a null string.
   */
  public boolean StartShareSystemSound() {
    return meetingsdkJNI.IQSAudioStream_StartShareSystemSound__SWIG_1(swigCPtr, this);
  }

  public boolean StopShareSystemSound() {
    return meetingsdkJNI.IQSAudioStream_StopShareSystemSound(swigCPtr, this);
  }

  public boolean KeepAlive(boolean keep) {
    return meetingsdkJNI.IQSAudioStream_KeepAlive(swigCPtr, this, keep);
  }

  /**
   * The list proxy is passed along with its pointer so it stays reachable for the whole call and
   * its finalizer cannot free the native list mid-call. A null list goes across as pointer 0.
   */
  public boolean Call(IPhoneInfoList ilist) {
    return meetingsdkJNI.IQSAudioStream_Call(swigCPtr, this, IPhoneInfoList.getCPtr(ilist), ilist);
  }

  public boolean Hangup(IPhoneInfoList ilist, boolean keep) {
    return meetingsdkJNI.IQSAudioStream_Hangup(swigCPtr, this, IPhoneInfoList.getCPtr(ilist), ilist, keep);
  }

  public boolean EnableBroadcastTone(boolean to) {
    return meetingsdkJNI.IQSAudioStream_EnableBroadcastTone(swigCPtr, this, to);
  }

  public boolean EnableHearInMute(boolean to) {
    return meetingsdkJNI.IQSAudioStream_EnableHearInMute(swigCPtr, this, to);
  }

  public boolean BindPhoneToDataUser(long phoneUserID, long dataUserID) {
    return meetingsdkJNI.IQSAudioStream_BindPhoneToDataUser(swigCPtr, this, phoneUserID, dataUserID);
  }

  public boolean UpdatePhoneUserName(long phoneUserID, String name) {
    return meetingsdkJNI.IQSAudioStream_UpdatePhoneUserName(swigCPtr, this, phoneUserID, name);
  }

  public boolean GetVoiceInfo(String info, VariantValue value) {
    return meetingsdkJNI.IQSAudioStream_GetVoiceInfo(swigCPtr, this, info, VariantValue.getCPtr(value), value);
  }

  public boolean MuteAll() {
    return meetingsdkJNI.IQSAudioStream_MuteAll(swigCPtr, this);
  }

  public boolean UnmuteAll() {
    return meetingsdkJNI.IQSAudioStream_UnmuteAll(swigCPtr, this);
  }

  /**
   * uids is an opaque native pointer wrapper whose contents cannot be built or read from Java,
   * only passed through.
   */
  public boolean MuteUser(SWIGTYPE_p_unsigned_int uids, long callbackID) {
    return meetingsdkJNI.IQSAudioStream_MuteUser(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(uids), callbackID);
  }

  public boolean UnmuteUser(SWIGTYPE_p_unsigned_int uids, long callbackID) {
    return meetingsdkJNI.IQSAudioStream_UnmuteUser(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(uids), callbackID);
  }

  public boolean EnablePhoneUserHandUpSupport(boolean enable) {
    return meetingsdkJNI.IQSAudioStream_EnablePhoneUserHandUpSupport(swigCPtr, this, enable);
  }

  public boolean UpdateAudioDeviceInfo() {
    return meetingsdkJNI.IQSAudioStream_UpdateAudioDeviceInfo(swigCPtr, this);
  }

  public boolean IncomingPhoneCallStatusChanged(long phoneUserID) {
    return meetingsdkJNI.IQSAudioStream_IncomingPhoneCallStatusChanged(swigCPtr, this, phoneUserID);
  }

  /**
   * This returns nothing, so unlike most operations here the caller gets no result back.
   */
  public void MuteRemoteAudio(boolean mute) {
    meetingsdkJNI.IQSAudioStream_MuteRemoteAudio(swigCPtr, this, mute);
  }

  public boolean StartAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
    return meetingsdkJNI.IQSAudioStream_StartAudioMixing(swigCPtr, this, filePath, loopback, replace, cycle);
  }

  public boolean StopAudioMixing() {
    return meetingsdkJNI.IQSAudioStream_StopAudioMixing(swigCPtr, this);
  }

  public boolean PauseAudioMixing() {
    return meetingsdkJNI.IQSAudioStream_PauseAudioMixing(swigCPtr, this);
  }

  public boolean ResumeAudioMixing() {
    return meetingsdkJNI.IQSAudioStream_ResumeAudioMixing(swigCPtr, this);
  }

  public boolean AdjustAudioMixingVolume(int volume) {
    return meetingsdkJNI.IQSAudioStream_AdjustAudioMixingVolume(swigCPtr, this, volume);
  }

  public int GetAudioMixingDuration() {
    return meetingsdkJNI.IQSAudioStream_GetAudioMixingDuration(swigCPtr, this);
  }

  public int GetAudioMixingCurrentPosition() {
    return meetingsdkJNI.IQSAudioStream_GetAudioMixingCurrentPosition(swigCPtr, this);
  }

  public boolean SetAudioMixingPosition(int pos) {
    return meetingsdkJNI.IQSAudioStream_SetAudioMixingPosition(swigCPtr, this, pos);
  }

  public boolean EnableExternalAudioSource(boolean enable) {
    return meetingsdkJNI.IQSAudioStream_EnableExternalAudioSource(swigCPtr, this, enable);
  }

  /**
   * The sample array and its length are separate arguments, and len is passed as given without
   * being checked against frame.length here.
   */
  public boolean PushExternalAudioFrame(short[] frame, int len, int samplerate, int channel) {
    return meetingsdkJNI.IQSAudioStream_PushExternalAudioFrame(swigCPtr, this, frame, len, samplerate, channel);
  }

  public boolean EnableHearUser(boolean enable, long userid) {
    return meetingsdkJNI.IQSAudioStream_EnableHearUser(swigCPtr, this, enable, userid);
  }

  public boolean DisableHearUsers(SWIGTYPE_p_unsigned_int userids, long count, boolean enable) {
    return meetingsdkJNI.IQSAudioStream_DisableHearUsers(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(userids), count, enable);
  }

  public int SetAudioMixingPlaybackSpeed(int speed) {
    return meetingsdkJNI.IQSAudioStream_SetAudioMixingPlaybackSpeed(swigCPtr, this, speed);
  }

  /**
   * The native object is created and owned first, because director_connect needs the pointer that
   * this(...) has just set.
   */
  public IQSAudioStream() {
    this(meetingsdkJNI.new_IQSAudioStream(), true);
    meetingsdkJNI.IQSAudioStream_director_connect(this, swigCPtr, true, true);
  }



}
