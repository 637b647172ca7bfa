/*
 * Base wrapper for native stream event objects, with the same address, ownership-flag and delete()
 * rules as IQSStream. OnStreamAdded and OnStreamRemoved, when called from Java, forward a stream
 * type and id to meetingsdkJNI. The subclasses for share, desktop, whiteboard and video events
 * build on this base and pass it upcast addresses.
 */
package com.tang.meetingsdk;

public class IQSStreamEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSStreamEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSStreamEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper calls delete_IQSStreamEvent. A non-owning one just has its address set
   * to 0, and repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSStreamEvent(swigCPtr);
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
    // Sets the Java flag and then reports the change through IQSStreamEvent_change_ownership.
    meetingsdkJNI.IQSStreamEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSStreamEvent_change_ownership(this, swigCPtr, true);
  }

  public void OnStreamAdded(QSStreamType arg0, long arg1) {
    // The type is sent as its swigValue, so a null QSStreamType throws NullPointerException before
    // the native call.
    meetingsdkJNI.IQSStreamEvent_OnStreamAdded(swigCPtr, this, arg0.swigValue(), arg1);
  }

  public void OnStreamRemoved(QSStreamType arg0, long arg1) {
    meetingsdkJNI.IQSStreamEvent_OnStreamRemoved(swigCPtr, this, arg0.swigValue(), arg1);
  }
}
