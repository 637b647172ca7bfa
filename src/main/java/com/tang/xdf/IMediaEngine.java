/*
 * Wraps a native media engine the same way as the channel wrapper: swigCPtr holds the native
 * address and swigCMemOwn decides whether delete frees it. Each engine call passes that address
 * and this object to a static xdfsdkJNI method. Frames, observers and sources cross as their own
 * native addresses, and null wrappers become 0.
 */
package com.tang.xdf;

public class IMediaEngine {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IMediaEngine(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMediaEngine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_IMediaEngine(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    xdfsdkJNI.IMediaEngine_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    xdfsdkJNI.IMediaEngine_change_ownership(this, swigCPtr, true);
  }

  /**
   * Returns no status and leaves swigCPtr and swigCMemOwn as they are, so this wrapper's delete
   * still performs its own ownership check afterwards.
   */
  public void release() {
    xdfsdkJNI.IMediaEngine_release(swigCPtr, this);
  }

  public int registerAudioFrameObserver(IAudioFrameObserver observer) {
    return xdfsdkJNI.IMediaEngine_registerAudioFrameObserver(swigCPtr, this, IAudioFrameObserver.getCPtr(observer), observer);
  }

  public int registerVideoFrameObserver(IVideoFrameObserver observer) {
    return xdfsdkJNI.IMediaEngine_registerVideoFrameObserver(swigCPtr, this, IVideoFrameObserver.getCPtr(observer), observer);
  }

  public int pushAudioFrame(IAudioFrameObserver.AudioFrame frame) {
    return xdfsdkJNI.IMediaEngine_pushAudioFrame(swigCPtr, this, IAudioFrameObserver.AudioFrame.getCPtr(frame), frame);
  }

  public int pushVideoFrame(ExternalVideoFrame frame) {
    return xdfsdkJNI.IMediaEngine_pushVideoFrame(swigCPtr, this, ExternalVideoFrame.getCPtr(frame), frame);
  }

  public int setVideoSource(IVideoSource source) {
    return xdfsdkJNI.IMediaEngine_setVideoSource(swigCPtr, this, IVideoSource.getCPtr(source), source);
  }

  /**
   * sourceFrame and targetFrame cross as two separate native addresses, so passing the same
   * wrapper twice gives native code one address for both.
   */
  public int ConvertToI420(IVideoFrameObserver.VideoFrame sourceFrame, IVideoFrameObserver.VideoFrame targetFrame) {
    return xdfsdkJNI.IMediaEngine_ConvertToI420(swigCPtr, this, IVideoFrameObserver.VideoFrame.getCPtr(sourceFrame), sourceFrame, IVideoFrameObserver.VideoFrame.getCPtr(targetFrame), targetFrame);
  }

  /**
   * Creates an owned native engine first, then director_connect links it to this object so native
   * code can call Java overrides.
   */
  public IMediaEngine() {
    this(xdfsdkJNI.new_IMediaEngine(), true);
    xdfsdkJNI.IMediaEngine_director_connect(this, swigCPtr, true, true);
  }

}
