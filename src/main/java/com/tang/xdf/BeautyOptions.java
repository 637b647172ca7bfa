/*
 * Native beauty filter settings: a contrast level plus lightening, smoothness and redness amounts.
 * Each accessor reads or writes the native field through JNI. The enum is crossed as its integer
 * value and mapped back with swigToEnum. Either constructor allocates a native object this wrapper
 * owns and frees in delete.
 */
package com.tang.xdf;

public class BeautyOptions {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BeautyOptions(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BeautyOptions obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_BeautyOptions(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Sends only the integer value, so a null argument throws NullPointerException before any native
   * call.
   */
  public void setLighteningContrastLevel(BeautyOptions.LIGHTENING_CONTRAST_LEVEL value) {
    xdfsdkJNI.BeautyOptions_lighteningContrastLevel_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Throws IllegalArgumentException if the native field holds an integer that matches no constant.
   */
  public BeautyOptions.LIGHTENING_CONTRAST_LEVEL getLighteningContrastLevel() {
    return LIGHTENING_CONTRAST_LEVEL.swigToEnum(xdfsdkJNI.BeautyOptions_lighteningContrastLevel_get(swigCPtr, this));
  }

  /**
   * The float is stored as given; this code applies no range check.
   */
  public void setLighteningLevel(float value) {
    xdfsdkJNI.BeautyOptions_lighteningLevel_set(swigCPtr, this, value);
  }

  public float getLighteningLevel() {
    return xdfsdkJNI.BeautyOptions_lighteningLevel_get(swigCPtr, this);
  }

  public void setSmoothnessLevel(float value) {
    xdfsdkJNI.BeautyOptions_smoothnessLevel_set(swigCPtr, this, value);
  }

  public float getSmoothnessLevel() {
    return xdfsdkJNI.BeautyOptions_smoothnessLevel_get(swigCPtr, this);
  }

  public void setRednessLevel(float value) {
    xdfsdkJNI.BeautyOptions_rednessLevel_set(swigCPtr, this, value);
  }

  public float getRednessLevel() {
    return xdfsdkJNI.BeautyOptions_rednessLevel_get(swigCPtr, this);
  }

  /**
   * Reads swigValue from the contrast level, so it must not be null; the three floats go to the
   * native constructor unchanged.
   */
  public BeautyOptions(BeautyOptions.LIGHTENING_CONTRAST_LEVEL lighteningContrastLevel, float lighteningLevel, float smoothnessLevel, float rednessLevel) {
    this(xdfsdkJNI.new_BeautyOptions__SWIG_0(lighteningContrastLevel.swigValue(), lighteningLevel, smoothnessLevel, rednessLevel), true);
  }

  /**
   * The starting values come from the native default constructor.
   */
  public BeautyOptions() {
    this(xdfsdkJNI.new_BeautyOptions__SWIG_1(), true);
  }

  /**
   * Nested enumeration of contrast levels. Only the first constant's value comes from native code;
   * the next two continue from it.
   */
  public final static class LIGHTENING_CONTRAST_LEVEL {
    public final static BeautyOptions.LIGHTENING_CONTRAST_LEVEL LIGHTENING_CONTRAST_LOW = new BeautyOptions.LIGHTENING_CONTRAST_LEVEL("LIGHTENING_CONTRAST_LOW", xdfsdkJNI.BeautyOptions_LIGHTENING_CONTRAST_LOW_get());
    /**
     * Takes swigNext, which the LOW constructor set to LOW plus one. If LOW is 0, NORMAL is 1 and
     * HIGH is 2.
     */
    public final static BeautyOptions.LIGHTENING_CONTRAST_LEVEL LIGHTENING_CONTRAST_NORMAL = new BeautyOptions.LIGHTENING_CONTRAST_LEVEL("LIGHTENING_CONTRAST_NORMAL");
    public final static BeautyOptions.LIGHTENING_CONTRAST_LEVEL LIGHTENING_CONTRAST_HIGH = new BeautyOptions.LIGHTENING_CONTRAST_LEVEL("LIGHTENING_CONTRAST_HIGH");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Same lookup as other enums: direct index when values equal positions, otherwise a linear
     * scan, else IllegalArgumentException.
     */
    public static BeautyOptions.LIGHTENING_CONTRAST_LEVEL swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + BeautyOptions.LIGHTENING_CONTRAST_LEVEL.class + " with value " + swigValue);
    }

    private LIGHTENING_CONTRAST_LEVEL(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private LIGHTENING_CONTRAST_LEVEL(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // Sets the value the following name-only constants count up from.
      swigNext = swigValue+1;
    }

    private LIGHTENING_CONTRAST_LEVEL(String swigName, BeautyOptions.LIGHTENING_CONTRAST_LEVEL swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static BeautyOptions.LIGHTENING_CONTRAST_LEVEL[] swigValues = { LIGHTENING_CONTRAST_LOW, LIGHTENING_CONTRAST_NORMAL, LIGHTENING_CONTRAST_HIGH };
    /**
     * Runs after the three constants have used and advanced swigNext, so resetting it to 0 does
     * not change their values.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
