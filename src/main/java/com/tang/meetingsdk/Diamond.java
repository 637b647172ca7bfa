/*
 * Keeps a native Diamond address and ownership flag; getCPtr maps a null object to 0.
 */
package com.tang.meetingsdk;

public class Diamond {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Diamond(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Diamond obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
