package com.tang.meetingsdk;

/**
 * Declares every native entry point the proxy classes in this package call. Each method is bound
 * by name to a symbol in the native library, so renaming a method, changing its parameter list or
 * moving the class makes the first call fail with UnsatisfiedLinkError. Underscores in a Java name
 * become "_1" in the symbol: IQSUserService_Count resolves to
 * Java_com_tang_meetingsdk_meetingsdkJNI_IQSUserService_1Count.
 */
public class meetingsdkJNI {
  /**
   * For instance methods, the first long is the address of the native object and the following
   * proxy parameter is the Java object that owns it. Passing the proxy keeps it reachable for the
   * length of the call, so the native object cannot be freed mid-call by the proxy's cleanup.
   * Later long/proxy pairs follow the same rule for object arguments.
   */
  public final static native void IQSUserServiceEvent_OnSwitchRoleFailed(long jarg1, IQSUserServiceEvent jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native void IQSUserServiceEvent_OnUserPropertiesChanged(long jarg1, IQSUserServiceEvent jarg1_, long jarg2, long jarg3, IUserPropertiesEvent jarg3_);
  public final static native void IQSUserServiceEvent_OnUsersAdded(long jarg1, IQSUserServiceEvent jarg1_, long jarg2, long jarg3);
  public final static native void IQSUserServiceEvent_OnUsersRemoved(long jarg1, IQSUserServiceEvent jarg1_, long jarg2, long jarg3);
  /**
   * Switches which side owns the native object behind a Java subclass. true is passed when the
   * Java proxy takes ownership and false when it gives ownership up. Calling it with a stale cptr
   * acts on whatever memory that address now holds.
   */
  public final static native void IQSUserServiceEvent_change_ownership(IQSUserServiceEvent obj, long cptr, boolean take_or_release);
  /**
   * Binds a Java subclass to its native counterpart so that virtual calls made from native code
   * are routed to the Java overrides. It must run once, before the object is handed to native
   * code. The two flags decide how overridden methods are looked up; every *_director_connect
   * method here takes the same arguments.
   */
  public final static native void IQSUserServiceEvent_director_connect(IQSUserServiceEvent obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  public final static native boolean IQSUserService_AddPowers(long jarg1, IQSUserService jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native long IQSUserService_Count(long jarg1, IQSUserService jarg1_);
  /**
   * Methods that return an object return its native address as a long. 0 stands for a null native
   * pointer, and the caller must check for it before wrapping the value in a proxy.
   */
  public final static native long IQSUserService_Find(long jarg1, IQSUserService jarg1_, long jarg2);
  public final static native long IQSUserService_GetAt(long jarg1, IQSUserService jarg1_, long jarg2);
  public final static native void IQSUserService_GetOnlineUsers(long jarg1, IQSUserService jarg1_, long jarg2);
  public final static native boolean IQSUserService_Kickout(long jarg1, IQSUserService jarg1_, long jarg2);
  public final static native long IQSUserService_OnlineUserCount(long jarg1, IQSUserService jarg1_);
  public final static native long IQSUserService_PhoneUserCount(long jarg1, IQSUserService jarg1_);
  public final static native boolean IQSUserService_RecoverUserPower(long jarg1, IQSUserService jarg1_, long jarg2, long jarg3);
  public final static native boolean IQSUserService_RemovePowers(long jarg1, IQSUserService jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native long IQSUserService_Self(long jarg1, IQSUserService jarg1_);
  /**
   * Hands native code the event sink's address together with its proxy. The sink must have been
   * connected by IQSUserServiceEvent_director_connect, or native callbacks will not reach the Java
   * overrides.
   */
  public final static native void IQSUserService_SetEvent(long jarg1, IQSUserService jarg1_, long jarg2, IQSUserServiceEvent jarg2_);
  public final static native boolean IQSUserService_SetPowers(long jarg1, IQSUserService jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native boolean IQSUserService_SwitchUserPower(long jarg1, IQSUserService jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native boolean IQSUserService_UpdateUserRawData(long jarg1, IQSUserService jarg1_, long jarg2, String jarg3);
  public final static native void IQSUserService_change_ownership(IQSUserService obj, long cptr, boolean take_or_release);
  public final static native void IQSUserService_director_connect(IQSUserService obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  public final static native void IQSVideoStreamEvent_OnAssignVideoToHardwareResult(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2, long jarg3);
  public final static native void IQSVideoStreamEvent_OnFirstLocalVideoFrame(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2, boolean jarg3);
  public final static native void IQSVideoStreamEvent_OnQueryCarouselStatusResult(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2, long jarg3);
  public final static native void IQSVideoStreamEvent_OnQueryVideoAssignedToHardwareResult(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2, long jarg3);
  public final static native void IQSVideoStreamEvent_OnShareResolutionChanged(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2);
  public final static native void IQSVideoStreamEvent_OnShareStats(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2, VideoShareStats jarg2_);
  public final static native void IQSVideoStreamEvent_OnStartCarouselResult(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2);
  public final static native void IQSVideoStreamEvent_OnStopCarouselResult(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2);
  public final static native void IQSVideoStreamEvent_OnVideoShareStarted(long jarg1, IQSVideoStreamEvent jarg1_, String jarg2, long jarg3, boolean jarg4);
  public final static native void IQSVideoStreamEvent_OnVideoShareStopped(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2, boolean jarg3);
  public final static native void IQSVideoStreamEvent_OnVideoViewStarted(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2, boolean jarg3);
  public final static native void IQSVideoStreamEvent_OnViewResolutionChangedResult(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2, boolean jarg3);
  public final static native void IQSVideoStreamEvent_OnViewStats(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2, VideoViewStats jarg2_);
  /**
   * Converts a derived-class address into the address of its base-class part. With multiple
   * inheritance the two can differ, so a raw address must never be reused as a base pointer
   * without this conversion. Each *_SWIGUpcast method here follows the same rule.
   */
  public final static native long IQSVideoStreamEvent_SWIGUpcast(long jarg1);
  public final static native void IQSVideoStreamEvent_change_ownership(IQSVideoStreamEvent obj, long cptr, boolean take_or_release);
  public final static native void IQSVideoStreamEvent_director_connect(IQSVideoStreamEvent obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  public final static native boolean IQSVideoStream_ChangeShareDevice(long jarg1, IQSVideoStream jarg1_, String jarg2);
  public final static native boolean IQSVideoStream_ChangeShareResolution(long jarg1, IQSVideoStream jarg1_, long jarg2, long jarg3);
  public final static native boolean IQSVideoStream_ChangeViewResolution(long jarg1, IQSVideoStream jarg1_, long jarg2, long jarg3);
  public final static native int IQSVideoStream_EnableHumanBodyment(long jarg1, IQSVideoStream jarg1_, int jarg2, String jarg3);
  public final static native int IQSVideoStream_EnableHumanBodymentTradition(long jarg1, IQSVideoStream jarg1_, int jarg2, long jarg3, String jarg4);
  public final static native int IQSVideoStream_EnableHumanFaceBeauty(long jarg1, IQSVideoStream jarg1_, int jarg2);
  public final static native int IQSVideoStream_EnablePortraitSegmentation(long jarg1, IQSVideoStream jarg1_, boolean jarg2);
  public final static native int IQSVideoStream_EnableSegment(long jarg1, IQSVideoStream jarg1_);
  public final static native String IQSVideoStream_GetDeviceId(long jarg1, IQSVideoStream jarg1_);
  public final static native int IQSVideoStream_GetEnablePortraitSegmentationState(long jarg1, IQSVideoStream jarg1_);
  public final static native int IQSVideoStream_GetShareHeight(long jarg1, IQSVideoStream jarg1_);
  public final static native int IQSVideoStream_GetShareWidth(long jarg1, IQSVideoStream jarg1_);
  /**
   * Every argument past the proxy is a raw long passed straight through. Any buffer address among
   * them must stay valid until the call returns, and the int result is whatever status code the
   * native side reports.
   */
  public final static native int IQSVideoStream_PushVideoFrame(long jarg1, IQSVideoStream jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native long IQSVideoStream_SWIGUpcast(long jarg1);
  public final static native int IQSVideoStream_SetBackGroundData(long jarg1, IQSVideoStream jarg1_, long jarg2, int jarg3, int jarg4, int jarg5);
  public final static native int IQSVideoStream_SetBackGroundFile(long jarg1, IQSVideoStream jarg1_, String jarg2, int jarg3);
  public final static native int IQSVideoStream_SetBackGroundRotatio(long jarg1, IQSVideoStream jarg1_, int jarg2);
  public final static native void IQSVideoStream_SetPortraitCallBack(long jarg1, IQSVideoStream jarg1_, long jarg2);
  public final static native boolean IQSVideoStream_SetVideoQualityLevelSupport(long jarg1, IQSVideoStream jarg1_, long jarg2);
  public final static native void IQSVideoStream_SetViewSingleLayer(long jarg1, IQSVideoStream jarg1_, boolean jarg2);
  public final static native boolean IQSVideoStream_StartExternalShare(long jarg1, IQSVideoStream jarg1_, long jarg2, long jarg3);
  public final static native boolean IQSVideoStream_StartShare(long jarg1, IQSVideoStream jarg1_, String jarg2);
  /**
   * The __SWIG_0, __SWIG_1 and __SWIG_2 entries are separate native overloads of StartView, taking
   * four, three and two arguments after the proxy. The Java wrapper picks one by argument count,
   * so adding or reordering an overload means renumbering these entries and their native symbols
   * together.
   */
  public final static native boolean IQSVideoStream_StartView__SWIG_0(long jarg1, IQSVideoStream jarg1_, long jarg2, IMemeoryRender jarg3, long jarg4, long jarg5);
  public final static native boolean IQSVideoStream_StartView__SWIG_1(long jarg1, IQSVideoStream jarg1_, long jarg2, IMemeoryRender jarg3, long jarg4);
  public final static native boolean IQSVideoStream_StartView__SWIG_2(long jarg1, IQSVideoStream jarg1_, long jarg2, IMemeoryRender jarg3);
  public final static native boolean IQSVideoStream_StopExternalShare(long jarg1, IQSVideoStream jarg1_);
  public final static native boolean IQSVideoStream_StopShare(long jarg1, IQSVideoStream jarg1_);
  public final static native boolean IQSVideoStream_StopView(long jarg1, IQSVideoStream jarg1_);
  public final static native boolean IQSVideoStream_UpdateRecordingVideo(long jarg1, IQSVideoStream jarg1_, long jarg2, long jarg3);
  public final static native void IQSVideoStream_change_ownership(IQSVideoStream obj, long cptr, boolean take_or_release);
  public final static native void IQSVideoStream_director_connect(IQSVideoStream obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  public final static native void IQSWhiteboardStreamEvent_OnWhiteboardInstanceAdded(long jarg1, IQSWhiteboardStreamEvent jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, IComment jarg6_);
  public final static native void IQSWhiteboardStreamEvent_OnWhiteboardInstanceRemoved(long jarg1, IQSWhiteboardStreamEvent jarg1_, long jarg2);
  public final static native long IQSWhiteboardStreamEvent_SWIGUpcast(long jarg1);
  public final static native void IQSWhiteboardStreamEvent_change_ownership(IQSWhiteboardStreamEvent obj, long cptr, boolean take_or_release);
  public final static native void IQSWhiteboardStreamEvent_director_connect(IQSWhiteboardStreamEvent obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  public final static native boolean IQSWhiteboardStream_AddFigure(long jarg1, IQSWhiteboardStream jarg1_, long jarg2, String jarg3);
  public final static native boolean IQSWhiteboardStream_AddPage(long jarg1, IQSWhiteboardStream jarg1_, int jarg2, int jarg3);
  public final static native boolean IQSWhiteboardStream_ClearPage(long jarg1, IQSWhiteboardStream jarg1_, int jarg2, int jarg3);
  public final static native boolean IQSWhiteboardStream_DelFigure(long jarg1, IQSWhiteboardStream jarg1_, long jarg2);
  /**
   * The two GetComment entries are likewise separate overloads, one taking no argument and one
   * taking a long.
   */
  public final static native long IQSWhiteboardStream_GetComment__SWIG_0(long jarg1, IQSWhiteboardStream jarg1_);
  public final static native long IQSWhiteboardStream_GetComment__SWIG_1(long jarg1, IQSWhiteboardStream jarg1_, long jarg2);
  public final static native long IQSWhiteboardStream_GetCurrentPageIndex(long jarg1, IQSWhiteboardStream jarg1_);
  public final static native long IQSWhiteboardStream_GetNextSerial(long jarg1, IQSWhiteboardStream jarg1_);
  public final static native long IQSWhiteboardStream_GetPageCount(long jarg1, IQSWhiteboardStream jarg1_);
  public final static native void IQSWhiteboardStream_PushRecordData(long jarg1, IQSWhiteboardStream jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, int jarg7);
  public final static native void IQSWhiteboardStream_RecordUserHead(long jarg1, IQSWhiteboardStream jarg1_, long jarg2, int jarg3, long jarg4, long jarg5, String jarg6);
  public final static native boolean IQSWhiteboardStream_RemovePage(long jarg1, IQSWhiteboardStream jarg1_, int jarg2);
  public final static native boolean IQSWhiteboardStream_ResizePage(long jarg1, IQSWhiteboardStream jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native long IQSWhiteboardStream_SWIGUpcast(long jarg1);
  public final static native boolean IQSWhiteboardStream_SetMouseCursors(long jarg1, IQSWhiteboardStream jarg1_, String jarg2, String jarg3, int jarg4);
  /**
   * The Rect goes over as an address plus proxy, like every other struct argument. It is not
   * converted to a Java value.
   */
  public final static native void IQSWhiteboardStream_SetRecordRect(long jarg1, IQSWhiteboardStream jarg1_, long jarg2, long jarg3, Rect jarg3_);
  public final static native boolean IQSWhiteboardStream_StartRecord(long jarg1, IQSWhiteboardStream jarg1_, long jarg2, long jarg3);
  public final static native boolean IQSWhiteboardStream_StartShare(long jarg1, IQSWhiteboardStream jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native void IQSWhiteboardStream_StopRecord(long jarg1, IQSWhiteboardStream jarg1_);
  public final static native boolean IQSWhiteboardStream_StopShare(long jarg1, IQSWhiteboardStream jarg1_);
  public final static native boolean IQSWhiteboardStream_TurnToPage(long jarg1, IQSWhiteboardStream jarg1_, int jarg2);
  public final static native void IQSWhiteboardStream_change_ownership(IQSWhiteboardStream obj, long cptr, boolean take_or_release);
  public final static native void IQSWhiteboardStream_director_connect(IQSWhiteboardStream obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  public final static native long IRemoveGraphicData_GraphicID(long jarg1, IRemoveGraphicData jarg1_);
  public final static native int IRemoveGraphicData_PageID(long jarg1, IRemoveGraphicData jarg1_);
  public final static native long IRemoveGraphicData_SWIGUpcast(long jarg1);
  public final static native void IRemoveGraphicData_change_ownership(IRemoveGraphicData obj, long cptr, boolean take_or_release);
  public final static native void IRemoveGraphicData_director_connect(IRemoveGraphicData obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  public final static native long IRemoveGraphicsData_Count(long jarg1, IRemoveGraphicsData jarg1_);
  public final static native long IRemoveGraphicsData_GetAt(long jarg1, IRemoveGraphicsData jarg1_, long jarg2);
  public final static native long IRemoveGraphicsData_SWIGUpcast(long jarg1);
  public final static native void IRemoveGraphicsData_change_ownership(IRemoveGraphicsData obj, long cptr, boolean take_or_release);
  public final static native void IRemoveGraphicsData_director_connect(IRemoveGraphicsData obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  public final static native String ISavePageData_FileName(long jarg1, ISavePageData jarg1_);
  public final static native int ISavePageData_PageID(long jarg1, ISavePageData jarg1_);
  public final static native long ISavePageData_SWIGUpcast(long jarg1);
  public final static native void ISavePageData_change_ownership(ISavePageData obj, long cptr, boolean take_or_release);
  public final static native void ISavePageData_director_connect(ISavePageData obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  public final static native void ISpeakerDeviceMgrEvent_OnDeviceAdded(long jarg1, ISpeakerDeviceMgrEvent jarg1_, String jarg2);
  public final static native void ISpeakerDeviceMgrEvent_OnDeviceRemoved(long jarg1, ISpeakerDeviceMgrEvent jarg1_, String jarg2);
  public final static native void ISpeakerDeviceMgrEvent_OnRealtimeVolumeReport(long jarg1, ISpeakerDeviceMgrEvent jarg1_, long jarg2);
  public final static native void ISpeakerDeviceMgrEvent_OnSysCurrentSpeakerChanged(long jarg1, ISpeakerDeviceMgrEvent jarg1_, String jarg2, String jarg3);
  public final static native void ISpeakerDeviceMgrEvent_OnVolumeReport(long jarg1, ISpeakerDeviceMgrEvent jarg1_, long jarg2);
  public final static native void ISpeakerDeviceMgrEvent_change_ownership(ISpeakerDeviceMgrEvent obj, long cptr, boolean take_or_release);
  public final static native void ISpeakerDeviceMgrEvent_director_connect(ISpeakerDeviceMgrEvent obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  public final static native long ISpeakerDeviceMgr_Count(long jarg1, ISpeakerDeviceMgr jarg1_);
  /**
   * Destory ends the native manager's life through its own method, so any proxy still holding this
   * address must not be used afterwards. The same applies to IVideoDeviceMgr_Destory.
   */
  public final static native void ISpeakerDeviceMgr_Destory(long jarg1, ISpeakerDeviceMgr jarg1_);
  public final static native boolean ISpeakerDeviceMgr_FindDevice(long jarg1, ISpeakerDeviceMgr jarg1_, String jarg2);
  public final static native String ISpeakerDeviceMgr_GetCurrentDevice(long jarg1, ISpeakerDeviceMgr jarg1_);
  public final static native String ISpeakerDeviceMgr_GetDeviceID(long jarg1, ISpeakerDeviceMgr jarg1_, long jarg2);
  public final static native String ISpeakerDeviceMgr_GetDeviceName(long jarg1, ISpeakerDeviceMgr jarg1_, String jarg2);
  public final static native boolean ISpeakerDeviceMgr_GetSelfAppMute(long jarg1, ISpeakerDeviceMgr jarg1_);
  public final static native String ISpeakerDeviceMgr_GetSysCurrentDevice(long jarg1, ISpeakerDeviceMgr jarg1_);
  public final static native String ISpeakerDeviceMgr_GetTopologyId(long jarg1, ISpeakerDeviceMgr jarg1_, String jarg2);
  public final static native int ISpeakerDeviceMgr_GetVolume(long jarg1, ISpeakerDeviceMgr jarg1_, String jarg2);
  public final static native boolean ISpeakerDeviceMgr_IsOccupied(long jarg1, ISpeakerDeviceMgr jarg1_, String jarg2);
  public final static native boolean ISpeakerDeviceMgr_ResetDefaultDevice(long jarg1, ISpeakerDeviceMgr jarg1_);
  public final static native boolean ISpeakerDeviceMgr_SetDefaultDevice(long jarg1, ISpeakerDeviceMgr jarg1_, String jarg2);
  public final static native void ISpeakerDeviceMgr_SetEvent(long jarg1, ISpeakerDeviceMgr jarg1_, long jarg2, ISpeakerDeviceMgrEvent jarg2_);
  public final static native boolean ISpeakerDeviceMgr_SetSelfAppMute(long jarg1, ISpeakerDeviceMgr jarg1_, boolean jarg2);
  public final static native void ISpeakerDeviceMgr_SetVoeBase(long jarg1, ISpeakerDeviceMgr jarg1_, long jarg2);
  public final static native boolean ISpeakerDeviceMgr_SetVolume(long jarg1, ISpeakerDeviceMgr jarg1_, String jarg2, long jarg3);
  public final static native void ISpeakerDeviceMgr_change_ownership(ISpeakerDeviceMgr obj, long cptr, boolean take_or_release);
  public final static native void ISpeakerDeviceMgr_director_connect(ISpeakerDeviceMgr obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  public final static native int IUndoInfo_PageId(long jarg1, IUndoInfo jarg1_);
  public final static native long IUndoInfo_SWIGUpcast(long jarg1);
  public final static native void IUndoInfo_change_ownership(IUndoInfo obj, long cptr, boolean take_or_release);
  public final static native void IUndoInfo_director_connect(IUndoInfo obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  public final static native long IUserData_SWIGUpcast(long jarg1);
  public final static native long IUserData_UserID(long jarg1, IUserData jarg1_);
  public final static native void IUserData_change_ownership(IUserData obj, long cptr, boolean take_or_release);
  public final static native void IUserData_director_connect(IUserData obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  public final static native long IUserPropertiesEvent_Count(long jarg1, IUserPropertiesEvent jarg1_);
  public final static native long IUserPropertiesEvent_GetAt(long jarg1, IUserPropertiesEvent jarg1_, long jarg2);
  /**
   * Field accessors for the nested UpdateInfo struct. A get reads the current field through the
   * struct's address, and a set writes into that same native struct rather than into a Java copy.
   * The value setters take a VariantValue address with its proxy, so that proxy has to stay alive
   * at least for the call.
   */
  public final static native long IUserPropertiesEvent_UpdateInfo_m_pNewValue_get(long jarg1, IUserPropertiesEvent.UpdateInfo jarg1_);
  /**
   * Stores only the VariantValue's address. Whether the struct then refers to the caller's object
   * or a copy of it is decided natively, so the caller should keep the value alive while the
   * struct is in use.
   */
  public final static native void IUserPropertiesEvent_UpdateInfo_m_pNewValue_set(long jarg1, IUserPropertiesEvent.UpdateInfo jarg1_, long jarg2, VariantValue jarg2_);
  public final static native long IUserPropertiesEvent_UpdateInfo_m_pOldValue_get(long jarg1, IUserPropertiesEvent.UpdateInfo jarg1_);
  public final static native void IUserPropertiesEvent_UpdateInfo_m_pOldValue_set(long jarg1, IUserPropertiesEvent.UpdateInfo jarg1_, long jarg2, VariantValue jarg2_);
  public final static native String IUserPropertiesEvent_UpdateInfo_m_pPropertyName_get(long jarg1, IUserPropertiesEvent.UpdateInfo jarg1_);
  public final static native void IUserPropertiesEvent_UpdateInfo_m_pPropertyName_set(long jarg1, IUserPropertiesEvent.UpdateInfo jarg1_, String jarg2);
  public final static native void IUserPropertiesEvent_change_ownership(IUserPropertiesEvent obj, long cptr, boolean take_or_release);
  public final static native void IUserPropertiesEvent_director_connect(IUserPropertiesEvent obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  public final static native long IUser_ClientVersion(long jarg1, IUser jarg1_);
  public final static native String IUser_Email(long jarg1, IUser jarg1_);
  public final static native int IUser_GetClientType(long jarg1, IUser jarg1_);
  /**
   * The VariantValue is an output argument. Native code fills the object at the given address, and
   * the boolean reports whether the property was found.
   */
  public final static native boolean IUser_GetPropertyValue(long jarg1, IUser jarg1_, String jarg2, long jarg3, VariantValue jarg3_);
  public final static native long IUser_ID(long jarg1, IUser jarg1_);
  public final static native String IUser_Name(long jarg1, IUser jarg1_);
  public final static native String IUser_Phone(long jarg1, IUser jarg1_);
  public final static native long IUser_Roles(long jarg1, IUser jarg1_);
  public final static native int IUser_Type(long jarg1, IUser jarg1_);
  public final static native void IVideoDeviceMgrEvent_OnDeviceAdded(long jarg1, IVideoDeviceMgrEvent jarg1_, String jarg2);
  public final static native void IVideoDeviceMgrEvent_OnDeviceRemoved(long jarg1, IVideoDeviceMgrEvent jarg1_, String jarg2);
  public final static native void IVideoDeviceMgrEvent_change_ownership(IVideoDeviceMgrEvent obj, long cptr, boolean take_or_release);
  public final static native void IVideoDeviceMgrEvent_director_connect(IVideoDeviceMgrEvent obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  public final static native long IVideoDeviceMgr_Count(long jarg1, IVideoDeviceMgr jarg1_);
  /**
   * After this call, later calls that pass the same jarg1 act on a destroyed object.
   */
  public final static native void IVideoDeviceMgr_Destory(long jarg1, IVideoDeviceMgr jarg1_);
  public final static native long IVideoDeviceMgr_FindDevice(long jarg1, IVideoDeviceMgr jarg1_, String jarg2);
  public final static native boolean IVideoDeviceMgr_GetCameraPermission(long jarg1, IVideoDeviceMgr jarg1_);
  public final static native String IVideoDeviceMgr_GetCurrentDevice(long jarg1, IVideoDeviceMgr jarg1_);
  public final static native long IVideoDeviceMgr_GetDevice(long jarg1, IVideoDeviceMgr jarg1_, long jarg2);
  public final static native boolean IVideoDeviceMgr_IsSupportMultiVideoShare(long jarg1, IVideoDeviceMgr jarg1_);
  public final static native boolean IVideoDeviceMgr_SetDefaultDevice(long jarg1, IVideoDeviceMgr jarg1_, String jarg2);
  public final static native void IVideoDeviceMgr_SetEvent(long jarg1, IVideoDeviceMgr jarg1_, long jarg2, IVideoDeviceMgrEvent jarg2_);
  public final static native void IVideoDeviceMgr_change_ownership(IVideoDeviceMgr obj, long cptr, boolean take_or_release);
  public final static native void IVideoDeviceMgr_director_connect(IVideoDeviceMgr obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  public final static native String IVideoDevice_DeviceID(long jarg1, IVideoDevice jarg1_);
}
