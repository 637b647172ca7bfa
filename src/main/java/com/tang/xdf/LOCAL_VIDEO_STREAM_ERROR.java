/*
 * Seven local video stream error codes, each pairing its name with an int read from xdfsdkJNI as
 * the class initializes. swigValue() gives that int for passing back to the bridge, toString()
 * gives the name, and swigToEnum finds the constant for an int received from it.
 */
package com.tang.xdf;

public final class LOCAL_VIDEO_STREAM_ERROR {
  public final static LOCAL_VIDEO_STREAM_ERROR LOCAL_VIDEO_STREAM_ERROR_OK = new LOCAL_VIDEO_STREAM_ERROR("LOCAL_VIDEO_STREAM_ERROR_OK", xdfsdkJNI.LOCAL_VIDEO_STREAM_ERROR_OK_get());
  public final static LOCAL_VIDEO_STREAM_ERROR LOCAL_VIDEO_STREAM_ERROR_FAILURE = new LOCAL_VIDEO_STREAM_ERROR("LOCAL_VIDEO_STREAM_ERROR_FAILURE", xdfsdkJNI.LOCAL_VIDEO_STREAM_ERROR_FAILURE_get());
  public final static LOCAL_VIDEO_STREAM_ERROR LOCAL_VIDEO_STREAM_ERROR_DEVICE_NO_PERMISSION = new LOCAL_VIDEO_STREAM_ERROR("LOCAL_VIDEO_STREAM_ERROR_DEVICE_NO_PERMISSION", xdfsdkJNI.LOCAL_VIDEO_STREAM_ERROR_DEVICE_NO_PERMISSION_get());
  public final static LOCAL_VIDEO_STREAM_ERROR LOCAL_VIDEO_STREAM_ERROR_DEVICE_BUSY = new LOCAL_VIDEO_STREAM_ERROR("LOCAL_VIDEO_STREAM_ERROR_DEVICE_BUSY", xdfsdkJNI.LOCAL_VIDEO_STREAM_ERROR_DEVICE_BUSY_get());
  public final static LOCAL_VIDEO_STREAM_ERROR LOCAL_VIDEO_STREAM_ERROR_CAPTURE_FAILURE = new LOCAL_VIDEO_STREAM_ERROR("LOCAL_VIDEO_STREAM_ERROR_CAPTURE_FAILURE", xdfsdkJNI.LOCAL_VIDEO_STREAM_ERROR_CAPTURE_FAILURE_get());
  public final static LOCAL_VIDEO_STREAM_ERROR LOCAL_VIDEO_STREAM_ERROR_ENCODE_FAILURE = new LOCAL_VIDEO_STREAM_ERROR("LOCAL_VIDEO_STREAM_ERROR_ENCODE_FAILURE", xdfsdkJNI.LOCAL_VIDEO_STREAM_ERROR_ENCODE_FAILURE_get());
  public final static LOCAL_VIDEO_STREAM_ERROR LOCAL_VIDEO_STREAM_ERROR_DEVICE_NOT_FOUND = new LOCAL_VIDEO_STREAM_ERROR("LOCAL_VIDEO_STREAM_ERROR_DEVICE_NOT_FOUND", xdfsdkJNI.LOCAL_VIDEO_STREAM_ERROR_DEVICE_NOT_FOUND_get());


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static LOCAL_VIDEO_STREAM_ERROR swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached only when no constant carries the value, for example a negative input or a code
    // outside the seven defined here; the message names the class and the value.
    throw new IllegalArgumentException("No enum " + LOCAL_VIDEO_STREAM_ERROR.class + " with value " + swigValue);
  }

  private LOCAL_VIDEO_STREAM_ERROR(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private LOCAL_VIDEO_STREAM_ERROR(String swigName, int swigValue) {
    // Besides storing the value, this moves swigNext one past it, so a following one-argument
    // constructor would continue from here.
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Array order sets both the shortcut index and which constant the scan finds first; it lists the
   * seven constants in declaration order.
   */
  private static LOCAL_VIDEO_STREAM_ERROR[] swigValues = { LOCAL_VIDEO_STREAM_ERROR_OK, LOCAL_VIDEO_STREAM_ERROR_FAILURE, LOCAL_VIDEO_STREAM_ERROR_DEVICE_NO_PERMISSION, LOCAL_VIDEO_STREAM_ERROR_DEVICE_BUSY, LOCAL_VIDEO_STREAM_ERROR_CAPTURE_FAILURE, LOCAL_VIDEO_STREAM_ERROR_ENCODE_FAILURE, LOCAL_VIDEO_STREAM_ERROR_DEVICE_NOT_FOUND };
  /**
   * Listed after the constants, so this assignment runs last in class initialization and leaves
   * swigNext at 0 whatever the constructors set.
   */
  private static int swigNext = 0;
}
