/*
 * One frame-rate constant whose code is read from xdfsdkJNI, not taken from its name; swigToEnum
 * gives it back for that code and throws otherwise.
 */
package com.tang.xdf;

public final class FRAME_RATE {
  public final static FRAME_RATE FRAME_RATE_FPS_15 = new FRAME_RATE("FRAME_RATE_FPS_15", xdfsdkJNI.FRAME_RATE_FPS_15_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static FRAME_RATE swigToEnum(int swigValue) {
    // A single-entry table means a code other than 0 always goes to the loop, which checks the one
    // constant and then throws if it differs.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + FRAME_RATE.class + " with value " + swigValue);
  }

  private FRAME_RATE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private FRAME_RATE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static FRAME_RATE[] swigValues = { FRAME_RATE_FPS_15 };
  private static int swigNext = 0;
}
