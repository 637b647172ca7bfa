/*
 * Wraps a native pointer and whether this object owns that memory; getCPtr maps null to 0.
 */
package com.tang.meetingsdk;

public class AudioParam {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AudioParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AudioParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
