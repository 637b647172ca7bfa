/*
 * Java handle over a native record of video sending figures: every getter and setter forwards the
 * held native pointer to a matching xdfsdkJNI call, so no value is cached on the Java side. The
 * no-argument constructor allocates the record natively and owns it, while the protected
 * constructor wraps an existing pointer with whatever ownership the caller gives. delete(), called
 * directly or through finalize(), frees an owned record once and then zeroes the pointer.
 */
package com.tang.xdf;

public class LocalVideoStats {
  /**
   * Address of the native record; 0 means none is held, either because delete() already ran or
   * because the wrapper was built around 0.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native record; it is cleared before the native
   * delete, so a later delete() cannot free the record twice.
   */
  protected transient boolean swigCMemOwn;

  protected LocalVideoStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers in the package hand this record to native calls; a null argument yields
   * pointer 0 rather than an exception.
   */
  protected static long getCPtr(LocalVideoStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so a direct call and the finalizer cannot both free the record; a second call
   * finds the pointer at 0 and does nothing. A wrapper built with ownership false only drops its
   * pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_LocalVideoStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSentBitrate(int value) {
    // Passing this alongside the pointer keeps the wrapper reachable for the length of the native
    // call, so the finalizer cannot free the record while the call runs.
    xdfsdkJNI.LocalVideoStats_sentBitrate_set(swigCPtr, this, value);
  }

  public int getSentBitrate() {
    return xdfsdkJNI.LocalVideoStats_sentBitrate_get(swigCPtr, this);
  }

  public void setSentFrameRate(int value) {
    xdfsdkJNI.LocalVideoStats_sentFrameRate_set(swigCPtr, this, value);
  }

  public int getSentFrameRate() {
    return xdfsdkJNI.LocalVideoStats_sentFrameRate_get(swigCPtr, this);
  }

  public void setEncoderOutputFrameRate(int value) {
    xdfsdkJNI.LocalVideoStats_encoderOutputFrameRate_set(swigCPtr, this, value);
  }

  public int getEncoderOutputFrameRate() {
    return xdfsdkJNI.LocalVideoStats_encoderOutputFrameRate_get(swigCPtr, this);
  }

  public void setRendererOutputFrameRate(int value) {
    xdfsdkJNI.LocalVideoStats_rendererOutputFrameRate_set(swigCPtr, this, value);
  }

  public int getRendererOutputFrameRate() {
    return xdfsdkJNI.LocalVideoStats_rendererOutputFrameRate_get(swigCPtr, this);
  }

  public void setTargetBitrate(int value) {
    xdfsdkJNI.LocalVideoStats_targetBitrate_set(swigCPtr, this, value);
  }

  public int getTargetBitrate() {
    return xdfsdkJNI.LocalVideoStats_targetBitrate_get(swigCPtr, this);
  }

  public void setTargetFrameRate(int value) {
    xdfsdkJNI.LocalVideoStats_targetFrameRate_set(swigCPtr, this, value);
  }

  public int getTargetFrameRate() {
    return xdfsdkJNI.LocalVideoStats_targetFrameRate_get(swigCPtr, this);
  }

  public void setQualityAdaptIndication(QUALITY_ADAPT_INDICATION value) {
    // A null value throws NullPointerException at swigValue() before any native call is made.
    xdfsdkJNI.LocalVideoStats_qualityAdaptIndication_set(swigCPtr, this, value.swigValue());
  }

  public QUALITY_ADAPT_INDICATION getQualityAdaptIndication() {
    // The native field comes back as an int and is mapped to an enum constant by swigToEnum.
    return QUALITY_ADAPT_INDICATION.swigToEnum(xdfsdkJNI.LocalVideoStats_qualityAdaptIndication_get(swigCPtr, this));
  }

  public void setEncodedBitrate(int value) {
    xdfsdkJNI.LocalVideoStats_encodedBitrate_set(swigCPtr, this, value);
  }

  public int getEncodedBitrate() {
    return xdfsdkJNI.LocalVideoStats_encodedBitrate_get(swigCPtr, this);
  }

  public void setEncodedFrameWidth(int value) {
    xdfsdkJNI.LocalVideoStats_encodedFrameWidth_set(swigCPtr, this, value);
  }

  public int getEncodedFrameWidth() {
    return xdfsdkJNI.LocalVideoStats_encodedFrameWidth_get(swigCPtr, this);
  }

  public void setEncodedFrameHeight(int value) {
    xdfsdkJNI.LocalVideoStats_encodedFrameHeight_set(swigCPtr, this, value);
  }

  public int getEncodedFrameHeight() {
    return xdfsdkJNI.LocalVideoStats_encodedFrameHeight_get(swigCPtr, this);
  }

  public void setEncodedFrameCount(int value) {
    xdfsdkJNI.LocalVideoStats_encodedFrameCount_set(swigCPtr, this, value);
  }

  public int getEncodedFrameCount() {
    return xdfsdkJNI.LocalVideoStats_encodedFrameCount_get(swigCPtr, this);
  }

  public void setCodecType(VIDEO_CODEC_TYPE value) {
    xdfsdkJNI.LocalVideoStats_codecType_set(swigCPtr, this, value.swigValue());
  }

  public VIDEO_CODEC_TYPE getCodecType() {
    return VIDEO_CODEC_TYPE.swigToEnum(xdfsdkJNI.LocalVideoStats_codecType_get(swigCPtr, this));
  }

  public void setTxPacketLossRate(int value) {
    xdfsdkJNI.LocalVideoStats_txPacketLossRate_set(swigCPtr, this, value);
  }

  public int getTxPacketLossRate() {
    return xdfsdkJNI.LocalVideoStats_txPacketLossRate_get(swigCPtr, this);
  }

  public void setCaptureFrameRate(int value) {
    xdfsdkJNI.LocalVideoStats_captureFrameRate_set(swigCPtr, this, value);
  }

  public int getCaptureFrameRate() {
    return xdfsdkJNI.LocalVideoStats_captureFrameRate_get(swigCPtr, this);
  }

  public void setVideoQualityPoint(int value) {
    xdfsdkJNI.LocalVideoStats_videoQualityPoint_set(swigCPtr, this, value);
  }

  public int getVideoQualityPoint() {
    return xdfsdkJNI.LocalVideoStats_videoQualityPoint_get(swigCPtr, this);
  }

  public LocalVideoStats() {
    // The record from new_LocalVideoStats is owned, so delete() or finalization frees it.
    this(xdfsdkJNI.new_LocalVideoStats(), true);
  }

}
