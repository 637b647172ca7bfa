/*
 * Keeps a native IChatMessage address and ownership flag; getCPtr maps null to 0.
 */
package com.tang.meetingsdk;

public class IChatMessage {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IChatMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IChatMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
