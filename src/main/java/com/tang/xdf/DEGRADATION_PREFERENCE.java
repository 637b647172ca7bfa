/*
 * Three degradation-preference constants whose integer codes come from xdfsdkJNI when the class
 * initializes; swigValue supplies a code to native calls and swigToEnum maps a native code back to
 * one of the three.
 */
package com.tang.xdf;

public final class DEGRADATION_PREFERENCE {
  public final static DEGRADATION_PREFERENCE MAINTAIN_QUALITY = new DEGRADATION_PREFERENCE("MAINTAIN_QUALITY", xdfsdkJNI.MAINTAIN_QUALITY_get());
  public final static DEGRADATION_PREFERENCE MAINTAIN_FRAMERATE = new DEGRADATION_PREFERENCE("MAINTAIN_FRAMERATE", xdfsdkJNI.MAINTAIN_FRAMERATE_get());
  public final static DEGRADATION_PREFERENCE MAINTAIN_BALANCED = new DEGRADATION_PREFERENCE("MAINTAIN_BALANCED", xdfsdkJNI.MAINTAIN_BALANCED_get());


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static DEGRADATION_PREFERENCE swigToEnum(int swigValue) {
    // A code of 3 or more, or below 0, skips the shortcut and is compared with each of the three
    // entries; no match throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DEGRADATION_PREFERENCE.class + " with value " + swigValue);
  }

  private DEGRADATION_PREFERENCE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private DEGRADATION_PREFERENCE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static DEGRADATION_PREFERENCE[] swigValues = { MAINTAIN_QUALITY, MAINTAIN_FRAMERATE, MAINTAIN_BALANCED };
  /**
   * Its initializer runs last, resetting to 0 whatever the constants' two-argument constructor
   * left behind.
   */
  private static int swigNext = 0;
}
