/*
 * Wraps a native stream list. Count gives its size, and GetAt returns the element at an index as a
 * non-owning IQSStream, or null for a 0 address. Destroy hands cleanup to the native side.
 */
package com.tang.meetingsdk;

public class IQSStreamVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSStreamVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSStreamVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long Count() {
    return meetingsdkJNI.IQSStreamVector_Count(swigCPtr, this);
  }

  public IQSStream GetAt(long arg0) {
    long cPtr = meetingsdkJNI.IQSStreamVector_GetAt(swigCPtr, this, arg0);
    // Each call builds a new wrapper, so two calls for one index give different Java objects that
    // share one native address.
    return (cPtr == 0) ? null : new IQSStream(cPtr, false);
  }

  public void Destroy() {
    // Native cleanup only. swigCPtr keeps its old value afterward.
    meetingsdkJNI.IQSStreamVector_Destroy(swigCPtr, this);
  }
}
