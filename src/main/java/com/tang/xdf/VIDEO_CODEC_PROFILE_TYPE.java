/*
 * Three codec profiles, main, high and baseline, each bound to the integer its xdfsdkJNI getter
 * returns when the class initializes. The integer goes to native code via swigValue and comes back
 * via swigToEnum.
 */
package com.tang.xdf;

public final class VIDEO_CODEC_PROFILE_TYPE {
  /**
   * Runs during static initialization, so if any getter throws, the class fails to initialize and
   * none of the constants can be used.
   */
  public final static VIDEO_CODEC_PROFILE_TYPE VIDEO_CODEC_PROFILE_MAIN = new VIDEO_CODEC_PROFILE_TYPE("VIDEO_CODEC_PROFILE_MAIN", xdfsdkJNI.VIDEO_CODEC_PROFILE_MAIN_get());
  public final static VIDEO_CODEC_PROFILE_TYPE VIDEO_CODEC_PROFILE_HIGH = new VIDEO_CODEC_PROFILE_TYPE("VIDEO_CODEC_PROFILE_HIGH", xdfsdkJNI.VIDEO_CODEC_PROFILE_HIGH_get());
  public final static VIDEO_CODEC_PROFILE_TYPE VIDEO_CODEC_PROFILE_BASELINE = new VIDEO_CODEC_PROFILE_TYPE("VIDEO_CODEC_PROFILE_BASELINE", xdfsdkJNI.VIDEO_CODEC_PROFILE_BASELINE_get());


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static VIDEO_CODEC_PROFILE_TYPE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + VIDEO_CODEC_PROFILE_TYPE.class + " with value " + swigValue);
  }

  private VIDEO_CODEC_PROFILE_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private VIDEO_CODEC_PROFILE_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Array order, not value order, decides the fast path: BASELINE at index 2 is found directly
   * only if its value is 2, and otherwise by the scan.
   */
  private static VIDEO_CODEC_PROFILE_TYPE[] swigValues = { VIDEO_CODEC_PROFILE_MAIN, VIDEO_CODEC_PROFILE_HIGH, VIDEO_CODEC_PROFILE_BASELINE };
  private static int swigNext = 0;
}
