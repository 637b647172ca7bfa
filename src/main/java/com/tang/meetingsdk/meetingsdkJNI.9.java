package com.tang.meetingsdk;

/**
 * Entry points into the native meeting library. The class holds no state and only declares static
 * native methods, so the native library must be loaded before the first call or the JVM throws
 * UnsatisfiedLinkError. Each method name is bound to a native symbol built from the package, class
 * and method name, with every underscore escaped as "_1". Renaming a method, or correcting a
 * misspelled one, breaks linking unless the native side changes too.
 */
public class meetingsdkJNI {

	/**
	 * Convention for every instance call below: jarg1 is the raw native address of the object and
	 * jarg1_ is its Java proxy. Passing the proxy keeps it reachable until the call returns, so it
	 * cannot be collected mid-call. Further long arguments are native addresses or plain values,
	 * and a long return from a Get or Find call is an address the caller must wrap.
	 */
	public final static native long IMeetingGroup_FindMeeting(long jarg1,
			IMeetingGroup jarg1_, long jarg2);

	public final static native long IMeetingGroup_GetAudioEngine(long jarg1,
			IMeetingGroup jarg1_);

	public final static native long IMeetingGroup_GetDeviceService(long jarg1,
			IMeetingGroup jarg1_);

	public final static native long IMeetingGroup_GetLogger(long jarg1,
			IMeetingGroup jarg1_);

	public final static native long IMeetingGroup_GetMeetingCount(long jarg1,
			IMeetingGroup jarg1_);

	public final static native long IMeetingGroup_GetMeetingModuleConfigFileVersion(
			long jarg1, IMeetingGroup jarg1_);

	public final static native long IMeetingGroup_GetNetDetectionMgr(
			long jarg1, IMeetingGroup jarg1_);

	/**
	 * Strings cross the boundary as Java String objects; the native side produces a new Java
	 * string, and the caller does not free the result.
	 */
	public final static native String IMeetingGroup_GetVersion(long jarg1,
			IMeetingGroup jarg1_);

	public final static native long IMeetingGroup_GetVideoEngine(long jarg1,
			IMeetingGroup jarg1_);

	public final static native long IMeetingGroup_JoinMeeting(long jarg1,
			IMeetingGroup jarg1_, String jarg2);

	public final static native boolean IMeetingGroup_LoadMeetingModuleConfigFile(
			long jarg1, IMeetingGroup jarg1_);

	/**
	 * Unlike the setters, this takes only the listener's address and no proxy. Nothing here keeps
	 * a listener object reachable through this call.
	 */
	public final static native void IMeetingGroup_RemoveEventListener(
			long jarg1, IMeetingGroup jarg1_, long jarg2);

	public final static native int IMeetingGroup_StartNetDetection(long jarg1,
			IMeetingGroup jarg1_, int jarg2, int jarg3);

	public final static native void IMeetingGroup_UpdateMeetingModuleConfigFile(
			long jarg1, IMeetingGroup jarg1_, String jarg2);

	/**
	 * Switches which side owns the native object behind the proxy. The boolean says whether Java
	 * takes ownership; the owning side is the one that deletes it. It must be called with the same
	 * native address the proxy wraps.
	 */
	public final static native void IMeetingGroup_change_ownership(
			IMeetingGroup jarg1, long jarg1_, boolean jarg2);

	/**
	 * Links a Java subclass to its native object so that native virtual calls are routed back into
	 * Java overrides. jenabled turns that routing on, and jswig_weak selects a weak rather than a
	 * strong reference from native to the Java object.
	 */
	public final static native void IMeetingGroup_director_connect(
			IMeetingGroup obj, long cptr, boolean jenabled, boolean jswig_weak);

	public final static native int IMeetingGroup_setLogFile(long jarg1,
			IMeetingGroup jarg1_, String jarg2);

	public final static native int IMeetingGroup_setLogFileSize(long jarg1,
			IMeetingGroup jarg1_, long jarg2);

	public final static native int IMeetingGroup_setLogFilter(long jarg1,
			IMeetingGroup jarg1_, long jarg2);

	public final static native boolean IMeeting_CallMCU(long jarg1,
			IMeeting jarg1_, String jarg2);

	public final static native boolean IMeeting_ChangeLiveLayout(long jarg1,
			IMeeting jarg1_, String jarg2);

	public final static native long IMeeting_GetChatMgr(long jarg1,
			IMeeting jarg1_);

	public final static native String IMeeting_GetConfigDataItem(long jarg1,
			IMeeting jarg1_, long jarg2);

	public final static native boolean IMeeting_GetIsCommentConfigOpen(
			long jarg1, IMeeting jarg1_);

	public final static native boolean IMeeting_GetLiveStatus(long jarg1,
			IMeeting jarg1_);

	/**
	 * The property value comes back through the VariantValue passed by address. The caller
	 * supplies the object to fill, and the boolean return reports success.
	 */
	public final static native boolean IMeeting_GetPropertyValue(long jarg1,
			IMeeting jarg1_, String jarg2, long jarg3, VariantValue jarg4);

	public final static native String IMeeting_GetSetting(long jarg1,
			IMeeting jarg1_);

	public final static native long IMeeting_GetStreamService(long jarg1,
			IMeeting jarg1_);

	public final static native long IMeeting_GetUserService(long jarg1,
			IMeeting jarg1_);

	public final static native boolean IMeeting_HungupMCU(long jarg1,
			IMeeting jarg1_, String jarg2);

	public final static native long IMeeting_ID(long jarg1, IMeeting jarg1_);

	public final static native boolean IMeeting_Lock(long jarg1, IMeeting jarg1_);

	public final static native void IMeeting_LockResource(long jarg1,
			IMeeting jarg1_, String jarg2, long jarg3);

	public final static native boolean IMeeting_QueryRecordTime(long jarg1,
			IMeeting jarg1_);

	public final static native boolean IMeeting_Quit(long jarg1,
			IMeeting jarg1_);

	public final static native boolean IMeeting_Reconnect(long jarg1,
			IMeeting jarg1_);

	/**
	 * After this returns, the address in jarg1 may no longer refer to a live object. Callers
	 * should not reuse it for other IMeeting calls.
	 */
	public final static native boolean IMeeting_Release(long jarg1,
			IMeeting jarg1_);

	public final static native boolean IMeeting_SendCustomMessage(long jarg1,
			IMeeting jarg1_, long jarg2, long jarg3, String jarg4);

	public final static native void IMeeting_SetClientRole(long jarg1,
			IMeeting jarg1_, int jarg2);

	public final static native boolean IMeeting_SetConferenceContinued(
			long jarg1, IMeeting jarg1_, boolean jarg2);

	public final static native boolean IMeeting_SetConfigDataItem(long jarg1,
			IMeeting jarg1_, long jarg2, String jarg3);

	/**
	 * The listener is passed both as an address and as its proxy. The proxy is reachable only for
	 * the duration of this call, so whoever registers the listener must keep its own reference
	 * while native code may still call back.
	 */
	public final static native void IMeeting_SetEventListener(long jarg1,
			IMeeting jarg1_, long jarg2, IMeetingEvent jarg3);

	public final static native void IMeeting_SetIsCommentConfigOpen(
			long jarg1, IMeeting jarg1_, boolean jarg2);

	public final static native boolean IMeeting_SetRecordPassword(long jarg1,
			IMeeting jarg1_, String jarg2);

	public final static native boolean IMeeting_StartLive(long jarg1,
			IMeeting jarg1_, String jarg2, String jarg3);

	public final static native boolean IMeeting_StartRecord(long jarg1,
			IMeeting jarg1_);

	public final static native boolean IMeeting_StopLive(long jarg1,
			IMeeting jarg1_);

	public final static native boolean IMeeting_StopRecord(long jarg1,
			IMeeting jarg1_);

	public final static native boolean IMeeting_Terminate(long jarg1,
			IMeeting jarg1_);

	public final static native void IMeeting_UnLockResource(long jarg1,
			IMeeting jarg1_, String jarg2);

	public final static native boolean IMeeting_Unlock(long jarg1,
			IMeeting jarg1_);

	public final static native boolean IMeeting_UpdateSetting(long jarg1,
			IMeeting jarg1_, String jarg2, String jarg3);

	public final static native boolean IMeeting_UpdateUserCustomStr(long jarg1,
			IMeeting jarg1_, String jarg2);

	public final static native void IMeeting_change_ownership(IMeeting jarg1,
			long jarg1_, boolean jarg2);

	public final static native void IMeeting_director_connect(IMeeting obj,
			long cptr, boolean jenabled, boolean jswig_weak);

	/**
	 * "IMemeoryRender" must stay spelled exactly as it is, because it is part of the linked native
	 * symbol. The same applies to "Destory" and "Backgroud" further down.
	 */
	public final static native void IMemeoryRender_AddRenderEvent(long jarg1,
			IMemeoryRender jarg1_, long jarg2, IMemoryRenderEvent jarg3);

	public final static native boolean IMemeoryRender_FrameCoordinate2PicCoordinate(
			long jarg1, IMemeoryRender jarg1_, int jarg2, int jarg3,
			long jarg4, long jarg5);

	public final static native boolean IMemeoryRender_GetRectSize(long jarg1,
			IMemeoryRender jarg1_, long jarg2, long jarg3);

	public final static native void IMemeoryRender_OnRenderBackgroud(
			long jarg1, IMemeoryRender jarg1_, long jarg2, IImageBuffer jarg3);

	/**
	 * The two OnRenderGraphic entries are overloads of one native method, told apart by the
	 * suffix. __SWIG_1 takes one extra long argument.
	 */
	public final static native void IMemeoryRender_OnRenderGraphic__SWIG_0(
			long jarg1, IMemeoryRender jarg1_, long jarg2, IGraphicData jarg3);

	public final static native void IMemeoryRender_OnRenderGraphic__SWIG_1(
			long jarg1, IMemeoryRender jarg1_, long jarg2, IGraphicData jarg3,
			long jarg4);

	public final static native void IMemeoryRender_OnSave(long jarg1,
			IMemeoryRender jarg1_, String jarg2);

	public final static native void IMemeoryRender_RemoveRenderEvent(
			long jarg1, IMemeoryRender jarg1_, long jarg2,
			IMemoryRenderEvent jarg3);

	public final static native void IMemeoryRender_change_ownership(
			IMemeoryRender jarg1, long jarg1_, boolean jarg2);

	public final static native void IMemeoryRender_director_connect(
			IMemeoryRender obj, long cptr, boolean jenabled, boolean jswig_weak);

	public final static native long IMemoryRenderEvent_FrameCoordinate2PicCoordinate(
			long jarg1, IMemoryRenderEvent jarg1_, int jarg2, int jarg3);

	public final static native void IMemoryRenderEvent_GetRectSize(long jarg1,
			IMemoryRenderEvent jarg1_, long jarg2, long jarg3);

	public final static native void IMemoryRenderEvent_OnEnableWatermark(
			long jarg1, IMemoryRenderEvent jarg1_, long jarg2,
			IEnableWatermark jarg3);

	public final static native void IMemoryRenderEvent_OnRenderMgrDestory(
			long jarg1, IMemoryRenderEvent jarg1_);

	public final static native void IMemoryRenderEvent_OnUpdateVideoData(
			long jarg1, IMemoryRenderEvent jarg1_, long jarg2,
			IImageBuffer jarg3);

	public final static native void IMemoryRenderEvent_OnUpdateWatermarkContent(
			long jarg1, IMemoryRenderEvent jarg1_, long jarg2,
			IWatermarkContent jarg3);

	public final static native void IMemoryRenderEvent_OnUpdateWatermarkParams(
			long jarg1, IMemoryRenderEvent jarg1_, long jarg2,
			IWatermarkParam jarg3);

	public final static native void IMicrophoneDeviceMgrEvent_OnDeviceAdded(
			long jarg1, IMicrophoneDeviceMgrEvent jarg1_, String jarg2);

	public final static native void IMicrophoneDeviceMgrEvent_OnDeviceRemoved(
			long jarg1, IMicrophoneDeviceMgrEvent jarg1_, String jarg2);

	public final static native void IMicrophoneDeviceMgrEvent_OnRealtimeVolumeReport(
			long jarg1, IMicrophoneDeviceMgrEvent jarg1_, long jarg2);

	public final static native void IMicrophoneDeviceMgrEvent_OnSysCurrentMicrophoneChanged(
			long jarg1, IMicrophoneDeviceMgrEvent jarg1_, String jarg2,
			String jarg3);

	public final static native void IMicrophoneDeviceMgrEvent_OnVolumeReport(
			long jarg1, IMicrophoneDeviceMgrEvent jarg1_, long jarg2);

	public final static native void IMicrophoneDeviceMgrEvent_change_ownership(
			IMicrophoneDeviceMgrEvent jarg1, long jarg1_, boolean jarg2);

	public final static native void IMicrophoneDeviceMgrEvent_director_connect(
			IMicrophoneDeviceMgrEvent obj, long cptr, boolean jenabled,
			boolean jswig_weak);

	public final static native long IMicrophoneDeviceMgr_Count(long jarg1,
			IMicrophoneDeviceMgr jarg1_);

	/**
	 * Destory is a native call on the device manager object itself. Other calls using the same
	 * address should not follow it.
	 */
	public final static native void IMicrophoneDeviceMgr_Destory(long jarg1,
			IMicrophoneDeviceMgr jarg1_);

	public final static native boolean IMicrophoneDeviceMgr_FindDevice(
			long jarg1, IMicrophoneDeviceMgr jarg1_, String jarg2);

	public final static native String IMicrophoneDeviceMgr_GetCurrentDevice(
			long jarg1, IMicrophoneDeviceMgr jarg1_);

	public final static native String IMicrophoneDeviceMgr_GetDeviceID(
			long jarg1, IMicrophoneDeviceMgr jarg1_, long jarg2);

	public final static native String IMicrophoneDeviceMgr_GetDeviceName(
			long jarg1, IMicrophoneDeviceMgr jarg1_, String jarg2);

	public final static native String IMicrophoneDeviceMgr_GetSysCurrentDevice(
			long jarg1, IMicrophoneDeviceMgr jarg1_);

	public final static native String IMicrophoneDeviceMgr_GetTopologyId(
			long jarg1, IMicrophoneDeviceMgr jarg1_, String jarg2);

	public final static native int IMicrophoneDeviceMgr_GetVolume(long jarg1,
			IMicrophoneDeviceMgr jarg1_, String jarg2);

	public final static native boolean IMicrophoneDeviceMgr_IsOccupied(
			long jarg1, IMicrophoneDeviceMgr jarg1_, String jarg2);

	public final static native boolean IMicrophoneDeviceMgr_IsStereoMix(
			long jarg1, IMicrophoneDeviceMgr jarg1_, String jarg2);

	public final static native boolean IMicrophoneDeviceMgr_ResetDefaultDevice(
			long jarg1, IMicrophoneDeviceMgr jarg1_);

	public final static native boolean IMicrophoneDeviceMgr_SetDefaultDevice(
			long jarg1, IMicrophoneDeviceMgr jarg1_, String jarg2);

	/**
	 * This sets the event sink as an address plus proxy pair; the reachability rule for
	 * SetEventListener applies here as well.
	 */
	public final static native void IMicrophoneDeviceMgr_SetEvent(long jarg1,
			IMicrophoneDeviceMgr jarg1_, long jarg2,
			IMicrophoneDeviceMgrEvent jarg3);

	public final static native void IMicrophoneDeviceMgr_SetVoeBase(long jarg1,
			IMicrophoneDeviceMgr jarg1_, long jarg2);

	public final static native boolean IMicrophoneDeviceMgr_SetVolume(
			long jarg1, IMicrophoneDeviceMgr jarg1_, String jarg2, long jarg3);

	public final static native void IMicrophoneDeviceMgr_change_ownership(
			IMicrophoneDeviceMgr jarg1, long jarg1_, boolean jarg2);

	public final static native void IMicrophoneDeviceMgr_director_connect(
			IMicrophoneDeviceMgr obj, long cptr, boolean jenabled,
			boolean jswig_weak);

	public final static native String IMouseCursorsInfo_CusorName(long jarg1,
			IMouseCursorsInfo jarg1_);

	public final static native String IMouseCursorsInfo_Hotspots(long jarg1,
			IMouseCursorsInfo jarg1_);

	public final static native String IMouseCursorsInfo_ResFolder(long jarg1,
			IMouseCursorsInfo jarg1_);

	/**
	 * Converts an IMouseCursorsInfo address into the address of its base type. Under multiple
	 * inheritance the two can differ, so use the value this returns when a base-type pointer is
	 * needed, not the original address.
	 */
	public final static native long IMouseCursorsInfo_SWIGUpcast(long jarg1);

	public final static native void IMouseCursorsInfo_change_ownership(
			IMouseCursorsInfo jarg1, long jarg1_, boolean jarg2);

	public final static native void IMouseCursorsInfo_director_connect(
			IMouseCursorsInfo obj, long cptr, boolean jenabled,
			boolean jswig_weak);

	/**
	 * Reads the constant from the native side at run time instead of hard-coding it, so Java
	 * always sees the value the loaded library was built with.
	 */
	public final static native int INVALID_SOCKET_get();

	public final static native long IPenColorData_Color(long jarg1,
			IPenColorData jarg1_);

	/**
	 * The same upcast rule applies: the result, not the input, is the base-type address.
	 */
	public final static native long IPenColorData_SWIGUpcast(long jarg1);

	public final static native void IPenColorData_change_ownership(
			IPenColorData jarg1, long jarg1_, boolean jarg2);

	public final static native void IPenColorData_director_connect(
			IPenColorData obj, long cptr, boolean jenabled, boolean jswig_weak);

	public final static native long IPenWidthData_SWIGUpcast(long jarg1);

	public final static native short IPenWidthData_Width(long jarg1,
			IPenWidthData jarg1_);

	public final static native void IPenWidthData_change_ownership(
			IPenWidthData jarg1, long jarg1_, boolean jarg2);

	public final static native void IPenWidthData_director_connect(
			IPenWidthData obj, long cptr, boolean jenabled, boolean jswig_weak);

	public final static native long IPhoneInfoList_Count(long jarg1,
			IPhoneInfoList jarg1_);

	public final static native long IPhoneInfoList_ID(long jarg1,
			IPhoneInfoList jarg1_, long jarg2);

	public final static native String IPhoneInfoList_PhoneNumber(long jarg1,
			IPhoneInfoList jarg1_, long jarg2);

	public final static native String IPhoneInfoList_UserName(long jarg1,
			IPhoneInfoList jarg1_, long jarg2);

	public final static native void IPhoneInfoList_change_ownership(
			IPhoneInfoList jarg1, long jarg1_, boolean jarg2);

	public final static native void IPhoneInfoList_director_connect(
			IPhoneInfoList obj, long cptr, boolean jenabled, boolean jswig_weak);

	public final static native void IQSAudioStreamEvent_OnAudioMixingStateChanged(
			long jarg1, IQSAudioStreamEvent jarg1_, int jarg2, int jarg3);

	public final static native void IQSAudioStreamEvent_OnCallFailed(
			long jarg1, IQSAudioStreamEvent jarg1_, String jarg2, long jarg3);

	public final static native void IQSAudioStreamEvent_OnCallSuccess(
			long jarg1, IQSAudioStreamEvent jarg1_, String jarg2);

	public final static native void IQSAudioStreamEvent_OnEnableBroadcastToneResult(
			long jarg1, IQSAudioStreamEvent jarg1_, long jarg2, boolean jarg3);

	public final static native void IQSAudioStreamEvent_OnEnableHearInMuteResult(
			long jarg1, IQSAudioStreamEvent jarg1_, long jarg2, boolean jarg3);

	public final static native void IQSAudioStreamEvent_OnLocalAudioStats(
			long jarg1, IQSAudioStreamEvent jarg1_, long jarg2,
			AudioSendRecvStats jarg3);

	public final static native void IQSAudioStreamEvent_OnMicrophoneAccess(
			long jarg1, IQSAudioStreamEvent jarg1_, int jarg2);

	public final static native void IQSAudioStreamEvent_OnSetPhoneUserHandUpStatus(
			long jarg1, IQSAudioStreamEvent jarg1_, long jarg2);

	public final static native void IQSAudioStreamEvent_OnShareSystemSound(
			long jarg1, IQSAudioStreamEvent jarg1_, int jarg2);

	public final static native long IQSAudioStreamEvent_SWIGUpcast(long jarg1);

	public final static native void IQSAudioStreamEvent_change_ownership(
			IQSAudioStreamEvent jarg1, long jarg1_, boolean jarg2);

	public final static native void IQSAudioStreamEvent_director_connect(
			IQSAudioStreamEvent obj, long cptr, boolean jenabled,
			boolean jswig_weak);

	public final static native boolean IQSAudioStream_AdjustAudioMixingVolume(
			long jarg1, IQSAudioStream jarg1_, int jarg2);

	public final static native boolean IQSAudioStream_BindPhoneToDataUser(
			long jarg1, IQSAudioStream jarg1_, long jarg2, long jarg3);

	public final static native boolean IQSAudioStream_Call(long jarg1,
			IQSAudioStream jarg1_, long jarg2, IPhoneInfoList jarg3);

	public final static native boolean IQSAudioStream_DisableHearUsers(
			long jarg1, IQSAudioStream jarg1_, long jarg2, long jarg3,
			boolean jarg4);

	public final static native boolean IQSAudioStream_EnableBroadcastTone(
			long jarg1, IQSAudioStream jarg1_, boolean jarg2);

	public final static native boolean IQSAudioStream_EnableExternalAudioSource(
			long jarg1, IQSAudioStream jarg1_, boolean jarg2);

	public final static native boolean IQSAudioStream_EnableHearInMute(
			long jarg1, IQSAudioStream jarg1_, boolean jarg2);

	public final static native boolean IQSAudioStream_EnableHearUser(
			long jarg1, IQSAudioStream jarg1_, boolean jarg2, long jarg3);

	public final static native boolean IQSAudioStream_EnablePhoneUserHandUpSupport(
			long jarg1, IQSAudioStream jarg1_, boolean jarg2);

	public final static native int IQSAudioStream_GetAudioMixingCurrentPosition(
			long jarg1, IQSAudioStream jarg1_);

	public final static native int IQSAudioStream_GetAudioMixingDuration(
			long jarg1, IQSAudioStream jarg1_);

	/**
	 * Like GetPropertyValue, the result is written into the VariantValue supplied by the caller,
	 * and the boolean reports success.
	 */
	public final static native boolean IQSAudioStream_GetVoiceInfo(long jarg1,
			IQSAudioStream jarg1_, String jarg2, long jarg3,
			VariantValue jarg4);

	public final static native boolean IQSAudioStream_Hangup(long jarg1,
			IQSAudioStream jarg1_, long jarg2, IPhoneInfoList jarg3,
			boolean jarg4);

	public final static native boolean IQSAudioStream_IncomingPhoneCallStatusChanged(
			long jarg1, IQSAudioStream jarg1_, long jarg2);

	public final static native boolean IQSAudioStream_KeepAlive(long jarg1,
			IQSAudioStream jarg1_, boolean jarg2);

	public final static native boolean IQSAudioStream_MuteAll(long jarg1,
			IQSAudioStream jarg1_);

	public final static native void IQSAudioStream_MuteRemoteAudio(long jarg1,
			IQSAudioStream jarg1_, boolean jarg2);

	public final static native boolean IQSAudioStream_MuteUser(long jarg1,
			IQSAudioStream jarg1_, long jarg2, long jarg3);

	public final static native boolean IQSAudioStream_PauseAudioMixing(
			long jarg1, IQSAudioStream jarg1_);

	/**
	 * The frame is passed as a Java short array, one 16-bit value per element. The three int
	 * arguments follow it in the native signature, so argument order must match it exactly.
	 */
	public final static native boolean IQSAudioStream_PushExternalAudioFrame(
			long jarg1, IQSAudioStream jarg1_, short[] jarg2, int jarg3,
			int jarg4, int jarg5);

	public final static native boolean IQSAudioStream_ResumeAudioMixing(
			long jarg1, IQSAudioStream jarg1_);

	public final static native long IQSAudioStream_SWIGUpcast(long jarg1);

	public final static native int IQSAudioStream_SetAudioMixingPlaybackSpeed(
			long jarg1, IQSAudioStream jarg1_, int jarg2);

	public final static native boolean IQSAudioStream_SetAudioMixingPosition(
			long jarg1, IQSAudioStream jarg1_, int jarg2);

	public final static native boolean IQSAudioStream_StartAudioMixing(
			long jarg1, IQSAudioStream jarg1_, String jarg2, boolean jarg3,
			boolean jarg4, int jarg5);

	/**
	 * Overloads of StartShareSystemSound: __SWIG_0 takes a string argument and __SWIG_1 takes
	 * none.
	 */
	public final static native boolean IQSAudioStream_StartShareSystemSound__SWIG_0(
			long jarg1, IQSAudioStream jarg1_, String jarg2);

	public final static native boolean IQSAudioStream_StartShareSystemSound__SWIG_1(
			long jarg1, IQSAudioStream jarg1_);

	public final static native boolean IQSAudioStream_StartVoip(long jarg1,
			IQSAudioStream jarg1_);

	public final static native boolean IQSAudioStream_StopAudioMixing(
			long jarg1, IQSAudioStream jarg1_);

	public final static native boolean IQSAudioStream_StopShareSystemSound(
			long jarg1, IQSAudioStream jarg1_);

	public final static native boolean IQSAudioStream_StopVoip(long jarg1,
			IQSAudioStream jarg1_);

	public final static native boolean IQSAudioStream_UnmuteAll(long jarg1,
			IQSAudioStream jarg1_);

	public final static native boolean IQSAudioStream_UnmuteUser(long jarg1,
			IQSAudioStream jarg1_, long jarg2, long jarg3);

	public final static native boolean IQSAudioStream_UpdateAudioDeviceInfo(
			long jarg1, IQSAudioStream jarg1_);

	public final static native boolean IQSAudioStream_UpdatePhoneUserName(
			long jarg1, IQSAudioStream jarg1_, long jarg2, String jarg3);

	public final static native void IQSAudioStream_change_ownership(
			IQSAudioStream jarg1, long jarg1_, boolean jarg2);

	public final static native void IQSAudioStream_director_connect(
			IQSAudioStream obj, long cptr, boolean jenabled, boolean jswig_weak);

	public final static native void IQSCameraEvent_OnCameraPreviewStarted(
			long jarg1, IQSCameraEvent jarg1_, String jarg2);

	public final static native long IQSCameraEvent_SWIGUpcast(long jarg1);

	public final static native void IQSCameraEvent_change_ownership(
			IQSCameraEvent jarg1, long jarg1_, boolean jarg2);

	public final static native void IQSCameraEvent_director_connect(
			IQSCameraEvent obj, long cptr, boolean jenabled, boolean jswig_weak);

	public final static native boolean IQSCamera_ChangePreview(long jarg1,
			IQSCamera jarg1_, String jarg2);

	public final static native int IQSCamera_CreatePortraitSegmentation(
			long jarg1, IQSCamera jarg1_);

	public final static native int IQSCamera_DestoryPortraitSegmentation(
			long jarg1, IQSCamera jarg1_);

	public final static native int IQSCamera_EnableHumanBodyment(long jarg1,
			IQSCamera jarg1_, int jarg2, String jarg3);

	public final static native int IQSCamera_EnableHumanBodymentTradition(
			long jarg1, IQSCamera jarg1_, int jarg2, long jarg3, String jarg4);

	public final static native int IQSCamera_EnableHumanFaceBeauty(long jarg1,
			IQSCamera jarg1_, int jarg2);

	public final static native int IQSCamera_EnablePortraitSegmentation(
			long jarg1, IQSCamera jarg1_, boolean jarg2);

	public final static native int IQSCamera_EnableSegment(long jarg1,
			IQSCamera jarg1_);

	public final static native int IQSCamera_GetEnablePortraitSegmentationState(
			long jarg1, IQSCamera jarg1_);

	public final static native boolean IQSCamera_GetRotation(long jarg1,
			IQSCamera jarg1_, long jarg2);

	public final static native boolean IQSCamera_IsMirrorLeftRight(long jarg1,
			IQSCamera jarg1_);

	public final static native boolean IQSCamera_IsMirrorUpDown(long jarg1,
			IQSCamera jarg1_);

	/**
	 * Overloads of MirrorPreviewLeftRight: __SWIG_0 passes two flags and __SWIG_1 passes one.
	 * MirrorPreviewUpDown below follows the same pattern.
	 */
	public final static native boolean IQSCamera_MirrorPreviewLeftRight__SWIG_0(
			long jarg1, IQSCamera jarg1_, boolean jarg2, boolean jarg3);

	public final static native boolean IQSCamera_MirrorPreviewLeftRight__SWIG_1(
			long jarg1, IQSCamera jarg1_, boolean jarg2);

	public final static native boolean IQSCamera_MirrorPreviewUpDown__SWIG_0(
			long jarg1, IQSCamera jarg1_, boolean jarg2, boolean jarg3);

	public final static native boolean IQSCamera_MirrorPreviewUpDown__SWIG_1(
			long jarg1, IQSCamera jarg1_, boolean jarg2);

	public final static native boolean IQSCamera_Rotation(long jarg1,
			IQSCamera jarg1_, int jarg2);

	public final static native long IQSCamera_SWIGUpcast(long jarg1);

	/**
	 * The first long after the proxy is passed as a native address, not a Java array. Whatever it
	 * points to must stay valid on the native side for as long as that side uses it.
	 */
	public final static native int IQSCamera_SetBackGroundData(long jarg1,
			IQSCamera jarg1_, long jarg2, int jarg3, int jarg4, int jarg5);

	public final static native int IQSCamera_SetBackGroundFile(long jarg1,
			IQSCamera jarg1_, String jarg2, int jarg3);
}
