/*
 * Same named-integer wrapper as the other generated enums in this package, but it declares no
 * constants. swigValues is therefore empty, and the class offers no instance to hand out.
 */
package com.tang.xdf;

public final class STREAM_PUBLISH_STATE {


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * With an empty table the bounds check fails before any indexing and the loop runs zero times,
   * so every number throws IllegalArgumentException.
   */
  public static STREAM_PUBLISH_STATE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + STREAM_PUBLISH_STATE.class + " with value " + swigValue);
  }

  private STREAM_PUBLISH_STATE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private STREAM_PUBLISH_STATE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static STREAM_PUBLISH_STATE[] swigValues = {  };
  private static int swigNext = 0;
}
