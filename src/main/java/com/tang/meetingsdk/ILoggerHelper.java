/*
 * A small wrapper whose main use is the static Pointer2ILogger, which turns a raw native address
 * into an ILogger; unlike the other wrappers, it has no director or ownership-switching methods.
 */
package com.tang.meetingsdk;

public class ILoggerHelper {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ILoggerHelper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILoggerHelper obj) {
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
        meetingsdkJNI.delete_ILoggerHelper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static ILogger Pointer2ILogger(long Ptr) {
    // Returns null when the converted address is 0. The ILogger returned does not own the native
    // logger, so collecting it frees nothing.
    long cPtr = meetingsdkJNI.ILoggerHelper_Pointer2ILogger(Ptr);
    return (cPtr == 0) ? null : new ILogger(cPtr, false);
  }

  public ILoggerHelper() {
    this(meetingsdkJNI.new_ILoggerHelper(), true);
  }

}
