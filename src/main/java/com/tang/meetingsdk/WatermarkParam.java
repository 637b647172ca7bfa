/*
 * Opaque handle built only through its protected constructor; getCPtr reads back the native
 * address, or 0 for null.
 */
package com.tang.meetingsdk;

public class WatermarkParam {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected WatermarkParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WatermarkParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
