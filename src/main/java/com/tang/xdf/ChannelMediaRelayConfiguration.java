/*
 * Native relay setup made of a source channel entry, a destination entry and a destination count.
 * Setters pass the entry's native pointer along with the entry, which keeps that wrapper reachable
 * during the call. Getters return non-owning views of the native fields. The configuration owns
 * its own memory and frees it once in delete.
 */
package com.tang.xdf;

public class ChannelMediaRelayConfiguration {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ChannelMediaRelayConfiguration(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ChannelMediaRelayConfiguration obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_ChannelMediaRelayConfiguration(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes zero as the pointer when value is null, because getCPtr maps null to 0.
   */
  public void setSrcInfo(ChannelMediaInfo value) {
    xdfsdkJNI.ChannelMediaRelayConfiguration_srcInfo_set(swigCPtr, this, ChannelMediaInfo.getCPtr(value), value);
  }

  /**
   * Wraps the returned pointer with the ownership flag false, so deleting the view does not free
   * it. A zero pointer yields null.
   */
  public ChannelMediaInfo getSrcInfo() {
    long cPtr = xdfsdkJNI.ChannelMediaRelayConfiguration_srcInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ChannelMediaInfo(cPtr, false);
  }

  /**
   * Takes a single entry; the count is set separately with setDestCount.
   */
  public void setDestInfos(ChannelMediaInfo value) {
    xdfsdkJNI.ChannelMediaRelayConfiguration_destInfos_set(swigCPtr, this, ChannelMediaInfo.getCPtr(value), value);
  }

  public ChannelMediaInfo getDestInfos() {
    long cPtr = xdfsdkJNI.ChannelMediaRelayConfiguration_destInfos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ChannelMediaInfo(cPtr, false);
  }

  /**
   * Stored as given; no check ties it to the destination entries.
   */
  public void setDestCount(int value) {
    xdfsdkJNI.ChannelMediaRelayConfiguration_destCount_set(swigCPtr, this, value);
  }

  public int getDestCount() {
    return xdfsdkJNI.ChannelMediaRelayConfiguration_destCount_get(swigCPtr, this);
  }

  public ChannelMediaRelayConfiguration() {
    this(xdfsdkJNI.new_ChannelMediaRelayConfiguration(), true);
  }

}
