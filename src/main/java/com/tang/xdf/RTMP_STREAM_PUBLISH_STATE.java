/*
 * Gives the five RTMP publish states a Java type: while the class initializes, each constant takes
 * its integer from an xdfsdkJNI getter. swigValue hands that integer back to native calls, and
 * swigToEnum maps a native integer to the shared instance. Constructors are private and equals is
 * not overridden, so each state exists once and compares by identity.
 */
package com.tang.xdf;

public final class RTMP_STREAM_PUBLISH_STATE {
  public final static RTMP_STREAM_PUBLISH_STATE RTMP_STREAM_PUBLISH_STATE_IDLE = new RTMP_STREAM_PUBLISH_STATE("RTMP_STREAM_PUBLISH_STATE_IDLE", xdfsdkJNI.RTMP_STREAM_PUBLISH_STATE_IDLE_get());
  public final static RTMP_STREAM_PUBLISH_STATE RTMP_STREAM_PUBLISH_STATE_CONNECTING = new RTMP_STREAM_PUBLISH_STATE("RTMP_STREAM_PUBLISH_STATE_CONNECTING", xdfsdkJNI.RTMP_STREAM_PUBLISH_STATE_CONNECTING_get());
  public final static RTMP_STREAM_PUBLISH_STATE RTMP_STREAM_PUBLISH_STATE_RUNNING = new RTMP_STREAM_PUBLISH_STATE("RTMP_STREAM_PUBLISH_STATE_RUNNING", xdfsdkJNI.RTMP_STREAM_PUBLISH_STATE_RUNNING_get());
  public final static RTMP_STREAM_PUBLISH_STATE RTMP_STREAM_PUBLISH_STATE_RECOVERING = new RTMP_STREAM_PUBLISH_STATE("RTMP_STREAM_PUBLISH_STATE_RECOVERING", xdfsdkJNI.RTMP_STREAM_PUBLISH_STATE_RECOVERING_get());
  public final static RTMP_STREAM_PUBLISH_STATE RTMP_STREAM_PUBLISH_STATE_FAILURE = new RTMP_STREAM_PUBLISH_STATE("RTMP_STREAM_PUBLISH_STATE_FAILURE", xdfsdkJNI.RTMP_STREAM_PUBLISH_STATE_FAILURE_get());


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the index equal to the value first, then scans all five. For example, with values 1 to
   * 5, input 5 fails the bounds check and the scan finds it at index 4. No match throws
   * IllegalArgumentException.
   */
  public static RTMP_STREAM_PUBLISH_STATE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RTMP_STREAM_PUBLISH_STATE.class + " with value " + swigValue);
  }

  private RTMP_STREAM_PUBLISH_STATE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private RTMP_STREAM_PUBLISH_STATE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Must follow the constants: static fields initialize in textual order, so if declared earlier
   * it would hold five nulls.
   */
  private static RTMP_STREAM_PUBLISH_STATE[] swigValues = { RTMP_STREAM_PUBLISH_STATE_IDLE, RTMP_STREAM_PUBLISH_STATE_CONNECTING, RTMP_STREAM_PUBLISH_STATE_RUNNING, RTMP_STREAM_PUBLISH_STATE_RECOVERING, RTMP_STREAM_PUBLISH_STATE_FAILURE };
  private static int swigNext = 0;
}
