/*
 * Bare handle holding a native pointer and owner flag; getCPtr maps null to address 0.
 */
package com.tang.meetingsdk;

public class RectPoint {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RectPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RectPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
