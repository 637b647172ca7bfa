/*
 * Holds only a native address and an ownership flag for a device list. It has no methods besides
 * getCPtr and does no cleanup of its own.
 */
package com.tang.meetingsdk;

public class IQSDeviceVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSDeviceVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSDeviceVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
