/*
 * Extends IQSDevice with microphone controls: volume, automatic gain, mute, stereo-mix check and
 * system-device queries. The supported calls are forwarded to meetingsdkJNI with this class's
 * unconverted address. The upcast address, cleanup and ownership all live in IQSDevice.
 */
package com.tang.meetingsdk;

public class IQSMicrophone extends IQSDevice {
  private transient long swigCPtr;

  protected IQSMicrophone(long cPtr, boolean cMemoryOwn) {
    // IQSDevice gets the upcast address and the ownership flag, while the original address stays
    // here for microphone calls.
    super(meetingsdkJNI.IQSMicrophone_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSMicrophone obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long GetVolume() {
    // The volume comes back as a Java long, with no range check on this side.
    return meetingsdkJNI.IQSMicrophone_GetVolume(swigCPtr, this);
  }

  public boolean SetVolume(long arg0) {
    return meetingsdkJNI.IQSMicrophone_SetVolume(swigCPtr, this, arg0);
  }

  public String GetTopologyId() {
    return meetingsdkJNI.IQSMicrophone_GetTopologyId(swigCPtr, this);
  }

  public boolean StartRealtimeVolumeReport(boolean arg0) {
    throw new UnsupportedOperationException("StartRealtimeVolumeReport has no native entry point");
  }

  public boolean StartRealtimeVolumeReport() {
    throw new UnsupportedOperationException("StartRealtimeVolumeReport has no native entry point");
  }

  public boolean StopRealtimeVolumeReport() {
    return meetingsdkJNI.IQSMicrophone_StopRealtimeVolumeReport(swigCPtr, this);
  }

  public boolean IsAGCEnable() {
    return meetingsdkJNI.IQSMicrophone_IsAGCEnable(swigCPtr, this);
  }

  public boolean EnableAGC(boolean arg0) {
    return meetingsdkJNI.IQSMicrophone_EnableAGC(swigCPtr, this, arg0);
  }

  public boolean IsStereoMix() {
    return meetingsdkJNI.IQSMicrophone_IsStereoMix(swigCPtr, this);
  }

  public void SetMicrophoneMute(boolean arg0) {
    // Returns nothing, so the current state can only be read back through IsMicrophoneMute.
    meetingsdkJNI.IQSMicrophone_SetMicrophoneMute(swigCPtr, this, arg0);
  }

  public boolean IsMicrophoneMute() {
    return meetingsdkJNI.IQSMicrophone_IsMicrophoneMute(swigCPtr, this);
  }

  public String GetSysCurrentDevice() {
    // Returns the text the native side gives for the current system device, unchanged.
    return meetingsdkJNI.IQSMicrophone_GetSysCurrentDevice(swigCPtr, this);
  }
}
