/*
 * Receives chat messages. Each On method forwards to the native implementation with the message's
 * address and the message object, and a subclass can override these methods. The public
 * constructor allocates an owned native object and connects the director, which lets native calls
 * reach such overrides. delete and the ownership methods follow the usual owned and non-owned
 * rule.
 */
package com.tang.meetingsdk;

public class IChatMgrEvent {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IChatMgrEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IChatMgrEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IChatMgrEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IChatMgrEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IChatMgrEvent_change_ownership(this, swigCPtr, true);
  }

  public void OnRecvChatMessage(IChatMessage chatMessage) {
    // A null chatMessage is passed as address 0.
    meetingsdkJNI.IChatMgrEvent_OnRecvChatMessage(swigCPtr, this, IChatMessage.getCPtr(chatMessage), chatMessage);
  }

  public void OnRecvChatCustomMsg(IChatMessage chatMessage) {
    meetingsdkJNI.IChatMgrEvent_OnRecvChatCustomMsg(swigCPtr, this, IChatMessage.getCPtr(chatMessage), chatMessage);
  }

  public IChatMgrEvent() {
    this(meetingsdkJNI.new_IChatMgrEvent(), true);
    meetingsdkJNI.IChatMgrEvent_director_connect(this, swigCPtr, true, true);
  }

}
