/*
 * One channel-profile constant whose code comes from xdfsdkJNI at class initialization; swigToEnum
 * returns it for that code and throws IllegalArgumentException for all others.
 */
package com.tang.xdf;

public final class CHANNEL_PROFILE_TYPE {
  public final static CHANNEL_PROFILE_TYPE CHANNEL_PROFILE_LIVE_BROADCASTING = new CHANNEL_PROFILE_TYPE("CHANNEL_PROFILE_LIVE_BROADCASTING", xdfsdkJNI.CHANNEL_PROFILE_LIVE_BROADCASTING_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static CHANNEL_PROFILE_TYPE swigToEnum(int swigValue) {
    // If the native code is 0 the shortcut returns slot 0 directly; any other matching code is
    // still found by the one-iteration loop.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CHANNEL_PROFILE_TYPE.class + " with value " + swigValue);
  }

  private CHANNEL_PROFILE_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CHANNEL_PROFILE_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Placed after the constant so the array captures the built object.
   */
  private static CHANNEL_PROFILE_TYPE[] swigValues = { CHANNEL_PROFILE_LIVE_BROADCASTING };
  private static int swigNext = 0;
}
