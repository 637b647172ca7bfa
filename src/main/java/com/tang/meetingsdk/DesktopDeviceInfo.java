/*
 * Keeps a native DesktopDeviceInfo address, which IGrabberScreen.UpdateIPhoneFrame passes to
 * native code through getCPtr.
 */
package com.tang.meetingsdk;

public class DesktopDeviceInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DesktopDeviceInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DesktopDeviceInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
