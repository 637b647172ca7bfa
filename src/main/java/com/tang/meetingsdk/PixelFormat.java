/*
 * Type-safe enumeration of pixel formats whose numeric values come from native code at class load;
 * swigToEnum maps a native int back to a constant.
 */
package com.tang.meetingsdk;

public final class PixelFormat {
  public final static PixelFormat pixel_unknow = new PixelFormat("pixel_unknow", meetingsdkJNI.PixelFormat_pixel_unknow_get());
  public final static PixelFormat pixel_yuv420 = new PixelFormat("pixel_yuv420", meetingsdkJNI.PixelFormat_pixel_yuv420_get());
  public final static PixelFormat pixel_rgb_565 = new PixelFormat("pixel_rgb_565", meetingsdkJNI.PixelFormat_pixel_rgb_565_get());
  public final static PixelFormat pixel_rgba_8888 = new PixelFormat("pixel_rgba_8888", meetingsdkJNI.PixelFormat_pixel_rgba_8888_get());
  public final static PixelFormat pixel_bgra_8888 = new PixelFormat("pixel_bgra_8888", meetingsdkJNI.PixelFormat_pixel_bgra_8888_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static PixelFormat swigToEnum(int swigValue) {
    // Fast path: if the value is a valid index and that slot holds it, return it directly, e.g.
    // contiguous values 0 to 4 make swigToEnum(2) return swigValues[2]; negatives fall through to
    // the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + PixelFormat.class + " with value " + swigValue);
  }

  private PixelFormat(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private PixelFormat(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Sets the counter so a later name-only constructor would continue after this value.
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Declared after the constants, so static initialization fills it with the built instances
   * rather than nulls.
   */
  private static PixelFormat[] swigValues = { pixel_unknow, pixel_yuv420, pixel_rgb_565, pixel_rgba_8888, pixel_bgra_8888 };
  private static int swigNext = 0;
}
