/*
 * Wraps a native record of desktop capture settings and forwards each get or set to meetingsdkJNI
 * with the record's address and this object. Enum fields cross as integers through swigValue and
 * swigToEnum. Object fields cross as native addresses, and each getter wraps the result without
 * ownership. The record is freed on delete or finalization only when this wrapper owns it.
 */
package com.tang.meetingsdk;

public class DesktopParam {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DesktopParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DesktopParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_DesktopParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes value's native address, or zero when value is null, together with value itself.
   */
  public void setInfo(DesktopDeviceInfo value) {
    meetingsdkJNI.DesktopParam_info_set(swigCPtr, this, DesktopDeviceInfo.getCPtr(value), value);
  }

  public DesktopDeviceInfo getInfo() {
    // A zero address yields null; otherwise the returned wrapper does not own the info, so
    // deleting it never frees native memory.
    long cPtr = meetingsdkJNI.DesktopParam_info_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DesktopDeviceInfo(cPtr, false);
  }

  public void setUScheme(EncodingScheme value) {
    // swigValue is called on value directly, so a null scheme throws NullPointerException before
    // any native call.
    meetingsdkJNI.DesktopParam_uScheme_set(swigCPtr, this, value.swigValue());
  }

  public EncodingScheme getUScheme() {
    return EncodingScheme.swigToEnum(meetingsdkJNI.DesktopParam_uScheme_get(swigCPtr, this));
  }

  public void setUFrameRate(long value) {
    meetingsdkJNI.DesktopParam_uFrameRate_set(swigCPtr, this, value);
  }

  public long getUFrameRate() {
    return meetingsdkJNI.DesktopParam_uFrameRate_get(swigCPtr, this);
  }

  public void setUPixelFormat(DesKtopCodecFormat value) {
    meetingsdkJNI.DesktopParam_uPixelFormat_set(swigCPtr, this, value.swigValue());
  }

  public DesKtopCodecFormat getUPixelFormat() {
    return DesKtopCodecFormat.swigToEnum(meetingsdkJNI.DesktopParam_uPixelFormat_get(swigCPtr, this));
  }

  public void setUResolution(long value) {
    meetingsdkJNI.DesktopParam_uResolution_set(swigCPtr, this, value);
  }

  public long getUResolution() {
    return meetingsdkJNI.DesktopParam_uResolution_get(swigCPtr, this);
  }

  public void setBEnCoding(boolean value) {
    meetingsdkJNI.DesktopParam_bEnCoding_set(swigCPtr, this, value);
  }

  public boolean getBEnCoding() {
    return meetingsdkJNI.DesktopParam_bEnCoding_get(swigCPtr, this);
  }

  public void setPGrabber(IGrabberScreen value) {
    meetingsdkJNI.DesktopParam_pGrabber_set(swigCPtr, this, IGrabberScreen.getCPtr(value), value);
  }

  public IGrabberScreen getPGrabber() {
    // The returned grabber wrapper is non-owning, so deleting it leaves the native grabber alone;
    // a zero pointer yields null.
    long cPtr = meetingsdkJNI.DesktopParam_pGrabber_get(swigCPtr, this);
    return (cPtr == 0) ? null : new IGrabberScreen(cPtr, false);
  }

  public DesktopParam() {
    this(meetingsdkJNI.new_DesktopParam__SWIG_0(), true);
  }

  /**
   * Builds a new native record from param's address, with zero for a null param, and this wrapper
   * owns the result.
   */
  public DesktopParam(DesktopParam param) {
    this(meetingsdkJNI.new_DesktopParam__SWIG_1(DesktopParam.getCPtr(param), param), true);
  }

}
