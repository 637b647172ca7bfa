/*
 * Holds a native address in a long field marked transient, so Java serialization skips it; getCPtr
 * returns it, or 0 for null.
 */
package com.tang.meetingsdk;

public class SWIGTYPE_p_p_IGrabberBuffer {
  private transient long swigCPtr;

  protected SWIGTYPE_p_p_IGrabberBuffer(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_p_IGrabberBuffer() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_p_IGrabberBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
