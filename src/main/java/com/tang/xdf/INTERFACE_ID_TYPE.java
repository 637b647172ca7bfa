/*
 * Defines two interface-ID constants, each pairing its name with an int read from xdfsdkJNI when
 * the class initializes; swigValue() hands out the int, toString() the name, and swigToEnum maps
 * an int back to its constant.
 */
package com.tang.xdf;

public final class INTERFACE_ID_TYPE {
  public final static INTERFACE_ID_TYPE TANG_IID_AUDIO_DEVICE_MANAGER = new INTERFACE_ID_TYPE("TANG_IID_AUDIO_DEVICE_MANAGER", xdfsdkJNI.TANG_IID_AUDIO_DEVICE_MANAGER_get());
  public final static INTERFACE_ID_TYPE TANG_IID_VIDEO_DEVICE_MANAGER = new INTERFACE_ID_TYPE("TANG_IID_VIDEO_DEVICE_MANAGER", xdfsdkJNI.TANG_IID_VIDEO_DEVICE_MANAGER_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static INTERFACE_ID_TYPE swigToEnum(int swigValue) {
    // Takes the index shortcut only when the value is in range and the constant stored there
    // carries that value; the bounds test comes first, so the array read cannot go out of range.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + INTERFACE_ID_TYPE.class + " with value " + swigValue);
  }

  private INTERFACE_ID_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private INTERFACE_ID_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static INTERFACE_ID_TYPE[] swigValues = { TANG_IID_AUDIO_DEVICE_MANAGER, TANG_IID_VIDEO_DEVICE_MANAGER };
  private static int swigNext = 0;
}
