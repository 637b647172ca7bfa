/*
 * Holds the native address of a device and a flag saying whether this wrapper owns it, and
 * forwards device queries and commands to meetingsdkJNI. Ownership decides cleanup. delete(),
 * which finalize and swigDirectorDisconnect both reach, frees the native object only when
 * swigCMemOwn is set, and it clears the address in either case. swigReleaseOwnership and
 * swigTakeOwnership flip that flag and report the change through IQSDevice_change_ownership.
 */
package com.tang.meetingsdk;

public class IQSDevice {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSDevice(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSDevice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: once swigCPtr is 0, later calls do nothing. The flag is cleared
   * before the native delete, so a repeated call on the same thread cannot free the object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSDevice(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // Clearing the flag first means the following delete() only zeroes the address and never calls
    // delete_IQSDevice.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSDevice_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSDevice_change_ownership(this, swigCPtr, true);
  }

  public QSDeviceType GetDeviceType() {
    // swigToEnum converts the native int into a QSDeviceType.
    return QSDeviceType.swigToEnum(meetingsdkJNI.IQSDevice_GetDeviceType(swigCPtr, this));
  }

  public String GetDeviceId() {
    return meetingsdkJNI.IQSDevice_GetDeviceId(swigCPtr, this);
  }

  public String GetName() {
    return meetingsdkJNI.IQSDevice_GetName(swigCPtr, this);
  }

  public boolean IsDefault() {
    return meetingsdkJNI.IQSDevice_IsDefault(swigCPtr, this);
  }

  public boolean IsAvailable() {
    return meetingsdkJNI.IQSDevice_IsAvailable(swigCPtr, this);
  }

  public boolean SetDefault() {
    return meetingsdkJNI.IQSDevice_SetDefault(swigCPtr, this);
  }

  public void Destroy() {
    // Goes through the native Destroy call and, unlike delete(), leaves swigCPtr and swigCMemOwn
    // unchanged.
    meetingsdkJNI.IQSDevice_Destroy(swigCPtr, this);
  }
}
