/*
 * Keeps a native IAddShapeGraphicData address and ownership flag; getCPtr maps null to 0.
 */
package com.tang.meetingsdk;

public class IAddShapeGraphicData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IAddShapeGraphicData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAddShapeGraphicData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
