/*
 * Reads native bitrate constants on each call and creates an engine wrapper.
 */
package com.tang.xdf;

public class xdfsdk {
  public static int getSTANDARD_BITRATE() { return xdfsdkJNI.STANDARD_BITRATE_get(); }
  public static int getCOMPATIBLE_BITRATE() { return xdfsdkJNI.COMPATIBLE_BITRATE_get(); }
  public static int getDEFAULT_MIN_BITRATE() { return xdfsdkJNI.DEFAULT_MIN_BITRATE_get(); }

  static public IRtcEngine2 createTangRtcEngine() {
    // Returns null when the native factory gives 0. The wrapper is created without ownership.
    long cPtr = xdfsdkJNI.createTangRtcEngine();
    return (cPtr == 0) ? null : new IRtcEngine2(cPtr, false);
  }

}
