/*
 * Wraps a native frame consumer that native code can call back into. The public constructor first
 * creates the native object, then director_connect links it to this Java instance.
 * consumeVideoFrame forwards a raw pixel pointer, the format's int value, the size, the rotation
 * and the timestamp to the native side. The ownership flag decides whether delete frees the native
 * object.
 */
package com.tang.xdf;

import java.math.BigInteger;

public class IVideoFrameConsumer {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IVideoFrameConsumer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IVideoFrameConsumer obj) {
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
        xdfsdkJNI.delete_IVideoFrameConsumer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is cleared before delete, so the native object is detached but not freed.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    xdfsdkJNI.IVideoFrameConsumer_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    xdfsdkJNI.IVideoFrameConsumer_change_ownership(this, swigCPtr, true);
  }

  public void consumeVideoFrame(SWIGTYPE_p_unsigned_char buffer, VideoSourceFormat vformat, int w, int h, int rotate, BigInteger ts) {
    // A null vformat throws NullPointerException here, before any native call is made.
    xdfsdkJNI.IVideoFrameConsumer_consumeVideoFrame(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(buffer), vformat.swigValue(), w, h, rotate, ts);
  }

  public IVideoFrameConsumer() {
    this(xdfsdkJNI.new_IVideoFrameConsumer(), true);
    xdfsdkJNI.IVideoFrameConsumer_director_connect(this, swigCPtr, true, true);
  }

}
