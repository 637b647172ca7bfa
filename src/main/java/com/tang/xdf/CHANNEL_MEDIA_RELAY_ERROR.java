/*
 * Enum-style wrapper with no constants, so no instance is ever created and swigValues stays empty.
 */
package com.tang.xdf;

public final class CHANNEL_MEDIA_RELAY_ERROR {


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static CHANNEL_MEDIA_RELAY_ERROR swigToEnum(int swigValue) {
    // With an empty table the bounds test fails and the loop is skipped, so every code throws
    // IllegalArgumentException naming this class.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CHANNEL_MEDIA_RELAY_ERROR.class + " with value " + swigValue);
  }

  private CHANNEL_MEDIA_RELAY_ERROR(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Explicit-code form: afterwards the counter is that code plus one, e.g. 3 leads to 4.
   */
  private CHANNEL_MEDIA_RELAY_ERROR(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static CHANNEL_MEDIA_RELAY_ERROR[] swigValues = {  };
  private static int swigNext = 0;
}
