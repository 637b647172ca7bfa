/*
 * Wraps a string handle and reads its emptiness, text and length through xdfsdkJNI, with each call
 * passing the stored pointer value.
 */
package com.tang.xdf;

public class IString {
  /**
   * Pointer value used by every call here; it is 0 only if the constructor was given 0.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean empty() {
    return xdfsdkJNI.IString_empty(swigCPtr, this);
  }

  public String c_str() {
    return xdfsdkJNI.IString_c_str(swigCPtr, this);
  }

  public String data() {
    return xdfsdkJNI.IString_data(swigCPtr, this);
  }

  public long length() {
    return xdfsdkJNI.IString_length(swigCPtr, this);
  }

  public void release() {
    xdfsdkJNI.IString_release(swigCPtr, this);
  }
}
