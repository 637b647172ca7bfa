/*
 * Wraps a native audio device manager held by a JNI pointer. The public constructor creates the
 * native object for the given engine and owns it, and delete, called directly or from finalize,
 * frees it at most once.
 */
package com.tang.xdf;

public class AAudioDeviceManager {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AAudioDeviceManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AAudioDeviceManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before the native call, so a second call or a later finalize skips
   * freeing. The pointer is zeroed even for a borrowed object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_AAudioDeviceManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public AAudioDeviceManager(IRtcEngine engine) {
    this(xdfsdkJNI.new_AAudioDeviceManager(IRtcEngine.getCPtr(engine), engine), true);
  }

}
