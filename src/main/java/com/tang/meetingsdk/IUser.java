/*
 * Read-only wrapper around a native user record, exposing its id, type, client type, contact
 * strings, roles, client version and named properties. It has no director or ownership-transfer
 * methods, so the constructor flag alone decides whether delete frees the native object.
 */
package com.tang.meetingsdk;

public class IUser {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IUser(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IUser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IUser(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long ID() {
    return meetingsdkJNI.IUser_ID(swigCPtr, this);
  }

  /**
   * The native int is mapped to the Java enum through swigToEnum.
   */
  public UserType Type() {
    return UserType.swigToEnum(meetingsdkJNI.IUser_Type(swigCPtr, this));
  }

  public ClientType GetClientType() {
    return ClientType.swigToEnum(meetingsdkJNI.IUser_GetClientType(swigCPtr, this));
  }

  public String Name() {
    return meetingsdkJNI.IUser_Name(swigCPtr, this);
  }

  public String Email() {
    return meetingsdkJNI.IUser_Email(swigCPtr, this);
  }

  public String Phone() {
    return meetingsdkJNI.IUser_Phone(swigCPtr, this);
  }

  public long Roles() {
    return meetingsdkJNI.IUser_Roles(swigCPtr, this);
  }

  public long ClientVersion() {
    return meetingsdkJNI.IUser_ClientVersion(swigCPtr, this);
  }

  /**
   * The property value arrives in the caller's rValue through its native pointer. The boolean only
   * tells whether the read succeeded.
   */
  public boolean GetPropertyValue(String prop, VariantValue rValue) {
    return meetingsdkJNI.IUser_GetPropertyValue(swigCPtr, this, prop, VariantValue.getCPtr(rValue), rValue);
  }

}
