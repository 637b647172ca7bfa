/*
 * Maps native integer codes to named ClientType constants and back: swigValue gives a constant's
 * code, toString its name, and swigToEnum turns a code from native calls such as
 * IQSConfig.GetAppPlatformType into a constant.
 */
package com.tang.meetingsdk;

public final class ClientType {


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ClientType swigToEnum(int swigValue) {
    // A constant whose code equals its array index is found without a search; any other code is
    // looked up by scanning every entry, and a code matching none throws IllegalArgumentException
    // naming the class and the value.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ClientType.class + " with value " + swigValue);
  }

  private ClientType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ClientType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static ClientType[] swigValues = {  };
  private static int swigNext = 0;
}
