/*
 * Wraps a native video stream that extends the stream wrapper, covering sharing, viewing,
 * background replacement, face effects and frame push. Each method forwards this object's native
 * pointer to a native call and returns its result unchanged. The class keeps its own pointer to
 * the derived native object, while the superclass keeps an upcast pointer to the base part, so
 * delete clears both. Ownership is tracked through the inherited flag. The public constructor
 * creates a native object owned by this wrapper and connects it as a director, so overridden
 * methods can be reached from native code.
 */
package com.tang.meetingsdk;

public class IQSVideoStream extends IQSStream {
  /**
   * Pointer to the derived native object, kept apart from the upcast pointer held by the
   * superclass.
   */
  private transient long swigCPtr;

  protected IQSVideoStream(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the pointer converted to its base type, while this class stores the
    // original.
    super(meetingsdkJNI.IQSVideoStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSVideoStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the derived native object once if owned, then calls the superclass delete. By then
   * swigCMemOwn is false, so the superclass only zeroes its own pointer and does not free the same
   * object again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSVideoStream(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSVideoStream_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSVideoStream_change_ownership(this, swigCPtr, true);
  }

  public String GetDeviceId() {
    return meetingsdkJNI.IQSVideoStream_GetDeviceId(swigCPtr, this);
  }

  public boolean StartShare(String id) {
    return meetingsdkJNI.IQSVideoStream_StartShare(swigCPtr, this, id);
  }

  public boolean StopShare() {
    return meetingsdkJNI.IQSVideoStream_StopShare(swigCPtr, this);
  }

  public boolean StartExternalShare(long Render, long height) {
    return meetingsdkJNI.IQSVideoStream_StartExternalShare(swigCPtr, this, Render, height);
  }

  public boolean StopExternalShare() {
    return meetingsdkJNI.IQSVideoStream_StopExternalShare(swigCPtr, this);
  }

  /**
   * Three overloads reach three distinct native entry points: one with a width and height, one
   * with a mode, and one with only the render. The render wrapper is passed both as a pointer and
   * as an object.
   */
  public boolean StartView(IMemeoryRender imemoryRender, long width, long height) {
    return meetingsdkJNI.IQSVideoStream_StartView__SWIG_0(swigCPtr, this, IMemeoryRender.getCPtr(imemoryRender), imemoryRender, width, height);
  }

  public boolean StartView(IMemeoryRender render, long mode) {
    return meetingsdkJNI.IQSVideoStream_StartView__SWIG_1(swigCPtr, this, IMemeoryRender.getCPtr(render), render, mode);
  }

  public boolean StartView(IMemeoryRender render) {
    return meetingsdkJNI.IQSVideoStream_StartView__SWIG_2(swigCPtr, this, IMemeoryRender.getCPtr(render), render);
  }

  public boolean StopView() {
    return meetingsdkJNI.IQSVideoStream_StopView(swigCPtr, this);
  }

  /**
   * Both resolutions travel as raw native pointers; a null wrapper becomes zero.
   */
  public boolean ChangeViewResolution(SWIGTYPE_p_unsigned_int oldRes, SWIGTYPE_p_unsigned_int newRes) {
    return meetingsdkJNI.IQSVideoStream_ChangeViewResolution(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(oldRes), SWIGTYPE_p_unsigned_int.getCPtr(newRes));
  }

  public boolean SetVideoQualityLevelSupport(long level) {
    return meetingsdkJNI.IQSVideoStream_SetVideoQualityLevelSupport(swigCPtr, this, level);
  }

  public boolean ChangeShareDevice(String DeviceID) {
    return meetingsdkJNI.IQSVideoStream_ChangeShareDevice(swigCPtr, this, DeviceID);
  }

  public boolean ChangeShareResolution(long width, long height) {
    return meetingsdkJNI.IQSVideoStream_ChangeShareResolution(swigCPtr, this, width, height);
  }

  public boolean UpdateRecordingVideo(SWIGTYPE_p_unsigned_int TopologyID, long enable) {
    return meetingsdkJNI.IQSVideoStream_UpdateRecordingVideo(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(TopologyID), enable);
  }

  public int EnablePortraitSegmentation(boolean enable) {
    return meetingsdkJNI.IQSVideoStream_EnablePortraitSegmentation(swigCPtr, this, enable);
  }

  public void SetPortraitCallBack(SWIGTYPE_p_void pCallBack) {
    meetingsdkJNI.IQSVideoStream_SetPortraitCallBack(swigCPtr, this, SWIGTYPE_p_void.getCPtr(pCallBack));
  }

  public int GetEnablePortraitSegmentationState() {
    return meetingsdkJNI.IQSVideoStream_GetEnablePortraitSegmentationState(swigCPtr, this);
  }

  public int SetBackGroundFile(String pbackgroundFileName, int modeType) {
    return meetingsdkJNI.IQSVideoStream_SetBackGroundFile(swigCPtr, this, pbackgroundFileName, modeType);
  }

  /**
   * Background data is passed as a native byte pointer along with its width, height and mode; the
   * int result is returned unchanged.
   */
  public int SetBackGroundData(SWIGTYPE_p_unsigned_char pBackGroundData, int BackWidth, int BackHeight, int modeType) {
    return meetingsdkJNI.IQSVideoStream_SetBackGroundData(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(pBackGroundData), BackWidth, BackHeight, modeType);
  }

  public int SetBackGroundRotatio(int rotatio) {
    return meetingsdkJNI.IQSVideoStream_SetBackGroundRotatio(swigCPtr, this, rotatio);
  }

  public int EnableSegment() {
    return meetingsdkJNI.IQSVideoStream_EnableSegment(swigCPtr, this);
  }

  public int EnableHumanBodyment(int mode, String Path) {
    return meetingsdkJNI.IQSVideoStream_EnableHumanBodyment(swigCPtr, this, mode, Path);
  }

  public int EnableHumanBodymentTradition(int mode, long contype, String Path) {
    return meetingsdkJNI.IQSVideoStream_EnableHumanBodymentTradition(swigCPtr, this, mode, contype, Path);
  }

  public int EnableHumanFaceBeauty(int enabled) {
    return meetingsdkJNI.IQSVideoStream_EnableHumanFaceBeauty(swigCPtr, this, enabled);
  }

  public int GetShareWidth() {
    return meetingsdkJNI.IQSVideoStream_GetShareWidth(swigCPtr, this);
  }

  public int GetShareHeight() {
    return meetingsdkJNI.IQSVideoStream_GetShareHeight(swigCPtr, this);
  }

  public void SetViewSingleLayer(boolean isSingleLayer) {
    meetingsdkJNI.IQSVideoStream_SetViewSingleLayer(swigCPtr, this, isSingleLayer);
  }

  /**
   * Frame data is a native byte pointer; size and dataFormat are forwarded unchanged, and the int
   * result comes straight from native code.
   */
  public int PushVideoFrame(SWIGTYPE_p_unsigned_char data, long width, long height, long size, long dataFormat) {
    return meetingsdkJNI.IQSVideoStream_PushVideoFrame(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(data), width, height, size, dataFormat);
  }

  /**
   * The native object is created first, because the director connection needs the stored pointer.
   */
  public IQSVideoStream() {
    this(meetingsdkJNI.new_IQSVideoStream(), true);
    meetingsdkJNI.IQSVideoStream_director_connect(this, swigCPtr, true, true);
  }



}
