package com.tang.meetingsdk;

/**
 * Static entry points that native code calls on a Java object overriding one of these interfaces.
 * Each forwards to the matching method on jself and hands the result back. Native code finds these
 * methods through JNI by exact name and type signature. Renaming one, or changing a parameter or
 * return type, breaks that lookup at run time rather than at compile time. Every wrapper built
 * here passes false as its second argument, so the Java object does not own the native memory and
 * must not free it.
 */
public class meetingsdkJNI {

public static boolean SwigDirector_IQSCamera_SetDefault(IQSCamera jself) {
    return jself.SetDefault();
}
public static void SwigDirector_IQSCamera_Destroy(IQSCamera jself) {
    jself.Destroy();
}
public static boolean SwigDirector_IQSCamera_IsMirrorUpDown(IQSCamera jself) {
    return jself.IsMirrorUpDown();
}
public static boolean SwigDirector_IQSCamera_IsMirrorLeftRight(IQSCamera jself) {
    return jself.IsMirrorLeftRight();
}
public static boolean SwigDirector_IQSCamera_GetRotation(IQSCamera jself, long jarg2) {
    // Unlike the pointer arguments below, there is no 0L check here. The wrapper is always
    // created, so the override receives a non-null object even if the address is 0. The override
    // writes its result through this wrapper and reports success in the boolean.
    return jself.GetRotation(new SWIGTYPE_p_int(jarg2, false));
}
public static int SwigDirector_IQSCamera_StartPreview(IQSCamera jself, long jarg2, long jarg3, int jarg4) {
    // A native address of 0 becomes a null render, so overrides must accept null for the first
    // argument. The configuration wrapper is always built, never null.
    return jself.StartPreview(jarg2 == 0L ? null : new IMemeoryRender(jarg2, false), new VideoEngineConf(jarg3, false), jarg4);
}
public static boolean SwigDirector_IQSCamera_StopPreview(IQSCamera jself) {
    return jself.StopPreview();
}
public static boolean SwigDirector_IQSCamera_ChangePreview(IQSCamera jself, String jarg2) {
    return jself.ChangePreview(jarg2);
}
/**
 * The native side has two overloads, and each reaches a different Java overload. An override of
 * only one of them leaves the other with its inherited behaviour.
 */
public static boolean SwigDirector_IQSCamera_MirrorPreviewUpDown__SWIG_0(IQSCamera jself, boolean jarg2, boolean jarg3) {
    return jself.MirrorPreviewUpDown(jarg2, jarg3);
}
/**
 * This is the one-argument overload, forwarded to the one-argument Java method and not routed
 * through the two-argument form.
 */
public static boolean SwigDirector_IQSCamera_MirrorPreviewUpDown__SWIG_1(IQSCamera jself, boolean jarg2) {
    return jself.MirrorPreviewUpDown(jarg2);
}
public static boolean SwigDirector_IQSCamera_MirrorPreviewLeftRight__SWIG_0(IQSCamera jself, boolean jarg2, boolean jarg3) {
    return jself.MirrorPreviewLeftRight(jarg2, jarg3);
}
public static boolean SwigDirector_IQSCamera_MirrorPreviewLeftRight__SWIG_1(IQSCamera jself, boolean jarg2) {
    return jself.MirrorPreviewLeftRight(jarg2);
}
public static boolean SwigDirector_IQSCamera_SetVideoOrientationMode(IQSCamera jself, int jarg2) {
    return jself.SetVideoOrientationMode(jarg2);
}
public static boolean SwigDirector_IQSCamera_Rotation(IQSCamera jself, int jarg2) {
    return jself.Rotation(jarg2);
}
public static int SwigDirector_IQSCamera_EnablePortraitSegmentation(IQSCamera jself, boolean jarg2) {
    return jself.EnablePortraitSegmentation(jarg2);
}
public static void SwigDirector_IQSCamera_SetPortraitCallBack(IQSCamera jself, long jarg2) {
    // The callback arrives as an opaque address. Zero becomes null, and otherwise the wrapper is
    // only a handle with no typed access.
    jself.SetPortraitCallBack(jarg2 == 0L ? null : new SWIGTYPE_p_void(jarg2, false));
}
public static int SwigDirector_IQSCamera_GetEnablePortraitSegmentationState(IQSCamera jself) {
    return jself.GetEnablePortraitSegmentationState();
}
public static int SwigDirector_IQSCamera_SetBackGroundFile(IQSCamera jself, String jarg2, int jarg3) {
    return jself.SetBackGroundFile(jarg2, jarg3);
}
public static int SwigDirector_IQSCamera_SetBackGroundData(IQSCamera jself, long jarg2, int jarg3, int jarg4, int jarg5) {
    // A zero data address becomes null. The three int values are passed through unchanged, so any
    // check that they match the buffer belongs to the override.
    return jself.SetBackGroundData(jarg2 == 0L ? null : new SWIGTYPE_p_unsigned_char(jarg2, false), jarg3, jarg4, jarg5);
}
public static int SwigDirector_IQSCamera_SetBackGroundRotatio(IQSCamera jself, int jarg2) {
    return jself.SetBackGroundRotatio(jarg2);
}
public static int SwigDirector_IQSCamera_EnableSegment(IQSCamera jself) {
    return jself.EnableSegment();
}
public static int SwigDirector_IQSCamera_EnableHumanBodyment(IQSCamera jself, int jarg2, String jarg3) {
    return jself.EnableHumanBodyment(jarg2, jarg3);
}
public static int SwigDirector_IQSCamera_EnableHumanBodymentTradition(IQSCamera jself, int jarg2, long jarg3, String jarg4) {
    return jself.EnableHumanBodymentTradition(jarg2, jarg3, jarg4);
}
public static int SwigDirector_IQSCamera_UpdateColorPickCoordinate(IQSCamera jself, int jarg2, int jarg3) {
    return jself.UpdateColorPickCoordinate(jarg2, jarg3);
}
public static int SwigDirector_IQSCamera_EnableHumanFaceBeauty(IQSCamera jself, int jarg2) {
    return jself.EnableHumanFaceBeauty(jarg2);
}
public static int SwigDirector_IQSCamera_CreatePortraitSegmentation(IQSCamera jself) {
    return jself.CreatePortraitSegmentation();
}
public static int SwigDirector_IQSCamera_DestoryPortraitSegmentation(IQSCamera jself) {
    return jself.DestoryPortraitSegmentation();
}
public static void SwigDirector_IQSDeviceService_AddDeviceEvent(IQSDeviceService jself, int jarg2, long jarg3) {
    // The device type crosses as an int and is turned back into the Java enum. The Java and native
    // enum values must stay in step, or the override sees the wrong type.
    jself.AddDeviceEvent(QSDeviceType.swigToEnum(jarg2), jarg3 == 0L ? null : new IQSDeviceEvent(jarg3, false));
}
public static void SwigDirector_IQSDeviceService_RemoveDeviceEvent(IQSDeviceService jself, int jarg2, long jarg3) {
    jself.RemoveDeviceEvent(QSDeviceType.swigToEnum(jarg2), jarg3 == 0L ? null : new IQSDeviceEvent(jarg3, false));
}
public static long SwigDirector_IQSDeviceService_GetDeviceList(IQSDeviceService jself, int jarg2) {
    // Only the address of the returned vector goes back to native code, which keeps using it after
    // this method returns. The Java object behind it must keep its native memory alive for as long
    // as native code may read it.
    return IQSDeviceVector.getCPtr(jself.GetDeviceList(QSDeviceType.swigToEnum(jarg2)));
}
public static long SwigDirector_IQSDeviceService_GetDevice(IQSDeviceService jself, int jarg2, String jarg3) {
    // As with the device list, native code receives only the address of the returned device.
    return IQSDevice.getCPtr(jself.GetDevice(QSDeviceType.swigToEnum(jarg2), jarg3));
}
public static boolean SwigDirector_IQSDeviceService_ResetDefaultDevice(IQSDeviceService jself, int jarg2) {
    return jself.ResetDefaultDevice(QSDeviceType.swigToEnum(jarg2));
}
public static void SwigDirector_IQSMicrophoneEvent_OnDeviceAdded(IQSMicrophoneEvent jself, int jarg2, String jarg3) {
    jself.OnDeviceAdded(QSDeviceType.swigToEnum(jarg2), jarg3);
}
public static void SwigDirector_IQSMicrophoneEvent_OnDeviceRemoved(IQSMicrophoneEvent jself, int jarg2, String jarg3) {
    jself.OnDeviceRemoved(QSDeviceType.swigToEnum(jarg2), jarg3);
}
public static void SwigDirector_IQSMicrophoneEvent_OnMicrophoneVolumeReport(IQSMicrophoneEvent jself, long jarg2) {
    jself.OnMicrophoneVolumeReport(jarg2);
}
public static void SwigDirector_IQSMicrophoneEvent_OnMicrophoneRealtimeVolumeReport(IQSMicrophoneEvent jself, long jarg2) {
    jself.OnMicrophoneRealtimeVolumeReport(jarg2);
}
public static void SwigDirector_IQSMicrophoneEvent_OnSysCurrentMicrophoneChanged(IQSMicrophoneEvent jself, String jarg2, String jarg3) {
    jself.OnSysCurrentMicrophoneChanged(jarg2, jarg3);
}
public static int SwigDirector_IQSMicrophone_GetDeviceType(IQSMicrophone jself) {
    // The enum is turned into its int value here. An override returning null throws
    // NullPointerException inside this native callback.
    return jself.GetDeviceType().swigValue();
}
public static String SwigDirector_IQSMicrophone_GetDeviceId(IQSMicrophone jself) {
    return jself.GetDeviceId();
}
public static String SwigDirector_IQSMicrophone_GetName(IQSMicrophone jself) {
    return jself.GetName();
}
public static boolean SwigDirector_IQSMicrophone_IsDefault(IQSMicrophone jself) {
    return jself.IsDefault();
}
public static boolean SwigDirector_IQSMicrophone_IsAvailable(IQSMicrophone jself) {
    return jself.IsAvailable();
}
public static boolean SwigDirector_IQSMicrophone_SetDefault(IQSMicrophone jself) {
    return jself.SetDefault();
}
public static void SwigDirector_IQSMicrophone_Destroy(IQSMicrophone jself) {
    jself.Destroy();
}
public static long SwigDirector_IQSMicrophone_GetVolume(IQSMicrophone jself) {
    return jself.GetVolume();
}
public static boolean SwigDirector_IQSMicrophone_SetVolume(IQSMicrophone jself, long jarg2) {
    return jself.SetVolume(jarg2);
}
public static String SwigDirector_IQSMicrophone_GetTopologyId(IQSMicrophone jself) {
    return jself.GetTopologyId();
}
public static boolean SwigDirector_IQSMicrophone_StartRealtimeVolumeReport__SWIG_0(IQSMicrophone jself, boolean jarg2) {
    return jself.StartRealtimeVolumeReport(jarg2);
}
public static boolean SwigDirector_IQSMicrophone_StartRealtimeVolumeReport__SWIG_1(IQSMicrophone jself) {
    return jself.StartRealtimeVolumeReport();
}
public static boolean SwigDirector_IQSMicrophone_StopRealtimeVolumeReport(IQSMicrophone jself) {
    return jself.StopRealtimeVolumeReport();
}
public static boolean SwigDirector_IQSMicrophone_IsAGCEnable(IQSMicrophone jself) {
    return jself.IsAGCEnable();
}
public static boolean SwigDirector_IQSMicrophone_EnableAGC(IQSMicrophone jself, boolean jarg2) {
    return jself.EnableAGC(jarg2);
}
public static boolean SwigDirector_IQSMicrophone_IsStereoMix(IQSMicrophone jself) {
    return jself.IsStereoMix();
}
public static void SwigDirector_IQSMicrophone_SetMicrophoneMute(IQSMicrophone jself, boolean jarg2) {
    jself.SetMicrophoneMute(jarg2);
}
public static boolean SwigDirector_IQSMicrophone_IsMicrophoneMute(IQSMicrophone jself) {
    return jself.IsMicrophoneMute();
}
public static String SwigDirector_IQSMicrophone_GetSysCurrentDevice(IQSMicrophone jself) {
    return jself.GetSysCurrentDevice();
}
public static String SwigDirector_IQSConfig_GetAppDataPath(IQSConfig jself) {
    return jself.GetAppDataPath();
}
public static String SwigDirector_IQSConfig_GetConfigFilePath(IQSConfig jself) {
    return jself.GetConfigFilePath();
}
public static String SwigDirector_IQSConfig_GetLogPath(IQSConfig jself) {
    return jself.GetLogPath();
}
public static int SwigDirector_IQSConfig_GetAppPlatformType(IQSConfig jself) {
    // The same null rule as the device type applies: a null platform type throws here.
    return jself.GetAppPlatformType().swigValue();
}
public static void SwigDirector_IQSSpeakerEvent_OnDeviceAdded(IQSSpeakerEvent jself, int jarg2, String jarg3) {
    jself.OnDeviceAdded(QSDeviceType.swigToEnum(jarg2), jarg3);
}
public static void SwigDirector_IQSSpeakerEvent_OnDeviceRemoved(IQSSpeakerEvent jself, int jarg2, String jarg3) {
    jself.OnDeviceRemoved(QSDeviceType.swigToEnum(jarg2), jarg3);
}
public static void SwigDirector_IQSSpeakerEvent_OnSpeakerVolumeReport(IQSSpeakerEvent jself, long jarg2) {
    jself.OnSpeakerVolumeReport(jarg2);
}
public static void SwigDirector_IQSSpeakerEvent_OnSpeakerRealtimeVolumeReport(IQSSpeakerEvent jself, long jarg2) {
    jself.OnSpeakerRealtimeVolumeReport(jarg2);
}
public static void SwigDirector_IQSSpeakerEvent_OnSysCurrentSpeakerChanged(IQSSpeakerEvent jself, String jarg2, String jarg3) {
    jself.OnSysCurrentSpeakerChanged(jarg2, jarg3);
}
public static int SwigDirector_IQSSpeaker_GetDeviceType(IQSSpeaker jself) {
    return jself.GetDeviceType().swigValue();
}
public static String SwigDirector_IQSSpeaker_GetDeviceId(IQSSpeaker jself) {
    return jself.GetDeviceId();
}
public static String SwigDirector_IQSSpeaker_GetName(IQSSpeaker jself) {
    return jself.GetName();
}
public static boolean SwigDirector_IQSSpeaker_IsDefault(IQSSpeaker jself) {
    return jself.IsDefault();
}
public static boolean SwigDirector_IQSSpeaker_IsAvailable(IQSSpeaker jself) {
    return jself.IsAvailable();
}
public static boolean SwigDirector_IQSSpeaker_SetDefault(IQSSpeaker jself) {
    return jself.SetDefault();
}
public static void SwigDirector_IQSSpeaker_Destroy(IQSSpeaker jself) {
    jself.Destroy();
}
public static long SwigDirector_IQSSpeaker_GetVolume(IQSSpeaker jself) {
    return jself.GetVolume();
}
public static boolean SwigDirector_IQSSpeaker_SetVolume(IQSSpeaker jself, long jarg2) {
    return jself.SetVolume(jarg2);
}
public static void SwigDirector_IQSSpeaker_SetSpeakerMute(IQSSpeaker jself, boolean jarg2) {
    jself.SetSpeakerMute(jarg2);
}
public static boolean SwigDirector_IQSSpeaker_IsSpeakerMute(IQSSpeaker jself) {
    return jself.IsSpeakerMute();
}
public static boolean SwigDirector_IQSSpeaker_SetSelfAppMute(IQSSpeaker jself, boolean jarg2) {
    return jself.SetSelfAppMute(jarg2);
}
public static boolean SwigDirector_IQSSpeaker_GetSelfAppMute(IQSSpeaker jself) {
    return jself.GetSelfAppMute();
}
public static String SwigDirector_IQSSpeaker_GetTopologyId(IQSSpeaker jself) {
    return jself.GetTopologyId();
}
public static boolean SwigDirector_IQSSpeaker_StartRealtimeVolumeReport(IQSSpeaker jself) {
    return jself.StartRealtimeVolumeReport();
}
public static boolean SwigDirector_IQSSpeaker_StopRealtimeVolumeReport(IQSSpeaker jself) {
    return jself.StopRealtimeVolumeReport();
}
public static boolean SwigDirector_IQSSpeaker_StartPlaySoundVolumeReport(IQSSpeaker jself) {
    return jself.StartPlaySoundVolumeReport();
}
public static boolean SwigDirector_IQSSpeaker_StopPlaySoundVolumeReport(IQSSpeaker jself) {
    return jself.StopPlaySoundVolumeReport();
}
public static boolean SwigDirector_IQSSpeaker_StartPlaySound(IQSSpeaker jself, String jarg2, boolean jarg3) {
    return jself.StartPlaySound(jarg2, jarg3);
}
public static boolean SwigDirector_IQSSpeaker_StopPlaySound(IQSSpeaker jself) {
    return jself.StopPlaySound();
}
public static boolean SwigDirector_IQSSpeaker_SetLoudspeakerStatus(IQSSpeaker jself, boolean jarg2) {
    return jself.SetLoudspeakerStatus(jarg2);
}
public static boolean SwigDirector_IQSSpeaker_GetLoudspeakerStatus(IQSSpeaker jself, long jarg2) {
    // The status is written through the wrapper, not returned. The boolean result reports whether
    // that succeeded. The wrapper is always non-null.
    return jself.GetLoudspeakerStatus(new SWIGTYPE_p_bool(jarg2, false));
}
public static String SwigDirector_IQSSpeaker_GetSysCurrentDevice(IQSSpeaker jself) {
    return jself.GetSysCurrentDevice();
}
public static void SwigDirector_IQSStreamService_AddStreamEvent(IQSStreamService jself, int jarg2, long jarg3) {
    jself.AddStreamEvent(QSStreamType.swigToEnum(jarg2), jarg3 == 0L ? null : new IQSStreamEvent(jarg3, false));
}
public static void SwigDirector_IQSStreamService_RemoveStreamEvent(IQSStreamService jself, int jarg2, long jarg3) {
    jself.RemoveStreamEvent(QSStreamType.swigToEnum(jarg2), jarg3 == 0L ? null : new IQSStreamEvent(jarg3, false));
}
public static long SwigDirector_IQSStreamService_LoadStreamList(IQSStreamService jself) {
    return IQSStreamVector.getCPtr(jself.LoadStreamList());
}
public static boolean SwigDirector_IQSStreamService_AssignVideoToHardware(IQSStreamService jself, long jarg2, long jarg3) {
    return jself.AssignVideoToHardware(jarg2, jarg3);
}
public static boolean SwigDirector_IQSStreamService_QueryVideoAssignedToHardware(IQSStreamService jself) {
    return jself.QueryVideoAssignedToHardware();
}
public static boolean SwigDirector_IQSStreamService_StartCarousel(IQSStreamService jself) {
    return jself.StartCarousel();
}
public static boolean SwigDirector_IQSStreamService_StopCarousel(IQSStreamService jself) {
    return jself.StopCarousel();
}
public static boolean SwigDirector_IQSStreamService_QueryCarouselStatus(IQSStreamService jself) {
    return jself.QueryCarouselStatus();
}
public static long SwigDirector_IQSStreamService_GetStream(IQSStreamService jself, int jarg2, long jarg3) {
    // The stream's address goes back to native code, so the same lifetime rule as the device list
    // applies.
    return IQSStream.getCPtr(jself.GetStream(QSStreamType.swigToEnum(jarg2), jarg3));
}
public static long SwigDirector_IQSStreamService_CheckShare(IQSStreamService jself, long jarg2) {
    // The out-value is written through the wrapper, and the long result is passed back unchanged.
    return jself.CheckShare(new SWIGTYPE_p_unsigned_int(jarg2, false));
}
public static boolean SwigDirector_IQSStreamService_StartIphonePreview(IQSStreamService jself, String jarg2, long jarg3) {
    return jself.StartIphonePreview(jarg2, jarg3 == 0L ? null : new IMemeoryRender(jarg3, false));
}
public static boolean SwigDirector_IQSStreamService_StopIphonePreview(IQSStreamService jself, String jarg2) {
    return jself.StopIphonePreview(jarg2);
}
public static void SwigDirector_IQSUserServiceEvent_OnUsersAdded(IQSUserServiceEvent jself, long jarg2, long jarg3) {
    // A zero address becomes null, while the following long is forwarded as is. An override must
    // handle null even when that value is non-zero.
    jself.OnUsersAdded(jarg2 == 0L ? null : new SWIGTYPE_p_unsigned_int(jarg2, false), jarg3);
}
public static void SwigDirector_IQSUserServiceEvent_OnUsersRemoved(IQSUserServiceEvent jself, long jarg2, long jarg3) {
    jself.OnUsersRemoved(jarg2 == 0L ? null : new SWIGTYPE_p_unsigned_int(jarg2, false), jarg3);
}
public static void SwigDirector_IQSUserServiceEvent_OnUserPropertiesChanged(IQSUserServiceEvent jself, long jarg2, long jarg3) {
    // Here the pointer is the second argument. A zero address again becomes null.
    jself.OnUserPropertiesChanged(jarg2, jarg3 == 0L ? null : new IUserPropertiesEvent(jarg3, false));
}
public static void SwigDirector_IQSUserServiceEvent_OnRoleLost(IQSUserServiceEvent jself, long jarg2, long jarg3, long jarg4) {
    // Only the second value may become null; the first and last are passed unchanged.
    jself.OnRoleLost(jarg2, jarg3 == 0L ? null : new SWIGTYPE_p_unsigned_int(jarg3, false), jarg4);
}
public static void SwigDirector_IQSUserServiceEvent_OnSwitchRoleFailed(IQSUserServiceEvent jself, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6) {
    // Only the fourth value is an address. The other four are plain values and are never
    // converted.
    jself.OnSwitchRoleFailed(jarg2, jarg3, jarg4, jarg5 == 0L ? null : new SWIGTYPE_p_unsigned_int(jarg5, false), jarg6);
}
public static void SwigDirector_IQSUserServiceEvent_OnRecoverRoleFailed(IQSUserServiceEvent jself, long jarg2, long jarg3, long jarg4, long jarg5) {
    jself.OnRecoverRoleFailed(jarg2, jarg3, jarg4 == 0L ? null : new SWIGTYPE_p_unsigned_int(jarg4, false), jarg5);
}
public static void SwigDirector_IQSUserService_SetEvent(IQSUserService jself, long jarg2) {
    // Passing null is how a zero event address reaches the override. It should be treated as
    // clearing the event, not as an error.
    jself.SetEvent(jarg2 == 0L ? null : new IQSUserServiceEvent(jarg2, false));
}
public static long SwigDirector_IQSUserService_Count(IQSUserService jself) {
    return jself.Count();
}
public static long SwigDirector_IQSUserService_OnlineUserCount(IQSUserService jself) {
    return jself.OnlineUserCount();
}
public static void SwigDirector_IQSUserService_GetOnlineUsers(IQSUserService jself, long jarg2) {
    // The vector wrapper is always non-null and refers to native storage. The override fills it in
    // place rather than returning a list.
    jself.GetOnlineUsers(new SWIGTYPE_p_std__vectorT_IUser_p_t(jarg2, false));
}
public static long SwigDirector_IQSUserService_PhoneUserCount(IQSUserService jself) {
    return jself.PhoneUserCount();
}
public static long SwigDirector_IQSUserService_GetAt(IQSUserService jself, long jarg2) {
    // The address of the user found for this index is returned to native code, with the same
    // lifetime rule as the device list.
    return IUser.getCPtr(jself.GetAt(jarg2));
}
public static long SwigDirector_IQSUserService_Self(IQSUserService jself) {
    return IUser.getCPtr(jself.Self());
}
public static long SwigDirector_IQSUserService_Find(IQSUserService jself, long jarg2) {
    return IUser.getCPtr(jself.Find(jarg2));
}
public static boolean SwigDirector_IQSUserService_SetPowers(IQSUserService jself, long jarg2, long jarg3, long jarg4) {
    // The second value may become null. The first and last are forwarded unchanged.
    return jself.SetPowers(jarg2, jarg3 == 0L ? null : new SWIGTYPE_p_unsigned_int(jarg3, false), jarg4);
}
public static boolean SwigDirector_IQSUserService_AddPowers(IQSUserService jself, long jarg2, long jarg3, long jarg4) {
    // The vector wrapper is always built, but the following address may become null. The two
    // arguments therefore follow different null rules.
    return jself.AddPowers(new SWIGTYPE_p_std__vectorT_unsigned_int_t(jarg2, false),
            jarg3 == 0L ? null : new SWIGTYPE_p_unsigned_int(jarg3, false), jarg4);
}
public static boolean SwigDirector_IQSUserService_RemovePowers(IQSUserService jself, long jarg2, long jarg3, long jarg4) {
    // The same null rules as AddPowers apply.
    return jself.RemovePowers(new SWIGTYPE_p_std__vectorT_unsigned_int_t(jarg2, false),
            jarg3 == 0L ? null : new SWIGTYPE_p_unsigned_int(jarg3, false), jarg4);
}
public static boolean SwigDirector_IQSUserService_SwitchUserPower(IQSUserService jself, long jarg2, long jarg3, long jarg4) {
    return jself.SwitchUserPower(jarg2, jarg3, jarg4);
}
public static boolean SwigDirector_IQSUserService_RecoverUserPower(IQSUserService jself, long jarg2, long jarg3) {
    return jself.RecoverUserPower(jarg2, jarg3);
}
public static boolean SwigDirector_IQSUserService_Kickout(IQSUserService jself, long jarg2) {
    return jself.Kickout(jarg2);
}
public static boolean SwigDirector_IQSUserService_UpdateUserRawData(IQSUserService jself, long jarg2, String jarg3) {
    return jself.UpdateUserRawData(jarg2, jarg3);
}


}
