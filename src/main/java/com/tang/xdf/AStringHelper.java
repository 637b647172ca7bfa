/*
 * Static helpers for a native string handle. Create builds a wrapper with the ownership flag
 * false, Get reads the handle's text as a Java String, and Delete passes the handle's pointer to
 * the native delete routine. A caller creates, reads, then deletes the handle explicitly. The
 * AStringHelper instance itself is an owned native object freed by delete.
 */
package com.tang.xdf;

public class AStringHelper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AStringHelper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AStringHelper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_AStringHelper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static SWIGTYPE_p_AutoPtrT_IString_t Create() {
    return new SWIGTYPE_p_AutoPtrT_IString_t(xdfsdkJNI.AStringHelper_Create(), false);
  }

  /**
   * The handle should not be passed to Get after this call.
   */
  public static void Delete(SWIGTYPE_p_AutoPtrT_IString_t string) {
    xdfsdkJNI.AStringHelper_Delete(SWIGTYPE_p_AutoPtrT_IString_t.getCPtr(string));
  }

  public static String Get(SWIGTYPE_p_AutoPtrT_IString_t string) {
    return xdfsdkJNI.AStringHelper_Get(SWIGTYPE_p_AutoPtrT_IString_t.getCPtr(string));
  }

  public AStringHelper() {
    this(xdfsdkJNI.new_AStringHelper(), true);
  }

}
