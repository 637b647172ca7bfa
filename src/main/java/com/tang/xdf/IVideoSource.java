/*
 * Wraps a native video source. Each callback (initialize, start, stop, dispose and the buffer and
 * capture type queries) forwards through xdfsdkJNI with this object's handle. The public
 * constructor creates the native object and then connects it to this Java instance. Releasing or
 * taking ownership sets the flag that decides whether delete frees the native object.
 */
package com.tang.xdf;

public class IVideoSource {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IVideoSource(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IVideoSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the handle is zeroed on the first call, so a later finalize does
   * nothing more.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_IVideoSource(swigCPtr);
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
    xdfsdkJNI.IVideoSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    xdfsdkJNI.IVideoSource_change_ownership(this, swigCPtr, true);
  }

  public boolean onInitialize(IVideoFrameConsumer consumer) {
    // A null consumer is passed down as handle 0, along with the consumer object itself.
    return xdfsdkJNI.IVideoSource_onInitialize(swigCPtr, this, IVideoFrameConsumer.getCPtr(consumer), consumer);
  }

  public boolean onStart() {
    return xdfsdkJNI.IVideoSource_onStart(swigCPtr, this);
  }

  public void onStop() {
    xdfsdkJNI.IVideoSource_onStop(swigCPtr, this);
  }

  public void onDispose() {
    xdfsdkJNI.IVideoSource_onDispose(swigCPtr, this);
  }

  public int getBufferType() {
    return xdfsdkJNI.IVideoSource_getBufferType(swigCPtr, this);
  }

  public int getCaptureType() {
    return xdfsdkJNI.IVideoSource_getCaptureType(swigCPtr, this);
  }

  public IVideoSource() {
    // The native source is created and owned first; director_connect then links it to this
    // instance.
    this(xdfsdkJNI.new_IVideoSource(), true);
    xdfsdkJNI.IVideoSource_director_connect(this, swigCPtr, true, true);
  }

}
