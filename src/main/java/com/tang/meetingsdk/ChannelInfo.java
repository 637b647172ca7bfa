/*
 * Keeps a native ChannelInfo address and its ownership flag; getCPtr returns that address, or 0
 * for null.
 */
package com.tang.meetingsdk;

public class ChannelInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ChannelInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ChannelInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
