/*
 * Stores a native address given to its protected constructor; getCPtr returns it, or 0 when given
 * null.
 */
package com.tang.meetingsdk;

public class byteArray {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected byteArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(byteArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
