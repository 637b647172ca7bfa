/*
 * Wraps a native chat manager by its address, with the same lifetime rule as the other wrappers:
 * delete frees the native object only while swigCMemOwn is set. SetEvent hands an IChatMgrEvent to
 * native code, and the send and save methods forward their arguments together with the stored
 * address.
 */
package com.tang.meetingsdk;

public class IChatMgr {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IChatMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IChatMgr obj) {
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
        meetingsdkJNI.delete_IChatMgr(swigCPtr);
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
    meetingsdkJNI.IChatMgr_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IChatMgr_change_ownership(this, swigCPtr, true);
  }

  /**
   * Passes both the event's address (0 for null) and the event object itself.
   */
  public void SetEvent(IChatMgrEvent event) {
    meetingsdkJNI.IChatMgr_SetEvent(swigCPtr, this, IChatMgrEvent.getCPtr(event), event);
  }

  public boolean SendMessage(String peerid, SWIGTYPE_p_wchar_t msg) {
    // msg is an opaque native wide-character pointer, unlike SendCustomMessage, which takes a Java
    // String.
    return meetingsdkJNI.IChatMgr_SendMessage(swigCPtr, this, peerid, SWIGTYPE_p_wchar_t.getCPtr(msg));
  }

  public boolean SendCustomMessage(String peerid, String msg) {
    return meetingsdkJNI.IChatMgr_SendCustomMessage(swigCPtr, this, peerid, msg);
  }

  public boolean SaveMessages(String fileName, long type) {
    return meetingsdkJNI.IChatMgr_SaveMessages(swigCPtr, this, fileName, type);
  }

  public IChatMgr() {
    // Creates an owned native manager, then connects the director once swigCPtr is set.
    this(meetingsdkJNI.new_IChatMgr(), true);
    meetingsdkJNI.IChatMgr_director_connect(this, swigCPtr, true, true);
  }

}
