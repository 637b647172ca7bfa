package com.tang.meetingsdk;

/**
 * Director callback dispatchers and native accessor declarations of the meeting SDK.
 */
public class meetingsdkJNI {

    /**
     * A graphicsPtr of 0 reaches the handler as null, so OnDelFigure handlers must accept a null
     * graphics argument. A non-zero pointer is wrapped with the owner flag false, so the Java
     * wrapper never frees the native IRemoveGraphicsData.
     */
    public static void SwigDirector_ICommentEvent_OnDelFigure(ICommentEvent event, long cPtr, long graphicsPtr) {
        event.OnDelFigure(cPtr, graphicsPtr == 0L ? null : new IRemoveGraphicsData(graphicsPtr, false));
    }

    public static void SwigDirector_ICommentEvent_OnDeleteLaserPointer(ICommentEvent event, long cPtr, long pointerId) {
        event.OnDeleteLaserPointer(cPtr, pointerId);
    }

    public static void SwigDirector_ICommentEvent_OnUpdateLaserPointer(ICommentEvent event, long cPtr, long pointerId, int x, int y) {
        event.OnUpdateLaserPointer(cPtr, pointerId, x, y);
    }

    public static void SwigDirector_ICommentEvent_OnResize(ICommentEvent event, long cPtr, int width, int playHeight, int totalHeight) {
        event.OnResize(cPtr, width, playHeight, totalHeight);
    }

    public static void SwigDirector_ICommentEvent_OnCanUndoChanged(ICommentEvent event, long cPtr, boolean addIt) {
        event.OnCanUndoChanged(cPtr, addIt);
    }

    public static void SwigDirector_ICommentEvent_OnCanRedoChanged(ICommentEvent event, long cPtr, boolean addIt) {
        event.OnCanRedoChanged(cPtr, addIt);
    }

    /**
     * The stream type crosses the boundary as its int value and is turned back into a QSStreamType
     * before dispatch. A renumbered native enum therefore has to stay in step with QSStreamType.
     */
    public static void SwigDirector_IQSShareEvent_OnStreamAdded(IQSShareEvent event, int stream_type, long ILayoutUtility_id) {
        event.OnStreamAdded(QSStreamType.swigToEnum(stream_type), ILayoutUtility_id);
    }

    /**
     * The stream type is converted the same way as in OnStreamAdded, so added and removed events
     * for one stream compare equal on type.
     */
    public static void SwigDirector_IQSShareEvent_OnStreamRemoved(IQSShareEvent event, int stream_type, long ILayoutUtility_id) {
        event.OnStreamRemoved(QSStreamType.swigToEnum(stream_type), ILayoutUtility_id);
    }

    public static void SwigDirector_IQSShareEvent_OnRobShareStatus(IQSShareEvent event, long ILayoutUtility_id) {
        event.OnRobShareStatus(ILayoutUtility_id);
    }

    /**
     * The handler always gets a Rect object here, never null. The wrapper does not own the native
     * rectangle, because its owner flag is false.
     */
    public static void SwigDirector_IVirtualViewEvent_OnNotifyDisplay(IVirtualViewEvent event, long dest) {
        event.OnNotifyDisplay(new Rect(dest, false));
    }

    public static void SwigDirector_IVirtualViewEvent_OnCurveGraphicCreated(IVirtualViewEvent event, long curveColor, long curveSmooth, long spPoint, long penwidth) {
        // spPoint is the only argument here that can turn into null (when it is 0). The Color is
        // always wrapped, and none of the wrappers take ownership of the native memory.
        event.OnCurveGraphicCreated(new Color(curveColor, false), curveSmooth, spPoint == 0L ? null : new Point(spPoint, false), penwidth);
    }

    public static void SwigDirector_IVirtualViewEvent_OnGraphicRequestDelete(IVirtualViewEvent event, long tagGraphicRef) {
        event.OnGraphicRequestDelete(tagGraphicRef);
    }

    public static void SwigDirector_IVirtualViewEvent_OnMouseCursorChanged(IVirtualViewEvent event, long bufRef, long imageSizeRef, long hotSpotRef) {
        // All three arguments are wrapped without ownership, and none is checked for 0, so the
        // handler always gets three non-null wrappers. The image bytes come as an opaque vector
        // wrapper rather than a Java array.
        event.OnMouseCursorChanged(new SWIGTYPE_p_std__vectorT_unsigned_char_t(bufRef, false), new Size(imageSizeRef, false), new Point(hotSpotRef, false));
    }

    public static void SwigDirector_IVirtualViewEvent_OnLaserPointChanged(IVirtualViewEvent event, long point) {
        event.OnLaserPointChanged(new Point(point, false));
    }

    /**
     * Carries no data; the handler only reacts to the event.
     */
    public static void SwigDirector_IVirtualViewEvent_OnResetScale(IVirtualViewEvent event) {
        event.OnResetScale();
    }

    public static void SwigDirector_IVirtualViewEvent_OnBackgroundFrameChanged(IVirtualViewEvent event, long background) {
        event.OnBackgroundFrameChanged(new Rect(background, false));
    }

    public final static native long CreateSpeakerDeviceMgr(long jarg1);

    public final static native long CreateMicrophoneDeviceMgr(long jarg1);

    public final static native long CreateVideoDeviceMgr(long jarg1);

    /**
     * The returned long is a native pointer, and the DesktopDeviceInfo wrapper is passed along
     * with its pointer to keep it reachable during the call.
     */
    public final static native long CreateGrabber(long jarg1, DesktopDeviceInfo jarg2);

    public final static native long CreateVideoEngine(int jarg1);

    public final static native long CreateAudioEngine();

    public final static native long CreateImageBuffer(int jarg1, long jarg2, long jarg3, long jarg4, long jarg5);

    /**
     * Both the config and the event handler are passed as wrapper and pointer pairs. The handler
     * receives native events through its director methods.
     */
    public final static native long CreateMeetingGroup(long jarg1, IQSConfig jarg2, long jarg3, IMeetingGroupEvent jarg4);

    /**
     * Each instance method takes the raw native pointer together with the Java wrapper that holds
     * it. Passing the wrapper keeps it reachable during the native call, so a finalizer cannot
     * free the pointer while the call is running.
     */
    public final static native int IAudioEngine_LoopbackDeviceName(long jarg1, IAudioEngine jarg2, int jarg3, long jarg4, long jarg5);

    public final static native int IAudioEngine_GetLoopbackDeviceNum(long jarg1, IAudioEngine jarg2, long jarg3);

    public final static native boolean IAudioEngine_CheckAudioDeviceUsable(long jarg1, IAudioEngine jarg2);

    public final static native long IAudioEngine_MicrophoneDeviceMgr(long jarg1, IAudioEngine jarg2);

    public final static native long IAudioEngine_GetResampleAndMixer(long jarg1, IAudioEngine jarg2);

    public final static native boolean IAudioEngine_GetPlayoutVolume(long jarg1, IAudioEngine jarg2, long jarg3);

    public final static native short IAudioEngine_GetMicVolume(long jarg1, IAudioEngine jarg2);

    public final static native void IAudioEngine_GetLoudspeakerStatus(long jarg1, IAudioEngine jarg2, long jarg3);

    public final static native boolean IAudioEngine_OpenAEC(long jarg1, IAudioEngine jarg2, boolean jarg3);

    public final static native boolean IAudioEngine_OpenAGC(long jarg1, IAudioEngine jarg2, boolean jarg3);

    public final static native boolean IAudioEngine_OpenNS(long jarg1, IAudioEngine jarg2, boolean jarg3);

    public final static native boolean IAudioEngine_OpenVADandDTX(long jarg1, IAudioEngine jarg2, boolean jarg3);

    public final static native boolean IAudioEngine_PlayAudio(long jarg1, IAudioEngine jarg2, long jarg3, long jarg4, long jarg5);

    public final static native boolean IAudioEngine_PauseAudioMixing(long jarg1, IAudioEngine jarg2);

    public final static native boolean IAudioEngine_AdjustAudioMixingVolume(long jarg1, IAudioEngine jarg2, int jarg3);

    public final static native int IAudioEngine_GetAudioMixingDuration(long jarg1, IAudioEngine jarg2);

    public final static native int IAudioEngine_GetAudioMixingCurrentPosition(long jarg1, IAudioEngine jarg2);

    public final static native void IAudioEngine_OnMediaAudioProgressChanged(long jarg1, IAudioEngine jarg2, long jarg3, long jarg4, String jarg5);

    public final static native boolean IAudioEngine_IsStartPCMAsMicrophone(long jarg1, IAudioEngine jarg2);

    public final static native String IAudioEngine_GetCurrentInputDevice(long jarg1, IAudioEngine jarg2);

    public final static native String IAudioEngine_GetCurrentOutputDevice(long jarg1, IAudioEngine jarg2);

    public final static native void IAudioEngine_Destroy(long jarg1, IAudioEngine jarg2);

    public final static native boolean IAudioEngine_IsSpeakerMute(long jarg1, IAudioEngine jarg2);

    public final static native boolean IAudioEngine_IsMicrophoneMute(long jarg1, IAudioEngine jarg2);

    public final static native boolean IAudioEngine_IsShartup(long jarg1, IAudioEngine jarg2);

    public final static native void IAudioEngine_GetAudioVolumeDB(long jarg1, IAudioEngine jarg2, long jarg3, long jarg4);

    public final static native void IAudioEngine_GetRecordAudioParam(long jarg1, IAudioEngine jarg2, long jarg3, long jarg4);

    public final static native int IAudioEngine_GetAudioCatonTime(long jarg1, IAudioEngine jarg2, long jarg3, long jarg4);

    public final static native String IAudioEngine_GetAudioInputDevice(long jarg1, IAudioEngine jarg2);

    public final static native String IAudioEngine_GetAudioOutputDevice(long jarg1, IAudioEngine jarg2);

    public final static native void IAudioEngine_IncomingPhoneCallStatusChanged(long jarg1, IAudioEngine jarg2, boolean jarg3);

    public final static native String DesktopDeviceInfo_strIconPath_get(long jarg1, DesktopDeviceInfo jarg2);

    public final static native void DesktopDeviceInfo_strIconPath_set(long jarg1, DesktopDeviceInfo jarg2, String jarg3);

    public final static native String DesktopDeviceInfo_strImagePath_get(long jarg1, DesktopDeviceInfo jarg2);

    public final static native void DesktopDeviceInfo_strImagePath_set(long jarg1, DesktopDeviceInfo jarg2, String jarg3);

    public final static native String DesktopDeviceInfo_strName_get(long jarg1, DesktopDeviceInfo jarg2);

    public final static native void DesktopDeviceInfo_strName_set(long jarg1, DesktopDeviceInfo jarg2, String jarg3);

    public final static native long DesktopDeviceInfo_uIndex_get(long jarg1, DesktopDeviceInfo jarg2);

    public final static native void DesktopDeviceInfo_uIndex_set(long jarg1, DesktopDeviceInfo jarg2, long jarg3);

    public final static native long DesktopDeviceInfo_uId_get(long jarg1, DesktopDeviceInfo jarg2);

    public final static native void DesktopDeviceInfo_uId_set(long jarg1, DesktopDeviceInfo jarg2, long jarg3);

    public final static native long DesktopDeviceInfo_uExtraId_get(long jarg1, DesktopDeviceInfo jarg2);

    public final static native void DesktopDeviceInfo_uExtraId_set(long jarg1, DesktopDeviceInfo jarg2, long jarg3);

    public final static native String DesktopDeviceInfo_uExtraStr_get(long jarg1, DesktopDeviceInfo jarg2);

    public final static native void DesktopDeviceInfo_uExtraStr_set(long jarg1, DesktopDeviceInfo jarg2, String jarg3);

    public final static native int DesktopDeviceInfo_uType_get(long jarg1, DesktopDeviceInfo jarg2);

    public final static native void DesktopDeviceInfo_uType_set(long jarg1, DesktopDeviceInfo jarg2, int jarg3);

    /**
     * Returns a pointer into the DesktopDeviceInfo rather than a copy. Any wrapper made from it
     * depends on the DesktopDeviceInfo staying alive.
     */
    public final static native long DesktopDeviceInfo_rc_get(long jarg1, DesktopDeviceInfo jarg2);

    /**
     * A struct-valued field is set from a pointer and its wrapper. The value is read through the
     * pointer, so the passed Rect must stay live until this returns.
     */
    public final static native void DesktopDeviceInfo_rc_set(long jarg1, DesktopDeviceInfo jarg2, long jarg3, Rect jarg4);

    public final static native boolean DesktopParam_bEnCoding_get(long jarg1, DesktopParam jarg2);

    public final static native void DesktopParam_bEnCoding_set(long jarg1, DesktopParam jarg2, boolean jarg3);

    public final static native long DesktopParam_uResolution_get(long jarg1, DesktopParam jarg2);

    public final static native void DesktopParam_uResolution_set(long jarg1, DesktopParam jarg2, long jarg3);

    public final static native long DesktopParam_uFrameRate_get(long jarg1, DesktopParam jarg2);

    public final static native void DesktopParam_uFrameRate_set(long jarg1, DesktopParam jarg2, long jarg3);

    /**
     * Returns the grabber pointer stored in the struct. A value of 0 means no grabber is set.
     */
    public final static native long DesktopParam_pGrabber_get(long jarg1, DesktopParam jarg2);

    public final static native void DesktopParam_pGrabber_set(long jarg1, DesktopParam jarg2, long jarg3, IGrabberScreen jarg4);

    public final static native long DesktopParam_info_get(long jarg1, DesktopParam jarg2);

    public final static native void DesktopParam_info_set(long jarg1, DesktopParam jarg2, long jarg3, DesktopDeviceInfo jarg4);

    public final static native int DesktopParam_uPixelFormat_get(long jarg1, DesktopParam jarg2);

    public final static native void DesktopParam_uPixelFormat_set(long jarg1, DesktopParam jarg2, int jarg3);

    public final static native int DesktopParam_uScheme_get(long jarg1, DesktopParam jarg2);

    public final static native void DesktopParam_uScheme_set(long jarg1, DesktopParam jarg2, int jarg3);

    /**
     * The string constant is fetched from native code on each call, so callers that need it often
     * should cache it.
     */
    public final native static String EXTERNAL_VIDEO_DEVICE_get();

    public final native static long Diamond_m_leftTop_get(long jarg1, Diamond jarg2);

    public final native static void Diamond_m_leftTop_set(long jarg1, Diamond jarg2, long jarg3, Point jarg4);

    public final native static long Diamond_m_leftBottom_get(long jarg1, Diamond jarg2);

    public final native static void Diamond_m_leftBottom_set(long jarg1, Diamond jarg2, long jarg3, Point jarg4);

    public final native static long Diamond_m_rightTop_get(long jarg1, Diamond jarg2);

    public final native static void Diamond_m_rightTop_set(long jarg1, Diamond jarg2, long jarg3, Point jarg4);

    public final native static long Diamond_m_rightBottom_get(long jarg1, Diamond jarg2);

    public final native static void Diamond_m_rightBottom_set(long jarg1, Diamond jarg2, long jarg3, Point jarg4);

    /**
     * This configuration value is read from native code, just like the enum constants.
     */
    public final native static int Configure_support_h264_desktop_ver_get();

    public final native static int Configure_support_new_whiteboard_ver_get();

    public final native static int Configure_pop_message_time_out_get();

    public final native static int Configure_phone_userid_start_get();

    /**
     * Enum values are read from the native library at run time instead of being fixed in Java.
     * Java code therefore follows whatever numbers the loaded library uses.
     */
    public final native static int ChannelAuthStatus_auth_success_get();

    public final native static int ChannelAuthStatus_failed_meeting_id_get();

    public final native static int ChannelAuthStatus_failed_channel_id_get();

    public final native static int ChannelAuthStatus_failed_service_type_get();

    public final native static int ChannelAuthStatus_failed_user_id_get();

    public final native static int ChannelAuthStatus_failed_no_answer_get();

    public final native static int ClientType_client_undefined_get();

    public final native static int ClientType_client_pc_mac_get();

    public final native static int ClientType_client_ios_android_get();

    public final native static int ClientType_client_h323_get();

    public final native static int ClientType_client_other_get();

    public final native static int ClientType_client_box_get();

    public final native static int ClientType_client_record_get();

    public final native static int AUDIO_MIXING_ERROR_OK_get();

    public final native static int AUDIO_MIXING_ERROR_TOO_FREQUENT_CALL_get();

    public final native static int AUDIO_MIXING_ERROR_INTERRUPTED_EOF_get();

    public final native static int AUDIO_MIXING_ERROR_CAN_NOT_OPEN_get();

    public final native static int AUDIO_MIXING_STATE_PLAYING_get();

    public final native static int AUDIO_MIXING_STATE_PAUSED_get();

    public final native static int AUDIO_MIXING_STATE_FAILED_get();

    public final native static int AUDIO_MIXING_STATE_STOPPED_get();

    public final native static int AUDIO_MIXING_STATE_ENDED_get();

    public final native static int AUDIO_ENGINE_START_get();

    public final native static int AUDIO_ENGINE_EXIT_get();

    public final native static int AUDIO_ENGINE_DISABLE_get();

    public final native static int DesktopDeviceStatus_device_close_get();

    public final native static int DesktopDeviceStatus_device_error_get();

    public final native static int DesktopDeviceStatus_device_uinit_get();

    public final native static int DesktopDeviceStatus_device_normal_get();

    public final native static int DesktopDeviceStatus_device_hide_get();

    public final native static int DesktopDeviceStatus_device_moving_get();

    public final native static int DesktopDeviceStatus_device_mag_error_get();

    public final native static int DesktopDeviceStatus_device_full_screen_get();

    public final native static int ChannelType_channel_cts_get();

    public final native static int ChannelType_channel_dts_get();

    public final native static int EventSource_event_from_cts_get();

    public final native static int EventSource_event_from_dts_get();

    public final native static int EventSource_event_from_internal_get();

    public final native static int GraphicToolType_select_get();

    public final native static int GraphicToolType_graffite_get();

    public final native static int GraphicToolType_pointer_get();

    public final native static int GraphicToolType_eraser_get();

    public final native static int GraphicType_toolType_get();

    public final native static int GraphicType_addPage_get();

    public final native static int GraphicType_savePage_get();

    public final native static int GraphicType_clearGraphic_get();

    public final native static int GraphicType_addGraphic_get();

    public final native static int GraphicType_addGraphics_get();

    public final native static int GraphicType_removeGraphic_get();

    public final native static int GraphicType_removeGraphics_get();

    public final native static int GraphicType_penColor_get();

    public final native static int GraphicType_penWidth_get();

    public final native static int GraphicType_userID_get();

    public final native static int GraphicType_mouseCursorsInfo_get();

    public final native static int GraphicType_updateLaserPointer_get();

    public final native static int GraphicType_enableWatermark_get();

    public final native static int GraphicType_watermarkContent_get();

    public final native static int GraphicType_watermarkParams_get();

    public final native static int GraphicType_undo_get();

    public final native static int GraphicType_redo_get();

    public final native static int GraphicType_addShapeGraphic_get();

    public final native static int AppPlatformType_windows_get();

    public final native static long IAddPageData_UserID(long jarg1, IAddPageData jarg2);

    public final native static int IAddPageData_PageID(long jarg1, IAddPageData jarg2);

    public final native static int IAddPageData_Width(long jarg1, IAddPageData jarg2);

    public final native static int IAddPageData_Height(long jarg1, IAddPageData jarg2);

    /**
     * Moves responsibility for the native object between the Java wrapper and the native side.
     * When take is true, the Java side deletes it.
     */
    public final native static void IAddPageData_change_ownership(IAddPageData obj, long cPtr, boolean take);

    /**
     * Binds this Java object to its native counterpart so that native virtual calls are dispatched
     * to the Java overrides. The weak flag selects a weak reference, so that the native side need
     * not keep the Java object alive.
     */
    public final native static void IAddPageData_director_connect(IAddPageData obj, long cPtr, boolean main, boolean weak);

    /**
     * Turns a pointer to the derived native object into a pointer to its base. This needs a native
     * call, because under multiple inheritance the base address can differ from the derived one.
     * Reusing the raw pointer as the base could address the wrong subobject.
     */
    public final native static long IAddPageData_SWIGUpcast(long jCPtr);

    public final native static boolean IAddGraphicData_IsSupportUndo(long jarg1, IAddGraphicData jarg2);

    public final native static long IAddGraphicData_UserID(long jarg1, IAddGraphicData jarg2);

    public final native static long IAddGraphicData_MakeAddServerMsg(long jarg1, IAddGraphicData jarg2, long jarg3);

    public final native static long IAddGraphicData_MakeRemoveServerMsg(long jarg1, IAddGraphicData jarg2, long jarg3, long jarg4);

    public final native static long IAddGraphicData_MakeAddJsMsg(long jarg1, IAddGraphicData jarg2);

    public final native static long IAddGraphicData_GraphicID(long jarg1, IAddGraphicData jarg2);

    public final native static int IAddGraphicData_PageID(long jarg1, IAddGraphicData jarg2);

    public final native static void IAddGraphicData_change_ownership(IAddGraphicData obj, long cPtr, boolean take);

    public final native static void IAddGraphicData_director_connect(IAddGraphicData obj, long cPtr, boolean main, boolean weak);

    public final native static long IAddGraphicData_SWIGUpcast(long jCPtr);

    public final native static long IAddGraphicsData_Count(long jarg1, IAddGraphicsData jarg2);

    /**
     * Returns a native pointer for the item at the given position; the caller wraps it.
     */
    public final native static long IAddGraphicsData_GetAt(long jarg1, IAddGraphicsData jarg2, long jarg3);

    public final native static void IAddGraphicsData_change_ownership(IAddGraphicsData obj, long cPtr, boolean take);

    public final native static void IAddGraphicsData_director_connect(IAddGraphicsData obj, long cPtr, boolean main, boolean weak);

    public final native static long IAddGraphicsData_SWIGUpcast(long jCPtr);

    public final native static long IAddShapeGraphicData_SWIGUpcast(long jCPtr);

    /**
     * The packed colour comes back as a long, so all 32 bits stay non-negative. For example,
     * 0xFFFFFFFF reads as 4294967295 instead of -1.
     */
    public final native static long Color_getRGBA(long jarg1, Color jarg2);

    public final native static void Color_setRGBA(long jarg1, Color jarg2, long jarg3);

    /**
     * The channel is returned as a short so that values above 127 keep their sign. For example,
     * 255 stays 255, where a Java byte would read it as -1.
     */
    public final native static short Color_m_uRed_get(long jarg1, Color jarg2);

    public final native static void Color_m_uRed_set(long jarg1, Color jarg2, short jarg3);

    public final native static short Color_m_uGreen_get(long jarg1, Color jarg2);

    public final native static void Color_m_uGreen_set(long jarg1, Color jarg2, short jarg3);

    public final native static short Color_m_uBlue_get(long jarg1, Color jarg2);

    public final native static void Color_m_uBlue_set(long jarg1, Color jarg2, short jarg3);

    public final native static short Color_m_uAlpha_get(long jarg1, Color jarg2);

    public final native static void Color_m_uAlpha_set(long jarg1, Color jarg2, short jarg3);

    public final native static long IAddGraphicGraphicData_PenColor(long jarg1, IAddGraphicGraphicData jarg2);

    public final native static short IAddGraphicGraphicData_PenWidth(long jarg1, IAddGraphicGraphicData jarg2);

    public final native static long IAddGraphicGraphicData_PointCount(long jarg1, IAddGraphicGraphicData jarg2);

    public final native static short IAddGraphicGraphicData_PenStyle(long jarg1, IAddGraphicGraphicData jarg2);

    public final native static boolean IAddGraphicGraphicData_GetPoint(long jarg1, IAddGraphicGraphicData jarg2, long jarg3, long jarg4, long jarg5);

    public final native static long IAddGraphicGraphicData_SWIGUpcast(long jCPtr);

    public final native static String IAddShapeGraphicData_JSONData(long jarg1, IAddShapeGraphicData jarg2);

    public final native static int AudioParam_m_uCodec_get(long jarg1, AudioParam jarg2);

    public final native static void AudioParam_m_uCodec_set(long jarg1, AudioParam jarg2, int jarg3);

    public final native static long AudioParam_m_uBPS_get(long jarg1, AudioParam jarg2);

    public final native static void AudioParam_m_uBPS_set(long jarg1, AudioParam jarg2, long jarg3);

    public final native static long AudioParam_m_uFrame_get(long jarg1, AudioParam jarg2);

    public final native static void AudioParam_m_uFrame_set(long jarg1, AudioParam jarg2, long jarg3);

    public final native static long AudioParam_m_uSampling_get(long jarg1, AudioParam jarg2);

    public final native static void AudioParam_m_uSampling_set(long jarg1, AudioParam jarg2, long jarg3);

    public final native static long AudioParam_m_uPacSize_get(long jarg1, AudioParam jarg2);

    public final native static void AudioParam_m_uPacSize_set(long jarg1, AudioParam jarg2, long jarg3);

    public final native static int Audio_ConnectionType_ConnTypeUnknown_get();

    public final native static long AudioSendRecvStats_txPacketLossRate_get(long jarg1, AudioSendRecvStats jarg2);

    public final native static void AudioSendRecvStats_txPacketLossRate_set(long jarg1, AudioSendRecvStats jarg2, long jarg3);

    public final native static long AudioSendRecvStats_numChannels_get(long jarg1, AudioSendRecvStats jarg2);

    public final native static void AudioSendRecvStats_numChannels_set(long jarg1, AudioSendRecvStats jarg2, long jarg3);

    public final native static long AudioSendRecvStats_sentSampleRate_get(long jarg1, AudioSendRecvStats jarg2);

    public final native static void AudioSendRecvStats_sentSampleRate_set(long jarg1, AudioSendRecvStats jarg2, long jarg3);

    public final native static int AudioSendRecvStats_frozenRate_get(long jarg1, AudioSendRecvStats jarg2);

    public final native static void AudioSendRecvStats_frozenRate_set(long jarg1, AudioSendRecvStats jarg2, int jarg3);

    public final native static int AudioSendRecvStats_totalActiveTime_get(long jarg1, AudioSendRecvStats jarg2);

    public final native static void AudioSendRecvStats_totalActiveTime_set(long jarg1, AudioSendRecvStats jarg2, int jarg3);

    public final native static int AudioSendRecvStats_totalFrozenTime_get(long jarg1, AudioSendRecvStats jarg2);

    public final native static void AudioSendRecvStats_totalFrozenTime_set(long jarg1, AudioSendRecvStats jarg2, int jarg3);

    public final native static long AudioSendRecvStats_sentBitrate_get(long jarg1, AudioSendRecvStats jarg2);

    public final native static void AudioSendRecvStats_sentBitrate_set(long jarg1, AudioSendRecvStats jarg2, long jarg3);

    public final native static long ChannelInfo_m_uGroupID_get(long jarg1, ChannelInfo jarg2);

    public final native static void ChannelInfo_m_uGroupID_set(long jarg1, ChannelInfo jarg2, long jarg3);

    public final native static long ChannelInfo_m_uChannelID_get(long jarg1, ChannelInfo jarg2);

    public final native static void ChannelInfo_m_uChannelID_set(long jarg1, ChannelInfo jarg2, long jarg3);

    public final native static int ChannelInfo_m_eServiceType_get(long jarg1, ChannelInfo jarg2);

    public final native static void ChannelInfo_m_eServiceType_set(long jarg1, ChannelInfo jarg2, int jarg3);

    public final native static int ChannelInfo_m_eChannelType_get(long jarg1, ChannelInfo jarg2);

    public final native static void ChannelInfo_m_eChannelType_set(long jarg1, ChannelInfo jarg2, int jarg3);
}
