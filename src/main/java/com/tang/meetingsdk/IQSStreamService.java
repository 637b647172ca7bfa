/*
 * Forwards stream-service calls to meetingsdkJNI. These cover adding and removing IQSStreamEvent
 * listeners per QSStreamType, loading the stream list and looking up one stream. They also cover
 * hardware video assignment, carousel control, share checks, and StartIphonePreview and
 * StopIphonePreview. Objects that come back are built as non-owning wrappers, or null when the
 * address is 0.
 */
package com.tang.meetingsdk;

public class IQSStreamService {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSStreamService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSStreamService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void AddStreamEvent(QSStreamType arg0, IQSStreamEvent arg1) {
    // A null listener is sent as address 0, and a null type throws NullPointerException.
    meetingsdkJNI.IQSStreamService_AddStreamEvent(swigCPtr, this, arg0.swigValue(), IQSStreamEvent.getCPtr(arg1), arg1);
  }

  public void RemoveStreamEvent(QSStreamType arg0, IQSStreamEvent arg1) {
    meetingsdkJNI.IQSStreamService_RemoveStreamEvent(swigCPtr, this, arg0.swigValue(), IQSStreamEvent.getCPtr(arg1), arg1);
  }

  public IQSStreamVector LoadStreamList() {
    long cPtr = meetingsdkJNI.IQSStreamService_LoadStreamList(swigCPtr, this);
    // The list is not owned by this wrapper. Releasing it goes through IQSStreamVector's Destroy.
    return (cPtr == 0) ? null : new IQSStreamVector(cPtr, false);
  }

  public boolean AssignVideoToHardware(long arg0, long arg1) {
    return meetingsdkJNI.IQSStreamService_AssignVideoToHardware(swigCPtr, this, arg0, arg1);
  }

  public boolean QueryVideoAssignedToHardware() {
    return meetingsdkJNI.IQSStreamService_QueryVideoAssignedToHardware(swigCPtr, this);
  }

  public boolean StartCarousel() {
    return meetingsdkJNI.IQSStreamService_StartCarousel(swigCPtr, this);
  }

  public boolean StopCarousel() {
    return meetingsdkJNI.IQSStreamService_StopCarousel(swigCPtr, this);
  }

  public boolean QueryCarouselStatus() {
    return meetingsdkJNI.IQSStreamService_QueryCarouselStatus(swigCPtr, this);
  }

  public IQSStream GetStream(QSStreamType arg0, long arg1) {
    long cPtr = meetingsdkJNI.IQSStreamService_GetStream(swigCPtr, this, arg0.swigValue(), arg1);
    // Always builds a plain IQSStream, never a subclass, so casting the result to IQSDesktopStream
    // or IQSWhiteboardStream throws ClassCastException.
    return (cPtr == 0) ? null : new IQSStream(cPtr, false);
  }

  public long CheckShare(SWIGTYPE_p_unsigned_int arg0) {
    // The long return and the value behind the unsigned-int pointer are two separate results of
    // one call.
    return meetingsdkJNI.IQSStreamService_CheckShare(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(arg0));
  }

  public boolean StartIphonePreview(String arg0, IMemeoryRender arg1) {
    // The string and the render object pass through; the render object is not kept by this wrapper
    // after the call.
    return meetingsdkJNI.IQSStreamService_StartIphonePreview(swigCPtr, this, arg0, IMemeoryRender.getCPtr(arg1), arg1);
  }

  public boolean StopIphonePreview(String arg0) {
    // Takes only the string, which presumably has to match the one passed to StartIphonePreview.
    return meetingsdkJNI.IQSStreamService_StopIphonePreview(swigCPtr, this, arg0);
  }
}
