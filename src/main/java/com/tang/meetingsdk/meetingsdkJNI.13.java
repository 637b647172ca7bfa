package com.tang.meetingsdk;

import java.math.BigInteger;

/**
 * Static entry points into the native meeting library. Each object method takes the raw native
 * address as a long, usually followed by the Java proxy that owns it. The library has to be loaded
 * before any method here is called, or the JVM throws UnsatisfiedLinkError.
 */
public class meetingsdkJNI {
  /**
   * Accessor convention for every struct below: jarg1 is the native address and jarg1_ is the
   * matching Java proxy. The proxy is passed only so it stays reachable, and cannot be collected
   * and freed, while native code uses the address.
   */
  public final static native void VideoShareStats_encodedFrameHeight_set(long jarg1, VideoShareStats jarg1_, int jarg2);
  public final static native int VideoShareStats_encodedFrameHeight_get(long jarg1, VideoShareStats jarg1_);
  public final static native void VideoShareStats_encodedFrameWidth_set(long jarg1, VideoShareStats jarg1_, int jarg2);
  public final static native int VideoShareStats_encodedFrameWidth_get(long jarg1, VideoShareStats jarg1_);
  public final static native void VideoShareStats_encoderOutputFrameRate_set(long jarg1, VideoShareStats jarg1_, int jarg2);
  public final static native int VideoShareStats_encoderOutputFrameRate_get(long jarg1, VideoShareStats jarg1_);
  public final static native void VideoShareStats_groupID_set(long jarg1, VideoShareStats jarg1_, long jarg2);
  public final static native long VideoShareStats_groupID_get(long jarg1, VideoShareStats jarg1_);
  public final static native void VideoShareStats_sentBitrate_set(long jarg1, VideoShareStats jarg1_, int jarg2);
  public final static native int VideoShareStats_sentBitrate_get(long jarg1, VideoShareStats jarg1_);
  public final static native void VideoShareStats_userID_set(long jarg1, VideoShareStats jarg1_, long jarg2);
  public final static native long VideoShareStats_userID_get(long jarg1, VideoShareStats jarg1_);
  /**
   * Returns the address of a newly allocated native VideoShareStats. Pair it with exactly one
   * delete_VideoShareStats, because a second delete on the same address frees native memory twice.
   */
  public final static native long new_VideoShareStats();
  /**
   * After this call the address is dangling. Any accessor still called with it reads or writes
   * freed native memory instead of failing cleanly.
   */
  public final static native void delete_VideoShareStats(long jarg1);
  public final static native void VideoViewStats_decoderOutputFrameRate_set(long jarg1, VideoViewStats jarg1_, int jarg2);
  public final static native int VideoViewStats_decoderOutputFrameRate_get(long jarg1, VideoViewStats jarg1_);
  public final static native void VideoViewStats_frozenRate_set(long jarg1, VideoViewStats jarg1_, int jarg2);
  public final static native int VideoViewStats_frozenRate_get(long jarg1, VideoViewStats jarg1_);
  public final static native void VideoViewStats_groupID_set(long jarg1, VideoViewStats jarg1_, long jarg2);
  public final static native long VideoViewStats_groupID_get(long jarg1, VideoViewStats jarg1_);
  public final static native void VideoViewStats_height_set(long jarg1, VideoViewStats jarg1_, int jarg2);
  public final static native int VideoViewStats_height_get(long jarg1, VideoViewStats jarg1_);
  public final static native void VideoViewStats_receivedBitrate_set(long jarg1, VideoViewStats jarg1_, int jarg2);
  public final static native int VideoViewStats_receivedBitrate_get(long jarg1, VideoViewStats jarg1_);
  public final static native void VideoViewStats_totalActiveTime_set(long jarg1, VideoViewStats jarg1_, int jarg2);
  public final static native int VideoViewStats_totalActiveTime_get(long jarg1, VideoViewStats jarg1_);
  public final static native void VideoViewStats_totalFrozenTime_set(long jarg1, VideoViewStats jarg1_, int jarg2);
  public final static native int VideoViewStats_totalFrozenTime_get(long jarg1, VideoViewStats jarg1_);
  public final static native void VideoViewStats_userID_set(long jarg1, VideoViewStats jarg1_, long jarg2);
  public final static native long VideoViewStats_userID_get(long jarg1, VideoViewStats jarg1_);
  public final static native void VideoViewStats_width_set(long jarg1, VideoViewStats jarg1_, int jarg2);
  public final static native int VideoViewStats_width_get(long jarg1, VideoViewStats jarg1_);
  public final static native long new_VideoViewStats();
  public final static native void delete_VideoViewStats(long jarg1);
  
  public final static native long new_VariantValue();
  public final static native void delete_VariantValue(long jarg1);
  public final static native void VariantValue_m_i4Val_set(long jarg1, VariantValue jarg1_,int jarg2);
  public final static native int VariantValue_m_i4Val_get(long jarg1, VariantValue jarg1_);
  /**
   * The 32-bit unsigned field travels as a long so values from 2^31 to 2^32 - 1 stay positive. A
   * value passed in must fit in that range or its high bits are lost on the native side.
   */
  public final static native void VariantValue_m_ui4Val_set(long jarg1, VariantValue jarg1_,long jarg2);
  public final static native long VariantValue_m_ui4Val_get(long jarg1, VariantValue jarg1_);
  /**
   * The 64-bit unsigned field travels as BigInteger because a Java long is signed. A value of 2^63
   * or more would wrap negative, for example 2^64 - 1 would read back as -1.
   */
  public final static native void VariantValue_m_ui8Val_set(long jarg1, VariantValue jarg1_,BigInteger jarg2);
  public final static native BigInteger VariantValue_m_ui8Val_get(long jarg1, VariantValue jarg1_);
  public final static native void VariantValue_m_r8Val_set(long jarg1, VariantValue jarg1_,double jarg2);
  public final static native double VariantValue_m_r8Val_get(long jarg1, VariantValue jarg1_);
  public final static native void VariantValue_m_bVal_set(long jarg1, VariantValue jarg1_,boolean jarg2);
  public final static native boolean VariantValue_m_bVal_get(long jarg1, VariantValue jarg1_);
  public final static native void VariantValue_m_i8Val_set(long jarg1, VariantValue jarg1_,long jarg2);
  public final static native long VariantValue_m_i8Val_get(long jarg1, VariantValue jarg1_);
  public final static native void VariantValue_m_r4Val_set(long jarg1, VariantValue jarg1_,float jarg2);
  public final static native float VariantValue_m_r4Val_get(long jarg1, VariantValue jarg1_);
  public final static native void VariantValue_m_strVal_set(long jarg1, VariantValue jarg1_,String jarg2);
  public final static native String VariantValue_m_strVal_get(long jarg1, VariantValue jarg1_);
  public final static native void VariantValue_m_pSetVal_set(long jarg1, VariantValue jarg1_,long jarg2);
  public final static native long VariantValue_m_pSetVal_get(long jarg1, VariantValue jarg1_);
  public final static native void VariantValue_m_vt_set(long jarg1, VariantValue jarg1_,int jarg2);
  public final static native int VariantValue_m_vt_get(long jarg1, VariantValue jarg1_);
  /**
   * Takes two address-plus-proxy pairs: the owner set first, then the element to remove. Both
   * proxies stay reachable for the length of the call.
   */
  public final static native boolean VariantValueSetRemove(long jarg1, VariantValue jarg1_,long jarg2,VariantValue jarg2_);
  public final static native long VariantValueSetSize(long jarg1, VariantValue jarg1_);
  
  
  public final static native long new_VideoEngineConf();
  public final static native void delete_VideoEngineConf(long jarg1);
  public final static native void VideoEngineConf_m_eSourceType_set(long jarg1, VideoEngineConf jarg1_,int jarg2);
  public final static native int VideoEngineConf_m_eSourceType_get(long jarg1, VideoEngineConf jarg1_);
  public final static native void VideoEngineConf_m_eEncodeType_set(long jarg1, VideoEngineConf jarg1_,int jarg2);
  public final static native int VideoEngineConf_m_eEncodeType_get(long jarg1, VideoEngineConf jarg1_);
  public final static native void VideoEngineConf_m_uWidth_set(long jarg1, VideoEngineConf jarg1_,long jarg2);
  public final static native long VideoEngineConf_m_uWidth_get(long jarg1, VideoEngineConf jarg1_);
  public final static native void VideoEngineConf_m_uHeight_set(long jarg1, VideoEngineConf jarg1_,long jarg2);
  public final static native long VideoEngineConf_m_uHeight_get(long jarg1, VideoEngineConf jarg1_);
  /**
   * The bitrate field crosses as a Java long[]. A JNI call cannot make a Java array alias a native
   * struct field, so editing the array returned by the getter leaves the native field unchanged;
   * write it back through the setter.
   */
  public final static native void VideoEngineConf_m_br_set(long jarg1, VideoEngineConf jarg1_,long [] jarg2);
  public final static native long[] VideoEngineConf_m_br_get(long jarg1, VideoEngineConf jarg1_);
  public final static native void VideoEngineConf_m_fps_set(long jarg1, VideoEngineConf jarg1_,long jarg2);
  public final static native long VideoEngineConf_m_fps_get(long jarg1, VideoEngineConf jarg1_);
  public final static native void VideoEngineConf_m_encLevel_set(long jarg1, VideoEngineConf jarg1_,long jarg2);
  public final static native long VideoEngineConf_m_encLevel_get(long jarg1, VideoEngineConf jarg1_);
  /**
   * Strings are converted at the boundary in both directions, so later changes on one side are
   * never seen by the other.
   */
  public final static native void VideoEngineConf_m_strDeviceID_set(long jarg1, VideoEngineConf jarg1_, String jarg2);
  public final static native String VideoEngineConf_m_strDeviceID_get(long jarg1, VideoEngineConf jarg1_);
  /**
   * This field is carried as a plain long. Java can only store it and hand it back; it cannot call
   * or dereference it.
   */
  public final static native void VideoEngineConf_m_sendFun_set(long jarg1, VideoEngineConf jarg1_, long jarg2);
  public final static native long VideoEngineConf_m_sendFun_get(long jarg1, VideoEngineConf jarg1_);
  
  public final static native long new_WatermarkParam();
  public final static native void delete_WatermarkParam(long jarg1);
  public final static native void WatermarkParam_m_uColor_set(long jarg1, WatermarkParam jarg1_,long jarg2);
  public final static native long WatermarkParam_m_uColor_get(long jarg1, WatermarkParam jarg1_);
  public final static native void WatermarkParam_m_uFontSize_set(long jarg1, WatermarkParam jarg1_,long jarg2);
  public final static native long WatermarkParam_m_uFontSize_get(long jarg1, WatermarkParam jarg1_);
  public final static native void WatermarkParam_m_uColumnSpace_set(long jarg1, WatermarkParam jarg1_,long jarg2);
  public final static native long WatermarkParam_m_uColumnSpace_get(long jarg1, WatermarkParam jarg1_);
  public final static native void WatermarkParam_m_uLineSpace_set(long jarg1, WatermarkParam jarg1_,long jarg2);
  public final static native long WatermarkParam_m_uLineSpace_get(long jarg1, WatermarkParam jarg1_);
  public final static native void WatermarkParam_m_fAngle_set(long jarg1, WatermarkParam jarg1_,float jarg2);
  public final static native float WatermarkParam_m_fAngle_get(long jarg1, WatermarkParam jarg1_);
  public final static native void WatermarkParam_m_strFontName_set(long jarg1, WatermarkParam jarg1_, String jarg2);
  public final static native String WatermarkParam_m_strFontName_get(long jarg1, WatermarkParam jarg1_);
  
  
  /**
   * Allocates a native array of jarg1 elements and returns its address. Indices passed to getitem
   * and setitem are not range-checked on the Java side, so staying below that count is the
   * caller's job.
   */
  public final static native long new_byteArray(int jarg1);
  public final static native void delete_byteArray(long jarg1);
  /**
   * Elements move as short, not byte. Keep the wider type when passing values on, so a value above
   * 127 is not cut to a negative byte.
   */
  public final static native short byteArray_getitem(long jarg1, byteArray jarg1_, int jarg2);
  public final static native void byteArray_setitem(long jarg1, byteArray jarg1_, int jarg2, short jarg3);
  /**
   * cast returns the address of the first element so the buffer can be handed to native calls
   * expecting a raw pointer. The byteArray proxy must outlive that use.
   */
  public final static native long byteArray_cast(long jarg1, byteArray jarg1_);
  /**
   * Wraps an existing native address as a byteArray without allocating. Deleting the result would
   * free memory that the original owner still holds.
   */
  public final static native long byteArray_frompointer(long jarg1);
  
  public final static native long new_intArray(int jarg1);
  public final static native void delete_intArray(long jarg1);
  /**
   * Elements move as long, so a 32-bit element above 2^31 - 1 arrives positive instead of
   * wrapping.
   */
  public final static native long intArray_getitem(long jarg1, intArray jarg1_, int jarg2);
  public final static native void intArray_setitem(long jarg1, intArray jarg1_, int jarg2, long jarg3);
  public final static native long intArray_cast(long jarg1, intArray jarg1_);
  /**
   * Same aliasing rule as byteArray_frompointer: the wrapped memory belongs to whoever allocated
   * it.
   */
  public final static native long intArray_frompointer(long jarg1);
  
  /**
   * Enum values are read from the native library at runtime rather than fixed in Java. Cache them
   * only after the library is loaded, and never replace a getter with a literal, because
   * native-side renumbering would then go unnoticed.
   */
  public final static native int video_device_status_Success_get();
  public final static native int video_device_status_Error_get();
  public final static native int video_device_status_Occupied_get();
  
  /**
   * Source-type constants; the value read here is what VideoEngineConf_m_eSourceType_set expects.
   */
  public final static native int VideoSourceType_Unknown_get();
  public final static native int VideoSourceType_RGB24_get();
  public final static native int VideoSourceType_ARGB_get();
  public final static native int VideoSourceType_BGRA_get();
  public final static native int VideoSourceType_RGB565_get();
  public final static native int VideoSourceType_ARGB1555_get();
  public final static native int VideoSourceType_ARGB4444_get();
  public final static native int VideoSourceType_I420_get();
  public final static native int VideoSourceType_IYUV_get();
  public final static native int VideoSourceType_YV12_get();
  public final static native int VideoSourceType_YUY2_get();
  public final static native int VideoSourceType_UYVY_get();
  public final static native int VideoSourceType_MJPEG_get();
  public final static native int VideoSourceType_NV21_get();
  public final static native int VideoSourceType_NV12_get();
  
  /**
   * Encode-type constants; the value read here is what VideoEngineConf_m_eEncodeType_set expects.
   */
  public final static native int VideoEncodeType_h263_get();
  public final static native int VideoEncodeType_h263_plus_get();
  public final static native int VideoEncodeType_h264_get();
  public final static native int VideoEncodeType_svc_get();
  public final static native int VideoEncodeType_svc14_get();
  public final static native int VideoEncodeType_mpeg4_get();
  
  public final static native int engine_start_get();
  public final static native int engine_stop_get();
  public final static native int engine_pause_get();
  
  public final static native int pixel_unknow_get();
  
  public final static native int audio_codec_G711_Alaw_get();
  public final static native int audio_codec_G711_ulaw_get();
  public final static native int audio_codec_Speex_NB_get();
  public final static native int audio_codec_Speex_WB_get();
  public final static native int audio_codec_G723_ILBC_get();
  public final static native int audio_codec_G726_16kbps_get();
  public final static native int audio_codec_G726_24kbps_get();
  public final static native int audio_codec_G726_32kbps_get();
  public final static native int audio_codec_G726_40kbps_get();
  public final static native int audio_codec_G729_get();
  public final static native int audio_codec_G722_48kbps_get();
  public final static native int audio_codec_G722_56kbps_get();
  public final static native int audio_codec_G722_64kbps_get();
  public final static native int audio_codec_GSM_AMR_NB_get();
  public final static native int audio_codec_GSM_AMR_WB_get();
  public final static native int audio_codec_G728_get();
  public final static native int audio_codec_G711_WB_Alaw_get();
  public final static native int audio_codec_G711_WB_ulaw_get();
  public final static native int audio_codec_OPUS_get();
  
  public final static native int audioo_device_status_Success_get();
  public final static native int audioo_device_status_Error_get();
  public final static native int audioo_device_status_NoPermission_get();
  
  /**
   * Each delete frees the native object at jarg1. Call it at most once per address, and only for
   * an address this side owns rather than one borrowed from a callback or a frompointer wrapper.
   */
  public final static native void delete_AudioParam(long jarg1);
  public final static native void delete_AudioSendRecvStats(long jarg1);
  public final static native void delete_ChannelInfo(long jarg1);
  public final static native void delete_Color(long jarg1);
  public final static native void delete_DesktopDeviceInfo(long jarg1);
  public final static native void delete_DesktopParam(long jarg1);
  public final static native void delete_Diamond(long jarg1);
  public final static native void delete_IAddGraphicData(long jarg1);
  public final static native void delete_IAddGraphicGraphicData(long jarg1);
  public final static native void delete_IAddGraphicsData(long jarg1);
  public final static native void delete_IAddPageData(long jarg1);
  public final static native void delete_IAddShapeGraphicData(long jarg1);
  public final static native void delete_IAudioEngine(long jarg1);
  public final static native void delete_IChatMessage(long jarg1);
  public final static native void delete_IChatMgr(long jarg1);
  public final static native void delete_IChatMgrEvent(long jarg1);
  public final static native void delete_IClearData(long jarg1);
  public final static native void delete_IComment(long jarg1);
  public final static native void delete_ICommentEvent(long jarg1);
  public final static native void delete_IEnableWatermark(long jarg1);
  public final static native void delete_IGrabberBuffer(long jarg1);
  public final static native void delete_IGrabberScreen(long jarg1);
  public final static native void delete_IGraphicData(long jarg1);
  public final static native void delete_IGraphicDataHelper(long jarg1);
  public final static native void delete_IGraphicToolTypeData(long jarg1);
  public final static native void delete_IImageBuffer(long jarg1);
  public final static native void delete_ILaserPointerData(long jarg1);
  public final static native void delete_ILogger(long jarg1);
  public final static native void delete_ILoggerHelper(long jarg1);
  public final static native void delete_IMeeting(long jarg1);
  public final static native void delete_IMeetingEvent(long jarg1);
  public final static native void delete_IMeetingGroup(long jarg1);
  public final static native void delete_IMeetingGroupEvent(long jarg1);
  public final static native void delete_IMemeoryRender(long jarg1);
  public final static native void delete_IMemoryRenderEvent(long jarg1);
  public final static native void delete_IMicrophoneDeviceMgr(long jarg1);
  public final static native void delete_IMicrophoneDeviceMgrEvent(long jarg1);
  public final static native void delete_IMouseCursorsInfo(long jarg1);
  public final static native void delete_IPenColorData(long jarg1);
  public final static native void delete_IPenWidthData(long jarg1);
  public final static native void delete_IPhoneInfoList(long jarg1);
  public final static native void delete_IQSAudioStream(long jarg1);
  public final static native void delete_IQSAudioStreamEvent(long jarg1);
  public final static native void delete_IQSCamera(long jarg1);
  public final static native void delete_IQSCameraEvent(long jarg1);
  public final static native void delete_IQSCommentController(long jarg1);
  public final static native void delete_IQSCommentEvent(long jarg1);
  public final static native void delete_IQSConfig(long jarg1);
  public final static native void delete_IQSDesktopStream(long jarg1);
  public final static native void delete_IQSDesktopStreamEvent(long jarg1);
  public final static native void delete_IQSDevice(long jarg1);
  public final static native void delete_IQSDeviceEvent(long jarg1);
  public final static native void delete_IQSDeviceHelper(long jarg1);
  public final static native void delete_IQSDeviceService(long jarg1);
  public final static native void delete_IQSDeviceVector(long jarg1);
  public final static native void delete_IQSMicrophone(long jarg1);
  public final static native void delete_IQSMicrophoneEvent(long jarg1);
  public final static native void delete_IQSShareEvent(long jarg1);
  public final static native void delete_IQSSpeaker(long jarg1);
  public final static native void delete_IQSSpeakerEvent(long jarg1);
  public final static native void delete_IQSStream(long jarg1);
  public final static native void delete_IQSStreamEvent(long jarg1);
  public final static native void delete_IQSStreamHelper(long jarg1);
  public final static native void delete_IQSStreamService(long jarg1);
  public final static native void delete_IQSStreamVector(long jarg1);
  public final static native void delete_IQSUserService(long jarg1);
  public final static native void delete_IQSUserServiceEvent(long jarg1);
  public final static native void delete_IQSVideoStream(long jarg1);
  public final static native void delete_IQSVideoStreamEvent(long jarg1);
  public final static native void delete_IQSWhiteboardStream(long jarg1);
  public final static native void delete_IQSWhiteboardStreamEvent(long jarg1);
  public final static native void delete_IRemoveGraphicData(long jarg1);
  public final static native void delete_IRemoveGraphicsData(long jarg1);
  public final static native void delete_ISavePageData(long jarg1);
  public final static native void delete_ISpeakerDeviceMgr(long jarg1);
  public final static native void delete_ISpeakerDeviceMgrEvent(long jarg1);
  public final static native void delete_IUndoInfo(long jarg1);
  public final static native void delete_IUser(long jarg1);
  public final static native void delete_IUserData(long jarg1);
  public final static native void delete_IUserPropertiesEvent(long jarg1);
  public final static native void delete_IUserPropertiesEvent_UpdateInfo(long jarg1);
  public final static native void delete_IVideoDevice(long jarg1);
  public final static native void delete_IVideoDeviceMgr(long jarg1);
  public final static native void delete_IVideoDeviceMgrEvent(long jarg1);
  public final static native void delete_IVideoEngine(long jarg1);
  public final static native void delete_IVirtualViewEvent(long jarg1);
  public final static native void delete_IWatermarkContent(long jarg1);
  public final static native void delete_IWatermarkParam(long jarg1);
  public final static native void delete_NetworkStats(long jarg1);
  public final static native void delete_PhoneInfoList(long jarg1);
  public final static native void delete_Point(long jarg1);
  public final static native void delete_PointVector(long jarg1);
  public final static native void delete_PointerHelper(long jarg1);
  public final static native void delete_Rect(long jarg1);
  public final static native void delete_RectPoint(long jarg1);
  public final static native void delete_ReferenceHelper(long jarg1);
  public final static native void delete_ServiceStats(long jarg1);
  public final static native void delete_Size(long jarg1);
  public final static native void delete_StringHelper(long jarg1);
  public final static native void delete_UINT32Vector(long jarg1);
  
  /**
   * Each new_ returns the address of a native object that the caller now owns, and it must later
   * be released by the matching delete_.
   */
  public final static native long new_AudioParam();
  public final static native long new_AudioSendRecvStats();
  public final static native long new_ChannelInfo();
  public final static native long new_Color();
  /**
   * Overloads are numbered because JNI names cannot be overloaded. _0 takes no arguments, and _1
   * builds a new native object from an existing one passed by address and proxy.
   */
  public final static native long new_DesktopDeviceInfo__SWIG_0();
  public final static native long new_DesktopDeviceInfo__SWIG_1(long jarg1, DesktopDeviceInfo jarg1_);
  public final static native long new_DesktopParam__SWIG_0();
  public final static native long new_DesktopParam__SWIG_1(long jarg1, DesktopParam jarg1_);
  public final static native long new_Diamond();
  public final static native long new_IAddGraphicData();
  public final static native long new_IAddGraphicsData();
  public final static native long new_IAddPageData();
  public final static native long new_IAudioEngine();
  public final static native long new_IChatMgr();
  public final static native long new_IChatMgrEvent();
  public final static native long new_IClearData();
  public final static native long new_IComment();
  public final static native long new_ICommentEvent();
  public final static native long new_IEnableWatermark();
  public final static native long new_IGrabberBuffer();
  public final static native long new_IGrabberScreen();
  public final static native long new_IGraphicData();
  public final static native long new_IGraphicDataHelper();
  public final static native long new_IGraphicToolTypeData();
  public final static native long new_IImageBuffer();
  public final static native long new_ILaserPointerData();
  public final static native long new_ILoggerHelper();
  public final static native long new_IMeeting();
  public final static native long new_IMeetingEvent();
  public final static native long new_IMeetingGroup();
  public final static native long new_IMeetingGroupEvent();
  public final static native long new_IMemeoryRender();
  public final static native long new_IMicrophoneDeviceMgr();
  public final static native long new_IMicrophoneDeviceMgrEvent();
  public final static native long new_IMouseCursorsInfo();
  public final static native long new_IPenColorData();
  public final static native long new_IPenWidthData();
  public final static native long new_IPhoneInfoList();
  public final static native long new_IQSAudioStream();
  public final static native long new_IQSAudioStreamEvent();
  public final static native long new_IQSCamera();
  public final static native long new_IQSCameraEvent();
  public final static native long new_IQSCommentController();
  public final static native long new_IQSConfig();
  public final static native long new_IQSDesktopStream();
  public final static native long new_IQSDesktopStreamEvent();
  public final static native long new_IQSDevice();
  public final static native long new_IQSDeviceEvent();
  public final static native long new_IQSDeviceHelper();
  public final static native long new_IQSDeviceService();
  public final static native long new_IQSMicrophone();
  public final static native long new_IQSMicrophoneEvent();
  public final static native long new_IQSShareEvent();
  public final static native long new_IQSSpeaker();
  public final static native long new_IQSSpeakerEvent();
  public final static native long new_IQSStream();
  public final static native long new_IQSStreamEvent();
  public final static native long new_IQSStreamHelper();
  public final static native long new_IQSStreamService();
  public final static native long new_IQSStreamVector();
  public final static native long new_IQSUserService();
  public final static native long new_IQSUserServiceEvent();
  public final static native long new_IQSVideoStream();
  public final static native long new_IQSVideoStreamEvent();
  public final static native long new_IQSWhiteboardStream();
  public final static native long new_IQSWhiteboardStreamEvent();
  public final static native long new_IRemoveGraphicData();
  public final static native long new_IRemoveGraphicsData();
  public final static native long new_ISavePageData();
  public final static native long new_ISpeakerDeviceMgr();
  public final static native long new_ISpeakerDeviceMgrEvent();
  public final static native long new_IUndoInfo();
  public final static native long new_IUserData();
  public final static native long new_IUserPropertiesEvent();
  public final static native long new_IUserPropertiesEvent_UpdateInfo();
  public final static native long new_IVideoDevice();
  public final static native long new_IVideoDeviceMgr();
  public final static native long new_IVideoDeviceMgrEvent();
  public final static native long new_IVideoEngine();
  public final static native long new_IVirtualViewEvent();
  public final static native long new_IWatermarkContent();
  public final static native long new_IWatermarkParam();
  public final static native long new_NetworkStats();
  public final static native long new_PhoneInfoList();
  public final static native long new_PointVector();
  public final static native long new_Point__SWIG_0();
  /**
   * The two ints initialise the point's two coordinates. The no-argument _0 form leaves the
   * defaults to the native constructor.
   */
  public final static native long new_Point__SWIG_1(int jarg1, int jarg2);
  public final static native long new_PointerHelper();
  public final static native long new_Rect();
  public final static native long new_RectPoint__SWIG_0();
  /**
   * Four ints initialise the rectangle in one call. Argument order must match the native
   * constructor, since all four share one type and a swap will not be caught at compile time.
   */
  public final static native long new_RectPoint__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4);
  public final static native long new_ReferenceHelper();
  public final static native long new_ServiceStats();
  public final static native long new_Size__SWIG_0();
  /**
   * Two-int overload for Size; the same ordering caution applies as for RectPoint.
   */
  public final static native long new_Size__SWIG_1(int jarg1, int jarg2);
  public final static native long new_StringHelper();
  public final static native long new_UINT32Vector();
  
  /**
   * PhoneInfo has its own new and delete pair, and the one-owner, one-delete rule applies here
   * too.
   */
  public final static native long new_PhoneInfo();
  public final static native void delete_PhoneInfo(long jarg1);
  
  /**
   * Private, so only this class can trigger native module setup.
   */
  private final static native void swig_module_init();
 
}
