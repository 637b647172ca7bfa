/*
 * Holds a single mirror mode, disabled, whose integer is read from xdfsdkJNI while the class
 * initializes; it is the only value swigToEnum can return.
 */
package com.tang.xdf;

public final class VIDEO_MIRROR_MODE_TYPE {
  public final static VIDEO_MIRROR_MODE_TYPE VIDEO_MIRROR_MODE_DISABLED = new VIDEO_MIRROR_MODE_TYPE("VIDEO_MIRROR_MODE_DISABLED", xdfsdkJNI.VIDEO_MIRROR_MODE_DISABLED_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * With one entry, the direct hit happens only when the value is 0 and matches. Any other value
   * gets one comparison in the scan, then IllegalArgumentException.
   */
  public static VIDEO_MIRROR_MODE_TYPE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + VIDEO_MIRROR_MODE_TYPE.class + " with value " + swigValue);
  }

  private VIDEO_MIRROR_MODE_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private VIDEO_MIRROR_MODE_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static VIDEO_MIRROR_MODE_TYPE[] swigValues = { VIDEO_MIRROR_MODE_DISABLED };
  private static int swigNext = 0;
}
