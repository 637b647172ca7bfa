/*
 * Native-backed rectangle stored as an origin and a size (x, y, width, height), each field read
 * and written through xdfsdkJNI; construction and release follow the same owned-pointer rules as
 * the other wrappers.
 */
package com.tang.xdf;

public class Rectangle {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Rectangle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Rectangle obj) {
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
        xdfsdkJNI.delete_Rectangle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX(int value) {
    xdfsdkJNI.Rectangle_x_set(swigCPtr, this, value);
  }

  public int getX() {
    return xdfsdkJNI.Rectangle_x_get(swigCPtr, this);
  }

  public void setY(int value) {
    xdfsdkJNI.Rectangle_y_set(swigCPtr, this, value);
  }

  public int getY() {
    return xdfsdkJNI.Rectangle_y_get(swigCPtr, this);
  }

  public void setWidth(int value) {
    // No Java-side check: zero or negative widths and heights reach native code unchanged.
    xdfsdkJNI.Rectangle_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return xdfsdkJNI.Rectangle_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    xdfsdkJNI.Rectangle_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return xdfsdkJNI.Rectangle_height_get(swigCPtr, this);
  }

  public Rectangle() {
    this(xdfsdkJNI.new_Rectangle__SWIG_0(), true);
  }

  /**
   * Arguments follow the accessor order x, y, width, height; Rect takes right and bottom in those
   * last two places, so the two types are not interchangeable.
   */
  public Rectangle(int x, int y, int width, int height) {
    this(xdfsdkJNI.new_Rectangle__SWIG_1(x, y, width, height), true);
  }

}
