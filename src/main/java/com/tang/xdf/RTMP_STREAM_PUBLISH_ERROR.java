package com.tang.xdf;

public final class RTMP_STREAM_PUBLISH_ERROR {


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static RTMP_STREAM_PUBLISH_ERROR swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RTMP_STREAM_PUBLISH_ERROR.class + " with value " + swigValue);
  }

  private RTMP_STREAM_PUBLISH_ERROR(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private RTMP_STREAM_PUBLISH_ERROR(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static RTMP_STREAM_PUBLISH_ERROR[] swigValues = {  };
  private static int swigNext = 0;
}
