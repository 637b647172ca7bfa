/*
 * Wraps a native camera device on top of the device proxy, covering mirroring, rotation, preview,
 * portrait segmentation, background replacement and beauty effects. Methods hand the native
 * pointer and their arguments to meetingsdkJNI and return its boolean or int result unchanged,
 * except GetRotation, which delivers its value through an opaque int pointer. Segmentation is
 * split into separate native calls (create, enable, configure background, destroy), and this class
 * keeps no state that enforces an order between them.
 */
package com.tang.meetingsdk;

public class IQSCamera extends IQSDevice {
  /**
   * Pointer for the camera view of the native object, separate from the upcast pointer held by the
   * device superclass.
   */
  private transient long swigCPtr;

  protected IQSCamera(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IQSCamera_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSCamera obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees through the camera destructor when owned, then clears the flag so super.delete only
   * zeroes the device-level pointer and does not free again.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSCamera(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  @Override
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSCamera_change_ownership(this, swigCPtr, false);
  }

  @Override
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSCamera_change_ownership(this, swigCPtr, true);
  }

  public boolean IsMirrorUpDown() {
    return meetingsdkJNI.IQSCamera_IsMirrorUpDown(swigCPtr, this);
  }

  public boolean IsMirrorLeftRight() {
    return meetingsdkJNI.IQSCamera_IsMirrorLeftRight(swigCPtr, this);
  }

  /**
   * The angle comes back through the opaque pointer argument, and the boolean return is forwarded
   * separately.
   */
  public boolean GetRotation(SWIGTYPE_p_int angle) {
    return meetingsdkJNI.IQSCamera_GetRotation(swigCPtr, this, SWIGTYPE_p_int.getCPtr(angle));
  }

  /**
   * The render and wh proxies are passed with their pointers so both stay reachable during the
   * call. A null proxy becomes pointer 0, and quality passes through unchecked.
   */
  public int StartPreview(IMemeoryRender render, VideoEngineConf wh, int quality) {
    return meetingsdkJNI.IQSCamera_StartPreview(swigCPtr, this, IMemeoryRender.getCPtr(render), render, VideoEngineConf.getCPtr(wh), wh, quality);
  }

  public boolean StopPreview() {
    return meetingsdkJNI.IQSCamera_StopPreview(swigCPtr, this);
  }

  public boolean ChangePreview(String uuid) {
    return meetingsdkJNI.IQSCamera_ChangePreview(swigCPtr, this, uuid);
  }

  public boolean MirrorPreviewUpDown(boolean flip, boolean mirror) {
    return meetingsdkJNI.IQSCamera_MirrorPreviewUpDown__SWIG_0(swigCPtr, this, flip, mirror);
  }

  /**
   * Goes to a different native entry that has no flip argument, so no flip value is chosen on the
   * Java side.
   */
  public boolean MirrorPreviewUpDown(boolean mirror) {
    return meetingsdkJNI.IQSCamera_MirrorPreviewUpDown__SWIG_1(swigCPtr, this, mirror);
  }

  public boolean MirrorPreviewLeftRight(boolean flip, boolean mirror) {
    return meetingsdkJNI.IQSCamera_MirrorPreviewLeftRight__SWIG_0(swigCPtr, this, flip, mirror);
  }

  public boolean MirrorPreviewLeftRight(boolean mirror) {
    return meetingsdkJNI.IQSCamera_MirrorPreviewLeftRight__SWIG_1(swigCPtr, this, mirror);
  }

  public boolean SetVideoOrientationMode(int mode) {
    return meetingsdkJNI.IQSCamera_SetVideoOrientationMode(swigCPtr, this, mode);
  }

  public boolean Rotation(int angle) {
    return meetingsdkJNI.IQSCamera_Rotation(swigCPtr, this, angle);
  }

  public int EnablePortraitSegmentation(boolean enable) {
    return meetingsdkJNI.IQSCamera_EnablePortraitSegmentation(swigCPtr, this, enable);
  }

  /**
   * cb is an opaque native pointer, and only its address crosses to native code.
   */
  public void SetPortraitCallBack(SWIGTYPE_p_void cb) {
    meetingsdkJNI.IQSCamera_SetPortraitCallBack(swigCPtr, this, SWIGTYPE_p_void.getCPtr(cb));
  }

  public int GetEnablePortraitSegmentationState() {
    return meetingsdkJNI.IQSCamera_GetEnablePortraitSegmentationState(swigCPtr, this);
  }

  public int SetBackGroundFile(String file, int type) {
    return meetingsdkJNI.IQSCamera_SetBackGroundFile(swigCPtr, this, file, type);
  }

  /**
   * The image bytes arrive only as an opaque pointer, so width and height are the only size
   * information sent with them.
   */
  public int SetBackGroundData(SWIGTYPE_p_unsigned_char data, int width, int height, int type) {
    return meetingsdkJNI.IQSCamera_SetBackGroundData(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(data), width, height, type);
  }

  public int SetBackGroundRotatio(int rot) {
    return meetingsdkJNI.IQSCamera_SetBackGroundRotatio(swigCPtr, this, rot);
  }

  public int EnableSegment() {
    return meetingsdkJNI.IQSCamera_EnableSegment(swigCPtr, this);
  }

  public int EnableHumanBodyment(int effect, String effectString) {
    return meetingsdkJNI.IQSCamera_EnableHumanBodyment(swigCPtr, this, effect, effectString);
  }

  public int EnableHumanBodymentTradition(int effect, long intensity, String effectString) {
    return meetingsdkJNI.IQSCamera_EnableHumanBodymentTradition(swigCPtr, this, effect, intensity, effectString);
  }

  public int UpdateColorPickCoordinate(int x, int y) {
    return meetingsdkJNI.IQSCamera_UpdateColorPickCoordinate(swigCPtr, this, x, y);
  }

  public int EnableHumanFaceBeauty(int level) {
    return meetingsdkJNI.IQSCamera_EnableHumanFaceBeauty(swigCPtr, this, level);
  }

  public int CreatePortraitSegmentation() {
    return meetingsdkJNI.IQSCamera_CreatePortraitSegmentation(swigCPtr, this);
  }

  public int DestoryPortraitSegmentation() {
    return meetingsdkJNI.IQSCamera_DestoryPortraitSegmentation(swigCPtr, this);
  }

  /**
   * The native object is created and owned first, because director_connect needs the pointer that
   * this(...) has just set.
   */
  public IQSCamera() {
    this(meetingsdkJNI.new_IQSCamera(), true);
    meetingsdkJNI.IQSCamera_director_connect(this, swigCPtr, true, true);
  }



}
