/*
 * Four pixel formats for video sources (I420, BGRA, NV21, NV12), each numbered by its xdfsdkJNI
 * getter during class initialization. swigValue and swigToEnum convert between these constants and
 * native integers.
 */
package com.tang.xdf;

public final class VideoSourceFormat {
  public final static VideoSourceFormat VideoPixelFormatI420 = new VideoSourceFormat("VideoPixelFormatI420", xdfsdkJNI.VideoPixelFormatI420_get());
  public final static VideoSourceFormat VideoPixelFormatBGRA = new VideoSourceFormat("VideoPixelFormatBGRA", xdfsdkJNI.VideoPixelFormatBGRA_get());
  public final static VideoSourceFormat VideoPixelFormatNV21 = new VideoSourceFormat("VideoPixelFormatNV21", xdfsdkJNI.VideoPixelFormatNV21_get());
  public final static VideoSourceFormat VideoPixelFormatNV12 = new VideoSourceFormat("VideoPixelFormatNV12", xdfsdkJNI.VideoPixelFormatNV12_get());


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For example, if NV12 had value 3 it is returned straight from index 3; with any other value it
   * is found by the scan. A number matching no constant throws IllegalArgumentException.
   */
  public static VideoSourceFormat swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + VideoSourceFormat.class + " with value " + swigValue);
  }

  private VideoSourceFormat(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private VideoSourceFormat(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static VideoSourceFormat[] swigValues = { VideoPixelFormatI420, VideoPixelFormatBGRA, VideoPixelFormatNV21, VideoPixelFormatNV12 };
  /**
   * Reset to 0 by this initializer after the four constructors above have run, since static fields
   * initialize in textual order.
   */
  private static int swigNext = 0;
}
