/*
 * Java handle for a native value: keeps its address and ownership flag, and getCPtr passes 0 for
 * null.
 */
package com.tang.meetingsdk;

public class VariantValue {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VariantValue(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VariantValue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
