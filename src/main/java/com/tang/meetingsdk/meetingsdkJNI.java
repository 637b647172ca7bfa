package com.tang.meetingsdk;

/**
 * Java calls these static methods only from native code, through JNI, which finds a method by its
 * name and type signature. Renaming one or changing a parameter or return type breaks that lookup,
 * so keep every signature as it stands.
 */
public class meetingsdkJNI {
  static {
    // Runs once when the class loads, so module setup is done before native code can reach any
    // method below.
    swig_module_init();
  }

  /**
   * Returns the enum's native value as an int. If Format() returns null, swigValue() throws
   * NullPointerException, and the exception reaches the native caller.
   */
  public static int SwigDirector_IImageBuffer_Format(IImageBuffer jself) {
    return jself.Format().swigValue();
  }

  /**
   * Width, Height and Size are long here but int in IGrabberBuffer. Each must keep the width its
   * own native method expects.
   */
  public static long SwigDirector_IImageBuffer_Width(IImageBuffer jself) {
    return jself.Width();
  }

  public static long SwigDirector_IImageBuffer_Height(IImageBuffer jself) {
    return jself.Height();
  }

  /**
   * Both Data overloads route to the same Java Data(); the suffix only separates the native
   * overloads. getCPtr turns a null return into address 0.
   */
  public static long SwigDirector_IImageBuffer_Data__SWIG_0(IImageBuffer jself) {
    return SWIGTYPE_p_unsigned_char.getCPtr(jself.Data());
  }

  public static long SwigDirector_IImageBuffer_Data__SWIG_1(IImageBuffer jself) {
    return SWIGTYPE_p_unsigned_char.getCPtr(jself.Data());
  }

  public static long SwigDirector_IImageBuffer_Size(IImageBuffer jself) {
    return jself.Size();
  }

  /**
   * AddRef and Release only forward; any reference counting is entirely up to the implementation.
   */
  public static void SwigDirector_IImageBuffer_AddRef(IImageBuffer jself) {
    jself.AddRef();
  }

  public static void SwigDirector_IImageBuffer_Release(IImageBuffer jself) {
    jself.Release();
  }

  public static void SwigDirector_IQSDeviceEvent_OnDeviceAdded(IQSDeviceEvent jself, int jarg2, String jarg3) {
    // The device type arrives as an int and is mapped back to its enum constant before the upcall.
    // The string is passed through as is.
    jself.OnDeviceAdded(QSDeviceType.swigToEnum(jarg2), jarg3);
  }

  public static void SwigDirector_IQSDeviceEvent_OnDeviceRemoved(IQSDeviceEvent jself, int jarg2, String jarg3) {
    jself.OnDeviceRemoved(QSDeviceType.swigToEnum(jarg2), jarg3);
  }

  public static int SwigDirector_IQSDevice_GetDeviceType(IQSDevice jself) {
      return jself.GetDeviceType().swigValue();
  }

  public static String SwigDirector_IQSDevice_GetDeviceId(IQSDevice jself) {
    return jself.GetDeviceId();
  }

  public static String SwigDirector_IQSDevice_GetName(IQSDevice jself) {
    return jself.GetName();
  }

  public static boolean SwigDirector_IQSDevice_IsDefault(IQSDevice jself) {
    return jself.IsDefault();
  }

  public static boolean SwigDirector_IQSDevice_IsAvailable(IQSDevice jself) {
    return jself.IsAvailable();
  }

  public static boolean SwigDirector_IQSDevice_SetDefault(IQSDevice jself) {
    return jself.SetDefault();
  }

  public static void SwigDirector_IQSDevice_Destroy(IQSDevice jself) {
    jself.Destroy();
  }

  public static void SwigDirector_IQSStreamEvent_OnStreamAdded(IQSStreamEvent jself, int jarg2, long jarg3) {
    // The stream type arrives as an int and is mapped to its enum constant. The id is passed
    // unchanged as a long.
    jself.OnStreamAdded(QSStreamType.swigToEnum(jarg2), jarg3);
  }

  public static void SwigDirector_IQSStreamEvent_OnStreamRemoved(IQSStreamEvent jself, int jarg2, long jarg3) {
    jself.OnStreamRemoved(QSStreamType.swigToEnum(jarg2), jarg3);
  }

  public static int SwigDirector_IQSStream_GetStreamType(IQSStream jself) {
      return jself.GetStreamType().swigValue();
  }

  public static long SwigDirector_IQSStream_GetStreamId(IQSStream jself) {
    return jself.GetStreamId();
  }

  public static long SwigDirector_IQSStream_GetSourceId(IQSStream jself) {
    return jself.GetSourceId();
  }

  public static long SwigDirector_IQSStreamVector_Count(IQSStreamVector jself) {
    return jself.Count();
  }

  public static long SwigDirector_IQSStreamVector_GetAt(IQSStreamVector jself, long jarg2) {
    // The index is passed on unchecked. Whatever the implementation returns goes back as a raw
    // address, and a null stream becomes 0.
    return IQSStream.getCPtr(jself.GetAt(jarg2));
  }

  public static void SwigDirector_IQSStreamVector_Destroy(IQSStreamVector jself) {
    jself.Destroy();
  }

  public static boolean SwigDirector_IAudioEngine_SetConfigFile(IAudioEngine jself, String jarg2) {
    return jself.SetConfigFile(jarg2);
  }

  public static boolean SwigDirector_IAudioEngine_Startup(IAudioEngine jself, String jarg2, String jarg3) {
    return jself.Startup(jarg2, jarg3);
  }

  public static void SwigDirector_IAudioEngine_Shutdown(IAudioEngine jself) {
    jself.Shutdown();
  }

  public static boolean SwigDirector_IAudioEngine_IsShartup(IAudioEngine jself) {
    return jself.IsShartup();
  }

  public static long SwigDirector_IAudioEngine_MicrophoneDeviceMgr(IAudioEngine jself) {
    return IMicrophoneDeviceMgr.getCPtr(jself.MicrophoneDeviceMgr());
  }

  public static long SwigDirector_IAudioEngine_SpeakerDeviceMgr(IAudioEngine jself) {
    return ISpeakerDeviceMgr.getCPtr(jself.SpeakerDeviceMgr());
  }

  public static String SwigDirector_IAudioEngine_GetAudioInputDevice(IAudioEngine jself) {
    return jself.GetAudioInputDevice();
  }

  public static boolean SwigDirector_IAudioEngine_SetAudioInputDevice(IAudioEngine jself, String jarg2) {
    return jself.SetAudioInputDevice(jarg2);
  }

  public static int SwigDirector_IAudioEngine_StartShare(IAudioEngine jself, long jarg2, long jarg3, long jarg4) {
    // The AudioParam and the callback are wrapped with no zero check, so the implementation always
    // gets a non-null proxy. The false flag leaves the native memory owned by the caller, so the
    // proxy must not free it.
    return jself.StartShare(jarg2, new AudioParam(jarg3, false), new SWIGTYPE_p_std__functionT_void_funsigned_char_const_p_unsigned_intF_t(jarg4, false));
  }

  public static boolean SwigDirector_IAudioEngine_StopShare(IAudioEngine jself, long jarg2) {
    return jself.StopShare(jarg2);
  }

  public static void SwigDirector_IAudioEngine_SetMicrophoneMute(IAudioEngine jself, boolean jarg2) {
    jself.SetMicrophoneMute(jarg2);
  }

  public static boolean SwigDirector_IAudioEngine_IsMicrophoneMute(IAudioEngine jself) {
    return jself.IsMicrophoneMute();
  }

  public static boolean SwigDirector_IAudioEngine_OpenNS(IAudioEngine jself, boolean jarg2) {
    return jself.OpenNS(jarg2);
  }

  public static boolean SwigDirector_IAudioEngine_OpenAGC(IAudioEngine jself, boolean jarg2) {
    return jself.OpenAGC(jarg2);
  }

  public static boolean SwigDirector_IAudioEngine_OpenAEC(IAudioEngine jself, boolean jarg2) {
    return jself.OpenAEC(jarg2);
  }

  public static boolean SwigDirector_IAudioEngine_OpenVADandDTX(IAudioEngine jself, boolean jarg2) {
    return jself.OpenVADandDTX(jarg2);
  }

  public static void SwigDirector_IAudioEngine_SetMeetingMute(IAudioEngine jself, long jarg2, boolean jarg3) {
    jself.SetMeetingMute(jarg2, jarg3);
  }

  public static void SwigDirector_IAudioEngine_RemoveMeetingRelation(IAudioEngine jself, long jarg2) {
    jself.RemoveMeetingRelation(jarg2);
  }

  public static String SwigDirector_IAudioEngine_GetAudioOutputDevice(IAudioEngine jself) {
    return jself.GetAudioOutputDevice();
  }

  public static boolean SwigDirector_IAudioEngine_SetAudioOutputDevice(IAudioEngine jself, String jarg2) {
    return jself.SetAudioOutputDevice(jarg2);
  }

  public static void SwigDirector_IAudioEngine_SetSpeakerMute(IAudioEngine jself, boolean jarg2) {
    jself.SetSpeakerMute(jarg2);
  }

  public static boolean SwigDirector_IAudioEngine_IsSpeakerMute(IAudioEngine jself) {
    return jself.IsSpeakerMute();
  }

  public static boolean SwigDirector_IAudioEngine_StartAudioPlay(IAudioEngine jself, long jarg2) {
    return jself.StartAudioPlay(jarg2);
  }

  public static boolean SwigDirector_IAudioEngine_StopAudioPlay(IAudioEngine jself, long jarg2) {
    return jself.StopAudioPlay(jarg2);
  }

  public static boolean SwigDirector_IAudioEngine_PlayAudio(IAudioEngine jself, long jarg2, long jarg3, long jarg4) {
    // A zero data address arrives as null. The length comes separately in the third argument and
    // is not checked against the pointer.
    return jself.PlayAudio(jarg2, (jarg3 == 0) ? null : new SWIGTYPE_p_unsigned_char(jarg3, false), jarg4);
  }

  /**
   * This overload passes the flag through. The overload below omits it, so the Java overload
   * decides that value. A zero event address arrives as null in both.
   */
  public static boolean SwigDirector_IAudioEngine_StartMicroRealtimeVolumeReport__SWIG_0(IAudioEngine jself, long jarg2, boolean jarg3) {
    return jself.StartMicroRealtimeVolumeReport((jarg2 == 0) ? null : new IMicrophoneDeviceMgrEvent(jarg2, false), jarg3);
  }

  public static boolean SwigDirector_IAudioEngine_StartMicroRealtimeVolumeReport__SWIG_1(IAudioEngine jself, long jarg2) {
    return jself.StartMicroRealtimeVolumeReport((jarg2 == 0) ? null : new IMicrophoneDeviceMgrEvent(jarg2, false));
  }

  public static void SwigDirector_IAudioEngine_StopMicroRealtimeVolumeReport(IAudioEngine jself) {
    jself.StopMicroRealtimeVolumeReport();
  }

  public static boolean SwigDirector_IAudioEngine_StartSpeakerRealtimeVolumeReport(IAudioEngine jself, long jarg2) {
    return jself.StartSpeakerRealtimeVolumeReport((jarg2 == 0) ? null : new ISpeakerDeviceMgrEvent(jarg2, false));
  }

  public static void SwigDirector_IAudioEngine_StopSpeakerRealtimeVolumeReport(IAudioEngine jself) {
    jself.StopSpeakerRealtimeVolumeReport();
  }

  public static boolean SwigDirector_IAudioEngine_StartPlaySoundVolumeReport(IAudioEngine jself, long jarg2) {
    return jself.StartPlaySoundVolumeReport((jarg2 == 0) ? null : new ISpeakerDeviceMgrEvent(jarg2, false));
  }

  public static void SwigDirector_IAudioEngine_StopPlaySoundVolumeReport(IAudioEngine jself) {
    jself.StopPlaySoundVolumeReport();
  }

  public static boolean SwigDirector_IAudioEngine_StartPlaySound(IAudioEngine jself, String jarg2, boolean jarg3) {
    return jself.StartPlaySound(jarg2, jarg3);
  }

  public static void SwigDirector_IAudioEngine_StopPlaySound(IAudioEngine jself) {
    jself.StopPlaySound();
  }

  public static void SwigDirector_IAudioEngine_SetLoudspeakerStatus(IAudioEngine jself, boolean jarg2) {
    jself.SetLoudspeakerStatus(jarg2);
  }

  /**
   * The native method returns nothing, so the status can only come back through the wrapped bool
   * pointer. The pointer is wrapped even when it is zero.
   */
  public static void SwigDirector_IAudioEngine_GetLoudspeakerStatus(IAudioEngine jself, long jarg2) {
    jself.GetLoudspeakerStatus(new SWIGTYPE_p_bool(jarg2, false));
  }

  public static short SwigDirector_IAudioEngine_GetMicVolume(IAudioEngine jself) {
    return jself.GetMicVolume();
  }

  public static void SwigDirector_IAudioEngine_Destroy(IAudioEngine jself) {
    jself.Destroy();
  }

  public static boolean SwigDirector_IAudioEngine_SetIDspMediaProcess(IAudioEngine jself, long jarg2) {
    // Set and Remove both map a zero address to null. The implementation sees only an untyped
    // pointer wrapper.
    return jself.SetIDspMediaProcess((jarg2 == 0) ? null : new SWIGTYPE_p_void(jarg2, false));
  }

  public static void SwigDirector_IAudioEngine_RemoveIDspMediaProcess(IAudioEngine jself, long jarg2) {
    jself.RemoveIDspMediaProcess((jarg2 == 0) ? null : new SWIGTYPE_p_void(jarg2, false));
  }

  public static void SwigDirector_IAudioEngine_SetAudioDataCallback(IAudioEngine jself, long jarg2) {
    jself.SetAudioDataCallback((jarg2 == 0) ? null : new SWIGTYPE_p_IAudioFrameCallback(jarg2, false));
  }

  public static int SwigDirector_IAudioEngine_StartPCMAsMicrophone__SWIG_0(IAudioEngine jself, long jarg2, int jarg3) {
    return jself.StartPCMAsMicrophone((jarg2 == 0) ? null : new SWIGTYPE_p_void(jarg2, false), jarg3);
  }

  public static int SwigDirector_IAudioEngine_StartPCMAsMicrophone__SWIG_1(IAudioEngine jself, long jarg2) {
    return jself.StartPCMAsMicrophone((jarg2 == 0) ? null : new SWIGTYPE_p_void(jarg2, false));
  }

  public static void SwigDirector_IAudioEngine_StopPCMAsMicrophone(IAudioEngine jself) {
    jself.StopPCMAsMicrophone();
  }

  public static boolean SwigDirector_IAudioEngine_IsStartPCMAsMicrophone(IAudioEngine jself) {
    return jself.IsStartPCMAsMicrophone();
  }

  public static int SwigDirector_IAudioEngine_StartShareSysAudio(IAudioEngine jself, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6) {
    // Unlike StartShare, a zero AudioParam address arrives as null here. The three callback
    // wrappers are always non-null, even for address 0.
    return jself.StartShareSysAudio(jarg2, (jarg3 == 0) ? null : new AudioParam(jarg3, false), new SWIGTYPE_p_std__functionT_void_funsigned_char_const_p_unsigned_intF_t(jarg4, false), new SWIGTYPE_p_std__functionT_void_fbool_unsigned_intF_t(jarg5, false), new SWIGTYPE_p_std__functionT_unsigned_int_fvoid_const_pF_t(jarg6, false));
  }

  public static boolean SwigDirector_IAudioEngine_StopShareSysAudio(IAudioEngine jself, long jarg2) {
    return jself.StopShareSysAudio(jarg2);
  }

  public static void SwigDirector_IAudioEngine_IncomingPhoneCallStatusChanged(IAudioEngine jself, boolean jarg2) {
    jself.IncomingPhoneCallStatusChanged(jarg2);
  }

  public static boolean SwigDirector_IAudioEngine_CheckAudioDeviceUsable(IAudioEngine jself) {
    return jself.CheckAudioDeviceUsable();
  }

  public static void SwigDirector_IAudioEngine_SetDeviceChangeNotify(IAudioEngine jself, long jarg2) {
    // The callback is wrapped with no zero check, so the implementation always gets a non-null
    // wrapper.
    jself.SetDeviceChangeNotify(new SWIGTYPE_p_std__functionT_void_fF_t(jarg2, false));
  }

  public static String SwigDirector_IAudioEngine_GetCurrentInputDevice(IAudioEngine jself) {
    return jself.GetCurrentInputDevice();
  }

  public static String SwigDirector_IAudioEngine_GetCurrentOutputDevice(IAudioEngine jself) {
    return jself.GetCurrentOutputDevice();
  }

  /**
   * Both values come back through the wrapped int pointers. Neither is checked for zero.
   */
  public static void SwigDirector_IAudioEngine_GetAudioVolumeDB(IAudioEngine jself, long jarg2, long jarg3) {
    jself.GetAudioVolumeDB(new SWIGTYPE_p_int(jarg2, false), new SWIGTYPE_p_int(jarg3, false));
  }

  public static int SwigDirector_IAudioEngine_GetAudioCatonTime(IAudioEngine jself, long jarg2, long jarg3) {
    // The first argument is passed as a plain value. The second is a wrapped int pointer that
    // carries a result back.
    return jself.GetAudioCatonTime(jarg2, new SWIGTYPE_p_int(jarg3, false));
  }

  public static boolean SwigDirector_IAudioEngine_StartAudioMixing(IAudioEngine jself, String jarg2, long jarg3) {
    return jself.StartAudioMixing(jarg2, (jarg3 == 0) ? null : new SWIGTYPE_p_void(jarg3, false));
  }

  public static boolean SwigDirector_IAudioEngine_StopAudioMixing(IAudioEngine jself) {
    return jself.StopAudioMixing();
  }

  public static boolean SwigDirector_IAudioEngine_PauseAudioMixing(IAudioEngine jself) {
    return jself.PauseAudioMixing();
  }

  public static boolean SwigDirector_IAudioEngine_ResumeAudioMixing(IAudioEngine jself) {
    return jself.ResumeAudioMixing();
  }

  public static boolean SwigDirector_IAudioEngine_AdjustAudioMixingVolume(IAudioEngine jself, int jarg2) {
    return jself.AdjustAudioMixingVolume(jarg2);
  }

  public static int SwigDirector_IAudioEngine_GetAudioMixingDuration(IAudioEngine jself) {
    return jself.GetAudioMixingDuration();
  }

  public static int SwigDirector_IAudioEngine_GetAudioMixingCurrentPosition(IAudioEngine jself) {
    return jself.GetAudioMixingCurrentPosition();
  }

  public static boolean SwigDirector_IAudioEngine_SetAudioMixingPosition(IAudioEngine jself, int jarg2) {
    return jself.SetAudioMixingPosition(jarg2);
  }

  public static long SwigDirector_IAudioEngine_GetResampleAndMixer(IAudioEngine jself) {
    // The untyped pointer returned here goes back to native code as an address. A null return
    // becomes 0.
    return SWIGTYPE_p_void.getCPtr(jself.GetResampleAndMixer());
  }

  public static void SwigDirector_IAudioEngine_ReleaseResampleAndMixer(IAudioEngine jself, long jarg2) {
    jself.ReleaseResampleAndMixer((jarg2 == 0) ? null : new SWIGTYPE_p_void(jarg2, false));
  }

  public static void SwigDirector_IAudioEngine_GetRecordAudioParam(IAudioEngine jself, long jarg2, long jarg3) {
    // Both unsigned ints come back through the wrapped pointers.
    jself.GetRecordAudioParam(new SWIGTYPE_p_unsigned_int(jarg2, false), new SWIGTYPE_p_unsigned_int(jarg3, false));
  }

  public static void SwigDirector_IAudioEngine_SetLogFile(IAudioEngine jself, String jarg2) {
    jself.SetLogFile(jarg2);
  }

  public static int SwigDirector_IAudioEngine_GetLoopbackDeviceNum(IAudioEngine jself, long jarg2) {
    // The count comes back through the wrapped int pointer, apart from the int that is returned.
    return jself.GetLoopbackDeviceNum(new SWIGTYPE_p_int(jarg2, false));
  }

  public static int SwigDirector_IAudioEngine_LoopbackDeviceName(IAudioEngine jself, int jarg2, long jarg3, long jarg5) {
    // The argument names follow native parameter slots, so the gap after jarg3 is not a lost
    // parameter. Only the order and types matter to JNI. Both strings come back through the
    // wrapped pointers.
    return jself.LoopbackDeviceName(jarg2, new SWIGTYPE_p_std__string(jarg3, false), new SWIGTYPE_p_std__string(jarg5, false));
  }

  public static int SwigDirector_IAudioEngine_SetLoopbackDevice(IAudioEngine jself, int jarg2) {
    return jself.SetLoopbackDevice(jarg2);
  }

  public static int SwigDirector_IAudioEngine_StartLoopback(IAudioEngine jself) {
    return jself.StartLoopback();
  }

  public static int SwigDirector_IAudioEngine_StopLoopback(IAudioEngine jself) {
    return jself.StopLoopback();
  }

  public static int SwigDirector_IAudioEngine_SetPlayoutMode(IAudioEngine jself, int jarg2) {
    return jself.SetPlayoutMode(jarg2);
  }

  public static boolean SwigDirector_IAudioEngine_SetPlayoutVolume(IAudioEngine jself, long jarg2) {
    return jself.SetPlayoutVolume(jarg2);
  }

  public static boolean SwigDirector_IAudioEngine_GetPlayoutVolume(IAudioEngine jself, long jarg2) {
    // The volume comes back through the pointer. The boolean that is returned is separate from the
    // value.
    return jself.GetPlayoutVolume(new SWIGTYPE_p_unsigned_int(jarg2, false));
  }

  public static void SwigDirector_IAudioEngine_SetIsDesktopSharing(IAudioEngine jself, boolean jarg2) {
    jself.SetIsDesktopSharing(jarg2);
  }

  public static void SwigDirector_IAudioEngine_OnMediaAudioProgressChanged(IAudioEngine jself, long jarg2, long jarg3, String jarg4) {
    jself.OnMediaAudioProgressChanged(jarg2, jarg3, jarg4);
  }

  public static int SwigDirector_IAudioEngine_SetAudioMixingPlaybackSpeed(IAudioEngine jself, int jarg2) {
    return jself.SetAudioMixingPlaybackSpeed(jarg2);
  }

  public static void SwigDirector_IChatMgr_SetEvent(IChatMgr jself, long jarg2) {
    // A zero event address arrives as null. The proxy does not own the native event, so keeping it
    // does not keep the native object alive.
    jself.SetEvent((jarg2 == 0) ? null : new IChatMgrEvent(jarg2, false));
  }

  public static boolean SwigDirector_IChatMgr_SendMessage(IChatMgr jself, String jarg2, long jarg3) {
    // The wide-character buffer comes as a raw pointer wrapper, not a Java String. A zero address
    // arrives as null.
    return jself.SendMessage(jarg2, (jarg3 == 0) ? null : new SWIGTYPE_p_wchar_t(jarg3, false));
  }

  public static boolean SwigDirector_IChatMgr_SendCustomMessage(IChatMgr jself, String jarg2, String jarg3) {
    return jself.SendCustomMessage(jarg2, jarg3);
  }

  public static boolean SwigDirector_IChatMgr_SaveMessages(IChatMgr jself, String jarg2, long jarg3) {
    return jself.SaveMessages(jarg2, jarg3);
  }

  public static void SwigDirector_IChatMgrEvent_OnRecvChatMessage(IChatMgrEvent jself, long jarg2) {
    // Received messages are wrapped without ownership, so the proxy is only good while the native
    // message lives.
    jself.OnRecvChatMessage((jarg2 == 0) ? null : new IChatMessage(jarg2, false));
  }

  public static void SwigDirector_IChatMgrEvent_OnRecvChatCustomMsg(IChatMgrEvent jself, long jarg2) {
    jself.OnRecvChatCustomMsg((jarg2 == 0) ? null : new IChatMessage(jarg2, false));
  }

  public static int SwigDirector_IGrabberBuffer_Format(IGrabberBuffer jself) {
      return jself.Format().swigValue();
  }

  public static int SwigDirector_IGrabberBuffer_Width(IGrabberBuffer jself) {
    return jself.Width();
  }

  public static int SwigDirector_IGrabberBuffer_Height(IGrabberBuffer jself) {
    return jself.Height();
  }

  public static long SwigDirector_IGrabberBuffer_GetRect(IGrabberBuffer jself) {
    // Returns the rectangle's native address. getCPtr makes a null rectangle 0.
    return Rect.getCPtr(jself.GetRect());
  }

  public static long SwigDirector_IGrabberBuffer_Data(IGrabberBuffer jself) {
    return SWIGTYPE_p_unsigned_char.getCPtr(jself.Data());
  }

  public static int SwigDirector_IGrabberBuffer_Size(IGrabberBuffer jself) {
    return jself.Size();
  }

  public static void SwigDirector_IGrabberBuffer_DrawCursor(IGrabberBuffer jself) {
    jself.DrawCursor();
  }

  public static long SwigDirector_IGrabberBuffer_CursorShape(IGrabberBuffer jself) {
    return SWIGTYPE_p_void.getCPtr(jself.CursorShape());
  }

  public static int SwigDirector_IGrabberBuffer_CursorPosX(IGrabberBuffer jself) {
    return jself.CursorPosX();
  }

  public static int SwigDirector_IGrabberBuffer_CursorPosY(IGrabberBuffer jself) {
    return jself.CursorPosY();
  }

  public static void SwigDirector_IGrabberBuffer_Release(IGrabberBuffer jself) {
    jself.Release();
  }

  public static int SwigDirector_IGrabberScreen_Grabber(IGrabberScreen jself, long jarg2) {
      // The pointer-to-pointer is how the implementation hands a buffer back to the caller. A zero
      // address arrives as null, so there is nowhere to store a result then. The returned enum
      // must be non-null or swigValue() throws.
      return jself.Grabber((jarg2 == 0) ? null : new SWIGTYPE_p_p_IGrabberBuffer(jarg2, false)).swigValue();
  }

  public static void SwigDirector_IGrabberScreen_Release(IGrabberScreen jself) {
    jself.Release();
  }

  public static void SwigDirector_IGrabberScreen_GetDeviceInfo(IGrabberScreen jself, long jarg2, long jarg4) {
    // The argument numbering skips a slot here as in LoopbackDeviceName. Both wrapped pointers
    // carry results back to the caller.
    jself.GetDeviceInfo(new SWIGTYPE_p_DeviceType(jarg2, false), new SWIGTYPE_p_unsigned_int(jarg4, false));
  }

  public static void SwigDirector_IGrabberScreen_UpdateIPhoneFrame(IGrabberScreen jself, long jarg2) {
    // The device info is wrapped without ownership and with no zero check, so it is never null on
    // the Java side.
    jself.UpdateIPhoneFrame(new DesktopDeviceInfo(jarg2, false));
  }

}
