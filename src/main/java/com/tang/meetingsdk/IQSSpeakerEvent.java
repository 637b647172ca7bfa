/*
 * Wraps a native speaker event object under IQSDeviceEvent. Each callback, when called from Java,
 * forwards its arguments and this wrapper to the matching meetingsdkJNI function.
 */
package com.tang.meetingsdk;

public class IQSSpeakerEvent extends IQSDeviceEvent {
  private transient long swigCPtr;

  protected IQSSpeakerEvent(long cPtr, boolean cMemoryOwn) {
    // The upcast address goes to IQSDeviceEvent, and the unconverted one stays here for the
    // callbacks.
    super(meetingsdkJNI.IQSSpeakerEvent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSSpeakerEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnSpeakerVolumeReport(long arg0) {
    meetingsdkJNI.IQSSpeakerEvent_OnSpeakerVolumeReport(swigCPtr, this, arg0);
  }

  public void OnSpeakerRealtimeVolumeReport(long arg0) {
    meetingsdkJNI.IQSSpeakerEvent_OnSpeakerRealtimeVolumeReport(swigCPtr, this, arg0);
  }

  public void OnSysCurrentSpeakerChanged(String arg0, String arg1) {
    // Both strings are passed unchanged, in the order given.
    meetingsdkJNI.IQSSpeakerEvent_OnSysCurrentSpeakerChanged(swigCPtr, this, arg0, arg1);
  }
}
