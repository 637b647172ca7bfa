/*
 * Wraps a native video frame record so Java code can fill it field by field. The public
 * constructor allocates the record and marks this object as its owner, and every getter and setter
 * forwards the stored address plus this object to xdfsdkJNI. Nested enum-like classes hold the
 * native integer codes for buffer type and pixel format, and swigToEnum turns codes read back from
 * native code into those constants. delete frees an owned record once and zeroes the address;
 * finalization calls it too.
 */
package com.tang.xdf;

public class ExternalVideoFrame {
  /**
   * Address of the native record; 0 after delete has run or when the wrapper was built from
   * address 0.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the native record; it is false for wrappers that only view memory
   * held elsewhere.
   */
  protected transient boolean swigCMemOwn;

  protected ExternalVideoFrame(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so an absent frame reaches native calls as address 0 without a
   * separate check.
   */
  protected static long getCPtr(ExternalVideoFrame obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees an owned record when the object is collected even if delete was never called; after an
   * explicit delete this finds address 0 and does nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads, or a call racing finalization, cannot free the same record twice.
   * Ownership is cleared before the native free and the address is zeroed after it, so a second
   * call falls through both tests.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_ExternalVideoFrame(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(VIDEO_BUFFER_TYPE value) {
    xdfsdkJNI.ExternalVideoFrame_type_set(swigCPtr, this, value.swigValue());
  }

  public VIDEO_BUFFER_TYPE getType() {
    return VIDEO_BUFFER_TYPE.swigToEnum(xdfsdkJNI.ExternalVideoFrame_type_get(swigCPtr, this));
  }

  public void setFormat(VIDEO_PIXEL_FORMAT value) {
    xdfsdkJNI.ExternalVideoFrame_format_set(swigCPtr, this, value.swigValue());
  }

  public VIDEO_PIXEL_FORMAT getFormat() {
    return VIDEO_PIXEL_FORMAT.swigToEnum(xdfsdkJNI.ExternalVideoFrame_format_get(swigCPtr, this));
  }

  /**
   * Only the address held by value is passed, 0 when value is null.
   */
  public void setBuffer(SWIGTYPE_p_void value) {
    xdfsdkJNI.ExternalVideoFrame_buffer_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getBuffer() {
    long cPtr = xdfsdkJNI.ExternalVideoFrame_buffer_get(swigCPtr, this);
    // Wraps the address with ownership false, so deleting or collecting the returned object never
    // frees the buffer; address 0 yields null instead of a wrapper.
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setStride(int value) {
    xdfsdkJNI.ExternalVideoFrame_stride_set(swigCPtr, this, value);
  }

  public int getStride() {
    return xdfsdkJNI.ExternalVideoFrame_stride_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    xdfsdkJNI.ExternalVideoFrame_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return xdfsdkJNI.ExternalVideoFrame_height_get(swigCPtr, this);
  }

  public void setCropLeft(int value) {
    xdfsdkJNI.ExternalVideoFrame_cropLeft_set(swigCPtr, this, value);
  }

  public int getCropLeft() {
    return xdfsdkJNI.ExternalVideoFrame_cropLeft_get(swigCPtr, this);
  }

  public void setCropTop(int value) {
    xdfsdkJNI.ExternalVideoFrame_cropTop_set(swigCPtr, this, value);
  }

  public int getCropTop() {
    return xdfsdkJNI.ExternalVideoFrame_cropTop_get(swigCPtr, this);
  }

  public void setCropRight(int value) {
    xdfsdkJNI.ExternalVideoFrame_cropRight_set(swigCPtr, this, value);
  }

  public int getCropRight() {
    return xdfsdkJNI.ExternalVideoFrame_cropRight_get(swigCPtr, this);
  }

  public void setCropBottom(int value) {
    xdfsdkJNI.ExternalVideoFrame_cropBottom_set(swigCPtr, this, value);
  }

  public int getCropBottom() {
    return xdfsdkJNI.ExternalVideoFrame_cropBottom_get(swigCPtr, this);
  }

  public void setRotation(int value) {
    xdfsdkJNI.ExternalVideoFrame_rotation_set(swigCPtr, this, value);
  }

  public int getRotation() {
    return xdfsdkJNI.ExternalVideoFrame_rotation_get(swigCPtr, this);
  }

  public void setTimestamp(long value) {
    xdfsdkJNI.ExternalVideoFrame_timestamp_set(swigCPtr, this, value);
  }

  public long getTimestamp() {
    return xdfsdkJNI.ExternalVideoFrame_timestamp_get(swigCPtr, this);
  }

  public ExternalVideoFrame() {
    // Allocates a fresh native record and takes ownership, so delete or finalization frees it.
    this(xdfsdkJNI.new_ExternalVideoFrame(), true);
  }

  /**
   * Its single constant takes its code from native code at class initialization, not from a Java
   * literal.
   */
  public final static class VIDEO_BUFFER_TYPE {
    public final static VIDEO_BUFFER_TYPE VIDEO_BUFFER_RAW_DATA = new VIDEO_BUFFER_TYPE("VIDEO_BUFFER_RAW_DATA", xdfsdkJNI.ExternalVideoFrame_VIDEO_BUFFER_RAW_DATA_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static VIDEO_BUFFER_TYPE swigToEnum(int swigValue) {
      // Fast path when values are contiguous from zero, otherwise a linear search
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + VIDEO_BUFFER_TYPE.class + " with value " + swigValue);
    }

    private VIDEO_BUFFER_TYPE(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Sets swigNext one past the given code, so a name-only constant declared after it would
     * continue the sequence.
     */
    private VIDEO_BUFFER_TYPE(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private VIDEO_BUFFER_TYPE(String swigName, VIDEO_BUFFER_TYPE swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Must list every constant for swigToEnum to find it; because static initializers run in
     * textual order, it is filled after the constants above exist.
     */
    private static VIDEO_BUFFER_TYPE[] swigValues = { VIDEO_BUFFER_RAW_DATA };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  public final static class VIDEO_CAPTURE_TYPE {
    /**
     * These use the name-only constructor while swigNext still holds its default 0, since its
     * initializer comes later. So UNKNOWN, CAMERA and SCREEN get 0, 1 and 2, and the later
     * swigNext = 0 only resets the counter afterwards.
     */
    public final static VIDEO_CAPTURE_TYPE VIDEO_CAPTURE_UNKNOWN = new VIDEO_CAPTURE_TYPE("VIDEO_CAPTURE_UNKNOWN");
    public final static VIDEO_CAPTURE_TYPE VIDEO_CAPTURE_CAMERA = new VIDEO_CAPTURE_TYPE("VIDEO_CAPTURE_CAMERA");
    public final static VIDEO_CAPTURE_TYPE VIDEO_CAPTURE_SCREEN = new VIDEO_CAPTURE_TYPE("VIDEO_CAPTURE_SCREEN");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * With codes 0, 1 and 2, input 1 is in range and swigValues[1] is CAMERA, so the fast path
     * answers. Input 3 fails the bounds check, the scan finds nothing, and an
     * IllegalArgumentException follows.
     */
    public static VIDEO_CAPTURE_TYPE swigToEnum(int swigValue) {
      // Fast path when values are contiguous from zero, otherwise a linear search
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + VIDEO_CAPTURE_TYPE.class + " with value " + swigValue);
    }

    private VIDEO_CAPTURE_TYPE(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private VIDEO_CAPTURE_TYPE(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private VIDEO_CAPTURE_TYPE(String swigName, VIDEO_CAPTURE_TYPE swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static VIDEO_CAPTURE_TYPE[] swigValues = { VIDEO_CAPTURE_UNKNOWN, VIDEO_CAPTURE_CAMERA, VIDEO_CAPTURE_SCREEN };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  public final static class VIDEO_PIXEL_FORMAT {
    public final static VIDEO_PIXEL_FORMAT VIDEO_PIXEL_UNKNOWN = new VIDEO_PIXEL_FORMAT("VIDEO_PIXEL_UNKNOWN", xdfsdkJNI.ExternalVideoFrame_VIDEO_PIXEL_UNKNOWN_get());
    public final static VIDEO_PIXEL_FORMAT VIDEO_PIXEL_I420 = new VIDEO_PIXEL_FORMAT("VIDEO_PIXEL_I420", xdfsdkJNI.ExternalVideoFrame_VIDEO_PIXEL_I420_get());
    public final static VIDEO_PIXEL_FORMAT VIDEO_PIXEL_BGRA = new VIDEO_PIXEL_FORMAT("VIDEO_PIXEL_BGRA", xdfsdkJNI.ExternalVideoFrame_VIDEO_PIXEL_BGRA_get());
    public final static VIDEO_PIXEL_FORMAT VIDEO_PIXEL_NV12 = new VIDEO_PIXEL_FORMAT("VIDEO_PIXEL_NV12", xdfsdkJNI.ExternalVideoFrame_VIDEO_PIXEL_NV12_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * If native codes were 0 to 3 in declaration order, input 2 returns VIDEO_PIXEL_BGRA from
     * index 2. If they were 10 to 13, input 12 would fail the bounds check and the linear scan
     * would return the third constant.
     */
    public static VIDEO_PIXEL_FORMAT swigToEnum(int swigValue) {
      // Fast path when values are contiguous from zero, otherwise a linear search
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + VIDEO_PIXEL_FORMAT.class + " with value " + swigValue);
    }

    private VIDEO_PIXEL_FORMAT(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private VIDEO_PIXEL_FORMAT(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private VIDEO_PIXEL_FORMAT(String swigName, VIDEO_PIXEL_FORMAT swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static VIDEO_PIXEL_FORMAT[] swigValues = { VIDEO_PIXEL_UNKNOWN, VIDEO_PIXEL_I420, VIDEO_PIXEL_BGRA, VIDEO_PIXEL_NV12 };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
