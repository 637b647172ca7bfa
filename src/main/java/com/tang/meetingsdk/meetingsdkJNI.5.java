package com.tang.meetingsdk;

import java.math.BigInteger;

/**
 * These static methods are the SWIG director upcalls. Native code calls them to route a C++
 * virtual call into the Java override on jself, and the result goes back as a primitive or a raw
 * pointer.
 */
public class meetingsdkJNI {

  public static void SwigDirector_IQSVideoStreamEvent_OnStreamAdded(IQSVideoStreamEvent jself, int qstreamType, long qstreamId) {
    // The native int is mapped to the Java enum, which is the reverse of the swigValue() call in
    // GetStreamType.
    jself.OnStreamAdded(QSStreamType.swigToEnum(qstreamType), qstreamId);
  }

  public static void SwigDirector_IQSVideoStreamEvent_OnStreamRemoved(IQSVideoStreamEvent jself, int qstreamType, long qstreamId) {
    jself.OnStreamRemoved(QSStreamType.swigToEnum(qstreamType), qstreamId);
  }

  public static void SwigDirector_IQSVideoStreamEvent_OnVideoShareStarted(IQSVideoStreamEvent jself, String deviceId, long qstreamId, boolean isShare) {
    jself.OnVideoShareStarted(deviceId, qstreamId, isShare);
  }

  public static void SwigDirector_IQSVideoStreamEvent_OnVideoShareStopped(IQSVideoStreamEvent jself, long qstreamId, boolean isShare) {
    jself.OnVideoShareStopped(qstreamId, isShare);
  }

  public static void SwigDirector_IQSVideoStreamEvent_OnViewResolutionChangedResult(IQSVideoStreamEvent jself, long qstreamId, boolean success) {
    jself.OnViewResolutionChangedResult(qstreamId, success);
  }

  public static void SwigDirector_IQSVideoStreamEvent_OnVideoViewStarted(IQSVideoStreamEvent jself, long qstreamId, boolean sucess) {
    jself.OnVideoViewStarted(qstreamId, sucess);
  }

  public static void SwigDirector_IQSVideoStreamEvent_OnAssignVideoToHardwareResult(IQSVideoStreamEvent jself, long qstreamId, long result) {
    jself.OnAssignVideoToHardwareResult(qstreamId, result);
  }

  public static void SwigDirector_IQSVideoStreamEvent_OnQueryVideoAssignedToHardwareResult(IQSVideoStreamEvent jself, long qstreamId, long hardwareId) {
    jself.OnQueryVideoAssignedToHardwareResult(qstreamId, hardwareId);
  }

  public static void SwigDirector_IQSVideoStreamEvent_OnStartCarouselResult(IQSVideoStreamEvent jself, long retCode) {
    jself.OnStartCarouselResult(retCode);
  }

  public static void SwigDirector_IQSVideoStreamEvent_OnStopCarouselResult(IQSVideoStreamEvent jself, long retCode) {
    jself.OnStopCarouselResult(retCode);
  }

  public static void SwigDirector_IQSVideoStreamEvent_OnQueryCarouselStatusResult(IQSVideoStreamEvent jself, long status, long second) {
    jself.OnQueryCarouselStatusResult(status, second);
  }

  public static void SwigDirector_IQSVideoStreamEvent_OnFirstLocalVideoFrame(IQSVideoStreamEvent jself, long qstreamId, boolean sucess) {
    jself.OnFirstLocalVideoFrame(qstreamId, sucess);
  }

  public static void SwigDirector_IQSVideoStreamEvent_OnShareResolutionChanged(IQSVideoStreamEvent jself, long qstreamId) {
    jself.OnShareResolutionChanged(qstreamId);
  }

  public static void SwigDirector_IQSVideoStreamEvent_OnShareStats(IQSVideoStreamEvent jself, long stats) {
    // The second argument is true here, so this wrapper owns the native stats object, unlike the
    // borrowed pointers elsewhere in this class. Releasing it falls to the Java side.
    jself.OnShareStats(new VideoShareStats(stats, true));
  }

  public static void SwigDirector_IQSVideoStreamEvent_OnViewStats(IQSVideoStreamEvent jself, long stats) {
    // Like OnShareStats, the view stats wrapper is created owning its native object, so the Java
    // side is responsible for releasing it.
    jself.OnViewStats(new VideoViewStats(stats, true));
  }

  public static int SwigDirector_IQSVideoStream_GetStreamType(IQSVideoStream jself) {
    // The enum goes back to native code as its swigValue() integer, so the Java and native
    // numbering must stay in step.
    return jself.GetStreamType().swigValue();
  }

  public static long SwigDirector_IQSVideoStream_GetStreamId(IQSVideoStream jself) {
    return jself.GetStreamId();
  }

  public static long SwigDirector_IQSVideoStream_GetSourceId(IQSVideoStream jself) {
    return jself.GetSourceId();
  }

  public static String SwigDirector_IQSVideoStream_GetDeviceId(IQSVideoStream jself) {
    return jself.GetDeviceId();
  }

  public static boolean SwigDirector_IQSVideoStream_StartShare(IQSVideoStream jself, String devId) {
    return jself.StartShare(devId);
  }

  public static boolean SwigDirector_IQSVideoStream_StopShare(IQSVideoStream jself) {
    return jself.StopShare();
  }

  public static boolean SwigDirector_IQSVideoStream_StartExternalShare(IQSVideoStream jself, long videoEncInfo_, long videoSrcInfo_) {
    return jself.StartExternalShare(videoEncInfo_, videoSrcInfo_);
  }

  public static boolean SwigDirector_IQSVideoStream_StopExternalShare(IQSVideoStream jself) {
    return jself.StopExternalShare();
  }

  public static boolean SwigDirector_IQSVideoStream_StartView__SWIG_0(IQSVideoStream jself, long render, long viewType, long captureMode) {
    // A zero native pointer becomes null; any other pointer is wrapped without ownership. The
    // native caller therefore keeps the render's lifetime, and deleting this wrapper does not free
    // it.
    return jself.StartView((render == 0) ? null : new IMemeoryRender(render, false), viewType, captureMode);
  }

  /**
   * Each C++ StartView overload, with fewer trailing arguments, has its own upcall, and each one
   * forwards to the Java overload of the same arity.
   */
  public static boolean SwigDirector_IQSVideoStream_StartView__SWIG_1(IQSVideoStream jself, long render, long viewType) {
    return jself.StartView((render == 0) ? null : new IMemeoryRender(render, false), viewType);
  }

  public static boolean SwigDirector_IQSVideoStream_StartView__SWIG_2(IQSVideoStream jself, long render) {
    return jself.StartView((render == 0) ? null : new IMemeoryRender(render, false));
  }

  public static boolean SwigDirector_IQSVideoStream_StopView(IQSVideoStream jself) {
    return jself.StopView();
  }

  public static boolean SwigDirector_IQSVideoStream_ChangeViewResolution(IQSVideoStream jself, long w, long h) {
    // w and h arrive as native addresses of unsigned ints, not as values. Both are wrapped without
    // ownership and without a zero check, so a wrapper is created even for a zero address.
    return jself.ChangeViewResolution(new SWIGTYPE_p_unsigned_int(w, false), new SWIGTYPE_p_unsigned_int(h, false));
  }

  public static boolean SwigDirector_IQSVideoStream_SetVideoQualityLevelSupport(IQSVideoStream jself, long mode) {
    return jself.SetVideoQualityLevelSupport(mode);
  }

  public static boolean SwigDirector_IQSVideoStream_ChangeShareDevice(IQSVideoStream jself, String devId) {
    return jself.ChangeShareDevice(devId);
  }

  public static boolean SwigDirector_IQSVideoStream_ChangeShareResolution(IQSVideoStream jself, long width, long height) {
    return jself.ChangeShareResolution(width, height);
  }

  public static boolean SwigDirector_IQSVideoStream_UpdateRecordingVideo(IQSVideoStream jself, long pData, long len) {
    // The frame data is passed as a borrowed unsigned-int pointer, with null for a zero address.
    // len is forwarded unchanged and is not checked against the data.
    return jself.UpdateRecordingVideo((pData == 0) ? null : new SWIGTYPE_p_unsigned_int(pData, false), len);
  }

  public static int SwigDirector_IQSVideoStream_EnablePortraitSegmentation(IQSVideoStream jself, boolean enble) {
    return jself.EnablePortraitSegmentation(enble);
  }

  public static void SwigDirector_IQSVideoStream_SetPortraitCallBack(IQSVideoStream jself, long callback) {
    // The callback is an opaque void pointer. Zero becomes null, and anything else is wrapped
    // without ownership, so Java cannot free it.
    jself.SetPortraitCallBack((callback == 0) ? null : new SWIGTYPE_p_void(callback, false));
  }

  public static int SwigDirector_IQSVideoStream_GetEnablePortraitSegmentationState(IQSVideoStream jself) {
    return jself.GetEnablePortraitSegmentationState();
  }

  public static int SwigDirector_IQSVideoStream_SetBackGroundFile(IQSVideoStream jself, String filePath, int fileType) {
    return jself.SetBackGroundFile(filePath, fileType);
  }

  public static int SwigDirector_IQSVideoStream_SetBackGroundData(IQSVideoStream jself, long pdata, int len, int width, int heigth) {
    // The background bytes are borrowed from native memory, with null for a zero address. len,
    // width and heigth are passed through unchecked.
    return jself.SetBackGroundData((pdata == 0) ? null : new SWIGTYPE_p_unsigned_char(pdata, false), len, width, heigth);
  }

  public static int SwigDirector_IQSVideoStream_SetBackGroundRotatio(IQSVideoStream jself, int rotatio) {
    return jself.SetBackGroundRotatio(rotatio);
  }

  public static int SwigDirector_IQSVideoStream_EnableSegment(IQSVideoStream jself) {
    return jself.EnableSegment();
  }

  public static int SwigDirector_IQSVideoStream_EnableHumanBodyment(IQSVideoStream jself, int shelf, String url) {
    return jself.EnableHumanBodyment(shelf, url);
  }

  public static int SwigDirector_IQSVideoStream_EnableHumanBodymentTradition(IQSVideoStream jself, int shelf, long data, String url) {
    return jself.EnableHumanBodymentTradition(shelf, data, url);
  }

  public static int SwigDirector_IQSVideoStream_EnableHumanFaceBeauty(IQSVideoStream jself, int shelf) {
    return jself.EnableHumanFaceBeauty(shelf);
  }

  public static int SwigDirector_IQSVideoStream_GetShareWidth(IQSVideoStream jself) {
    return jself.GetShareWidth();
  }

  public static int SwigDirector_IQSVideoStream_GetShareHeight(IQSVideoStream jself) {
    return jself.GetShareHeight();
  }

  public static void SwigDirector_IQSVideoStream_SetViewSingleLayer(IQSVideoStream jself, boolean mode) {
    jself.SetViewSingleLayer(mode);
  }

  public static int SwigDirector_IQSVideoStream_PushVideoFrame(IQSVideoStream jself, long data, long width, long height, long format, long size) {
    // The frame buffer is borrowed, with null for a zero address. width, height, format and size
    // are forwarded unchanged.
    return jself.PushVideoFrame((data == 0) ? null : new SWIGTYPE_p_unsigned_char(data, false), width, height, format, size);
  }

  public static void SwigDirector_IQSWhiteboardStreamEvent_OnStreamAdded(IQSWhiteboardStreamEvent jself, int qstreamType, long quainId) {
    jself.OnStreamAdded(QSStreamType.swigToEnum(qstreamType), quainId);
  }

  public static void SwigDirector_IQSWhiteboardStreamEvent_OnStreamRemoved(IQSWhiteboardStreamEvent jself, int qstreamType, long quainId) {
    jself.OnStreamRemoved(QSStreamType.swigToEnum(qstreamType), quainId);
  }

  public static void SwigDirector_IQSWhiteboardStreamEvent_OnAddFigure(IQSWhiteboardStreamEvent jself, long qstreamId, long stream) {
    // The figure data is borrowed from the native caller and is null when the pointer is zero.
    jself.OnAddFigure(qstreamId, (stream == 0) ? null : new IAddGraphicsData(stream, false));
  }

  public static void SwigDirector_IQSWhiteboardStreamEvent_OnClear(IQSWhiteboardStreamEvent jself, long qstreamId, long pageID) {
    jself.OnClear(qstreamId, pageID);
  }

  public static void SwigDirector_IQSWhiteboardStreamEvent_OnDelFigure(IQSWhiteboardStreamEvent jself, long qstreamId, long stream) {
    jself.OnDelFigure(qstreamId, (stream == 0) ? null : new IRemoveGraphicsData(stream, false));
  }

  public static void SwigDirector_IQSWhiteboardStreamEvent_OnDeleteLaserPointer(IQSWhiteboardStreamEvent jself, long qstreamId, long userId) {
    jself.OnDeleteLaserPointer(qstreamId, userId);
  }

  public static void SwigDirector_IQSWhiteboardStreamEvent_OnUpdateLaserPointer(IQSWhiteboardStreamEvent jself, long qstreamId, long userId, int x, int y) {
    jself.OnUpdateLaserPointer(qstreamId, userId, x, y);
  }

  public static void SwigDirector_IQSWhiteboardStreamEvent_OnResize(IQSWhiteboardStreamEvent jself, long qstreamId, int pageId, int w, int h) {
    jself.OnResize(qstreamId, pageId, w, h);
  }

  public static void SwigDirector_IQSWhiteboardStreamEvent_OnCanUndoChanged(IQSWhiteboardStreamEvent jself, long qstreamId, boolean canUndo) {
    jself.OnCanUndoChanged(qstreamId, canUndo);
  }

  public static void SwigDirector_IQSWhiteboardStreamEvent_OnCanRedoChanged(IQSWhiteboardStreamEvent jself, long qstreamId, boolean canRedo) {
    jself.OnCanRedoChanged(qstreamId, canRedo);
  }

  public static void SwigDirector_IQSWhiteboardStreamEvent_OnPageAdd(IQSWhiteboardStreamEvent jself, long qinstanceId, long qpageId, long quainId, int width, int height, int pageCount) {
    jself.OnPageAdd(qinstanceId, qpageId, quainId, width, height, pageCount);
  }

  public static void SwigDirector_IQSWhiteboardStreamEvent_OnPageRemove(IQSWhiteboardStreamEvent jself, long qinstanceId, long qpageId, long quainId, int curpage) {
    jself.OnPageRemove(qinstanceId, qpageId, quainId, curpage);
  }

  public static void SwigDirector_IQSWhiteboardStreamEvent_OnTurnToPage(IQSWhiteboardStreamEvent jself, long qinstanceId, long quainId, long pageId, int index) {
    jself.OnTurnToPage(qinstanceId, quainId, pageId, index);
  }

  public static void SwigDirector_IQSWhiteboardStreamEvent_OnWhiteboardInstanceAdded(IQSWhiteboardStreamEvent jself, long quainId, long qpageId, long qinstanceId, long ownerId, long info) {
    // The comment info is borrowed and becomes null when the pointer is zero.
    jself.OnWhiteboardInstanceAdded(quainId, qpageId, qinstanceId, ownerId, (info == 0) ? null : new IComment(info, false));
  }

  public static void SwigDirector_IQSWhiteboardStreamEvent_OnWhiteboardInstanceRemoved(IQSWhiteboardStreamEvent jself, long instanceId) {
    jself.OnWhiteboardInstanceRemoved(instanceId);
  }

  public static int SwigDirector_IQSWhiteboardStream_GetStreamType(IQSWhiteboardStream jself) {
    return jself.GetStreamType().swigValue();
  }

  public static long SwigDirector_IQSWhiteboardStream_GetStreamId(IQSWhiteboardStream jself) {
    return jself.GetStreamId();
  }

  public static long SwigDirector_IQSWhiteboardStream_GetSourceId(IQSWhiteboardStream jself) {
    return jself.GetSourceId();
  }

  public static long SwigDirector_IQSWhiteboardStream_GetPageCount(IQSWhiteboardStream jself) {
    return jself.GetPageCount();
  }

  public static long SwigDirector_IQSWhiteboardStream_GetCurrentPageIndex(IQSWhiteboardStream jself) {
    return jself.GetCurrentPageIndex();
  }

  public static boolean SwigDirector_IQSWhiteboardStream_StartShare(IQSWhiteboardStream jself, long sourceId, long width, long height) {
    return jself.StartShare(sourceId, width, height);
  }

  public static boolean SwigDirector_IQSWhiteboardStream_StopShare(IQSWhiteboardStream jself) {
    return jself.StopShare();
  }

  public static boolean SwigDirector_IQSWhiteboardStream_AddFigure(IQSWhiteboardStream jself, long quanId, String instance) {
    return jself.AddFigure(quanId, instance);
  }

  public static long SwigDirector_IQSWhiteboardStream_GetComment__SWIG_0(IQSWhiteboardStream jself) {
    // Only the native pointer of the returned IComment crosses back. The Java wrapper gives up no
    // ownership, so the native object must stay alive after this method returns.
    return IComment.getCPtr(jself.GetComment());
  }

  public static long SwigDirector_IQSWhiteboardStream_GetComment__SWIG_1(IQSWhiteboardStream jself, long id) {
    // This is the overload that takes an id. As with the no-argument form, only the raw pointer is
    // returned, and ownership stays with whoever owns the IComment wrapper.
    return IComment.getCPtr(jself.GetComment(id));
  }

  public static boolean SwigDirector_IQSWhiteboardStream_TurnToPage(IQSWhiteboardStream jself, int index) {
    return jself.TurnToPage(index);
  }

  public static boolean SwigDirector_IQSWhiteboardStream_AddPage(IQSWhiteboardStream jself, int width, int height) {
    return jself.AddPage(width, height);
  }

  public static boolean SwigDirector_IQSWhiteboardStream_RemovePage(IQSWhiteboardStream jself, int index) {
    return jself.RemovePage(index);
  }

  public static boolean SwigDirector_IQSWhiteboardStream_ClearPage(IQSWhiteboardStream jself, int pageId, int undoFlag) {
    return jself.ClearPage(pageId, undoFlag);
  }

  public static boolean SwigDirector_IQSWhiteboardStream_DelFigure(IQSWhiteboardStream jself, long instanceId) {
    return jself.DelFigure(instanceId);
  }

  public static long SwigDirector_IQSWhiteboardStream_GetNextSerial(IQSWhiteboardStream jself) {
    return jself.GetNextSerial();
  }

  public static boolean SwigDirector_IQSWhiteboardStream_ResizePage(IQSWhiteboardStream jself, int pageId, int width, int height) {
    return jself.ResizePage(pageId, width, height);
  }

  public static boolean SwigDirector_IQSWhiteboardStream_SetMouseCursors(IQSWhiteboardStream jself, String normalPath, String laserPointer, int mouseCursorsSize) {
    return jself.SetMouseCursors(normalPath, laserPointer, mouseCursorsSize);
  }

  public static boolean SwigDirector_IQSWhiteboardStream_StartRecord(IQSWhiteboardStream jself, long width, long height) {
    return jself.StartRecord(width, height);
  }

  public static void SwigDirector_IQSWhiteboardStream_StopRecord(IQSWhiteboardStream jself) {
    jself.StopRecord();
  }

  public static void SwigDirector_IQSWhiteboardStream_PushRecordData(IQSWhiteboardStream jself, long threadId, long pData, long stride, long width, long height, int pixformat) {
    // The pixel buffer is borrowed, with null for a zero address. The native int pixformat is
    // mapped to the PixelFormat enum.
    jself.PushRecordData(threadId, (pData == 0) ? null : new SWIGTYPE_p_unsigned_char(pData, false), stride, width, height, PixelFormat.swigToEnum(pixformat));
  }

  public static void SwigDirector_IQSWhiteboardStream_SetRecordRect(IQSWhiteboardStream jself, long recordId, long rect) {
    // There is no zero check here, so the Rect wrapper is always created, even around a zero
    // pointer, and implementations receive a non-null object. The wrapper only borrows the native
    // rect.
    jself.SetRecordRect(recordId, new Rect(rect, false));
  }

  public static void SwigDirector_IQSWhiteboardStream_RecordUserHead(IQSWhiteboardStream jself, long userId, int role, long x, long y, String head) {
    jself.RecordUserHead(userId, role, x, y, head);
  }

  public static boolean SwigDirector_IVideoEngine_SetConfigFile(IVideoEngine jself, String folder) {
    return jself.SetConfigFile(folder);
  }

  public static boolean SwigDirector_IVideoEngine_Startup(IVideoEngine jself, String iniFileMame, long config) {
    return jself.Startup(iniFileMame, config);
  }

  public static void SwigDirector_IVideoEngine_Shutdown(IVideoEngine jself) {
    jself.Shutdown();
  }

  public static boolean SwigDirector_IVideoEngine_IsShartup(IVideoEngine jself) {
    return jself.IsShartup();
  }

  public static long SwigDirector_IVideoEngine_DeviceMgr(IVideoEngine jself) {
    // The device manager is returned as a bare pointer, so the object returned by DeviceMgr() must
    // outlive any native use of that pointer.
    return IVideoDeviceMgr.getCPtr(jself.DeviceMgr());
  }

  public static long SwigDirector_IVideoEngine_SmartDeviceMgr(IVideoEngine jself) {
    return SWIGTYPE_p_ISmartDeviceMgr.getCPtr(jself.SmartDeviceMgr());
  }

  public static int SwigDirector_IVideoEngine_StartPreview(IVideoEngine jself, String deviceId, long render, long onOpenParameter, long config, int readType) {
    // The std::function wrapper is built with ownership true, so Java owns that native callback
    // object. The render is borrowed, and a zero render pointer becomes null. The config wrapper
    // is also borrowed and is created even when its pointer is zero.
    return jself.StartPreview(deviceId, (render == 0) ? null : new IMemeoryRender(render, false), new SWIGTYPE_p_std__functionT_void_funsigned_int_std__string_const_RF_t(onOpenParameter, true), new VideoEngineConf(config, false), readType);
  }

  public static boolean SwigDirector_IVideoEngine_StopPreview(IVideoEngine jself, String deviceId) {
    return jself.StopPreview(deviceId);
  }

  public static boolean SwigDirector_IVideoEngine_ChangePreview(IVideoEngine jself, String device, String newDevice) {
    return jself.ChangePreview(device, newDevice);
  }

  public static boolean SwigDirector_IVideoEngine_SetVideoOrientationMode(IVideoEngine jself, String deviceId, int videoOrientationMode) {
    return jself.SetVideoOrientationMode(deviceId, videoOrientationMode);
  }

  public static boolean SwigDirector_IVideoEngine_TransformPreview(IVideoEngine jself, String deviceId, int viewId, int angle, int type) {
    return jself.TransformPreview(deviceId, viewId, angle, type);
  }

  public static boolean SwigDirector_IVideoEngine_MirrorPreviewRender(IVideoEngine jself, String deviceId, boolean mirrorEnabled, boolean update) {
    return jself.MirrorPreviewRender(deviceId, mirrorEnabled, update);
  }

  public static boolean SwigDirector_IVideoEngine_ChangeShareDevice(IVideoEngine jself, String fromDeviceId, String toDeviceId, long mode) {
    return jself.ChangeShareDevice(fromDeviceId, toDeviceId, mode);
  }

  public static boolean SwigDirector_IVideoEngine_ResetDevice(IVideoEngine jself, String pDeviceId, long reserve, long setid) {
    return jself.ResetDevice(pDeviceId, reserve, setid);
  }

  public static boolean SwigDirector_IVideoEngine_ResetRenderWindow__SWIG_0(IVideoEngine jself, String deviceId, long render, int rect) {
    return jself.ResetRenderWindow(deviceId, (render == 0) ? null : new IMemeoryRender(render, false), rect);
  }

  public static boolean SwigDirector_IVideoEngine_CaptureDevice(IVideoEngine jself, String deviceId, long config) {
    return jself.CaptureDevice(deviceId, config);
  }

  public static boolean SwigDirector_IVideoEngine_CameraOrientationChangeNotify(IVideoEngine jself, String pDeviceId, int orientation) {
    return jself.CameraOrientationChangeNotify(pDeviceId, orientation);
  }

  public static boolean SwigDirector_IVideoEngine_StartExternalShare(IVideoEngine jself, long config) {
    // The config pointer is wrapped without a zero check and without ownership, so the native
    // caller keeps the config's lifetime.
    return jself.StartExternalShare(new VideoEngineConf(config, false));
  }

  public static boolean SwigDirector_IVideoEngine_StopExternalShare(IVideoEngine jself) {
    return jself.StopExternalShare();
  }

  /**
   * The timestamp is a BigInteger because an unsigned 64-bit value can exceed Long.MAX_VALUE. For
   * example 18446744073709551615 (2^64 - 1) fits in a BigInteger but would wrap to -1 in a long.
   */
  public static boolean SwigDirector_IVideoEngine_PushExternalFrame(IVideoEngine jself, long format, long pData, long width, long height, BigInteger timestamp) {
    // The frame bytes are borrowed from native memory, with null for a zero address.
    return jself.PushExternalFrame(format, (pData == 0) ? null : new SWIGTYPE_p_unsigned_char(pData, false), width, height, timestamp);
  }

  public static boolean SwigDirector_IVideoEngine_StartShare(IVideoEngine jself, String deviceId, long config, long subStream) {
    // The VideoEngineConf is borrowed from the native caller and is not freed by this wrapper.
    return jself.StartShare(deviceId, new VideoEngineConf(config, false), subStream);
  }

  public static boolean SwigDirector_IVideoEngine_StopShare(IVideoEngine jself, String deviceId, long subStream) {
    return jself.StopShare(deviceId, subStream);
  }

  public static boolean SwigDirector_IVideoEngine_SetShareCodec(IVideoEngine jself, String deviceId, long contigPtr) {
    return jself.SetShareCodec(deviceId, new VideoEngineConf(contigPtr, false));
  }

  public static boolean SwigDirector_IVideoEngine_PauseVideo(IVideoEngine jself, String deviceId) {
    return jself.PauseVideo(deviceId);
  }

  public static boolean SwigDirector_IVideoEngine_ResumeVideo(IVideoEngine jself, String deviceId) {
    return jself.ResumeVideo(deviceId);
  }

  public static int SwigDirector_IVideoEngine_EnablePortraitSegmentation(IVideoEngine jself, boolean enble) {
    return jself.EnablePortraitSegmentation(enble);
  }

  public static void SwigDirector_IVideoEngine_SetPortraitCallBack(IVideoEngine jself, long callback) {
    jself.SetPortraitCallBack((callback == 0) ? null : new SWIGTYPE_p_void(callback, false));
  }

  public static int SwigDirector_IVideoEngine_GetEnablePortraitSegmentationState(IVideoEngine jself) {
    return jself.GetEnablePortraitSegmentationState();
  }

}
