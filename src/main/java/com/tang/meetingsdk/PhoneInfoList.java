/*
 * Bare handle for a native phone info list; it exposes only its pointer through getCPtr.
 */
package com.tang.meetingsdk;

public class PhoneInfoList {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PhoneInfoList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PhoneInfoList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
