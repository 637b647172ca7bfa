/*
 * Two buffering states, start and end, whose integers come from native getters during class
 * initialization. IChannelEventHandler.onVideoBufferingStateChanged receives one of them.
 */
package com.tang.xdf;

public final class VIDEO_BUFFERING_STATE {
  public final static VIDEO_BUFFERING_STATE VIDEO_BUFFERING_STATE_BUFFERING_START = new VIDEO_BUFFERING_STATE("VIDEO_BUFFERING_STATE_BUFFERING_START", xdfsdkJNI.VIDEO_BUFFERING_STATE_BUFFERING_START_get());
  public final static VIDEO_BUFFERING_STATE VIDEO_BUFFERING_STATE_BUFFERING_END = new VIDEO_BUFFERING_STATE("VIDEO_BUFFERING_STATE_BUFFERING_END", xdfsdkJNI.VIDEO_BUFFERING_STATE_BUFFERING_END_get());


  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the constant's Java name, such as VIDEO_BUFFERING_STATE_BUFFERING_END, not its number;
   * use swigValue for the integer native code expects.
   */
  public String toString() {
    return swigName;
  }

  /**
   * With two entries, a value that equals its index returns at once. Otherwise both entries are
   * compared before IllegalArgumentException is thrown.
   */
  public static VIDEO_BUFFERING_STATE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + VIDEO_BUFFERING_STATE.class + " with value " + swigValue);
  }

  private VIDEO_BUFFERING_STATE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private VIDEO_BUFFERING_STATE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static VIDEO_BUFFERING_STATE[] swigValues = { VIDEO_BUFFERING_STATE_BUFFERING_START, VIDEO_BUFFERING_STATE_BUFFERING_END };
  private static int swigNext = 0;
}
