/*
 * Wraps a pointer value in a Java object and forwards each audio-device call to a matching static
 * method on xdfsdkJNI, passing that pointer along with the object itself. Playback and recording
 * calls mirror each other. Setters take plain ints, booleans or strings, while the volume and mute
 * getters take pointer wrappers instead of returning the value. Each int result is returned
 * exactly as the bridge gives it, and enumeration results come back as IAudioDeviceCollection
 * wrappers or null.
 */
package com.tang.xdf;

public class IAudioDeviceManager {
  /**
   * Pointer value handed to every xdfsdkJNI call; it is set once in the constructor and never
   * changed in this class. Transient, so Java serialization leaves it out.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag recorded from the constructor; protected so subclasses can read it.
   */
  protected transient boolean swigCMemOwn;

  protected IAudioDeviceManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for a null wrapper, so a missing object reaches the bridge as a zero pointer rather
   * than as a NullPointerException.
   */
  protected static long getCPtr(IAudioDeviceManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public IAudioDeviceCollection enumeratePlaybackDevices() {
    long cPtr = xdfsdkJNI.IAudioDeviceManager_enumeratePlaybackDevices(swigCPtr, this);
    // A zero pointer from the bridge becomes null, so callers must null-check the result; a
    // non-zero one is wrapped with ownership set to false.
    return (cPtr == 0) ? null : new IAudioDeviceCollection(cPtr, false);
  }

  public IAudioDeviceCollection enumerateRecordingDevices() {
    long cPtr = xdfsdkJNI.IAudioDeviceManager_enumerateRecordingDevices(swigCPtr, this);
    // Same zero-to-null rule as the playback enumeration.
    return (cPtr == 0) ? null : new IAudioDeviceCollection(cPtr, false);
  }

  public int setPlaybackDevice(String arg0) {
    return xdfsdkJNI.IAudioDeviceManager_setPlaybackDevice(swigCPtr, this, arg0);
  }

  public int setRecordingDevice(String arg0) {
    return xdfsdkJNI.IAudioDeviceManager_setRecordingDevice(swigCPtr, this, arg0);
  }

  public int startPlaybackDeviceTest(String arg0) {
    return xdfsdkJNI.IAudioDeviceManager_startPlaybackDeviceTest(swigCPtr, this, arg0);
  }

  public int stopPlaybackDeviceTest() {
    return xdfsdkJNI.IAudioDeviceManager_stopPlaybackDeviceTest(swigCPtr, this);
  }

  public int setPlaybackDeviceVolume(int arg0) {
    return xdfsdkJNI.IAudioDeviceManager_setPlaybackDeviceVolume(swigCPtr, this, arg0);
  }

  /**
   * Passes the long that SWIGTYPE_p_int.getCPtr yields for arg0, not an int value; the bridge's
   * int is returned unchanged.
   */
  public int getPlaybackDeviceVolume(SWIGTYPE_p_int arg0) {
    return xdfsdkJNI.IAudioDeviceManager_getPlaybackDeviceVolume(swigCPtr, this, SWIGTYPE_p_int.getCPtr(arg0));
  }

  public int setRecordingDeviceVolume(int arg0) {
    return xdfsdkJNI.IAudioDeviceManager_setRecordingDeviceVolume(swigCPtr, this, arg0);
  }

  public int getRecordingDeviceVolume(SWIGTYPE_p_int arg0) {
    return xdfsdkJNI.IAudioDeviceManager_getRecordingDeviceVolume(swigCPtr, this, SWIGTYPE_p_int.getCPtr(arg0));
  }

  public int setPlaybackDeviceMute(boolean arg0) {
    return xdfsdkJNI.IAudioDeviceManager_setPlaybackDeviceMute(swigCPtr, this, arg0);
  }

  public int getPlaybackDeviceMute(SWIGTYPE_p_bool arg0) {
    return xdfsdkJNI.IAudioDeviceManager_getPlaybackDeviceMute(swigCPtr, this, SWIGTYPE_p_bool.getCPtr(arg0));
  }

  public int setRecordingDeviceMute(boolean arg0) {
    return xdfsdkJNI.IAudioDeviceManager_setRecordingDeviceMute(swigCPtr, this, arg0);
  }

  public int getRecordingDeviceMute(SWIGTYPE_p_bool arg0) {
    return xdfsdkJNI.IAudioDeviceManager_getRecordingDeviceMute(swigCPtr, this, SWIGTYPE_p_bool.getCPtr(arg0));
  }

  public int startRecordingDeviceTest(int arg0) {
    return xdfsdkJNI.IAudioDeviceManager_startRecordingDeviceTest(swigCPtr, this, arg0);
  }

  public int stopRecordingDeviceTest() {
    return xdfsdkJNI.IAudioDeviceManager_stopRecordingDeviceTest(swigCPtr, this);
  }

  public int getPlaybackDevice(String arg0) {
    return xdfsdkJNI.IAudioDeviceManager_getPlaybackDevice(swigCPtr, this, arg0);
  }

  public int getPlaybackDeviceInfo(String arg0, String arg1) {
    return xdfsdkJNI.IAudioDeviceManager_getPlaybackDeviceInfo(swigCPtr, this, arg0, arg1);
  }

  public int getRecordingDevice(String arg0) {
    return xdfsdkJNI.IAudioDeviceManager_getRecordingDevice(swigCPtr, this, arg0);
  }

  public int getRecordingDeviceInfo(String arg0, String arg1) {
    return xdfsdkJNI.IAudioDeviceManager_getRecordingDeviceInfo(swigCPtr, this, arg0, arg1);
  }

  public void release() {
    xdfsdkJNI.IAudioDeviceManager_release(swigCPtr, this);
  }
}
