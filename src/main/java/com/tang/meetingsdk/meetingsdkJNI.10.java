package com.tang.meetingsdk;

/**
 * Static native entry points for the com.tang.meetingsdk wrapper classes. Each name is
 * "<NativeType>_<Method>", and the JNI symbol is resolved from the full name plus this package.
 * Renaming a method, reordering parameters or moving this class breaks binding at the first call
 * with UnsatisfiedLinkError. The native library must be loaded before any of these methods are
 * called.
 */
public class meetingsdkJNI {
  /**
   * Nearly every entry here takes a raw native address followed by the Java wrapper that owns it,
   * as in jarg1 with jarg1_. The wrapper is passed so it stays reachable for the whole call.
   * Without it, the collector could finalize the wrapper and free the native object while the call
   * is still running. Keep each pair together and in order when changing a signature.
   */
  public final static native int IQSCamera_StartPreview(long jarg1, IQSCamera jarg1_, long jarg2, IMemeoryRender jarg2_, long jarg3, VideoEngineConf jarg3_, int jarg4);
  public final static native boolean IQSCamera_StopPreview(long jarg1, IQSCamera jarg1_);
  public final static native void IQSCamera_SetPortraitCallBack(long jarg1, IQSCamera jarg1_, long jarg2);
  public final static native int IQSCamera_SetBackGroundRotatio(long jarg1, IQSCamera jarg1_, int jarg2);
  public final static native boolean IQSCamera_SetVideoOrientationMode(long jarg1, IQSCamera jarg1_, int jarg2);
  public final static native int IQSCamera_UpdateColorPickCoordinate(long jarg1, IQSCamera jarg1_, int jarg2, int jarg3);
  /**
   * Flips who frees the native director object. take_or_release true makes Java the owner. false
   * hands it to native code, and Java then must not delete it. The other change_ownership entries
   * follow the same rule.
   */
  public final static native void IQSCamera_change_ownership(IQSCamera obj, long cptr, boolean take_or_release);
  /**
   * This links a Java object to its native director so that native virtual calls reach Java
   * overrides. If swig_mem_own is true, the Java side owns the native object. If weak_global is
   * true, native code holds only a weak JNI reference, so the Java object can still be collected
   * while native code keeps the address. The other director_connect entries below follow the same
   * rule.
   */
  public final static native void IQSCamera_director_connect(IQSCamera obj, long cptr, boolean swig_mem_own, boolean weak_global);

  /**
   * IQSCommentController has director hooks but no SWIGUpcast entry here, so its wrapper works on
   * the passed address directly and does not convert it to a base type.
   */
  public final static native boolean IQSCommentController_CloseComment(long jarg1, IQSCommentController jarg1_);
  public final static native long IQSCommentController_GetHostStreamId(long jarg1, IQSCommentController jarg1_);
  public final static native int IQSCommentController_GetHostStreamType(long jarg1, IQSCommentController jarg1_);
  public final static native boolean IQSCommentController_OpenComment(long jarg1, IQSCommentController jarg1_, long jarg2, IMemeoryRender jarg2_);
  public final static native boolean IQSCommentController_SetCommentPenColor(long jarg1, IQSCommentController jarg1_, long jarg2);
  public final static native boolean IQSCommentController_SetCommentPenWidth(long jarg1, IQSCommentController jarg1_, long jarg2);
  public final static native boolean IQSCommentController_SetCommentToolType(long jarg1, IQSCommentController jarg1_, int jarg2);
  public final static native boolean IQSCommentController_ShowComment(long jarg1, IQSCommentController jarg1_);
  public final static native boolean IQSCommentController_UpdateCommentBackground(long jarg1, IQSCommentController jarg1_);
  public final static native void IQSCommentController_change_ownership(IQSCommentController obj, long cptr, boolean take_or_release);
  public final static native void IQSCommentController_director_connect(IQSCommentController obj, long cptr, boolean swig_mem_own, boolean weak_global);

  /**
   * Event entries with a trailing typed argument, such as IAddGraphicsData here, pass that object
   * as an address plus its wrapper. Entries with plain longs carry no wrapper to keep alive for
   * those values.
   */
  public final static native void IQSCommentEvent_OnAddFigure(long jarg1, IQSCommentEvent jarg1_, long jarg2, long jarg3, IAddGraphicsData jarg3_);
  public final static native void IQSCommentEvent_OnCanRedoChanged(long jarg1, IQSCommentEvent jarg1_, long jarg2, boolean jarg3);
  public final static native void IQSCommentEvent_OnCanUndoChanged(long jarg1, IQSCommentEvent jarg1_, long jarg2, boolean jarg3);
  public final static native void IQSCommentEvent_OnClear(long jarg1, IQSCommentEvent jarg1_, long jarg2, long jarg3);
  public final static native void IQSCommentEvent_OnDelFigure(long jarg1, IQSCommentEvent jarg1_, long jarg2, long jarg3, IRemoveGraphicsData jarg3_);
  public final static native void IQSCommentEvent_OnDeleteLaserPointer(long jarg1, IQSCommentEvent jarg1_, long jarg2, long jarg3);
  public final static native void IQSCommentEvent_OnPageAdd(long jarg1, IQSCommentEvent jarg1_, long jarg2, long jarg3, long jarg4, int jarg5, int jarg6, int jarg7);
  public final static native void IQSCommentEvent_OnPageRemove(long jarg1, IQSCommentEvent jarg1_, long jarg2, long jarg3, long jarg4, int jarg5);
  public final static native void IQSCommentEvent_OnResize(long jarg1, IQSCommentEvent jarg1_, long jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void IQSCommentEvent_OnTurnToPage(long jarg1, IQSCommentEvent jarg1_, long jarg2, long jarg3, long jarg4, int jarg5);
  public final static native void IQSCommentEvent_OnUpdateLaserPointer(long jarg1, IQSCommentEvent jarg1_, long jarg2, long jarg3, int jarg4, int jarg5);
  /**
   * Turns the address of this native type into the address of its native base type. The Java
   * wrapper must use the returned value, not the original long, because the two can differ under
   * native multiple inheritance. The other SWIGUpcast entries follow the same rule.
   */
  public final static native long IQSCommentEvent_SWIGUpcast(long jarg1);

  public final static native String IQSConfig_GetAppDataPath(long jarg1, IQSConfig jarg1_);
  public final static native int IQSConfig_GetAppPlatformType(long jarg1, IQSConfig jarg1_);
  public final static native String IQSConfig_GetConfigFilePath(long jarg1, IQSConfig jarg1_);
  public final static native String IQSConfig_GetLogPath(long jarg1, IQSConfig jarg1_);
  public final static native void IQSConfig_change_ownership(IQSConfig obj, long cptr, boolean take_or_release);
  public final static native void IQSConfig_director_connect(IQSConfig obj, long cptr, boolean swig_mem_own, boolean weak_global);

  public final static native void IQSDesktopStreamEvent_OnDesktopCommentClosed(long jarg1, IQSDesktopStreamEvent jarg1_, long jarg2);
  public final static native void IQSDesktopStreamEvent_OnDesktopCommentOpened(long jarg1, IQSDesktopStreamEvent jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native void IQSDesktopStreamEvent_OnDesktopDeviceStatus(long jarg1, IQSDesktopStreamEvent jarg1_, long jarg2, int jarg3);
  public final static native void IQSDesktopStreamEvent_OnDesktopShareRect(long jarg1, IQSDesktopStreamEvent jarg1_, long jarg2, long jarg3, Rect jarg3_);
  public final static native void IQSDesktopStreamEvent_OnDesktopShareStarted(long jarg1, IQSDesktopStreamEvent jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native void IQSDesktopStreamEvent_OnDesktopShareStopped(long jarg1, IQSDesktopStreamEvent jarg1_, long jarg2);
  public final static native void IQSDesktopStreamEvent_OnDesktopViewSize(long jarg1, IQSDesktopStreamEvent jarg1_, long jarg2, long jarg3, Size jarg3_);
  public final static native long IQSDesktopStreamEvent_SWIGUpcast(long jarg1);
  public final static native void IQSDesktopStreamEvent_change_ownership(IQSDesktopStreamEvent obj, long cptr, boolean take_or_release);
  public final static native void IQSDesktopStreamEvent_director_connect(IQSDesktopStreamEvent obj, long cptr, boolean swig_mem_own, boolean weak_global);

  public final static native boolean IQSDesktopStream_CloseComment(long jarg1, IQSDesktopStream jarg1_);
  public final static native void IQSDesktopStream_CloseViewThumbnail(long jarg1, IQSDesktopStream jarg1_);
  /**
   * Both Swig-Explicit entries bind to the same native method as CloseViewThumbnail and
   * ShowUpdateThumbnail, but they run the native base implementation directly and skip the
   * director. Keep them separate: a Java subclass that overrides these methods and calls super
   * would otherwise be routed back into its own override and recurse.
   */
  public final static native void IQSDesktopStream_CloseViewThumbnailSwigExplicitIQSDesktopStream(long jarg1, IQSDesktopStream jarg1_);
  public final static native boolean IQSDesktopStream_EnableWatermark(long jarg1, IQSDesktopStream jarg1_, boolean jarg2);
  public final static native long IQSDesktopStream_GetComment(long jarg1, IQSDesktopStream jarg1_);
  public final static native long IQSDesktopStream_GetHeight(long jarg1, IQSDesktopStream jarg1_);
  public final static native boolean IQSDesktopStream_GetRelationWindowInfo(long jarg1, IQSDesktopStream jarg1_, long jarg2, long jarg3, DesktopDeviceInfo jarg3_);
  public final static native long IQSDesktopStream_GetScreenCount(long jarg1, IQSDesktopStream jarg1_);
  public final static native boolean IQSDesktopStream_GetScreenInfo(long jarg1, IQSDesktopStream jarg1_, long jarg2, long jarg3, DesktopDeviceInfo jarg3_);
  public final static native boolean IQSDesktopStream_GetScreenThumbnailFile(long jarg1, IQSDesktopStream jarg1_, long jarg2, long jarg3);
  public final static native void IQSDesktopStream_GetShareInstanceInfo(long jarg1, IQSDesktopStream jarg1_, long jarg2, long jarg3);
  public final static native boolean IQSDesktopStream_GetShareRect(long jarg1, IQSDesktopStream jarg1_, long jarg2, Rect jarg2_);
  public final static native boolean IQSDesktopStream_GetShareStatus(long jarg1, IQSDesktopStream jarg1_, long jarg2);
  public final static native boolean IQSDesktopStream_GetShareTypeID(long jarg1, IQSDesktopStream jarg1_, long jarg2, long jarg3);
  public final static native long IQSDesktopStream_GetWidth(long jarg1, IQSDesktopStream jarg1_);
  public final static native boolean IQSDesktopStream_IsCommentOn(long jarg1, IQSDesktopStream jarg1_);
  public final static native boolean IQSDesktopStream_IsWatermarkOn(long jarg1, IQSDesktopStream jarg1_);
  public final static native boolean IQSDesktopStream_OpenComment(long jarg1, IQSDesktopStream jarg1_, long jarg2, IMemeoryRender jarg2_);
  public final static native void IQSDesktopStream_PushShareGrabberData(long jarg1, IQSDesktopStream jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native long IQSDesktopStream_SWIGUpcast(long jarg1);
  public final static native boolean IQSDesktopStream_SaveComment(long jarg1, IQSDesktopStream jarg1_, String jarg2, long jarg3, long jarg4, long jarg5, String jarg6);
  public final static native boolean IQSDesktopStream_SetWatermarkContent(long jarg1, IQSDesktopStream jarg1_, String jarg2);
  public final static native boolean IQSDesktopStream_SetWatermarkParams(long jarg1, IQSDesktopStream jarg1_, String jarg2, long jarg3, long jarg4, double jarg5, long jarg6, long jarg7);
  public final static native void IQSDesktopStream_ShowUpdateThumbnail(long jarg1, IQSDesktopStream jarg1_, long jarg2, long jarg3, int jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, int jarg10, int jarg11);
  /**
   * Same rule as CloseViewThumbnailSwigExplicitIQSDesktopStream. This entry must keep the exact
   * argument list of IQSDesktopStream_ShowUpdateThumbnail, including all eight trailing ints in
   * the same order.
   */
  public final static native void IQSDesktopStream_ShowUpdateThumbnailSwigExplicitIQSDesktopStream(long jarg1, IQSDesktopStream jarg1_, long jarg2, long jarg3, int jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, int jarg10, int jarg11);
  public final static native boolean IQSDesktopStream_StartShare(long jarg1, IQSDesktopStream jarg1_, long jarg2, long jarg3, long jarg4, String jarg5);
  public final static native boolean IQSDesktopStream_StartView(long jarg1, IQSDesktopStream jarg1_, long jarg2, IMemeoryRender jarg2_);
  public final static native boolean IQSDesktopStream_StopShare(long jarg1, IQSDesktopStream jarg1_);
  public final static native boolean IQSDesktopStream_StopView(long jarg1, IQSDesktopStream jarg1_);
  public final static native boolean IQSDesktopStream_UpdateBackground(long jarg1, IQSDesktopStream jarg1_);
  public final static native void IQSDesktopStream_change_ownership(IQSDesktopStream obj, long cptr, boolean take_or_release);
  public final static native void IQSDesktopStream_director_connect(IQSDesktopStream obj, long cptr, boolean swig_mem_own, boolean weak_global);

  public final static native void IQSDeviceEvent_OnDeviceAdded(long jarg1, IQSDeviceEvent jarg1_, int jarg2, String jarg3);
  public final static native void IQSDeviceEvent_OnDeviceRemoved(long jarg1, IQSDeviceEvent jarg1_, int jarg2, String jarg3);
  public final static native void IQSDeviceEvent_change_ownership(IQSDeviceEvent obj, long cptr, boolean take_or_release);
  public final static native void IQSDeviceEvent_director_connect(IQSDeviceEvent obj, long cptr, boolean swig_mem_own, boolean weak_global);

  /**
   * These take the address of a general device and return a native address for the more specific
   * interface. The caller wraps the returned long, so a new wrapper refers to the same native
   * device and not to a copy made in Java.
   */
  public final static native long IQSDeviceHelper_convert2IQSCamera(long jarg1, IQSDevice jarg1_);
  public final static native long IQSDeviceHelper_convert2IQSMicrophone(long jarg1, IQSDevice jarg1_);
  public final static native long IQSDeviceHelper_convert2IQSSpeaker(long jarg1, IQSDevice jarg1_);

  public final static native void IQSDeviceService_AddDeviceEvent(long jarg1, IQSDeviceService jarg1_, int jarg2, long jarg3, IQSDeviceEvent jarg3_);
  public final static native long IQSDeviceService_GetDevice(long jarg1, IQSDeviceService jarg1_, int jarg2, String jarg3);
  public final static native long IQSDeviceService_GetDeviceList(long jarg1, IQSDeviceService jarg1_, int jarg2);
  public final static native void IQSDeviceService_RemoveDeviceEvent(long jarg1, IQSDeviceService jarg1_, int jarg2, long jarg3, IQSDeviceEvent jarg3_);
  public final static native boolean IQSDeviceService_ResetDefaultDevice(long jarg1, IQSDeviceService jarg1_, int jarg2);
  public final static native void IQSDeviceService_change_ownership(IQSDeviceService obj, long cptr, boolean take_or_release);
  public final static native void IQSDeviceService_director_connect(IQSDeviceService obj, long cptr, boolean swig_mem_own, boolean weak_global);

  /**
   * Count and GetAt form the read interface of the native device list. GetAt returns a raw address
   * that the caller wraps. The Destroy entry next to them acts on the list through its address.
   */
  public final static native long IQSDeviceVector_Count(long jarg1, IQSDeviceVector jarg1_);
  public final static native void IQSDeviceVector_Destroy(long jarg1, IQSDeviceVector jarg1_);
  public final static native long IQSDeviceVector_GetAt(long jarg1, IQSDeviceVector jarg1_, long jarg2);

  public final static native void IQSDevice_Destroy(long jarg1, IQSDevice jarg1_);
  public final static native String IQSDevice_GetDeviceId(long jarg1, IQSDevice jarg1_);
  public final static native int IQSDevice_GetDeviceType(long jarg1, IQSDevice jarg1_);
  public final static native String IQSDevice_GetName(long jarg1, IQSDevice jarg1_);
  public final static native boolean IQSDevice_IsAvailable(long jarg1, IQSDevice jarg1_);
  public final static native boolean IQSDevice_IsDefault(long jarg1, IQSDevice jarg1_);
  public final static native boolean IQSDevice_SetDefault(long jarg1, IQSDevice jarg1_);
  public final static native void IQSDevice_change_ownership(IQSDevice obj, long cptr, boolean take_or_release);
  public final static native void IQSDevice_director_connect(IQSDevice obj, long cptr, boolean swig_mem_own, boolean weak_global);

  public final static native void IQSMicrophoneEvent_OnMicrophoneRealtimeVolumeReport(long jarg1, IQSMicrophoneEvent jarg1_, long jarg2);
  public final static native void IQSMicrophoneEvent_OnMicrophoneVolumeReport(long jarg1, IQSMicrophoneEvent jarg1_, long jarg2);
  public final static native void IQSMicrophoneEvent_OnSysCurrentMicrophoneChanged(long jarg1, IQSMicrophoneEvent jarg1_, String jarg2, String jarg3);
  public final static native long IQSMicrophoneEvent_SWIGUpcast(long jarg1);
  public final static native void IQSMicrophoneEvent_change_ownership(IQSMicrophoneEvent obj, long cptr, boolean take_or_release);
  public final static native void IQSMicrophoneEvent_director_connect(IQSMicrophoneEvent obj, long cptr, boolean swig_mem_own, boolean weak_global);

  public final static native boolean IQSMicrophone_EnableAGC(long jarg1, IQSMicrophone jarg1_, boolean jarg2);
  public final static native String IQSMicrophone_GetSysCurrentDevice(long jarg1, IQSMicrophone jarg1_);
  public final static native String IQSMicrophone_GetTopologyId(long jarg1, IQSMicrophone jarg1_);
  public final static native long IQSMicrophone_GetVolume(long jarg1, IQSMicrophone jarg1_);
  public final static native boolean IQSMicrophone_IsAGCEnable(long jarg1, IQSMicrophone jarg1_);
  public final static native boolean IQSMicrophone_IsMicrophoneMute(long jarg1, IQSMicrophone jarg1_);
  public final static native boolean IQSMicrophone_IsStereoMix(long jarg1, IQSMicrophone jarg1_);
  public final static native long IQSMicrophone_SWIGUpcast(long jarg1);
  public final static native void IQSMicrophone_SetMicrophoneMute(long jarg1, IQSMicrophone jarg1_, boolean jarg2);
  public final static native boolean IQSMicrophone_SetVolume(long jarg1, IQSMicrophone jarg1_, long jarg2);
  /**
   * Two overloads of one native method share this name, and the suffix tells them apart. _SWIG_0
   * passes the boolean explicitly, while _SWIG_1 leaves it to the native side. Do not merge them.
   */
  public final static native boolean IQSMicrophone_StartRealtimeVolumeReport__SWIG_0(long jarg1, IQSMicrophone jarg1_, boolean jarg2);
  public final static native boolean IQSMicrophone_StartRealtimeVolumeReport__SWIG_1(long jarg1, IQSMicrophone jarg1_);
  public final static native boolean IQSMicrophone_StopRealtimeVolumeReport(long jarg1, IQSMicrophone jarg1_);
  public final static native void IQSMicrophone_change_ownership(IQSMicrophone obj, long cptr, boolean take_or_release);
  public final static native void IQSMicrophone_director_connect(IQSMicrophone obj, long cptr, boolean swig_mem_own, boolean weak_global);

  public final static native void IQSShareEvent_OnRobShareStatus(long jarg1, IQSShareEvent jarg1_, long jarg2);
  public final static native long IQSShareEvent_SWIGUpcast(long jarg1);
  public final static native void IQSShareEvent_change_ownership(IQSShareEvent obj, long cptr, boolean take_or_release);
  public final static native void IQSShareEvent_director_connect(IQSShareEvent obj, long cptr, boolean swig_mem_own, boolean weak_global);

  public final static native void IQSSpeakerEvent_OnSpeakerRealtimeVolumeReport(long jarg1, IQSSpeakerEvent jarg1_, long jarg2);
  public final static native void IQSSpeakerEvent_OnSpeakerVolumeReport(long jarg1, IQSSpeakerEvent jarg1_, long jarg2);
  public final static native void IQSSpeakerEvent_OnSysCurrentSpeakerChanged(long jarg1, IQSSpeakerEvent jarg1_, String jarg2, String jarg3);
  public final static native long IQSSpeakerEvent_SWIGUpcast(long jarg1);
  public final static native void IQSSpeakerEvent_change_ownership(IQSSpeakerEvent obj, long cptr, boolean take_or_release);
  public final static native void IQSSpeakerEvent_director_connect(IQSSpeakerEvent obj, long cptr, boolean swig_mem_own, boolean weak_global);

  public final static native boolean IQSSpeaker_GetLoudspeakerStatus(long jarg1, IQSSpeaker jarg1_, long jarg2);
  public final static native boolean IQSSpeaker_GetSelfAppMute(long jarg1, IQSSpeaker jarg1_);
  public final static native String IQSSpeaker_GetSysCurrentDevice(long jarg1, IQSSpeaker jarg1_);
  public final static native String IQSSpeaker_GetTopologyId(long jarg1, IQSSpeaker jarg1_);
  public final static native long IQSSpeaker_GetVolume(long jarg1, IQSSpeaker jarg1_);
  public final static native boolean IQSSpeaker_IsSpeakerMute(long jarg1, IQSSpeaker jarg1_);
  public final static native long IQSSpeaker_SWIGUpcast(long jarg1);
  public final static native boolean IQSSpeaker_SetLoudspeakerStatus(long jarg1, IQSSpeaker jarg1_, boolean jarg2);
  public final static native boolean IQSSpeaker_SetSelfAppMute(long jarg1, IQSSpeaker jarg1_, boolean jarg2);
  public final static native void IQSSpeaker_SetSpeakerMute(long jarg1, IQSSpeaker jarg1_, boolean jarg2);
  public final static native boolean IQSSpeaker_SetVolume(long jarg1, IQSSpeaker jarg1_, long jarg2);
  public final static native boolean IQSSpeaker_StartPlaySound(long jarg1, IQSSpeaker jarg1_, String jarg2, boolean jarg3);
  public final static native boolean IQSSpeaker_StartPlaySoundVolumeReport(long jarg1, IQSSpeaker jarg1_);
  public final static native boolean IQSSpeaker_StartRealtimeVolumeReport(long jarg1, IQSSpeaker jarg1_);
  public final static native boolean IQSSpeaker_StopPlaySound(long jarg1, IQSSpeaker jarg1_);
  public final static native boolean IQSSpeaker_StopPlaySoundVolumeReport(long jarg1, IQSSpeaker jarg1_);
  public final static native boolean IQSSpeaker_StopRealtimeVolumeReport(long jarg1, IQSSpeaker jarg1_);
  public final static native void IQSSpeaker_change_ownership(IQSSpeaker obj, long cptr, boolean take_or_release);
  public final static native void IQSSpeaker_director_connect(IQSSpeaker obj, long cptr, boolean swig_mem_own, boolean weak_global);

  public final static native void IQSStreamEvent_OnStreamAdded(long jarg1, IQSStreamEvent jarg1_, int jarg2, long jarg3);
  public final static native void IQSStreamEvent_OnStreamRemoved(long jarg1, IQSStreamEvent jarg1_, int jarg2, long jarg3);
  public final static native void IQSStreamEvent_change_ownership(IQSStreamEvent obj, long cptr, boolean take_or_release);
  public final static native void IQSStreamEvent_director_connect(IQSStreamEvent obj, long cptr, boolean swig_mem_own, boolean weak_global);

  /**
   * Same pattern as the device helpers. The returned long is a native address for the specific
   * stream interface, made from the general IQSStream whose address and wrapper are passed in.
   */
  public final static native long IQSStreamHelper_convert2IQSAudioStream(long jarg1, IQSStream jarg1_);
  public final static native long IQSStreamHelper_convert2IQSDesktopStream(long jarg1, IQSStream jarg1_);
  public final static native long IQSStreamHelper_convert2IQSVideoStream(long jarg1, IQSStream jarg1_);
  public final static native long IQSStreamHelper_convert2IQSWhiteboardStream(long jarg1, IQSStream jarg1_);

  /**
   * Stream event registration works like device event registration. The int and IQSStreamEvent
   * wrapper given to AddStreamEvent are the pair that RemoveStreamEvent takes to undo it.
   */
  public final static native void IQSStreamService_AddStreamEvent(long jarg1, IQSStreamService jarg1_, int jarg2, long jarg3, IQSStreamEvent jarg3_);
  public final static native boolean IQSStreamService_AssignVideoToHardware(long jarg1, IQSStreamService jarg1_, long jarg2, long jarg3);
  public final static native long IQSStreamService_CheckShare(long jarg1, IQSStreamService jarg1_, long jarg2);
  public final static native long IQSStreamService_GetStream(long jarg1, IQSStreamService jarg1_, int jarg2, long jarg3);
  public final static native long IQSStreamService_LoadStreamList(long jarg1, IQSStreamService jarg1_);
  public final static native boolean IQSStreamService_QueryCarouselStatus(long jarg1, IQSStreamService jarg1_);
  public final static native boolean IQSStreamService_QueryVideoAssignedToHardware(long jarg1, IQSStreamService jarg1_);
  public final static native void IQSStreamService_RemoveStreamEvent(long jarg1, IQSStreamService jarg1_, int jarg2, long jarg3, IQSStreamEvent jarg3_);
  public final static native boolean IQSStreamService_StartCarousel(long jarg1, IQSStreamService jarg1_);
  public final static native boolean IQSStreamService_StartIphonePreview(long jarg1, IQSStreamService jarg1_, String jarg2, long jarg3, IMemeoryRender jarg3_);
  public final static native boolean IQSStreamService_StopCarousel(long jarg1, IQSStreamService jarg1_);
  public final static native boolean IQSStreamService_StopIphonePreview(long jarg1, IQSStreamService jarg1_, String jarg2);
  public final static native void IQSStreamService_change_ownership(IQSStreamService obj, long cptr, boolean take_or_release);
  public final static native void IQSStreamService_director_connect(IQSStreamService obj, long cptr, boolean swig_mem_own, boolean weak_global);

  public final static native long IQSStreamVector_Count(long jarg1, IQSStreamVector jarg1_);
  public final static native void IQSStreamVector_Destroy(long jarg1, IQSStreamVector jarg1_);
  public final static native long IQSStreamVector_GetAt(long jarg1, IQSStreamVector jarg1_, long jarg2);
  public final static native void IQSStreamVector_change_ownership(IQSStreamVector obj, long cptr, boolean take_or_release);
  public final static native void IQSStreamVector_director_connect(IQSStreamVector obj, long cptr, boolean swig_mem_own, boolean weak_global);

  public final static native long IQSStream_GetSourceId(long jarg1, IQSStream jarg1_);
  public final static native long IQSStream_GetStreamId(long jarg1, IQSStream jarg1_);
  public final static native int IQSStream_GetStreamType(long jarg1, IQSStream jarg1_);
  public final static native void IQSStream_change_ownership(IQSStream obj, long cptr, boolean take_or_release);
  public final static native void IQSStream_director_connect(IQSStream obj, long cptr, boolean swig_mem_own, boolean weak_global);

  /**
   * The IQSUserServiceEvent entries here have no change_ownership, director_connect or SWIGUpcast.
   * They only forward calls to native code through the address of an existing native object.
   */
  public final static native void IQSUserServiceEvent_OnRecoverRoleFailed(long jarg1, IQSUserServiceEvent jarg1_, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native void IQSUserServiceEvent_OnRoleLost(long jarg1, IQSUserServiceEvent jarg1_, long jarg2, long jarg3, long jarg4);
}
