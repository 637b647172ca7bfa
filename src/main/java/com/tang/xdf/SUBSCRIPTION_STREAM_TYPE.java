/*
 * Named-integer wrapper for subscription stream types with no constants declared, so swigValues
 * stays empty and swigToEnum throws for any number.
 */
package com.tang.xdf;

public final class SUBSCRIPTION_STREAM_TYPE {


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static SUBSCRIPTION_STREAM_TYPE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SUBSCRIPTION_STREAM_TYPE.class + " with value " + swigValue);
  }

  private SUBSCRIPTION_STREAM_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Also moves swigNext to one past the given value, so a later name-only constructor would
   * continue from there. For example, value 7 leaves swigNext at 8.
   */
  private SUBSCRIPTION_STREAM_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static SUBSCRIPTION_STREAM_TYPE[] swigValues = {  };
  private static int swigNext = 0;
}
