/*
 * Type-safe enumeration of two client roles, broadcaster and audience. Their integer codes come
 * from meetingsdkJNI getters when the class loads. swigToEnum maps a code back to its constant,
 * and toString gives the constant's name.
 */
package com.tang.meetingsdk;

public final class TANG_CLIENT_ROLE {
  public final static TANG_CLIENT_ROLE TANG_CLIENT_ROLE_BROADCASTER = new TANG_CLIENT_ROLE("TANG_CLIENT_ROLE_BROADCASTER", meetingsdkJNI.TANG_CLIENT_ROLE_BROADCASTER_get());
  public final static TANG_CLIENT_ROLE TANG_CLIENT_ROLE_AUDIENCE = new TANG_CLIENT_ROLE("TANG_CLIENT_ROLE_AUDIENCE", meetingsdkJNI.TANG_CLIENT_ROLE_AUDIENCE_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, which succeeds when codes match declaration positions.
   * Otherwise it scans every constant in turn, and throws IllegalArgumentException when none
   * matches, for example for -1.
   */
  public static TANG_CLIENT_ROLE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TANG_CLIENT_ROLE.class + " with value " + swigValue);
  }

  private TANG_CLIENT_ROLE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TANG_CLIENT_ROLE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Keeps the code after this one so that the sequence can continue from it.
    swigNext = swigValue+1;
  }

  private TANG_CLIENT_ROLE(String swigName, TANG_CLIENT_ROLE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Static fields initialize in textual order, so this array is built after both constants and
   * holds them, not nulls, in declaration order.
   */
  private static TANG_CLIENT_ROLE[] swigValues = { TANG_CLIENT_ROLE_BROADCASTER, TANG_CLIENT_ROLE_AUDIENCE };
  private static int swigNext = 0;
}
