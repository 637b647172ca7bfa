package com.tang.xdf;

public final class REMOTE_VIDEO_STATE_REASON {


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static REMOTE_VIDEO_STATE_REASON swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + REMOTE_VIDEO_STATE_REASON.class + " with value " + swigValue);
  }

  private REMOTE_VIDEO_STATE_REASON(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private REMOTE_VIDEO_STATE_REASON(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static REMOTE_VIDEO_STATE_REASON[] swigValues = {  };
  private static int swigNext = 0;
}
