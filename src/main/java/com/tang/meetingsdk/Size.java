/*
 * Holds a raw native address and an ownership flag; getCPtr turns a null wrapper into address 0.
 */
package com.tang.meetingsdk;

public class Size {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Size(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Size obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
