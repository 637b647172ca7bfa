/*
 * Wraps a native array indexed through xdfsdkJNI, with items carried as Java long. cast returns
 * the array's address as a pointer handle, and frompointer wraps an existing pointer.
 */
package com.tang.xdf;

public class intArray {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected intArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(intArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_intArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public intArray(int nelements) {
    this(xdfsdkJNI.new_intArray(nelements), true);
  }

  public long getitem(int index) {
    // The index goes straight to the native call, so keep it between 0 and nelements minus 1.
    return xdfsdkJNI.intArray_getitem(swigCPtr, this, index);
  }

  public void setitem(int index, long value) {
    xdfsdkJNI.intArray_setitem(swigCPtr, this, index, value);
  }

  public SWIGTYPE_p_unsigned_int cast() {
    long cPtr = xdfsdkJNI.intArray_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_int(cPtr, false);
  }

  public static intArray frompointer(SWIGTYPE_p_unsigned_int t) {
    // Returns null for address 0. Otherwise it returns a non-owning view whose delete frees
    // nothing.
    long cPtr = xdfsdkJNI.intArray_frompointer(SWIGTYPE_p_unsigned_int.getCPtr(t));
    return (cPtr == 0) ? null : new intArray(cPtr, false);
  }

}
