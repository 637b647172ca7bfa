/*
 * Converts native integer codes into named GrabberStatus constants; IGrabberScreen.Grabber passes
 * its native int through swigToEnum to get one.
 */
package com.tang.meetingsdk;

/**
 * Result of a screen grab, handed back to the native caller as its int value.
 */
public final class GrabberStatus {

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The check on length and sign guards the array access; when codes are not dense, such as 0, 1
   * and 5, code 5 misses the index test and the loop finds it at index 2.
   */
  public static GrabberStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GrabberStatus.class + " with value " + swigValue);
  }

  private GrabberStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private GrabberStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static GrabberStatus[] swigValues = {};
  private static int swigNext = 0;
}
