/*
 * Static helpers that allocate native bool, unsigned 16-bit, unsigned 32-bit and string cells, and
 * that read and assign their values through meetingsdkJNI. Callers can use these cells as
 * out-parameters for native calls. Unsigned values are widened for Java: a UINT16 comes back as an
 * int covering 0 to 65535, and a UINT32 as a long covering 0 to 4294967295.
 */
package com.tang.meetingsdk;

public class ReferenceHelper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ReferenceHelper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ReferenceHelper obj) {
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
        meetingsdkJNI.delete_ReferenceHelper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Wraps the new cell with false as the second constructor argument.
   */
  public static SWIGTYPE_p_bool CreateBOOL() {
    return new SWIGTYPE_p_bool(meetingsdkJNI.ReferenceHelper_CreateBOOL(), false);
  }

  public static boolean Value4BOOL(SWIGTYPE_p_bool reference) {
    return meetingsdkJNI.ReferenceHelper_Value4BOOL(SWIGTYPE_p_bool.getCPtr(reference));
  }

  public static void AssignBOOL(SWIGTYPE_p_bool reference, boolean value) {
    meetingsdkJNI.ReferenceHelper_AssignBOOL(SWIGTYPE_p_bool.getCPtr(reference), value);
  }

  public static SWIGTYPE_p_unsigned_short CreateUINT16() {
    return new SWIGTYPE_p_unsigned_short(meetingsdkJNI.ReferenceHelper_CreateUINT16(), false);
  }

  /**
   * DeleteUINT16 is the only release helper in this class; the other Create methods have no
   * matching Delete here.
   */
  public static void DeleteUINT16(SWIGTYPE_p_unsigned_short reference) {
    meetingsdkJNI.ReferenceHelper_DeleteUINT16(SWIGTYPE_p_unsigned_short.getCPtr(reference));
  }

  public static int Value4UINT16(SWIGTYPE_p_unsigned_short reference) {
    return meetingsdkJNI.ReferenceHelper_Value4UINT16(SWIGTYPE_p_unsigned_short.getCPtr(reference));
  }

  public static void AssignUINT16(SWIGTYPE_p_unsigned_short reference, int value) {
    meetingsdkJNI.ReferenceHelper_AssignUINT16(SWIGTYPE_p_unsigned_short.getCPtr(reference), value);
  }

  public static SWIGTYPE_p_unsigned_int CreateUINT32() {
    return new SWIGTYPE_p_unsigned_int(meetingsdkJNI.ReferenceHelper_CreateUINT32(), false);
  }

  public static long Value4UINT32(SWIGTYPE_p_unsigned_int reference) {
    return meetingsdkJNI.ReferenceHelper_Value4UINT32(SWIGTYPE_p_unsigned_int.getCPtr(reference));
  }

  public static void AssignUINT32(SWIGTYPE_p_unsigned_int reference, long value) {
    meetingsdkJNI.ReferenceHelper_AssignUINT32(SWIGTYPE_p_unsigned_int.getCPtr(reference), value);
  }

  /**
   * The string cell can be read with Value4String, but this class has no assign or delete helper
   * for it.
   */
  public static SWIGTYPE_p_std__string CreateString() {
    return new SWIGTYPE_p_std__string(meetingsdkJNI.ReferenceHelper_CreateString(), false);
  }

  public static String Value4String(SWIGTYPE_p_std__string reference) {
    return meetingsdkJNI.ReferenceHelper_Value4String(SWIGTYPE_p_std__string.getCPtr(reference));
  }

  public ReferenceHelper() {
    this(meetingsdkJNI.new_ReferenceHelper(), true);
  }

}
