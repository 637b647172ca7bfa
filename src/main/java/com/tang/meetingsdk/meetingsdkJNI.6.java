package com.tang.meetingsdk;

/**
 * Entry points that native code calls to forward a virtual call to the Java object jself. Each one
 * turns raw native addresses (passed as long) into wrapper objects, calls the matching Java
 * method, and hands its result back unchanged or as an address.
 */
public class meetingsdkJNI {
  public static int SwigDirector_IVideoEngine_SetBackGroundFile(IVideoEngine jself, String file, int adjust) {
    return jself.SetBackGroundFile(file, adjust);
  }

  public static int SwigDirector_IVideoEngine_SetBackGroundData(IVideoEngine jself, long jarg1, int jarg2, int jarg2_, int jarg3) {
    // A zero address becomes null rather than a wrapper around address zero. The false flag leaves
    // ownership of the byte buffer with the native caller, so the Java side never frees it.
    return jself.SetBackGroundData((jarg1 == 0) ? null : new SWIGTYPE_p_unsigned_char(jarg1, false), jarg2, jarg2_, jarg3);
  }

  public static int SwigDirector_IVideoEngine_SetBackGroundRotatio(IVideoEngine jself, int jarg1) {
    return jself.SetBackGroundRotatio(jarg1);
  }

  public static int SwigDirector_IVideoEngine_EnableSegment(IVideoEngine jself) {
    return jself.EnableSegment();
  }

  public static int SwigDirector_IVideoEngine_EnableHumanBodyment(IVideoEngine jself, int type, String lib_path) {
    return jself.EnableHumanBodyment(type, lib_path);
  }

  public static int SwigDirector_IVideoEngine_EnableHumanBodymentTradition(IVideoEngine jself, int type, long jarg2, String lib_path) {
    // The middle long is passed through as a plain number, not wrapped, unlike the buffer
    // addresses in neighbouring methods.
    return jself.EnableHumanBodymentTradition(type, jarg2, lib_path);
  }

  public static int SwigDirector_IVideoEngine_UpdateColorPickCoordinate(IVideoEngine jself, int percent, int hard) {
    return jself.UpdateColorPickCoordinate(percent, hard);
  }

  public static int SwigDirector_IVideoEngine_EnableHumanFaceBeauty(IVideoEngine jself, int faceBeautyLv) {
    return jself.EnableHumanFaceBeauty(faceBeautyLv);
  }

  public static int SwigDirector_IVideoEngine_CreatePortraitSegmentation(IVideoEngine jself) {
    return jself.CreatePortraitSegmentation();
  }

  public static int SwigDirector_IVideoEngine_DestoryPortraitSegmentation(IVideoEngine jself) {
    return jself.DestoryPortraitSegmentation();
  }

  public static boolean SwigDirector_IVideoEngine_StartView(IVideoEngine jself, long jarg1, long jarg2, long jarg3, int jarg4, long jarg5) {
    // Only the render pointer gets the zero-to-null check. The conf wrapper is always built, even
    // for a zero address. The callback wrapper is built with true, so the Java side owns that
    // function object and is responsible for releasing it.
    return jself.StartView(jarg1, new VideoEngineConf(jarg2, false), (jarg3 == 0) ? null : new IMemeoryRender(jarg3, false), jarg4, new SWIGTYPE_p_std__functionT_void_funsigned_int_std__string_const_RF_t(jarg5, true));
  }

  public static boolean SwigDirector_IVideoEngine_StopView(IVideoEngine jself, long jarg1) {
    return jself.StopView(jarg1);
  }

  public static boolean SwigDirector_IVideoEngine_SetViewCodec(IVideoEngine jself, long jarg1, long jarg2) {
    // The conf wrapper is built without a zero check, so an override can receive a non-null
    // wrapper whose address is zero.
    return jself.SetViewCodec(jarg1, new VideoEngineConf(jarg2, false));
  }

  public static boolean SwigDirector_IVideoEngine_PlayVideo(IVideoEngine jself, long jarg1, long jarg1_, long jarg2) {
    // The second address is the frame buffer and maps to null when zero. The first and last values
    // are passed through as plain numbers.
    return jself.PlayVideo(jarg1, (jarg1_ == 0) ? null : new SWIGTYPE_p_unsigned_char(jarg1_, false), jarg2);
  }

  public static boolean SwigDirector_IVideoEngine_ResetRenderWindow__SWIG_1(IVideoEngine jself, long jarg1, long jarg2, int jarg3) {
    // A zero render address becomes null. The first value is a plain number and the last an int
    // flag passed straight through.
    return jself.ResetRenderWindow(jarg1, (jarg2 == 0) ? null : new IMemeoryRender(jarg2, false), jarg3);
  }

  public static boolean SwigDirector_IVideoEngine_InsertKeyFrameProc(IVideoEngine jself, long jarg1, long jarg1_, long jarg2) {
    // All three values are passed as plain numbers. None of them is wrapped here, whatever they
    // refer to on the native side.
    return jself.InsertKeyFrameProc(jarg1, jarg1_, jarg2);
  }

  public static void SwigDirector_IVideoEngine_Destroy(IVideoEngine jself) {
    jself.Destroy();
  }

  public static int SwigDirector_IVideoEngine_GetVideoCatonTime(IVideoEngine jself, long jarg1, long jarg2) {
    // The second address is an out-parameter that the override is expected to fill. It is wrapped
    // without a zero check and without ownership, so a zero address still arrives as a wrapper.
    return jself.GetVideoCatonTime(jarg1, new SWIGTYPE_p_int(jarg2, false));
  }

  public static int SwigDirector_IVideoEngine_GetCodecFrameNum(IVideoEngine jself, long jarg1, long jarg2) {
    return jself.GetCodecFrameNum(jarg1, new SWIGTYPE_p_int(jarg2, false));
  }

  public static int SwigDirector_IVideoEngine_GetRenderFrameNum(IVideoEngine jself, long jarg1, long jarg2) {
    return jself.GetRenderFrameNum(jarg1, new SWIGTYPE_p_int(jarg2, false));
  }

  public static void SwigDirector_IVideoEngine_SetLogFile(IVideoEngine jself, String jarg1) {
    jself.SetLogFile(jarg1);
  }

  public static boolean SwigDirector_IVideoEngine_ChangeResolution(IVideoEngine jself, long jarg1, long jarg2, long jarg3) {
    return jself.ChangeResolution(jarg1, jarg2, jarg3);
  }

  public static int SwigDirector_IVideoEngine_PushVideoFrame(IVideoEngine jself, long jarg1, long jarg2, long jarg3, long jarg4, long jarg5) {
    // The frame buffer is borrowed: false keeps ownership native. The remaining four values pass
    // through as plain longs.
    return jself.PushVideoFrame((jarg1 == 0) ? null : new SWIGTYPE_p_unsigned_char(jarg1, false), jarg2, jarg3, jarg4, jarg5);
  }

  public static void SwigDirector_IMicrophoneDeviceMgr_SetEvent(IMicrophoneDeviceMgr jself, long jarg1) {
    // Setting a zero address passes null to the override, so an override can use null to mean that
    // no event sink is set.
    jself.SetEvent((jarg1 == 0) ? null : new IMicrophoneDeviceMgrEvent(jarg1, false));
  }

  public static long SwigDirector_IMicrophoneDeviceMgr_Count(IMicrophoneDeviceMgr jself) {
    return jself.Count();
  }

  public static String SwigDirector_IMicrophoneDeviceMgr_GetDeviceID(IMicrophoneDeviceMgr jself, long jarg1) {
    return jself.GetDeviceID(jarg1);
  }

  public static String SwigDirector_IMicrophoneDeviceMgr_GetTopologyId(IMicrophoneDeviceMgr jself, String jarg1) {
    return jself.GetTopologyId(jarg1);
  }

  public static boolean SwigDirector_IMicrophoneDeviceMgr_FindDevice(IMicrophoneDeviceMgr jself, String jarg1) {
    return jself.FindDevice(jarg1);
  }

  public static String SwigDirector_IMicrophoneDeviceMgr_GetDeviceName(IMicrophoneDeviceMgr jself, String jarg1) {
    return jself.GetDeviceName(jarg1);
  }

  public static boolean SwigDirector_IMicrophoneDeviceMgr_IsOccupied(IMicrophoneDeviceMgr jself, String jarg1) {
    return jself.IsOccupied(jarg1);
  }

  public static int SwigDirector_IMicrophoneDeviceMgr_GetVolume(IMicrophoneDeviceMgr jself, String jarg1) {
    return jself.GetVolume(jarg1);
  }

  public static boolean SwigDirector_IMicrophoneDeviceMgr_SetVolume(IMicrophoneDeviceMgr jself, String jarg1, long jarg2) {
    // The volume arrives as a long so that an unsigned native value fits without going negative.
    return jself.SetVolume(jarg1, jarg2);
  }

  public static boolean SwigDirector_IMicrophoneDeviceMgr_ResetDefaultDevice(IMicrophoneDeviceMgr jself) {
    return jself.ResetDefaultDevice();
  }

  public static boolean SwigDirector_IMicrophoneDeviceMgr_SetDefaultDevice(IMicrophoneDeviceMgr jself, String jarg1) {
    return jself.SetDefaultDevice(jarg1);
  }

  public static String SwigDirector_IMicrophoneDeviceMgr_GetCurrentDevice(IMicrophoneDeviceMgr jself) {
    return jself.GetCurrentDevice();
  }

  public static void SwigDirector_IMicrophoneDeviceMgr_Destory(IMicrophoneDeviceMgr jself) {
    jself.Destory();
  }

  public static void SwigDirector_IMicrophoneDeviceMgr_SetVoeBase(IMicrophoneDeviceMgr jself, long jarg1) {
    // The VoEBase wrapper does not own the native object. A zero address becomes null.
    jself.SetVoeBase((jarg1 == 0) ? null : new SWIGTYPE_p_VoEBase(jarg1, false));
  }

  public static boolean SwigDirector_IMicrophoneDeviceMgr_IsStereoMix(IMicrophoneDeviceMgr jself, String jarg1) {
    return jself.IsStereoMix(jarg1);
  }

  public static String SwigDirector_IMicrophoneDeviceMgr_GetSysCurrentDevice(IMicrophoneDeviceMgr jself) {
    return jself.GetSysCurrentDevice();
  }

  public static void SwigDirector_IMicrophoneDeviceMgrEvent_OnRealtimeVolumeReport(IMicrophoneDeviceMgrEvent jself, long jarg1) {
    jself.OnRealtimeVolumeReport(jarg1);
  }

  public static void SwigDirector_IMicrophoneDeviceMgrEvent_OnDeviceAdded(IMicrophoneDeviceMgrEvent jself, String jarg1) {
    jself.OnDeviceAdded(jarg1);
  }

  public static void SwigDirector_IMicrophoneDeviceMgrEvent_OnDeviceRemoved(IMicrophoneDeviceMgrEvent jself, String jarg1) {
    jself.OnDeviceRemoved(jarg1);
  }

  public static void SwigDirector_IMicrophoneDeviceMgrEvent_OnVolumeReport(IMicrophoneDeviceMgrEvent jself, long jarg1) {
    jself.OnVolumeReport(jarg1);
  }

  public static void SwigDirector_IMicrophoneDeviceMgrEvent_OnSysCurrentMicrophoneChanged(IMicrophoneDeviceMgrEvent jself, String jarg1, String jarg2) {
    jself.OnSysCurrentMicrophoneChanged(jarg1, jarg2);
  }

  public static void SwigDirector_ISpeakerDeviceMgr_SetEvent(ISpeakerDeviceMgr jself, long jarg1) {
    // Same rule as the microphone manager: zero maps to null and the event sink stays natively
    // owned.
    jself.SetEvent((jarg1 == 0) ? null : new ISpeakerDeviceMgrEvent(jarg1, false));
  }

  public static long SwigDirector_ISpeakerDeviceMgr_Count(ISpeakerDeviceMgr jself) {
    return jself.Count();
  }

  public static String SwigDirector_ISpeakerDeviceMgr_GetDeviceID(ISpeakerDeviceMgr jself, long jarg1) {
    return jself.GetDeviceID(jarg1);
  }

  public static String SwigDirector_ISpeakerDeviceMgr_GetTopologyId(ISpeakerDeviceMgr jself, String jarg1) {
    return jself.GetTopologyId(jarg1);
  }

  public static boolean SwigDirector_ISpeakerDeviceMgr_FindDevice(ISpeakerDeviceMgr jself, String jarg1) {
    return jself.FindDevice(jarg1);
  }

  public static String SwigDirector_ISpeakerDeviceMgr_GetDeviceName(ISpeakerDeviceMgr jself, String jarg1) {
    return jself.GetDeviceName(jarg1);
  }

  public static boolean SwigDirector_ISpeakerDeviceMgr_IsOccupied(ISpeakerDeviceMgr jself, String jarg1) {
    return jself.IsOccupied(jarg1);
  }

  public static int SwigDirector_ISpeakerDeviceMgr_GetVolume(ISpeakerDeviceMgr jself, String jarg1) {
    return jself.GetVolume(jarg1);
  }

  public static boolean SwigDirector_ISpeakerDeviceMgr_SetVolume(ISpeakerDeviceMgr jself, String jarg1, long jarg2) {
    return jself.SetVolume(jarg1, jarg2);
  }

  public static boolean SwigDirector_ISpeakerDeviceMgr_SetSelfAppMute(ISpeakerDeviceMgr jself, boolean jarg1) {
    return jself.SetSelfAppMute(jarg1);
  }

  public static boolean SwigDirector_ISpeakerDeviceMgr_GetSelfAppMute(ISpeakerDeviceMgr jself) {
    return jself.GetSelfAppMute();
  }

  public static boolean SwigDirector_ISpeakerDeviceMgr_ResetDefaultDevice(ISpeakerDeviceMgr jself) {
    return jself.ResetDefaultDevice();
  }

  public static boolean SwigDirector_ISpeakerDeviceMgr_SetDefaultDevice(ISpeakerDeviceMgr jself, String jarg1) {
    return jself.SetDefaultDevice(jarg1);
  }

  public static String SwigDirector_ISpeakerDeviceMgr_GetCurrentDevice(ISpeakerDeviceMgr jself) {
    return jself.GetCurrentDevice();
  }

  public static String SwigDirector_ISpeakerDeviceMgr_GetSysCurrentDevice(ISpeakerDeviceMgr jself) {
    return jself.GetSysCurrentDevice();
  }

  public static void SwigDirector_ISpeakerDeviceMgr_Destory(ISpeakerDeviceMgr jself) {
    jself.Destory();
  }

  public static void SwigDirector_ISpeakerDeviceMgr_SetVoeBase(ISpeakerDeviceMgr jself, long jarg1) {
    jself.SetVoeBase((jarg1 == 0) ? null : new SWIGTYPE_p_VoEBase(jarg1, false));
  }

  public static void SwigDirector_ISpeakerDeviceMgrEvent_OnRealtimeVolumeReport(ISpeakerDeviceMgrEvent jself, long jarg1) {
    jself.OnRealtimeVolumeReport(jarg1);
  }

  public static void SwigDirector_ISpeakerDeviceMgrEvent_OnDeviceAdded(ISpeakerDeviceMgrEvent jself, String jarg1) {
    jself.OnDeviceAdded(jarg1);
  }

  public static void SwigDirector_ISpeakerDeviceMgrEvent_OnDeviceRemoved(ISpeakerDeviceMgrEvent jself, String jarg1) {
    jself.OnDeviceRemoved(jarg1);
  }

  public static void SwigDirector_ISpeakerDeviceMgrEvent_OnVolumeReport(ISpeakerDeviceMgrEvent jself, long jarg1) {
    jself.OnVolumeReport(jarg1);
  }

  public static void SwigDirector_ISpeakerDeviceMgrEvent_OnSysCurrentSpeakerChanged(ISpeakerDeviceMgrEvent jself, String jarg1, String jarg2) {
    jself.OnSysCurrentSpeakerChanged(jarg1, jarg2);
  }

  public static long SwigDirector_IUserPropertiesEvent_Count(IUserPropertiesEvent jself) {
    return jself.Count();
  }

  public static long SwigDirector_IUserPropertiesEvent_GetAt(IUserPropertiesEvent jself, long jarg1) {
    // The Java result goes back to native code as a raw address. The object it wraps must
    // therefore outlive this call on the native side.
    return IUserPropertiesEvent.UpdateInfo.getCPtr(jself.GetAt(jarg1));
  }

  public static void SwigDirector_IVideoDeviceMgr_SetEvent(IVideoDeviceMgr jself, long jarg1) {
    jself.SetEvent((jarg1 == 0) ? null : new IVideoDeviceMgrEvent(jarg1, false));
  }

  public static long SwigDirector_IVideoDeviceMgr_Count(IVideoDeviceMgr jself) {
    return jself.Count();
  }

  public static long SwigDirector_IVideoDeviceMgr_GetDevice(IVideoDeviceMgr jself, long jarg1) {
    // Returns the native address behind the chosen device wrapper, not the Java object. What
    // native code receives depends on how getCPtr treats the override's return value.
    return IVideoDevice.getCPtr(jself.GetDevice(jarg1));
  }

  public static long SwigDirector_IVideoDeviceMgr_FindDevice(IVideoDeviceMgr jself, String jarg1) {
    // Same conversion as GetDevice, applied to a lookup by string.
    return IVideoDevice.getCPtr(jself.FindDevice(jarg1));
  }

  public static boolean SwigDirector_IVideoDeviceMgr_SetDefaultDevice(IVideoDeviceMgr jself, String jarg1) {
    return jself.SetDefaultDevice(jarg1);
  }

  public static String SwigDirector_IVideoDeviceMgr_GetCurrentDevice(IVideoDeviceMgr jself) {
    return jself.GetCurrentDevice();
  }

  public static boolean SwigDirector_IVideoDeviceMgr_GetCameraPermission(IVideoDeviceMgr jself) {
    return jself.GetCameraPermission();
  }

  public static boolean SwigDirector_IVideoDeviceMgr_IsSupportMultiVideoShare(IVideoDeviceMgr jself) {
    return jself.IsSupportMultiVideoShare();
  }

  public static void SwigDirector_IVideoDeviceMgr_Destory(IVideoDeviceMgr jself) {
    jself.Destory();
  }

  public static String SwigDirector_IVideoDevice_DeviceID(IVideoDevice jself) {
    return jself.DeviceID();
  }

  public static String SwigDirector_IVideoDevice_DisplayName(IVideoDevice jself) {
    return jself.DisplayName();
  }

  public static boolean SwigDirector_IVideoDevice_IsOccupied(IVideoDevice jself) {
    return jself.IsOccupied();
  }

  public static long SwigDirector_IVideoDevice_ResolutionCount(IVideoDevice jself) {
    return jself.ResolutionCount();
  }

  public static boolean SwigDirector_IVideoDevice_GetResolution(IVideoDevice jself, long jarg1, long jarg2, long jarg3) {
    // The first two addresses are out-parameters for the resolution values, wrapped without
    // ownership. The third value is passed through as a plain number.
    return jself.GetResolution(new SWIGTYPE_p_unsigned_int(jarg1, false), new SWIGTYPE_p_unsigned_int(jarg2, false), jarg3);
  }

  public static boolean SwigDirector_IVideoDevice_GetOptimumCapability(IVideoDevice jself, long jarg1, long jarg2, long jarg3, long jarg4) {
    // All four addresses are out-parameters the override writes into. None is zero-checked, so
    // each always arrives as a non-null wrapper.
    return jself.GetOptimumCapability(new SWIGTYPE_p_unsigned_int(jarg1, false), new SWIGTYPE_p_unsigned_int(jarg2, false), new SWIGTYPE_p_unsigned_int(jarg3, false), new SWIGTYPE_p_unsigned_int(jarg4, false));
  }

  public static void SwigDirector_IVideoDeviceMgrEvent_OnDeviceAdded(IVideoDeviceMgrEvent jself, String jarg1) {
    jself.OnDeviceAdded(jarg1);
  }

  public static void SwigDirector_IVideoDeviceMgrEvent_OnDeviceRemoved(IVideoDeviceMgrEvent jself, String jarg1) {
    jself.OnDeviceRemoved(jarg1);
  }

  public static void SwigDirector_IComment_SetEvent(IComment jself, long jarg1) {
    // A zero address becomes null. The event sink wrapper never owns the native object.
    jself.SetEvent((jarg1 == 0) ? null : new ICommentEvent(jarg1, false));
  }

  public static void SwigDirector_IComment_SetRender(IComment jself, long jarg1) {
    // The render target is borrowed from native code. A zero address becomes null.
    jself.SetRender((jarg1 == 0) ? null : new IMemeoryRender(jarg1, false));
  }

  public static long SwigDirector_IComment_GroupID(IComment jself) {
    return jself.GroupID();
  }

  public static long SwigDirector_IComment_ProviderID(IComment jself) {
    return jself.ProviderID();
  }

  public static long SwigDirector_IComment_AssociateID(IComment jself) {
    return jself.AssociateID();
  }

  public static void SwigDirector_IComment_PullGraphics(IComment jself, int jarg1) {
    jself.PullGraphics(jarg1);
  }

  public static boolean SwigDirector_IComment_AddPage(IComment jself, int jarg1, int jarg2) {
    return jself.AddPage(jarg1, jarg2);
  }

  public static boolean SwigDirector_IComment_DeletePage(IComment jself, int jarg1) {
    return jself.DeletePage(jarg1);
  }

  public static boolean SwigDirector_IComment_SwitchPage(IComment jself, int jarg1) {
    return jself.SwitchPage(jarg1);
  }

  public static boolean SwigDirector_IComment_ClearPage(IComment jself, int jarg1, int jarg2) {
    return jself.ClearPage(jarg1, jarg2);
  }

  public static int SwigDirector_IComment_PageCount(IComment jself) {
    return jself.PageCount();
  }

  public static int SwigDirector_IComment_CurrentPage(IComment jself) {
    return jself.CurrentPage();
  }

  public static boolean SwigDirector_IComment_UpdateLaserPointer(IComment jself, double jarg1, double jarg2) {
    return jself.UpdateLaserPointer(jarg1, jarg2);
  }

  public static boolean SwigDirector_IComment_DeleteLaserPoint(IComment jself) {
    return jself.DeleteLaserPoint();
  }

  public static boolean SwigDirector_IComment_UpdateShapeInfo(IComment jself, long jarg1, String jarg2) {
    return jself.UpdateShapeInfo(jarg1, jarg2);
  }

  public static boolean SwigDirector_IComment_AddGraffiti(IComment jself, long jarg1, long jarg2, long jarg3, long jarg4, long jarg4_) {
    // The last address is a native point vector. It is wrapped without a zero check and without
    // ownership, so the override reads it in place and must not assume a non-null address.
    return jself.AddGraffiti(jarg1, jarg2, jarg3, jarg4, new SWIGTYPE_p_std__vectorT_Point_t(jarg4_, false));
  }

  public static boolean SwigDirector_IComment_UpdateArrowLaserInfo(IComment jself, long jarg1, String jarg2) {
    return jself.UpdateArrowLaserInfo(jarg1, jarg2);
  }

  public static boolean SwigDirector_IComment_CleanUndoData(IComment jself) {
    return jself.CleanUndoData();
  }

  public static boolean SwigDirector_IComment_CanUndo(IComment jself) {
    return jself.CanUndo();
  }

  public static boolean SwigDirector_IComment_Undo(IComment jself) {
    return jself.Undo();
  }

  public static boolean SwigDirector_IComment_CanRedo(IComment jself) {
    return jself.CanRedo();
  }

  public static boolean SwigDirector_IComment_Redo(IComment jself) {
    return jself.Redo();
  }

  public static boolean SwigDirector_IComment_RemoveGraphic(IComment jself, long jarg1) {
    return jself.RemoveGraphic(jarg1);
  }

  public static boolean SwigDirector_IComment_RemoveArrowLaserInfo(IComment jself, long jarg1) {
    return jself.RemoveArrowLaserInfo(jarg1);
  }

  public static long SwigDirector_IComment_GetNextSerial(IComment jself) {
    return jself.GetNextSerial();
  }

  public static boolean SwigDirector_IComment_GetPageInfoByID(IComment jself, int jarg1, long jarg2, long jarg3, long jarg4) {
    // The three addresses are out-parameters of unsigned short wrapped without ownership. The page
    // id itself is a plain int.
    return jself.GetPageInfoByID(jarg1, new SWIGTYPE_p_unsigned_short(jarg2, false), new SWIGTYPE_p_unsigned_short(jarg3, false), new SWIGTYPE_p_unsigned_short(jarg4, false));
  }

  public static boolean SwigDirector_IComment_GetPageInfoByIndex(IComment jself, long jarg1, long jarg2, long jarg3, long jarg4, long jarg5) {
    // Same out-parameter pattern as GetPageInfoByID, with a fourth slot, and with the page chosen
    // by index instead of id.
    return jself.GetPageInfoByIndex(jarg1, new SWIGTYPE_p_unsigned_short(jarg2, false), new SWIGTYPE_p_unsigned_short(jarg3, false), new SWIGTYPE_p_unsigned_short(jarg4, false), new SWIGTYPE_p_unsigned_short(jarg5, false));
  }

  public static boolean SwigDirector_IComment_ResizePage(IComment jself, int jarg1, int jarg2, int jarg3) {
    return jself.ResizePage(jarg1, jarg2, jarg3);
  }

  public static void SwigDirector_ICommentEvent_OnAddPageResult(ICommentEvent jself, long jarg1, long jarg2, long jarg3, int jarg4, int jarg5, int jarg6) {
    // Six values are forwarded as-is. The three longs and three ints are not wrapped or checked.
    jself.OnAddPageResult(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6);
  }

  public static void SwigDirector_ICommentEvent_OnDeletePageResult(ICommentEvent jself, long jarg1, long jarg2, long jarg3, int jarg4) {
    jself.OnDeletePageResult(jarg1, jarg2, jarg3, jarg4);
  }

  public static void SwigDirector_ICommentEvent_OnSwitchPageResult(ICommentEvent jself, long jarg1, long jarg2, long jarg3, int jarg4) {
    jself.OnSwitchPageResult(jarg1, jarg2, jarg3, jarg4);
  }

  public static void SwigDirector_ICommentEvent_OnAddFigure(ICommentEvent jself, long jarg1, long jarg2) {
    // The graphics data is borrowed and becomes null for a zero address. The first value passes
    // through as a plain number.
    jself.OnAddFigure(jarg1, (jarg2 == 0) ? null : new IAddGraphicsData(jarg2, false));
  }

  public static void SwigDirector_ICommentEvent_OnClear(ICommentEvent jself, long jarg1, long jarg2) {
    jself.OnClear(jarg1, jarg2);
  }
}
