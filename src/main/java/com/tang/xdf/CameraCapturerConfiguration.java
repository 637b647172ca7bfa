/*
 * Holds a native camera capture setting with one field, the output preference. Setting and getting
 * it cross JNI as an integer, converted with the enum's swigValue and swigToEnum. The no-argument
 * constructor allocates a native object this wrapper owns.
 */
package com.tang.xdf;

public class CameraCapturerConfiguration {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CameraCapturerConfiguration(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CameraCapturerConfiguration obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_CameraCapturerConfiguration(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null preference throws NullPointerException when swigValue is called.
   */
  public void setPreference(CAPTURER_OUTPUT_PREFERENCE value) {
    xdfsdkJNI.CameraCapturerConfiguration_preference_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Throws IllegalArgumentException when the native integer matches no known preference.
   */
  public CAPTURER_OUTPUT_PREFERENCE getPreference() {
    return CAPTURER_OUTPUT_PREFERENCE.swigToEnum(xdfsdkJNI.CameraCapturerConfiguration_preference_get(swigCPtr, this));
  }

  public CameraCapturerConfiguration() {
    this(xdfsdkJNI.new_CameraCapturerConfiguration(), true);
  }

}
