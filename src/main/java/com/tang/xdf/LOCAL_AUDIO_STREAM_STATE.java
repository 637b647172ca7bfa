/*
 * Four local audio stream states, each built from its name and an int supplied by xdfsdkJNI during
 * class initialization. swigToEnum turns such an int back into the matching constant, and toString
 * returns the name.
 */
package com.tang.xdf;

public final class LOCAL_AUDIO_STREAM_STATE {
  public final static LOCAL_AUDIO_STREAM_STATE LOCAL_AUDIO_STREAM_STATE_RECORDING = new LOCAL_AUDIO_STREAM_STATE("LOCAL_AUDIO_STREAM_STATE_RECORDING", xdfsdkJNI.LOCAL_AUDIO_STREAM_STATE_RECORDING_get());
  public final static LOCAL_AUDIO_STREAM_STATE LOCAL_AUDIO_STREAM_STATE_ENCODING = new LOCAL_AUDIO_STREAM_STATE("LOCAL_AUDIO_STREAM_STATE_ENCODING", xdfsdkJNI.LOCAL_AUDIO_STREAM_STATE_ENCODING_get());
  public final static LOCAL_AUDIO_STREAM_STATE LOCAL_AUDIO_STREAM_STATE_FAILED = new LOCAL_AUDIO_STREAM_STATE("LOCAL_AUDIO_STREAM_STATE_FAILED", xdfsdkJNI.LOCAL_AUDIO_STREAM_STATE_FAILED_get());
  public final static LOCAL_AUDIO_STREAM_STATE LOCAL_AUDIO_STREAM_STATE_STOPPED = new LOCAL_AUDIO_STREAM_STATE("LOCAL_AUDIO_STREAM_STATE_STOPPED", xdfsdkJNI.LOCAL_AUDIO_STREAM_STATE_STOPPED_get());


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static LOCAL_AUDIO_STREAM_STATE swigToEnum(int swigValue) {
    // Fast path: if the four values are 0 through 3 in array order, swigToEnum(2) checks 2 < 4, 2
    // >= 0 and swigValues[2].swigValue == 2, then returns LOCAL_AUDIO_STREAM_STATE_FAILED without
    // scanning.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback for values that are not their own index; the first constant in array order with an
    // equal value wins, so duplicates resolve to the earlier one.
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
  private static LOCAL_AUDIO_STREAM_STATE[] swigValues = { LOCAL_AUDIO_STREAM_STATE_RECORDING, LOCAL_AUDIO_STREAM_STATE_ENCODING, LOCAL_AUDIO_STREAM_STATE_FAILED, LOCAL_AUDIO_STREAM_STATE_STOPPED };
  private static int swigNext = 0;
}
