/*
 * Wraps a native video device manager created for a given engine. The Java object owns the native
 * memory, which delete frees once, whether called directly or from finalize.
 */
package com.tang.xdf;

public class AVideoDeviceManager {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AVideoDeviceManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AVideoDeviceManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_AVideoDeviceManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public AVideoDeviceManager(IRtcEngine engine) {
    this(xdfsdkJNI.new_AVideoDeviceManager(IRtcEngine.getCPtr(engine), engine), true);
  }

}
