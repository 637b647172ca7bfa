/*
 * Maps native integer codes to named EncodingScheme constants; swigValue returns the code,
 * toString the name, and swigToEnum looks a code up.
 */
package com.tang.meetingsdk;

public final class EncodingScheme {


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static EncodingScheme swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EncodingScheme.class + " with value " + swigValue);
  }

  /**
   * Name-only constants are numbered in declaration order from swigNext, which starts at 0: the
   * first gets 0, the next 1, and so on.
   */
  private EncodingScheme(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private EncodingScheme(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static EncodingScheme[] swigValues = {  };
  private static int swigNext = 0;
}
