package com.tang.meetingsdk;

/**
 * Holds only static native entry points, with no state and no instances. Under standard JNI
 * linking, each declaration binds to a native symbol built from the package, class and method
 * names. Underscores in those names are escaped as "_1" in the symbol. Renaming a method, the
 * class or the package, even to correct a spelling, breaks that binding and raises
 * UnsatisfiedLinkError on the first call. The native library has to be loaded before any of these
 * methods runs, or the same error follows.
 */
public class meetingsdkJNI {
  /**
   * Every method that acts on an existing native object takes the object's address first, then the
   * Java object that owns it (the parameter with the trailing underscore). The address selects the
   * native receiver. Passing the owning Java object as well keeps it reachable for the whole call,
   * so it cannot be collected and free the native object while native code is still using it. Both
   * arguments must refer to the same object.
   */
  public final static native void IAudioEngine_ReleaseResampleAndMixer(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native void IAudioEngine_RemoveIDspMediaProcess(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native void IAudioEngine_RemoveMeetingRelation(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native boolean IAudioEngine_ResumeAudioMixing(long jarg1, IAudioEngine jarg1_);
  public final static native void IAudioEngine_SetAudioDataCallback(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native boolean IAudioEngine_SetAudioInputDevice(long jarg1, IAudioEngine jarg1_, String jarg2);
  public final static native int IAudioEngine_SetAudioMixingPlaybackSpeed(long jarg1, IAudioEngine jarg1_, int jarg2);
  public final static native boolean IAudioEngine_SetAudioMixingPosition(long jarg1, IAudioEngine jarg1_, int jarg2);
  public final static native boolean IAudioEngine_SetAudioOutputDevice(long jarg1, IAudioEngine jarg1_, String jarg2);
  public final static native boolean IAudioEngine_SetConfigFile(long jarg1, IAudioEngine jarg1_, String jarg2);
  public final static native void IAudioEngine_SetDeviceChangeNotify(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native boolean IAudioEngine_SetIDspMediaProcess(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native void IAudioEngine_SetIsDesktopSharing(long jarg1, IAudioEngine jarg1_, boolean jarg2);
  public final static native void IAudioEngine_SetLogFile(long jarg1, IAudioEngine jarg1_, String jarg2);
  public final static native int IAudioEngine_SetLoopbackDevice(long jarg1, IAudioEngine jarg1_, int jarg2);
  public final static native void IAudioEngine_SetLoudspeakerStatus(long jarg1, IAudioEngine jarg1_, boolean jarg2);
  public final static native void IAudioEngine_SetMeetingMute(long jarg1, IAudioEngine jarg1_, long jarg2, boolean jarg3);
  public final static native void IAudioEngine_SetMicrophoneMute(long jarg1, IAudioEngine jarg1_, boolean jarg2);
  public final static native int IAudioEngine_SetPlayoutMode(long jarg1, IAudioEngine jarg1_, int jarg2);
  public final static native boolean IAudioEngine_SetPlayoutVolume(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native void IAudioEngine_SetSpeakerMute(long jarg1, IAudioEngine jarg1_, boolean jarg2);
  /**
   * Startup and Shutdown act on the same engine address as every other IAudioEngine call. Nothing
   * in these declarations enforces their order relative to the other calls, so callers have to
   * keep that order themselves.
   */
  public final static native void IAudioEngine_Shutdown(long jarg1, IAudioEngine jarg1_);
  public final static native long IAudioEngine_SpeakerDeviceMgr(long jarg1, IAudioEngine jarg1_);
  public final static native boolean IAudioEngine_StartAudioMixing(long jarg1, IAudioEngine jarg1_, String jarg2, long jarg3);
  public final static native boolean IAudioEngine_StartAudioPlay(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native int IAudioEngine_StartLoopback(long jarg1, IAudioEngine jarg1_);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes mark two overloads of one native method. The _1 form drops
   * the trailing argument that _0 takes, so the two cannot be merged without changing which native
   * function is reached.
   */
  public final static native boolean IAudioEngine_StartMicroRealtimeVolumeReport__SWIG_0(long jarg1, IAudioEngine jarg1_, long jarg2, IMicrophoneDeviceMgrEvent jarg2_, boolean jarg3);
  public final static native boolean IAudioEngine_StartMicroRealtimeVolumeReport__SWIG_1(long jarg1, IAudioEngine jarg1_, long jarg2, IMicrophoneDeviceMgrEvent jarg2_);
  public final static native int IAudioEngine_StartPCMAsMicrophone__SWIG_0(long jarg1, IAudioEngine jarg1_, long jarg2, int jarg3);
  public final static native int IAudioEngine_StartPCMAsMicrophone__SWIG_1(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native boolean IAudioEngine_StartPlaySound(long jarg1, IAudioEngine jarg1_, String jarg2, boolean jarg3);
  public final static native boolean IAudioEngine_StartPlaySoundVolumeReport(long jarg1, IAudioEngine jarg1_, long jarg2, ISpeakerDeviceMgrEvent jarg2_);
  /**
   * When a long is followed directly by an object parameter, as with AudioParam here, the long is
   * that object's native address and the object keeps it alive for the call. The remaining bare
   * long values carry no such companion, so nothing here ties their lifetime to a Java object.
   */
  public final static native int IAudioEngine_StartShare(long jarg1, IAudioEngine jarg1_, long jarg2, long jarg3, AudioParam jarg4, long jarg5);
  public final static native int IAudioEngine_StartShareSysAudio(long jarg1, IAudioEngine jarg1_, long jarg2, long jarg3, AudioParam jarg4, long jarg5, long jarg6, long jarg7);
  public final static native boolean IAudioEngine_StartSpeakerRealtimeVolumeReport(long jarg1, IAudioEngine jarg1_, long jarg2, ISpeakerDeviceMgrEvent jarg2_);
  public final static native boolean IAudioEngine_Startup(long jarg1, IAudioEngine jarg1_, String jarg2, String jarg3);
  public final static native boolean IAudioEngine_StopAudioMixing(long jarg1, IAudioEngine jarg1_);
  public final static native boolean IAudioEngine_StopAudioPlay(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native int IAudioEngine_StopLoopback(long jarg1, IAudioEngine jarg1_);
  public final static native void IAudioEngine_StopMicroRealtimeVolumeReport(long jarg1, IAudioEngine jarg1_);
  public final static native void IAudioEngine_StopPCMAsMicrophone(long jarg1, IAudioEngine jarg1_);
  public final static native void IAudioEngine_StopPlaySound(long jarg1, IAudioEngine jarg1_);
  public final static native void IAudioEngine_StopPlaySoundVolumeReport(long jarg1, IAudioEngine jarg1_);
  public final static native boolean IAudioEngine_StopShare(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native boolean IAudioEngine_StopShareSysAudio(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native void IAudioEngine_StopSpeakerRealtimeVolumeReport(long jarg1, IAudioEngine jarg1_);
  /**
   * Sets whether the native side or the Java proxy owns the object at the given address. The
   * boolean decides which side releases it. Flipping it in the wrong direction leads to either a
   * double release or a leak.
   */
  public final static native void IAudioEngine_change_ownership(IAudioEngine jarg1, long jarg2, boolean jarg3);
  /**
   * Connects a Java object to its native counterpart so that native virtual calls can be
   * dispatched back into the Java overrides. The two booleans are passed through as given and are
   * interpreted only on the native side. This has to run before native code invokes any callback
   * on the object, otherwise those calls do not reach the Java overrides.
   */
  public final static native void IAudioEngine_director_connect(IAudioEngine jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native String IChatMessage_Content(long jarg1, IChatMessage jarg1_);
  public final static native long IChatMessage_ReciverID(long jarg1, IChatMessage jarg1_);
  public final static native String IChatMessage_ReciverName(long jarg1, IChatMessage jarg1_);
  public final static native long IChatMessage_SenderID(long jarg1, IChatMessage jarg1_);
  public final static native String IChatMessage_SenderName(long jarg1, IChatMessage jarg1_);
  public final static native String IChatMessage_Stamp(long jarg1, IChatMessage jarg1_);
  /**
   * Here the message object is passed without its own address in front. The long before it is a
   * separate argument, not the message's address.
   */
  public final static native void IChatMgrEvent_OnRecvChatCustomMsg(long jarg1, IChatMgrEvent jarg1_, long jarg2, IChatMessage jarg3);
  public final static native void IChatMgrEvent_OnRecvChatMessage(long jarg1, IChatMgrEvent jarg1_, long jarg2, IChatMessage jarg3);
  public final static native void IChatMgrEvent_change_ownership(IChatMgrEvent jarg1, long jarg2, boolean jarg3);
  public final static native void IChatMgrEvent_director_connect(IChatMgrEvent jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native boolean IChatMgr_SaveMessages(long jarg1, IChatMgr jarg1_, String jarg2, long jarg3);
  public final static native boolean IChatMgr_SendCustomMessage(long jarg1, IChatMgr jarg1_, String jarg2, String jarg3);
  public final static native boolean IChatMgr_SendMessage(long jarg1, IChatMgr jarg1_, String jarg2, long jarg3);
  public final static native void IChatMgr_SetEvent(long jarg1, IChatMgr jarg1_, long jarg2, IChatMgrEvent jarg2_);
  public final static native void IChatMgr_change_ownership(IChatMgr jarg1, long jarg2, boolean jarg3);
  public final static native void IChatMgr_director_connect(IChatMgr jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native int IClearData_PageID(long jarg1, IClearData jarg1_);
  /**
   * Turns the address of a derived native object into the address of its base part. Under multiple
   * inheritance the two addresses can differ, so a derived address must never be reused directly
   * where a base address is expected. Always go through the matching SWIGUpcast.
   */
  public final static native long IClearData_SWIGUpcast(long jarg1);
  public final static native void IClearData_change_ownership(IClearData jarg1, long jarg2, boolean jarg3);
  public final static native void IClearData_director_connect(IClearData jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void ICommentEvent_OnAddFigure(long jarg1, ICommentEvent jarg1_, long jarg2, long jarg3, IAddGraphicsData jarg4);
  public final static native void ICommentEvent_OnAddPageResult(long jarg1, ICommentEvent jarg1_, long jarg2, long jarg3, long jarg4, int jarg5, int jarg6, int jarg7);
  public final static native void ICommentEvent_OnCanRedoChanged(long jarg1, ICommentEvent jarg1_, long jarg2, boolean jarg3);
  public final static native void ICommentEvent_OnCanUndoChanged(long jarg1, ICommentEvent jarg1_, long jarg2, boolean jarg3);
  public final static native void ICommentEvent_OnClear(long jarg1, ICommentEvent jarg1_, long jarg2, long jarg3);
  public final static native void ICommentEvent_OnDelFigure(long jarg1, ICommentEvent jarg1_, long jarg2, long jarg3, IRemoveGraphicsData jarg4);
  public final static native void ICommentEvent_OnDeleteLaserPointer(long jarg1, ICommentEvent jarg1_, long jarg2, long jarg3);
  public final static native void ICommentEvent_OnDeletePageResult(long jarg1, ICommentEvent jarg1_, long jarg2, long jarg3, long jarg4, int jarg5);
  public final static native void ICommentEvent_OnResize(long jarg1, ICommentEvent jarg1_, long jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void ICommentEvent_OnSwitchPageResult(long jarg1, ICommentEvent jarg1_, long jarg2, long jarg3, long jarg4, int jarg5);
  public final static native void ICommentEvent_OnUpdateLaserPointer(long jarg1, ICommentEvent jarg1_, long jarg2, long jarg3, int jarg4, int jarg5);
  public final static native void ICommentEvent_change_ownership(ICommentEvent jarg1, long jarg2, boolean jarg3);
  public final static native void ICommentEvent_director_connect(ICommentEvent jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native boolean IComment_AddGraffiti(long jarg1, IComment jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native boolean IComment_AddPage(long jarg1, IComment jarg1_, int jarg2, int jarg3);
  public final static native long IComment_AssociateID(long jarg1, IComment jarg1_);
  public final static native boolean IComment_CanRedo(long jarg1, IComment jarg1_);
  public final static native boolean IComment_CanUndo(long jarg1, IComment jarg1_);
  public final static native boolean IComment_CleanUndoData(long jarg1, IComment jarg1_);
  public final static native boolean IComment_ClearPage(long jarg1, IComment jarg1_, int jarg2, int jarg3);
  public final static native int IComment_CurrentPage(long jarg1, IComment jarg1_);
  public final static native boolean IComment_DeleteLaserPoint(long jarg1, IComment jarg1_);
  public final static native boolean IComment_DeletePage(long jarg1, IComment jarg1_, int jarg2);
  public final static native long IComment_GetNextSerial(long jarg1, IComment jarg1_);
  public final static native boolean IComment_GetPageInfoByID(long jarg1, IComment jarg1_, int jarg2, long jarg3, long jarg4, long jarg5);
  public final static native boolean IComment_GetPageInfoByIndex(long jarg1, IComment jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native long IComment_GroupID(long jarg1, IComment jarg1_);
  public final static native int IComment_PageCount(long jarg1, IComment jarg1_);
  public final static native long IComment_ProviderID(long jarg1, IComment jarg1_);
  public final static native void IComment_PullGraphics(long jarg1, IComment jarg1_, int jarg2);
  public final static native boolean IComment_Redo(long jarg1, IComment jarg1_);
  public final static native boolean IComment_RemoveArrowLaserInfo(long jarg1, IComment jarg1_, long jarg2);
  public final static native boolean IComment_RemoveGraphic(long jarg1, IComment jarg1_, long jarg2);
  public final static native boolean IComment_ResizePage(long jarg1, IComment jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native void IComment_SetEvent(long jarg1, IComment jarg1_, long jarg2, ICommentEvent jarg2_);
  public final static native void IComment_SetRender(long jarg1, IComment jarg1_, long jarg2, IMemeoryRender jarg2_);
  public final static native boolean IComment_SwitchPage(long jarg1, IComment jarg1_, int jarg2);
  public final static native boolean IComment_Undo(long jarg1, IComment jarg1_);
  public final static native boolean IComment_UpdateArrowLaserInfo(long jarg1, IComment jarg1_, long jarg2, String jarg3);
  public final static native boolean IComment_UpdateLaserPointer(long jarg1, IComment jarg1_, double jarg2, double jarg3);
  public final static native boolean IComment_UpdateShapeInfo(long jarg1, IComment jarg1_, long jarg2, String jarg3);
  public final static native void IComment_change_ownership(IComment jarg1, long jarg2, boolean jarg3);
  public final static native void IComment_director_connect(IComment jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native boolean IEnableWatermark_Enable(long jarg1, IEnableWatermark jarg1_);
  public final static native long IEnableWatermark_SWIGUpcast(long jarg1);
  public final static native void IEnableWatermark_change_ownership(IEnableWatermark jarg1, long jarg2, boolean jarg3);
  public final static native void IEnableWatermark_director_connect(IEnableWatermark jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native int IGrabberBuffer_CursorPosX(long jarg1, IGrabberBuffer jarg1_);
  public final static native int IGrabberBuffer_CursorPosY(long jarg1, IGrabberBuffer jarg1_);
  public final static native long IGrabberBuffer_CursorShape(long jarg1, IGrabberBuffer jarg1_);
  public final static native long IGrabberBuffer_Data(long jarg1, IGrabberBuffer jarg1_);
  public final static native void IGrabberBuffer_DrawCursor(long jarg1, IGrabberBuffer jarg1_);
  public final static native int IGrabberBuffer_Format(long jarg1, IGrabberBuffer jarg1_);
  public final static native long IGrabberBuffer_GetRect(long jarg1, IGrabberBuffer jarg1_);
  public final static native int IGrabberBuffer_Height(long jarg1, IGrabberBuffer jarg1_);
  public final static native void IGrabberBuffer_Release(long jarg1, IGrabberBuffer jarg1_);
  public final static native int IGrabberBuffer_Size(long jarg1, IGrabberBuffer jarg1_);
  public final static native int IGrabberBuffer_Width(long jarg1, IGrabberBuffer jarg1_);
  public final static native void IGrabberBuffer_change_ownership(IGrabberBuffer jarg1, long jarg2, boolean jarg3);
  public final static native void IGrabberBuffer_director_connect(IGrabberBuffer jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void IGrabberScreen_GetDeviceInfo(long jarg1, IGrabberScreen jarg1_, long jarg2, long jarg3);
  public final static native int IGrabberScreen_Grabber(long jarg1, IGrabberScreen jarg1_, long jarg2);
  public final static native void IGrabberScreen_Release(long jarg1, IGrabberScreen jarg1_);
  public final static native void IGrabberScreen_UpdateIPhoneFrame(long jarg1, IGrabberScreen jarg1_, long jarg2, DesktopDeviceInfo jarg3);
  public final static native void IGrabberScreen_change_ownership(IGrabberScreen jarg1, long jarg2, boolean jarg3);
  public final static native void IGrabberScreen_director_connect(IGrabberScreen jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Each convert2 helper takes the address of a source object together with its Java wrapper and
   * returns a raw address for the target type. The caller has to wrap that address itself. The
   * returned address carries no Java owner of its own, so it stays usable only while the source
   * object is alive.
   */
  public final static native long IGraphicDataHelper_convert2IAddGraphicData(long jarg1, IGraphicData jarg2);
  /**
   * This helper and convert2IAddShapeGraphicData take an IAddGraphicData source rather than an
   * IGraphicData source. Passing the address of any other type here hands native code a pointer of
   * the wrong kind.
   */
  public final static native long IGraphicDataHelper_convert2IAddGraphicGraphicData(long jarg1, IAddGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IAddGraphicsData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IAddPageData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IAddShapeGraphicData(long jarg1, IAddGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IClearData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IEnableWatermark(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IGraphicToolTypeData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2ILaserPointerData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IMouseCursorsInfo(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IPenColorData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IPenWidthData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IRemoveGraphicData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IRemoveGraphicsData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2ISavePageData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IUndoInfo(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IUserData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IWatermarkContent(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IWatermarkParam(long jarg1, IGraphicData jarg2);
  public final static native int IGraphicData_Type(long jarg1, IGraphicData jarg1_);
  public final static native void IGraphicData_change_ownership(IGraphicData jarg1, long jarg2, boolean jarg3);
  public final static native void IGraphicData_director_connect(IGraphicData jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native long IGraphicToolTypeData_SWIGUpcast(long jarg1);
  public final static native int IGraphicToolTypeData_ToolType(long jarg1, IGraphicToolTypeData jarg1_);
  public final static native void IGraphicToolTypeData_change_ownership(IGraphicToolTypeData jarg1, long jarg2, boolean jarg3);
  public final static native void IGraphicToolTypeData_director_connect(IGraphicToolTypeData jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void IImageBuffer_AddRef(long jarg1, IImageBuffer jarg1_);
  public final static native long IImageBuffer_Data__SWIG_0(long jarg1, IImageBuffer jarg1_);
  public final static native int IImageBuffer_Format(long jarg1, IImageBuffer jarg1_);
  /**
   * Width, Height and Size are declared long here but int on IGrabberBuffer. JNI does not check
   * that a Java declaration matches the native function's argument and return types. Changing one
   * of these Java types on its own, including the short parameters elsewhere, reads or writes the
   * wrong width at the boundary instead of failing cleanly.
   */
  public final static native long IImageBuffer_Height(long jarg1, IImageBuffer jarg1_);
  public final static native void IImageBuffer_Release(long jarg1, IImageBuffer jarg1_);
  public final static native long IImageBuffer_Size(long jarg1, IImageBuffer jarg1_);
  public final static native long IImageBuffer_Width(long jarg1, IImageBuffer jarg1_);
  public final static native void IImageBuffer_change_ownership(IImageBuffer jarg1, long jarg2, boolean jarg3);
  public final static native void IImageBuffer_director_connect(IImageBuffer jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native long ILaserPointerData_GraphicID(long jarg1, ILaserPointerData jarg1_);
  public final static native int ILaserPointerData_PageID(long jarg1, ILaserPointerData jarg1_);
  public final static native void ILaserPointerData_Point(long jarg1, ILaserPointerData jarg1_, long jarg2, long jarg3);
  public final static native long ILaserPointerData_SWIGUpcast(long jarg1);
  public final static native void ILaserPointerData_change_ownership(ILaserPointerData jarg1, long jarg2, boolean jarg3);
  public final static native void ILaserPointerData_director_connect(ILaserPointerData jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Reinterprets a bare address as an ILogger address. No Java object travels with the address, so
   * nothing in this call keeps the target alive. The caller must keep it valid for as long as the
   * result is used.
   */
  public final static native long ILoggerHelper_Pointer2ILogger(long jarg1);
  public final static native void ILogger_Debug(long jarg1, ILogger jarg1_, String jarg2);
  public final static native void ILogger_Error(long jarg1, ILogger jarg1_, String jarg2);
  public final static native void ILogger_Info(long jarg1, ILogger jarg1_, String jarg2);
  public final static native void ILogger_Warning(long jarg1, ILogger jarg1_, String jarg2);
  public final static native void IMeetingEvent_OnBeforeQuit(long jarg1, IMeetingEvent jarg1_);
  public final static native void IMeetingEvent_OnCallMCUResult(long jarg1, IMeetingEvent jarg1_, long jarg2, String jarg3, String jarg4);
  public final static native void IMeetingEvent_OnConfigDataItemChanged(long jarg1, IMeetingEvent jarg1_, long jarg2, String jarg3, String jarg4);
  public final static native void IMeetingEvent_OnHungupMCUResult(long jarg1, IMeetingEvent jarg1_, long jarg2, String jarg3, String jarg4);
  public final static native void IMeetingEvent_OnLockResource(long jarg1, IMeetingEvent jarg1_, long jarg2, String jarg3, long jarg4);
  public final static native void IMeetingEvent_OnNetWorkWarning(long jarg1, IMeetingEvent jarg1_);
  public final static native void IMeetingEvent_OnNetworkStats(long jarg1, IMeetingEvent jarg1_, long jarg2, NetworkStats jarg3);
  /**
   * Each VariantValue argument is preceded by its own native address, giving two address and
   * object pairs after the property name. Keep each address next to the object it belongs to when
   * changing this signature.
   */
  public final static native void IMeetingEvent_OnPropertyChanged(long jarg1, IMeetingEvent jarg1_, String jarg2, long jarg3, VariantValue jarg4, long jarg5, VariantValue jarg6);
  public final static native void IMeetingEvent_OnQueryConferenceContinued(long jarg1, IMeetingEvent jarg1_);
  public final static native void IMeetingEvent_OnQuit(long jarg1, IMeetingEvent jarg1_, int jarg2);
  public final static native void IMeetingEvent_OnReciveCustomMessage(long jarg1, IMeetingEvent jarg1_, long jarg2, String jarg3);
  public final static native void IMeetingEvent_OnServiceStats(long jarg1, IMeetingEvent jarg1_, long jarg2, ServiceStats jarg3);
  public final static native void IMeetingEvent_OnSettingChanged(long jarg1, IMeetingEvent jarg1_, long jarg2, String jarg3);
  public final static native void IMeetingEvent_OnStartRecordResult(long jarg1, IMeetingEvent jarg1_, long jarg2);
  public final static native void IMeetingEvent_OnStopRecordResult(long jarg1, IMeetingEvent jarg1_, long jarg2);
  public final static native void IMeetingEvent_OnUnLockResource(long jarg1, IMeetingEvent jarg1_, long jarg2, String jarg3, long jarg4);
  public final static native void IMeetingEvent_change_ownership(IMeetingEvent jarg1, long jarg2, boolean jarg3);
  public final static native void IMeetingEvent_director_connect(IMeetingEvent jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void IMeetingGroupEvent_OnJoinMeetingFailed(long jarg1, IMeetingGroupEvent jarg1_, long jarg2, long jarg3, String jarg4);
  public final static native void IMeetingGroupEvent_OnJoinMeetingSucceed(long jarg1, IMeetingGroupEvent jarg1_, long jarg2, IMeeting jarg3);
  /**
   * The two short parameters and the two int parameters are separate values of different widths.
   * Reordering them silently mixes them up, because JNI matches arguments by position only.
   */
  public final static native void IMeetingGroupEvent_OnNetworkReport(long jarg1, IMeetingGroupEvent jarg1_, boolean jarg2, short jarg3, short jarg4, int jarg5, int jarg6);
  public final static native void IMeetingGroupEvent_OnScheduledTaskPerSecond(long jarg1, IMeetingGroupEvent jarg1_);
  public final static native void IMeetingGroupEvent_change_ownership(IMeetingGroupEvent jarg1, long jarg2, boolean jarg3);
  public final static native void IMeetingGroupEvent_director_connect(IMeetingGroupEvent jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void IMeetingGroup_AddEventListener(long jarg1, IMeetingGroup jarg1_, long jarg2, long jarg3, IMeetingGroupEvent jarg3_);
  public final static native boolean IMeetingGroup_CancelMeeting(long jarg1, IMeetingGroup jarg1_, long jarg2);
  /**
   * The name is kept exactly as written because it must match the native symbol. The call takes
   * only the group's address and its owning object.
   */
  public final static native void IMeetingGroup_Destory(long jarg1, IMeetingGroup jarg1_);
  public final static native int IMeetingGroup_EndNetDetection(long jarg1, IMeetingGroup jarg1_);
}
