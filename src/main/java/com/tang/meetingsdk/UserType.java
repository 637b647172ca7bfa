/*
 * Two user kinds with integer codes read from meetingsdkJNI at class initialization; swigToEnum
 * maps a native code back to its constant.
 */
package com.tang.meetingsdk;

public final class UserType {
  public final static UserType user_data = new UserType("user_data", meetingsdkJNI.UserType_user_data_get());
  public final static UserType user_phone = new UserType("user_phone", meetingsdkJNI.UserType_user_phone_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static UserType swigToEnum(int swigValue) {
    // Testing the length first stops a negative or oversized code from indexing the array; such a
    // code, or one whose slot holds another value, goes to the scan, which throws if nothing
    // matches.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + UserType.class + " with value " + swigValue);
  }

  private UserType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private UserType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static UserType[] swigValues = { user_data, user_phone };
  private static int swigNext = 0;
}
