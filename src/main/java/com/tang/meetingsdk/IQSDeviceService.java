/*
 * Forwards device-service calls to meetingsdkJNI. These cover adding and removing IQSDeviceEvent
 * listeners per QSDeviceType, listing devices, looking up one device and resetting the default.
 * Each QSDeviceType is sent as its swigValue, so a null type throws NullPointerException before
 * any native call. Lookups return null for a 0 address, and otherwise a new wrapper that does not
 * own its object.
 */
package com.tang.meetingsdk;

public class IQSDeviceService {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSDeviceService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSDeviceService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void AddDeviceEvent(QSDeviceType arg0, IQSDeviceEvent arg1) {
    // The listener is sent both as its address and as the object; a null listener becomes address
    // 0.
    meetingsdkJNI.IQSDeviceService_AddDeviceEvent(swigCPtr, this, arg0.swigValue(), IQSDeviceEvent.getCPtr(arg1), arg1);
  }

  public void RemoveDeviceEvent(QSDeviceType arg0, IQSDeviceEvent arg1) {
    meetingsdkJNI.IQSDeviceService_RemoveDeviceEvent(swigCPtr, this, arg0.swigValue(), IQSDeviceEvent.getCPtr(arg1), arg1);
  }

  public IQSDeviceVector GetDeviceList(QSDeviceType arg0) {
    long cPtr = meetingsdkJNI.IQSDeviceService_GetDeviceList(swigCPtr, this, arg0.swigValue());
    return (cPtr == 0) ? null : new IQSDeviceVector(cPtr, false);
  }

  public IQSDevice GetDevice(QSDeviceType arg0, String arg1) {
    long cPtr = meetingsdkJNI.IQSDeviceService_GetDevice(swigCPtr, this, arg0.swigValue(), arg1);
    // Built with ownership false, so this IQSDevice's delete() or finalize only clears its address
    // and never calls delete_IQSDevice.
    return (cPtr == 0) ? null : new IQSDevice(cPtr, false);
  }

  public boolean ResetDefaultDevice(QSDeviceType arg0) {
    return meetingsdkJNI.IQSDeviceService_ResetDefaultDevice(swigCPtr, this, arg0.swigValue());
  }
}
