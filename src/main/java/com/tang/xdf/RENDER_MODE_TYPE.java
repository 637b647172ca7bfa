/*
 * Three render modes, each pairing a name with an int read from xdfsdkJNI during class
 * initialization; toString() returns the name and swigToEnum maps the int back.
 */
package com.tang.xdf;

public final class RENDER_MODE_TYPE {
  public final static RENDER_MODE_TYPE RENDER_MODE_ADAPTIVE = new RENDER_MODE_TYPE("RENDER_MODE_ADAPTIVE", xdfsdkJNI.RENDER_MODE_ADAPTIVE_get());
  public final static RENDER_MODE_TYPE RENDER_MODE_FIT = new RENDER_MODE_TYPE("RENDER_MODE_FIT", xdfsdkJNI.RENDER_MODE_FIT_get());
  public final static RENDER_MODE_TYPE RENDER_MODE_HIDDEN = new RENDER_MODE_TYPE("RENDER_MODE_HIDDEN", xdfsdkJNI.RENDER_MODE_HIDDEN_get());


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static RENDER_MODE_TYPE swigToEnum(int swigValue) {
    // Example: if ADAPTIVE, FIT and HIDDEN held 0, 1 and 2, swigToEnum(1) would return
    // RENDER_MODE_FIT from index 1 with no scan, while a value such as 7 would skip to the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Thrown only after the scan finds no match among the three.
    throw new IllegalArgumentException("No enum " + RENDER_MODE_TYPE.class + " with value " + swigValue);
  }

  private RENDER_MODE_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private RENDER_MODE_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static RENDER_MODE_TYPE[] swigValues = { RENDER_MODE_ADAPTIVE, RENDER_MODE_FIT, RENDER_MODE_HIDDEN };
  private static int swigNext = 0;
}
