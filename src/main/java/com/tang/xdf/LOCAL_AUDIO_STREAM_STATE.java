package com.tang.xdf;

public final class LOCAL_AUDIO_STREAM_STATE {


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static LOCAL_AUDIO_STREAM_STATE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LOCAL_AUDIO_STREAM_STATE.class + " with value " + swigValue);
  }

  private LOCAL_AUDIO_STREAM_STATE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private LOCAL_AUDIO_STREAM_STATE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static LOCAL_AUDIO_STREAM_STATE[] swigValues = {  };
  private static int swigNext = 0;
}
