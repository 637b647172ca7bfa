/*
 * Defines five log levels as fixed constants whose numeric values are read from xdfsdkJNI when the
 * class initializes. swigValue gives the number to pass on, swigToEnum maps a number back to its
 * constant, and toString gives the constant's name.
 */
package com.tang.xdf;

public final class LOG_LEVEL {
  public final static LOG_LEVEL LOG_LEVEL_NONE = new LOG_LEVEL("LOG_LEVEL_NONE", xdfsdkJNI.LOG_LEVEL_LOG_LEVEL_NONE_get());
  public final static LOG_LEVEL LOG_LEVEL_INFO = new LOG_LEVEL("LOG_LEVEL_INFO", xdfsdkJNI.LOG_LEVEL_LOG_LEVEL_INFO_get());
  public final static LOG_LEVEL LOG_LEVEL_WARN = new LOG_LEVEL("LOG_LEVEL_WARN", xdfsdkJNI.LOG_LEVEL_LOG_LEVEL_WARN_get());
  public final static LOG_LEVEL LOG_LEVEL_ERROR = new LOG_LEVEL("LOG_LEVEL_ERROR", xdfsdkJNI.LOG_LEVEL_LOG_LEVEL_ERROR_get());
  public final static LOG_LEVEL LOG_LEVEL_FATAL = new LOG_LEVEL("LOG_LEVEL_FATAL", xdfsdkJNI.LOG_LEVEL_LOG_LEVEL_FATAL_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array index first, which hits when values run 0, 1, 2… in declaration order (for
   * example 3 would return swigValues[3] at once). Otherwise it scans all five and throws
   * IllegalArgumentException if none match.
   */
  public static LOG_LEVEL swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LOG_LEVEL.class + " with value " + swigValue);
  }

  private LOG_LEVEL(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private LOG_LEVEL(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private LOG_LEVEL(String swigName, LOG_LEVEL swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must stay after the constants: static fields initialize in text order, so placed earlier the
   * array would hold nulls.
   */
  private static LOG_LEVEL[] swigValues = { LOG_LEVEL_NONE, LOG_LEVEL_INFO, LOG_LEVEL_WARN, LOG_LEVEL_ERROR, LOG_LEVEL_FATAL };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
