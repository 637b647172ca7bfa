/*
 * Keeps a native IAddGraphicGraphicData address and ownership flag; getCPtr maps null to 0.
 */
package com.tang.meetingsdk;

public class IAddGraphicGraphicData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IAddGraphicGraphicData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAddGraphicGraphicData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
