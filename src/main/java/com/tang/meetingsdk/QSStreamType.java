/*
 * Enumeration of stream kinds with native-supplied values; constants compare by identity, and
 * swigValue and toString give the native number and name.
 */
package com.tang.meetingsdk;

public final class QSStreamType {
  public final static QSStreamType none = new QSStreamType("none", meetingsdkJNI.QSStreamType_none_get());
  public final static QSStreamType audio = new QSStreamType("audio", meetingsdkJNI.QSStreamType_audio_get());
  public final static QSStreamType video = new QSStreamType("video", meetingsdkJNI.QSStreamType_video_get());
  public final static QSStreamType desktop = new QSStreamType("desktop", meetingsdkJNI.QSStreamType_desktop_get());
  public final static QSStreamType whiteboard = new QSStreamType("whiteboard", meetingsdkJNI.QSStreamType_whiteboard_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static QSStreamType swigToEnum(int swigValue) {
    // If the native values were 0 to 4 in order, every lookup would hit here; otherwise the scan
    // below handles gaps or reordering.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + QSStreamType.class + " with value " + swigValue);
  }

  /**
   * The name-only form numbers from swigNext; every constant here uses the two-argument form
   * instead.
   */
  private QSStreamType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private QSStreamType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * This order fixes the scan order, so the first constant matching a value wins if two share one.
   */
  private static QSStreamType[] swigValues = { none, audio, video, desktop, whiteboard };
  private static int swigNext = 0;
}
