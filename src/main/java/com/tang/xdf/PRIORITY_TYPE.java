/*
 * Two priority constants, each holding its name and an int from xdfsdkJNI, with swigToEnum to map
 * an int back to a constant.
 */
package com.tang.xdf;

public final class PRIORITY_TYPE {
  public final static PRIORITY_TYPE PRIORITY_HIGH = new PRIORITY_TYPE("PRIORITY_HIGH", xdfsdkJNI.PRIORITY_HIGH_get());
  public final static PRIORITY_TYPE PRIORITY_NORMAL = new PRIORITY_TYPE("PRIORITY_NORMAL", xdfsdkJNI.PRIORITY_NORMAL_get());


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static PRIORITY_TYPE swigToEnum(int swigValue) {
    // Example: if HIGH carried 50 and NORMAL 100, swigToEnum(100) fails the range test because 100
    // >= 2, and the scan returns NORMAL at index 1.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Values matching neither constant throw rather than returning null.
    throw new IllegalArgumentException("No enum " + PRIORITY_TYPE.class + " with value " + swigValue);
  }

  private PRIORITY_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private PRIORITY_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static PRIORITY_TYPE[] swigValues = { PRIORITY_HIGH, PRIORITY_NORMAL };
  private static int swigNext = 0;
}
