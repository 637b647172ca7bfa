/*
 * Wraps a handle to a transcoding setup. It covers output size, video bitrate, frame rate, GOP, a
 * latency flag, codec profile and type, background colour, and a user count with TranscodingUser
 * data. It also holds extra-info and metadata strings, watermark and background RtcImage objects,
 * and audio sample rate, bitrate, channels and profile. Every accessor forwards the handle, with
 * this, to a matching xdfsdkJNI call, so no value is kept on the Java side. The public constructor
 * creates and owns a fresh object. delete releases it once, and finalize falls back on delete.
 */
package com.tang.xdf;

public class LiveTranscoding {
  /**
   * 0 once delete has run, or when no object was given.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LiveTranscoding(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LiveTranscoding obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before delete_LiveTranscoding and holding the lock keep a second delete
   * or finalize from releasing the object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_LiveTranscoding(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setWidth(int value) {
    // Numeric setters hand the value over unchanged; no range check is made here.
    xdfsdkJNI.LiveTranscoding_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return xdfsdkJNI.LiveTranscoding_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    xdfsdkJNI.LiveTranscoding_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return xdfsdkJNI.LiveTranscoding_height_get(swigCPtr, this);
  }

  public void setVideoBitrate(int value) {
    xdfsdkJNI.LiveTranscoding_videoBitrate_set(swigCPtr, this, value);
  }

  public int getVideoBitrate() {
    return xdfsdkJNI.LiveTranscoding_videoBitrate_get(swigCPtr, this);
  }

  public void setVideoFramerate(int value) {
    xdfsdkJNI.LiveTranscoding_videoFramerate_set(swigCPtr, this, value);
  }

  public int getVideoFramerate() {
    return xdfsdkJNI.LiveTranscoding_videoFramerate_get(swigCPtr, this);
  }

  public void setLowLatency(boolean value) {
    xdfsdkJNI.LiveTranscoding_lowLatency_set(swigCPtr, this, value);
  }

  public boolean getLowLatency() {
    return xdfsdkJNI.LiveTranscoding_lowLatency_get(swigCPtr, this);
  }

  public void setVideoGop(int value) {
    xdfsdkJNI.LiveTranscoding_videoGop_set(swigCPtr, this, value);
  }

  public int getVideoGop() {
    return xdfsdkJNI.LiveTranscoding_videoGop_get(swigCPtr, this);
  }

  public void setVideoCodecProfile(VIDEO_CODEC_PROFILE_TYPE value) {
    // Enum setters call value.swigValue(), so null throws NullPointerException. The enum getters
    // throw IllegalArgumentException for a number without a constant.
    xdfsdkJNI.LiveTranscoding_videoCodecProfile_set(swigCPtr, this, value.swigValue());
  }

  public VIDEO_CODEC_PROFILE_TYPE getVideoCodecProfile() {
    return VIDEO_CODEC_PROFILE_TYPE.swigToEnum(xdfsdkJNI.LiveTranscoding_videoCodecProfile_get(swigCPtr, this));
  }

  public void setBackgroundColor(long value) {
    xdfsdkJNI.LiveTranscoding_backgroundColor_set(swigCPtr, this, value);
  }

  public long getBackgroundColor() {
    return xdfsdkJNI.LiveTranscoding_backgroundColor_get(swigCPtr, this);
  }

  public void setVideoCodecType(VIDEO_CODEC_TRANSCODING_TYPE value) {
    xdfsdkJNI.LiveTranscoding_videoCodecType_set(swigCPtr, this, value.swigValue());
  }

  public VIDEO_CODEC_TRANSCODING_TYPE getVideoCodecType() {
    return VIDEO_CODEC_TRANSCODING_TYPE.swigToEnum(xdfsdkJNI.LiveTranscoding_videoCodecType_get(swigCPtr, this));
  }

  public void setUserCount(long value) {
    xdfsdkJNI.LiveTranscoding_userCount_set(swigCPtr, this, value);
  }

  public long getUserCount() {
    return xdfsdkJNI.LiveTranscoding_userCount_get(swigCPtr, this);
  }

  public void setTranscodingUsers(TranscodingUser value) {
    // Passes the TranscodingUser's handle, 0 for null, along with the object itself, so that
    // wrapper stays reachable during the call.
    xdfsdkJNI.LiveTranscoding_transcodingUsers_set(swigCPtr, this, TranscodingUser.getCPtr(value), value);
  }

  public TranscodingUser getTranscodingUsers() {
    long cPtr = xdfsdkJNI.LiveTranscoding_transcodingUsers_get(swigCPtr, this);
    // Wraps the returned handle without ownership, so deleting the result never releases it; a 0
    // handle gives null.
    return (cPtr == 0) ? null : new TranscodingUser(cPtr, false);
  }

  public void setTranscodingExtraInfo(String value) {
    // The string goes to xdfsdkJNI as given, with no null or length check here.
    xdfsdkJNI.LiveTranscoding_transcodingExtraInfo_set(swigCPtr, this, value);
  }

  public String getTranscodingExtraInfo() {
    return xdfsdkJNI.LiveTranscoding_transcodingExtraInfo_get(swigCPtr, this);
  }

  public void setMetadata(String value) {
    xdfsdkJNI.LiveTranscoding_metadata_set(swigCPtr, this, value);
  }

  public String getMetadata() {
    return xdfsdkJNI.LiveTranscoding_metadata_get(swigCPtr, this);
  }

  public void setWatermark(RtcImage value) {
    // Same pattern as setTranscodingUsers: the RtcImage handle plus the wrapper, with null giving
    // handle 0.
    xdfsdkJNI.LiveTranscoding_watermark_set(swigCPtr, this, RtcImage.getCPtr(value), value);
  }

  public RtcImage getWatermark() {
    long cPtr = xdfsdkJNI.LiveTranscoding_watermark_get(swigCPtr, this);
    // Non-owning view of the watermark; null when the handle is 0.
    return (cPtr == 0) ? null : new RtcImage(cPtr, false);
  }

  public void setBackgroundImage(RtcImage value) {
    xdfsdkJNI.LiveTranscoding_backgroundImage_set(swigCPtr, this, RtcImage.getCPtr(value), value);
  }

  public RtcImage getBackgroundImage() {
    long cPtr = xdfsdkJNI.LiveTranscoding_backgroundImage_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RtcImage(cPtr, false);
  }

  public void setAudioSampleRate(AUDIO_SAMPLE_RATE_TYPE value) {
    xdfsdkJNI.LiveTranscoding_audioSampleRate_set(swigCPtr, this, value.swigValue());
  }

  public AUDIO_SAMPLE_RATE_TYPE getAudioSampleRate() {
    return AUDIO_SAMPLE_RATE_TYPE.swigToEnum(xdfsdkJNI.LiveTranscoding_audioSampleRate_get(swigCPtr, this));
  }

  public void setAudioBitrate(int value) {
    xdfsdkJNI.LiveTranscoding_audioBitrate_set(swigCPtr, this, value);
  }

  public int getAudioBitrate() {
    return xdfsdkJNI.LiveTranscoding_audioBitrate_get(swigCPtr, this);
  }

  public void setAudioChannels(int value) {
    xdfsdkJNI.LiveTranscoding_audioChannels_set(swigCPtr, this, value);
  }

  public int getAudioChannels() {
    return xdfsdkJNI.LiveTranscoding_audioChannels_get(swigCPtr, this);
  }

  public void setAudioCodecProfile(AUDIO_CODEC_PROFILE_TYPE value) {
    xdfsdkJNI.LiveTranscoding_audioCodecProfile_set(swigCPtr, this, value.swigValue());
  }

  public AUDIO_CODEC_PROFILE_TYPE getAudioCodecProfile() {
    return AUDIO_CODEC_PROFILE_TYPE.swigToEnum(xdfsdkJNI.LiveTranscoding_audioCodecProfile_get(swigCPtr, this));
  }

  public LiveTranscoding() {
    // Owns the new object, so delete and finalize release it.
    this(xdfsdkJNI.new_LiveTranscoding(), true);
  }

}
