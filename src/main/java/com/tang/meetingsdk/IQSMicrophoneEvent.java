/*
 * Wraps a native microphone event object under IQSDeviceEvent. Each callback, when called from
 * Java, forwards its arguments and this wrapper to the matching meetingsdkJNI function.
 */
package com.tang.meetingsdk;

public class IQSMicrophoneEvent extends IQSDeviceEvent {
  private transient long swigCPtr;

  protected IQSMicrophoneEvent(long cPtr, boolean cMemoryOwn) {
    // The upcast address goes to IQSDeviceEvent, and the unconverted address stays here for the
    // callbacks.
    super(meetingsdkJNI.IQSMicrophoneEvent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSMicrophoneEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMicrophoneVolumeReport(long arg0) {
    meetingsdkJNI.IQSMicrophoneEvent_OnMicrophoneVolumeReport(swigCPtr, this, arg0);
  }

  public void OnMicrophoneRealtimeVolumeReport(long arg0) {
    meetingsdkJNI.IQSMicrophoneEvent_OnMicrophoneRealtimeVolumeReport(swigCPtr, this, arg0);
  }

  public void OnSysCurrentMicrophoneChanged(String arg0, String arg1) {
    meetingsdkJNI.IQSMicrophoneEvent_OnSysCurrentMicrophoneChanged(swigCPtr, this, arg0, arg1);
  }
}
