/*
 * Native record of a channel name, a token and a uid, used by relay configuration as its source
 * and destination entries. Each accessor reads or writes the native field through JNI. Instances
 * made by the public constructor own their memory, while wrappers returned by the relay
 * configuration's getters do not.
 */
package com.tang.xdf;

public class ChannelMediaInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ChannelMediaInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ChannelMediaInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_ChannelMediaInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Hands the Java String to the native setter; how the text is stored is decided there.
   */
  public void setChannelName(String value) {
    xdfsdkJNI.ChannelMediaInfo_channelName_set(swigCPtr, this, value);
  }

  public String getChannelName() {
    return xdfsdkJNI.ChannelMediaInfo_channelName_get(swigCPtr, this);
  }

  public void setToken(String value) {
    xdfsdkJNI.ChannelMediaInfo_token_set(swigCPtr, this, value);
  }

  public String getToken() {
    return xdfsdkJNI.ChannelMediaInfo_token_get(swigCPtr, this);
  }

  /**
   * The uid travels as a Java long; no range is checked here.
   */
  public void setUid(long value) {
    xdfsdkJNI.ChannelMediaInfo_uid_set(swigCPtr, this, value);
  }

  public long getUid() {
    return xdfsdkJNI.ChannelMediaInfo_uid_get(swigCPtr, this);
  }

  public ChannelMediaInfo() {
    this(xdfsdkJNI.new_ChannelMediaInfo(), true);
  }

}
