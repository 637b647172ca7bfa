/*
 * One orientation constant with a name and an int taken from xdfsdkJNI; swigToEnum maps that int
 * back to it.
 */
package com.tang.xdf;

public final class ORIENTATION_MODE {
  public final static ORIENTATION_MODE ORIENTATION_MODE_FIXED_LANDSCAPE = new ORIENTATION_MODE("ORIENTATION_MODE_FIXED_LANDSCAPE", xdfsdkJNI.ORIENTATION_MODE_FIXED_LANDSCAPE_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ORIENTATION_MODE swigToEnum(int swigValue) {
    // With a single constant, the shortcut hits only if its value is 0; any other value it carries
    // is still found by the one-step scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ORIENTATION_MODE.class + " with value " + swigValue);
  }

  private ORIENTATION_MODE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ORIENTATION_MODE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Holds the single constant; lookups search only this array.
   */
  private static ORIENTATION_MODE[] swigValues = { ORIENTATION_MODE_FIXED_LANDSCAPE };
  private static int swigNext = 0;
}
