/*
 * Wraps a video-device manager pointer and forwards device selection, a device test and
 * enumeration to xdfsdkJNI, returning each int result as the bridge gives it.
 */
package com.tang.xdf;

public class IVideoDeviceManager {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IVideoDeviceManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IVideoDeviceManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public IVideoDeviceCollection enumerateVideoDevices() {
    long cPtr = xdfsdkJNI.IVideoDeviceManager_enumerateVideoDevices(swigCPtr, this);
    // A zero pointer means there is no collection and becomes null; otherwise the wrapper is
    // created with ownership false and has its own release() method.
    return (cPtr == 0) ? null : new IVideoDeviceCollection(cPtr, false);
  }

  public int startDeviceTest(SWIGTYPE_p_void arg0) {
    return xdfsdkJNI.IVideoDeviceManager_startDeviceTest(swigCPtr, this, SWIGTYPE_p_void.getCPtr(arg0));
  }

  public int stopDeviceTest() {
    return xdfsdkJNI.IVideoDeviceManager_stopDeviceTest(swigCPtr, this);
  }

  public int setDevice(String arg0) {
    return xdfsdkJNI.IVideoDeviceManager_setDevice(swigCPtr, this, arg0);
  }

  public int getDevice(String arg0) {
    return xdfsdkJNI.IVideoDeviceManager_getDevice(swigCPtr, this, arg0);
  }

  public void release() {
    xdfsdkJNI.IVideoDeviceManager_release(swigCPtr, this);
  }
}
