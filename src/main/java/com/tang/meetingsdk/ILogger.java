/*
 * Sends log text to a native logger at four levels: Debug, Error, Info and Warning each pass the
 * message with this wrapper's address to their own meetingsdkJNI entry, with no filtering in Java.
 */
package com.tang.meetingsdk;

public class ILogger {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ILogger(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILogger obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  public void Debug(String msg) {
    meetingsdkJNI.ILogger_Debug(swigCPtr, this, msg);
  }

  public void Error(String msg) {
    meetingsdkJNI.ILogger_Error(swigCPtr, this, msg);
  }

  public void Info(String msg) {
    meetingsdkJNI.ILogger_Info(swigCPtr, this, msg);
  }

  public void Warning(String msg) {
    meetingsdkJNI.ILogger_Warning(swigCPtr, this, msg);
  }
}
