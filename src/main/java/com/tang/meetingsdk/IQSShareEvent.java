/*
 * Adds one callback, OnRobShareStatus, on top of IQSStreamEvent and forwards it to meetingsdkJNI.
 * The superclass keeps the upcast address, and this class keeps the original.
 */
package com.tang.meetingsdk;

public class IQSShareEvent extends IQSStreamEvent {
  private transient long swigCPtr;

  protected IQSShareEvent(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IQSShareEvent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSShareEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnRobShareStatus(long arg0) {
    // Sends the single long value and this wrapper to the native implementation.
    meetingsdkJNI.IQSShareEvent_OnRobShareStatus(swigCPtr, this, arg0);
  }
}
