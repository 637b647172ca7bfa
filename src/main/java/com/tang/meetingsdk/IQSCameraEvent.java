/*
 * Extends IQSDeviceEvent through the IQSCameraEvent_SWIGUpcast address; OnCameraPreviewStarted has
 * an empty body, so it does nothing unless a subclass overrides it.
 */
package com.tang.meetingsdk;

public class IQSCameraEvent extends IQSDeviceEvent {
  private transient long swigCPtr;

  protected IQSCameraEvent(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IQSCameraEvent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSCameraEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCameraPreviewStarted(String arg0) {

  }
}
