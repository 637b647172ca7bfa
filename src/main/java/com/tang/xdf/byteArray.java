/*
 * Wraps a native array whose elements are read and written by index through xdfsdkJNI. cast
 * exposes the array's address as a pointer handle, and frompointer wraps an existing pointer as an
 * array view.
 */
package com.tang.xdf;

public class byteArray {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected byteArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(byteArray obj) {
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
        xdfsdkJNI.delete_byteArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public byteArray(int nelements) {
    this(xdfsdkJNI.new_byteArray(nelements), true);
  }

  public short getitem(int index) {
    // No bounds check happens here, so the caller must keep index between 0 and nelements minus 1.
    // Each item comes back as a short.
    return xdfsdkJNI.byteArray_getitem(swigCPtr, this, index);
  }

  public void setitem(int index, short value) {
    xdfsdkJNI.byteArray_setitem(swigCPtr, this, index, value);
  }

  public SWIGTYPE_p_unsigned_char cast() {
    long cPtr = xdfsdkJNI.byteArray_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public static byteArray frompointer(SWIGTYPE_p_unsigned_char t) {
    // A zero address gives null. Otherwise the view does not own the memory, so calling delete on
    // it frees nothing.
    long cPtr = xdfsdkJNI.byteArray_frompointer(SWIGTYPE_p_unsigned_char.getCPtr(t));
    return (cPtr == 0) ? null : new byteArray(cPtr, false);
  }

}
