/*
 * Holds a native video encoder setting: dimensions, frame rate, minimum frame rate, bitrate,
 * minimum bitrate, orientation, rotation, degradation preference and mirror mode. Integer fields
 * pass straight through xdfsdkJNI. Enum fields cross as their swigValue integers and come back
 * through each enum's swigToEnum. Every public constructor allocates a record this wrapper owns.
 */
package com.tang.xdf;

public class VideoEncoderConfiguration {
  /**
   * Set to 0 by delete. Accessors do not check it and pass it on as is.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VideoEncoderConfiguration(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VideoEncoderConfiguration obj) {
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
        xdfsdkJNI.delete_VideoEncoderConfiguration(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDimensions(VideoDimensions value) {
    // Sends both the address of value (0 for null) and the Java object itself to the native
    // setter.
    xdfsdkJNI.VideoEncoderConfiguration_dimensions_set(swigCPtr, this, VideoDimensions.getCPtr(value), value);
  }

  public VideoDimensions getDimensions() {
    // Wrapped with ownership false, so calling delete on the result only clears its address and
    // frees nothing. Returns null when the native getter returns 0.
    long cPtr = xdfsdkJNI.VideoEncoderConfiguration_dimensions_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VideoDimensions(cPtr, false);
  }

  public void setFrameRate(FRAME_RATE value) {
    // value.swigValue() throws NullPointerException on a null enum before any native call is made.
    xdfsdkJNI.VideoEncoderConfiguration_frameRate_set(swigCPtr, this, value.swigValue());
  }

  public FRAME_RATE getFrameRate() {
    // The integer read back is turned into a FRAME_RATE by swigToEnum. Orientation, degradation
    // preference and mirror mode follow the same pattern.
    return FRAME_RATE.swigToEnum(xdfsdkJNI.VideoEncoderConfiguration_frameRate_get(swigCPtr, this));
  }

  public void setMinFrameRate(int value) {
    xdfsdkJNI.VideoEncoderConfiguration_minFrameRate_set(swigCPtr, this, value);
  }

  public int getMinFrameRate() {
    return xdfsdkJNI.VideoEncoderConfiguration_minFrameRate_get(swigCPtr, this);
  }

  public void setBitrate(int value) {
    xdfsdkJNI.VideoEncoderConfiguration_bitrate_set(swigCPtr, this, value);
  }

  public int getBitrate() {
    return xdfsdkJNI.VideoEncoderConfiguration_bitrate_get(swigCPtr, this);
  }

  public void setMinBitrate(int value) {
    xdfsdkJNI.VideoEncoderConfiguration_minBitrate_set(swigCPtr, this, value);
  }

  public int getMinBitrate() {
    return xdfsdkJNI.VideoEncoderConfiguration_minBitrate_get(swigCPtr, this);
  }

  public void setOrientationMode(ORIENTATION_MODE value) {
    xdfsdkJNI.VideoEncoderConfiguration_orientationMode_set(swigCPtr, this, value.swigValue());
  }

  public ORIENTATION_MODE getOrientationMode() {
    return ORIENTATION_MODE.swigToEnum(xdfsdkJNI.VideoEncoderConfiguration_orientationMode_get(swigCPtr, this));
  }

  public void setRotation(int value) {
    xdfsdkJNI.VideoEncoderConfiguration_rotation_set(swigCPtr, this, value);
  }

  public int getRotation() {
    return xdfsdkJNI.VideoEncoderConfiguration_rotation_get(swigCPtr, this);
  }

  public void setDegradationPreference(DEGRADATION_PREFERENCE value) {
    xdfsdkJNI.VideoEncoderConfiguration_degradationPreference_set(swigCPtr, this, value.swigValue());
  }

  public DEGRADATION_PREFERENCE getDegradationPreference() {
    return DEGRADATION_PREFERENCE.swigToEnum(xdfsdkJNI.VideoEncoderConfiguration_degradationPreference_get(swigCPtr, this));
  }

  public void setMirrorMode(VIDEO_MIRROR_MODE_TYPE value) {
    xdfsdkJNI.VideoEncoderConfiguration_mirrorMode_set(swigCPtr, this, value.swigValue());
  }

  public VIDEO_MIRROR_MODE_TYPE getMirrorMode() {
    return VIDEO_MIRROR_MODE_TYPE.swigToEnum(xdfsdkJNI.VideoEncoderConfiguration_mirrorMode_get(swigCPtr, this));
  }

  public VideoEncoderConfiguration(VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate, ORIENTATION_MODE orientationMode, VIDEO_MIRROR_MODE_TYPE mirrorMode) {
    // Dimensions are passed as their address (0 for null) together with the object. Each enum is
    // reduced to swigValue, so a null enum throws before allocation.
    this(xdfsdkJNI.new_VideoEncoderConfiguration__SWIG_0(VideoDimensions.getCPtr(dimensions), dimensions, frameRate.swigValue(), bitrate, orientationMode.swigValue(), mirrorMode.swigValue()), true);
  }

  /**
   * Same as the previous constructor but without a mirror mode argument, and it calls a separate
   * native constructor.
   */
  public VideoEncoderConfiguration(VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate, ORIENTATION_MODE orientationMode) {
    this(xdfsdkJNI.new_VideoEncoderConfiguration__SWIG_1(VideoDimensions.getCPtr(dimensions), dimensions, frameRate.swigValue(), bitrate, orientationMode.swigValue()), true);
  }

  /**
   * Takes width and height as plain ints instead of a VideoDimensions wrapper.
   */
  public VideoEncoderConfiguration(int width, int height, FRAME_RATE frameRate, int bitrate, ORIENTATION_MODE orientationMode, VIDEO_MIRROR_MODE_TYPE mirrorMode) {
    this(xdfsdkJNI.new_VideoEncoderConfiguration__SWIG_2(width, height, frameRate.swigValue(), bitrate, orientationMode.swigValue(), mirrorMode.swigValue()), true);
  }

  public VideoEncoderConfiguration(int width, int height, FRAME_RATE frameRate, int bitrate, ORIENTATION_MODE orientationMode) {
    this(xdfsdkJNI.new_VideoEncoderConfiguration__SWIG_3(width, height, frameRate.swigValue(), bitrate, orientationMode.swigValue()), true);
  }

  public VideoEncoderConfiguration() {
    // Allocates an owned record with no arguments, so the starting field values come from the
    // native constructor.
    this(xdfsdkJNI.new_VideoEncoderConfiguration__SWIG_4(), true);
  }

}
