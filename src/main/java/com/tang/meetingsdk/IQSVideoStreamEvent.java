/*
 * Wraps a native video-stream event object under IQSStreamEvent. Each callback, when called from
 * Java, forwards its arguments and this wrapper to a matching meetingsdkJNI function. These cover
 * share and view start and stop, resolution changes, hardware assignment and carousel results,
 * first local frame, and share and view statistics.
 */
package com.tang.meetingsdk;

public class IQSVideoStreamEvent extends IQSStreamEvent {
  private transient long swigCPtr;

  protected IQSVideoStreamEvent(long cPtr, boolean cMemoryOwn) {
    // The upcast address goes to IQSStreamEvent, and the unconverted one is kept for these
    // callbacks.
    super(meetingsdkJNI.IQSVideoStreamEvent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSVideoStreamEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnVideoShareStarted(String arg0, long arg1, boolean arg2) {
    // The string, long and flag are forwarded in order, with no checks on this side.
    meetingsdkJNI.IQSVideoStreamEvent_OnVideoShareStarted(swigCPtr, this, arg0, arg1, arg2);
  }

  public void OnVideoShareStopped(long arg0, boolean arg1) {
    meetingsdkJNI.IQSVideoStreamEvent_OnVideoShareStopped(swigCPtr, this, arg0, arg1);
  }

  public void OnViewResolutionChangedResult(long arg0, boolean arg1) {
    meetingsdkJNI.IQSVideoStreamEvent_OnViewResolutionChangedResult(swigCPtr, this, arg0, arg1);
  }

  public void OnVideoViewStarted(long arg0, boolean arg1) {
    meetingsdkJNI.IQSVideoStreamEvent_OnVideoViewStarted(swigCPtr, this, arg0, arg1);
  }

  public void OnAssignVideoToHardwareResult(long arg0, long arg1) {
    // Pairs with IQSStreamService.AssignVideoToHardware; both longs are passed through unchanged.
    meetingsdkJNI.IQSVideoStreamEvent_OnAssignVideoToHardwareResult(swigCPtr, this, arg0, arg1);
  }

  public void OnQueryVideoAssignedToHardwareResult(long arg0, long arg1) {
    meetingsdkJNI.IQSVideoStreamEvent_OnQueryVideoAssignedToHardwareResult(swigCPtr, this, arg0, arg1);
  }

  public void OnStartCarouselResult(long arg0) {
    meetingsdkJNI.IQSVideoStreamEvent_OnStartCarouselResult(swigCPtr, this, arg0);
  }

  public void OnStopCarouselResult(long arg0) {
    meetingsdkJNI.IQSVideoStreamEvent_OnStopCarouselResult(swigCPtr, this, arg0);
  }

  public void OnQueryCarouselStatusResult(long arg0, long arg1) {
    meetingsdkJNI.IQSVideoStreamEvent_OnQueryCarouselStatusResult(swigCPtr, this, arg0, arg1);
  }

  public void OnFirstLocalVideoFrame(long arg0, boolean arg1) {
    meetingsdkJNI.IQSVideoStreamEvent_OnFirstLocalVideoFrame(swigCPtr, this, arg0, arg1);
  }

  public void OnShareResolutionChanged(long arg0) {
    meetingsdkJNI.IQSVideoStreamEvent_OnShareResolutionChanged(swigCPtr, this, arg0);
  }

  public void OnShareStats(VideoShareStats arg0) {
    // The stats object is sent as its address and as the object, so it stays reachable during the
    // call.
    meetingsdkJNI.IQSVideoStreamEvent_OnShareStats(swigCPtr, this, VideoShareStats.getCPtr(arg0), arg0);
  }

  public void OnViewStats(VideoViewStats arg0) {
    // Same pattern as OnShareStats; a null VideoViewStats becomes address 0.
    meetingsdkJNI.IQSVideoStreamEvent_OnViewStats(swigCPtr, this, VideoViewStats.getCPtr(arg0), arg0);
  }
}
