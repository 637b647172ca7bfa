/*
 * Wraps a native video engine object so Java code can drive it: nearly every instance method
 * forwards to meetingsdkJNI with the native address in swigCPtr, plus its arguments. Arguments
 * that are wrapper objects cross as their native address from getCPtr, and often the Java object
 * too. The swigCMemOwn flag decides whether delete frees the native object, and the ownership
 * methods flip that flag and tell the native side. After delete, swigCPtr is 0, and later calls
 * pass that zero address to native code. The public constructor creates an owned native object and
 * then links this Java object to it through director_connect.
 */
package com.tang.meetingsdk;

import java.math.BigInteger;

public class IVideoEngine {
  /**
   * Native address of the wrapped engine; 0 means there is no native object, either because delete
   * has run or because of a null wrapper.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object in delete; false for borrowed objects or
   * after ownership is released.
   */
  protected transient boolean swigCMemOwn;

  protected IVideoEngine(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to address 0, so a caller can pass null where a native pointer is
   * expected.
   */
  protected static long getCPtr(IVideoEngine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets garbage collection free an owned native object through delete. The deprecation warning
   * for finalize is suppressed.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit delete and finalize cannot both free the object. The flag is
   * cleared before the native delete, and the address is zeroed even when the object is not owned,
   * so a second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IVideoEngine(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership first, so the delete that follows only zeroes the address and never frees the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this call, delete no longer frees the native object. The native side is told through
   * change_ownership with false.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IVideoEngine_change_ownership(this, swigCPtr, false);
  }

  /**
   * Makes delete free the native object again and passes true to change_ownership. This only makes
   * sense on a wrapper whose swigCPtr is still nonzero.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IVideoEngine_change_ownership(this, swigCPtr, true);
  }

  /**
   * Each forwarding method passes this alongside swigCPtr, so the Java object stays reachable for
   * the length of the native call.
   */
  public boolean SetConfigFile(String config_file) {
    return meetingsdkJNI.IVideoEngine_SetConfigFile(swigCPtr, this, config_file);
  }

  public boolean Startup(String app_full_name, long key) {
    return meetingsdkJNI.IVideoEngine_Startup(swigCPtr, this, app_full_name, key);
  }

  public void Shutdown() {
    meetingsdkJNI.IVideoEngine_Shutdown(swigCPtr, this);
  }

  public boolean IsShartup() {
    return meetingsdkJNI.IVideoEngine_IsShartup(swigCPtr, this);
  }

  /**
   * A zero address becomes null. A nonzero one is wrapped with cMemoryOwn false, so deleting the
   * returned wrapper only clears its address and never frees the manager.
   */
  public IVideoDeviceMgr DeviceMgr() {
    long cPtr = meetingsdkJNI.IVideoEngine_DeviceMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new IVideoDeviceMgr(cPtr, false);
  }

  public SWIGTYPE_p_ISmartDeviceMgr SmartDeviceMgr() {
    long cPtr = meetingsdkJNI.IVideoEngine_SmartDeviceMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ISmartDeviceMgr(cPtr, false);
  }

  /**
   * memory_render and conf each cross as a native address plus the Java object. The preview
   * callback crosses as an address only, and a null for any of them becomes address 0.
   */
  public int StartPreview(String deviceId, IMemeoryRender memory_render, SWIGTYPE_p_std__functionT_void_funsigned_int_std__string_const_RF_t preview_callback, VideoEngineConf conf, int size) {
    return meetingsdkJNI.IVideoEngine_StartPreview(swigCPtr, this, deviceId, IMemeoryRender.getCPtr(memory_render), memory_render, SWIGTYPE_p_std__functionT_void_funsigned_int_std__string_const_RF_t.getCPtr(preview_callback), VideoEngineConf.getCPtr(conf), conf, size);
  }

  public boolean StopPreview(String deviceId) {
    return meetingsdkJNI.IVideoEngine_StopPreview(swigCPtr, this, deviceId);
  }

  public boolean ChangePreview(String old_device_id, String new_device_id) {
    return meetingsdkJNI.IVideoEngine_ChangePreview(swigCPtr, this, old_device_id, new_device_id);
  }

  public boolean SetVideoOrientationMode(String device_id, int video_orientation_mode) {
    return meetingsdkJNI.IVideoEngine_SetVideoOrientationMode(swigCPtr, this, device_id, video_orientation_mode);
  }

  public boolean TransformPreview(String device_id, int degree, int width, int height) {
    return meetingsdkJNI.IVideoEngine_TransformPreview(swigCPtr, this, device_id, degree, width, height);
  }

  public boolean MirrorPreviewRender(String device_id, boolean mirror_render, boolean flip_vertical) {
    return meetingsdkJNI.IVideoEngine_MirrorPreviewRender(swigCPtr, this, device_id, mirror_render, flip_vertical);
  }

  public boolean ChangeShareDevice(String old_device, String new_device, long key) {
    return meetingsdkJNI.IVideoEngine_ChangeShareDevice(swigCPtr, this, old_device, new_device, key);
  }

  public boolean ResetDevice(String deviceId, long parent_hwnd, long flags) {
    return meetingsdkJNI.IVideoEngine_ResetDevice(swigCPtr, this, deviceId, parent_hwnd, flags);
  }

  /**
   * This overload takes a String device id and maps to the __SWIG_0 entry; the overload further
   * down takes a long id and maps to __SWIG_1.
   */
  public boolean ResetRenderWindow(String device_id, IMemeoryRender memory_render, int mirror) {
    return meetingsdkJNI.IVideoEngine_ResetRenderWindow__SWIG_0(swigCPtr, this, device_id, IMemeoryRender.getCPtr(memory_render), memory_render, mirror);
  }

  public boolean CaptureDevice(String deviceId, long parent_hwnd) {
    return meetingsdkJNI.IVideoEngine_CaptureDevice(swigCPtr, this, deviceId, parent_hwnd);
  }

  public boolean CameraOrientationChangeNotify(String device_id, int stats) {
    return meetingsdkJNI.IVideoEngine_CameraOrientationChangeNotify(swigCPtr, this, device_id, stats);
  }

  public boolean StartExternalShare(VideoEngineConf conf) {
    return meetingsdkJNI.IVideoEngine_StartExternalShare(swigCPtr, this, VideoEngineConf.getCPtr(conf), conf);
  }

  public boolean StopExternalShare() {
    return meetingsdkJNI.IVideoEngine_StopExternalShare(swigCPtr, this);
  }

  /**
   * i420_buffer is a plain long, while data crosses as the address of an opaque byte pointer.
   * timestamp is a BigInteger, so values above Long.MAX_VALUE can be passed.
   */
  public boolean PushExternalFrame(long i420_buffer, SWIGTYPE_p_unsigned_char data, long width, long height, BigInteger timestamp) {
    return meetingsdkJNI.IVideoEngine_PushExternalFrame(swigCPtr, this, i420_buffer, SWIGTYPE_p_unsigned_char.getCPtr(data), width, height, timestamp);
  }

  public boolean StartShare(String device_id, VideoEngineConf conf, long parent_hwnd) {
    return meetingsdkJNI.IVideoEngine_StartShare(swigCPtr, this, device_id, VideoEngineConf.getCPtr(conf), conf, parent_hwnd);
  }

  public boolean StopShare(String deviceId, long parent_hwnd) {
    return meetingsdkJNI.IVideoEngine_StopShare(swigCPtr, this, deviceId, parent_hwnd);
  }

  public boolean SetShareCodec(String device_id, VideoEngineConf conf) {
    return meetingsdkJNI.IVideoEngine_SetShareCodec(swigCPtr, this, device_id, VideoEngineConf.getCPtr(conf), conf);
  }

  public boolean PauseVideo(String deviceId) {
    return meetingsdkJNI.IVideoEngine_PauseVideo(swigCPtr, this, deviceId);
  }

  public boolean ResumeVideo(String deviceId) {
    return meetingsdkJNI.IVideoEngine_ResumeVideo(swigCPtr, this, deviceId);
  }

  public int EnablePortraitSegmentation(boolean enable) {
    return meetingsdkJNI.IVideoEngine_EnablePortraitSegmentation(swigCPtr, this, enable);
  }

  /**
   * Only the native address of func is passed, not the Java wrapper itself.
   */
  public void SetPortraitCallBack(SWIGTYPE_p_void func) {
    meetingsdkJNI.IVideoEngine_SetPortraitCallBack(swigCPtr, this, SWIGTYPE_p_void.getCPtr(func));
  }

  public int GetEnablePortraitSegmentationState() {
    return meetingsdkJNI.IVideoEngine_GetEnablePortraitSegmentationState(swigCPtr, this);
  }

  public int SetBackGroundFile(String path, int scaleMode) {
    return meetingsdkJNI.IVideoEngine_SetBackGroundFile(swigCPtr, this, path, scaleMode);
  }

  public int SetBackGroundData(SWIGTYPE_p_unsigned_char nData, int dataLength, int scaleMode, int width) {
    return meetingsdkJNI.IVideoEngine_SetBackGroundData(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(nData), dataLength, scaleMode, width);
  }

  public int SetBackGroundRotatio(int nDegree) {
    return meetingsdkJNI.IVideoEngine_SetBackGroundRotatio(swigCPtr, this, nDegree);
  }

  public int EnableSegment() {
    return meetingsdkJNI.IVideoEngine_EnableSegment(swigCPtr, this);
  }

  public int EnableHumanBodyment(int nType, String whiteList) {
    return meetingsdkJNI.IVideoEngine_EnableHumanBodyment(swigCPtr, this, nType, whiteList);
  }

  public int EnableHumanBodymentTradition(int nType, long hwnd, String whiteList) {
    return meetingsdkJNI.IVideoEngine_EnableHumanBodymentTradition(swigCPtr, this, nType, hwnd, whiteList);
  }

  public int UpdateColorPickCoordinate(int mCurColorPickX, int mCurColorPickY) {
    return meetingsdkJNI.IVideoEngine_UpdateColorPickCoordinate(swigCPtr, this, mCurColorPickX, mCurColorPickY);
  }

  public int EnableHumanFaceBeauty(int nType) {
    return meetingsdkJNI.IVideoEngine_EnableHumanFaceBeauty(swigCPtr, this, nType);
  }

  public int CreatePortraitSegmentation() {
    return meetingsdkJNI.IVideoEngine_CreatePortraitSegmentation(swigCPtr, this);
  }

  public int DestoryPortraitSegmentation() {
    return meetingsdkJNI.IVideoEngine_DestoryPortraitSegmentation(swigCPtr, this);
  }

  /**
   * Unlike the preview and share methods, the view methods identify the device by a long rather
   * than a String.
   */
  public boolean StartView(long deviceId, VideoEngineConf conf, IMemeoryRender memory_render, int scale, SWIGTYPE_p_std__functionT_void_funsigned_int_std__string_const_RF_t callback) {
    return meetingsdkJNI.IVideoEngine_StartView(swigCPtr, this, deviceId, VideoEngineConf.getCPtr(conf), conf, IMemeoryRender.getCPtr(memory_render), memory_render, scale, SWIGTYPE_p_std__functionT_void_funsigned_int_std__string_const_RF_t.getCPtr(callback));
  }

  public boolean StopView(long deviceId) {
    return meetingsdkJNI.IVideoEngine_StopView(swigCPtr, this, deviceId);
  }

  public boolean SetViewCodec(long device_id, VideoEngineConf conf) {
    return meetingsdkJNI.IVideoEngine_SetViewCodec(swigCPtr, this, device_id, VideoEngineConf.getCPtr(conf), conf);
  }

  public boolean PlayVideo(long device_id, SWIGTYPE_p_unsigned_char data, long len) {
    return meetingsdkJNI.IVideoEngine_PlayVideo(swigCPtr, this, device_id, SWIGTYPE_p_unsigned_char.getCPtr(data), len);
  }

  public boolean ResetRenderWindow(long device_id, IMemeoryRender memory_render, int mirror) {
    return meetingsdkJNI.IVideoEngine_ResetRenderWindow__SWIG_1(swigCPtr, this, device_id, IMemeoryRender.getCPtr(memory_render), memory_render, mirror);
  }

  public boolean InsertKeyFrameProc(long deviceId, long parent_hwnd, long unknown) {
    return meetingsdkJNI.IVideoEngine_InsertKeyFrameProc(swigCPtr, this, deviceId, parent_hwnd, unknown);
  }

  /**
   * Calls the native Destroy but leaves swigCPtr and swigCMemOwn unchanged, so a later delete
   * still frees the object if this wrapper owns it.
   */
  public void Destroy() {
    meetingsdkJNI.IVideoEngine_Destroy(swigCPtr, this);
  }

  /**
   * The opaque int pointer crosses as its address only, and a null wrapper passes 0. The same
   * holds for the two frame-count getters below.
   */
  public int GetVideoCatonTime(long deviceId, SWIGTYPE_p_int caton) {
    return meetingsdkJNI.IVideoEngine_GetVideoCatonTime(swigCPtr, this, deviceId, SWIGTYPE_p_int.getCPtr(caton));
  }

  public int GetCodecFrameNum(long deviceId, SWIGTYPE_p_int framerate) {
    return meetingsdkJNI.IVideoEngine_GetCodecFrameNum(swigCPtr, this, deviceId, SWIGTYPE_p_int.getCPtr(framerate));
  }

  public int GetRenderFrameNum(long deviceId, SWIGTYPE_p_int frameNum) {
    return meetingsdkJNI.IVideoEngine_GetRenderFrameNum(swigCPtr, this, deviceId, SWIGTYPE_p_int.getCPtr(frameNum));
  }

  public void SetLogFile(String logfile) {
    meetingsdkJNI.IVideoEngine_SetLogFile(swigCPtr, this, logfile);
  }

  public boolean ChangeResolution(long deviceId, long width, long height) {
    return meetingsdkJNI.IVideoEngine_ChangeResolution(swigCPtr, this, deviceId, width, height);
  }

  public int PushVideoFrame(SWIGTYPE_p_unsigned_char buffer, long dw_buffer_len, long width, long height, long render_time_ms) {
    return meetingsdkJNI.IVideoEngine_PushVideoFrame(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(buffer), dw_buffer_len, width, height, render_time_ms);
  }

  /**
   * The native object must exist and be stored in swigCPtr before director_connect runs, because
   * that call needs the address. The wrapper owns the object, so delete or finalize frees it.
   */
  public IVideoEngine() {
    this(meetingsdkJNI.new_IVideoEngine(), true);
    meetingsdkJNI.IVideoEngine_director_connect(this, swigCPtr, true, true);
  }

}
