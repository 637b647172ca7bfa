/*
 * Wraps one native engine-parameter object behind a long handle. Each call goes through xdfsdkJNI
 * with both the handle and this wrapper. delete, called directly or from finalize, frees the
 * native object once, and only when this wrapper owns it.
 */
package com.tang.xdf;

public class IRtcEngineParameter {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IRtcEngineParameter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRtcEngineParameter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Idempotent: zeroing the handle makes any later call to delete do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_IRtcEngineParameter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void release() {
    xdfsdkJNI.IRtcEngineParameter_release(swigCPtr, this);
  }

  public int setParameters(String parameters) {
    return xdfsdkJNI.IRtcEngineParameter_setParameters(swigCPtr, this, parameters);
  }

  public IRtcEngineParameter() {
    this(xdfsdkJNI.new_IRtcEngineParameter(), true);
  }

}
