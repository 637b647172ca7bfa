/*
 * Type-safe enumeration whose integer values are fetched from the native library as the class
 * loads. Each constant pairs its name, returned by toString, with that value, and swigToEnum maps
 * a native integer back to the matching constant.
 */
package com.tang.xdf;

public final class AREA_CODE {
  public final static AREA_CODE AREA_CODE_CN = new AREA_CODE("AREA_CODE_CN", xdfsdkJNI.AREA_CODE_CN_get());
  public final static AREA_CODE AREA_CODE_NA = new AREA_CODE("AREA_CODE_NA", xdfsdkJNI.AREA_CODE_NA_get());
  public final static AREA_CODE AREA_CODE_EU = new AREA_CODE("AREA_CODE_EU", xdfsdkJNI.AREA_CODE_EU_get());
  public final static AREA_CODE AREA_CODE_AS = new AREA_CODE("AREA_CODE_AS", xdfsdkJNI.AREA_CODE_AS_get());
  public final static AREA_CODE AREA_CODE_JP = new AREA_CODE("AREA_CODE_JP", xdfsdkJNI.AREA_CODE_JP_get());
  public final static AREA_CODE AREA_CODE_IN = new AREA_CODE("AREA_CODE_IN", xdfsdkJNI.AREA_CODE_IN_get());
  public final static AREA_CODE AREA_CODE_GLOB = new AREA_CODE("AREA_CODE_GLOB", xdfsdkJNI.AREA_CODE_GLOB_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * First tries the value as an array index, which succeeds when values match declaration order.
   * Otherwise it scans every constant, and throws IllegalArgumentException if none matches.
   * Example: if the seven constants held 0 to 6, an input of 3 returns swigValues[3] directly.
   */
  public static AREA_CODE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AREA_CODE.class + " with value " + swigValue);
  }

  /**
   * Numbers the constant with swigNext and advances it, so a name-only constant gets one more than
   * the previous constant.
   */
  private AREA_CODE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private AREA_CODE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Sets the next automatic value to one past this explicit value.
    swigNext = swigValue+1;
  }

  private AREA_CODE(String swigName, AREA_CODE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Static initializers run in textual order, so this array sees the constants already built.
   * swigNext is then set to 0, after the constants have used it.
   */
  private static AREA_CODE[] swigValues = { AREA_CODE_CN, AREA_CODE_NA, AREA_CODE_EU, AREA_CODE_AS, AREA_CODE_JP, AREA_CODE_IN, AREA_CODE_GLOB };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
