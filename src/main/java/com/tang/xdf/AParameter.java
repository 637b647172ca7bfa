/*
 * Wraps a native parameter object built for a given engine. The Java object owns the native
 * memory, which delete frees once, whether delete is called directly or from finalize.
 */
package com.tang.xdf;

public class AParameter {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AParameter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AParameter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_AParameter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public AParameter(IRtcEngine engine) {
    this(xdfsdkJNI.new_AParameter(IRtcEngine.getCPtr(engine), engine), true);
  }

}
