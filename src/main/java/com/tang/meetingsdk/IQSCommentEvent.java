/*
 * Extends ICommentEvent and gives it the IQSCommentEvent_SWIGUpcast address; it adds no instance
 * methods, so all event forwarding is inherited.
 */
package com.tang.meetingsdk;

public class IQSCommentEvent extends ICommentEvent {
  private transient long swigCPtr;

  protected IQSCommentEvent(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IQSCommentEvent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSCommentEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
