/*
 * Wraps native screen capture settings: output dimensions, frame rate, bitrate and whether the
 * mouse cursor is captured. Three public constructors each create and own a native object, either
 * with no arguments or from given dimensions, supplied as a VideoDimensions object or as a width
 * and height pair. delete frees an owned object at most once.
 */
package com.tang.xdf;

public class ScreenCaptureParameters {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ScreenCaptureParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScreenCaptureParameters obj) {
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
        xdfsdkJNI.delete_ScreenCaptureParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDimensions(VideoDimensions value) {
    // Passes the dimensions object's address together with the object; a null object gives address
    // zero.
    xdfsdkJNI.ScreenCaptureParameters_dimensions_set(swigCPtr, this, VideoDimensions.getCPtr(value), value);
  }

  public VideoDimensions getDimensions() {
    long cPtr = xdfsdkJNI.ScreenCaptureParameters_dimensions_get(swigCPtr, this);
    // Returns a new non-owning wrapper each time, so deleting it frees nothing, and it must not
    // outlive the native memory it points at.
    return (cPtr == 0) ? null : new VideoDimensions(cPtr, false);
  }

  public void setFrameRate(int value) {
    xdfsdkJNI.ScreenCaptureParameters_frameRate_set(swigCPtr, this, value);
  }

  public int getFrameRate() {
    return xdfsdkJNI.ScreenCaptureParameters_frameRate_get(swigCPtr, this);
  }

  public void setBitrate(int value) {
    xdfsdkJNI.ScreenCaptureParameters_bitrate_set(swigCPtr, this, value);
  }

  public int getBitrate() {
    return xdfsdkJNI.ScreenCaptureParameters_bitrate_get(swigCPtr, this);
  }

  public void setCaptureMouseCursor(boolean value) {
    xdfsdkJNI.ScreenCaptureParameters_captureMouseCursor_set(swigCPtr, this, value);
  }

  public boolean getCaptureMouseCursor() {
    return xdfsdkJNI.ScreenCaptureParameters_captureMouseCursor_get(swigCPtr, this);
  }

  public ScreenCaptureParameters() {
    this(xdfsdkJNI.new_ScreenCaptureParameters__SWIG_0(), true);
  }

  public ScreenCaptureParameters(VideoDimensions dimensions, int frameRate, int bitrate, boolean captureMouseCursor) {
    // The dimensions go in as address and object; null becomes zero before the native constructor
    // runs.
    this(xdfsdkJNI.new_ScreenCaptureParameters__SWIG_1(VideoDimensions.getCPtr(dimensions), dimensions, frameRate, bitrate, captureMouseCursor), true);
  }

  public ScreenCaptureParameters(int width, int height, int frameRate, int bitrate, boolean captureMouseCursor) {
    // Same as the previous constructor, with the dimensions given as a plain width and height.
    this(xdfsdkJNI.new_ScreenCaptureParameters__SWIG_2(width, height, frameRate, bitrate, captureMouseCursor), true);
  }

}
