/*
 * Keeps a native address in a long so it carries this type; the boolean constructor argument is
 * ignored, and getCPtr returns 0 for null.
 */
package com.tang.meetingsdk;

public class SWIGTYPE_p_std__vectorT_IUser_p_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_IUser_p_t(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorT_IUser_p_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_IUser_p_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
