/*
 * Relay-event code holder with no declared constants; it offers the same swigValue, toString and
 * swigToEnum surface as the populated enums.
 */
package com.tang.xdf;

public final class CHANNEL_MEDIA_RELAY_EVENT {


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static CHANNEL_MEDIA_RELAY_EVENT swigToEnum(int swigValue) {
    // No entries exist, so this lookup throws IllegalArgumentException for every input, negatives
    // included.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CHANNEL_MEDIA_RELAY_EVENT.class + " with value " + swigValue);
  }

  /**
   * Name-only form takes the counter's current value and then raises it by one.
   */
  private CHANNEL_MEDIA_RELAY_EVENT(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CHANNEL_MEDIA_RELAY_EVENT(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static CHANNEL_MEDIA_RELAY_EVENT[] swigValues = {  };
  private static int swigNext = 0;
}
