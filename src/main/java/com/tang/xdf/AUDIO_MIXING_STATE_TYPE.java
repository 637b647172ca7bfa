/*
 * Four mixing-state constants with native codes fetched through xdfsdkJNI at class load; toString
 * returns the constant name and swigToEnum resolves a native code to one of these four instances.
 */
package com.tang.xdf;

public final class AUDIO_MIXING_STATE_TYPE {
  public final static AUDIO_MIXING_STATE_TYPE AUDIO_MIXING_STATE_PLAYING = new AUDIO_MIXING_STATE_TYPE("AUDIO_MIXING_STATE_PLAYING", xdfsdkJNI.AUDIO_MIXING_STATE_PLAYING_get());
  public final static AUDIO_MIXING_STATE_TYPE AUDIO_MIXING_STATE_PAUSED = new AUDIO_MIXING_STATE_TYPE("AUDIO_MIXING_STATE_PAUSED", xdfsdkJNI.AUDIO_MIXING_STATE_PAUSED_get());
  public final static AUDIO_MIXING_STATE_TYPE AUDIO_MIXING_STATE_STOPPED = new AUDIO_MIXING_STATE_TYPE("AUDIO_MIXING_STATE_STOPPED", xdfsdkJNI.AUDIO_MIXING_STATE_STOPPED_get());
  public final static AUDIO_MIXING_STATE_TYPE AUDIO_MIXING_STATE_FAILED = new AUDIO_MIXING_STATE_TYPE("AUDIO_MIXING_STATE_FAILED", xdfsdkJNI.AUDIO_MIXING_STATE_FAILED_get());


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static AUDIO_MIXING_STATE_TYPE swigToEnum(int swigValue) {
    // If two constants shared a code, the slot at that index wins when it matches, otherwise the
    // first match in table order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AUDIO_MIXING_STATE_TYPE.class + " with value " + swigValue);
  }

  /**
   * Assigns the current counter and then increments it, so name-only constants receive consecutive
   * codes, e.g. 0, 1, 2.
   */
  private AUDIO_MIXING_STATE_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private AUDIO_MIXING_STATE_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Sits below the constants because static fields initialize in text order; an entry whose code
   * equals its index takes the shortcut.
   */
  private static AUDIO_MIXING_STATE_TYPE[] swigValues = { AUDIO_MIXING_STATE_PLAYING, AUDIO_MIXING_STATE_PAUSED, AUDIO_MIXING_STATE_STOPPED, AUDIO_MIXING_STATE_FAILED };
  private static int swigNext = 0;
}
