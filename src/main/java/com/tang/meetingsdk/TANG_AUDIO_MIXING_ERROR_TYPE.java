/*
 * Type-safe enum over native integer codes with no constants declared, so swigValues starts and
 * stays empty.
 */
package com.tang.meetingsdk;

public final class TANG_AUDIO_MIXING_ERROR_TYPE {


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Both the indexed shortcut and the scan need entries in swigValues; with the table empty, every
   * input, including 0, ends in IllegalArgumentException.
   */
  public static TANG_AUDIO_MIXING_ERROR_TYPE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TANG_AUDIO_MIXING_ERROR_TYPE.class + " with value " + swigValue);
  }

  private TANG_AUDIO_MIXING_ERROR_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TANG_AUDIO_MIXING_ERROR_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Name-only constructors number onward from here: an explicit 5 makes the next implicit value
    // 6.
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static TANG_AUDIO_MIXING_ERROR_TYPE[] swigValues = {  };
  private static int swigNext = 0;
}
