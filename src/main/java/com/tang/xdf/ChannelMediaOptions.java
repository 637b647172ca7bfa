/*
 * Native flags for channel media handling: automatic subscription to remote audio and video, and
 * publishing of local audio and video. Each getter and setter passes through JNI to the native
 * field, so the Java object keeps no state but the pointer and its ownership flag. The no-argument
 * constructor allocates an owned native object with native defaults.
 */
package com.tang.xdf;

public class ChannelMediaOptions {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ChannelMediaOptions(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ChannelMediaOptions obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_ChannelMediaOptions(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The new value is written straight into the native struct. Calling this after delete passes a
   * zero pointer.
   */
  public void setAutoSubscribeAudio(boolean value) {
    xdfsdkJNI.ChannelMediaOptions_autoSubscribeAudio_set(swigCPtr, this, value);
  }

  public boolean getAutoSubscribeAudio() {
    return xdfsdkJNI.ChannelMediaOptions_autoSubscribeAudio_get(swigCPtr, this);
  }

  public void setAutoSubscribeVideo(boolean value) {
    xdfsdkJNI.ChannelMediaOptions_autoSubscribeVideo_set(swigCPtr, this, value);
  }

  public boolean getAutoSubscribeVideo() {
    return xdfsdkJNI.ChannelMediaOptions_autoSubscribeVideo_get(swigCPtr, this);
  }

  public void setPublishLocalAudio(boolean value) {
    xdfsdkJNI.ChannelMediaOptions_publishLocalAudio_set(swigCPtr, this, value);
  }

  public boolean getPublishLocalAudio() {
    return xdfsdkJNI.ChannelMediaOptions_publishLocalAudio_get(swigCPtr, this);
  }

  public void setPublishLocalVideo(boolean value) {
    xdfsdkJNI.ChannelMediaOptions_publishLocalVideo_set(swigCPtr, this, value);
  }

  public boolean getPublishLocalVideo() {
    return xdfsdkJNI.ChannelMediaOptions_publishLocalVideo_get(swigCPtr, this);
  }

  /**
   * The four flags start at whatever the native constructor sets.
   */
  public ChannelMediaOptions() {
    this(xdfsdkJNI.new_ChannelMediaOptions(), true);
  }

}
