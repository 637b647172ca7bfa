/*
 * Static helpers that turn an opaque native pointer wrapper into its raw address as a long. A null
 * wrapper becomes address 0 before the native call. Instances carry the usual owned native object,
 * and delete frees it once.
 */
package com.tang.meetingsdk;

public class PointerHelper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PointerHelper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PointerHelper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_PointerHelper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes the address of the unsigned-char pointer to native code and returns the long it
   * produces.
   */
  public static long Pointer4UnsignedChar(SWIGTYPE_p_unsigned_char pointer) {
    return meetingsdkJNI.PointerHelper_Pointer4UnsignedChar(SWIGTYPE_p_unsigned_char.getCPtr(pointer));
  }

  public static long Pointer4VoidPtr(SWIGTYPE_p_void pointer) {
    return meetingsdkJNI.PointerHelper_Pointer4VoidPtr(SWIGTYPE_p_void.getCPtr(pointer));
  }

  public PointerHelper() {
    this(meetingsdkJNI.new_PointerHelper(), true);
  }

}
