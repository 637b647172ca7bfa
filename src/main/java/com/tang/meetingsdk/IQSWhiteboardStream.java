/*
 * Wraps a native whiteboard stream under IQSStream. The supported calls cover pages, figures,
 * share start and stop, recording and cursors, and are forwarded to meetingsdkJNI with this
 * class's unconverted address. Page calls take Java ints, while counts, indexes and serials come
 * back as longs. Recording takes a raw byte buffer, a Rect and a PixelFormat, each passed by
 * address or value. Cleanup and ownership come from IQSStream.
 */
package com.tang.meetingsdk;

public class IQSWhiteboardStream extends IQSStream {
  private transient long swigCPtr;

  protected IQSWhiteboardStream(long cPtr, boolean cMemoryOwn) {
    // IQSStream stores the upcast address, and this class keeps the original address for
    // whiteboard calls.
    super(meetingsdkJNI.IQSWhiteboardStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSWhiteboardStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long GetPageCount() {
    // The page count comes back as a long, while the page calls below take int indexes.
    return meetingsdkJNI.IQSWhiteboardStream_GetPageCount(swigCPtr, this);
  }

  public long GetCurrentPageIndex() {
    return meetingsdkJNI.IQSWhiteboardStream_GetCurrentPageIndex(swigCPtr, this);
  }

  public boolean StartShare(long arg0, long arg1, long arg2) {
    // Takes three longs, unlike IQSDesktopStream's StartShare, which also takes a String.
    return meetingsdkJNI.IQSWhiteboardStream_StartShare(swigCPtr, this, arg0, arg1, arg2);
  }

  public boolean StopShare() {
    return meetingsdkJNI.IQSWhiteboardStream_StopShare(swigCPtr, this);
  }

  public boolean AddFigure(long arg0, String arg1) {
    // The long and the figure string are passed unchanged.
    return meetingsdkJNI.IQSWhiteboardStream_AddFigure(swigCPtr, this, arg0, arg1);
  }

  public IComment GetComment() {
    throw new UnsupportedOperationException("GetComment has no native entry point");
  }

  public IComment GetComment(long arg0) {
    throw new UnsupportedOperationException("GetComment has no native entry point");
  }

  public boolean TurnToPage(int arg0) {
    // The page index is passed as an int, with no range check on this side.
    return meetingsdkJNI.IQSWhiteboardStream_TurnToPage(swigCPtr, this, arg0);
  }

  public boolean AddPage(int arg0, int arg1) {
    // Both ints are forwarded unchanged.
    return meetingsdkJNI.IQSWhiteboardStream_AddPage(swigCPtr, this, arg0, arg1);
  }

  public boolean RemovePage(int arg0) {
    return meetingsdkJNI.IQSWhiteboardStream_RemovePage(swigCPtr, this, arg0);
  }

  public boolean ClearPage(int arg0, int arg1) {
    return meetingsdkJNI.IQSWhiteboardStream_ClearPage(swigCPtr, this, arg0, arg1);
  }

  public boolean DelFigure(long arg0) {
    // Removes a figure by its long id. The result reports whether the native call succeeded.
    return meetingsdkJNI.IQSWhiteboardStream_DelFigure(swigCPtr, this, arg0);
  }

  public long GetNextSerial() {
    // Returns the next serial as a long, straight from the native side.
    return meetingsdkJNI.IQSWhiteboardStream_GetNextSerial(swigCPtr, this);
  }

  public boolean ResizePage(int arg0, int arg1, int arg2) {
    // The page index and both sizes are passed as ints, with no checks here.
    return meetingsdkJNI.IQSWhiteboardStream_ResizePage(swigCPtr, this, arg0, arg1, arg2);
  }

  public boolean SetMouseCursors(String arg0, String arg1, int arg2) {
    // Two cursor strings and an int are forwarded unchanged.
    return meetingsdkJNI.IQSWhiteboardStream_SetMouseCursors(swigCPtr, this, arg0, arg1, arg2);
  }

  public boolean StartRecord(long arg0, long arg1) {
    return meetingsdkJNI.IQSWhiteboardStream_StartRecord(swigCPtr, this, arg0, arg1);
  }

  public void StopRecord() {
    // Returns nothing, so there is no result to check after stopping.
    meetingsdkJNI.IQSWhiteboardStream_StopRecord(swigCPtr, this);
  }

  public void PushRecordData(long arg0, SWIGTYPE_p_unsigned_char arg1, long arg2, long arg3, long arg4, PixelFormat arg5) {
    // The buffer crosses as a raw address and must stay valid during the call. The PixelFormat is
    // sent as its swigValue, so a null format throws NullPointerException.
    meetingsdkJNI.IQSWhiteboardStream_PushRecordData(swigCPtr, this, arg0, SWIGTYPE_p_unsigned_char.getCPtr(arg1), arg2, arg3, arg4, arg5.swigValue());
  }

  public void SetRecordRect(long arg0, Rect arg1) {
    // The Rect is sent as its address plus the object; a null Rect becomes address 0.
    meetingsdkJNI.IQSWhiteboardStream_SetRecordRect(swigCPtr, this, arg0, Rect.getCPtr(arg1), arg1);
  }

  public void RecordUserHead(long arg0, int arg1, long arg2, long arg3, String arg4) {
    // All five values are forwarded unchanged, and the call returns nothing.
    meetingsdkJNI.IQSWhiteboardStream_RecordUserHead(swigCPtr, this, arg0, arg1, arg2, arg3, arg4);
  }
}
