/*
 * getCount and getDevice forward to xdfsdkJNI with the stored pointer value and return the
 * bridge's int unchanged; release is forwarded the same way.
 */
package com.tang.xdf;

public class IVideoDeviceCollection {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IVideoDeviceCollection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IVideoDeviceCollection obj) {
    // A null collection maps to 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public int getCount() {
    return xdfsdkJNI.IVideoDeviceCollection_getCount(swigCPtr, this);
  }

  public int getDevice(int arg0, String arg1, String arg2) {
    return xdfsdkJNI.IVideoDeviceCollection_getDevice(swigCPtr, this, arg0, arg1, arg2);
  }

  public void release() {
    xdfsdkJNI.IVideoDeviceCollection_release(swigCPtr, this);
  }
}
