/*
 * Wraps a native object: each method forwards the stored address and this wrapper to the matching
 * xdfsdkJNI function and returns its result, so nothing is cached on the Java side.
 */
package com.tang.xdf;

public class IAudioDeviceCollection {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IAudioDeviceCollection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null so native functions receive a null address.
   */
  protected static long getCPtr(IAudioDeviceCollection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public int getCount() {
    return xdfsdkJNI.IAudioDeviceCollection_getCount(swigCPtr, this);
  }

  public int getDevice(int arg0, String arg1, String arg2) {
    return xdfsdkJNI.IAudioDeviceCollection_getDevice(swigCPtr, this, arg0, arg1, arg2);
  }

  public int setDevice(String arg0) {
    return xdfsdkJNI.IAudioDeviceCollection_setDevice(swigCPtr, this, arg0);
  }

  public int setApplicationMute(boolean arg0) {
    return xdfsdkJNI.IAudioDeviceCollection_setApplicationMute(swigCPtr, this, arg0);
  }

  public void release() {
    xdfsdkJNI.IAudioDeviceCollection_release(swigCPtr, this);
  }
}
