/*
 * Enumeration of device kinds whose values are read from native code when the class loads;
 * swigToEnum turns a native int back into a constant or throws.
 */
package com.tang.meetingsdk;

public final class QSDeviceType {
  public final static QSDeviceType none = new QSDeviceType("none", meetingsdkJNI.QSDeviceType_none_get());
  public final static QSDeviceType speaker = new QSDeviceType("speaker", meetingsdkJNI.QSDeviceType_speaker_get());
  public final static QSDeviceType microphone = new QSDeviceType("microphone", meetingsdkJNI.QSDeviceType_microphone_get());
  public final static QSDeviceType camera = new QSDeviceType("camera", meetingsdkJNI.QSDeviceType_camera_get());
  public final static QSDeviceType smart = new QSDeviceType("smart", meetingsdkJNI.QSDeviceType_smart_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static QSDeviceType swigToEnum(int swigValue) {
    // Index lookup comes first, guarded so negative or too-large values skip to the linear scan
    // instead of throwing ArrayIndexOutOfBoundsException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached only when no constant carries the value.
    throw new IllegalArgumentException("No enum " + QSDeviceType.class + " with value " + swigValue);
  }

  private QSDeviceType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private QSDeviceType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static QSDeviceType[] swigValues = { none, speaker, microphone, camera, smart };
  /**
   * Runs after the constants in textual order, so the counter ends at 0 once class initialization
   * finishes.
   */
  private static int swigNext = 0;
}
