/*
 * Holds a native canvas record with a view handle, render mode, channel id, uid and private
 * handle, each read and written through xdfsdkJNI using the address in swigCPtr. The public
 * constructors allocate an owned record, and delete frees it once, whether it is called directly
 * or from finalize.
 */
package com.tang.xdf;

public class VideoCanvas {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VideoCanvas(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VideoCanvas obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native free, and zeroing swigCPtr afterwards, makes a second
   * call skip the free, for example finalize running after an explicit delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_VideoCanvas(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setView(SWIGTYPE_p_void value) {
    // A null view is sent as address 0 through getCPtr.
    xdfsdkJNI.VideoCanvas_view_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getView() {
    // A zero address comes back as null. Any other address is wrapped without ownership, so
    // dropping or deleting the handle never frees the view.
    long cPtr = xdfsdkJNI.VideoCanvas_view_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setRenderMode(int value) {
    xdfsdkJNI.VideoCanvas_renderMode_set(swigCPtr, this, value);
  }

  public int getRenderMode() {
    return xdfsdkJNI.VideoCanvas_renderMode_get(swigCPtr, this);
  }

  public void setChannelId(String value) {
    xdfsdkJNI.VideoCanvas_channelId_set(swigCPtr, this, value);
  }

  public String getChannelId() {
    return xdfsdkJNI.VideoCanvas_channelId_get(swigCPtr, this);
  }

  public void setUid(long value) {
    xdfsdkJNI.VideoCanvas_uid_set(swigCPtr, this, value);
  }

  public long getUid() {
    return xdfsdkJNI.VideoCanvas_uid_get(swigCPtr, this);
  }

  public void setPriv(SWIGTYPE_p_void value) {
    xdfsdkJNI.VideoCanvas_priv_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getPriv() {
    long cPtr = xdfsdkJNI.VideoCanvas_priv_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public VideoCanvas() {
    this(xdfsdkJNI.new_VideoCanvas__SWIG_0(), true);
  }

  public VideoCanvas(SWIGTYPE_p_void view, int renderMode, long uid) {
    this(xdfsdkJNI.new_VideoCanvas__SWIG_1(SWIGTYPE_p_void.getCPtr(view), renderMode, uid), true);
  }

  public VideoCanvas(SWIGTYPE_p_void view, int renderMode, String channelId, long uid) {
    this(xdfsdkJNI.new_VideoCanvas__SWIG_2(SWIGTYPE_p_void.getCPtr(view), renderMode, channelId, uid), true);
  }

}
