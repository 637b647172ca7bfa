/*
 * Native-backed rectangle stored as four edges (top, left, bottom, right), each read and written
 * through xdfsdkJNI with the same owned or non-owned pointer handling as the other wrappers.
 */
package com.tang.xdf;

public class Rect {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Rect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Rect obj) {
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
        xdfsdkJNI.delete_Rect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setTop(int value) {
    // Values pass through unchecked, so nothing on the Java side keeps top above bottom or left
    // before right.
    xdfsdkJNI.Rect_top_set(swigCPtr, this, value);
  }

  public int getTop() {
    return xdfsdkJNI.Rect_top_get(swigCPtr, this);
  }

  public void setLeft(int value) {
    xdfsdkJNI.Rect_left_set(swigCPtr, this, value);
  }

  public int getLeft() {
    return xdfsdkJNI.Rect_left_get(swigCPtr, this);
  }

  public void setBottom(int value) {
    xdfsdkJNI.Rect_bottom_set(swigCPtr, this, value);
  }

  public int getBottom() {
    return xdfsdkJNI.Rect_bottom_get(swigCPtr, this);
  }

  public void setRight(int value) {
    xdfsdkJNI.Rect_right_set(swigCPtr, this, value);
  }

  public int getRight() {
    return xdfsdkJNI.Rect_right_get(swigCPtr, this);
  }

  public Rect() {
    // Each public constructor allocates natively and owns the result; the two overloads map to
    // separate native constructors.
    this(xdfsdkJNI.new_Rect__SWIG_0(), true);
  }

  public Rect(int l, int t, int r, int b) {
    // Arguments go in left, top, right, bottom order, which differs from the top-then-left order
    // of the accessors above.
    this(xdfsdkJNI.new_Rect__SWIG_1(l, t, r, b), true);
  }

}
