package com.tang.meetingsdk;

/**
 * Static entry points the native side calls so that a Java subclass can answer a virtual call.
 * Each one unwraps its arguments, calls the Java override on self, and turns the result back into
 * a plain JNI value. Keep every signature exactly as it is, because the native side finds these
 * methods by name and descriptor.
 */
public class meetingsdkJNI {

  /**
   * Enums cross the boundary as their swigValue integer, so every Type override must return a
   * non-null constant; a null return would throw a NullPointerException here.
   */
  public static int SwigDirector_IGraphicData_Type(IGraphicData self) {
    return self.Type().swigValue();
  }

  public static int SwigDirector_IUserData_Type(IUserData self) {
    return self.Type().swigValue();
  }

  /**
   * Unsigned native integers arrive in a wider signed Java type so that the full unsigned range
   * fits; values above Integer.MAX_VALUE stay positive in the long.
   */
  public static long SwigDirector_IUserData_UserID(IUserData self) {
    return self.UserID();
  }

  public static int SwigDirector_IGraphicToolTypeData_Type(IGraphicToolTypeData self) {
    return self.Type().swigValue();
  }

  public static int SwigDirector_IGraphicToolTypeData_ToolType(IGraphicToolTypeData self) {
    return self.ToolType().swigValue();
  }

  public static int SwigDirector_IPenColorData_Type(IPenColorData self) {
    return self.Type().swigValue();
  }

  public static long SwigDirector_IPenColorData_Color(IPenColorData self) {
    return self.Color();
  }

  public static int SwigDirector_IPenWidthData_Type(IPenWidthData self) {
    return self.Type().swigValue();
  }

  /**
   * The width is carried in a short, so the override must stay in the range the native type can
   * hold or the value is cut short when it goes back.
   */
  public static short SwigDirector_IPenWidthData_Width(IPenWidthData self) {
    return self.Width();
  }

  public static int SwigDirector_IAddPageData_Type(IAddPageData self) {
    return self.Type().swigValue();
  }

  public static long SwigDirector_IAddPageData_UserID(IAddPageData self) {
    return self.UserID();
  }

  public static int SwigDirector_IAddPageData_PageID(IAddPageData self) {
    return self.PageID();
  }

  public static int SwigDirector_IAddPageData_Width(IAddPageData self) {
    return self.Width();
  }

  public static int SwigDirector_IAddPageData_Height(IAddPageData self) {
    return self.Height();
  }

  public static int SwigDirector_ISavePageData_Type(ISavePageData self) {
    return self.Type().swigValue();
  }

  public static int SwigDirector_ISavePageData_PageID(ISavePageData self) {
    return self.PageID();
  }

  public static String SwigDirector_ISavePageData_FileName(ISavePageData self) {
    return self.FileName();
  }

  public static int SwigDirector_ILaserPointerData_Type(ILaserPointerData self) {
    return self.Type().swigValue();
  }

  public static int SwigDirector_ILaserPointerData_PageID(ILaserPointerData self) {
    return self.PageID();
  }

  public static long SwigDirector_ILaserPointerData_GraphicID(ILaserPointerData self) {
    return self.GraphicID();
  }

  /**
   * x and y are raw native addresses wrapped as out-parameters for the override to write into. The
   * false flag means the wrapper does not own the memory, so nothing is freed when it is
   * collected.
   */
  public static void SwigDirector_ILaserPointerData_Point(ILaserPointerData self, long x, long y) {
    self.Point(new SWIGTYPE_p_unsigned_short(x, false), new SWIGTYPE_p_unsigned_short(y, false));
  }

  public static int SwigDirector_IAddGraphicData_Type(IAddGraphicData self) {
    return self.Type().swigValue();
  }

  public static int SwigDirector_IAddGraphicData_PageID(IAddGraphicData self) {
    return self.PageID();
  }

  public static long SwigDirector_IAddGraphicData_GraphicID(IAddGraphicData self) {
    return self.GraphicID();
  }

  public static long SwigDirector_IAddGraphicData_UserID(IAddGraphicData self) {
    return self.UserID();
  }

  public static boolean SwigDirector_IAddGraphicData_IsSupportUndo(IAddGraphicData self) {
    return self.IsSupportUndo();
  }

  /**
   * The returned packet is passed back as the address held by its wrapper. getCPtr yields 0 for a
   * null wrapper, so returning null from the override hands the native side a null pointer.
   */
  public static long SwigDirector_IAddGraphicData_MakeAddServerMsg(IAddGraphicData self, long graphicId) {
    return SWIGTYPE_p_std__shared_ptrT_IMessagePacket_t.getCPtr(self.MakeAddServerMsg(graphicId));
  }

  public static long SwigDirector_IAddGraphicData_MakeRemoveServerMsg(IAddGraphicData self, long pageId, long graphicId) {
    return SWIGTYPE_p_std__shared_ptrT_IMessagePacket_t.getCPtr(self.MakeRemoveServerMsg(pageId, graphicId));
  }

  public static long SwigDirector_IAddGraphicData_MakeAddJsMsg(IAddGraphicData self) {
    return SWIGTYPE_p_std__shared_ptrT_IAddGraphicData_t.getCPtr(self.MakeAddJsMsg());
  }

  public static int SwigDirector_IAddGraphicsData_Type(IAddGraphicsData self) {
    return self.Type().swigValue();
  }

  public static long SwigDirector_IAddGraphicsData_Count(IAddGraphicsData self) {
    return self.Count();
  }

  /**
   * The index is unsigned and comes from the native caller. A null element from GetAt becomes
   * address 0 on the native side.
   */
  public static long SwigDirector_IAddGraphicsData_GetAt(IAddGraphicsData self, long index) {
    return IAddGraphicData.getCPtr(self.GetAt(index));
  }

  public static int SwigDirector_IRemoveGraphicData_Type(IRemoveGraphicData self) {
    return self.Type().swigValue();
  }

  public static int SwigDirector_IRemoveGraphicData_PageID(IRemoveGraphicData self) {
    return self.PageID();
  }

  public static long SwigDirector_IRemoveGraphicData_GraphicID(IRemoveGraphicData self) {
    return self.GraphicID();
  }

  public static int SwigDirector_IRemoveGraphicsData_Type(IRemoveGraphicsData self) {
    return self.Type().swigValue();
  }

  public static long SwigDirector_IRemoveGraphicsData_Count(IRemoveGraphicsData self) {
    return self.Count();
  }

  public static long SwigDirector_IRemoveGraphicsData_GetAt(IRemoveGraphicsData self, long index) {
    return IRemoveGraphicData.getCPtr(self.GetAt(index));
  }

  public static int SwigDirector_IClearData_Type(IClearData self) {
    return self.Type().swigValue();
  }

  public static int SwigDirector_IClearData_PageID(IClearData self) {
    return self.PageID();
  }

  public static int SwigDirector_IEnableWatermark_Type(IEnableWatermark self) {
    return self.Type().swigValue();
  }

  public static boolean SwigDirector_IEnableWatermark_Enable(IEnableWatermark self) {
    return self.Enable();
  }

  public static int SwigDirector_IWatermarkParam_Type(IWatermarkParam self) {
    return self.Type().swigValue();
  }

  public static String SwigDirector_IWatermarkParam_FontName(IWatermarkParam self) {
    return self.FontName();
  }

  public static long SwigDirector_IWatermarkParam_FontSize(IWatermarkParam self) {
    return self.FontSize();
  }

  public static long SwigDirector_IWatermarkParam_Color(IWatermarkParam self) {
    return self.Color();
  }

  public static float SwigDirector_IWatermarkParam_Angle(IWatermarkParam self) {
    return self.Angle();
  }

  public static long SwigDirector_IWatermarkParam_ColumnSpace(IWatermarkParam self) {
    return self.ColumnSpace();
  }

  public static long SwigDirector_IWatermarkParam_LineSpace(IWatermarkParam self) {
    return self.LineSpace();
  }

  public static int SwigDirector_IWatermarkContent_Type(IWatermarkContent self) {
    return self.Type().swigValue();
  }

  public static String SwigDirector_IWatermarkContent_Content(IWatermarkContent self) {
    return self.Content();
  }

  public static int SwigDirector_IMouseCursorsInfo_Type(IMouseCursorsInfo self) {
    return self.Type().swigValue();
  }

  public static String SwigDirector_IMouseCursorsInfo_ResFolder(IMouseCursorsInfo self) {
    return self.ResFolder();
  }

  public static String SwigDirector_IMouseCursorsInfo_CusorName(IMouseCursorsInfo self) {
    return self.CusorName();
  }

  public static String SwigDirector_IMouseCursorsInfo_Hotspots(IMouseCursorsInfo self) {
    return self.Hotspots();
  }

  public static int SwigDirector_IUndoInfo_Type(IUndoInfo self) {
    return self.Type().swigValue();
  }

  public static int SwigDirector_IUndoInfo_PageId(IUndoInfo self) {
    return self.PageId();
  }

  /**
   * A zero address is mapped to null rather than to a wrapper around a null pointer, so the
   * override can test the listener with a plain null check. The wrapper does not own the native
   * listener.
   */
  public static void SwigDirector_IMeeting_SetEventListener(IMeeting self, long event) {
    self.SetEventListener((event == 0) ? null : new IMeetingEvent(event, false));
  }

  public static long SwigDirector_IMeeting_ID(IMeeting self) {
    return self.ID();
  }

  public static boolean SwigDirector_IMeeting_Lock(IMeeting self) {
    return self.Lock();
  }

  public static boolean SwigDirector_IMeeting_Unlock(IMeeting self) {
    return self.Unlock();
  }

  /**
   * userIds points to count native IDs, and count is not checked against it here. A zero address
   * reaches the override as null whatever the count is.
   */
  public static boolean SwigDirector_IMeeting_SendCustomMessage(IMeeting self, long userIds, long count, String customMessage) {
    return self.SendCustomMessage((userIds == 0) ? null : new SWIGTYPE_p_unsigned_int(userIds, false), count, customMessage);
  }

  public static boolean SwigDirector_IMeeting_SetConfigDataItem(IMeeting self, long key, String value) {
    return self.SetConfigDataItem(key, value);
  }

  public static String SwigDirector_IMeeting_GetConfigDataItem(IMeeting self, long key) {
    return self.GetConfigDataItem(key);
  }

  public static boolean SwigDirector_IMeeting_StartRecord(IMeeting self) {
    return self.StartRecord();
  }

  public static boolean SwigDirector_IMeeting_StopRecord(IMeeting self) {
    return self.StopRecord();
  }

  public static boolean SwigDirector_IMeeting_QueryRecordTime(IMeeting self) {
    return self.QueryRecordTime();
  }

  public static boolean SwigDirector_IMeeting_SetRecordPassword(IMeeting self, String password) {
    return self.SetRecordPassword(password);
  }

  public static boolean SwigDirector_IMeeting_StartLive(IMeeting self, String liveAddress, String password) {
    return self.StartLive(liveAddress, password);
  }

  public static boolean SwigDirector_IMeeting_StopLive(IMeeting self) {
    return self.StopLive();
  }

  public static boolean SwigDirector_IMeeting_GetLiveStatus(IMeeting self) {
    return self.GetLiveStatus();
  }

  public static boolean SwigDirector_IMeeting_ChangeLiveLayout(IMeeting self, String layoutID) {
    return self.ChangeLiveLayout(layoutID);
  }

  public static boolean SwigDirector_IMeeting_CallMCU(IMeeting self, String address) {
    return self.CallMCU(address);
  }

  public static boolean SwigDirector_IMeeting_HungupMCU(IMeeting self, String address) {
    return self.HungupMCU(address);
  }

  public static boolean SwigDirector_IMeeting_SetConferenceContinued(IMeeting self, boolean enable) {
    return self.SetConferenceContinued(enable);
  }

  public static void SwigDirector_IMeeting_SetIsCommentConfigOpen(IMeeting self, boolean open) {
    self.SetIsCommentConfigOpen(open);
  }

  public static boolean SwigDirector_IMeeting_GetIsCommentConfigOpen(IMeeting self) {
    return self.GetIsCommentConfigOpen();
  }

  /**
   * vValue is a native out-parameter wrapped without ownership, so the override fills the native
   * object in place. Keeping the wrapper after the call gives no control over when that object is
   * freed.
   */
  public static boolean SwigDirector_IMeeting_GetPropertyValue(IMeeting self, String key, long vValue) {
    return self.GetPropertyValue(key, new VariantValue(vValue, false));
  }

  public static long SwigDirector_IMeeting_GetStreamService(IMeeting self) {
    return IQSStreamService.getCPtr(self.GetStreamService());
  }

  public static long SwigDirector_IMeeting_GetUserService(IMeeting self) {
    return IQSUserService.getCPtr(self.GetUserService());
  }

  public static long SwigDirector_IMeeting_GetChatMgr(IMeeting self) {
    return IChatMgr.getCPtr(self.GetChatMgr());
  }

  public static boolean SwigDirector_IMeeting_Reconnect(IMeeting self) {
    return self.Reconnect();
  }

  public static boolean SwigDirector_IMeeting_Quit(IMeeting self) {
    return self.Quit();
  }

  public static boolean SwigDirector_IMeeting_Terminate(IMeeting self) {
    return self.Terminate();
  }

  public static void SwigDirector_IMeeting_LockResource(IMeeting self, String key, long value) {
    self.LockResource(key, value);
  }

  public static void SwigDirector_IMeeting_UnLockResource(IMeeting self, String key) {
    self.UnLockResource(key);
  }

  public static boolean SwigDirector_IMeeting_Release(IMeeting self) {
    return self.Release();
  }

  public static boolean SwigDirector_IMeeting_UpdateUserCustomStr(IMeeting self, String customStr) {
    return self.UpdateUserCustomStr(customStr);
  }

  public static String SwigDirector_IMeeting_GetSetting(IMeeting self) {
    return self.GetSetting();
  }

  public static boolean SwigDirector_IMeeting_UpdateSetting(IMeeting self, String setting, String value) {
    return self.UpdateSetting(setting, value);
  }

  /**
   * swigToEnum throws IllegalArgumentException for an integer that matches no TANG_CLIENT_ROLE
   * constant, and that exception then surfaces inside the native caller.
   */
  public static void SwigDirector_IMeeting_SetClientRole(IMeeting self, int role) {
    self.SetClientRole(TANG_CLIENT_ROLE.swigToEnum(role));
  }

  public static void SwigDirector_IMeetingEvent_OnPropertyChanged(IMeetingEvent self, String key, long vValue, long vOldValue) {
    self.OnPropertyChanged(key, new VariantValue(vValue, false), new VariantValue(vOldValue, false));
  }

  public static void SwigDirector_IMeetingEvent_OnReciveCustomMessage(IMeetingEvent self, long sendID, String message) {
    self.OnReciveCustomMessage(sendID, message);
  }

  public static void SwigDirector_IMeetingEvent_OnConfigDataItemChanged(IMeetingEvent self, long operatorID, String key, String value) {
    self.OnConfigDataItemChanged(operatorID, key, value);
  }

  public static void SwigDirector_IMeetingEvent_OnStartRecordResult(IMeetingEvent self, long result) {
    self.OnStartRecordResult(result);
  }

  public static void SwigDirector_IMeetingEvent_OnStopRecordResult(IMeetingEvent self, long result) {
    self.OnStopRecordResult(result);
  }

  public static void SwigDirector_IMeetingEvent_OnCallMCUResult(IMeetingEvent self, long result, String address, String reason) {
    self.OnCallMCUResult(result, address, reason);
  }

  public static void SwigDirector_IMeetingEvent_OnHungupMCUResult(IMeetingEvent self, long result, String address, String reason) {
    self.OnHungupMCUResult(result, address, reason);
  }

  public static void SwigDirector_IMeetingEvent_OnQueryConferenceContinued(IMeetingEvent self) {
    self.OnQueryConferenceContinued();
  }

  public static void SwigDirector_IMeetingEvent_OnNetWorkWarning(IMeetingEvent self) {
    self.OnNetWorkWarning();
  }

  public static void SwigDirector_IMeetingEvent_OnBeforeQuit(IMeetingEvent self) {
    self.OnBeforeQuit();
  }

  /**
   * An unknown reason code fails the same way here, in swigToEnum, before OnQuit is ever reached.
   */
  public static void SwigDirector_IMeetingEvent_OnQuit(IMeetingEvent self, int reason) {
    self.OnQuit(QuitReason.swigToEnum(reason));
  }

  public static void SwigDirector_IMeetingEvent_OnLockResource(IMeetingEvent self, long userID, String operatorName, long state) {
    self.OnLockResource(userID, operatorName, state);
  }

  public static void SwigDirector_IMeetingEvent_OnUnLockResource(IMeetingEvent self, long userID, String operatorName, long state) {
    self.OnUnLockResource(userID, operatorName, state);
  }

  /**
   * Unlike the other wrappers, this one is created with ownership (true), so the Java object frees
   * the native stats when it is deleted or collected. Every other argument in this class is
   * borrowed.
   */
  public static void SwigDirector_IMeetingEvent_OnNetworkStats(IMeetingEvent self, long stats) {
    self.OnNetworkStats(new NetworkStats(stats, true));
  }

  public static void SwigDirector_IMeetingEvent_OnSettingChanged(IMeetingEvent self, long operatorID, String settings) {
    self.OnSettingChanged(operatorID, settings);
  }

  /**
   * This wrapper also owns its native object, for the same reason as the one in OnNetworkStats.
   */
  public static void SwigDirector_IMeetingEvent_OnServiceStats(IMeetingEvent self, long stats) {
    self.OnServiceStats(new ServiceStats(stats, true));
  }

  public static long SwigDirector_IMeetingGroup_GetDeviceService(IMeetingGroup self) {
    return IQSDeviceService.getCPtr(self.GetDeviceService());
  }

  public static long SwigDirector_IMeetingGroup_GetAudioEngine(IMeetingGroup self) {
    return IAudioEngine.getCPtr(self.GetAudioEngine());
  }

  public static long SwigDirector_IMeetingGroup_GetVideoEngine(IMeetingGroup self) {
    return IVideoEngine.getCPtr(self.GetVideoEngine());
  }

  public static long SwigDirector_IMeetingGroup_GetLogger(IMeetingGroup self) {
    return ILogger.getCPtr(self.GetLogger());
  }

  public static int SwigDirector_IMeetingGroup_setLogFile(IMeetingGroup self, String logFile) {
    return self.setLogFile(logFile);
  }

  public static int SwigDirector_IMeetingGroup_setLogFilter(IMeetingGroup self, long logFilter) {
    return self.setLogFilter(logFilter);
  }

  public static int SwigDirector_IMeetingGroup_setLogFileSize(IMeetingGroup self, long logFileSize) {
    return self.setLogFileSize(logFileSize);
  }

  public static String SwigDirector_IMeetingGroup_GetVersion(IMeetingGroup self) {
    return self.GetVersion();
  }

  public static long SwigDirector_IMeetingGroup_JoinMeeting(IMeetingGroup self, String settings) {
    return self.JoinMeeting(settings);
  }

  public static long SwigDirector_IMeetingGroup_GetMeetingModuleConfigFileVersion(IMeetingGroup self) {
    return self.GetMeetingModuleConfigFileVersion();
  }

  public static void SwigDirector_IMeetingGroup_UpdateMeetingModuleConfigFile(IMeetingGroup self, String core) {
    self.UpdateMeetingModuleConfigFile(core);
  }

  public static boolean SwigDirector_IMeetingGroup_LoadMeetingModuleConfigFile(IMeetingGroup self) {
    return self.LoadMeetingModuleConfigFile();
  }

  public static long SwigDirector_IMeetingGroup_FindMeeting(IMeetingGroup self, long meetingID) {
    return IMeeting.getCPtr(self.FindMeeting(meetingID));
  }

  public static long SwigDirector_IMeetingGroup_GetMeetingCount(IMeetingGroup self) {
    return self.GetMeetingCount();
  }

  public static boolean SwigDirector_IMeetingGroup_CancelMeeting(IMeetingGroup self, long meetingID) {
    return self.CancelMeeting(meetingID);
  }

  public static int SwigDirector_IMeetingGroup_StartNetDetection(IMeetingGroup self, int detectionMode, int backgound) {
    return self.StartNetDetection(detectionMode, backgound);
  }

  public static int SwigDirector_IMeetingGroup_EndNetDetection(IMeetingGroup self) {
    return self.EndNetDetection();
  }

  public static void SwigDirector_IMeetingGroup_Destory(IMeetingGroup self) {
    self.Destory();
  }

  /**
   * A listener address of 0 is passed to the override as null, together with its eventID.
   */
  public static void SwigDirector_IMeetingGroup_AddEventListener(IMeetingGroup self, long eventID, long listener) {
    self.AddEventListener(eventID, (listener == 0) ? null : new IMeetingGroupEvent(listener, false));
  }

  /**
   * Here the listener stays a raw address instead of being wrapped, so the override has to match
   * it against listeners by address.
   */
  public static void SwigDirector_IMeetingGroup_RemoveEventListener(IMeetingGroup self, long listener) {
    self.RemoveEventListener(listener);
  }

  public static long SwigDirector_IMeetingGroup_GetNetDetectionMgr(IMeetingGroup self) {
    return SWIGTYPE_p_INetDetectionMgr.getCPtr(self.GetNetDetectionMgr());
  }

  /**
   * The meeting wrapper is borrowed: a zero address becomes null, and the Java object must not be
   * treated as the owner of the native meeting.
   */
  public static void SwigDirector_IMeetingGroupEvent_OnJoinMeetingSucceed(IMeetingGroupEvent self, long meeting) {
    self.OnJoinMeetingSucceed((meeting == 0) ? null : new IMeeting(meeting, false));
  }

  /**
   * On failure the meeting is handed over as a raw address, not as an IMeeting wrapper, so it may
   * be 0.
   */
  public static void SwigDirector_IMeetingGroupEvent_OnJoinMeetingFailed(IMeetingGroupEvent self, long meeting, long enumCode, String reason) {
    self.OnJoinMeetingFailed(meeting, enumCode, reason);
  }

  public static void SwigDirector_IMeetingGroupEvent_OnNetworkReport(IMeetingGroupEvent self, boolean isDown, short lossRate, short delay, int upFlow, int downFlow) {
    self.OnNetworkReport(isDown, lossRate, delay, upFlow, downFlow);
  }

  public static void SwigDirector_IMeetingGroupEvent_OnScheduledTaskPerSecond(IMeetingGroupEvent self) {
    self.OnScheduledTaskPerSecond();
  }

  public static void SwigDirector_IMemeoryRender_OnRenderBackgroud(IMemeoryRender self, long backgroud) {
    self.OnRenderBackgroud((backgroud == 0) ? null : new IImageBuffer(backgroud, false));
  }

  public static void SwigDirector_IMemeoryRender_OnRenderGraphic__SWIG_0(IMemeoryRender self, long graphic) {
    self.OnRenderGraphic((graphic == 0) ? null : new IGraphicData(graphic, false));
  }

  /**
   * This is the two-argument overload of OnRenderGraphic. The suffix keeps it apart from the
   * one-argument version, which shares the same Java name.
   */
  public static void SwigDirector_IMemeoryRender_OnRenderGraphic__SWIG_1(IMemeoryRender self, long graphic, long option) {
    self.OnRenderGraphic((graphic == 0) ? null : new IGraphicData(graphic, false), option);
  }

  public static void SwigDirector_IMemeoryRender_OnSave(IMemeoryRender self, String filePath) {
    self.OnSave(filePath);
  }

  public static void SwigDirector_IMemeoryRender_AddRenderEvent(IMemeoryRender self, long event) {
    self.AddRenderEvent((event == 0) ? null : new IMemoryRenderEvent(event, false));
  }

  public static void SwigDirector_IMemeoryRender_RemoveRenderEvent(IMemeoryRender self, long event) {
    self.RemoveRenderEvent((event == 0) ? null : new IMemoryRenderEvent(event, false));
  }

  /**
   * width and height are out-parameters the override writes through. The boolean result tells the
   * native caller whether they were filled.
   */
  public static boolean SwigDirector_IMemeoryRender_GetRectSize(IMemeoryRender self, long width, long height) {
    return self.GetRectSize(new SWIGTYPE_p_unsigned_int(width, false), new SWIGTYPE_p_unsigned_int(height, false));
  }

  /**
   * x and y are passed by value, while newX and newY are borrowed int pointers that receive the
   * converted coordinates.
   */
  public static boolean SwigDirector_IMemeoryRender_FrameCoordinate2PicCoordinate(IMemeoryRender self, int x, int y, long newX, long newY) {
    return self.FrameCoordinate2PicCoordinate(x, y, new SWIGTYPE_p_int(newX, false), new SWIGTYPE_p_int(newY, false));
  }

  public static long SwigDirector_IPhoneInfoList_Count(IPhoneInfoList self) {
    return self.Count();
  }

  /**
   * The index is unsigned and goes straight to the override with no bounds check against Count.
   */
  public static long SwigDirector_IPhoneInfoList_ID(IPhoneInfoList self, long index) {
    return self.ID(index);
  }

  public static String SwigDirector_IPhoneInfoList_PhoneNumber(IPhoneInfoList self, long index) {
    return self.PhoneNumber(index);
  }

  public static String SwigDirector_IPhoneInfoList_UserName(IPhoneInfoList self, long index) {
    return self.UserName(index);
  }

}
