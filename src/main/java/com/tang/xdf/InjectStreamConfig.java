/*
 * Holds the settings for a stream with frame size, GOP, frame rate, video and audio bitrate, audio
 * sample rate and channel count. Every value lives behind a long handle, and each getter and
 * setter hands that handle to a matching xdfsdkJNI accessor. The public constructor creates an
 * object and owns it, while the protected one wraps an existing handle with the ownership the
 * caller states. delete releases an owned object once and zeroes the handle, and finalize calls
 * delete as a fallback.
 */
package com.tang.xdf;

public class InjectStreamConfig {
  /**
   * Handle of the wrapped object; 0 means none was given or delete has already run.
   */
  private transient long swigCPtr;
  /**
   * When true, delete must release the object through delete_InjectStreamConfig; false for
   * wrappers around objects held elsewhere.
   */
  protected transient boolean swigCMemOwn;

  protected InjectStreamConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this object on to xdfsdkJNI; a null argument becomes handle 0.
   */
  protected static long getCPtr(InjectStreamConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and ownership is cleared before the release call, so a second delete or a later
   * finalize never releases the same object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_InjectStreamConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setWidth(int value) {
    // Passing this alongside the handle keeps the wrapper reachable for the whole call, so
    // finalize cannot release the object mid-call; every accessor here does the same.
    xdfsdkJNI.InjectStreamConfig_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return xdfsdkJNI.InjectStreamConfig_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    xdfsdkJNI.InjectStreamConfig_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return xdfsdkJNI.InjectStreamConfig_height_get(swigCPtr, this);
  }

  public void setVideoGop(int value) {
    xdfsdkJNI.InjectStreamConfig_videoGop_set(swigCPtr, this, value);
  }

  public int getVideoGop() {
    return xdfsdkJNI.InjectStreamConfig_videoGop_get(swigCPtr, this);
  }

  public void setVideoFramerate(int value) {
    xdfsdkJNI.InjectStreamConfig_videoFramerate_set(swigCPtr, this, value);
  }

  public int getVideoFramerate() {
    return xdfsdkJNI.InjectStreamConfig_videoFramerate_get(swigCPtr, this);
  }

  public void setVideoBitrate(int value) {
    xdfsdkJNI.InjectStreamConfig_videoBitrate_set(swigCPtr, this, value);
  }

  public int getVideoBitrate() {
    return xdfsdkJNI.InjectStreamConfig_videoBitrate_get(swigCPtr, this);
  }

  public void setAudioSampleRate(AUDIO_SAMPLE_RATE_TYPE value) {
    // value.swigValue() throws NullPointerException on null before anything is passed on.
    xdfsdkJNI.InjectStreamConfig_audioSampleRate_set(swigCPtr, this, value.swigValue());
  }

  public AUDIO_SAMPLE_RATE_TYPE getAudioSampleRate() {
    // A number with no matching constant makes swigToEnum throw IllegalArgumentException.
    return AUDIO_SAMPLE_RATE_TYPE.swigToEnum(xdfsdkJNI.InjectStreamConfig_audioSampleRate_get(swigCPtr, this));
  }

  public void setAudioBitrate(int value) {
    xdfsdkJNI.InjectStreamConfig_audioBitrate_set(swigCPtr, this, value);
  }

  public int getAudioBitrate() {
    return xdfsdkJNI.InjectStreamConfig_audioBitrate_get(swigCPtr, this);
  }

  public void setAudioChannels(int value) {
    xdfsdkJNI.InjectStreamConfig_audioChannels_set(swigCPtr, this, value);
  }

  public int getAudioChannels() {
    return xdfsdkJNI.InjectStreamConfig_audioChannels_get(swigCPtr, this);
  }

  public InjectStreamConfig() {
    // true makes this wrapper own the new object, so delete or finalize releases it.
    this(xdfsdkJNI.new_InjectStreamConfig(), true);
  }

}
