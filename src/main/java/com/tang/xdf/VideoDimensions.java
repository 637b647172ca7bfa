/*
 * Wraps a native width and height pair, with accessors forwarding to xdfsdkJNI through swigCPtr.
 * The wrapper frees the pair only if it allocated it, as both public constructors do.
 */
package com.tang.xdf;

public class VideoDimensions {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Called with cMemoryOwn false for borrowed pairs, such as the one
   * VideoEncoderConfiguration.getDimensions returns, so delete leaves their memory alone.
   */
  protected VideoDimensions(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VideoDimensions obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_VideoDimensions(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setWidth(int value) {
    xdfsdkJNI.VideoDimensions_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return xdfsdkJNI.VideoDimensions_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    xdfsdkJNI.VideoDimensions_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return xdfsdkJNI.VideoDimensions_height_get(swigCPtr, this);
  }

  public VideoDimensions() {
    this(xdfsdkJNI.new_VideoDimensions__SWIG_0(), true);
  }

  public VideoDimensions(int width, int height) {
    this(xdfsdkJNI.new_VideoDimensions__SWIG_1(width, height), true);
  }

}
