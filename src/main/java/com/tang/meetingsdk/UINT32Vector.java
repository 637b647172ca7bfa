/*
 * Holds a native unsigned-int vector behind a raw pointer and tracks whether this object owns it.
 * delete, or finalize, passes an owned pointer to the native delete once. Static helpers create
 * and fill a separate vector handle type.
 */
package com.tang.meetingsdk;

public class UINT32Vector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UINT32Vector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UINT32Vector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the owner flag before the native delete, so a later call or the finalizer only finds a
   * zero pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_UINT32Vector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static SWIGTYPE_p_std__vectorT_unsigned_int_t CreateVector() {
    // The handle is built with its owner flag false.
    return new SWIGTYPE_p_std__vectorT_unsigned_int_t(meetingsdkJNI.UINT32Vector_CreateVector(), false);
  }

  public static void VectorAdd(SWIGTYPE_p_std__vectorT_unsigned_int_t arg0, long arg1) {
    // arg1 is a long so it can carry the whole unsigned 32-bit range, up to 4294967295.
    meetingsdkJNI.UINT32Vector_VectorAdd(SWIGTYPE_p_std__vectorT_unsigned_int_t.getCPtr(arg0), arg1);
  }

  public UINT32Vector() {
    this(meetingsdkJNI.new_UINT32Vector(), true);
  }

}
