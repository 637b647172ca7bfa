/*
 * Extends IRtcEngine with channel creation, returning null when the bridge gives back a zero
 * pointer.
 */
package com.tang.xdf;

public class IRtcEngine2 extends IRtcEngine {
  private transient long swigCPtr;

  protected IRtcEngine2(long cPtr, boolean cMemoryOwn) {
    // The parent gets the upcast pointer, while this class keeps the original for its own calls.
    super(xdfsdkJNI.IRtcEngine2_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRtcEngine2 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public IChannel createChannel(String arg0) {
    long cPtr = xdfsdkJNI.IRtcEngine2_createChannel(swigCPtr, this, arg0);
    return (cPtr == 0) ? null : new IChannel(cPtr, false);
  }
}
