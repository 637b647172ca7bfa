/*
 * Three quality adaptation indications, each pairing a name with an int from xdfsdkJNI; swigValue
 * and toString expose the two parts, and swigToEnum looks up a constant by its int.
 */
package com.tang.xdf;

public final class QUALITY_ADAPT_INDICATION {
  public final static QUALITY_ADAPT_INDICATION ADAPT_NONE = new QUALITY_ADAPT_INDICATION("ADAPT_NONE", xdfsdkJNI.ADAPT_NONE_get());
  public final static QUALITY_ADAPT_INDICATION ADAPT_UP_BANDWIDTH = new QUALITY_ADAPT_INDICATION("ADAPT_UP_BANDWIDTH", xdfsdkJNI.ADAPT_UP_BANDWIDTH_get());
  public final static QUALITY_ADAPT_INDICATION ADAPT_DOWN_BANDWIDTH = new QUALITY_ADAPT_INDICATION("ADAPT_DOWN_BANDWIDTH", xdfsdkJNI.ADAPT_DOWN_BANDWIDTH_get());


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static QUALITY_ADAPT_INDICATION swigToEnum(int swigValue) {
    // If the value fits the index range but the constant there holds a different value, the
    // shortcut is skipped and the scan below decides.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + QUALITY_ADAPT_INDICATION.class + " with value " + swigValue);
  }

  private QUALITY_ADAPT_INDICATION(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private QUALITY_ADAPT_INDICATION(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Keeps swigNext one past the last explicit value; for example, a value of 2 leaves it at 3.
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static QUALITY_ADAPT_INDICATION[] swigValues = { ADAPT_NONE, ADAPT_UP_BANDWIDTH, ADAPT_DOWN_BANDWIDTH };
  private static int swigNext = 0;
}
