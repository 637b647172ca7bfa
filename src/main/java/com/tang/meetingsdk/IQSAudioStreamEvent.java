/*
 * Receives audio stream results on top of the base stream event proxy: call outcomes, tone and
 * hear-in-mute toggles, system sound sharing, microphone access, mixing state and local
 * statistics. Native code reaches overrides through the director link that the public constructor
 * sets up. Calling an On* method directly forwards it to the native implementation. Ownership and
 * deletion work on two levels, as in the stream proxy, with this level's pointer cleared before
 * the base's.
 */
package com.tang.meetingsdk;

public class IQSAudioStreamEvent extends IQSStreamEvent {
  private transient long swigCPtr;

  protected IQSAudioStreamEvent(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IQSAudioStreamEvent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSAudioStreamEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clearing the flag before super.delete stops the base class from freeing the same native object
   * a second time.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSAudioStreamEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  @Override
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSAudioStreamEvent_change_ownership(this, swigCPtr, false);
  }

  @Override
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSAudioStreamEvent_change_ownership(this, swigCPtr, true);
  }

  public void OnCallSuccess(String phoneID) {
    meetingsdkJNI.IQSAudioStreamEvent_OnCallSuccess(swigCPtr, this, phoneID);
  }

  public void OnCallFailed(String phoneID, long reason) {
    meetingsdkJNI.IQSAudioStreamEvent_OnCallFailed(swigCPtr, this, phoneID, reason);
  }

  public void OnEnableHearInMuteResult(long result, boolean enable) {
    meetingsdkJNI.IQSAudioStreamEvent_OnEnableHearInMuteResult(swigCPtr, this, result, enable);
  }

  public void OnEnableBroadcastToneResult(long result, boolean enable) {
    meetingsdkJNI.IQSAudioStreamEvent_OnEnableBroadcastToneResult(swigCPtr, this, result, enable);
  }

  public void OnSetPhoneUserHandUpStatus(long status) {
    meetingsdkJNI.IQSAudioStreamEvent_OnSetPhoneUserHandUpStatus(swigCPtr, this, status);
  }

  public void OnShareSystemSound(int error) {
    meetingsdkJNI.IQSAudioStreamEvent_OnShareSystemSound(swigCPtr, this, error);
  }

  public void OnMicrophoneAccess(int error) {
    meetingsdkJNI.IQSAudioStreamEvent_OnMicrophoneAccess(swigCPtr, this, error);
  }

  /**
   * Both enums cross JNI as their integer swigValue. A null state or error throws
   * NullPointerException before anything is forwarded.
   */
  public void OnAudioMixingStateChanged(TANG_AUDIO_MIXING_STATE_TYPE state, TANG_AUDIO_MIXING_ERROR_TYPE error) {
    meetingsdkJNI.IQSAudioStreamEvent_OnAudioMixingStateChanged(swigCPtr, this, state.swigValue(), error.swigValue());
  }

  /**
   * The stats proxy goes across with its pointer so it stays reachable during the call. A null
   * stats object is sent as pointer 0.
   */
  public void OnLocalAudioStats(AudioSendRecvStats stats) {
    meetingsdkJNI.IQSAudioStreamEvent_OnLocalAudioStats(swigCPtr, this, AudioSendRecvStats.getCPtr(stats), stats);
  }

  /**
   * The native object is created and owned before director_connect registers this instance, since
   * the connect call needs the pointer.
   */
  public IQSAudioStreamEvent() {
    this(meetingsdkJNI.new_IQSAudioStreamEvent(), true);
    meetingsdkJNI.IQSAudioStreamEvent_director_connect(this, swigCPtr, true, true);
  }



}
