package com.tang.meetingsdk;

// SWIG director trampolines: forward native callbacks to the Java audio, comment,
// desktop-share and camera interfaces, wrapping raw native pointers where needed.
public class meetingsdkJNI {

  public static void SwigDirector_IQSAudioStreamEvent_OnStreamAdded(IQSAudioStreamEvent self, int nStreamType, long nStreamId) {
    // The stream type arrives as a raw int and is mapped back to QSStreamType by swigToEnum before
    // dispatch.
    self.OnStreamAdded(QSStreamType.swigToEnum(nStreamType), nStreamId);
  }

  public static void SwigDirector_IQSAudioStreamEvent_OnStreamRemoved(IQSAudioStreamEvent self, int nStreamType, long nStreamId) {
    self.OnStreamRemoved(QSStreamType.swigToEnum(nStreamType), nStreamId);
  }

  public static void SwigDirector_IQSAudioStreamEvent_OnCallSuccess(IQSAudioStreamEvent self, String phoneName) {
    self.OnCallSuccess(phoneName);
  }

  public static void SwigDirector_IQSAudioStreamEvent_OnCallFailed(IQSAudioStreamEvent self, String phoneName, long nError) {
    self.OnCallFailed(phoneName, nError);
  }

  public static void SwigDirector_IQSAudioStreamEvent_OnEnableHearInMuteResult(IQSAudioStreamEvent self, long id, boolean bEnable) {
    self.OnEnableHearInMuteResult(id, bEnable);
  }

  public static void SwigDirector_IQSAudioStreamEvent_OnEnableBroadcastToneResult(IQSAudioStreamEvent self, long id, boolean bEnable) {
    self.OnEnableBroadcastToneResult(id, bEnable);
  }

  public static void SwigDirector_IQSAudioStreamEvent_OnSetPhoneUserHandUpStatus(IQSAudioStreamEvent self, long phoneId) {
    self.OnSetPhoneUserHandUpStatus(phoneId);
  }

  public static void SwigDirector_IQSAudioStreamEvent_OnShareSystemSound(IQSAudioStreamEvent self, int nResult) {
    self.OnShareSystemSound(nResult);
  }

  public static void SwigDirector_IQSAudioStreamEvent_OnMicrophoneAccess(IQSAudioStreamEvent self, int nStatus) {
    self.OnMicrophoneAccess(nStatus);
  }

  public static void SwigDirector_IQSAudioStreamEvent_OnAudioMixingStateChanged(IQSAudioStreamEvent self, int state, int reason) {
    // Both ints are mapped through their own enum classes. The state and the reason use separate
    // tables and must not be swapped.
    self.OnAudioMixingStateChanged(TANG_AUDIO_MIXING_STATE_TYPE.swigToEnum(state),
        TANG_AUDIO_MIXING_ERROR_TYPE.swigToEnum(reason));
  }

  public static void SwigDirector_IQSAudioStreamEvent_OnLocalAudioStats(IQSAudioStreamEvent self, long data) {
    // The stats object arrives by value, so its wrapper is created with ownership set to true.
    // Java owns this native copy and frees it when the wrapper is deleted or collected. Native
    // code must not touch it after the callback returns.
    self.OnLocalAudioStats(new AudioSendRecvStats(data, true));
  }

  public static int SwigDirector_IQSAudioStream_GetStreamType(IQSAudioStream self) {
    // swigValue is called on the result directly, so an implementation that returns null throws
    // NullPointerException here instead of returning an int.
    return self.GetStreamType().swigValue();
  }

  public static long SwigDirector_IQSAudioStream_GetStreamId(IQSAudioStream self) {
    return self.GetStreamId();
  }

  public static long SwigDirector_IQSAudioStream_GetSourceId(IQSAudioStream self) {
    return self.GetSourceId();
  }

  public static boolean SwigDirector_IQSAudioStream_StartVoip(IQSAudioStream self) {
    return self.StartVoip();
  }

  public static boolean SwigDirector_IQSAudioStream_StopVoip(IQSAudioStream self) {
    return self.StopVoip();
  }

  public static boolean SwigDirector_IQSAudioStream_StartShareSystemSound__SWIG_0(IQSAudioStream self, String szAppName) {
    return self.StartShareSystemSound(szAppName);
  }

  public static boolean SwigDirector_IQSAudioStream_StartShareSystemSound__SWIG_1(IQSAudioStream self) {
    // This is the no-argument overload. The __SWIG_0 and __SWIG_1 suffixes keep the two native
    // entry points distinct, since both reach StartShareSystemSound.
    return self.StartShareSystemSound();
  }

  public static boolean SwigDirector_IQSAudioStream_StopShareSystemSound(IQSAudioStream self) {
    return self.StopShareSystemSound();
  }

  public static boolean SwigDirector_IQSAudioStream_KeepAlive(IQSAudioStream self, boolean alive) {
    return self.KeepAlive(alive);
  }

  public static boolean SwigDirector_IQSAudioStream_Call(IQSAudioStream self, long phoneList) {
    // A zero native pointer becomes null instead of a wrapper around address 0, so implementations
    // must accept null. The list is not owned by Java (false).
    return self.Call(phoneList == 0L ? null : new IPhoneInfoList(phoneList, false));
  }

  public static boolean SwigDirector_IQSAudioStream_Hangup(IQSAudioStream self, long phoneList, boolean kickData) {
    return self.Hangup(phoneList == 0L ? null : new IPhoneInfoList(phoneList, false), kickData);
  }

  public static boolean SwigDirector_IQSAudioStream_EnableBroadcastTone(IQSAudioStream self, boolean broadcast) {
    return self.EnableBroadcastTone(broadcast);
  }

  public static boolean SwigDirector_IQSAudioStream_EnableHearInMute(IQSAudioStream self, boolean enable) {
    return self.EnableHearInMute(enable);
  }

  public static boolean SwigDirector_IQSAudioStream_BindPhoneToDataUser(IQSAudioStream self, long phoneId, long userId) {
    return self.BindPhoneToDataUser(phoneId, userId);
  }

  public static boolean SwigDirector_IQSAudioStream_UpdatePhoneUserName(IQSAudioStream self, long phoneId, String name) {
    return self.UpdatePhoneUserName(phoneId, name);
  }

  public static boolean SwigDirector_IQSAudioStream_GetVoiceInfo(IQSAudioStream self, String param, long voiceInfo) {
    // voiceInfo is a native VariantValue that the implementation fills. It stays owned by the
    // caller and is wrapped without a zero check.
    return self.GetVoiceInfo(param, new VariantValue(voiceInfo, false));
  }

  public static boolean SwigDirector_IQSAudioStream_MuteAll(IQSAudioStream self) {
    return self.MuteAll();
  }

  public static boolean SwigDirector_IQSAudioStream_UnmuteAll(IQSAudioStream self) {
    return self.UnmuteAll();
  }

  public static boolean SwigDirector_IQSAudioStream_MuteUser(IQSAudioStream self, long users, long nCount) {
    // users is the address of an array of nCount unsigned ints. Only the pointer is wrapped, so
    // the count travels separately and nothing here checks it against the array. Zero maps to
    // null, even when nCount is above zero.
    return self.MuteUser(users == 0L ? null : new SWIGTYPE_p_unsigned_int(users, false), nCount);
  }

  public static boolean SwigDirector_IQSAudioStream_UnmuteUser(IQSAudioStream self, long users, long nCount) {
    return self.UnmuteUser(users == 0L ? null : new SWIGTYPE_p_unsigned_int(users, false), nCount);
  }

  public static boolean SwigDirector_IQSAudioStream_EnablePhoneUserHandUpSupport(IQSAudioStream self, boolean enable) {
    return self.EnablePhoneUserHandUpSupport(enable);
  }

  public static boolean SwigDirector_IQSAudioStream_UpdateAudioDeviceInfo(IQSAudioStream self) {
    return self.UpdateAudioDeviceInfo();
  }

  public static boolean SwigDirector_IQSAudioStream_IncomingPhoneCallStatusChanged(IQSAudioStream self, long id) {
    return self.IncomingPhoneCallStatusChanged(id);
  }

  public static void SwigDirector_IQSAudioStream_MuteRemoteAudio(IQSAudioStream self, boolean mute) {
    self.MuteRemoteAudio(mute);
  }

  public static boolean SwigDirector_IQSAudioStream_StartAudioMixing(IQSAudioStream self, String filePath, boolean loopback, boolean replace, int cycle) {
    return self.StartAudioMixing(filePath, loopback, replace, cycle);
  }

  public static boolean SwigDirector_IQSAudioStream_StopAudioMixing(IQSAudioStream self) {
    return self.StopAudioMixing();
  }

  public static boolean SwigDirector_IQSAudioStream_PauseAudioMixing(IQSAudioStream self) {
    return self.PauseAudioMixing();
  }

  public static boolean SwigDirector_IQSAudioStream_ResumeAudioMixing(IQSAudioStream self) {
    return self.ResumeAudioMixing();
  }

  public static boolean SwigDirector_IQSAudioStream_AdjustAudioMixingVolume(IQSAudioStream self, int volume) {
    return self.AdjustAudioMixingVolume(volume);
  }

  public static int SwigDirector_IQSAudioStream_GetAudioMixingDuration(IQSAudioStream self) {
    return self.GetAudioMixingDuration();
  }

  public static int SwigDirector_IQSAudioStream_GetAudioMixingCurrentPosition(IQSAudioStream self) {
    return self.GetAudioMixingCurrentPosition();
  }

  public static boolean SwigDirector_IQSAudioStream_SetAudioMixingPosition(IQSAudioStream self, int pos) {
    return self.SetAudioMixingPosition(pos);
  }

  public static boolean SwigDirector_IQSAudioStream_EnableExternalAudioSource(IQSAudioStream self, boolean enable) {
    return self.EnableExternalAudioSource(enable);
  }

  public static boolean SwigDirector_IQSAudioStream_PushExternalAudioFrame(IQSAudioStream self, short[] data, int nSamples, int nChannel, int nSampleRate) {
    // The Java short array is passed through unchanged. Nothing here checks the sample count,
    // channel count or rate against the array length.
    return self.PushExternalAudioFrame(data, nSamples, nChannel, nSampleRate);
  }

  public static boolean SwigDirector_IQSAudioStream_EnableHearUser(IQSAudioStream self, boolean enable, long remoteId) {
    return self.EnableHearUser(enable, remoteId);
  }

  public static boolean SwigDirector_IQSAudioStream_DisableHearUsers(IQSAudioStream self, long users, long nCount, boolean disable) {
    // This takes the same pointer-plus-count pair as MuteUser, with zero mapped to null and the
    // array left native-owned.
    return self.DisableHearUsers(users == 0L ? null : new SWIGTYPE_p_unsigned_int(users, false), nCount, disable);
  }

  public static int SwigDirector_IQSAudioStream_SetAudioMixingPlaybackSpeed(IQSAudioStream self, int speed) {
    return self.SetAudioMixingPlaybackSpeed(speed);
  }

  public static int SwigDirector_IQSCommentController_GetHostStreamType(IQSCommentController self) {
    // The returned enum must be non-null, because swigValue is applied to it without a check.
    return self.GetHostStreamType().swigValue();
  }

  public static long SwigDirector_IQSCommentController_GetHostStreamId(IQSCommentController self) {
    return self.GetHostStreamId();
  }

  public static boolean SwigDirector_IQSCommentController_OpenComment(IQSCommentController self, long render) {
    // The render object stays native-owned (false), and zero becomes null. The implementation must
    // not delete it.
    return self.OpenComment(render == 0L ? null : new IMemeoryRender(render, false));
  }

  public static boolean SwigDirector_IQSCommentController_CloseComment(IQSCommentController self) {
    return self.CloseComment();
  }

  public static boolean SwigDirector_IQSCommentController_ShowComment(IQSCommentController self) {
    return self.ShowComment();
  }

  public static boolean SwigDirector_IQSCommentController_SetCommentPenColor(IQSCommentController self, long rgba) {
    return self.SetCommentPenColor(rgba);
  }

  public static boolean SwigDirector_IQSCommentController_SetCommentPenWidth(IQSCommentController self, long width) {
    return self.SetCommentPenWidth(width);
  }

  public static boolean SwigDirector_IQSCommentController_SetCommentToolType(IQSCommentController self, int toolType) {
    // The tool type is converted from its raw int through GraphicToolType before reaching the
    // controller.
    return self.SetCommentToolType(GraphicToolType.swigToEnum(toolType));
  }

  public static boolean SwigDirector_IQSCommentController_UpdateCommentBackground(IQSCommentController self) {
    return self.UpdateCommentBackground();
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnStreamAdded(IQSDesktopStreamEvent self, int nStreamType, long nStreamId) {
    self.OnStreamAdded(QSStreamType.swigToEnum(nStreamType), nStreamId);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnStreamRemoved(IQSDesktopStreamEvent self, int nStreamType, long nStreamId) {
    self.OnStreamRemoved(QSStreamType.swigToEnum(nStreamType), nStreamId);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnAddFigure(IQSDesktopStreamEvent self, long nStreamId, long figureData) {
    // The figure data is wrapped without ownership, so the handler must not delete it. A zero
    // pointer arrives as null.
    self.OnAddFigure(nStreamId, figureData == 0L ? null : new IAddGraphicsData(figureData, false));
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnClear(IQSDesktopStreamEvent self, long nStreamId, long nPageId) {
    self.OnClear(nStreamId, nPageId);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnDelFigure(IQSDesktopStreamEvent self, long nStreamId, long figureData) {
    // The removal data follows the same rule as OnAddFigure: native-owned, with zero mapped to
    // null.
    self.OnDelFigure(nStreamId, figureData == 0L ? null : new IRemoveGraphicsData(figureData, false));
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnDeleteLaserPointer(IQSDesktopStreamEvent self, long nStreamId, long nId) {
    self.OnDeleteLaserPointer(nStreamId, nId);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnUpdateLaserPointer(IQSDesktopStreamEvent self, long nStreamId, long nId, int x, int y) {
    self.OnUpdateLaserPointer(nStreamId, nId, x, y);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnResize(IQSDesktopStreamEvent self, long nStreamId, int nWidth, int nHeight, int nPageId) {
    self.OnResize(nStreamId, nWidth, nHeight, nPageId);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnCanUndoChanged(IQSDesktopStreamEvent self, long nStreamId, boolean bCanUndo) {
    self.OnCanUndoChanged(nStreamId, bCanUndo);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnCanRedoChanged(IQSDesktopStreamEvent self, long nStreamId, boolean bCanRedo) {
    self.OnCanRedoChanged(nStreamId, bCanRedo);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnPageAdd(IQSDesktopStreamEvent self, long nStreamId, long nIndex, long nCount, int nWidth, int nHeight, int nPageId) {
    self.OnPageAdd(nStreamId, nIndex, nCount, nWidth, nHeight, nPageId);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnPageRemove(IQSDesktopStreamEvent self, long nStreamId, long nIndex, long nCount, int nCurIndex) {
    self.OnPageRemove(nStreamId, nIndex, nCount, nCurIndex);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnTurnToPage(IQSDesktopStreamEvent self, long nStreamId, long nIndex, long nCount, int nCurIndex) {
    self.OnTurnToPage(nStreamId, nIndex, nCount, nCurIndex);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnDesktopShareStarted(IQSDesktopStreamEvent self, long nStreamId, long nType, long nIndex, long nWidth, long nHeight) {
    self.OnDesktopShareStarted(nStreamId, nType, nIndex, nWidth, nHeight);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnDesktopShareStopped(IQSDesktopStreamEvent self, long lRoomhandle) {
    self.OnDesktopShareStopped(lRoomhandle);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnDesktopCommentOpened(IQSDesktopStreamEvent self, long nStreamId, long nType, long nIndex, long nWidth, long nHeight) {
    self.OnDesktopCommentOpened(nStreamId, nType, nIndex, nWidth, nHeight);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnDesktopCommentClosed(IQSDesktopStreamEvent self, long lRoomhandle) {
    self.OnDesktopCommentClosed(lRoomhandle);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnDesktopDeviceStatus(IQSDesktopStreamEvent self, long lHandle, int nStatus) {
    self.OnDesktopDeviceStatus(lHandle, nStatus);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnDesktopShareRect(IQSDesktopStreamEvent self, long lHandle, long rect) {
    // The rect is passed by value, and as with the audio stats, ownership true makes Java
    // responsible for freeing the native copy.
    self.OnDesktopShareRect(lHandle, new Rect(rect, true));
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnDesktopViewSize(IQSDesktopStreamEvent self, long lHandle, long size) {
    // The size is passed by value and owned by the Java wrapper (true), the same as the rect in
    // OnDesktopShareRect.
    self.OnDesktopViewSize(lHandle, new Size(size, true));
  }

  public static int SwigDirector_IQSDesktopStream_GetStreamType(IQSDesktopStream self) {
    return self.GetStreamType().swigValue();
  }

  public static long SwigDirector_IQSDesktopStream_GetStreamId(IQSDesktopStream self) {
    return self.GetStreamId();
  }

  public static long SwigDirector_IQSDesktopStream_GetSourceId(IQSDesktopStream self) {
    return self.GetSourceId();
  }

  public static long SwigDirector_IQSDesktopStream_GetWidth(IQSDesktopStream self) {
    return self.GetWidth();
  }

  public static long SwigDirector_IQSDesktopStream_GetHeight(IQSDesktopStream self) {
    return self.GetHeight();
  }

  public static boolean SwigDirector_IQSDesktopStream_IsCommentOn(IQSDesktopStream self) {
    return self.IsCommentOn();
  }

  public static boolean SwigDirector_IQSDesktopStream_IsWatermarkOn(IQSDesktopStream self) {
    return self.IsWatermarkOn();
  }

  public static boolean SwigDirector_IQSDesktopStream_GetShareRect(IQSDesktopStream self, long rect) {
    // This is an out parameter. The Rect views storage owned by the native caller (ownership
    // false), so the implementation writes into it and must neither delete it nor keep it after
    // returning. Unlike the render and list arguments, a zero address is not turned into null
    // here, so the wrapper is always non-null.
    return self.GetShareRect(new Rect(rect, false));
  }

  public static boolean SwigDirector_IQSDesktopStream_GetShareStatus(IQSDesktopStream self, long nStatus) {
    // An out parameter for the share status. The int stays native-owned, and a zero address still
    // produces a wrapper rather than null.
    return self.GetShareStatus(new SWIGTYPE_p_int(nStatus, false));
  }

  public static boolean SwigDirector_IQSDesktopStream_GetShareTypeID(IQSDesktopStream self, long nType, long nIndex) {
    // Both arguments are out parameters pointing at native unsigned ints owned by the caller. No
    // zero check is made, so neither wrapper is ever null.
    return self.GetShareTypeID(new SWIGTYPE_p_unsigned_int(nType, false), new SWIGTYPE_p_unsigned_int(nIndex, false));
  }

  public static boolean SwigDirector_IQSDesktopStream_StartShare(IQSDesktopStream self, long nType, long nIndex, long quality, String shareName) {
    return self.StartShare(nType, nIndex, quality, shareName);
  }

  public static boolean SwigDirector_IQSDesktopStream_StopShare(IQSDesktopStream self) {
    return self.StopShare();
  }

  public static boolean SwigDirector_IQSDesktopStream_StartView(IQSDesktopStream self, long render) {
    // The render is wrapped without ownership, with zero mapped to null, the same as OpenComment.
    return self.StartView(render == 0L ? null : new IMemeoryRender(render, false));
  }

  public static boolean SwigDirector_IQSDesktopStream_StopView(IQSDesktopStream self) {
    return self.StopView();
  }

  public static boolean SwigDirector_IQSDesktopStream_OpenComment(IQSDesktopStream self, long render) {
    // The render is not owned by Java, and a zero address arrives as null.
    return self.OpenComment(render == 0L ? null : new IMemeoryRender(render, false));
  }

  public static boolean SwigDirector_IQSDesktopStream_CloseComment(IQSDesktopStream self) {
    return self.CloseComment();
  }

  public static long SwigDirector_IQSDesktopStream_GetComment(IQSDesktopStream self) {
    // getCPtr hands native code the raw address behind the Java proxy, and a null comment becomes
    // 0. Java keeps ownership, so the returned IComment must stay reachable for as long as native
    // code holds the pointer.
    return IComment.getCPtr(self.GetComment());
  }

  public static boolean SwigDirector_IQSDesktopStream_UpdateBackground(IQSDesktopStream self) {
    return self.UpdateBackground();
  }

  public static boolean SwigDirector_IQSDesktopStream_EnableWatermark(IQSDesktopStream self, boolean enable) {
    return self.EnableWatermark(enable);
  }

  public static boolean SwigDirector_IQSDesktopStream_SetWatermarkParams(IQSDesktopStream self, String watermark, long speed, long drift, double fontSize, long color, long alpha) {
    return self.SetWatermarkParams(watermark, speed, drift, fontSize, color, alpha);
  }

  public static boolean SwigDirector_IQSDesktopStream_SetWatermarkContent(IQSDesktopStream self, String content) {
    return self.SetWatermarkContent(content);
  }

  public static long SwigDirector_IQSDesktopStream_GetScreenCount(IQSDesktopStream self) {
    return self.GetScreenCount();
  }

  public static boolean SwigDirector_IQSDesktopStream_GetScreenInfo(IQSDesktopStream self, long nIndex, long stInfo) {
    // The implementation fills the native DesktopDeviceInfo in place. The wrapper does not own it,
    // so it must not be deleted or kept after the call.
    return self.GetScreenInfo(nIndex, new DesktopDeviceInfo(stInfo, false));
  }

  public static void SwigDirector_IQSDesktopStream_ShowUpdateThumbnail(IQSDesktopStream self, long lHandle, long lView, int nX, int nY, int nWidth, int nHeight, int nDirection, int nFrameRate, int nMaxWidth, int nMaxHeight) {
    // lView is an opaque native handle, wrapped only as a void pointer, and zero becomes null. The
    // position, size and limits are forwarded unchanged.
    self.ShowUpdateThumbnail(lHandle, lView == 0L ? null : new SWIGTYPE_p_void(lView, false), nX, nY, nWidth, nHeight, nDirection, nFrameRate, nMaxWidth, nMaxHeight);
  }

  public static boolean SwigDirector_IQSDesktopStream_GetScreenThumbnailFile(IQSDesktopStream self, long index, long path) {
    // The path is a native std::string owned by the caller, wrapped only as an opaque pointer. The
    // implementation writes the file path through it.
    return self.GetScreenThumbnailFile(index, new SWIGTYPE_p_std__string(path, false));
  }

  public static void SwigDirector_IQSDesktopStream_CloseViewThumbnail(IQSDesktopStream self) {
    self.CloseViewThumbnail();
  }

  public static void SwigDirector_IQSDesktopStream_GetShareInstanceInfo(IQSDesktopStream self, long nType, long nIndex) {
    // Like GetShareTypeID, both values are native-owned out parameters, even though this method
    // returns nothing.
    self.GetShareInstanceInfo(new SWIGTYPE_p_unsigned_int(nType, false), new SWIGTYPE_p_unsigned_int(nIndex, false));
  }

  public static boolean SwigDirector_IQSDesktopStream_GetRelationWindowInfo(IQSDesktopStream self, long handle, long stInfo) {
    // The native DesktopDeviceInfo is filled in place, with the same ownership rule as
    // GetScreenInfo.
    return self.GetRelationWindowInfo(handle, new DesktopDeviceInfo(stInfo, false));
  }

  public static boolean SwigDirector_IQSDesktopStream_SaveComment(IQSDesktopStream self, String filePath, long x, long y, long width, String fileName) {
    return self.SaveComment(filePath, x, y, width, fileName);
  }

  public static void SwigDirector_IQSDesktopStream_PushShareGrabberData(IQSDesktopStream self, long handle, long size, long imgdata, long width, long height) {
    // The image bytes stay native-owned and are wrapped as an unsigned-char pointer, with zero
    // mapped to null. The size and dimensions arrive as separate arguments.
    self.PushShareGrabberData(handle, size, imgdata == 0L ? null : new SWIGTYPE_p_unsigned_char(imgdata, false), width, height);
  }

  public static void SwigDirector_IQSCameraEvent_OnDeviceAdded(IQSCameraEvent self, int type, String pDeviceId) {
    // The device type int is mapped to QSDeviceType, and the device id string is passed as
    // received.
    self.OnDeviceAdded(QSDeviceType.swigToEnum(type), pDeviceId);
  }

  public static void SwigDirector_IQSCameraEvent_OnDeviceRemoved(IQSCameraEvent self, int type, String pDeviceId) {
    self.OnDeviceRemoved(QSDeviceType.swigToEnum(type), pDeviceId);
  }

  public static void SwigDirector_IQSCameraEvent_OnCameraPreviewStarted(IQSCameraEvent self, String szDevId) {
    self.OnCameraPreviewStarted(szDevId);
  }

  public static int SwigDirector_IQSCamera_GetDeviceType(IQSCamera self) {
    // A null device type from the implementation throws NullPointerException at swigValue.
    return self.GetDeviceType().swigValue();
  }

  public static String SwigDirector_IQSCamera_GetDeviceId(IQSCamera self) {
    return self.GetDeviceId();
  }

  public static String SwigDirector_IQSCamera_GetName(IQSCamera self) {
    return self.GetName();
  }

  public static boolean SwigDirector_IQSCamera_IsDefault(IQSCamera self) {
    return self.IsDefault();
  }

  public static boolean SwigDirector_IQSCamera_IsAvailable(IQSCamera self) {
    return self.IsAvailable();
  }

}
