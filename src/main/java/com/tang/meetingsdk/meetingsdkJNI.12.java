package com.tang.meetingsdk;

import java.math.BigInteger;

/**
 * Native method declarations for the SDK's video devices, video engine, virtual view
 * events, watermark types, the status and enum constants, and the plain value types
 * such as points, rectangles, sizes and variant values.
 */
public class meetingsdkJNI {

  /**
   * Each wrapped object crosses as a pair: a long holding the native address and the Java wrapper
   * itself. The wrapper argument keeps the Java object reachable for the whole call, so the
   * garbage collector cannot finalize it and free the native memory while native code still uses
   * the address. Keep the pair in this order when adding methods.
   */
  public final static native String IVideoDevice_DisplayName(long jarg1, IVideoDevice jarg1_);
  /**
   * Unsigned 32-bit native counts come back as Java long, so values above 2147483647 do not turn
   * negative. For example, 4294967295 stays positive instead of reading as -1.
   */
  public final static native long IVideoDevice_ResolutionCount(long jarg1, IVideoDevice jarg1_);
  /**
   * The three trailing longs are native addresses, not plain numbers. Passing a Java integer value
   * here instead of an address is not caught by the type system.
   */
  public final static native boolean IVideoDevice_GetResolution(long jarg1, IVideoDevice jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native boolean IVideoDevice_GetOptimumCapability(long jarg1, IVideoDevice jarg1_, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native boolean IVideoDevice_IsOccupied(long jarg1, IVideoDevice jarg1_);
  /**
   * The boolean decides whether the native side takes over or hands back ownership of the object
   * at jarg1. After ownership moves to native code, the Java wrapper must not be the one that
   * deletes it.
   */
  public final static native void IVideoDevice_change_ownership(IVideoDevice jself, long jarg1, boolean jarg1_);
  /**
   * Attaches the Java object so that native calls to its virtual methods reach Java overrides. The
   * two flags control memory ownership and whether the native side holds only a weak reference to
   * the Java object.
   */
  public final static native void IVideoDevice_director_connect(IVideoDevice jself, long jarg1, boolean jarg1_, boolean jarg2);
  public final static native boolean IVideoEngine_Startup(long jarg1, IVideoEngine jarg1_, String jarg2, long jarg3);
  public final static native void IVideoEngine_Destroy(long jarg1, IVideoEngine jarg1_);
  public final static native void IVideoEngine_Shutdown(long jarg1, IVideoEngine jarg1_);
  public final static native boolean IVideoEngine_IsShartup(long jarg1, IVideoEngine jarg1_);
  public final static native boolean IVideoEngine_ChangePreview(long jarg1, IVideoEngine jarg1_, String jarg2, String jarg3);
  public final static native boolean IVideoEngine_StopPreview(long jarg1, IVideoEngine jarg1_, String jarg2);
  public final static native boolean IVideoEngine_TransformPreview(long jarg1, IVideoEngine jarg1_, String jarg2, int jarg3, int jarg4, int jarg5);
  public final static native boolean IVideoEngine_MirrorPreviewRender(long jarg1, IVideoEngine jarg1_, String jarg2, boolean jarg3, boolean jarg4);
  public final static native boolean IVideoEngine_PauseVideo(long jarg1, IVideoEngine jarg1_, String jarg2);
  public final static native boolean IVideoEngine_ResumeVideo(long jarg1, IVideoEngine jarg1_, String jarg2);
  public final static native boolean IVideoEngine_ResetDevice(long jarg1, IVideoEngine jarg1_, String jarg2, long jarg3, long jarg4);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes keep overloads apart under one Java name. This one selects
   * the target by a String; the next selects it by a long.
   */
  public final static native boolean IVideoEngine_ResetRenderWindow__SWIG_0(long jarg1, IVideoEngine jarg1_, String jarg2, long jarg3, IMemeoryRender jarg3_, int jarg4);
  public final static native boolean IVideoEngine_ResetRenderWindow__SWIG_1(long jarg1, IVideoEngine jarg1_, long jarg2, long jarg3, IMemeoryRender jarg3_, int jarg4);
  /**
   * VideoEngineConf follows the same address and wrapper pairing as jarg3 and jarg3_. The final
   * long is a separate argument, not part of that pair.
   */
  public final static native boolean IVideoEngine_StartShare(long jarg1, IVideoEngine jarg1_, String jarg2, long jarg3, VideoEngineConf jarg3_, long jarg4);
  public final static native boolean IVideoEngine_ChangeShareDevice(long jarg1, IVideoEngine jarg1_, String jarg2, String jarg3, long jarg4);
  public final static native boolean IVideoEngine_StopShare(long jarg1, IVideoEngine jarg1_, String jarg2, long jarg3);
  public final static native boolean IVideoEngine_StartExternalShare(long jarg1, IVideoEngine jarg1_, long jarg2, VideoEngineConf jarg2_);
  public final static native boolean IVideoEngine_StopExternalShare(long jarg1, IVideoEngine jarg1_);
  /**
   * The address and wrapper pairs are jarg3 with jarg3_ (VideoEngineConf) and jarg4 with jarg4_
   * (IMemeoryRender). The remaining int and long arguments stand alone.
   */
  public final static native boolean IVideoEngine_StartView(long jarg1, IVideoEngine jarg1_, long jarg2, long jarg3, VideoEngineConf jarg3_, long jarg4, IMemeoryRender jarg4_, int jarg5, long jarg6);
  public final static native boolean IVideoEngine_StopView(long jarg1, IVideoEngine jarg1_, long jarg2);
  /**
   * BigInteger carries an unsigned 64-bit native value, which has no Java primitive. A value such
   * as 2^64 - 1 would wrap to -1 in a Java long.
   */
  public final static native boolean IVideoEngine_PushExternalFrame(long jarg1, IVideoEngine jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, BigInteger jarg6);
  public final static native boolean IVideoEngine_SetViewCodec(long jarg1, IVideoEngine jarg1_, long jarg2, long jarg3, VideoEngineConf jarg3_);
  public final static native boolean IVideoEngine_SetShareCodec(long jarg1, IVideoEngine jarg1_, String jarg2, long jarg3, VideoEngineConf jarg3_);
  public final static native boolean IVideoEngine_ChangeResolution(long jarg1, IVideoEngine jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native boolean IVideoEngine_CaptureDevice(long jarg1, IVideoEngine jarg1_, String jarg2, long jarg3);
  public final static native long IVideoEngine_DeviceMgr(long jarg1, IVideoEngine jarg1_);
  public final static native long IVideoEngine_SmartDeviceMgr(long jarg1, IVideoEngine jarg1_);
  public final static native int IVideoEngine_EnableHumanBodyment(long jarg1, IVideoEngine jarg1_, int jarg2, String jarg3);
  public final static native int IVideoEngine_EnableHumanBodymentTradition(long jarg1, IVideoEngine jarg1_, int jarg2, long jarg3, String jarg4);
  public final static native int IVideoEngine_EnableHumanFaceBeauty(long jarg1, IVideoEngine jarg1_, int jarg2);
  public final static native void IVideoEngine_SetLogFile(long jarg1, IVideoEngine jarg1_, String jarg2);
  public final static native boolean IVideoEngine_SetConfigFile(long jarg1, IVideoEngine jarg1_, String jarg2);
  public final static native int IVideoEngine_CreatePortraitSegmentation(long jarg1, IVideoEngine jarg1_);
  public final static native int IVideoEngine_EnablePortraitSegmentation(long jarg1, IVideoEngine jarg1_, boolean jarg2);
  public final static native int IVideoEngine_EnableSegment(long jarg1, IVideoEngine jarg1_);
  public final static native void IVideoEngine_SetPortraitCallBack(long jarg1, IVideoEngine jarg1_, long jarg2);
  public final static native int IVideoEngine_DestoryPortraitSegmentation(long jarg1, IVideoEngine jarg1_);
  public final static native int IVideoEngine_GetEnablePortraitSegmentationState(long jarg1, IVideoEngine jarg1_);
  public final static native int IVideoEngine_SetBackGroundFile(long jarg1, IVideoEngine jarg1_, String jarg2, int jarg3);
  public final static native int IVideoEngine_SetBackGroundData(long jarg1, IVideoEngine jarg1_, long jarg2, int jarg3, int jarg4, int jarg5);
  public final static native int IVideoEngine_SetBackGroundRotatio(long jarg1, IVideoEngine jarg1_, int jarg2);

  public final static native int IVideoEngine_UpdateColorPickCoordinate(long jarg1, IVideoEngine jarg1_, int jarg2, int jarg3);

  public final static native int IVideoEngine_GetRenderFrameNum(long jarg1, IVideoEngine jarg1_, long jarg2, long jarg3);
  public final static native int IVideoEngine_GetCodecFrameNum(long jarg1, IVideoEngine jarg1_, long jarg2, long jarg3);
  public final static native int IVideoEngine_GetVideoCatonTime(long jarg1, IVideoEngine jarg1_, long jarg2, long jarg3);
  public final static native int IVideoEngine_PushVideoFrame(long jarg1, IVideoEngine jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native void IVideoEngine_change_ownership(IVideoEngine jself, long jarg1, boolean jarg1_);
  public final static native void IVideoEngine_director_connect(IVideoEngine jself, long jarg1, boolean jarg1_, boolean jarg2);
  public final static native void IVirtualViewEvent_OnResetScale(long jarg1, IVirtualViewEvent jarg1_);
  /**
   * Event arguments are native structs passed by address, together with their wrapper. A Rect
   * changed in Java through its setters is the same memory the native handler reads.
   */
  public final static native void IVirtualViewEvent_OnBackgroundFrameChanged(long jarg1, IVirtualViewEvent jarg1_, long jarg2, Rect jarg2_);
  public final static native void IVirtualViewEvent_OnGraphicRequestDelete(long jarg1, IVirtualViewEvent jarg1_, long jarg2);
  public final static native void IVirtualViewEvent_OnLaserPointChanged(long jarg1, IVirtualViewEvent jarg1_, long jarg2, Point jarg2_);
  public final static native void IVirtualViewEvent_OnNotifyDisplay(long jarg1, IVirtualViewEvent jarg1_, long jarg2, Rect jarg2_);
  /**
   * Pairing is positional, not by name. jarg4 is the Point's address and jarg5 is its wrapper,
   * just as jarg2 pairs with jarg2_ (Color).
   */
  public final static native void IVirtualViewEvent_OnCurveGraphicCreated(long jarg1, IVirtualViewEvent jarg1_, long jarg2, Color jarg2_, long jarg3, long jarg4, Point jarg5, long jarg6);
  /**
   * jarg3 and jarg3_ form the Size pair, and jarg4 with jarg5 form the Point pair. jarg2 stands
   * alone.
   */
  public final static native void IVirtualViewEvent_OnMouseCursorChanged(long jarg1, IVirtualViewEvent jarg1_, long jarg2, long jarg3, Size jarg3_, long jarg4, Point jarg5);
  public final static native void IVirtualViewEvent_change_ownership(IVirtualViewEvent jself, long jarg1, boolean jarg1_);
  public final static native void IVirtualViewEvent_director_connect(IVirtualViewEvent jself, long jarg1, boolean jarg1_, boolean jarg2);
  public final static native boolean IVideoEngine_PlayVideo(long jarg1, IVideoEngine jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native int IVideoEngine_StartPreview(long jarg1, IVideoEngine jarg1_, String jarg2, long jarg3, IMemeoryRender jarg3_, long jarg4, long jarg5, VideoEngineConf jarg5_, int jarg6);
  public final static native boolean IVideoEngine_InsertKeyFrameProc(long jarg1, IVideoEngine jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native boolean IVideoEngine_SetVideoOrientationMode(long jarg1, IVideoEngine jarg1_, String jarg2, int jarg3);
  public final static native boolean IVideoEngine_CameraOrientationChangeNotify(long jarg1, IVideoEngine jarg1_, String jarg2, int jarg3);

  public final static native String IWatermarkContent_Content(long jarg1, IWatermarkContent jarg1_);
  public final static native void IWatermarkContent_change_ownership(IWatermarkContent jself, long jarg1, boolean jarg1_);
  /**
   * Returns the address adjusted to the base-class view of the same object. The result can differ
   * numerically from jarg1, so a derived address must not be reused where a base address is
   * expected.
   */
  public final static native long IWatermarkContent_SWIGUpcast(long jarg1);

  public final static native void IWatermarkContent_director_connect(IWatermarkContent jself, long jarg1, boolean jarg1_, boolean jarg2);

  public final static native long IWatermarkParam_SWIGUpcast(long jarg1);
  public final static native long IWatermarkParam_ColumnSpace(long jarg1, IWatermarkParam jarg1_);
  public final static native void IWatermarkParam_director_connect(IWatermarkParam jself, long jarg1, boolean jarg1_, boolean jarg2);

  public final static native String IWatermarkParam_FontName(long jarg1, IWatermarkParam jarg1_);

    public final static native long IWatermarkParam_FontSize(long jarg1, IWatermarkParam jarg1_);
    public final static native long IWatermarkParam_Color(long jarg1, IWatermarkParam jarg1_);
    public final static native void IWatermarkParam_change_ownership(IWatermarkParam jself, long jarg1, boolean jarg1_);

  public final static native float IWatermarkParam_Angle(long jarg1, IWatermarkParam jarg1_);

    public final static native long IWatermarkParam_LineSpace(long jarg1, IWatermarkParam jarg1_);

  /**
   * Enum and constant values are read from native code at run time rather than written as Java
   * literals. This keeps the Java side in step with the native definitions; each getter needs the
   * native library loaded first.
   */
  public final static native int LiveMsgType_live_start_get();
  public final static native int LiveMsgType_live_stop_get();
  public final static native int LiveMsgType_live_change_layout_get();
  public final static native int LiveMsgType_live_query_get();
  public final static native int JoinMeetingStatus_status_succeeded_get();
  public final static native int JoinMeetingStatus_status_cancelmeeting_get();
  public final static native int JoinMeetingStatus_status_getuserinfo_failed_get();
  public final static native int JoinMeetingStatus_status_getmeetininfo_failed_get();
  public final static native int JoinMeetingStatus_status_networkconnect_failed_get();
  public final static native int JoinMeetingStatus_status_networkreconnect_failed_get();
  public final static native int JoinMeetingStatus_status_networkauth_failed_get();
  public final static native int QuitReason_forceleft_get();
  public final static native int QuitReason_selfleft_get();
  public final static native int QuitReason_servers_stopped_get();
  public final static native int QuitReason_too_many_users_get();
  public final static native int QuitReason_host_terminate_meeting_get();
  public final static native int QuitReason_host_kick_out_get();
  public final static native int QuitReason_network_disconnect_get();
  /**
   * Compare native int results against these getters rather than against 0 or 1 literals. Their
   * numeric values are defined only on the native side.
   */
  public final static native int SDK_RET_FALSE_get();
  public final static native int SDK_RET_TRUE_get();
  public final static native int SOCKET_ERROR_get();

  public final static native int UPDATE_USER_NAME_LIMIT_get();

  public final static native int TANG_CLIENT_ROLE_AUDIENCE_get();
  public final static native int TANG_CLIENT_ROLE_BROADCASTER_get();

  /**
   * Type tags for VariantValue. A variant tagged vt_set holds elements that are themselves
   * variants, which are reached through VariantValueSetAt and VariantValueSetAdd.
   */
  public final static native int VariantType_vt_empty_get();
  public final static native int VariantType_vt_i4_get();
  public final static native int VariantType_vt_ui4_get();
  public final static native int VariantType_vt_i8_get();
  public final static native int VariantType_vt_ui8_get();
  public final static native int VariantType_vt_r4_get();
  public final static native int VariantType_vt_r8_get();
  public final static native int VariantType_vt_bstr_get();
  public final static native int VariantType_vt_bool_get();
  public final static native int VariantType_vt_set_get();
  public final static native int TransportPolicy_audio_default_get();
  public final static native int TransportPolicy_audio_quality_get();
  public final static native int TransportPolicy_video_default_get();
  public final static native int TransportPolicy_video_quality_get();
  public final static native int TransportPolicy_video_framerate_get();
  public final static native int PixelFormat_pixel_unknow_get();
  public final static native int PixelFormat_pixel_yuv420_get();
  public final static native int PixelFormat_pixel_rgb_565_get();
  public final static native int PixelFormat_pixel_rgba_8888_get();
  public final static native int PixelFormat_pixel_bgra_8888_get();
  public final static native int QSDeviceType_none_get();
  public final static native int QSDeviceType_speaker_get();
  public final static native int QSDeviceType_microphone_get();
  public final static native int QSDeviceType_camera_get();
  public final static native int QSDeviceType_smart_get();
  public final static native int QSStreamType_none_get();
  public final static native int QSStreamType_audio_get();
  public final static native int QSStreamType_video_get();
  public final static native int QSStreamType_desktop_get();
  public final static native int QSStreamType_whiteboard_get();
  public final static native int ServiceType_service_chat_get();

  public final static native int ServiceType_service_audio_get();
  public final static native int ServiceType_service_video_get();


  public final static native int ServiceType_service_desktop_get();
  public final static native int ServiceType_service_whiteboard_get();
  public final static native int ServiceType_service_document_get();
  public final static native int ServiceType_service_live_get();
  public final static native int ServiceType_service_meeting_get();
  public final static native int ServiceType_service_unifed_collection_get();

  public final static native int UserRoles_host_get();
  public final static native int UserRoles_presenter_get();
  public final static native int UserRoles_guest_get();
  public final static native int UserType_user_data_get();
  public final static native int UserType_user_phone_get();
  /**
   * Init puts a VariantValue into a defined state before first use, and Clear releases whatever
   * the current value holds. Call Clear before reusing or discarding a variant that holds a string
   * or a set.
   */
  public final static native void VariantValueInit(long jarg1, VariantValue jarg1_);
  public final static native void VariantValueClear(long jarg1, VariantValue jarg1_);
  /**
   * Both operands are native addresses paired with their wrappers. Equality is decided by the
   * native code, not by Java's equals.
   */
  public final static native boolean VariantValueIsEqual(long jarg1, VariantValue jarg1_, long jarg2, VariantValue jarg2_);
  public final static native void VariantValueCopy(long jarg1, VariantValue jarg1_, long jarg2, VariantValue jarg2_);
  /**
   * jarg2 is a plain long position inside the set, while jarg3 and jarg3_ are the element being
   * stored.
   */
  public final static native boolean VariantValueSetAt(long jarg1, VariantValue jarg1_, long jarg2, long jarg3, VariantValue jarg3_);
  public final static native boolean VariantValueSetAdd(long jarg1, VariantValue jarg1_, long jarg2, VariantValue jarg2_);


  public final static native int UserStatus_on_line_get();

  public final static native int UserStatus_off_line_get();

    public final static native int UserStatus_kick_out_get();
    public final static native int UserStatus_user_exit_get();
    public final static native int UserStatus_off_line_in_blacklist_get();
    public final static native int UserStatus_on_line_in_blacklist_get();
    public final static native int UserStatus_kick_out_by_server_get();
    public final static native int UserAudioStatus_none_get();
    public final static native int UserAudioStatus_voip_unmute_get();
    public final static native int UserAudioStatus_voip_mute_by_self_get();
    public final static native int UserAudioStatus_voip_mute_by_host_get();
    public final static native int UserAudioStatus_voip_listen_only_get();
    public final static native int UserAudioStatus_pstn_unmute_get();
    public final static native int UserAudioStatus_pstn_mute_by_self_get();
    public final static native int UserAudioStatus_pstn_mute_by_host_get();
    public final static native int UserAudioStatus_pstn_calling_get();
    public final static native int UserAudioStatus_pstn_corridor_get();

    /**
     * Value4UINT16 returns int and Value4UINT32 returns long, so unsigned values keep their sign.
     * For example, 65535 fits an int, and 4294967295 fits a long.
     */
    public final static native int ReferenceHelper_Value4UINT16(long jarg1);
    public final static native void ReferenceHelper_DeleteUINT16(long jarg1);
    /**
     * Each Create* returns the address of a fresh native cell. Use it to pass a reference into a
     * native call, then read the result back with the matching Value4* method.
     */
    public final static native long ReferenceHelper_CreateUINT16();
    public final static native void ReferenceHelper_AssignUINT16(long jarg1, int jarg2);
    public final static native long ReferenceHelper_Value4UINT32(long jarg1);
    public final static native long ReferenceHelper_CreateUINT32();
    public final static native void ReferenceHelper_AssignUINT32(long jarg1, long jarg2);
    public final static native boolean ReferenceHelper_Value4BOOL(long jarg1);
    public final static native long ReferenceHelper_CreateBOOL();
    public final static native void ReferenceHelper_AssignBOOL(long jarg1, boolean jarg2);

    public final static native String ReferenceHelper_Value4String(long jarg1);

    public final static native long ReferenceHelper_CreateString();

    /**
     * Returns a native address as a long. The value is meaningful only to other native calls and
     * must not be used as a Java number.
     */
    public final static native long PointerHelper_Pointer4UnsignedChar(long jarg1);
    public final static native long PointerHelper_Pointer4VoidPtr(long jarg1);

    /**
     * These return native wide-character buffers as addresses. DeleteWChar frees such a buffer,
     * and its address must not be used afterwards.
     */
    public final static native long StringHelper_CreateWChar(String jarg1);
    public final static native void StringHelper_DeleteWChar(long jarg1);
    public final static native long StringHelper_JNIString2WChar(String jarg1);
    /**
     * Converts a native wide-character buffer back into a Java String. The address passed must
     * still be live.
     */
    public final static native String StringHelper_WChar2JNIString(long jarg1);

    /**
     * Vectors are built on the native side and grown one element at a time. The returned long is
     * the only handle to the vector.
     */
    public final static native long UINT32Vector_CreateVector();
    public final static native void UINT32Vector_VectorAdd(long jarg1, long jarg2);

    public final static native long PointVector_CreateVector();
    public final static native void PointVector_Add(long jarg1, int jarg2, int jarg3);

    /**
     * Field getters and setters read and write the native struct in place, with no Java-side copy.
     * A set is visible at once to any native code holding the same address.
     */
    public final static native int Size_m_width_get(long jarg1, Size jarg1_);
    public final static native void Size_m_width_set(long jarg1, Size jarg1_, int jarg2);
    public final static native int Size_m_height_get(long jarg1, Size jarg1_);
    public final static native void Size_m_height_set(long jarg1, Size jarg1_, int jarg2);

    public final static native int Point_m_x_get(long jarg1, Point jarg1_);
    public final static native void Point_m_x_set(long jarg1, Point jarg1_, int jarg2);
    public final static native int Point_m_y_get(long jarg1, Point jarg1_);
    public final static native void Point_m_y_set(long jarg1, Point jarg1_, int jarg2);


    public final static native int Rect_m_nLeft_get(long jarg1, Rect jarg1_);
    public final static native void Rect_m_nLeft_set(long jarg1, Rect jarg1_, int jarg2);
    public final static native int Rect_m_nTop_get(long jarg1, Rect jarg1_);
    public final static native void Rect_m_nTop_set(long jarg1, Rect jarg1_, int jarg2);
    public final static native int Rect_m_uWidth_get(long jarg1, Rect jarg1_);
    public final static native void Rect_m_uWidth_set(long jarg1, Rect jarg1_, int jarg2);
    public final static native int Rect_m_uHeight_get(long jarg1, Rect jarg1_);
    public final static native void Rect_m_uHeight_set(long jarg1, Rect jarg1_, int jarg2);


    /**
     * The point is passed by address together with its wrapper, the same way the rectangle is.
     */
    public final static native boolean Rect_PointInRect(long jarg1, Rect jarg1_, long jarg2, Point jarg2_);

    public final static native void Rect_Clear(long jarg1, Rect jarg1_);

    /**
     * Fills this Rect from a left/top/right/bottom RectPoint. Rect itself stores left, top, width
     * and height.
     */
    public final static native void Rect_FromRectPoint(long jarg1, Rect jarg1_, long jarg2, RectPoint jarg2_);

    /**
     * Returns a native address, not a Java object. The caller wraps it to use it.
     */
    public final static native long Rect_ToRect(long jarg1, Rect jarg1_);

    public final static native int RectPoint_left_get(long jarg1, RectPoint jarg1_);
    public final static native void RectPoint_left_set(long jarg1, RectPoint jarg1_, int jarg2);
    public final static native int RectPoint_top_get(long jarg1, RectPoint jarg1_);
    public final static native void RectPoint_top_set(long jarg1, RectPoint jarg1_, int jarg2);
    public final static native int RectPoint_right_get(long jarg1, RectPoint jarg1_);
    public final static native void RectPoint_right_set(long jarg1, RectPoint jarg1_, int jarg2);
    public final static native int RectPoint_bottom_get(long jarg1, RectPoint jarg1_);
    public final static native void RectPoint_bottom_set(long jarg1, RectPoint jarg1_, int jarg2);
    /**
     * Width and height are computed natively from the four edges, not stored as fields.
     */
    public final static native int RectPoint_width(long jarg1, RectPoint jarg1_);
    public final static native int RectPoint_height(long jarg1, RectPoint jarg1_);

    public final static native boolean RectPoint_IsPointInRect(long jarg1, RectPoint jarg1_, int jarg2, int jarg3);

    public final static native boolean RectPoint_IsEmpty(long jarg1, RectPoint jarg1_);

    /**
     * The result is a native address of a RectPoint. jarg2 and jarg2_ are the second rectangle,
     * passed by address and wrapper.
     */
    public final static native long RectPoint_GetFormatedRect(long jarg1, RectPoint jarg1_, long jarg2, RectPoint jarg2_);

    public final static native long PhoneInfo_id_get(long jarg1, PhoneInfo jarg1_);
    public final static native void PhoneInfo_id_set(long jarg1, PhoneInfo jarg1_, long jarg2);
    public final static native String PhoneInfo_name_get(long jarg1, PhoneInfo jarg1_);
    public final static native void PhoneInfo_name_set(long jarg1, PhoneInfo jarg1_, String jarg2);
    public final static native String PhoneInfo_phone_get(long jarg1, PhoneInfo jarg1_);
    public final static native void PhoneInfo_phone_set(long jarg1, PhoneInfo jarg1_, String jarg2);

    public final static native long PhoneInfoList_SWIGUpcast(long jarg1);

    /**
     * Returns a native address, which the caller wraps to use.
     */
    public final static native long PhoneInfoList_Cast(long jarg1, PhoneInfoList jarg1_);

    public final static native long PhoneInfoList_Count(long jarg1, PhoneInfoList jarg1_);

    /**
     * The long argument selects an entry in the list. UserName and PhoneNumber take the same kind
     * of selector.
     */
    public final static native long PhoneInfoList_ID(long jarg1, PhoneInfoList jarg1_, long jarg2);

    public final static native String PhoneInfoList_UserName(long jarg1, PhoneInfoList jarg1_, long jarg2);

    public final static native String PhoneInfoList_PhoneNumber(long jarg1, PhoneInfoList jarg1_, long jarg2);

    /**
     * This overload of Add takes an id, a name and a phone number separately. The next overload
     * takes a whole PhoneInfo passed by address and wrapper.
     */
    public final static native void PhoneInfoList_Add__SWIG_0(long jarg1, PhoneInfoList jarg1_, long jarg2, String jarg3, String jarg4);

    public final static native void PhoneInfoList_Add__SWIG_1(long jarg1, PhoneInfoList jarg1_, long jarg2, PhoneInfo jarg2_);

    public final static native void PhoneInfoList_Remove(long jarg1, PhoneInfoList jarg1_, long jarg2);
  public final static native void NetworkStats_bitrate_set(long jarg1, NetworkStats jarg1_, int jarg2);
  public final static native int NetworkStats_bitrate_get(long jarg1, NetworkStats jarg1_);
  public final static native void NetworkStats_estimatebw_set(long jarg1, NetworkStats jarg1_, int jarg2);
  public final static native int NetworkStats_estimatebw_get(long jarg1, NetworkStats jarg1_);
  public final static native void NetworkStats_isup_set(long jarg1, NetworkStats jarg1_, int jarg2);
  public final static native int NetworkStats_isup_get(long jarg1, NetworkStats jarg1_);
  public final static native void NetworkStats_jitter_set(long jarg1, NetworkStats jarg1_, int jarg2);
  public final static native int NetworkStats_jitter_get(long jarg1, NetworkStats jarg1_);
  public final static native void NetworkStats_lost_set(long jarg1, NetworkStats jarg1_, int jarg2);
  public final static native int NetworkStats_lost_get(long jarg1, NetworkStats jarg1_);
  public final static native void NetworkStats_rtt_set(long jarg1, NetworkStats jarg1_, int jarg2);
  public final static native int NetworkStats_rtt_get(long jarg1, NetworkStats jarg1_);
  /**
   * CPU and memory usage cross as double, while the bit rates below cross as int.
   */
  public final static native void ServiceStats_cpuTotalUsage_set(long jarg1, ServiceStats jarg1_, double jarg2);
  public final static native double ServiceStats_cpuTotalUsage_get(long jarg1, ServiceStats jarg1_);
  public final static native void ServiceStats_memoryTotalUsageRatio_set(long jarg1, ServiceStats jarg1_, double jarg2);
  public final static native double ServiceStats_memoryTotalUsageRatio_get(long jarg1, ServiceStats jarg1_);
  public final static native void ServiceStats_txKBitRate_set(long jarg1, ServiceStats jarg1_, int jarg2);
  public final static native int ServiceStats_txKBitRate_get(long jarg1, ServiceStats jarg1_);
  public final static native void ServiceStats_rxKBitRate_set(long jarg1, ServiceStats jarg1_, int jarg2);
  public final static native int ServiceStats_rxKBitRate_get(long jarg1, ServiceStats jarg1_);

}
