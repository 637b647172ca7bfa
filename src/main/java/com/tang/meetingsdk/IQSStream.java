/*
 * Base wrapper for native stream objects. It holds the address and an ownership flag, and exposes
 * the stream type, stream id and source id. delete() frees the native object only when swigCMemOwn
 * is set, and it is also reached from finalize and swigDirectorDisconnect. Subclasses pass it an
 * upcast address and keep their own address for their own calls.
 */
package com.tang.meetingsdk;

public class IQSStream {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSStream(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Idempotent: once swigCPtr is 0, later calls do nothing. The flag is cleared before
   * delete_IQSStream runs, so a repeated call never frees the object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSStream(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped first, so the delete() that follows only zeroes the address.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Sets the Java flag and then tells the native side through IQSStream_change_ownership with
    // the current address.
    swigCMemOwn = false;
    meetingsdkJNI.IQSStream_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSStream_change_ownership(this, swigCPtr, true);
  }

  public QSStreamType GetStreamType() {
    // The native int is mapped back to a QSStreamType by swigToEnum.
    return QSStreamType.swigToEnum(meetingsdkJNI.IQSStream_GetStreamType(swigCPtr, this));
  }

  public long GetStreamId() {
    return meetingsdkJNI.IQSStream_GetStreamId(swigCPtr, this);
  }

  public long GetSourceId() {
    return meetingsdkJNI.IQSStream_GetSourceId(swigCPtr, this);
  }
}
