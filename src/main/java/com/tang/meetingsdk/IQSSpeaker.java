/*
 * Extends IQSDevice with speaker controls: volume, system and app mute, loudspeaker status, sound
 * playback and volume reports. Each call is forwarded to meetingsdkJNI with this class's
 * unconverted address. The upcast address, cleanup and ownership are inherited from IQSDevice.
 */
package com.tang.meetingsdk;

public class IQSSpeaker extends IQSDevice {
  private transient long swigCPtr;

  protected IQSSpeaker(long cPtr, boolean cMemoryOwn) {
    // The upcast address goes to IQSDevice for cleanup, and the unconverted one is used by the
    // speaker calls below.
    super(meetingsdkJNI.IQSSpeaker_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSSpeaker obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long GetVolume() {
    return meetingsdkJNI.IQSSpeaker_GetVolume(swigCPtr, this);
  }

  public boolean SetVolume(long arg0) {
    return meetingsdkJNI.IQSSpeaker_SetVolume(swigCPtr, this, arg0);
  }

  public void SetSpeakerMute(boolean arg0) {
    // Returns nothing, so IsSpeakerMute is the only way to read the state back. SetSelfAppMute, by
    // contrast, reports a boolean result.
    meetingsdkJNI.IQSSpeaker_SetSpeakerMute(swigCPtr, this, arg0);
  }

  public boolean IsSpeakerMute() {
    return meetingsdkJNI.IQSSpeaker_IsSpeakerMute(swigCPtr, this);
  }

  public boolean SetSelfAppMute(boolean arg0) {
    return meetingsdkJNI.IQSSpeaker_SetSelfAppMute(swigCPtr, this, arg0);
  }

  public boolean GetSelfAppMute() {
    return meetingsdkJNI.IQSSpeaker_GetSelfAppMute(swigCPtr, this);
  }

  public String GetTopologyId() {
    return meetingsdkJNI.IQSSpeaker_GetTopologyId(swigCPtr, this);
  }

  public boolean StartRealtimeVolumeReport() {
    return meetingsdkJNI.IQSSpeaker_StartRealtimeVolumeReport(swigCPtr, this);
  }

  public boolean StopRealtimeVolumeReport() {
    return meetingsdkJNI.IQSSpeaker_StopRealtimeVolumeReport(swigCPtr, this);
  }

  public boolean StartPlaySoundVolumeReport() {
    return meetingsdkJNI.IQSSpeaker_StartPlaySoundVolumeReport(swigCPtr, this);
  }

  public boolean StopPlaySoundVolumeReport() {
    return meetingsdkJNI.IQSSpeaker_StopPlaySoundVolumeReport(swigCPtr, this);
  }

  public boolean StartPlaySound(String arg0, boolean arg1) {
    // The sound path and the flag pass through unchanged; a null String reaches the native side as
    // is.
    return meetingsdkJNI.IQSSpeaker_StartPlaySound(swigCPtr, this, arg0, arg1);
  }

  public boolean StopPlaySound() {
    return meetingsdkJNI.IQSSpeaker_StopPlaySound(swigCPtr, this);
  }

  public boolean SetLoudspeakerStatus(boolean arg0) {
    // The boolean result of this call is separate from the loudspeaker state, which is read
    // through GetLoudspeakerStatus.
    return meetingsdkJNI.IQSSpeaker_SetLoudspeakerStatus(swigCPtr, this, arg0);
  }

  public boolean GetLoudspeakerStatus(SWIGTYPE_p_bool arg0) {
    // The boolean return only reports the call's result. The status itself is reached through the
    // bool pointer wrapper passed in.
    return meetingsdkJNI.IQSSpeaker_GetLoudspeakerStatus(swigCPtr, this, SWIGTYPE_p_bool.getCPtr(arg0));
  }

  public String GetSysCurrentDevice() {
    // Returns the text the native side gives for the current system device, unchanged.
    return meetingsdkJNI.IQSSpeaker_GetSysCurrentDevice(swigCPtr, this);
  }
}
