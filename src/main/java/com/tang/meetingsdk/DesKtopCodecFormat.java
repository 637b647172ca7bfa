/*
 * Maps native integer codes to named DesKtopCodecFormat constants: swigValue and toString expose a
 * constant's code and name, and swigToEnum resolves a code back to its constant.
 */
package com.tang.meetingsdk;

public final class DesKtopCodecFormat {


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static DesKtopCodecFormat swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DesKtopCodecFormat.class + " with value " + swigValue);
  }

  private DesKtopCodecFormat(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * An explicit code also resets swigNext, so a following name-only constant continues from it: a
   * constant given 5 is followed by one numbered 6.
   */
  private DesKtopCodecFormat(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static DesKtopCodecFormat[] swigValues = {  };
  private static int swigNext = 0;
}
