/*
 * Bridges Java and the native meeting SDK in both directions, using only static members. Native
 * code calls the SwigDirector_ methods when a C++ virtual function is overridden in Java. Each one
 * receives the Java object, wraps raw native addresses in proxy objects, turns int codes into enum
 * constants, calls the Java override and hands the result back as an int, long, boolean, String or
 * address. The native declarations go the other way: an instance call passes the object's native
 * address and, beside it, the Java proxy itself. Nothing here works until the static initializer
 * has finished, so class initialization is the one ordering point the file relies on.
 */
package com.tang.meetingsdk;

import java.math.BigInteger;

/**
 * Has no fields and no instance members: every method is static, so the class acts as a namespace
 * of entry points. The only shared state is whatever native module state swig_module_init sets up.
 */
public class meetingsdkJNI {
  static {
    // Runs once, when the class is initialized, before any callback or native declaration here can
    // be used. swig_module_init is itself native, so the library that implements it must already
    // be loaded. If it is not, this call throws UnsatisfiedLinkError and class initialization
    // fails. Every later use of the class then fails with NoClassDefFoundError.
    swig_module_init();
  }

  /**
   * Native code only understands the numeric code, so the enum returned by the Java override is
   * turned back into an int with swigValue(). This is the inverse of the swigToEnum lookups in the
   * event callbacks below, so Java and native constant values must agree. If the override returns
   * null, swigValue() throws NullPointerException inside a call that came from native code.
   */
  public static int SwigDirector_IImageBuffer_Format(IImageBuffer jself) {
    return jself.Format().swigValue();
  }

  /**
   * Width is carried in a Java long, so an unsigned 32-bit native value cannot turn negative. For
   * example, 3000000000 overflows int, whose maximum is 2147483647, but fits in long.
   */
  public static long SwigDirector_IImageBuffer_Width(IImageBuffer jself) {
    return jself.Width();
  }

  /**
   * Same widening as Width. Width, Height and Size are separate calls, and nothing here checks
   * that Size agrees with the other two.
   */
  public static long SwigDirector_IImageBuffer_Height(IImageBuffer jself) {
    return jself.Height();
  }

  /**
   * There are two director entries for Data because the native interface has two Data overloads.
   * Both call the one Java Data() and return only the address taken from the wrapper with getCPtr.
   * The bytes are not copied, so the memory behind the address has to outlive whatever native code
   * does with it.
   */
  public static long SwigDirector_IImageBuffer_Data__SWIG_0(IImageBuffer jself) {
    return SWIGTYPE_p_unsigned_char.getCPtr(jself.Data());
  }

  /**
   * Second overload entry. It returns exactly what the first one returns, so a Java override
   * cannot tell which native overload was called.
   */
  public static long SwigDirector_IImageBuffer_Data__SWIG_1(IImageBuffer jself) {
    return SWIGTYPE_p_unsigned_char.getCPtr(jself.Data());
  }

  /**
   * Size is widened to long for the same reason as Width: an unsigned 32-bit byte count above
   * 2147483647 would otherwise read as negative.
   */
  public static long SwigDirector_IImageBuffer_Size(IImageBuffer jself) {
    return jself.Size();
  }

  /**
   * AddRef and Release go straight to the Java object with no bookkeeping here. Whatever counting
   * scheme the object uses sees exactly the native sequence of calls, in the same order.
   */
  public static void SwigDirector_IImageBuffer_AddRef(IImageBuffer jself) {
    jself.AddRef();
  }

  /**
   * Forwarded unchanged. Nothing on this side frees anything, so any release of resources happens
   * inside the Java override.
   */
  public static void SwigDirector_IImageBuffer_Release(IImageBuffer jself) {
    jself.Release();
  }

  /**
   * The native side sends the device type as an int. QSDeviceType.swigToEnum maps it to the Java
   * constant with the same numeric value before the override runs, so the two enum definitions
   * must stay in step. The device id string is passed through as given.
   */
  public static void SwigDirector_IQSDeviceEvent_OnDeviceAdded(IQSDeviceEvent jself, int jarg2, String jarg3) {
    jself.OnDeviceAdded(QSDeviceType.swigToEnum(jarg2), jarg3);
  }

  /**
   * Mirrors OnDeviceAdded: the same type conversion, and the same device id format in the second
   * argument.
   */
  public static void SwigDirector_IQSDeviceEvent_OnDeviceRemoved(IQSDeviceEvent jself, int jarg2, String jarg3) {
    jself.OnDeviceRemoved(QSDeviceType.swigToEnum(jarg2), jarg3);
  }

  /**
   * Returns the numeric code of the override's device type. As with the other enum-returning
   * entries, a null return throws NullPointerException at swigValue().
   */
  public static int SwigDirector_IQSDevice_GetDeviceType(IQSDevice jself) {
      return jself.GetDeviceType().swigValue();
  }

  /**
   * These IQSDevice entries let native code query a device that is implemented in Java. Each one
   * returns the override's value unchanged.
   */
  public static String SwigDirector_IQSDevice_GetDeviceId(IQSDevice jself) {
    return jself.GetDeviceId();
  }

  public static String SwigDirector_IQSDevice_GetName(IQSDevice jself) {
    return jself.GetName();
  }

  /**
   * IsDefault and IsAvailable are separate questions, so native code may see a default device that
   * is not available.
   */
  public static boolean SwigDirector_IQSDevice_IsDefault(IQSDevice jself) {
    return jself.IsDefault();
  }

  public static boolean SwigDirector_IQSDevice_IsAvailable(IQSDevice jself) {
    return jself.IsAvailable();
  }

  /**
   * SetDefault reports success as a boolean. The entry adds no retry or fallback of its own, so a
   * false result reaches native code as is.
   */
  public static boolean SwigDirector_IQSDevice_SetDefault(IQSDevice jself) {
    return jself.SetDefault();
  }

  /**
   * Destroy is forwarded and nothing is released here. Any teardown is done by the Java override.
   */
  public static void SwigDirector_IQSDevice_Destroy(IQSDevice jself) {
    jself.Destroy();
  }

  /**
   * The stream type arrives as an int and is mapped with QSStreamType.swigToEnum. The stream id is
   * a long, so an unsigned 32-bit id keeps its value.
   */
  public static void SwigDirector_IQSStreamEvent_OnStreamAdded(IQSStreamEvent jself, int jarg2, long jarg3) {
    jself.OnStreamAdded(QSStreamType.swigToEnum(jarg2), jarg3);
  }

  public static void SwigDirector_IQSStreamEvent_OnStreamRemoved(IQSStreamEvent jself, int jarg2, long jarg3) {
    jself.OnStreamRemoved(QSStreamType.swigToEnum(jarg2), jarg3);
  }

  /**
   * Same enum-to-int return as the device type entry. The override must not return null.
   */
  public static int SwigDirector_IQSStream_GetStreamType(IQSStream jself) {
      return jself.GetStreamType().swigValue();
  }

  /**
   * Stream and source ids are separate longs. Native code can use the source id to relate a stream
   * to whatever produced it.
   */
  public static long SwigDirector_IQSStream_GetStreamId(IQSStream jself) {
    return jself.GetStreamId();
  }

  public static long SwigDirector_IQSStream_GetSourceId(IQSStream jself) {
    return jself.GetSourceId();
  }

  /**
   * Count and GetAt together let native code walk a stream collection held in Java. The index
   * passed to GetAt is not checked against Count here.
   */
  public static long SwigDirector_IQSStreamVector_Count(IQSStreamVector jself) {
    return jself.Count();
  }

  /**
   * The IQSStream returned by the override is reduced to its native address. Under SWIG's getCPtr
   * convention a null result becomes 0, which native code sees as a null pointer.
   */
  public static long SwigDirector_IQSStreamVector_GetAt(IQSStreamVector jself, long jarg2) {
    return IQSStream.getCPtr(jself.GetAt(jarg2));
  }

  /**
   * Destroy on the vector is forwarded unchanged. Whether the streams it handed out stay usable
   * afterwards depends on the Java implementation.
   */
  public static void SwigDirector_IQSStreamVector_Destroy(IQSStreamVector jself) {
    jself.Destroy();
  }

  /**
   * From here to SetAudioMixingPlaybackSpeed the entries serve an IAudioEngine implemented in
   * Java. Booleans, ints and Strings pass straight through. Pointer parameters arrive as longs and
   * are wrapped, so the override sees typed objects.
   */
  public static boolean SwigDirector_IAudioEngine_SetConfigFile(IAudioEngine jself, String jarg2) {
    return jself.SetConfigFile(jarg2);
  }

  /**
   * Startup takes two strings and reports success. IsShartup is the matching query further down.
   */
  public static boolean SwigDirector_IAudioEngine_Startup(IAudioEngine jself, String jarg2, String jarg3) {
    return jself.Startup(jarg2, jarg3);
  }

  /**
   * Shutdown returns nothing, so native code gets no signal of failure from this call.
   */
  public static void SwigDirector_IAudioEngine_Shutdown(IAudioEngine jself) {
    jself.Shutdown();
  }

  public static boolean SwigDirector_IAudioEngine_IsShartup(IAudioEngine jself) {
    return jself.IsShartup();
  }

  /**
   * Returns the native address of the microphone manager the override hands back. Per getCPtr, a
   * null manager becomes address 0.
   */
  public static long SwigDirector_IAudioEngine_MicrophoneDeviceMgr(IAudioEngine jself) {
    return IMicrophoneDeviceMgr.getCPtr(jself.MicrophoneDeviceMgr());
  }

  /**
   * Same as MicrophoneDeviceMgr, for the speaker manager.
   */
  public static long SwigDirector_IAudioEngine_SpeakerDeviceMgr(IAudioEngine jself) {
    return ISpeakerDeviceMgr.getCPtr(jself.SpeakerDeviceMgr());
  }

  /**
   * Input device selection is done by string id: the getter returns the id and the setter takes
   * one and reports success.
   */
  public static String SwigDirector_IAudioEngine_GetAudioInputDevice(IAudioEngine jself) {
    return jself.GetAudioInputDevice();
  }

  public static boolean SwigDirector_IAudioEngine_SetAudioInputDevice(IAudioEngine jself, String jarg2) {
    return jself.SetAudioInputDevice(jarg2);
  }

  /**
   * Wraps two native addresses: an AudioParam and a handle to a std::function taking an unsigned
   * char pointer and an unsigned int. In SWIG's proxy convention the second constructor argument
   * is the ownership flag, and false leaves the native objects owned by the caller. Neither
   * address is checked for 0, so a zero address reaches the override as a non-null wrapper holding
   * 0.
   */
  public static int SwigDirector_IAudioEngine_StartShare(IAudioEngine jself, long jarg2, long jarg3, long jarg4) {
    return jself.StartShare(jarg2, new AudioParam(jarg3, false), new SWIGTYPE_p_std__functionT_void_funsigned_char_const_p_unsigned_intF_t(jarg4, false));
  }

  /**
   * StopShare takes a single long, of the same type as StartShare's first argument, and reports
   * success.
   */
  public static boolean SwigDirector_IAudioEngine_StopShare(IAudioEngine jself, long jarg2) {
    return jself.StopShare(jarg2);
  }

  /**
   * Mute is a setter with no result. The state is read back separately through IsMicrophoneMute.
   */
  public static void SwigDirector_IAudioEngine_SetMicrophoneMute(IAudioEngine jself, boolean jarg2) {
    jself.SetMicrophoneMute(jarg2);
  }

  public static boolean SwigDirector_IAudioEngine_IsMicrophoneMute(IAudioEngine jself) {
    return jself.IsMicrophoneMute();
  }

  /**
   * OpenNS, OpenAGC, OpenAEC and OpenVADandDTX each take an on or off flag and return the
   * override's boolean result. They are independent, so native code may switch them in any order.
   */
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

  /**
   * The first argument is a long id and the second is the mute flag. RemoveMeetingRelation takes
   * the same kind of long.
   */
  public static void SwigDirector_IAudioEngine_SetMeetingMute(IAudioEngine jself, long jarg2, boolean jarg3) {
    jself.SetMeetingMute(jarg2, jarg3);
  }

  public static void SwigDirector_IAudioEngine_RemoveMeetingRelation(IAudioEngine jself, long jarg2) {
    jself.RemoveMeetingRelation(jarg2);
  }

  /**
   * The output-device pair mirrors the input-device pair above, again keyed by a string id.
   */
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

  /**
   * StartAudioPlay and StopAudioPlay take a long handle and report success.
   */
  public static boolean SwigDirector_IAudioEngine_StartAudioPlay(IAudioEngine jself, long jarg2) {
    return jself.StartAudioPlay(jarg2);
  }

  public static boolean SwigDirector_IAudioEngine_StopAudioPlay(IAudioEngine jself, long jarg2) {
    return jself.StopAudioPlay(jarg2);
  }

  /**
   * A zero data address is mapped to null, so the override has to cope with null data. Any
   * non-zero address is wrapped without copying and without the ownership flag. The length in
   * jarg4 travels separately, and nothing here relates it to the buffer.
   */
  public static boolean SwigDirector_IAudioEngine_PlayAudio(IAudioEngine jself, long jarg2, long jarg3, long jarg4) {
    return jself.PlayAudio(jarg2, (jarg3 == 0) ? null : new SWIGTYPE_p_unsigned_char(jarg3, false), jarg4);
  }

  /**
   * The two StartMicroRealtimeVolumeReport entries match the native overloads. __SWIG_1 is the
   * form without the trailing boolean, so the Java two-argument and one-argument methods each get
   * their own native entry. In both, a listener address of 0 arrives as null.
   */
  public static boolean SwigDirector_IAudioEngine_StartMicroRealtimeVolumeReport__SWIG_0(IAudioEngine jself, long jarg2, boolean jarg3) {
    return jself.StartMicroRealtimeVolumeReport((jarg2 == 0) ? null : new IMicrophoneDeviceMgrEvent(jarg2, false), jarg3);
  }

  public static boolean SwigDirector_IAudioEngine_StartMicroRealtimeVolumeReport__SWIG_1(IAudioEngine jself, long jarg2) {
    return jself.StartMicroRealtimeVolumeReport((jarg2 == 0) ? null : new IMicrophoneDeviceMgrEvent(jarg2, false));
  }

  /**
   * Stop takes no listener, so it cannot tell which registration it undoes. That is up to the
   * override.
   */
  public static void SwigDirector_IAudioEngine_StopMicroRealtimeVolumeReport(IAudioEngine jself) {
    jself.StopMicroRealtimeVolumeReport();
  }

  /**
   * The speaker report uses an ISpeakerDeviceMgrEvent listener. Address 0 becomes null.
   */
  public static boolean SwigDirector_IAudioEngine_StartSpeakerRealtimeVolumeReport(IAudioEngine jself, long jarg2) {
    return jself.StartSpeakerRealtimeVolumeReport((jarg2 == 0) ? null : new ISpeakerDeviceMgrEvent(jarg2, false));
  }

  public static void SwigDirector_IAudioEngine_StopSpeakerRealtimeVolumeReport(IAudioEngine jself) {
    jself.StopSpeakerRealtimeVolumeReport();
  }

  /**
   * Same listener handling as StartSpeakerRealtimeVolumeReport, for the volume of a played sound.
   */
  public static boolean SwigDirector_IAudioEngine_StartPlaySoundVolumeReport(IAudioEngine jself, long jarg2) {
    return jself.StartPlaySoundVolumeReport((jarg2 == 0) ? null : new ISpeakerDeviceMgrEvent(jarg2, false));
  }

  public static void SwigDirector_IAudioEngine_StopPlaySoundVolumeReport(IAudioEngine jself) {
    jself.StopPlaySoundVolumeReport();
  }

  /**
   * Takes a sound file path and a boolean flag. StopPlaySound below takes no arguments.
   */
  public static boolean SwigDirector_IAudioEngine_StartPlaySound(IAudioEngine jself, String jarg2, boolean jarg3) {
    return jself.StartPlaySound(jarg2, jarg3);
  }

  public static void SwigDirector_IAudioEngine_StopPlaySound(IAudioEngine jself) {
    jself.StopPlaySound();
  }

  /**
   * Setter only. The status is read back through GetLoudspeakerStatus, which answers through a
   * pointer.
   */
  public static void SwigDirector_IAudioEngine_SetLoudspeakerStatus(IAudioEngine jself, boolean jarg2) {
    jself.SetLoudspeakerStatus(jarg2);
  }

  /**
   * Out-parameter: the method returns void, so the answer can only go back through the bool
   * address that native code passes in. The address is wrapped even when it is 0.
   */
  public static void SwigDirector_IAudioEngine_GetLoudspeakerStatus(IAudioEngine jself, long jarg2) {
    jself.GetLoudspeakerStatus(new SWIGTYPE_p_bool(jarg2, false));
  }

  /**
   * Returns a Java short. Any native value that does not fit a short would have to be narrowed by
   * the override before it reaches this entry.
   */
  public static short SwigDirector_IAudioEngine_GetMicVolume(IAudioEngine jself) {
    return jself.GetMicVolume();
  }

  /**
   * Destroy is forwarded. Using the engine after this depends on what the Java override does.
   */
  public static void SwigDirector_IAudioEngine_Destroy(IAudioEngine jself) {
    jself.Destroy();
  }

  /**
   * The processor is an opaque void pointer. Address 0 becomes null, and no ownership is taken.
   */
  public static boolean SwigDirector_IAudioEngine_SetIDspMediaProcess(IAudioEngine jself, long jarg2) {
    return jself.SetIDspMediaProcess((jarg2 == 0) ? null : new SWIGTYPE_p_void(jarg2, false));
  }

  /**
   * Receives a pointer of the same opaque kind as SetIDspMediaProcess. The override has to match
   * it by address to undo a registration.
   */
  public static void SwigDirector_IAudioEngine_RemoveIDspMediaProcess(IAudioEngine jself, long jarg2) {
    jself.RemoveIDspMediaProcess((jarg2 == 0) ? null : new SWIGTYPE_p_void(jarg2, false));
  }

  /**
   * The callback object arrives as an opaque pointer wrapper, or null for address 0. Its lifetime
   * stays with native code.
   */
  public static void SwigDirector_IAudioEngine_SetAudioDataCallback(IAudioEngine jself, long jarg2) {
    jself.SetAudioDataCallback((jarg2 == 0) ? null : new SWIGTYPE_p_IAudioFrameCallback(jarg2, false));
  }

  /**
   * StartPCMAsMicrophone has two native forms; __SWIG_1 omits the trailing int. Both map a zero
   * source address to null and return an int status.
   */
  public static int SwigDirector_IAudioEngine_StartPCMAsMicrophone__SWIG_0(IAudioEngine jself, long jarg2, int jarg3) {
    return jself.StartPCMAsMicrophone((jarg2 == 0) ? null : new SWIGTYPE_p_void(jarg2, false), jarg3);
  }

  public static int SwigDirector_IAudioEngine_StartPCMAsMicrophone__SWIG_1(IAudioEngine jself, long jarg2) {
    return jself.StartPCMAsMicrophone((jarg2 == 0) ? null : new SWIGTYPE_p_void(jarg2, false));
  }

  /**
   * Stop and IsStartPCMAsMicrophone complete the PCM-as-microphone cycle begun by either Start
   * overload.
   */
  public static void SwigDirector_IAudioEngine_StopPCMAsMicrophone(IAudioEngine jself) {
    jself.StopPCMAsMicrophone();
  }

  public static boolean SwigDirector_IAudioEngine_IsStartPCMAsMicrophone(IAudioEngine jself) {
    return jself.IsStartPCMAsMicrophone();
  }

  /**
   * The AudioParam address is null-mapped, but the three std::function handles are wrapped
   * unconditionally and do not take ownership. So a zero function address arrives as a non-null
   * wrapper. The result is an int.
   */
  public static int SwigDirector_IAudioEngine_StartShareSysAudio(IAudioEngine jself, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6) {
    return jself.StartShareSysAudio(jarg2, (jarg3 == 0) ? null : new AudioParam(jarg3, false), new SWIGTYPE_p_std__functionT_void_funsigned_char_const_p_unsigned_intF_t(jarg4, false), new SWIGTYPE_p_std__functionT_void_fbool_unsigned_intF_t(jarg5, false), new SWIGTYPE_p_std__functionT_unsigned_int_fvoid_const_pF_t(jarg6, false));
  }

  public static boolean SwigDirector_IAudioEngine_StopShareSysAudio(IAudioEngine jself, long jarg2) {
    return jself.StopShareSysAudio(jarg2);
  }

  /**
   * Passes the phone-call flag through with no return value.
   */
  public static void SwigDirector_IAudioEngine_IncomingPhoneCallStatusChanged(IAudioEngine jself, boolean jarg2) {
    jself.IncomingPhoneCallStatusChanged(jarg2);
  }

  /**
   * Takes no arguments and reports whether audio devices are usable as a boolean.
   */
  public static boolean SwigDirector_IAudioEngine_CheckAudioDeviceUsable(IAudioEngine jself) {
    return jself.CheckAudioDeviceUsable();
  }

  /**
   * The notification callback is a std::function<void()> handle. It is wrapped even if its address
   * is 0 and is not owned by Java.
   */
  public static void SwigDirector_IAudioEngine_SetDeviceChangeNotify(IAudioEngine jself, long jarg2) {
    jself.SetDeviceChangeNotify(new SWIGTYPE_p_std__functionT_void_fF_t(jarg2, false));
  }

  /**
   * Current input and output device ids are read separately from the selected ones returned by
   * GetAudioInputDevice and GetAudioOutputDevice.
   */
  public static String SwigDirector_IAudioEngine_GetCurrentInputDevice(IAudioEngine jself) {
    return jself.GetCurrentInputDevice();
  }

  public static String SwigDirector_IAudioEngine_GetCurrentOutputDevice(IAudioEngine jself) {
    return jself.GetCurrentOutputDevice();
  }

  /**
   * Both arguments are int out-pointers and the method returns void, so the two values can only go
   * back through those addresses.
   */
  public static void SwigDirector_IAudioEngine_GetAudioVolumeDB(IAudioEngine jself, long jarg2, long jarg3) {
    jself.GetAudioVolumeDB(new SWIGTYPE_p_int(jarg2, false), new SWIGTYPE_p_int(jarg3, false));
  }

  /**
   * The first argument is a plain long. The second is an int out-pointer, and the int return value
   * travels separately.
   */
  public static int SwigDirector_IAudioEngine_GetAudioCatonTime(IAudioEngine jself, long jarg2, long jarg3) {
    return jself.GetAudioCatonTime(jarg2, new SWIGTYPE_p_int(jarg3, false));
  }

  /**
   * The mixing source is a file path. The second argument is an opaque pointer, null-mapped for 0.
   */
  public static boolean SwigDirector_IAudioEngine_StartAudioMixing(IAudioEngine jself, String jarg2, long jarg3) {
    return jself.StartAudioMixing(jarg2, (jarg3 == 0) ? null : new SWIGTYPE_p_void(jarg3, false));
  }

  /**
   * Stop, Pause and Resume take no arguments and each reports success.
   */
  public static boolean SwigDirector_IAudioEngine_StopAudioMixing(IAudioEngine jself) {
    return jself.StopAudioMixing();
  }

  public static boolean SwigDirector_IAudioEngine_PauseAudioMixing(IAudioEngine jself) {
    return jself.PauseAudioMixing();
  }

  public static boolean SwigDirector_IAudioEngine_ResumeAudioMixing(IAudioEngine jself) {
    return jself.ResumeAudioMixing();
  }

  /**
   * Volume is a signed int, passed unchanged. This entry enforces no range.
   */
  public static boolean SwigDirector_IAudioEngine_AdjustAudioMixingVolume(IAudioEngine jself, int jarg2) {
    return jself.AdjustAudioMixingVolume(jarg2);
  }

  /**
   * Duration and current position come back as ints. SetAudioMixingPosition takes the same kind of
   * int.
   */
  public static int SwigDirector_IAudioEngine_GetAudioMixingDuration(IAudioEngine jself) {
    return jself.GetAudioMixingDuration();
  }

  public static int SwigDirector_IAudioEngine_GetAudioMixingCurrentPosition(IAudioEngine jself) {
    return jself.GetAudioMixingCurrentPosition();
  }

  public static boolean SwigDirector_IAudioEngine_SetAudioMixingPosition(IAudioEngine jself, int jarg2) {
    return jself.SetAudioMixingPosition(jarg2);
  }

  /**
   * Returns an opaque address obtained with getCPtr. A null result becomes 0.
   */
  public static long SwigDirector_IAudioEngine_GetResampleAndMixer(IAudioEngine jself) {
    return SWIGTYPE_p_void.getCPtr(jself.GetResampleAndMixer());
  }

  /**
   * Accepts an opaque pointer of the kind returned by GetResampleAndMixer. Address 0 becomes null.
   */
  public static void SwigDirector_IAudioEngine_ReleaseResampleAndMixer(IAudioEngine jself, long jarg2) {
    jself.ReleaseResampleAndMixer((jarg2 == 0) ? null : new SWIGTYPE_p_void(jarg2, false));
  }

  /**
   * Two unsigned int out-pointers and a void return, so the parameters come back only through
   * those addresses.
   */
  public static void SwigDirector_IAudioEngine_GetRecordAudioParam(IAudioEngine jself, long jarg2, long jarg3) {
    jself.GetRecordAudioParam(new SWIGTYPE_p_unsigned_int(jarg2, false), new SWIGTYPE_p_unsigned_int(jarg3, false));
  }

  public static void SwigDirector_IAudioEngine_SetLogFile(IAudioEngine jself, String jarg2) {
    jself.SetLogFile(jarg2);
  }

  /**
   * The device count goes back through an int out-pointer. The int return is a separate status.
   */
  public static int SwigDirector_IAudioEngine_GetLoopbackDeviceNum(IAudioEngine jself, long jarg2) {
    return jself.GetLoopbackDeviceNum(new SWIGTYPE_p_int(jarg2, false));
  }

  /**
   * jarg3 and jarg5 are wrapped as std::string pointers and are not owned by Java. jarg4 has no
   * counterpart in this signature, so the numbering skips it. The int before them is passed as
   * given.
   */
  public static int SwigDirector_IAudioEngine_LoopbackDeviceName(IAudioEngine jself, int jarg2, long jarg3, long jarg5) {
    return jself.LoopbackDeviceName(jarg2, new SWIGTYPE_p_std__string(jarg3, false), new SWIGTYPE_p_std__string(jarg5, false));
  }

  /**
   * The loopback device is chosen by int index, not by string id as input and output devices are.
   */
  public static int SwigDirector_IAudioEngine_SetLoopbackDevice(IAudioEngine jself, int jarg2) {
    return jself.SetLoopbackDevice(jarg2);
  }

  /**
   * Start and Stop loopback return int results rather than booleans.
   */
  public static int SwigDirector_IAudioEngine_StartLoopback(IAudioEngine jself) {
    return jself.StartLoopback();
  }

  public static int SwigDirector_IAudioEngine_StopLoopback(IAudioEngine jself) {
    return jself.StopLoopback();
  }

  /**
   * The playout mode is a plain int, returned as an int result.
   */
  public static int SwigDirector_IAudioEngine_SetPlayoutMode(IAudioEngine jself, int jarg2) {
    return jself.SetPlayoutMode(jarg2);
  }

  /**
   * The volume is set with a long. It is read back through the unsigned int out-pointer in
   * GetPlayoutVolume below.
   */
  public static boolean SwigDirector_IAudioEngine_SetPlayoutVolume(IAudioEngine jself, long jarg2) {
    return jself.SetPlayoutVolume(jarg2);
  }

  /**
   * The boolean return reports success, and the volume itself is written through the wrapped
   * pointer.
   */
  public static boolean SwigDirector_IAudioEngine_GetPlayoutVolume(IAudioEngine jself, long jarg2) {
    return jself.GetPlayoutVolume(new SWIGTYPE_p_unsigned_int(jarg2, false));
  }

  public static void SwigDirector_IAudioEngine_SetIsDesktopSharing(IAudioEngine jself, boolean jarg2) {
    jself.SetIsDesktopSharing(jarg2);
  }

  /**
   * Two longs and a string describe the progress. The entry returns nothing to native code.
   */
  public static void SwigDirector_IAudioEngine_OnMediaAudioProgressChanged(IAudioEngine jself, long jarg2, long jarg3, String jarg4) {
    jself.OnMediaAudioProgressChanged(jarg2, jarg3, jarg4);
  }

  /**
   * The speed is an int passed unchanged, with an int result.
   */
  public static int SwigDirector_IAudioEngine_SetAudioMixingPlaybackSpeed(IAudioEngine jself, int jarg2) {
    return jself.SetAudioMixingPlaybackSpeed(jarg2);
  }

  /**
   * IChatMgr entries. The listener address is null-mapped, so passing 0 gives the override a null
   * event object.
   */
  public static void SwigDirector_IChatMgr_SetEvent(IChatMgr jself, long jarg2) {
    jself.SetEvent((jarg2 == 0) ? null : new IChatMgrEvent(jarg2, false));
  }

  /**
   * The second argument is a wide-character pointer, wrapped without copying, or null for 0. The
   * first is an ordinary Java String.
   */
  public static boolean SwigDirector_IChatMgr_SendMessage(IChatMgr jself, String jarg2, long jarg3) {
    return jself.SendMessage(jarg2, (jarg3 == 0) ? null : new SWIGTYPE_p_wchar_t(jarg3, false));
  }

  /**
   * Both parts of the custom message are Strings. No native pointers are involved.
   */
  public static boolean SwigDirector_IChatMgr_SendCustomMessage(IChatMgr jself, String jarg2, String jarg3) {
    return jself.SendCustomMessage(jarg2, jarg3);
  }

  /**
   * A String and a long are passed through, and success is returned.
   */
  public static boolean SwigDirector_IChatMgr_SaveMessages(IChatMgr jself, String jarg2, long jarg3) {
    return jself.SaveMessages(jarg2, jarg3);
  }

  /**
   * The IChatMessage wrapper is borrowed: the ownership flag is false and nothing is copied. An
   * override that keeps it past the call relies on native code keeping the message alive.
   */
  public static void SwigDirector_IChatMgrEvent_OnRecvChatMessage(IChatMgrEvent jself, long jarg2) {
    jself.OnRecvChatMessage((jarg2 == 0) ? null : new IChatMessage(jarg2, false));
  }

  /**
   * Custom messages are delivered with the same borrowed-wrapper handling as ordinary ones.
   */
  public static void SwigDirector_IChatMgrEvent_OnRecvChatCustomMsg(IChatMgrEvent jself, long jarg2) {
    jself.OnRecvChatCustomMsg((jarg2 == 0) ? null : new IChatMessage(jarg2, false));
  }

  /**
   * IGrabberBuffer entries. Format goes back as a numeric code, so the override must not return
   * null.
   */
  public static int SwigDirector_IGrabberBuffer_Format(IGrabberBuffer jself) {
      return jself.Format().swigValue();
  }

  /**
   * Unlike IImageBuffer, the grabber's width and height are plain ints, so values above 2147483647
   * cannot be expressed here.
   */
  public static int SwigDirector_IGrabberBuffer_Width(IGrabberBuffer jself) {
    return jself.Width();
  }

  public static int SwigDirector_IGrabberBuffer_Height(IGrabberBuffer jself) {
    return jself.Height();
  }

  /**
   * Only the address of the returned Rect goes back. The Rect object has to stay alive for as long
   * as native code uses that address.
   */
  public static long SwigDirector_IGrabberBuffer_GetRect(IGrabberBuffer jself) {
    return Rect.getCPtr(jself.GetRect());
  }

  /**
   * The pixel data address goes back with no copy. Size describes its length in bytes as an int.
   */
  public static long SwigDirector_IGrabberBuffer_Data(IGrabberBuffer jself) {
    return SWIGTYPE_p_unsigned_char.getCPtr(jself.Data());
  }

  public static int SwigDirector_IGrabberBuffer_Size(IGrabberBuffer jself) {
    return jself.Size();
  }

  /**
   * DrawCursor, CursorShape and the two cursor positions let native code read cursor state from
   * the Java buffer.
   */
  public static void SwigDirector_IGrabberBuffer_DrawCursor(IGrabberBuffer jself) {
    jself.DrawCursor();
  }

  /**
   * The cursor shape is an opaque pointer obtained with getCPtr. A null shape becomes 0.
   */
  public static long SwigDirector_IGrabberBuffer_CursorShape(IGrabberBuffer jself) {
    return SWIGTYPE_p_void.getCPtr(jself.CursorShape());
  }

  /**
   * Cursor coordinates are ints and may be negative if the override reports positions outside the
   * buffer.
   */
  public static int SwigDirector_IGrabberBuffer_CursorPosX(IGrabberBuffer jself) {
    return jself.CursorPosX();
  }

  public static int SwigDirector_IGrabberBuffer_CursorPosY(IGrabberBuffer jself) {
    return jself.CursorPosY();
  }

  /**
   * Release is forwarded with nothing freed on this side.
   */
  public static void SwigDirector_IGrabberBuffer_Release(IGrabberBuffer jself) {
    jself.Release();
  }

  /**
   * The argument is a pointer to an IGrabberBuffer pointer, the out-slot for the grabbed frame,
   * and 0 becomes null. The override's status enum goes back through swigValue(), so a null status
   * throws NullPointerException.
   */
  public static int SwigDirector_IGrabberScreen_Grabber(IGrabberScreen jself, long jarg2) {
      return jself.Grabber((jarg2 == 0) ? null : new SWIGTYPE_p_p_IGrabberBuffer(jarg2, false)).swigValue();
  }

  /**
   * Release on the screen grabber is forwarded like the buffer's.
   */
  public static void SwigDirector_IGrabberScreen_Release(IGrabberScreen jself) {
    jself.Release();
  }

  /**
   * Two out-pointers: a DeviceType and an unsigned int. The native arguments are numbered jarg2
   * and jarg4, with no jarg3 in this signature.
   */
  public static void SwigDirector_IGrabberScreen_GetDeviceInfo(IGrabberScreen jself, long jarg2, long jarg4) {
    jself.GetDeviceInfo(new SWIGTYPE_p_DeviceType(jarg2, false), new SWIGTYPE_p_unsigned_int(jarg4, false));
  }

  /**
   * The DesktopDeviceInfo wrapper is borrowed and is created even for address 0.
   */
  public static void SwigDirector_IGrabberScreen_UpdateIPhoneFrame(IGrabberScreen jself, long jarg2) {
    jself.UpdateIPhoneFrame(new DesktopDeviceInfo(jarg2, false));
  }



  /**
   * IGraphicData family. Each data object reports its GraphicType, whose numeric code tells native
   * code which concrete kind it is. A wrong code would make native code treat the object as the
   * wrong type.
   */
  public static int SwigDirector_IGraphicData_Type(IGraphicData self) {
    return self.Type().swigValue();
  }

  /**
   * IUserData adds a long user id to the common Type() code.
   */
  public static int SwigDirector_IUserData_Type(IUserData self) {
    return self.Type().swigValue();
  }

  public static long SwigDirector_IUserData_UserID(IUserData self) {
    return self.UserID();
  }

  /**
   * A tool-type record returns two enum codes: the graphic type and the tool type.
   */
  public static int SwigDirector_IGraphicToolTypeData_Type(IGraphicToolTypeData self) {
    return self.Type().swigValue();
  }

  public static int SwigDirector_IGraphicToolTypeData_ToolType(IGraphicToolTypeData self) {
    return self.ToolType().swigValue();
  }

  /**
   * Pen colour data, with the common type code.
   */
  public static int SwigDirector_IPenColorData_Type(IPenColorData self) {
    return self.Type().swigValue();
  }

  /**
   * The colour comes back as a long, which holds a full unsigned 32-bit value. For example,
   * 4294967295 would read as -1 in an int.
   */
  public static long SwigDirector_IPenColorData_Color(IPenColorData self) {
    return self.Color();
  }

  /**
   * Pen width data, with the common type code.
   */
  public static int SwigDirector_IPenWidthData_Type(IPenWidthData self) {
    return self.Type().swigValue();
  }

  /**
   * The width comes back as a Java short.
   */
  public static short SwigDirector_IPenWidthData_Width(IPenWidthData self) {
    return self.Width();
  }

  /**
   * IAddPageData carries the common type code, a user id, a page id and page dimensions.
   */
  public static int SwigDirector_IAddPageData_Type(IAddPageData self) {
    return self.Type().swigValue();
  }

  public static long SwigDirector_IAddPageData_UserID(IAddPageData self) {
    return self.UserID();
  }

  /**
   * Page ids and page dimensions are ints, while user ids are longs.
   */
  public static int SwigDirector_IAddPageData_PageID(IAddPageData self) {
    return self.PageID();
  }

  public static int SwigDirector_IAddPageData_Width(IAddPageData self) {
    return self.Width();
  }

  public static int SwigDirector_IAddPageData_Height(IAddPageData self) {
    return self.Height();
  }

  /**
   * Save-page data pairs an int page id with the file name to save to.
   */
  public static int SwigDirector_ISavePageData_Type(ISavePageData self) {
    return self.Type().swigValue();
  }

  public static int SwigDirector_ISavePageData_PageID(ISavePageData self) {
    return self.PageID();
  }

  public static String SwigDirector_ISavePageData_FileName(ISavePageData self) {
    return self.FileName();
  }

  /**
   * Laser pointer data: type code, int page id and long graphic id, plus the point below.
   */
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
   * The point is returned through two unsigned short out-pointers. Both are wrapped without a null
   * check and are not owned by Java.
   */
  public static void SwigDirector_ILaserPointerData_Point(ILaserPointerData self, long x, long y) {
    self.Point(new SWIGTYPE_p_unsigned_short(x, false), new SWIGTYPE_p_unsigned_short(y, false));
  }

  /**
   * IAddGraphicData entries: type, page, graphic and user ids, an undo flag and three message
   * builders.
   */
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

  /**
   * Reports whether this graphic can be undone.
   */
  public static boolean SwigDirector_IAddGraphicData_IsSupportUndo(IAddGraphicData self) {
    return self.IsSupportUndo();
  }

  /**
   * Returns the address of a std::shared_ptr object, not of the message itself. The shared_ptr
   * wrapper returned by the override has to stay alive until native code has taken its copy,
   * because only its address crosses back.
   */
  public static long SwigDirector_IAddGraphicData_MakeAddServerMsg(IAddGraphicData self, long graphicId) {
    return SWIGTYPE_p_std__shared_ptrT_IMessagePacket_t.getCPtr(self.MakeAddServerMsg(graphicId));
  }

  /**
   * Same return handling as MakeAddServerMsg, built from a page id and a graphic id.
   */
  public static long SwigDirector_IAddGraphicData_MakeRemoveServerMsg(IAddGraphicData self, long pageId, long graphicId) {
    return SWIGTYPE_p_std__shared_ptrT_IMessagePacket_t.getCPtr(self.MakeRemoveServerMsg(pageId, graphicId));
  }

  /**
   * Returns a shared_ptr of IAddGraphicData by address, with the same lifetime rule.
   */
  public static long SwigDirector_IAddGraphicData_MakeAddJsMsg(IAddGraphicData self) {
    return SWIGTYPE_p_std__shared_ptrT_IAddGraphicData_t.getCPtr(self.MakeAddJsMsg());
  }

  /**
   * IAddGraphicsData is a collection of IAddGraphicData read with Count and GetAt.
   */
  public static int SwigDirector_IAddGraphicsData_Type(IAddGraphicsData self) {
    return self.Type().swigValue();
  }

  public static long SwigDirector_IAddGraphicsData_Count(IAddGraphicsData self) {
    return self.Count();
  }

  /**
   * Each element goes back by address through getCPtr, so a null element becomes 0.
   */
  public static long SwigDirector_IAddGraphicsData_GetAt(IAddGraphicsData self, long index) {
    return IAddGraphicData.getCPtr(self.GetAt(index));
  }

  /**
   * Removal of a single graphic, identified by an int page id and a long graphic id.
   */
  public static int SwigDirector_IRemoveGraphicData_Type(IRemoveGraphicData self) {
    return self.Type().swigValue();
  }

  public static int SwigDirector_IRemoveGraphicData_PageID(IRemoveGraphicData self) {
    return self.PageID();
  }

  public static long SwigDirector_IRemoveGraphicData_GraphicID(IRemoveGraphicData self) {
    return self.GraphicID();
  }

  /**
   * Collection of removals, read the same way as IAddGraphicsData.
   */
  public static int SwigDirector_IRemoveGraphicsData_Type(IRemoveGraphicsData self) {
    return self.Type().swigValue();
  }

  public static long SwigDirector_IRemoveGraphicsData_Count(IRemoveGraphicsData self) {
    return self.Count();
  }

  public static long SwigDirector_IRemoveGraphicsData_GetAt(IRemoveGraphicsData self, long index) {
    return IRemoveGraphicData.getCPtr(self.GetAt(index));
  }

  /**
   * Clear data names only the int page to clear.
   */
  public static int SwigDirector_IClearData_Type(IClearData self) {
    return self.Type().swigValue();
  }

  public static int SwigDirector_IClearData_PageID(IClearData self) {
    return self.PageID();
  }

  /**
   * Watermark on or off flag, with the common type code.
   */
  public static int SwigDirector_IEnableWatermark_Type(IEnableWatermark self) {
    return self.Type().swigValue();
  }

  public static boolean SwigDirector_IEnableWatermark_Enable(IEnableWatermark self) {
    return self.Enable();
  }

  /**
   * Watermark parameters: font name and size, colour, angle, and column and line spacing.
   */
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

  /**
   * The angle is a float and is passed back unchanged.
   */
  public static float SwigDirector_IWatermarkParam_Angle(IWatermarkParam self) {
    return self.Angle();
  }

  /**
   * Column and line spacing are returned as longs, like font size and colour.
   */
  public static long SwigDirector_IWatermarkParam_ColumnSpace(IWatermarkParam self) {
    return self.ColumnSpace();
  }

  public static long SwigDirector_IWatermarkParam_LineSpace(IWatermarkParam self) {
    return self.LineSpace();
  }

  /**
   * Watermark text content, as a String.
   */
  public static int SwigDirector_IWatermarkContent_Type(IWatermarkContent self) {
    return self.Type().swigValue();
  }

  public static String SwigDirector_IWatermarkContent_Content(IWatermarkContent self) {
    return self.Content();
  }

  /**
   * Cursor resource info: a resource folder, a cursor name and hotspots, all Strings.
   */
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

  /**
   * Undo info carries the common type code and an int page id.
   */
  public static int SwigDirector_IUndoInfo_Type(IUndoInfo self) {
    return self.Type().swigValue();
  }

  public static int SwigDirector_IUndoInfo_PageId(IUndoInfo self) {
    return self.PageId();
  }

  /**
   * IMeeting entries. The listener address is null-mapped and the listener wrapper does not take
   * ownership.
   */
  public static void SwigDirector_IMeeting_SetEventListener(IMeeting self, long event) {
    self.SetEventListener((event == 0) ? null : new IMeetingEvent(event, false));
  }

  /**
   * The meeting id is a long.
   */
  public static long SwigDirector_IMeeting_ID(IMeeting self) {
    return self.ID();
  }

  /**
   * Lock and Unlock each report success.
   */
  public static boolean SwigDirector_IMeeting_Lock(IMeeting self) {
    return self.Lock();
  }

  public static boolean SwigDirector_IMeeting_Unlock(IMeeting self) {
    return self.Unlock();
  }

  /**
   * userIds is the address of native unsigned int data, wrapped without copying, or null for 0.
   * count travels beside it. Nothing here relates the two, so the override must not read past
   * count entries.
   */
  public static boolean SwigDirector_IMeeting_SendCustomMessage(IMeeting self, long userIds, long count, String customMessage) {
    return self.SendCustomMessage((userIds == 0) ? null : new SWIGTYPE_p_unsigned_int(userIds, false), count, customMessage);
  }

  /**
   * Config data items are keyed by a long and hold String values.
   */
  public static boolean SwigDirector_IMeeting_SetConfigDataItem(IMeeting self, long key, String value) {
    return self.SetConfigDataItem(key, value);
  }

  public static String SwigDirector_IMeeting_GetConfigDataItem(IMeeting self, long key) {
    return self.GetConfigDataItem(key);
  }

  /**
   * StartRecord, StopRecord and QueryRecordTime return booleans. The record results arrive later
   * through the IMeetingEvent callbacks.
   */
  public static boolean SwigDirector_IMeeting_StartRecord(IMeeting self) {
    return self.StartRecord();
  }

  public static boolean SwigDirector_IMeeting_StopRecord(IMeeting self) {
    return self.StopRecord();
  }

  public static boolean SwigDirector_IMeeting_QueryRecordTime(IMeeting self) {
    return self.QueryRecordTime();
  }

  /**
   * The record password is passed as a String.
   */
  public static boolean SwigDirector_IMeeting_SetRecordPassword(IMeeting self, String password) {
    return self.SetRecordPassword(password);
  }

  /**
   * Live streaming takes an address and a password. GetLiveStatus and ChangeLiveLayout follow.
   */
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

  /**
   * CallMCU and HungupMCU take the same address String. Their outcomes arrive through
   * OnCallMCUResult and OnHungupMCUResult.
   */
  public static boolean SwigDirector_IMeeting_CallMCU(IMeeting self, String address) {
    return self.CallMCU(address);
  }

  public static boolean SwigDirector_IMeeting_HungupMCU(IMeeting self, String address) {
    return self.HungupMCU(address);
  }

  /**
   * Conference continuation is set with a boolean and reports success.
   */
  public static boolean SwigDirector_IMeeting_SetConferenceContinued(IMeeting self, boolean enable) {
    return self.SetConferenceContinued(enable);
  }

  /**
   * The comment-config flag is a plain setter and getter pair.
   */
  public static void SwigDirector_IMeeting_SetIsCommentConfigOpen(IMeeting self, boolean open) {
    self.SetIsCommentConfigOpen(open);
  }

  public static boolean SwigDirector_IMeeting_GetIsCommentConfigOpen(IMeeting self) {
    return self.GetIsCommentConfigOpen();
  }

  /**
   * The VariantValue is an out-parameter written by the override. It is wrapped without ownership
   * even for address 0.
   */
  public static boolean SwigDirector_IMeeting_GetPropertyValue(IMeeting self, String key, long vValue) {
    return self.GetPropertyValue(key, new VariantValue(vValue, false));
  }

  /**
   * The stream service, user service and chat manager go back by address. A null service becomes
   * 0.
   */
  public static long SwigDirector_IMeeting_GetStreamService(IMeeting self) {
    return IQSStreamService.getCPtr(self.GetStreamService());
  }

  public static long SwigDirector_IMeeting_GetUserService(IMeeting self) {
    return IQSUserService.getCPtr(self.GetUserService());
  }

  public static long SwigDirector_IMeeting_GetChatMgr(IMeeting self) {
    return IChatMgr.getCPtr(self.GetChatMgr());
  }

  /**
   * Reconnect, Quit and Terminate each return a boolean.
   */
  public static boolean SwigDirector_IMeeting_Reconnect(IMeeting self) {
    return self.Reconnect();
  }

  public static boolean SwigDirector_IMeeting_Quit(IMeeting self) {
    return self.Quit();
  }

  public static boolean SwigDirector_IMeeting_Terminate(IMeeting self) {
    return self.Terminate();
  }

  /**
   * LockResource takes a String key and a long value. UnLockResource takes the key alone.
   */
  public static void SwigDirector_IMeeting_LockResource(IMeeting self, String key, long value) {
    self.LockResource(key, value);
  }

  public static void SwigDirector_IMeeting_UnLockResource(IMeeting self, String key) {
    self.UnLockResource(key);
  }

  /**
   * Release returns a boolean, unlike the void Release of the buffer types.
   */
  public static boolean SwigDirector_IMeeting_Release(IMeeting self) {
    return self.Release();
  }

  /**
   * UpdateUserCustomStr takes the custom String and reports success.
   */
  public static boolean SwigDirector_IMeeting_UpdateUserCustomStr(IMeeting self, String customStr) {
    return self.UpdateUserCustomStr(customStr);
  }

  /**
   * Settings are read as a single String and updated by name and value.
   */
  public static String SwigDirector_IMeeting_GetSetting(IMeeting self) {
    return self.GetSetting();
  }

  public static boolean SwigDirector_IMeeting_UpdateSetting(IMeeting self, String setting, String value) {
    return self.UpdateSetting(setting, value);
  }

  /**
   * The role arrives as an int and is mapped to the TANG_CLIENT_ROLE enum.
   */
  public static void SwigDirector_IMeeting_SetClientRole(IMeeting self, int role) {
    self.SetClientRole(TANG_CLIENT_ROLE.swigToEnum(role));
  }

  /**
   * Both VariantValues are borrowed native objects that are not copied. An override that keeps
   * them after returning depends on native code keeping them alive.
   */
  public static void SwigDirector_IMeetingEvent_OnPropertyChanged(IMeetingEvent self, String key, long vValue, long vOldValue) {
    self.OnPropertyChanged(key, new VariantValue(vValue, false), new VariantValue(vOldValue, false));
  }

  /**
   * The sender id is a long and the message is a String.
   */
  public static void SwigDirector_IMeetingEvent_OnReciveCustomMessage(IMeetingEvent self, long sendID, String message) {
    self.OnReciveCustomMessage(sendID, message);
  }

  /**
   * Reports a change to a config data item: the operator id, the key and the new value.
   */
  public static void SwigDirector_IMeetingEvent_OnConfigDataItemChanged(IMeetingEvent self, long operatorID, String key, String value) {
    self.OnConfigDataItemChanged(operatorID, key, value);
  }

  /**
   * Start and stop record results each come back as a long.
   */
  public static void SwigDirector_IMeetingEvent_OnStartRecordResult(IMeetingEvent self, long result) {
    self.OnStartRecordResult(result);
  }

  public static void SwigDirector_IMeetingEvent_OnStopRecordResult(IMeetingEvent self, long result) {
    self.OnStopRecordResult(result);
  }

  /**
   * MCU results carry a long result together with the address and a reason.
   */
  public static void SwigDirector_IMeetingEvent_OnCallMCUResult(IMeetingEvent self, long result, String address, String reason) {
    self.OnCallMCUResult(result, address, reason);
  }

  public static void SwigDirector_IMeetingEvent_OnHungupMCUResult(IMeetingEvent self, long result, String address, String reason) {
    self.OnHungupMCUResult(result, address, reason);
  }

  /**
   * OnQueryConferenceContinued, OnNetWorkWarning and OnBeforeQuit carry no data.
   */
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
   * The quit reason arrives as an int and is mapped to QuitReason.
   */
  public static void SwigDirector_IMeetingEvent_OnQuit(IMeetingEvent self, int reason) {
    self.OnQuit(QuitReason.swigToEnum(reason));
  }

  /**
   * Lock and unlock notices: user id, operator name and a long state.
   */
  public static void SwigDirector_IMeetingEvent_OnLockResource(IMeetingEvent self, long userID, String operatorName, long state) {
    self.OnLockResource(userID, operatorName, state);
  }

  public static void SwigDirector_IMeetingEvent_OnUnLockResource(IMeetingEvent self, long userID, String operatorName, long state) {
    self.OnUnLockResource(userID, operatorName, state);
  }

  /**
   * Unlike most callbacks, the stats wrapper is created with the ownership flag true. Under SWIG's
   * proxy convention the Java wrapper then takes charge of the native NetworkStats, whose
   * delete_NetworkStats is declared below.
   */
  public static void SwigDirector_IMeetingEvent_OnNetworkStats(IMeetingEvent self, long stats) {
    self.OnNetworkStats(new NetworkStats(stats, true));
  }

  /**
   * Setting changes carry the operator id and the settings String.
   */
  public static void SwigDirector_IMeetingEvent_OnSettingChanged(IMeetingEvent self, long operatorID, String settings) {
    self.OnSettingChanged(operatorID, settings);
  }

  /**
   * ServiceStats is also wrapped with ownership true, so its native object is released from the
   * Java side like NetworkStats.
   */
  public static void SwigDirector_IMeetingEvent_OnServiceStats(IMeetingEvent self, long stats) {
    self.OnServiceStats(new ServiceStats(stats, true));
  }

  /**
   * IMeetingGroup entries. The services and engines go back as addresses, with null becoming 0.
   */
  public static long SwigDirector_IMeetingGroup_GetDeviceService(IMeetingGroup self) {
    return IQSDeviceService.getCPtr(self.GetDeviceService());
  }

  public static long SwigDirector_IMeetingGroup_GetAudioEngine(IMeetingGroup self) {
    return IAudioEngine.getCPtr(self.GetAudioEngine());
  }

  public static long SwigDirector_IMeetingGroup_GetVideoEngine(IMeetingGroup self) {
    return IVideoEngine.getCPtr(self.GetVideoEngine());
  }

  /**
   * The logger goes back by address too.
   */
  public static long SwigDirector_IMeetingGroup_GetLogger(IMeetingGroup self) {
    return ILogger.getCPtr(self.GetLogger());
  }

  /**
   * The log file, filter and size setters return int status codes.
   */
  public static int SwigDirector_IMeetingGroup_setLogFile(IMeetingGroup self, String logFile) {
    return self.setLogFile(logFile);
  }

  public static int SwigDirector_IMeetingGroup_setLogFilter(IMeetingGroup self, long logFilter) {
    return self.setLogFilter(logFilter);
  }

  public static int SwigDirector_IMeetingGroup_setLogFileSize(IMeetingGroup self, long logFileSize) {
    return self.setLogFileSize(logFileSize);
  }

  /**
   * The version is returned as a String.
   */
  public static String SwigDirector_IMeetingGroup_GetVersion(IMeetingGroup self) {
    return self.GetVersion();
  }

  /**
   * JoinMeeting takes a settings String and returns a long.
   */
  public static long SwigDirector_IMeetingGroup_JoinMeeting(IMeetingGroup self, String settings) {
    return self.JoinMeeting(settings);
  }

  /**
   * The config file version is a long. UpdateMeetingModuleConfigFile and
   * LoadMeetingModuleConfigFile work on the same config file.
   */
  public static long SwigDirector_IMeetingGroup_GetMeetingModuleConfigFileVersion(IMeetingGroup self) {
    return self.GetMeetingModuleConfigFileVersion();
  }

  public static void SwigDirector_IMeetingGroup_UpdateMeetingModuleConfigFile(IMeetingGroup self, String core) {
    self.UpdateMeetingModuleConfigFile(core);
  }

  public static boolean SwigDirector_IMeetingGroup_LoadMeetingModuleConfigFile(IMeetingGroup self) {
    return self.LoadMeetingModuleConfigFile();
  }

  /**
   * Looks up a meeting by long id and returns its address, or 0 if the override returns null.
   */
  public static long SwigDirector_IMeetingGroup_FindMeeting(IMeetingGroup self, long meetingID) {
    return IMeeting.getCPtr(self.FindMeeting(meetingID));
  }

  /**
   * The meeting count is a long.
   */
  public static long SwigDirector_IMeetingGroup_GetMeetingCount(IMeetingGroup self) {
    return self.GetMeetingCount();
  }

  /**
   * CancelMeeting takes a meeting id and reports success.
   */
  public static boolean SwigDirector_IMeetingGroup_CancelMeeting(IMeetingGroup self, long meetingID) {
    return self.CancelMeeting(meetingID);
  }

  /**
   * Detection mode and background flag are ints, and the result is an int status.
   */
  public static int SwigDirector_IMeetingGroup_StartNetDetection(IMeetingGroup self, int detectionMode, int backgound) {
    return self.StartNetDetection(detectionMode, backgound);
  }

  public static int SwigDirector_IMeetingGroup_EndNetDetection(IMeetingGroup self) {
    return self.EndNetDetection();
  }

  /**
   * Destory is forwarded as spelled.
   */
  public static void SwigDirector_IMeetingGroup_Destory(IMeetingGroup self) {
    self.Destory();
  }

  /**
   * The listener is null-mapped and wrapped without ownership, and the event id travels beside it.
   */
  public static void SwigDirector_IMeetingGroup_AddEventListener(IMeetingGroup self, long eventID, long listener) {
    self.AddEventListener(eventID, (listener == 0) ? null : new IMeetingGroupEvent(listener, false));
  }

  /**
   * Unlike AddEventListener, the listener arrives as a bare long and is not wrapped. The override
   * has to identify it by address, such as the getCPtr value of a listener it stored.
   */
  public static void SwigDirector_IMeetingGroup_RemoveEventListener(IMeetingGroup self, long listener) {
    self.RemoveEventListener(listener);
  }

  /**
   * The net detection manager goes back as an opaque address.
   */
  public static long SwigDirector_IMeetingGroup_GetNetDetectionMgr(IMeetingGroup self) {
    return SWIGTYPE_p_INetDetectionMgr.getCPtr(self.GetNetDetectionMgr());
  }

  /**
   * The joined meeting arrives as a borrowed IMeeting wrapper, or null for address 0.
   */
  public static void SwigDirector_IMeetingGroupEvent_OnJoinMeetingSucceed(IMeetingGroupEvent self, long meeting) {
    self.OnJoinMeetingSucceed((meeting == 0) ? null : new IMeeting(meeting, false));
  }

  /**
   * On failure the meeting is only a long, with a long code and a reason String.
   */
  public static void SwigDirector_IMeetingGroupEvent_OnJoinMeetingFailed(IMeetingGroupEvent self, long meeting, long enumCode, String reason) {
    self.OnJoinMeetingFailed(meeting, enumCode, reason);
  }

  /**
   * Loss rate and delay are shorts and the flows are ints.
   */
  public static void SwigDirector_IMeetingGroupEvent_OnNetworkReport(IMeetingGroupEvent self, boolean isDown, short lossRate, short delay, int upFlow, int downFlow) {
    self.OnNetworkReport(isDown, lossRate, delay, upFlow, downFlow);
  }

  /**
   * Carries no data.
   */
  public static void SwigDirector_IMeetingGroupEvent_OnScheduledTaskPerSecond(IMeetingGroupEvent self) {
    self.OnScheduledTaskPerSecond();
  }

  /**
   * IMemeoryRender entries. The background image arrives as a borrowed IImageBuffer, or null for
   * 0.
   */
  public static void SwigDirector_IMemeoryRender_OnRenderBackgroud(IMemeoryRender self, long backgroud) {
    self.OnRenderBackgroud((backgroud == 0) ? null : new IImageBuffer(backgroud, false));
  }

  /**
   * Two overloads: __SWIG_1 adds a long option. In both, the graphic is null-mapped and not owned.
   */
  public static void SwigDirector_IMemeoryRender_OnRenderGraphic__SWIG_0(IMemeoryRender self, long graphic) {
    self.OnRenderGraphic((graphic == 0) ? null : new IGraphicData(graphic, false));
  }

  public static void SwigDirector_IMemeoryRender_OnRenderGraphic__SWIG_1(IMemeoryRender self, long graphic, long option) {
    self.OnRenderGraphic((graphic == 0) ? null : new IGraphicData(graphic, false), option);
  }

  /**
   * OnSave passes the file path through.
   */
  public static void SwigDirector_IMemeoryRender_OnSave(IMemeoryRender self, String filePath) {
    self.OnSave(filePath);
  }

  /**
   * Add and Remove build a fresh wrapper from the same address each time. The override has to
   * compare listeners by address, not by object identity.
   */
  public static void SwigDirector_IMemeoryRender_AddRenderEvent(IMemeoryRender self, long event) {
    self.AddRenderEvent((event == 0) ? null : new IMemoryRenderEvent(event, false));
  }

  public static void SwigDirector_IMemeoryRender_RemoveRenderEvent(IMemeoryRender self, long event) {
    self.RemoveRenderEvent((event == 0) ? null : new IMemoryRenderEvent(event, false));
  }

  /**
   * Width and height come back through two unsigned int out-pointers, and the boolean return
   * reports success.
   */
  public static boolean SwigDirector_IMemeoryRender_GetRectSize(IMemeoryRender self, long width, long height) {
    return self.GetRectSize(new SWIGTYPE_p_unsigned_int(width, false), new SWIGTYPE_p_unsigned_int(height, false));
  }

  /**
   * x and y are inputs. newX and newY are int out-pointers for the converted coordinates.
   */
  public static boolean SwigDirector_IMemeoryRender_FrameCoordinate2PicCoordinate(IMemeoryRender self, int x, int y, long newX, long newY) {
    return self.FrameCoordinate2PicCoordinate(x, y, new SWIGTYPE_p_int(newX, false), new SWIGTYPE_p_int(newY, false));
  }

  /**
   * IPhoneInfoList is read by index: Count, then ID, PhoneNumber and UserName at each index.
   */
  public static long SwigDirector_IPhoneInfoList_Count(IPhoneInfoList self) {
    return self.Count();
  }

  /**
   * The index is a long. Nothing here checks it against Count.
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


  // SWIG director trampolines: forward native callbacks to the Java audio, comment,
  // desktop-share and camera interfaces, wrapping raw native pointers where needed.

  public static void SwigDirector_IQSAudioStreamEvent_OnStreamAdded(IQSAudioStreamEvent self, int nStreamType, long nStreamId) {
    // Stream ids are longs and stream types are mapped from int with QSStreamType.swigToEnum.
    self.OnStreamAdded(QSStreamType.swigToEnum(nStreamType), nStreamId);
  }

  public static void SwigDirector_IQSAudioStreamEvent_OnStreamRemoved(IQSAudioStreamEvent self, int nStreamType, long nStreamId) {
    self.OnStreamRemoved(QSStreamType.swigToEnum(nStreamType), nStreamId);
  }

  /**
   * Call results name the phone, and a failure adds a long error code.
   */
  public static void SwigDirector_IQSAudioStreamEvent_OnCallSuccess(IQSAudioStreamEvent self, String phoneName) {
    self.OnCallSuccess(phoneName);
  }

  public static void SwigDirector_IQSAudioStreamEvent_OnCallFailed(IQSAudioStreamEvent self, String phoneName, long nError) {
    self.OnCallFailed(phoneName, nError);
  }

  /**
   * The hear-in-mute and broadcast-tone results pair a long id with the boolean that was applied.
   */
  public static void SwigDirector_IQSAudioStreamEvent_OnEnableHearInMuteResult(IQSAudioStreamEvent self, long id, boolean bEnable) {
    self.OnEnableHearInMuteResult(id, bEnable);
  }

  public static void SwigDirector_IQSAudioStreamEvent_OnEnableBroadcastToneResult(IQSAudioStreamEvent self, long id, boolean bEnable) {
    self.OnEnableBroadcastToneResult(id, bEnable);
  }

  /**
   * Hand-up status names the phone by a long id.
   */
  public static void SwigDirector_IQSAudioStreamEvent_OnSetPhoneUserHandUpStatus(IQSAudioStreamEvent self, long phoneId) {
    self.OnSetPhoneUserHandUpStatus(phoneId);
  }

  /**
   * The share result and the microphone access status are plain ints.
   */
  public static void SwigDirector_IQSAudioStreamEvent_OnShareSystemSound(IQSAudioStreamEvent self, int nResult) {
    self.OnShareSystemSound(nResult);
  }

  public static void SwigDirector_IQSAudioStreamEvent_OnMicrophoneAccess(IQSAudioStreamEvent self, int nStatus) {
    self.OnMicrophoneAccess(nStatus);
  }

  public static void SwigDirector_IQSAudioStreamEvent_OnAudioMixingStateChanged(IQSAudioStreamEvent self, int state, int reason) {
    // Two separate ints are mapped with two different enum lookups, state and reason. Swapping
    // them would mis-map both.
    self.OnAudioMixingStateChanged(TANG_AUDIO_MIXING_STATE_TYPE.swigToEnum(state),
        TANG_AUDIO_MIXING_ERROR_TYPE.swigToEnum(reason));
  }

  /**
   * The stats wrapper takes ownership, like the NetworkStats and ServiceStats callbacks above.
   */
  public static void SwigDirector_IQSAudioStreamEvent_OnLocalAudioStats(IQSAudioStreamEvent self, long data) {
    self.OnLocalAudioStats(new AudioSendRecvStats(data, true));
  }

  /**
   * IQSAudioStream entries. The type goes back as an enum code, and the ids as longs.
   */
  public static int SwigDirector_IQSAudioStream_GetStreamType(IQSAudioStream self) {
    return self.GetStreamType().swigValue();
  }

  public static long SwigDirector_IQSAudioStream_GetStreamId(IQSAudioStream self) {
    return self.GetStreamId();
  }

  public static long SwigDirector_IQSAudioStream_GetSourceId(IQSAudioStream self) {
    return self.GetSourceId();
  }

  /**
   * StartVoip and StopVoip take no arguments and report success.
   */
  public static boolean SwigDirector_IQSAudioStream_StartVoip(IQSAudioStream self) {
    return self.StartVoip();
  }

  public static boolean SwigDirector_IQSAudioStream_StopVoip(IQSAudioStream self) {
    return self.StopVoip();
  }

  /**
   * Two native overloads: one takes an application name, and __SWIG_1 takes nothing.
   */
  public static boolean SwigDirector_IQSAudioStream_StartShareSystemSound__SWIG_0(IQSAudioStream self, String szAppName) {
    return self.StartShareSystemSound(szAppName);
  }

  public static boolean SwigDirector_IQSAudioStream_StartShareSystemSound__SWIG_1(IQSAudioStream self) {
    return self.StartShareSystemSound();
  }

  public static boolean SwigDirector_IQSAudioStream_StopShareSystemSound(IQSAudioStream self) {
    return self.StopShareSystemSound();
  }

  /**
   * KeepAlive takes an on or off flag.
   */
  public static boolean SwigDirector_IQSAudioStream_KeepAlive(IQSAudioStream self, boolean alive) {
    return self.KeepAlive(alive);
  }

  /**
   * The phone list is null-mapped and borrowed. The override reads it through the IPhoneInfoList
   * entries.
   */
  public static boolean SwigDirector_IQSAudioStream_Call(IQSAudioStream self, long phoneList) {
    return self.Call(phoneList == 0L ? null : new IPhoneInfoList(phoneList, false));
  }

  /**
   * Hangup adds a kickData flag to the same borrowed phone list.
   */
  public static boolean SwigDirector_IQSAudioStream_Hangup(IQSAudioStream self, long phoneList, boolean kickData) {
    return self.Hangup(phoneList == 0L ? null : new IPhoneInfoList(phoneList, false), kickData);
  }

  /**
   * The broadcast-tone and hear-in-mute toggles report acceptance. Their results come back in the
   * matching event callbacks.
   */
  public static boolean SwigDirector_IQSAudioStream_EnableBroadcastTone(IQSAudioStream self, boolean broadcast) {
    return self.EnableBroadcastTone(broadcast);
  }

  public static boolean SwigDirector_IQSAudioStream_EnableHearInMute(IQSAudioStream self, boolean enable) {
    return self.EnableHearInMute(enable);
  }

  /**
   * Binds a long phone id to a long user id.
   */
  public static boolean SwigDirector_IQSAudioStream_BindPhoneToDataUser(IQSAudioStream self, long phoneId, long userId) {
    return self.BindPhoneToDataUser(phoneId, userId);
  }

  /**
   * Renames the phone user identified by a long id.
   */
  public static boolean SwigDirector_IQSAudioStream_UpdatePhoneUserName(IQSAudioStream self, long phoneId, String name) {
    return self.UpdatePhoneUserName(phoneId, name);
  }

  /**
   * The voice info VariantValue is an out-parameter, wrapped even for address 0.
   */
  public static boolean SwigDirector_IQSAudioStream_GetVoiceInfo(IQSAudioStream self, String param, long voiceInfo) {
    return self.GetVoiceInfo(param, new VariantValue(voiceInfo, false));
  }

  /**
   * MuteAll and UnmuteAll take no arguments.
   */
  public static boolean SwigDirector_IQSAudioStream_MuteAll(IQSAudioStream self) {
    return self.MuteAll();
  }

  public static boolean SwigDirector_IQSAudioStream_UnmuteAll(IQSAudioStream self) {
    return self.UnmuteAll();
  }

  /**
   * The user list is an unsigned int address, null-mapped, with its count beside it. UnmuteUser
   * has the same shape.
   */
  public static boolean SwigDirector_IQSAudioStream_MuteUser(IQSAudioStream self, long users, long nCount) {
    return self.MuteUser(users == 0L ? null : new SWIGTYPE_p_unsigned_int(users, false), nCount);
  }

  public static boolean SwigDirector_IQSAudioStream_UnmuteUser(IQSAudioStream self, long users, long nCount) {
    return self.UnmuteUser(users == 0L ? null : new SWIGTYPE_p_unsigned_int(users, false), nCount);
  }

  /**
   * The hand-up support toggle reports success.
   */
  public static boolean SwigDirector_IQSAudioStream_EnablePhoneUserHandUpSupport(IQSAudioStream self, boolean enable) {
    return self.EnablePhoneUserHandUpSupport(enable);
  }

  /**
   * UpdateAudioDeviceInfo takes no arguments and reports success.
   */
  public static boolean SwigDirector_IQSAudioStream_UpdateAudioDeviceInfo(IQSAudioStream self) {
    return self.UpdateAudioDeviceInfo();
  }

  /**
   * The incoming-call notice carries a long id and returns a boolean, unlike the IAudioEngine
   * form, which returns void.
   */
  public static boolean SwigDirector_IQSAudioStream_IncomingPhoneCallStatusChanged(IQSAudioStream self, long id) {
    return self.IncomingPhoneCallStatusChanged(id);
  }

  /**
   * MuteRemoteAudio returns nothing.
   */
  public static void SwigDirector_IQSAudioStream_MuteRemoteAudio(IQSAudioStream self, boolean mute) {
    self.MuteRemoteAudio(mute);
  }

  /**
   * The mixing file path is followed by the loopback and replace flags and an int cycle count.
   */
  public static boolean SwigDirector_IQSAudioStream_StartAudioMixing(IQSAudioStream self, String filePath, boolean loopback, boolean replace, int cycle) {
    return self.StartAudioMixing(filePath, loopback, replace, cycle);
  }

  /**
   * Mixing controls mirror the IAudioEngine ones but are called on the stream.
   */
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

  /**
   * Turns the external audio source on or off. PushExternalAudioFrame below supplies its samples.
   */
  public static boolean SwigDirector_IQSAudioStream_EnableExternalAudioSource(IQSAudioStream self, boolean enable) {
    return self.EnableExternalAudioSource(enable);
  }

  /**
   * The samples arrive as a Java short[], one signed 16-bit value per element. nSamples, nChannel
   * and nSampleRate describe the data, and nothing here checks them against data.length.
   */
  public static boolean SwigDirector_IQSAudioStream_PushExternalAudioFrame(IQSAudioStream self, short[] data, int nSamples, int nChannel, int nSampleRate) {
    return self.PushExternalAudioFrame(data, nSamples, nChannel, nSampleRate);
  }

  /**
   * EnableHearUser pairs the flag with a long remote id.
   */
  public static boolean SwigDirector_IQSAudioStream_EnableHearUser(IQSAudioStream self, boolean enable, long remoteId) {
    return self.EnableHearUser(enable, remoteId);
  }

  /**
   * The user list is null-mapped and counted by nCount. The final flag selects disabling.
   */
  public static boolean SwigDirector_IQSAudioStream_DisableHearUsers(IQSAudioStream self, long users, long nCount, boolean disable) {
    return self.DisableHearUsers(users == 0L ? null : new SWIGTYPE_p_unsigned_int(users, false), nCount, disable);
  }

  /**
   * Playback speed is an int, with an int result.
   */
  public static int SwigDirector_IQSAudioStream_SetAudioMixingPlaybackSpeed(IQSAudioStream self, int speed) {
    return self.SetAudioMixingPlaybackSpeed(speed);
  }

  /**
   * IQSCommentController entries. The host stream type goes back as an enum code and its id as a
   * long.
   */
  public static int SwigDirector_IQSCommentController_GetHostStreamType(IQSCommentController self) {
    return self.GetHostStreamType().swigValue();
  }

  public static long SwigDirector_IQSCommentController_GetHostStreamId(IQSCommentController self) {
    return self.GetHostStreamId();
  }

  /**
   * The render target is null-mapped and borrowed.
   */
  public static boolean SwigDirector_IQSCommentController_OpenComment(IQSCommentController self, long render) {
    return self.OpenComment(render == 0L ? null : new IMemeoryRender(render, false));
  }

  public static boolean SwigDirector_IQSCommentController_CloseComment(IQSCommentController self) {
    return self.CloseComment();
  }

  public static boolean SwigDirector_IQSCommentController_ShowComment(IQSCommentController self) {
    return self.ShowComment();
  }

  /**
   * Pen colour and width are passed as longs.
   */
  public static boolean SwigDirector_IQSCommentController_SetCommentPenColor(IQSCommentController self, long rgba) {
    return self.SetCommentPenColor(rgba);
  }

  public static boolean SwigDirector_IQSCommentController_SetCommentPenWidth(IQSCommentController self, long width) {
    return self.SetCommentPenWidth(width);
  }

  /**
   * The tool type arrives as an int and is mapped with GraphicToolType.swigToEnum.
   */
  public static boolean SwigDirector_IQSCommentController_SetCommentToolType(IQSCommentController self, int toolType) {
    return self.SetCommentToolType(GraphicToolType.swigToEnum(toolType));
  }

  /**
   * Asks the controller to refresh the comment background.
   */
  public static boolean SwigDirector_IQSCommentController_UpdateCommentBackground(IQSCommentController self) {
    return self.UpdateCommentBackground();
  }

  /**
   * IQSDesktopStreamEvent entries. Stream add and remove use the same type mapping as the other
   * stream events.
   */
  public static void SwigDirector_IQSDesktopStreamEvent_OnStreamAdded(IQSDesktopStreamEvent self, int nStreamType, long nStreamId) {
    self.OnStreamAdded(QSStreamType.swigToEnum(nStreamType), nStreamId);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnStreamRemoved(IQSDesktopStreamEvent self, int nStreamType, long nStreamId) {
    self.OnStreamRemoved(QSStreamType.swigToEnum(nStreamType), nStreamId);
  }

  /**
   * The figure collection is null-mapped and borrowed.
   */
  public static void SwigDirector_IQSDesktopStreamEvent_OnAddFigure(IQSDesktopStreamEvent self, long nStreamId, long figureData) {
    self.OnAddFigure(nStreamId, figureData == 0L ? null : new IAddGraphicsData(figureData, false));
  }

  /**
   * Clear names the stream and a long page id.
   */
  public static void SwigDirector_IQSDesktopStreamEvent_OnClear(IQSDesktopStreamEvent self, long nStreamId, long nPageId) {
    self.OnClear(nStreamId, nPageId);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnDelFigure(IQSDesktopStreamEvent self, long nStreamId, long figureData) {
    self.OnDelFigure(nStreamId, figureData == 0L ? null : new IRemoveGraphicsData(figureData, false));
  }

  /**
   * The laser pointer is identified by a long id. Updates add int x and y.
   */
  public static void SwigDirector_IQSDesktopStreamEvent_OnDeleteLaserPointer(IQSDesktopStreamEvent self, long nStreamId, long nId) {
    self.OnDeleteLaserPointer(nStreamId, nId);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnUpdateLaserPointer(IQSDesktopStreamEvent self, long nStreamId, long nId, int x, int y) {
    self.OnUpdateLaserPointer(nStreamId, nId, x, y);
  }

  /**
   * Resize is ordered stream id, width, height, then page id. The whiteboard version below puts
   * the page id second.
   */
  public static void SwigDirector_IQSDesktopStreamEvent_OnResize(IQSDesktopStreamEvent self, long nStreamId, int nWidth, int nHeight, int nPageId) {
    self.OnResize(nStreamId, nWidth, nHeight, nPageId);
  }

  /**
   * Undo and redo availability are reported as separate booleans.
   */
  public static void SwigDirector_IQSDesktopStreamEvent_OnCanUndoChanged(IQSDesktopStreamEvent self, long nStreamId, boolean bCanUndo) {
    self.OnCanUndoChanged(nStreamId, bCanUndo);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnCanRedoChanged(IQSDesktopStreamEvent self, long nStreamId, boolean bCanRedo) {
    self.OnCanRedoChanged(nStreamId, bCanRedo);
  }

  /**
   * Page add carries index, count, size and page id. Index and count are longs, the rest ints.
   */
  public static void SwigDirector_IQSDesktopStreamEvent_OnPageAdd(IQSDesktopStreamEvent self, long nStreamId, long nIndex, long nCount, int nWidth, int nHeight, int nPageId) {
    self.OnPageAdd(nStreamId, nIndex, nCount, nWidth, nHeight, nPageId);
  }

  /**
   * Page removal and page turns share one shape: stream, index, count and current index.
   */
  public static void SwigDirector_IQSDesktopStreamEvent_OnPageRemove(IQSDesktopStreamEvent self, long nStreamId, long nIndex, long nCount, int nCurIndex) {
    self.OnPageRemove(nStreamId, nIndex, nCount, nCurIndex);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnTurnToPage(IQSDesktopStreamEvent self, long nStreamId, long nIndex, long nCount, int nCurIndex) {
    self.OnTurnToPage(nStreamId, nIndex, nCount, nCurIndex);
  }

  /**
   * Share start reports the type, index and size as longs.
   */
  public static void SwigDirector_IQSDesktopStreamEvent_OnDesktopShareStarted(IQSDesktopStreamEvent self, long nStreamId, long nType, long nIndex, long nWidth, long nHeight) {
    self.OnDesktopShareStarted(nStreamId, nType, nIndex, nWidth, nHeight);
  }

  /**
   * Share stop carries only a long handle.
   */
  public static void SwigDirector_IQSDesktopStreamEvent_OnDesktopShareStopped(IQSDesktopStreamEvent self, long lRoomhandle) {
    self.OnDesktopShareStopped(lRoomhandle);
  }

  /**
   * Comment open and close events mirror share start and stop.
   */
  public static void SwigDirector_IQSDesktopStreamEvent_OnDesktopCommentOpened(IQSDesktopStreamEvent self, long nStreamId, long nType, long nIndex, long nWidth, long nHeight) {
    self.OnDesktopCommentOpened(nStreamId, nType, nIndex, nWidth, nHeight);
  }

  public static void SwigDirector_IQSDesktopStreamEvent_OnDesktopCommentClosed(IQSDesktopStreamEvent self, long lRoomhandle) {
    self.OnDesktopCommentClosed(lRoomhandle);
  }

  /**
   * The device status is an int. The DesktopDeviceStatus constants below hold its native values.
   */
  public static void SwigDirector_IQSDesktopStreamEvent_OnDesktopDeviceStatus(IQSDesktopStreamEvent self, long lHandle, int nStatus) {
    self.OnDesktopDeviceStatus(lHandle, nStatus);
  }

  /**
   * The Rect is wrapped with ownership true, so Java takes charge of the native Rect. That differs
   * from GetShareRect, where the Rect is borrowed.
   */
  public static void SwigDirector_IQSDesktopStreamEvent_OnDesktopShareRect(IQSDesktopStreamEvent self, long lHandle, long rect) {
    self.OnDesktopShareRect(lHandle, new Rect(rect, true));
  }

  /**
   * The Size is likewise owned by the Java wrapper.
   */
  public static void SwigDirector_IQSDesktopStreamEvent_OnDesktopViewSize(IQSDesktopStreamEvent self, long lHandle, long size) {
    self.OnDesktopViewSize(lHandle, new Size(size, true));
  }

  /**
   * IQSDesktopStream entries. The type goes back as an enum code and the ids as longs.
   */
  public static int SwigDirector_IQSDesktopStream_GetStreamType(IQSDesktopStream self) {
    return self.GetStreamType().swigValue();
  }

  public static long SwigDirector_IQSDesktopStream_GetStreamId(IQSDesktopStream self) {
    return self.GetStreamId();
  }

  public static long SwigDirector_IQSDesktopStream_GetSourceId(IQSDesktopStream self) {
    return self.GetSourceId();
  }

  /**
   * Width and height are longs.
   */
  public static long SwigDirector_IQSDesktopStream_GetWidth(IQSDesktopStream self) {
    return self.GetWidth();
  }

  public static long SwigDirector_IQSDesktopStream_GetHeight(IQSDesktopStream self) {
    return self.GetHeight();
  }

  /**
   * IsCommentOn and IsWatermarkOn are plain boolean queries.
   */
  public static boolean SwigDirector_IQSDesktopStream_IsCommentOn(IQSDesktopStream self) {
    return self.IsCommentOn();
  }

  public static boolean SwigDirector_IQSDesktopStream_IsWatermarkOn(IQSDesktopStream self) {
    return self.IsWatermarkOn();
  }

  /**
   * The Rect is an out-parameter, borrowed and wrapped even for address 0.
   */
  public static boolean SwigDirector_IQSDesktopStream_GetShareRect(IQSDesktopStream self, long rect) {
    return self.GetShareRect(new Rect(rect, false));
  }

  /**
   * The status goes back through an int out-pointer.
   */
  public static boolean SwigDirector_IQSDesktopStream_GetShareStatus(IQSDesktopStream self, long nStatus) {
    return self.GetShareStatus(new SWIGTYPE_p_int(nStatus, false));
  }

  /**
   * Type and index go back through two unsigned int out-pointers.
   */
  public static boolean SwigDirector_IQSDesktopStream_GetShareTypeID(IQSDesktopStream self, long nType, long nIndex) {
    return self.GetShareTypeID(new SWIGTYPE_p_unsigned_int(nType, false), new SWIGTYPE_p_unsigned_int(nIndex, false));
  }

  /**
   * Type, index and quality are longs, followed by the share name.
   */
  public static boolean SwigDirector_IQSDesktopStream_StartShare(IQSDesktopStream self, long nType, long nIndex, long quality, String shareName) {
    return self.StartShare(nType, nIndex, quality, shareName);
  }

  public static boolean SwigDirector_IQSDesktopStream_StopShare(IQSDesktopStream self) {
    return self.StopShare();
  }

  /**
   * The render target is null-mapped and borrowed.
   */
  public static boolean SwigDirector_IQSDesktopStream_StartView(IQSDesktopStream self, long render) {
    return self.StartView(render == 0L ? null : new IMemeoryRender(render, false));
  }

  public static boolean SwigDirector_IQSDesktopStream_StopView(IQSDesktopStream self) {
    return self.StopView();
  }

  /**
   * Same render handling as StartView.
   */
  public static boolean SwigDirector_IQSDesktopStream_OpenComment(IQSDesktopStream self, long render) {
    return self.OpenComment(render == 0L ? null : new IMemeoryRender(render, false));
  }

  public static boolean SwigDirector_IQSDesktopStream_CloseComment(IQSDesktopStream self) {
    return self.CloseComment();
  }

  /**
   * The comment goes back by address, with null becoming 0.
   */
  public static long SwigDirector_IQSDesktopStream_GetComment(IQSDesktopStream self) {
    return IComment.getCPtr(self.GetComment());
  }

  /**
   * Asks the stream to refresh its background.
   */
  public static boolean SwigDirector_IQSDesktopStream_UpdateBackground(IQSDesktopStream self) {
    return self.UpdateBackground();
  }

  /**
   * Turns the watermark on or off.
   */
  public static boolean SwigDirector_IQSDesktopStream_EnableWatermark(IQSDesktopStream self, boolean enable) {
    return self.EnableWatermark(enable);
  }

  /**
   * The font size is a double, while speed, drift, colour and alpha are longs.
   */
  public static boolean SwigDirector_IQSDesktopStream_SetWatermarkParams(IQSDesktopStream self, String watermark, long speed, long drift, double fontSize, long color, long alpha) {
    return self.SetWatermarkParams(watermark, speed, drift, fontSize, color, alpha);
  }

  /**
   * Sets the watermark text.
   */
  public static boolean SwigDirector_IQSDesktopStream_SetWatermarkContent(IQSDesktopStream self, String content) {
    return self.SetWatermarkContent(content);
  }

  /**
   * The screen count is a long, and GetScreenInfo takes indices of that kind.
   */
  public static long SwigDirector_IQSDesktopStream_GetScreenCount(IQSDesktopStream self) {
    return self.GetScreenCount();
  }

  /**
   * The DesktopDeviceInfo is a borrowed out-parameter, wrapped even for 0.
   */
  public static boolean SwigDirector_IQSDesktopStream_GetScreenInfo(IQSDesktopStream self, long nIndex, long stInfo) {
    return self.GetScreenInfo(nIndex, new DesktopDeviceInfo(stInfo, false));
  }

  /**
   * Ten arguments. Only the view pointer is null-mapped, and the rest are passed unchanged.
   */
  public static void SwigDirector_IQSDesktopStream_ShowUpdateThumbnail(IQSDesktopStream self, long lHandle, long lView, int nX, int nY, int nWidth, int nHeight, int nDirection, int nFrameRate, int nMaxWidth, int nMaxHeight) {
    self.ShowUpdateThumbnail(lHandle, lView == 0L ? null : new SWIGTYPE_p_void(lView, false), nX, nY, nWidth, nHeight, nDirection, nFrameRate, nMaxWidth, nMaxHeight);
  }

  /**
   * The path is a std::string out-pointer.
   */
  public static boolean SwigDirector_IQSDesktopStream_GetScreenThumbnailFile(IQSDesktopStream self, long index, long path) {
    return self.GetScreenThumbnailFile(index, new SWIGTYPE_p_std__string(path, false));
  }

  /**
   * Closes the thumbnail view.
   */
  public static void SwigDirector_IQSDesktopStream_CloseViewThumbnail(IQSDesktopStream self) {
    self.CloseViewThumbnail();
  }

  /**
   * Type and index come back through out-pointers. The method returns void.
   */
  public static void SwigDirector_IQSDesktopStream_GetShareInstanceInfo(IQSDesktopStream self, long nType, long nIndex) {
    self.GetShareInstanceInfo(new SWIGTYPE_p_unsigned_int(nType, false), new SWIGTYPE_p_unsigned_int(nIndex, false));
  }

  /**
   * Window info for a long handle goes back through a borrowed DesktopDeviceInfo.
   */
  public static boolean SwigDirector_IQSDesktopStream_GetRelationWindowInfo(IQSDesktopStream self, long handle, long stInfo) {
    return self.GetRelationWindowInfo(handle, new DesktopDeviceInfo(stInfo, false));
  }

  /**
   * The save path, the long position and width, and the file name are passed through.
   */
  public static boolean SwigDirector_IQSDesktopStream_SaveComment(IQSDesktopStream self, String filePath, long x, long y, long width, String fileName) {
    return self.SaveComment(filePath, x, y, width, fileName);
  }

  /**
   * The image data is null-mapped and not copied. Size, width and height travel separately as
   * longs.
   */
  public static void SwigDirector_IQSDesktopStream_PushShareGrabberData(IQSDesktopStream self, long handle, long size, long imgdata, long width, long height) {
    self.PushShareGrabberData(handle, size, imgdata == 0L ? null : new SWIGTYPE_p_unsigned_char(imgdata, false), width, height);
  }

  /**
   * IQSCameraEvent entries. Device add and remove map the int type with QSDeviceType.swigToEnum.
   */
  public static void SwigDirector_IQSCameraEvent_OnDeviceAdded(IQSCameraEvent self, int type, String pDeviceId) {
    self.OnDeviceAdded(QSDeviceType.swigToEnum(type), pDeviceId);
  }

  public static void SwigDirector_IQSCameraEvent_OnDeviceRemoved(IQSCameraEvent self, int type, String pDeviceId) {
    self.OnDeviceRemoved(QSDeviceType.swigToEnum(type), pDeviceId);
  }

  /**
   * Preview start names the device id.
   */
  public static void SwigDirector_IQSCameraEvent_OnCameraPreviewStarted(IQSCameraEvent self, String szDevId) {
    self.OnCameraPreviewStarted(szDevId);
  }

  /**
   * IQSCamera entries, starting with the same device queries as IQSDevice.
   */
  public static int SwigDirector_IQSCamera_GetDeviceType(IQSCamera self) {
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



/**
 * SetDefault reports success, like the IQSDevice form.
 */
public static boolean SwigDirector_IQSCamera_SetDefault(IQSCamera jself) {
    return jself.SetDefault();
}
public static void SwigDirector_IQSCamera_Destroy(IQSCamera jself) {
    jself.Destroy();
}
/**
 * The two mirror queries are independent booleans.
 */
public static boolean SwigDirector_IQSCamera_IsMirrorUpDown(IQSCamera jself) {
    return jself.IsMirrorUpDown();
}
public static boolean SwigDirector_IQSCamera_IsMirrorLeftRight(IQSCamera jself) {
    return jself.IsMirrorLeftRight();
}
/**
 * The rotation goes back through an int out-pointer.
 */
public static boolean SwigDirector_IQSCamera_GetRotation(IQSCamera jself, long jarg2) {
    return jself.GetRotation(new SWIGTYPE_p_int(jarg2, false));
}
/**
 * The render target is null-mapped, but the VideoEngineConf is always wrapped, even for 0. Neither
 * is owned by Java.
 */
public static int SwigDirector_IQSCamera_StartPreview(IQSCamera jself, long jarg2, long jarg3, int jarg4) {
    return jself.StartPreview(jarg2 == 0L ? null : new IMemeoryRender(jarg2, false), new VideoEngineConf(jarg3, false), jarg4);
}
/**
 * StopPreview takes no arguments. ChangePreview switches to another device id.
 */
public static boolean SwigDirector_IQSCamera_StopPreview(IQSCamera jself) {
    return jself.StopPreview();
}
public static boolean SwigDirector_IQSCamera_ChangePreview(IQSCamera jself, String jarg2) {
    return jself.ChangePreview(jarg2);
}
/**
 * Each mirror setter has two native forms. __SWIG_1 drops the second boolean.
 */
public static boolean SwigDirector_IQSCamera_MirrorPreviewUpDown__SWIG_0(IQSCamera jself, boolean jarg2, boolean jarg3) {
    return jself.MirrorPreviewUpDown(jarg2, jarg3);
}
public static boolean SwigDirector_IQSCamera_MirrorPreviewUpDown__SWIG_1(IQSCamera jself, boolean jarg2) {
    return jself.MirrorPreviewUpDown(jarg2);
}
public static boolean SwigDirector_IQSCamera_MirrorPreviewLeftRight__SWIG_0(IQSCamera jself, boolean jarg2, boolean jarg3) {
    return jself.MirrorPreviewLeftRight(jarg2, jarg3);
}
public static boolean SwigDirector_IQSCamera_MirrorPreviewLeftRight__SWIG_1(IQSCamera jself, boolean jarg2) {
    return jself.MirrorPreviewLeftRight(jarg2);
}
/**
 * The orientation mode and the rotation are ints.
 */
public static boolean SwigDirector_IQSCamera_SetVideoOrientationMode(IQSCamera jself, int jarg2) {
    return jself.SetVideoOrientationMode(jarg2);
}
public static boolean SwigDirector_IQSCamera_Rotation(IQSCamera jself, int jarg2) {
    return jself.Rotation(jarg2);
}
/**
 * Portrait segmentation returns an int status. A create, enable and destroy cycle follows below.
 */
public static int SwigDirector_IQSCamera_EnablePortraitSegmentation(IQSCamera jself, boolean jarg2) {
    return jself.EnablePortraitSegmentation(jarg2);
}
/**
 * The callback is an opaque pointer, null-mapped.
 */
public static void SwigDirector_IQSCamera_SetPortraitCallBack(IQSCamera jself, long jarg2) {
    jself.SetPortraitCallBack(jarg2 == 0L ? null : new SWIGTYPE_p_void(jarg2, false));
}
public static int SwigDirector_IQSCamera_GetEnablePortraitSegmentationState(IQSCamera jself) {
    return jself.GetEnablePortraitSegmentationState();
}
/**
 * The background file path comes with an int argument.
 */
public static int SwigDirector_IQSCamera_SetBackGroundFile(IQSCamera jself, String jarg2, int jarg3) {
    return jself.SetBackGroundFile(jarg2, jarg3);
}
/**
 * The image data address is null-mapped. Length, width and height are ints.
 */
public static int SwigDirector_IQSCamera_SetBackGroundData(IQSCamera jself, long jarg2, int jarg3, int jarg4, int jarg5) {
    return jself.SetBackGroundData(jarg2 == 0L ? null : new SWIGTYPE_p_unsigned_char(jarg2, false), jarg3, jarg4, jarg5);
}
/**
 * Rotation is an int, passed as spelled.
 */
public static int SwigDirector_IQSCamera_SetBackGroundRotatio(IQSCamera jself, int jarg2) {
    return jself.SetBackGroundRotatio(jarg2);
}
/**
 * EnableSegment takes no arguments.
 */
public static int SwigDirector_IQSCamera_EnableSegment(IQSCamera jself) {
    return jself.EnableSegment();
}
/**
 * EnableHumanBodyment takes an int and a String. The Tradition variant inserts a long between
 * them.
 */
public static int SwigDirector_IQSCamera_EnableHumanBodyment(IQSCamera jself, int jarg2, String jarg3) {
    return jself.EnableHumanBodyment(jarg2, jarg3);
}
public static int SwigDirector_IQSCamera_EnableHumanBodymentTradition(IQSCamera jself, int jarg2, long jarg3, String jarg4) {
    return jself.EnableHumanBodymentTradition(jarg2, jarg3, jarg4);
}
/**
 * Color pick coordinates are two ints.
 */
public static int SwigDirector_IQSCamera_UpdateColorPickCoordinate(IQSCamera jself, int jarg2, int jarg3) {
    return jself.UpdateColorPickCoordinate(jarg2, jarg3);
}
/**
 * The face beauty level is an int.
 */
public static int SwigDirector_IQSCamera_EnableHumanFaceBeauty(IQSCamera jself, int jarg2) {
    return jself.EnableHumanFaceBeauty(jarg2);
}
/**
 * Create and Destory portrait segmentation bracket the segmentation calls above.
 */
public static int SwigDirector_IQSCamera_CreatePortraitSegmentation(IQSCamera jself) {
    return jself.CreatePortraitSegmentation();
}
public static int SwigDirector_IQSCamera_DestoryPortraitSegmentation(IQSCamera jself) {
    return jself.DestoryPortraitSegmentation();
}
/**
 * The device type int is mapped to QSDeviceType, and the listener is null-mapped and borrowed.
 */
public static void SwigDirector_IQSDeviceService_AddDeviceEvent(IQSDeviceService jself, int jarg2, long jarg3) {
    jself.AddDeviceEvent(QSDeviceType.swigToEnum(jarg2), jarg3 == 0L ? null : new IQSDeviceEvent(jarg3, false));
}
/**
 * Remove builds a fresh wrapper from the address, so matching has to be done by address.
 */
public static void SwigDirector_IQSDeviceService_RemoveDeviceEvent(IQSDeviceService jself, int jarg2, long jarg3) {
    jself.RemoveDeviceEvent(QSDeviceType.swigToEnum(jarg2), jarg3 == 0L ? null : new IQSDeviceEvent(jarg3, false));
}
/**
 * The device list for a type goes back as an IQSDeviceVector address.
 */
public static long SwigDirector_IQSDeviceService_GetDeviceList(IQSDeviceService jself, int jarg2) {
    return IQSDeviceVector.getCPtr(jself.GetDeviceList(QSDeviceType.swigToEnum(jarg2)));
}
/**
 * Looks up a device by type and id, and returns its address or 0.
 */
public static long SwigDirector_IQSDeviceService_GetDevice(IQSDeviceService jself, int jarg2, String jarg3) {
    return IQSDevice.getCPtr(jself.GetDevice(QSDeviceType.swigToEnum(jarg2), jarg3));
}
/**
 * Resets the default device for the given type.
 */
public static boolean SwigDirector_IQSDeviceService_ResetDefaultDevice(IQSDeviceService jself, int jarg2) {
    return jself.ResetDefaultDevice(QSDeviceType.swigToEnum(jarg2));
}
/**
 * IQSMicrophoneEvent entries. Device add and remove use the same type mapping.
 */
public static void SwigDirector_IQSMicrophoneEvent_OnDeviceAdded(IQSMicrophoneEvent jself, int jarg2, String jarg3) {
    jself.OnDeviceAdded(QSDeviceType.swigToEnum(jarg2), jarg3);
}
public static void SwigDirector_IQSMicrophoneEvent_OnDeviceRemoved(IQSMicrophoneEvent jself, int jarg2, String jarg3) {
    jself.OnDeviceRemoved(QSDeviceType.swigToEnum(jarg2), jarg3);
}
/**
 * Volume reports carry a long level.
 */
public static void SwigDirector_IQSMicrophoneEvent_OnMicrophoneVolumeReport(IQSMicrophoneEvent jself, long jarg2) {
    jself.OnMicrophoneVolumeReport(jarg2);
}
public static void SwigDirector_IQSMicrophoneEvent_OnMicrophoneRealtimeVolumeReport(IQSMicrophoneEvent jself, long jarg2) {
    jself.OnMicrophoneRealtimeVolumeReport(jarg2);
}
/**
 * A change of the system's current microphone carries two Strings.
 */
public static void SwigDirector_IQSMicrophoneEvent_OnSysCurrentMicrophoneChanged(IQSMicrophoneEvent jself, String jarg2, String jarg3) {
    jself.OnSysCurrentMicrophoneChanged(jarg2, jarg3);
}
/**
 * IQSMicrophone entries, starting with the device queries.
 */
public static int SwigDirector_IQSMicrophone_GetDeviceType(IQSMicrophone jself) {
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
/**
 * The volume is read as a long and set with a long.
 */
public static long SwigDirector_IQSMicrophone_GetVolume(IQSMicrophone jself) {
    return jself.GetVolume();
}
public static boolean SwigDirector_IQSMicrophone_SetVolume(IQSMicrophone jself, long jarg2) {
    return jself.SetVolume(jarg2);
}
/**
 * The topology id is a String.
 */
public static String SwigDirector_IQSMicrophone_GetTopologyId(IQSMicrophone jself) {
    return jself.GetTopologyId();
}
/**
 * Two realtime-report forms; __SWIG_1 omits the boolean.
 */
public static boolean SwigDirector_IQSMicrophone_StartRealtimeVolumeReport__SWIG_0(IQSMicrophone jself, boolean jarg2) {
    return jself.StartRealtimeVolumeReport(jarg2);
}
public static boolean SwigDirector_IQSMicrophone_StartRealtimeVolumeReport__SWIG_1(IQSMicrophone jself) {
    return jself.StartRealtimeVolumeReport();
}
public static boolean SwigDirector_IQSMicrophone_StopRealtimeVolumeReport(IQSMicrophone jself) {
    return jself.StopRealtimeVolumeReport();
}
/**
 * AGC has a query and a setter.
 */
public static boolean SwigDirector_IQSMicrophone_IsAGCEnable(IQSMicrophone jself) {
    return jself.IsAGCEnable();
}
public static boolean SwigDirector_IQSMicrophone_EnableAGC(IQSMicrophone jself, boolean jarg2) {
    return jself.EnableAGC(jarg2);
}
/**
 * Stereo mix is a query only.
 */
public static boolean SwigDirector_IQSMicrophone_IsStereoMix(IQSMicrophone jself) {
    return jself.IsStereoMix();
}
/**
 * Microphone mute is a setter and query pair.
 */
public static void SwigDirector_IQSMicrophone_SetMicrophoneMute(IQSMicrophone jself, boolean jarg2) {
    jself.SetMicrophoneMute(jarg2);
}
public static boolean SwigDirector_IQSMicrophone_IsMicrophoneMute(IQSMicrophone jself) {
    return jself.IsMicrophoneMute();
}
/**
 * Returns the system's current device id.
 */
public static String SwigDirector_IQSMicrophone_GetSysCurrentDevice(IQSMicrophone jself) {
    return jself.GetSysCurrentDevice();
}
/**
 * IQSConfig supplies paths as Strings.
 */
public static String SwigDirector_IQSConfig_GetAppDataPath(IQSConfig jself) {
    return jself.GetAppDataPath();
}
public static String SwigDirector_IQSConfig_GetConfigFilePath(IQSConfig jself) {
    return jself.GetConfigFilePath();
}
public static String SwigDirector_IQSConfig_GetLogPath(IQSConfig jself) {
    return jself.GetLogPath();
}
/**
 * The platform type goes back as an enum code. A null return throws at swigValue().
 */
public static int SwigDirector_IQSConfig_GetAppPlatformType(IQSConfig jself) {
    return jself.GetAppPlatformType().swigValue();
}
/**
 * IQSSpeakerEvent entries mirror the microphone events.
 */
public static void SwigDirector_IQSSpeakerEvent_OnDeviceAdded(IQSSpeakerEvent jself, int jarg2, String jarg3) {
    jself.OnDeviceAdded(QSDeviceType.swigToEnum(jarg2), jarg3);
}
public static void SwigDirector_IQSSpeakerEvent_OnDeviceRemoved(IQSSpeakerEvent jself, int jarg2, String jarg3) {
    jself.OnDeviceRemoved(QSDeviceType.swigToEnum(jarg2), jarg3);
}
/**
 * Speaker volume reports carry a long.
 */
public static void SwigDirector_IQSSpeakerEvent_OnSpeakerVolumeReport(IQSSpeakerEvent jself, long jarg2) {
    jself.OnSpeakerVolumeReport(jarg2);
}
public static void SwigDirector_IQSSpeakerEvent_OnSpeakerRealtimeVolumeReport(IQSSpeakerEvent jself, long jarg2) {
    jself.OnSpeakerRealtimeVolumeReport(jarg2);
}
public static void SwigDirector_IQSSpeakerEvent_OnSysCurrentSpeakerChanged(IQSSpeakerEvent jself, String jarg2, String jarg3) {
    jself.OnSysCurrentSpeakerChanged(jarg2, jarg3);
}
/**
 * IQSSpeaker entries, starting with the device queries.
 */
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
/**
 * Volume get and set use longs.
 */
public static long SwigDirector_IQSSpeaker_GetVolume(IQSSpeaker jself) {
    return jself.GetVolume();
}
public static boolean SwigDirector_IQSSpeaker_SetVolume(IQSSpeaker jself, long jarg2) {
    return jself.SetVolume(jarg2);
}
/**
 * Speaker mute is a setter and query pair.
 */
public static void SwigDirector_IQSSpeaker_SetSpeakerMute(IQSSpeaker jself, boolean jarg2) {
    jself.SetSpeakerMute(jarg2);
}
public static boolean SwigDirector_IQSSpeaker_IsSpeakerMute(IQSSpeaker jself) {
    return jself.IsSpeakerMute();
}
/**
 * Self-app mute is separate from speaker mute and reports success.
 */
public static boolean SwigDirector_IQSSpeaker_SetSelfAppMute(IQSSpeaker jself, boolean jarg2) {
    return jself.SetSelfAppMute(jarg2);
}
public static boolean SwigDirector_IQSSpeaker_GetSelfAppMute(IQSSpeaker jself) {
    return jself.GetSelfAppMute();
}
public static String SwigDirector_IQSSpeaker_GetTopologyId(IQSSpeaker jself) {
    return jself.GetTopologyId();
}
/**
 * Realtime and play-sound volume reports each have a Start and a Stop.
 */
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
/**
 * Play sound takes a path and a flag.
 */
public static boolean SwigDirector_IQSSpeaker_StartPlaySound(IQSSpeaker jself, String jarg2, boolean jarg3) {
    return jself.StartPlaySound(jarg2, jarg3);
}
public static boolean SwigDirector_IQSSpeaker_StopPlaySound(IQSSpeaker jself) {
    return jself.StopPlaySound();
}
/**
 * Unlike IAudioEngine, the speaker's loudspeaker setter returns a boolean.
 */
public static boolean SwigDirector_IQSSpeaker_SetLoudspeakerStatus(IQSSpeaker jself, boolean jarg2) {
    return jself.SetLoudspeakerStatus(jarg2);
}
/**
 * The status goes back through a bool out-pointer, and the boolean return reports success.
 */
public static boolean SwigDirector_IQSSpeaker_GetLoudspeakerStatus(IQSSpeaker jself, long jarg2) {
    return jself.GetLoudspeakerStatus(new SWIGTYPE_p_bool(jarg2, false));
}
public static String SwigDirector_IQSSpeaker_GetSysCurrentDevice(IQSSpeaker jself) {
    return jself.GetSysCurrentDevice();
}
/**
 * IQSStreamService entries. The stream type int is mapped and the listener is null-mapped.
 */
public static void SwigDirector_IQSStreamService_AddStreamEvent(IQSStreamService jself, int jarg2, long jarg3) {
    jself.AddStreamEvent(QSStreamType.swigToEnum(jarg2), jarg3 == 0L ? null : new IQSStreamEvent(jarg3, false));
}
public static void SwigDirector_IQSStreamService_RemoveStreamEvent(IQSStreamService jself, int jarg2, long jarg3) {
    jself.RemoveStreamEvent(QSStreamType.swigToEnum(jarg2), jarg3 == 0L ? null : new IQSStreamEvent(jarg3, false));
}
/**
 * LoadStreamList returns an IQSStreamVector address, or 0.
 */
public static long SwigDirector_IQSStreamService_LoadStreamList(IQSStreamService jself) {
    return IQSStreamVector.getCPtr(jself.LoadStreamList());
}
/**
 * AssignVideoToHardware takes two longs. QueryVideoAssignedToHardware takes none.
 */
public static boolean SwigDirector_IQSStreamService_AssignVideoToHardware(IQSStreamService jself, long jarg2, long jarg3) {
    return jself.AssignVideoToHardware(jarg2, jarg3);
}
public static boolean SwigDirector_IQSStreamService_QueryVideoAssignedToHardware(IQSStreamService jself) {
    return jself.QueryVideoAssignedToHardware();
}
/**
 * Start, Stop and Query carousel return booleans.
 */
public static boolean SwigDirector_IQSStreamService_StartCarousel(IQSStreamService jself) {
    return jself.StartCarousel();
}
public static boolean SwigDirector_IQSStreamService_StopCarousel(IQSStreamService jself) {
    return jself.StopCarousel();
}
public static boolean SwigDirector_IQSStreamService_QueryCarouselStatus(IQSStreamService jself) {
    return jself.QueryCarouselStatus();
}
/**
 * Looks up a stream by type and long id.
 */
public static long SwigDirector_IQSStreamService_GetStream(IQSStreamService jself, int jarg2, long jarg3) {
    return IQSStream.getCPtr(jself.GetStream(QSStreamType.swigToEnum(jarg2), jarg3));
}
/**
 * Returns a long and takes an unsigned int out-pointer, wrapped even for address 0.
 */
public static long SwigDirector_IQSStreamService_CheckShare(IQSStreamService jself, long jarg2) {
    return jself.CheckShare(new SWIGTYPE_p_unsigned_int(jarg2, false));
}
/**
 * The render target is null-mapped. Stop takes only the id.
 */
public static boolean SwigDirector_IQSStreamService_StartIphonePreview(IQSStreamService jself, String jarg2, long jarg3) {
    return jself.StartIphonePreview(jarg2, jarg3 == 0L ? null : new IMemeoryRender(jarg3, false));
}
public static boolean SwigDirector_IQSStreamService_StopIphonePreview(IQSStreamService jself, String jarg2) {
    return jself.StopIphonePreview(jarg2);
}
/**
 * The user id array is null-mapped and counted by the second long.
 */
public static void SwigDirector_IQSUserServiceEvent_OnUsersAdded(IQSUserServiceEvent jself, long jarg2, long jarg3) {
    jself.OnUsersAdded(jarg2 == 0L ? null : new SWIGTYPE_p_unsigned_int(jarg2, false), jarg3);
}
public static void SwigDirector_IQSUserServiceEvent_OnUsersRemoved(IQSUserServiceEvent jself, long jarg2, long jarg3) {
    jself.OnUsersRemoved(jarg2 == 0L ? null : new SWIGTYPE_p_unsigned_int(jarg2, false), jarg3);
}
/**
 * The properties event is null-mapped and borrowed.
 */
public static void SwigDirector_IQSUserServiceEvent_OnUserPropertiesChanged(IQSUserServiceEvent jself, long jarg2, long jarg3) {
    jself.OnUserPropertiesChanged(jarg2, jarg3 == 0L ? null : new IUserPropertiesEvent(jarg3, false));
}
/**
 * The middle argument is a null-mapped unsigned int array, and the last long is its count.
 */
public static void SwigDirector_IQSUserServiceEvent_OnRoleLost(IQSUserServiceEvent jself, long jarg2, long jarg3, long jarg4) {
    jself.OnRoleLost(jarg2, jarg3 == 0L ? null : new SWIGTYPE_p_unsigned_int(jarg3, false), jarg4);
}
/**
 * The fourth argument is the null-mapped array and the fifth its count.
 */
public static void SwigDirector_IQSUserServiceEvent_OnSwitchRoleFailed(IQSUserServiceEvent jself, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6) {
    jself.OnSwitchRoleFailed(jarg2, jarg3, jarg4, jarg5 == 0L ? null : new SWIGTYPE_p_unsigned_int(jarg5, false), jarg6);
}
/**
 * The third argument is the null-mapped array and the fourth its count.
 */
public static void SwigDirector_IQSUserServiceEvent_OnRecoverRoleFailed(IQSUserServiceEvent jself, long jarg2, long jarg3, long jarg4, long jarg5) {
    jself.OnRecoverRoleFailed(jarg2, jarg3, jarg4 == 0L ? null : new SWIGTYPE_p_unsigned_int(jarg4, false), jarg5);
}
/**
 * IQSUserService entries. The event listener is null-mapped.
 */
public static void SwigDirector_IQSUserService_SetEvent(IQSUserService jself, long jarg2) {
    jself.SetEvent(jarg2 == 0L ? null : new IQSUserServiceEvent(jarg2, false));
}
/**
 * Count, OnlineUserCount and PhoneUserCount are longs.
 */
public static long SwigDirector_IQSUserService_Count(IQSUserService jself) {
    return jself.Count();
}
public static long SwigDirector_IQSUserService_OnlineUserCount(IQSUserService jself) {
    return jself.OnlineUserCount();
}
/**
 * The vector of IUser pointers is an out-parameter, wrapped even for 0.
 */
public static void SwigDirector_IQSUserService_GetOnlineUsers(IQSUserService jself, long jarg2) {
    jself.GetOnlineUsers(new SWIGTYPE_p_std__vectorT_IUser_p_t(jarg2, false));
}
public static long SwigDirector_IQSUserService_PhoneUserCount(IQSUserService jself) {
    return jself.PhoneUserCount();
}
/**
 * GetAt, Self and Find return IUser addresses, with null becoming 0.
 */
public static long SwigDirector_IQSUserService_GetAt(IQSUserService jself, long jarg2) {
    return IUser.getCPtr(jself.GetAt(jarg2));
}
public static long SwigDirector_IQSUserService_Self(IQSUserService jself) {
    return IUser.getCPtr(jself.Self());
}
public static long SwigDirector_IQSUserService_Find(IQSUserService jself, long jarg2) {
    return IUser.getCPtr(jself.Find(jarg2));
}
/**
 * The middle argument is a null-mapped unsigned int array, and the last long is its count.
 */
public static boolean SwigDirector_IQSUserService_SetPowers(IQSUserService jself, long jarg2, long jarg3, long jarg4) {
    return jself.SetPowers(jarg2, jarg3 == 0L ? null : new SWIGTYPE_p_unsigned_int(jarg3, false), jarg4);
}
/**
 * The first argument is a std::vector of unsigned int, always wrapped. The second is a null-mapped
 * array with its count after it.
 */
public static boolean SwigDirector_IQSUserService_AddPowers(IQSUserService jself, long jarg2, long jarg3, long jarg4) {
    return jself.AddPowers(new SWIGTYPE_p_std__vectorT_unsigned_int_t(jarg2, false),
            jarg3 == 0L ? null : new SWIGTYPE_p_unsigned_int(jarg3, false), jarg4);
}
/**
 * Same shape as AddPowers.
 */
public static boolean SwigDirector_IQSUserService_RemovePowers(IQSUserService jself, long jarg2, long jarg3, long jarg4) {
    return jself.RemovePowers(new SWIGTYPE_p_std__vectorT_unsigned_int_t(jarg2, false),
            jarg3 == 0L ? null : new SWIGTYPE_p_unsigned_int(jarg3, false), jarg4);
}
/**
 * SwitchUserPower takes three longs.
 */
public static boolean SwigDirector_IQSUserService_SwitchUserPower(IQSUserService jself, long jarg2, long jarg3, long jarg4) {
    return jself.SwitchUserPower(jarg2, jarg3, jarg4);
}
/**
 * RecoverUserPower takes two longs.
 */
public static boolean SwigDirector_IQSUserService_RecoverUserPower(IQSUserService jself, long jarg2, long jarg3) {
    return jself.RecoverUserPower(jarg2, jarg3);
}
/**
 * Kickout takes a long user id.
 */
public static boolean SwigDirector_IQSUserService_Kickout(IQSUserService jself, long jarg2) {
    return jself.Kickout(jarg2);
}
/**
 * UpdateUserRawData takes a long id and the raw String.
 */
public static boolean SwigDirector_IQSUserService_UpdateUserRawData(IQSUserService jself, long jarg2, String jarg3) {
    return jself.UpdateUserRawData(jarg2, jarg3);
}




  /**
   * IQSVideoStreamEvent entries. Stream add and remove use the same type mapping.
   */
  public static void SwigDirector_IQSVideoStreamEvent_OnStreamAdded(IQSVideoStreamEvent jself, int qstreamType, long qstreamId) {
    jself.OnStreamAdded(QSStreamType.swigToEnum(qstreamType), qstreamId);
  }

  public static void SwigDirector_IQSVideoStreamEvent_OnStreamRemoved(IQSVideoStreamEvent jself, int qstreamType, long qstreamId) {
    jself.OnStreamRemoved(QSStreamType.swigToEnum(qstreamType), qstreamId);
  }

  /**
   * Share start gives the device id, stream id and a share flag.
   */
  public static void SwigDirector_IQSVideoStreamEvent_OnVideoShareStarted(IQSVideoStreamEvent jself, String deviceId, long qstreamId, boolean isShare) {
    jself.OnVideoShareStarted(deviceId, qstreamId, isShare);
  }

  /**
   * Share stop gives the stream id and the flag.
   */
  public static void SwigDirector_IQSVideoStreamEvent_OnVideoShareStopped(IQSVideoStreamEvent jself, long qstreamId, boolean isShare) {
    jself.OnVideoShareStopped(qstreamId, isShare);
  }

  /**
   * The view resolution result is a boolean.
   */
  public static void SwigDirector_IQSVideoStreamEvent_OnViewResolutionChangedResult(IQSVideoStreamEvent jself, long qstreamId, boolean success) {
    jself.OnViewResolutionChangedResult(qstreamId, success);
  }

  /**
   * The view start result is a boolean.
   */
  public static void SwigDirector_IQSVideoStreamEvent_OnVideoViewStarted(IQSVideoStreamEvent jself, long qstreamId, boolean sucess) {
    jself.OnVideoViewStarted(qstreamId, sucess);
  }

  /**
   * Hardware assignment results are longs.
   */
  public static void SwigDirector_IQSVideoStreamEvent_OnAssignVideoToHardwareResult(IQSVideoStreamEvent jself, long qstreamId, long result) {
    jself.OnAssignVideoToHardwareResult(qstreamId, result);
  }

  public static void SwigDirector_IQSVideoStreamEvent_OnQueryVideoAssignedToHardwareResult(IQSVideoStreamEvent jself, long qstreamId, long hardwareId) {
    jself.OnQueryVideoAssignedToHardwareResult(qstreamId, hardwareId);
  }

  /**
   * Carousel results are long codes.
   */
  public static void SwigDirector_IQSVideoStreamEvent_OnStartCarouselResult(IQSVideoStreamEvent jself, long retCode) {
    jself.OnStartCarouselResult(retCode);
  }

  public static void SwigDirector_IQSVideoStreamEvent_OnStopCarouselResult(IQSVideoStreamEvent jself, long retCode) {
    jself.OnStopCarouselResult(retCode);
  }

  /**
   * The carousel status comes with a long second count.
   */
  public static void SwigDirector_IQSVideoStreamEvent_OnQueryCarouselStatusResult(IQSVideoStreamEvent jself, long status, long second) {
    jself.OnQueryCarouselStatusResult(status, second);
  }

  /**
   * Reports whether the first local frame succeeded.
   */
  public static void SwigDirector_IQSVideoStreamEvent_OnFirstLocalVideoFrame(IQSVideoStreamEvent jself, long qstreamId, boolean sucess) {
    jself.OnFirstLocalVideoFrame(qstreamId, sucess);
  }

  /**
   * Carries only the stream id.
   */
  public static void SwigDirector_IQSVideoStreamEvent_OnShareResolutionChanged(IQSVideoStreamEvent jself, long qstreamId) {
    jself.OnShareResolutionChanged(qstreamId);
  }

  /**
   * VideoShareStats is wrapped with ownership true, so Java takes charge of the native object.
   */
  public static void SwigDirector_IQSVideoStreamEvent_OnShareStats(IQSVideoStreamEvent jself, long stats) {
    jself.OnShareStats(new VideoShareStats(stats, true));
  }

  /**
   * VideoViewStats is owned by the Java wrapper too.
   */
  public static void SwigDirector_IQSVideoStreamEvent_OnViewStats(IQSVideoStreamEvent jself, long stats) {
    jself.OnViewStats(new VideoViewStats(stats, true));
  }

  /**
   * IQSVideoStream entries. The type goes back as an enum code.
   */
  public static int SwigDirector_IQSVideoStream_GetStreamType(IQSVideoStream jself) {
    return jself.GetStreamType().swigValue();
  }

  public static long SwigDirector_IQSVideoStream_GetStreamId(IQSVideoStream jself) {
    return jself.GetStreamId();
  }

  public static long SwigDirector_IQSVideoStream_GetSourceId(IQSVideoStream jself) {
    return jself.GetSourceId();
  }

  /**
   * The device id is a String.
   */
  public static String SwigDirector_IQSVideoStream_GetDeviceId(IQSVideoStream jself) {
    return jself.GetDeviceId();
  }

  /**
   * StartShare takes a device id. StopShare takes nothing.
   */
  public static boolean SwigDirector_IQSVideoStream_StartShare(IQSVideoStream jself, String devId) {
    return jself.StartShare(devId);
  }

  public static boolean SwigDirector_IQSVideoStream_StopShare(IQSVideoStream jself) {
    return jself.StopShare();
  }

  /**
   * StartExternalShare takes two longs, passed without wrapping.
   */
  public static boolean SwigDirector_IQSVideoStream_StartExternalShare(IQSVideoStream jself, long videoEncInfo_, long videoSrcInfo_) {
    return jself.StartExternalShare(videoEncInfo_, videoSrcInfo_);
  }

  public static boolean SwigDirector_IQSVideoStream_StopExternalShare(IQSVideoStream jself) {
    return jself.StopExternalShare();
  }

  /**
   * Three StartView forms: __SWIG_0 passes view type and capture mode, __SWIG_1 drops the capture
   * mode, __SWIG_2 passes only the render target. In all three, 0 becomes null for the render
   * target.
   */
  public static boolean SwigDirector_IQSVideoStream_StartView__SWIG_0(IQSVideoStream jself, long render, long viewType, long captureMode) {
    return jself.StartView((render == 0) ? null : new IMemeoryRender(render, false), viewType, captureMode);
  }

  public static boolean SwigDirector_IQSVideoStream_StartView__SWIG_1(IQSVideoStream jself, long render, long viewType) {
    return jself.StartView((render == 0) ? null : new IMemeoryRender(render, false), viewType);
  }

  public static boolean SwigDirector_IQSVideoStream_StartView__SWIG_2(IQSVideoStream jself, long render) {
    return jself.StartView((render == 0) ? null : new IMemeoryRender(render, false));
  }

  /**
   * StopView takes no arguments.
   */
  public static boolean SwigDirector_IQSVideoStream_StopView(IQSVideoStream jself) {
    return jself.StopView();
  }

  /**
   * Width and height are unsigned int pointers, wrapped even for 0.
   */
  public static boolean SwigDirector_IQSVideoStream_ChangeViewResolution(IQSVideoStream jself, long w, long h) {
    return jself.ChangeViewResolution(new SWIGTYPE_p_unsigned_int(w, false), new SWIGTYPE_p_unsigned_int(h, false));
  }

  /**
   * The quality level mode is a long.
   */
  public static boolean SwigDirector_IQSVideoStream_SetVideoQualityLevelSupport(IQSVideoStream jself, long mode) {
    return jself.SetVideoQualityLevelSupport(mode);
  }

  /**
   * Switches the share to another device id.
   */
  public static boolean SwigDirector_IQSVideoStream_ChangeShareDevice(IQSVideoStream jself, String devId) {
    return jself.ChangeShareDevice(devId);
  }

  /**
   * The share resolution takes long width and height.
   */
  public static boolean SwigDirector_IQSVideoStream_ChangeShareResolution(IQSVideoStream jself, long width, long height) {
    return jself.ChangeShareResolution(width, height);
  }

  /**
   * The data is a null-mapped unsigned int address with its length beside it.
   */
  public static boolean SwigDirector_IQSVideoStream_UpdateRecordingVideo(IQSVideoStream jself, long pData, long len) {
    return jself.UpdateRecordingVideo((pData == 0) ? null : new SWIGTYPE_p_unsigned_int(pData, false), len);
  }

  /**
   * The portrait segmentation flag is passed as spelled.
   */
  public static int SwigDirector_IQSVideoStream_EnablePortraitSegmentation(IQSVideoStream jself, boolean enble) {
    return jself.EnablePortraitSegmentation(enble);
  }

  /**
   * The callback is null-mapped.
   */
  public static void SwigDirector_IQSVideoStream_SetPortraitCallBack(IQSVideoStream jself, long callback) {
    jself.SetPortraitCallBack((callback == 0) ? null : new SWIGTYPE_p_void(callback, false));
  }

  public static int SwigDirector_IQSVideoStream_GetEnablePortraitSegmentationState(IQSVideoStream jself) {
    return jself.GetEnablePortraitSegmentationState();
  }

  /**
   * The background file path comes with an int file type.
   */
  public static int SwigDirector_IQSVideoStream_SetBackGroundFile(IQSVideoStream jself, String filePath, int fileType) {
    return jself.SetBackGroundFile(filePath, fileType);
  }

  /**
   * The background data is null-mapped. Length and size are ints.
   */
  public static int SwigDirector_IQSVideoStream_SetBackGroundData(IQSVideoStream jself, long pdata, int len, int width, int heigth) {
    return jself.SetBackGroundData((pdata == 0) ? null : new SWIGTYPE_p_unsigned_char(pdata, false), len, width, heigth);
  }

  public static int SwigDirector_IQSVideoStream_SetBackGroundRotatio(IQSVideoStream jself, int rotatio) {
    return jself.SetBackGroundRotatio(rotatio);
  }

  public static int SwigDirector_IQSVideoStream_EnableSegment(IQSVideoStream jself) {
    return jself.EnableSegment();
  }

  /**
   * The int and String are passed unchanged. The Tradition form adds a long.
   */
  public static int SwigDirector_IQSVideoStream_EnableHumanBodyment(IQSVideoStream jself, int shelf, String url) {
    return jself.EnableHumanBodyment(shelf, url);
  }

  public static int SwigDirector_IQSVideoStream_EnableHumanBodymentTradition(IQSVideoStream jself, int shelf, long data, String url) {
    return jself.EnableHumanBodymentTradition(shelf, data, url);
  }

  public static int SwigDirector_IQSVideoStream_EnableHumanFaceBeauty(IQSVideoStream jself, int shelf) {
    return jself.EnableHumanFaceBeauty(shelf);
  }

  /**
   * Share width and height are ints.
   */
  public static int SwigDirector_IQSVideoStream_GetShareWidth(IQSVideoStream jself) {
    return jself.GetShareWidth();
  }

  public static int SwigDirector_IQSVideoStream_GetShareHeight(IQSVideoStream jself) {
    return jself.GetShareHeight();
  }

  /**
   * The single-layer flag is a plain setter.
   */
  public static void SwigDirector_IQSVideoStream_SetViewSingleLayer(IQSVideoStream jself, boolean mode) {
    jself.SetViewSingleLayer(mode);
  }

  /**
   * Frame data is null-mapped and not copied. Width, height, format and size are longs.
   */
  public static int SwigDirector_IQSVideoStream_PushVideoFrame(IQSVideoStream jself, long data, long width, long height, long format, long size) {
    return jself.PushVideoFrame((data == 0) ? null : new SWIGTYPE_p_unsigned_char(data, false), width, height, format, size);
  }

  /**
   * IQSWhiteboardStreamEvent entries. Stream add and remove use the same type mapping.
   */
  public static void SwigDirector_IQSWhiteboardStreamEvent_OnStreamAdded(IQSWhiteboardStreamEvent jself, int qstreamType, long quainId) {
    jself.OnStreamAdded(QSStreamType.swigToEnum(qstreamType), quainId);
  }

  public static void SwigDirector_IQSWhiteboardStreamEvent_OnStreamRemoved(IQSWhiteboardStreamEvent jself, int qstreamType, long quainId) {
    jself.OnStreamRemoved(QSStreamType.swigToEnum(qstreamType), quainId);
  }

  /**
   * The figure collection is null-mapped and borrowed.
   */
  public static void SwigDirector_IQSWhiteboardStreamEvent_OnAddFigure(IQSWhiteboardStreamEvent jself, long qstreamId, long stream) {
    jself.OnAddFigure(qstreamId, (stream == 0) ? null : new IAddGraphicsData(stream, false));
  }

  /**
   * Clear names the stream and the page.
   */
  public static void SwigDirector_IQSWhiteboardStreamEvent_OnClear(IQSWhiteboardStreamEvent jself, long qstreamId, long pageID) {
    jself.OnClear(qstreamId, pageID);
  }

  /**
   * Deletions are null-mapped and borrowed.
   */
  public static void SwigDirector_IQSWhiteboardStreamEvent_OnDelFigure(IQSWhiteboardStreamEvent jself, long qstreamId, long stream) {
    jself.OnDelFigure(qstreamId, (stream == 0) ? null : new IRemoveGraphicsData(stream, false));
  }

  /**
   * The laser pointer is keyed by a long user id.
   */
  public static void SwigDirector_IQSWhiteboardStreamEvent_OnDeleteLaserPointer(IQSWhiteboardStreamEvent jself, long qstreamId, long userId) {
    jself.OnDeleteLaserPointer(qstreamId, userId);
  }

  public static void SwigDirector_IQSWhiteboardStreamEvent_OnUpdateLaserPointer(IQSWhiteboardStreamEvent jself, long qstreamId, long userId, int x, int y) {
    jself.OnUpdateLaserPointer(qstreamId, userId, x, y);
  }

  /**
   * The order here is stream id, page id, width, height, unlike the desktop OnResize, which puts
   * the page id last.
   */
  public static void SwigDirector_IQSWhiteboardStreamEvent_OnResize(IQSWhiteboardStreamEvent jself, long qstreamId, int pageId, int w, int h) {
    jself.OnResize(qstreamId, pageId, w, h);
  }

  /**
   * Undo and redo availability are separate booleans.
   */
  public static void SwigDirector_IQSWhiteboardStreamEvent_OnCanUndoChanged(IQSWhiteboardStreamEvent jself, long qstreamId, boolean canUndo) {
    jself.OnCanUndoChanged(qstreamId, canUndo);
  }

  public static void SwigDirector_IQSWhiteboardStreamEvent_OnCanRedoChanged(IQSWhiteboardStreamEvent jself, long qstreamId, boolean canRedo) {
    jself.OnCanRedoChanged(qstreamId, canRedo);
  }

  /**
   * Page add carries three long ids, then width, height and page count.
   */
  public static void SwigDirector_IQSWhiteboardStreamEvent_OnPageAdd(IQSWhiteboardStreamEvent jself, long qinstanceId, long qpageId, long quainId, int width, int height, int pageCount) {
    jself.OnPageAdd(qinstanceId, qpageId, quainId, width, height, pageCount);
  }

  /**
   * Page removal carries three long ids and the current page.
   */
  public static void SwigDirector_IQSWhiteboardStreamEvent_OnPageRemove(IQSWhiteboardStreamEvent jself, long qinstanceId, long qpageId, long quainId, int curpage) {
    jself.OnPageRemove(qinstanceId, qpageId, quainId, curpage);
  }

  /**
   * The page turn carries three long ids and the index.
   */
  public static void SwigDirector_IQSWhiteboardStreamEvent_OnTurnToPage(IQSWhiteboardStreamEvent jself, long qinstanceId, long quainId, long pageId, int index) {
    jself.OnTurnToPage(qinstanceId, quainId, pageId, index);
  }

  /**
   * The fifth argument is a null-mapped, borrowed IComment.
   */
  public static void SwigDirector_IQSWhiteboardStreamEvent_OnWhiteboardInstanceAdded(IQSWhiteboardStreamEvent jself, long quainId, long qpageId, long qinstanceId, long ownerId, long info) {
    jself.OnWhiteboardInstanceAdded(quainId, qpageId, qinstanceId, ownerId, (info == 0) ? null : new IComment(info, false));
  }

  /**
   * Removal names only the instance id.
   */
  public static void SwigDirector_IQSWhiteboardStreamEvent_OnWhiteboardInstanceRemoved(IQSWhiteboardStreamEvent jself, long instanceId) {
    jself.OnWhiteboardInstanceRemoved(instanceId);
  }

  /**
   * IQSWhiteboardStream entries. The type goes back as an enum code.
   */
  public static int SwigDirector_IQSWhiteboardStream_GetStreamType(IQSWhiteboardStream jself) {
    return jself.GetStreamType().swigValue();
  }

  public static long SwigDirector_IQSWhiteboardStream_GetStreamId(IQSWhiteboardStream jself) {
    return jself.GetStreamId();
  }

  public static long SwigDirector_IQSWhiteboardStream_GetSourceId(IQSWhiteboardStream jself) {
    return jself.GetSourceId();
  }

  /**
   * Page count and current index are longs.
   */
  public static long SwigDirector_IQSWhiteboardStream_GetPageCount(IQSWhiteboardStream jself) {
    return jself.GetPageCount();
  }

  public static long SwigDirector_IQSWhiteboardStream_GetCurrentPageIndex(IQSWhiteboardStream jself) {
    return jself.GetCurrentPageIndex();
  }

  /**
   * Source id, width and height are longs.
   */
  public static boolean SwigDirector_IQSWhiteboardStream_StartShare(IQSWhiteboardStream jself, long sourceId, long width, long height) {
    return jself.StartShare(sourceId, width, height);
  }

  public static boolean SwigDirector_IQSWhiteboardStream_StopShare(IQSWhiteboardStream jself) {
    return jself.StopShare();
  }

  /**
   * AddFigure takes a long id and an instance String.
   */
  public static boolean SwigDirector_IQSWhiteboardStream_AddFigure(IQSWhiteboardStream jself, long quanId, String instance) {
    return jself.AddFigure(quanId, instance);
  }

  /**
   * Two GetComment forms: without an id, and with a long id. Both return an address, or 0.
   */
  public static long SwigDirector_IQSWhiteboardStream_GetComment__SWIG_0(IQSWhiteboardStream jself) {
    return IComment.getCPtr(jself.GetComment());
  }

  public static long SwigDirector_IQSWhiteboardStream_GetComment__SWIG_1(IQSWhiteboardStream jself, long id) {
    return IComment.getCPtr(jself.GetComment(id));
  }

  /**
   * TurnToPage, AddPage and RemovePage take ints.
   */
  public static boolean SwigDirector_IQSWhiteboardStream_TurnToPage(IQSWhiteboardStream jself, int index) {
    return jself.TurnToPage(index);
  }

  public static boolean SwigDirector_IQSWhiteboardStream_AddPage(IQSWhiteboardStream jself, int width, int height) {
    return jself.AddPage(width, height);
  }

  public static boolean SwigDirector_IQSWhiteboardStream_RemovePage(IQSWhiteboardStream jself, int index) {
    return jself.RemovePage(index);
  }

  /**
   * ClearPage takes an int page id and an int undo flag.
   */
  public static boolean SwigDirector_IQSWhiteboardStream_ClearPage(IQSWhiteboardStream jself, int pageId, int undoFlag) {
    return jself.ClearPage(pageId, undoFlag);
  }

  /**
   * DelFigure takes a long instance id.
   */
  public static boolean SwigDirector_IQSWhiteboardStream_DelFigure(IQSWhiteboardStream jself, long instanceId) {
    return jself.DelFigure(instanceId);
  }

  /**
   * The next serial is a long.
   */
  public static long SwigDirector_IQSWhiteboardStream_GetNextSerial(IQSWhiteboardStream jself) {
    return jself.GetNextSerial();
  }

  /**
   * ResizePage takes a page id, width and height.
   */
  public static boolean SwigDirector_IQSWhiteboardStream_ResizePage(IQSWhiteboardStream jself, int pageId, int width, int height) {
    return jself.ResizePage(pageId, width, height);
  }

  /**
   * Two cursor paths and an int size.
   */
  public static boolean SwigDirector_IQSWhiteboardStream_SetMouseCursors(IQSWhiteboardStream jself, String normalPath, String laserPointer, int mouseCursorsSize) {
    return jself.SetMouseCursors(normalPath, laserPointer, mouseCursorsSize);
  }

  /**
   * StartRecord takes a long width and height.
   */
  public static boolean SwigDirector_IQSWhiteboardStream_StartRecord(IQSWhiteboardStream jself, long width, long height) {
    return jself.StartRecord(width, height);
  }

  public static void SwigDirector_IQSWhiteboardStream_StopRecord(IQSWhiteboardStream jself) {
    jself.StopRecord();
  }

  /**
   * The pixel data is null-mapped and not copied. The int pixel format is mapped with
   * PixelFormat.swigToEnum.
   */
  public static void SwigDirector_IQSWhiteboardStream_PushRecordData(IQSWhiteboardStream jself, long threadId, long pData, long stride, long width, long height, int pixformat) {
    jself.PushRecordData(threadId, (pData == 0) ? null : new SWIGTYPE_p_unsigned_char(pData, false), stride, width, height, PixelFormat.swigToEnum(pixformat));
  }

  /**
   * The Rect is borrowed and wrapped even for 0.
   */
  public static void SwigDirector_IQSWhiteboardStream_SetRecordRect(IQSWhiteboardStream jself, long recordId, long rect) {
    jself.SetRecordRect(recordId, new Rect(rect, false));
  }

  /**
   * Records a user head: long ids and position, an int role and a String.
   */
  public static void SwigDirector_IQSWhiteboardStream_RecordUserHead(IQSWhiteboardStream jself, long userId, int role, long x, long y, String head) {
    jself.RecordUserHead(userId, role, x, y, head);
  }

  /**
   * IVideoEngine entries. The config file path is a String.
   */
  public static boolean SwigDirector_IVideoEngine_SetConfigFile(IVideoEngine jself, String folder) {
    return jself.SetConfigFile(folder);
  }

  /**
   * Startup takes a file name String and a long config.
   */
  public static boolean SwigDirector_IVideoEngine_Startup(IVideoEngine jself, String iniFileMame, long config) {
    return jself.Startup(iniFileMame, config);
  }

  /**
   * Shutdown returns nothing. IsShartup is the query.
   */
  public static void SwigDirector_IVideoEngine_Shutdown(IVideoEngine jself) {
    jself.Shutdown();
  }

  public static boolean SwigDirector_IVideoEngine_IsShartup(IVideoEngine jself) {
    return jself.IsShartup();
  }

  /**
   * The device managers go back by address, with null becoming 0.
   */
  public static long SwigDirector_IVideoEngine_DeviceMgr(IVideoEngine jself) {
    return IVideoDeviceMgr.getCPtr(jself.DeviceMgr());
  }

  public static long SwigDirector_IVideoEngine_SmartDeviceMgr(IVideoEngine jself) {
    return SWIGTYPE_p_ISmartDeviceMgr.getCPtr(jself.SmartDeviceMgr());
  }

  /**
   * The render target is null-mapped. Unusually, the std::function handle is wrapped with
   * ownership true, so Java takes charge of that native function object. The VideoEngineConf is
   * borrowed.
   */
  public static int SwigDirector_IVideoEngine_StartPreview(IVideoEngine jself, String deviceId, long render, long onOpenParameter, long config, int readType) {
    return jself.StartPreview(deviceId, (render == 0) ? null : new IMemeoryRender(render, false), new SWIGTYPE_p_std__functionT_void_funsigned_int_std__string_const_RF_t(onOpenParameter, true), new VideoEngineConf(config, false), readType);
  }

  /**
   * StopPreview and ChangePreview key previews by device id.
   */
  public static boolean SwigDirector_IVideoEngine_StopPreview(IVideoEngine jself, String deviceId) {
    return jself.StopPreview(deviceId);
  }

  public static boolean SwigDirector_IVideoEngine_ChangePreview(IVideoEngine jself, String device, String newDevice) {
    return jself.ChangePreview(device, newDevice);
  }

  /**
   * The orientation mode is an int for the named device.
   */
  public static boolean SwigDirector_IVideoEngine_SetVideoOrientationMode(IVideoEngine jself, String deviceId, int videoOrientationMode) {
    return jself.SetVideoOrientationMode(deviceId, videoOrientationMode);
  }

  /**
   * Transform takes the view id, angle and type as ints.
   */
  public static boolean SwigDirector_IVideoEngine_TransformPreview(IVideoEngine jself, String deviceId, int viewId, int angle, int type) {
    return jself.TransformPreview(deviceId, viewId, angle, type);
  }

  /**
   * Mirror takes an enable flag and an update flag.
   */
  public static boolean SwigDirector_IVideoEngine_MirrorPreviewRender(IVideoEngine jself, String deviceId, boolean mirrorEnabled, boolean update) {
    return jself.MirrorPreviewRender(deviceId, mirrorEnabled, update);
  }

  /**
   * Moves the share from one device id to another, with a long mode.
   */
  public static boolean SwigDirector_IVideoEngine_ChangeShareDevice(IVideoEngine jself, String fromDeviceId, String toDeviceId, long mode) {
    return jself.ChangeShareDevice(fromDeviceId, toDeviceId, mode);
  }

  /**
   * Reset takes a device id and two longs.
   */
  public static boolean SwigDirector_IVideoEngine_ResetDevice(IVideoEngine jself, String pDeviceId, long reserve, long setid) {
    return jself.ResetDevice(pDeviceId, reserve, setid);
  }

  /**
   * __SWIG_0 keys the window by device id. __SWIG_1 below keys it by a long. Both map a render
   * target of 0 to null.
   */
  public static boolean SwigDirector_IVideoEngine_ResetRenderWindow__SWIG_0(IVideoEngine jself, String deviceId, long render, int rect) {
    return jself.ResetRenderWindow(deviceId, (render == 0) ? null : new IMemeoryRender(render, false), rect);
  }

  /**
   * Capture takes a device id and a long config.
   */
  public static boolean SwigDirector_IVideoEngine_CaptureDevice(IVideoEngine jself, String deviceId, long config) {
    return jself.CaptureDevice(deviceId, config);
  }

  /**
   * The orientation is an int.
   */
  public static boolean SwigDirector_IVideoEngine_CameraOrientationChangeNotify(IVideoEngine jself, String pDeviceId, int orientation) {
    return jself.CameraOrientationChangeNotify(pDeviceId, orientation);
  }

  /**
   * The VideoEngineConf is borrowed and wrapped even for 0.
   */
  public static boolean SwigDirector_IVideoEngine_StartExternalShare(IVideoEngine jself, long config) {
    return jself.StartExternalShare(new VideoEngineConf(config, false));
  }

  public static boolean SwigDirector_IVideoEngine_StopExternalShare(IVideoEngine jself) {
    return jself.StopExternalShare();
  }

  /**
   * The timestamp is a BigInteger because an unsigned 64-bit value can exceed Long.MAX_VALUE,
   * 9223372036854775807. Frame data is null-mapped.
   */
  public static boolean SwigDirector_IVideoEngine_PushExternalFrame(IVideoEngine jself, long format, long pData, long width, long height, BigInteger timestamp) {
    return jself.PushExternalFrame(format, (pData == 0) ? null : new SWIGTYPE_p_unsigned_char(pData, false), width, height, timestamp);
  }

  /**
   * StartShare takes a device id, a borrowed VideoEngineConf and a long sub-stream. StopShare
   * takes the id and sub-stream.
   */
  public static boolean SwigDirector_IVideoEngine_StartShare(IVideoEngine jself, String deviceId, long config, long subStream) {
    return jself.StartShare(deviceId, new VideoEngineConf(config, false), subStream);
  }

  public static boolean SwigDirector_IVideoEngine_StopShare(IVideoEngine jself, String deviceId, long subStream) {
    return jself.StopShare(deviceId, subStream);
  }

  /**
   * The codec config is borrowed.
   */
  public static boolean SwigDirector_IVideoEngine_SetShareCodec(IVideoEngine jself, String deviceId, long contigPtr) {
    return jself.SetShareCodec(deviceId, new VideoEngineConf(contigPtr, false));
  }

  /**
   * Pause and Resume key the video by device id.
   */
  public static boolean SwigDirector_IVideoEngine_PauseVideo(IVideoEngine jself, String deviceId) {
    return jself.PauseVideo(deviceId);
  }

  public static boolean SwigDirector_IVideoEngine_ResumeVideo(IVideoEngine jself, String deviceId) {
    return jself.ResumeVideo(deviceId);
  }

  /**
   * Portrait segmentation calls mirror the IQSCamera and IQSVideoStream ones.
   */
  public static int SwigDirector_IVideoEngine_EnablePortraitSegmentation(IVideoEngine jself, boolean enble) {
    return jself.EnablePortraitSegmentation(enble);
  }

  public static void SwigDirector_IVideoEngine_SetPortraitCallBack(IVideoEngine jself, long callback) {
    jself.SetPortraitCallBack((callback == 0) ? null : new SWIGTYPE_p_void(callback, false));
  }

  public static int SwigDirector_IVideoEngine_GetEnablePortraitSegmentationState(IVideoEngine jself) {
    return jself.GetEnablePortraitSegmentationState();
  }


  /**
   * SetBackGroundFile takes the file path and an int.
   */
  public static int SwigDirector_IVideoEngine_SetBackGroundFile(IVideoEngine jself, String file, int adjust) {
    return jself.SetBackGroundFile(file, adjust);
  }

  /**
   * The data address is null-mapped. The three ints follow.
   */
  public static int SwigDirector_IVideoEngine_SetBackGroundData(IVideoEngine jself, long jarg1, int jarg2, int jarg2_, int jarg3) {
    return jself.SetBackGroundData((jarg1 == 0) ? null : new SWIGTYPE_p_unsigned_char(jarg1, false), jarg2, jarg2_, jarg3);
  }

  public static int SwigDirector_IVideoEngine_SetBackGroundRotatio(IVideoEngine jself, int jarg1) {
    return jself.SetBackGroundRotatio(jarg1);
  }

  public static int SwigDirector_IVideoEngine_EnableSegment(IVideoEngine jself) {
    return jself.EnableSegment();
  }

  public static int SwigDirector_IVideoEngine_EnableHumanBodyment(IVideoEngine jself, int type, String lib_path) {
    return jself.EnableHumanBodyment(type, lib_path);
  }

  /**
   * Same shape as the camera form: an int, a long and a String.
   */
  public static int SwigDirector_IVideoEngine_EnableHumanBodymentTradition(IVideoEngine jself, int type, long jarg2, String lib_path) {
    return jself.EnableHumanBodymentTradition(type, jarg2, lib_path);
  }

  /**
   * Two ints, passed under the names percent and hard.
   */
  public static int SwigDirector_IVideoEngine_UpdateColorPickCoordinate(IVideoEngine jself, int percent, int hard) {
    return jself.UpdateColorPickCoordinate(percent, hard);
  }

  public static int SwigDirector_IVideoEngine_EnableHumanFaceBeauty(IVideoEngine jself, int faceBeautyLv) {
    return jself.EnableHumanFaceBeauty(faceBeautyLv);
  }

  public static int SwigDirector_IVideoEngine_CreatePortraitSegmentation(IVideoEngine jself) {
    return jself.CreatePortraitSegmentation();
  }

  public static int SwigDirector_IVideoEngine_DestoryPortraitSegmentation(IVideoEngine jself) {
    return jself.DestoryPortraitSegmentation();
  }

  /**
   * The view key is a long. The VideoEngineConf is borrowed, the render target null-mapped, and
   * the std::function handle wrapped with ownership true.
   */
  public static boolean SwigDirector_IVideoEngine_StartView(IVideoEngine jself, long jarg1, long jarg2, long jarg3, int jarg4, long jarg5) {
    return jself.StartView(jarg1, new VideoEngineConf(jarg2, false), (jarg3 == 0) ? null : new IMemeoryRender(jarg3, false), jarg4, new SWIGTYPE_p_std__functionT_void_funsigned_int_std__string_const_RF_t(jarg5, true));
  }

  /**
   * StopView takes the same kind of long key as StartView.
   */
  public static boolean SwigDirector_IVideoEngine_StopView(IVideoEngine jself, long jarg1) {
    return jself.StopView(jarg1);
  }

  /**
   * The view codec config is borrowed.
   */
  public static boolean SwigDirector_IVideoEngine_SetViewCodec(IVideoEngine jself, long jarg1, long jarg2) {
    return jself.SetViewCodec(jarg1, new VideoEngineConf(jarg2, false));
  }

  /**
   * The data address is null-mapped, with its length as a long.
   */
  public static boolean SwigDirector_IVideoEngine_PlayVideo(IVideoEngine jself, long jarg1, long jarg1_, long jarg2) {
    return jself.PlayVideo(jarg1, (jarg1_ == 0) ? null : new SWIGTYPE_p_unsigned_char(jarg1_, false), jarg2);
  }

  /**
   * Keyed by a long instead of a device id.
   */
  public static boolean SwigDirector_IVideoEngine_ResetRenderWindow__SWIG_1(IVideoEngine jself, long jarg1, long jarg2, int jarg3) {
    return jself.ResetRenderWindow(jarg1, (jarg2 == 0) ? null : new IMemeoryRender(jarg2, false), jarg3);
  }

  /**
   * Three longs are passed unchanged.
   */
  public static boolean SwigDirector_IVideoEngine_InsertKeyFrameProc(IVideoEngine jself, long jarg1, long jarg1_, long jarg2) {
    return jself.InsertKeyFrameProc(jarg1, jarg1_, jarg2);
  }

  /**
   * Destroy is forwarded.
   */
  public static void SwigDirector_IVideoEngine_Destroy(IVideoEngine jself) {
    jself.Destroy();
  }

  /**
   * GetVideoCatonTime, GetCodecFrameNum and GetRenderFrameNum each take a long key and an int
   * out-pointer, and return an int.
   */
  public static int SwigDirector_IVideoEngine_GetVideoCatonTime(IVideoEngine jself, long jarg1, long jarg2) {
    return jself.GetVideoCatonTime(jarg1, new SWIGTYPE_p_int(jarg2, false));
  }

  public static int SwigDirector_IVideoEngine_GetCodecFrameNum(IVideoEngine jself, long jarg1, long jarg2) {
    return jself.GetCodecFrameNum(jarg1, new SWIGTYPE_p_int(jarg2, false));
  }

  public static int SwigDirector_IVideoEngine_GetRenderFrameNum(IVideoEngine jself, long jarg1, long jarg2) {
    return jself.GetRenderFrameNum(jarg1, new SWIGTYPE_p_int(jarg2, false));
  }

  /**
   * SetLogFile takes the log path.
   */
  public static void SwigDirector_IVideoEngine_SetLogFile(IVideoEngine jself, String jarg1) {
    jself.SetLogFile(jarg1);
  }

  /**
   * ChangeResolution takes three longs.
   */
  public static boolean SwigDirector_IVideoEngine_ChangeResolution(IVideoEngine jself, long jarg1, long jarg2, long jarg3) {
    return jself.ChangeResolution(jarg1, jarg2, jarg3);
  }

  /**
   * Frame data is null-mapped. The four longs follow.
   */
  public static int SwigDirector_IVideoEngine_PushVideoFrame(IVideoEngine jself, long jarg1, long jarg2, long jarg3, long jarg4, long jarg5) {
    return jself.PushVideoFrame((jarg1 == 0) ? null : new SWIGTYPE_p_unsigned_char(jarg1, false), jarg2, jarg3, jarg4, jarg5);
  }

  /**
   * IMicrophoneDeviceMgr entries. The listener is null-mapped and borrowed.
   */
  public static void SwigDirector_IMicrophoneDeviceMgr_SetEvent(IMicrophoneDeviceMgr jself, long jarg1) {
    jself.SetEvent((jarg1 == 0) ? null : new IMicrophoneDeviceMgrEvent(jarg1, false));
  }

  /**
   * Devices are counted with Count and addressed by long index through GetDeviceID. Elsewhere they
   * are keyed by that id.
   */
  public static long SwigDirector_IMicrophoneDeviceMgr_Count(IMicrophoneDeviceMgr jself) {
    return jself.Count();
  }

  public static String SwigDirector_IMicrophoneDeviceMgr_GetDeviceID(IMicrophoneDeviceMgr jself, long jarg1) {
    return jself.GetDeviceID(jarg1);
  }

  /**
   * GetTopologyId takes the device id.
   */
  public static String SwigDirector_IMicrophoneDeviceMgr_GetTopologyId(IMicrophoneDeviceMgr jself, String jarg1) {
    return jself.GetTopologyId(jarg1);
  }

  /**
   * FindDevice reports whether the id exists.
   */
  public static boolean SwigDirector_IMicrophoneDeviceMgr_FindDevice(IMicrophoneDeviceMgr jself, String jarg1) {
    return jself.FindDevice(jarg1);
  }

  public static String SwigDirector_IMicrophoneDeviceMgr_GetDeviceName(IMicrophoneDeviceMgr jself, String jarg1) {
    return jself.GetDeviceName(jarg1);
  }

  /**
   * IsOccupied takes a device id.
   */
  public static boolean SwigDirector_IMicrophoneDeviceMgr_IsOccupied(IMicrophoneDeviceMgr jself, String jarg1) {
    return jself.IsOccupied(jarg1);
  }

  /**
   * The volume is read as an int but set with a long.
   */
  public static int SwigDirector_IMicrophoneDeviceMgr_GetVolume(IMicrophoneDeviceMgr jself, String jarg1) {
    return jself.GetVolume(jarg1);
  }

  public static boolean SwigDirector_IMicrophoneDeviceMgr_SetVolume(IMicrophoneDeviceMgr jself, String jarg1, long jarg2) {
    return jself.SetVolume(jarg1, jarg2);
  }

  /**
   * ResetDefaultDevice takes nothing. SetDefaultDevice takes an id.
   */
  public static boolean SwigDirector_IMicrophoneDeviceMgr_ResetDefaultDevice(IMicrophoneDeviceMgr jself) {
    return jself.ResetDefaultDevice();
  }

  public static boolean SwigDirector_IMicrophoneDeviceMgr_SetDefaultDevice(IMicrophoneDeviceMgr jself, String jarg1) {
    return jself.SetDefaultDevice(jarg1);
  }

  /**
   * Returns the current device id.
   */
  public static String SwigDirector_IMicrophoneDeviceMgr_GetCurrentDevice(IMicrophoneDeviceMgr jself) {
    return jself.GetCurrentDevice();
  }

  /**
   * Destory is forwarded as spelled.
   */
  public static void SwigDirector_IMicrophoneDeviceMgr_Destory(IMicrophoneDeviceMgr jself) {
    jself.Destory();
  }

  /**
   * The VoEBase pointer is null-mapped and opaque.
   */
  public static void SwigDirector_IMicrophoneDeviceMgr_SetVoeBase(IMicrophoneDeviceMgr jself, long jarg1) {
    jself.SetVoeBase((jarg1 == 0) ? null : new SWIGTYPE_p_VoEBase(jarg1, false));
  }

  /**
   * IsStereoMix takes a device id.
   */
  public static boolean SwigDirector_IMicrophoneDeviceMgr_IsStereoMix(IMicrophoneDeviceMgr jself, String jarg1) {
    return jself.IsStereoMix(jarg1);
  }

  public static String SwigDirector_IMicrophoneDeviceMgr_GetSysCurrentDevice(IMicrophoneDeviceMgr jself) {
    return jself.GetSysCurrentDevice();
  }

  /**
   * IMicrophoneDeviceMgrEvent entries. Volume reports are longs.
   */
  public static void SwigDirector_IMicrophoneDeviceMgrEvent_OnRealtimeVolumeReport(IMicrophoneDeviceMgrEvent jself, long jarg1) {
    jself.OnRealtimeVolumeReport(jarg1);
  }

  /**
   * Added and removed events carry only the device id.
   */
  public static void SwigDirector_IMicrophoneDeviceMgrEvent_OnDeviceAdded(IMicrophoneDeviceMgrEvent jself, String jarg1) {
    jself.OnDeviceAdded(jarg1);
  }

  public static void SwigDirector_IMicrophoneDeviceMgrEvent_OnDeviceRemoved(IMicrophoneDeviceMgrEvent jself, String jarg1) {
    jself.OnDeviceRemoved(jarg1);
  }

  public static void SwigDirector_IMicrophoneDeviceMgrEvent_OnVolumeReport(IMicrophoneDeviceMgrEvent jself, long jarg1) {
    jself.OnVolumeReport(jarg1);
  }

  /**
   * The system-current change carries two Strings.
   */
  public static void SwigDirector_IMicrophoneDeviceMgrEvent_OnSysCurrentMicrophoneChanged(IMicrophoneDeviceMgrEvent jself, String jarg1, String jarg2) {
    jself.OnSysCurrentMicrophoneChanged(jarg1, jarg2);
  }

  /**
   * ISpeakerDeviceMgr entries mirror the microphone manager.
   */
  public static void SwigDirector_ISpeakerDeviceMgr_SetEvent(ISpeakerDeviceMgr jself, long jarg1) {
    jself.SetEvent((jarg1 == 0) ? null : new ISpeakerDeviceMgrEvent(jarg1, false));
  }

  public static long SwigDirector_ISpeakerDeviceMgr_Count(ISpeakerDeviceMgr jself) {
    return jself.Count();
  }

  public static String SwigDirector_ISpeakerDeviceMgr_GetDeviceID(ISpeakerDeviceMgr jself, long jarg1) {
    return jself.GetDeviceID(jarg1);
  }

  public static String SwigDirector_ISpeakerDeviceMgr_GetTopologyId(ISpeakerDeviceMgr jself, String jarg1) {
    return jself.GetTopologyId(jarg1);
  }

  public static boolean SwigDirector_ISpeakerDeviceMgr_FindDevice(ISpeakerDeviceMgr jself, String jarg1) {
    return jself.FindDevice(jarg1);
  }

  public static String SwigDirector_ISpeakerDeviceMgr_GetDeviceName(ISpeakerDeviceMgr jself, String jarg1) {
    return jself.GetDeviceName(jarg1);
  }

  public static boolean SwigDirector_ISpeakerDeviceMgr_IsOccupied(ISpeakerDeviceMgr jself, String jarg1) {
    return jself.IsOccupied(jarg1);
  }

  public static int SwigDirector_ISpeakerDeviceMgr_GetVolume(ISpeakerDeviceMgr jself, String jarg1) {
    return jself.GetVolume(jarg1);
  }

  public static boolean SwigDirector_ISpeakerDeviceMgr_SetVolume(ISpeakerDeviceMgr jself, String jarg1, long jarg2) {
    return jself.SetVolume(jarg1, jarg2);
  }

  /**
   * Self-app mute has a setter and a getter.
   */
  public static boolean SwigDirector_ISpeakerDeviceMgr_SetSelfAppMute(ISpeakerDeviceMgr jself, boolean jarg1) {
    return jself.SetSelfAppMute(jarg1);
  }

  public static boolean SwigDirector_ISpeakerDeviceMgr_GetSelfAppMute(ISpeakerDeviceMgr jself) {
    return jself.GetSelfAppMute();
  }

  public static boolean SwigDirector_ISpeakerDeviceMgr_ResetDefaultDevice(ISpeakerDeviceMgr jself) {
    return jself.ResetDefaultDevice();
  }

  public static boolean SwigDirector_ISpeakerDeviceMgr_SetDefaultDevice(ISpeakerDeviceMgr jself, String jarg1) {
    return jself.SetDefaultDevice(jarg1);
  }

  public static String SwigDirector_ISpeakerDeviceMgr_GetCurrentDevice(ISpeakerDeviceMgr jself) {
    return jself.GetCurrentDevice();
  }

  public static String SwigDirector_ISpeakerDeviceMgr_GetSysCurrentDevice(ISpeakerDeviceMgr jself) {
    return jself.GetSysCurrentDevice();
  }

  public static void SwigDirector_ISpeakerDeviceMgr_Destory(ISpeakerDeviceMgr jself) {
    jself.Destory();
  }

  /**
   * The VoEBase pointer is null-mapped and opaque.
   */
  public static void SwigDirector_ISpeakerDeviceMgr_SetVoeBase(ISpeakerDeviceMgr jself, long jarg1) {
    jself.SetVoeBase((jarg1 == 0) ? null : new SWIGTYPE_p_VoEBase(jarg1, false));
  }

  /**
   * ISpeakerDeviceMgrEvent entries mirror the microphone events.
   */
  public static void SwigDirector_ISpeakerDeviceMgrEvent_OnRealtimeVolumeReport(ISpeakerDeviceMgrEvent jself, long jarg1) {
    jself.OnRealtimeVolumeReport(jarg1);
  }

  public static void SwigDirector_ISpeakerDeviceMgrEvent_OnDeviceAdded(ISpeakerDeviceMgrEvent jself, String jarg1) {
    jself.OnDeviceAdded(jarg1);
  }

  public static void SwigDirector_ISpeakerDeviceMgrEvent_OnDeviceRemoved(ISpeakerDeviceMgrEvent jself, String jarg1) {
    jself.OnDeviceRemoved(jarg1);
  }

  public static void SwigDirector_ISpeakerDeviceMgrEvent_OnVolumeReport(ISpeakerDeviceMgrEvent jself, long jarg1) {
    jself.OnVolumeReport(jarg1);
  }

  public static void SwigDirector_ISpeakerDeviceMgrEvent_OnSysCurrentSpeakerChanged(ISpeakerDeviceMgrEvent jself, String jarg1, String jarg2) {
    jself.OnSysCurrentSpeakerChanged(jarg1, jarg2);
  }

  /**
   * IUserPropertiesEvent is read with Count and GetAt.
   */
  public static long SwigDirector_IUserPropertiesEvent_Count(IUserPropertiesEvent jself) {
    return jself.Count();
  }

  /**
   * GetAt returns the address of a nested UpdateInfo, or 0.
   */
  public static long SwigDirector_IUserPropertiesEvent_GetAt(IUserPropertiesEvent jself, long jarg1) {
    return IUserPropertiesEvent.UpdateInfo.getCPtr(jself.GetAt(jarg1));
  }

  /**
   * IVideoDeviceMgr entries. The listener is null-mapped.
   */
  public static void SwigDirector_IVideoDeviceMgr_SetEvent(IVideoDeviceMgr jself, long jarg1) {
    jself.SetEvent((jarg1 == 0) ? null : new IVideoDeviceMgrEvent(jarg1, false));
  }

  public static long SwigDirector_IVideoDeviceMgr_Count(IVideoDeviceMgr jself) {
    return jself.Count();
  }

  /**
   * GetDevice by index and FindDevice by id both return an IVideoDevice address, or 0.
   */
  public static long SwigDirector_IVideoDeviceMgr_GetDevice(IVideoDeviceMgr jself, long jarg1) {
    return IVideoDevice.getCPtr(jself.GetDevice(jarg1));
  }

  public static long SwigDirector_IVideoDeviceMgr_FindDevice(IVideoDeviceMgr jself, String jarg1) {
    return IVideoDevice.getCPtr(jself.FindDevice(jarg1));
  }

  public static boolean SwigDirector_IVideoDeviceMgr_SetDefaultDevice(IVideoDeviceMgr jself, String jarg1) {
    return jself.SetDefaultDevice(jarg1);
  }

  public static String SwigDirector_IVideoDeviceMgr_GetCurrentDevice(IVideoDeviceMgr jself) {
    return jself.GetCurrentDevice();
  }

  /**
   * The camera permission is a boolean query.
   */
  public static boolean SwigDirector_IVideoDeviceMgr_GetCameraPermission(IVideoDeviceMgr jself) {
    return jself.GetCameraPermission();
  }

  /**
   * Reports whether several video shares at once are supported.
   */
  public static boolean SwigDirector_IVideoDeviceMgr_IsSupportMultiVideoShare(IVideoDeviceMgr jself) {
    return jself.IsSupportMultiVideoShare();
  }

  public static void SwigDirector_IVideoDeviceMgr_Destory(IVideoDeviceMgr jself) {
    jself.Destory();
  }

  /**
   * IVideoDevice entries: id, display name and occupancy.
   */
  public static String SwigDirector_IVideoDevice_DeviceID(IVideoDevice jself) {
    return jself.DeviceID();
  }

  public static String SwigDirector_IVideoDevice_DisplayName(IVideoDevice jself) {
    return jself.DisplayName();
  }

  public static boolean SwigDirector_IVideoDevice_IsOccupied(IVideoDevice jself) {
    return jself.IsOccupied();
  }

  /**
   * ResolutionCount bounds the index passed to GetResolution.
   */
  public static long SwigDirector_IVideoDevice_ResolutionCount(IVideoDevice jself) {
    return jself.ResolutionCount();
  }

  /**
   * Width and height are unsigned int out-pointers, and the index is the third argument.
   */
  public static boolean SwigDirector_IVideoDevice_GetResolution(IVideoDevice jself, long jarg1, long jarg2, long jarg3) {
    return jself.GetResolution(new SWIGTYPE_p_unsigned_int(jarg1, false), new SWIGTYPE_p_unsigned_int(jarg2, false), jarg3);
  }

  /**
   * Four unsigned int out-pointers.
   */
  public static boolean SwigDirector_IVideoDevice_GetOptimumCapability(IVideoDevice jself, long jarg1, long jarg2, long jarg3, long jarg4) {
    return jself.GetOptimumCapability(new SWIGTYPE_p_unsigned_int(jarg1, false), new SWIGTYPE_p_unsigned_int(jarg2, false), new SWIGTYPE_p_unsigned_int(jarg3, false), new SWIGTYPE_p_unsigned_int(jarg4, false));
  }

  /**
   * IVideoDeviceMgrEvent carries device ids.
   */
  public static void SwigDirector_IVideoDeviceMgrEvent_OnDeviceAdded(IVideoDeviceMgrEvent jself, String jarg1) {
    jself.OnDeviceAdded(jarg1);
  }

  public static void SwigDirector_IVideoDeviceMgrEvent_OnDeviceRemoved(IVideoDeviceMgrEvent jself, String jarg1) {
    jself.OnDeviceRemoved(jarg1);
  }

  /**
   * IComment entries. The event listener is null-mapped and borrowed.
   */
  public static void SwigDirector_IComment_SetEvent(IComment jself, long jarg1) {
    jself.SetEvent((jarg1 == 0) ? null : new ICommentEvent(jarg1, false));
  }

  /**
   * The render target is null-mapped.
   */
  public static void SwigDirector_IComment_SetRender(IComment jself, long jarg1) {
    jself.SetRender((jarg1 == 0) ? null : new IMemeoryRender(jarg1, false));
  }

  /**
   * GroupID, ProviderID and AssociateID are longs.
   */
  public static long SwigDirector_IComment_GroupID(IComment jself) {
    return jself.GroupID();
  }

  public static long SwigDirector_IComment_ProviderID(IComment jself) {
    return jself.ProviderID();
  }

  public static long SwigDirector_IComment_AssociateID(IComment jself) {
    return jself.AssociateID();
  }

  /**
   * The int argument is passed unchanged.
   */
  public static void SwigDirector_IComment_PullGraphics(IComment jself, int jarg1) {
    jself.PullGraphics(jarg1);
  }

  /**
   * AddPage takes two ints. DeletePage and SwitchPage take one. ClearPage takes two.
   */
  public static boolean SwigDirector_IComment_AddPage(IComment jself, int jarg1, int jarg2) {
    return jself.AddPage(jarg1, jarg2);
  }

  public static boolean SwigDirector_IComment_DeletePage(IComment jself, int jarg1) {
    return jself.DeletePage(jarg1);
  }

  public static boolean SwigDirector_IComment_SwitchPage(IComment jself, int jarg1) {
    return jself.SwitchPage(jarg1);
  }

  public static boolean SwigDirector_IComment_ClearPage(IComment jself, int jarg1, int jarg2) {
    return jself.ClearPage(jarg1, jarg2);
  }

  /**
   * PageCount and CurrentPage are ints.
   */
  public static int SwigDirector_IComment_PageCount(IComment jself) {
    return jself.PageCount();
  }

  public static int SwigDirector_IComment_CurrentPage(IComment jself) {
    return jself.CurrentPage();
  }

  /**
   * Laser coordinates are doubles.
   */
  public static boolean SwigDirector_IComment_UpdateLaserPointer(IComment jself, double jarg1, double jarg2) {
    return jself.UpdateLaserPointer(jarg1, jarg2);
  }

  public static boolean SwigDirector_IComment_DeleteLaserPoint(IComment jself) {
    return jself.DeleteLaserPoint();
  }

  /**
   * UpdateShapeInfo takes a long id and a String.
   */
  public static boolean SwigDirector_IComment_UpdateShapeInfo(IComment jself, long jarg1, String jarg2) {
    return jself.UpdateShapeInfo(jarg1, jarg2);
  }

  /**
   * The Point vector is always wrapped and borrowed. Its address is the final long.
   */
  public static boolean SwigDirector_IComment_AddGraffiti(IComment jself, long jarg1, long jarg2, long jarg3, long jarg4, long jarg4_) {
    return jself.AddGraffiti(jarg1, jarg2, jarg3, jarg4, new SWIGTYPE_p_std__vectorT_Point_t(jarg4_, false));
  }

  public static boolean SwigDirector_IComment_UpdateArrowLaserInfo(IComment jself, long jarg1, String jarg2) {
    return jself.UpdateArrowLaserInfo(jarg1, jarg2);
  }

  /**
   * CleanUndoData clears the undo data and reports success.
   */
  public static boolean SwigDirector_IComment_CleanUndoData(IComment jself) {
    return jself.CleanUndoData();
  }

  /**
   * CanUndo and CanRedo are queries. Undo and Redo act.
   */
  public static boolean SwigDirector_IComment_CanUndo(IComment jself) {
    return jself.CanUndo();
  }

  public static boolean SwigDirector_IComment_Undo(IComment jself) {
    return jself.Undo();
  }

  public static boolean SwigDirector_IComment_CanRedo(IComment jself) {
    return jself.CanRedo();
  }

  public static boolean SwigDirector_IComment_Redo(IComment jself) {
    return jself.Redo();
  }

  /**
   * RemoveGraphic and RemoveArrowLaserInfo take long ids.
   */
  public static boolean SwigDirector_IComment_RemoveGraphic(IComment jself, long jarg1) {
    return jself.RemoveGraphic(jarg1);
  }

  public static boolean SwigDirector_IComment_RemoveArrowLaserInfo(IComment jself, long jarg1) {
    return jself.RemoveArrowLaserInfo(jarg1);
  }

  /**
   * The serial is a long.
   */
  public static long SwigDirector_IComment_GetNextSerial(IComment jself) {
    return jself.GetNextSerial();
  }

  /**
   * Three unsigned short out-pointers, keyed by an int page id.
   */
  public static boolean SwigDirector_IComment_GetPageInfoByID(IComment jself, int jarg1, long jarg2, long jarg3, long jarg4) {
    return jself.GetPageInfoByID(jarg1, new SWIGTYPE_p_unsigned_short(jarg2, false), new SWIGTYPE_p_unsigned_short(jarg3, false), new SWIGTYPE_p_unsigned_short(jarg4, false));
  }

  /**
   * Four unsigned short out-pointers, keyed by a long index.
   */
  public static boolean SwigDirector_IComment_GetPageInfoByIndex(IComment jself, long jarg1, long jarg2, long jarg3, long jarg4, long jarg5) {
    return jself.GetPageInfoByIndex(jarg1, new SWIGTYPE_p_unsigned_short(jarg2, false), new SWIGTYPE_p_unsigned_short(jarg3, false), new SWIGTYPE_p_unsigned_short(jarg4, false), new SWIGTYPE_p_unsigned_short(jarg5, false));
  }

  /**
   * ResizePage takes three ints.
   */
  public static boolean SwigDirector_IComment_ResizePage(IComment jself, int jarg1, int jarg2, int jarg3) {
    return jself.ResizePage(jarg1, jarg2, jarg3);
  }

  /**
   * ICommentEvent entries. Page results carry three longs and ints.
   */
  public static void SwigDirector_ICommentEvent_OnAddPageResult(ICommentEvent jself, long jarg1, long jarg2, long jarg3, int jarg4, int jarg5, int jarg6) {
    jself.OnAddPageResult(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6);
  }

  /**
   * Delete and switch results share one shape.
   */
  public static void SwigDirector_ICommentEvent_OnDeletePageResult(ICommentEvent jself, long jarg1, long jarg2, long jarg3, int jarg4) {
    jself.OnDeletePageResult(jarg1, jarg2, jarg3, jarg4);
  }

  public static void SwigDirector_ICommentEvent_OnSwitchPageResult(ICommentEvent jself, long jarg1, long jarg2, long jarg3, int jarg4) {
    jself.OnSwitchPageResult(jarg1, jarg2, jarg3, jarg4);
  }

  /**
   * The figure collection is null-mapped and borrowed.
   */
  public static void SwigDirector_ICommentEvent_OnAddFigure(ICommentEvent jself, long jarg1, long jarg2) {
    jself.OnAddFigure(jarg1, (jarg2 == 0) ? null : new IAddGraphicsData(jarg2, false));
  }

  /**
   * Clear carries two longs.
   */
  public static void SwigDirector_ICommentEvent_OnClear(ICommentEvent jself, long jarg1, long jarg2) {
    jself.OnClear(jarg1, jarg2);
  }

  /**
   * Director callback dispatchers and native accessor declarations of the meeting SDK.
   */

    public static void SwigDirector_ICommentEvent_OnDelFigure(ICommentEvent event, long cPtr, long graphicsPtr) {
        // Removed graphics are null-mapped and borrowed.
        event.OnDelFigure(cPtr, graphicsPtr == 0L ? null : new IRemoveGraphicsData(graphicsPtr, false));
    }

    /**
     * Laser events are keyed by pointerId.
     */
    public static void SwigDirector_ICommentEvent_OnDeleteLaserPointer(ICommentEvent event, long cPtr, long pointerId) {
        event.OnDeleteLaserPointer(cPtr, pointerId);
    }

    public static void SwigDirector_ICommentEvent_OnUpdateLaserPointer(ICommentEvent event, long cPtr, long pointerId, int x, int y) {
        event.OnUpdateLaserPointer(cPtr, pointerId, x, y);
    }

    /**
     * The three ints are forwarded in the order width, playHeight, totalHeight.
     */
    public static void SwigDirector_ICommentEvent_OnResize(ICommentEvent event, long cPtr, int width, int playHeight, int totalHeight) {
        event.OnResize(cPtr, width, playHeight, totalHeight);
    }

    /**
     * The boolean is passed as given under the name addIt.
     */
    public static void SwigDirector_ICommentEvent_OnCanUndoChanged(ICommentEvent event, long cPtr, boolean addIt) {
        event.OnCanUndoChanged(cPtr, addIt);
    }

    public static void SwigDirector_ICommentEvent_OnCanRedoChanged(ICommentEvent event, long cPtr, boolean addIt) {
        event.OnCanRedoChanged(cPtr, addIt);
    }

    /**
     * IQSShareEvent entries. The stream type is mapped, and the id is passed under its given name.
     */
    public static void SwigDirector_IQSShareEvent_OnStreamAdded(IQSShareEvent event, int stream_type, long ILayoutUtility_id) {
        event.OnStreamAdded(QSStreamType.swigToEnum(stream_type), ILayoutUtility_id);
    }

    public static void SwigDirector_IQSShareEvent_OnStreamRemoved(IQSShareEvent event, int stream_type, long ILayoutUtility_id) {
        event.OnStreamRemoved(QSStreamType.swigToEnum(stream_type), ILayoutUtility_id);
    }

    /**
     * OnRobShareStatus carries only the id.
     */
    public static void SwigDirector_IQSShareEvent_OnRobShareStatus(IQSShareEvent event, long ILayoutUtility_id) {
        event.OnRobShareStatus(ILayoutUtility_id);
    }

    /**
     * IVirtualViewEvent entries. The Rect is borrowed and wrapped even for 0.
     */
    public static void SwigDirector_IVirtualViewEvent_OnNotifyDisplay(IVirtualViewEvent event, long dest) {
        event.OnNotifyDisplay(new Rect(dest, false));
    }

    /**
     * The Color is always wrapped, while the Point is null-mapped. Neither is owned by Java.
     */
    public static void SwigDirector_IVirtualViewEvent_OnCurveGraphicCreated(IVirtualViewEvent event, long curveColor, long curveSmooth, long spPoint, long penwidth) {
        event.OnCurveGraphicCreated(new Color(curveColor, false), curveSmooth, spPoint == 0L ? null : new Point(spPoint, false), penwidth);
    }

    public static void SwigDirector_IVirtualViewEvent_OnGraphicRequestDelete(IVirtualViewEvent event, long tagGraphicRef) {
        event.OnGraphicRequestDelete(tagGraphicRef);
    }

    /**
     * The byte vector, Size and Point are each wrapped unconditionally and borrowed.
     */
    public static void SwigDirector_IVirtualViewEvent_OnMouseCursorChanged(IVirtualViewEvent event, long bufRef, long imageSizeRef, long hotSpotRef) {
        event.OnMouseCursorChanged(new SWIGTYPE_p_std__vectorT_unsigned_char_t(bufRef, false), new Size(imageSizeRef, false), new Point(hotSpotRef, false));
    }

    /**
     * The Point is borrowed.
     */
    public static void SwigDirector_IVirtualViewEvent_OnLaserPointChanged(IVirtualViewEvent event, long point) {
        event.OnLaserPointChanged(new Point(point, false));
    }

    /**
     * Carries no data.
     */
    public static void SwigDirector_IVirtualViewEvent_OnResetScale(IVirtualViewEvent event) {
        event.OnResetScale();
    }

    /**
     * The background Rect is borrowed.
     */
    public static void SwigDirector_IVirtualViewEvent_OnBackgroundFrameChanged(IVirtualViewEvent event, long background) {
        event.OnBackgroundFrameChanged(new Rect(background, false));
    }

    /**
     * Factory functions. Each returns the address of a new native object, and the long argument is
     * a native address.
     */
    public final static native long CreateSpeakerDeviceMgr(long jarg1);

    public final static native long CreateMicrophoneDeviceMgr(long jarg1);

    public final static native long CreateVideoDeviceMgr(long jarg1);

    /**
     * Takes an address plus a DesktopDeviceInfo proxy. Passing the proxy keeps it reachable during
     * the call.
     */
    public final static native long CreateGrabber(long jarg1, DesktopDeviceInfo jarg2);

    /**
     * CreateVideoEngine takes an int.
     */
    public final static native long CreateVideoEngine(int jarg1);

    /**
     * CreateAudioEngine takes no arguments.
     */
    public final static native long CreateAudioEngine();

    /**
     * An int followed by four longs.
     */
    public final static native long CreateImageBuffer(int jarg1, long jarg2, long jarg3, long jarg4, long jarg5);

    /**
     * Address and proxy pairs for the config and the event listener.
     */
    public final static native long CreateMeetingGroup(long jarg1, IQSConfig jarg2, long jarg3, IMeetingGroupEvent jarg4);

    /**
     * Native instance calls: jarg1 is the object's native address and the proxy rides beside it.
     * Because the proxy is a call argument, it stays reachable for the whole native call.
     */
    public final static native int IAudioEngine_LoopbackDeviceName(long jarg1, IAudioEngine jarg2, int jarg3, long jarg4, long jarg5);

    public final static native int IAudioEngine_GetLoopbackDeviceNum(long jarg1, IAudioEngine jarg2, long jarg3);

    public final static native boolean IAudioEngine_CheckAudioDeviceUsable(long jarg1, IAudioEngine jarg2);

    public final static native long IAudioEngine_MicrophoneDeviceMgr(long jarg1, IAudioEngine jarg2);

    public final static native long IAudioEngine_GetResampleAndMixer(long jarg1, IAudioEngine jarg2);

    public final static native boolean IAudioEngine_GetPlayoutVolume(long jarg1, IAudioEngine jarg2, long jarg3);

    /**
     * GetMicVolume returns a short, matching the director entry.
     */
    public final static native short IAudioEngine_GetMicVolume(long jarg1, IAudioEngine jarg2);

    public final static native void IAudioEngine_GetLoudspeakerStatus(long jarg1, IAudioEngine jarg2, long jarg3);

    public final static native boolean IAudioEngine_OpenAEC(long jarg1, IAudioEngine jarg2, boolean jarg3);

    public final static native boolean IAudioEngine_OpenAGC(long jarg1, IAudioEngine jarg2, boolean jarg3);

    public final static native boolean IAudioEngine_OpenNS(long jarg1, IAudioEngine jarg2, boolean jarg3);

    public final static native boolean IAudioEngine_OpenVADandDTX(long jarg1, IAudioEngine jarg2, boolean jarg3);

    /**
     * Object address, then the data address and two longs.
     */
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

    /**
     * DesktopDeviceInfo field accessors: each get reads and each set writes one native struct
     * field.
     */
    public final static native String DesktopDeviceInfo_strIconPath_get(long jarg1, DesktopDeviceInfo jarg2);

    public final static native void DesktopDeviceInfo_strIconPath_set(long jarg1, DesktopDeviceInfo jarg2, String jarg3);

    public final static native String DesktopDeviceInfo_strImagePath_get(long jarg1, DesktopDeviceInfo jarg2);

    public final static native void DesktopDeviceInfo_strImagePath_set(long jarg1, DesktopDeviceInfo jarg2, String jarg3);

    public final static native String DesktopDeviceInfo_strName_get(long jarg1, DesktopDeviceInfo jarg2);

    public final static native void DesktopDeviceInfo_strName_set(long jarg1, DesktopDeviceInfo jarg2, String jarg3);

    /**
     * uIndex, uId and uExtraId are longs.
     */
    public final static native long DesktopDeviceInfo_uIndex_get(long jarg1, DesktopDeviceInfo jarg2);

    public final static native void DesktopDeviceInfo_uIndex_set(long jarg1, DesktopDeviceInfo jarg2, long jarg3);

    public final static native long DesktopDeviceInfo_uId_get(long jarg1, DesktopDeviceInfo jarg2);

    public final static native void DesktopDeviceInfo_uId_set(long jarg1, DesktopDeviceInfo jarg2, long jarg3);

    public final static native long DesktopDeviceInfo_uExtraId_get(long jarg1, DesktopDeviceInfo jarg2);

    public final static native void DesktopDeviceInfo_uExtraId_set(long jarg1, DesktopDeviceInfo jarg2, long jarg3);

    public final static native String DesktopDeviceInfo_uExtraStr_get(long jarg1, DesktopDeviceInfo jarg2);

    public final static native void DesktopDeviceInfo_uExtraStr_set(long jarg1, DesktopDeviceInfo jarg2, String jarg3);

    /**
     * uType is an int.
     */
    public final static native int DesktopDeviceInfo_uType_get(long jarg1, DesktopDeviceInfo jarg2);

    public final static native void DesktopDeviceInfo_uType_set(long jarg1, DesktopDeviceInfo jarg2, int jarg3);

    /**
     * rc get returns the field's address. set copies from a Rect given by address, with its proxy
     * beside it.
     */
    public final static native long DesktopDeviceInfo_rc_get(long jarg1, DesktopDeviceInfo jarg2);

    public final static native void DesktopDeviceInfo_rc_set(long jarg1, DesktopDeviceInfo jarg2, long jarg3, Rect jarg4);

    /**
     * DesktopParam field accessors.
     */
    public final static native boolean DesktopParam_bEnCoding_get(long jarg1, DesktopParam jarg2);

    public final static native void DesktopParam_bEnCoding_set(long jarg1, DesktopParam jarg2, boolean jarg3);

    public final static native long DesktopParam_uResolution_get(long jarg1, DesktopParam jarg2);

    public final static native void DesktopParam_uResolution_set(long jarg1, DesktopParam jarg2, long jarg3);

    public final static native long DesktopParam_uFrameRate_get(long jarg1, DesktopParam jarg2);

    public final static native void DesktopParam_uFrameRate_set(long jarg1, DesktopParam jarg2, long jarg3);

    /**
     * pGrabber get returns an address. set takes the address and the IGrabberScreen proxy.
     */
    public final static native long DesktopParam_pGrabber_get(long jarg1, DesktopParam jarg2);

    public final static native void DesktopParam_pGrabber_set(long jarg1, DesktopParam jarg2, long jarg3, IGrabberScreen jarg4);

    /**
     * The info field is a DesktopDeviceInfo, set from address and proxy.
     */
    public final static native long DesktopParam_info_get(long jarg1, DesktopParam jarg2);

    public final static native void DesktopParam_info_set(long jarg1, DesktopParam jarg2, long jarg3, DesktopDeviceInfo jarg4);

    /**
     * Pixel format and scheme are ints.
     */
    public final static native int DesktopParam_uPixelFormat_get(long jarg1, DesktopParam jarg2);

    public final static native void DesktopParam_uPixelFormat_set(long jarg1, DesktopParam jarg2, int jarg3);

    public final static native int DesktopParam_uScheme_get(long jarg1, DesktopParam jarg2);

    public final static native void DesktopParam_uScheme_set(long jarg1, DesktopParam jarg2, int jarg3);

    /**
     * Returns the native constant String.
     */
    public final native static String EXTERNAL_VIDEO_DEVICE_get();

    /**
     * Diamond holds four Point corners, each read by address and set from address and proxy.
     */
    public final native static long Diamond_m_leftTop_get(long jarg1, Diamond jarg2);

    public final native static void Diamond_m_leftTop_set(long jarg1, Diamond jarg2, long jarg3, Point jarg4);

    public final native static long Diamond_m_leftBottom_get(long jarg1, Diamond jarg2);

    public final native static void Diamond_m_leftBottom_set(long jarg1, Diamond jarg2, long jarg3, Point jarg4);

    public final native static long Diamond_m_rightTop_get(long jarg1, Diamond jarg2);

    public final native static void Diamond_m_rightTop_set(long jarg1, Diamond jarg2, long jarg3, Point jarg4);

    public final native static long Diamond_m_rightBottom_get(long jarg1, Diamond jarg2);

    public final native static void Diamond_m_rightBottom_set(long jarg1, Diamond jarg2, long jarg3, Point jarg4);

    /**
     * Configure constants read from native code.
     */
    public final native static int Configure_support_h264_desktop_ver_get();

    public final native static int Configure_support_new_whiteboard_ver_get();

    public final native static int Configure_pop_message_time_out_get();

    public final native static int Configure_phone_userid_start_get();

    /**
     * ChannelAuthStatus constants.
     */
    public final native static int ChannelAuthStatus_auth_success_get();

    public final native static int ChannelAuthStatus_failed_meeting_id_get();

    public final native static int ChannelAuthStatus_failed_channel_id_get();

    public final native static int ChannelAuthStatus_failed_service_type_get();

    public final native static int ChannelAuthStatus_failed_user_id_get();

    public final native static int ChannelAuthStatus_failed_no_answer_get();

    /**
     * ClientType constants.
     */
    public final native static int ClientType_client_undefined_get();

    public final native static int ClientType_client_pc_mac_get();

    public final native static int ClientType_client_ios_android_get();

    public final native static int ClientType_client_h323_get();

    public final native static int ClientType_client_other_get();

    public final native static int ClientType_client_box_get();

    public final native static int ClientType_client_record_get();

    /**
     * Audio mixing error codes. The enum in OnAudioMixingStateChanged maps reasons onto these.
     */
    public final native static int AUDIO_MIXING_ERROR_OK_get();

    public final native static int AUDIO_MIXING_ERROR_TOO_FREQUENT_CALL_get();

    public final native static int AUDIO_MIXING_ERROR_INTERRUPTED_EOF_get();

    public final native static int AUDIO_MIXING_ERROR_CAN_NOT_OPEN_get();

    /**
     * Audio mixing state codes.
     */
    public final native static int AUDIO_MIXING_STATE_PLAYING_get();

    public final native static int AUDIO_MIXING_STATE_PAUSED_get();

    public final native static int AUDIO_MIXING_STATE_FAILED_get();

    public final native static int AUDIO_MIXING_STATE_STOPPED_get();

    public final native static int AUDIO_MIXING_STATE_ENDED_get();

    /**
     * Audio engine state codes.
     */
    public final native static int AUDIO_ENGINE_START_get();

    public final native static int AUDIO_ENGINE_EXIT_get();

    public final native static int AUDIO_ENGINE_DISABLE_get();

    /**
     * DesktopDeviceStatus codes, as used by OnDesktopDeviceStatus.
     */
    public final native static int DesktopDeviceStatus_device_close_get();

    public final native static int DesktopDeviceStatus_device_error_get();

    public final native static int DesktopDeviceStatus_device_uinit_get();

    public final native static int DesktopDeviceStatus_device_normal_get();

    public final native static int DesktopDeviceStatus_device_hide_get();

    public final native static int DesktopDeviceStatus_device_moving_get();

    public final native static int DesktopDeviceStatus_device_mag_error_get();

    public final native static int DesktopDeviceStatus_device_full_screen_get();

    /**
     * ChannelType codes.
     */
    public final native static int ChannelType_channel_cts_get();

    public final native static int ChannelType_channel_dts_get();

    /**
     * EventSource codes.
     */
    public final native static int EventSource_event_from_cts_get();

    public final native static int EventSource_event_from_dts_get();

    public final native static int EventSource_event_from_internal_get();

    /**
     * GraphicToolType codes, as used by SetCommentToolType.
     */
    public final native static int GraphicToolType_select_get();

    public final native static int GraphicToolType_graffite_get();

    public final native static int GraphicToolType_pointer_get();

    public final native static int GraphicToolType_eraser_get();

    /**
     * GraphicType codes, which Type() on the graphic data types returns.
     */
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

    /**
     * AppPlatformType codes.
     */
    public final native static int AppPlatformType_windows_get();

    /**
     * IAddPageData native calls.
     */
    public final native static long IAddPageData_UserID(long jarg1, IAddPageData jarg2);

    public final native static int IAddPageData_PageID(long jarg1, IAddPageData jarg2);

    public final native static int IAddPageData_Width(long jarg1, IAddPageData jarg2);

    public final native static int IAddPageData_Height(long jarg1, IAddPageData jarg2);

    /**
     * In SWIG's director scheme this switches which side owns the object, according to take.
     */
    public final native static void IAddPageData_change_ownership(IAddPageData obj, long cPtr, boolean take);

    /**
     * Links the Java object to the native director at cPtr, so that C++ virtual calls reach the
     * SwigDirector_ methods above. The two flags are passed on unchanged.
     */
    public final native static void IAddPageData_director_connect(IAddPageData obj, long cPtr, boolean main, boolean weak);

    /**
     * Converts a derived-object address to its base-class address. With multiple inheritance the
     * two addresses can differ.
     */
    public final native static long IAddPageData_SWIGUpcast(long jCPtr);

    /**
     * IAddGraphicData native calls.
     */
    public final native static boolean IAddGraphicData_IsSupportUndo(long jarg1, IAddGraphicData jarg2);

    public final native static long IAddGraphicData_UserID(long jarg1, IAddGraphicData jarg2);

    /**
     * Returns the address of a shared_ptr object.
     */
    public final native static long IAddGraphicData_MakeAddServerMsg(long jarg1, IAddGraphicData jarg2, long jarg3);

    public final native static long IAddGraphicData_MakeRemoveServerMsg(long jarg1, IAddGraphicData jarg2, long jarg3, long jarg4);

    public final native static long IAddGraphicData_MakeAddJsMsg(long jarg1, IAddGraphicData jarg2);

    public final native static long IAddGraphicData_GraphicID(long jarg1, IAddGraphicData jarg2);

    public final native static int IAddGraphicData_PageID(long jarg1, IAddGraphicData jarg2);

    /**
     * Ownership and director plumbing for IAddGraphicData.
     */
    public final native static void IAddGraphicData_change_ownership(IAddGraphicData obj, long cPtr, boolean take);

    public final native static void IAddGraphicData_director_connect(IAddGraphicData obj, long cPtr, boolean main, boolean weak);

    public final native static long IAddGraphicData_SWIGUpcast(long jCPtr);

    /**
     * IAddGraphicsData native calls.
     */
    public final native static long IAddGraphicsData_Count(long jarg1, IAddGraphicsData jarg2);

    public final native static long IAddGraphicsData_GetAt(long jarg1, IAddGraphicsData jarg2, long jarg3);

    public final native static void IAddGraphicsData_change_ownership(IAddGraphicsData obj, long cPtr, boolean take);

    public final native static void IAddGraphicsData_director_connect(IAddGraphicsData obj, long cPtr, boolean main, boolean weak);

    public final native static long IAddGraphicsData_SWIGUpcast(long jCPtr);

    /**
     * Upcast for IAddShapeGraphicData.
     */
    public final native static long IAddShapeGraphicData_SWIGUpcast(long jCPtr);

    /**
     * The packed colour is a long.
     */
    public final native static long Color_getRGBA(long jarg1, Color jarg2);

    public final native static void Color_setRGBA(long jarg1, Color jarg2, long jarg3);

    /**
     * Channels are shorts, so a value such as 200 stays positive. As a Java byte it would read
     * -56.
     */
    public final native static short Color_m_uRed_get(long jarg1, Color jarg2);

    public final native static void Color_m_uRed_set(long jarg1, Color jarg2, short jarg3);

    public final native static short Color_m_uGreen_get(long jarg1, Color jarg2);

    public final native static void Color_m_uGreen_set(long jarg1, Color jarg2, short jarg3);

    public final native static short Color_m_uBlue_get(long jarg1, Color jarg2);

    public final native static void Color_m_uBlue_set(long jarg1, Color jarg2, short jarg3);

    public final native static short Color_m_uAlpha_get(long jarg1, Color jarg2);

    public final native static void Color_m_uAlpha_set(long jarg1, Color jarg2, short jarg3);

    /**
     * IAddGraphicGraphicData native calls.
     */
    public final native static long IAddGraphicGraphicData_PenColor(long jarg1, IAddGraphicGraphicData jarg2);

    public final native static short IAddGraphicGraphicData_PenWidth(long jarg1, IAddGraphicGraphicData jarg2);

    /**
     * The point count is a long.
     */
    public final native static long IAddGraphicGraphicData_PointCount(long jarg1, IAddGraphicGraphicData jarg2);

    public final native static short IAddGraphicGraphicData_PenStyle(long jarg1, IAddGraphicGraphicData jarg2);

    /**
     * Takes the index and two out-addresses.
     */
    public final native static boolean IAddGraphicGraphicData_GetPoint(long jarg1, IAddGraphicGraphicData jarg2, long jarg3, long jarg4, long jarg5);

    public final native static long IAddGraphicGraphicData_SWIGUpcast(long jCPtr);

    /**
     * Returns the shape's JSON string.
     */
    public final native static String IAddShapeGraphicData_JSONData(long jarg1, IAddShapeGraphicData jarg2);

    /**
     * AudioParam fields. The codec is an int.
     */
    public final native static int AudioParam_m_uCodec_get(long jarg1, AudioParam jarg2);

    public final native static void AudioParam_m_uCodec_set(long jarg1, AudioParam jarg2, int jarg3);

    /**
     * BPS, frame, sampling rate and packet size are longs.
     */
    public final native static long AudioParam_m_uBPS_get(long jarg1, AudioParam jarg2);

    public final native static void AudioParam_m_uBPS_set(long jarg1, AudioParam jarg2, long jarg3);

    public final native static long AudioParam_m_uFrame_get(long jarg1, AudioParam jarg2);

    public final native static void AudioParam_m_uFrame_set(long jarg1, AudioParam jarg2, long jarg3);

    public final native static long AudioParam_m_uSampling_get(long jarg1, AudioParam jarg2);

    public final native static void AudioParam_m_uSampling_set(long jarg1, AudioParam jarg2, long jarg3);

    public final native static long AudioParam_m_uPacSize_get(long jarg1, AudioParam jarg2);

    public final native static void AudioParam_m_uPacSize_set(long jarg1, AudioParam jarg2, long jarg3);

    /**
     * Connection type constant.
     */
    public final native static int Audio_ConnectionType_ConnTypeUnknown_get();

    /**
     * AudioSendRecvStats fields.
     */
    public final native static long AudioSendRecvStats_txPacketLossRate_get(long jarg1, AudioSendRecvStats jarg2);

    public final native static void AudioSendRecvStats_txPacketLossRate_set(long jarg1, AudioSendRecvStats jarg2, long jarg3);

    public final native static long AudioSendRecvStats_numChannels_get(long jarg1, AudioSendRecvStats jarg2);

    public final native static void AudioSendRecvStats_numChannels_set(long jarg1, AudioSendRecvStats jarg2, long jarg3);

    public final native static long AudioSendRecvStats_sentSampleRate_get(long jarg1, AudioSendRecvStats jarg2);

    public final native static void AudioSendRecvStats_sentSampleRate_set(long jarg1, AudioSendRecvStats jarg2, long jarg3);

    /**
     * frozenRate and the two time fields are ints.
     */
    public final native static int AudioSendRecvStats_frozenRate_get(long jarg1, AudioSendRecvStats jarg2);

    public final native static void AudioSendRecvStats_frozenRate_set(long jarg1, AudioSendRecvStats jarg2, int jarg3);

    public final native static int AudioSendRecvStats_totalActiveTime_get(long jarg1, AudioSendRecvStats jarg2);

    public final native static void AudioSendRecvStats_totalActiveTime_set(long jarg1, AudioSendRecvStats jarg2, int jarg3);

    public final native static int AudioSendRecvStats_totalFrozenTime_get(long jarg1, AudioSendRecvStats jarg2);

    public final native static void AudioSendRecvStats_totalFrozenTime_set(long jarg1, AudioSendRecvStats jarg2, int jarg3);

    public final native static long AudioSendRecvStats_sentBitrate_get(long jarg1, AudioSendRecvStats jarg2);

    public final native static void AudioSendRecvStats_sentBitrate_set(long jarg1, AudioSendRecvStats jarg2, long jarg3);

    /**
     * ChannelInfo fields.
     */
    public final native static long ChannelInfo_m_uGroupID_get(long jarg1, ChannelInfo jarg2);

    public final native static void ChannelInfo_m_uGroupID_set(long jarg1, ChannelInfo jarg2, long jarg3);

    public final native static long ChannelInfo_m_uChannelID_get(long jarg1, ChannelInfo jarg2);

    public final native static void ChannelInfo_m_uChannelID_set(long jarg1, ChannelInfo jarg2, long jarg3);

    /**
     * The service and channel types are int codes.
     */
    public final native static int ChannelInfo_m_eServiceType_get(long jarg1, ChannelInfo jarg2);

    public final native static void ChannelInfo_m_eServiceType_set(long jarg1, ChannelInfo jarg2, int jarg3);

    public final native static int ChannelInfo_m_eChannelType_get(long jarg1, ChannelInfo jarg2);

    public final native static void ChannelInfo_m_eChannelType_set(long jarg1, ChannelInfo jarg2, int jarg3);

  /**
   * Further IAudioEngine native calls.
   */
  public final static native void IAudioEngine_ReleaseResampleAndMixer(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native void IAudioEngine_RemoveIDspMediaProcess(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native void IAudioEngine_RemoveMeetingRelation(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native boolean IAudioEngine_ResumeAudioMixing(long jarg1, IAudioEngine jarg1_);
  public final static native void IAudioEngine_SetAudioDataCallback(long jarg1, IAudioEngine jarg1_, long jarg2);
  /**
   * Device setters take the id String.
   */
  public final static native boolean IAudioEngine_SetAudioInputDevice(long jarg1, IAudioEngine jarg1_, String jarg2);
  public final static native int IAudioEngine_SetAudioMixingPlaybackSpeed(long jarg1, IAudioEngine jarg1_, int jarg2);
  public final static native boolean IAudioEngine_SetAudioMixingPosition(long jarg1, IAudioEngine jarg1_, int jarg2);
  public final static native boolean IAudioEngine_SetAudioOutputDevice(long jarg1, IAudioEngine jarg1_, String jarg2);
  public final static native boolean IAudioEngine_SetConfigFile(long jarg1, IAudioEngine jarg1_, String jarg2);
  /**
   * The notify argument is a function object address.
   */
  public final static native void IAudioEngine_SetDeviceChangeNotify(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native boolean IAudioEngine_SetIDspMediaProcess(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native void IAudioEngine_SetIsDesktopSharing(long jarg1, IAudioEngine jarg1_, boolean jarg2);
  public final static native void IAudioEngine_SetLogFile(long jarg1, IAudioEngine jarg1_, String jarg2);
  public final static native int IAudioEngine_SetLoopbackDevice(long jarg1, IAudioEngine jarg1_, int jarg2);
  public final static native void IAudioEngine_SetLoudspeakerStatus(long jarg1, IAudioEngine jarg1_, boolean jarg2);
  public final static native void IAudioEngine_SetMeetingMute(long jarg1, IAudioEngine jarg1_, long jarg2, boolean jarg3);
  public final static native void IAudioEngine_SetMicrophoneMute(long jarg1, IAudioEngine jarg1_, boolean jarg2);
  public final static native int IAudioEngine_SetPlayoutMode(long jarg1, IAudioEngine jarg1_, int jarg2);
  public final static native boolean IAudioEngine_SetPlayoutVolume(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native void IAudioEngine_SetSpeakerMute(long jarg1, IAudioEngine jarg1_, boolean jarg2);
  public final static native void IAudioEngine_Shutdown(long jarg1, IAudioEngine jarg1_);
  public final static native long IAudioEngine_SpeakerDeviceMgr(long jarg1, IAudioEngine jarg1_);
  public final static native boolean IAudioEngine_StartAudioMixing(long jarg1, IAudioEngine jarg1_, String jarg2, long jarg3);
  public final static native boolean IAudioEngine_StartAudioPlay(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native int IAudioEngine_StartLoopback(long jarg1, IAudioEngine jarg1_);
  /**
   * The listener is passed as address and proxy.
   */
  public final static native boolean IAudioEngine_StartMicroRealtimeVolumeReport__SWIG_0(long jarg1, IAudioEngine jarg1_, long jarg2, IMicrophoneDeviceMgrEvent jarg2_, boolean jarg3);
  public final static native boolean IAudioEngine_StartMicroRealtimeVolumeReport__SWIG_1(long jarg1, IAudioEngine jarg1_, long jarg2, IMicrophoneDeviceMgrEvent jarg2_);
  /**
   * The PCM source address is a long.
   */
  public final static native int IAudioEngine_StartPCMAsMicrophone__SWIG_0(long jarg1, IAudioEngine jarg1_, long jarg2, int jarg3);
  public final static native int IAudioEngine_StartPCMAsMicrophone__SWIG_1(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native boolean IAudioEngine_StartPlaySound(long jarg1, IAudioEngine jarg1_, String jarg2, boolean jarg3);
  public final static native boolean IAudioEngine_StartPlaySoundVolumeReport(long jarg1, IAudioEngine jarg1_, long jarg2, ISpeakerDeviceMgrEvent jarg2_);
  /**
   * AudioParam is passed as address and proxy.
   */
  public final static native int IAudioEngine_StartShare(long jarg1, IAudioEngine jarg1_, long jarg2, long jarg3, AudioParam jarg4, long jarg5);
  /**
   * Three function object addresses follow the AudioParam.
   */
  public final static native int IAudioEngine_StartShareSysAudio(long jarg1, IAudioEngine jarg1_, long jarg2, long jarg3, AudioParam jarg4, long jarg5, long jarg6, long jarg7);
  public final static native boolean IAudioEngine_StartSpeakerRealtimeVolumeReport(long jarg1, IAudioEngine jarg1_, long jarg2, ISpeakerDeviceMgrEvent jarg2_);
  public final static native boolean IAudioEngine_Startup(long jarg1, IAudioEngine jarg1_, String jarg2, String jarg3);
  public final static native boolean IAudioEngine_StopAudioMixing(long jarg1, IAudioEngine jarg1_);
  public final static native boolean IAudioEngine_StopAudioPlay(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native int IAudioEngine_StopLoopback(long jarg1, IAudioEngine jarg1_);
  public final static native void IAudioEngine_StopMicroRealtimeVolumeReport(long jarg1, IAudioEngine jarg1_);
  public final static native void IAudioEngine_StopPCMAsMicrophone(long jarg1, IAudioEngine jarg1_);
  public final static native void IAudioEngine_StopPlaySound(long jarg1, IAudioEngine jarg1_);
  public final static native void IAudioEngine_StopPlaySoundVolumeReport(long jarg1, IAudioEngine jarg1_);
  public final static native boolean IAudioEngine_StopShare(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native boolean IAudioEngine_StopShareSysAudio(long jarg1, IAudioEngine jarg1_, long jarg2);
  public final static native void IAudioEngine_StopSpeakerRealtimeVolumeReport(long jarg1, IAudioEngine jarg1_);
  /**
   * IAudioEngine ownership plumbing.
   */
  public final static native void IAudioEngine_change_ownership(IAudioEngine jarg1, long jarg2, boolean jarg3);
  /**
   * IAudioEngine director connection.
   */
  public final static native void IAudioEngine_director_connect(IAudioEngine jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * IChatMessage field reads.
   */
  public final static native String IChatMessage_Content(long jarg1, IChatMessage jarg1_);
  public final static native long IChatMessage_ReciverID(long jarg1, IChatMessage jarg1_);
  public final static native String IChatMessage_ReciverName(long jarg1, IChatMessage jarg1_);
  public final static native long IChatMessage_SenderID(long jarg1, IChatMessage jarg1_);
  public final static native String IChatMessage_SenderName(long jarg1, IChatMessage jarg1_);
  public final static native String IChatMessage_Stamp(long jarg1, IChatMessage jarg1_);
  /**
   * IChatMgrEvent calls pass the message by address and proxy.
   */
  public final static native void IChatMgrEvent_OnRecvChatCustomMsg(long jarg1, IChatMgrEvent jarg1_, long jarg2, IChatMessage jarg3);
  public final static native void IChatMgrEvent_OnRecvChatMessage(long jarg1, IChatMgrEvent jarg1_, long jarg2, IChatMessage jarg3);
  public final static native void IChatMgrEvent_change_ownership(IChatMgrEvent jarg1, long jarg2, boolean jarg3);
  public final static native void IChatMgrEvent_director_connect(IChatMgrEvent jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * IChatMgr native calls.
   */
  public final static native boolean IChatMgr_SaveMessages(long jarg1, IChatMgr jarg1_, String jarg2, long jarg3);
  public final static native boolean IChatMgr_SendCustomMessage(long jarg1, IChatMgr jarg1_, String jarg2, String jarg3);
  public final static native boolean IChatMgr_SendMessage(long jarg1, IChatMgr jarg1_, String jarg2, long jarg3);
  public final static native void IChatMgr_SetEvent(long jarg1, IChatMgr jarg1_, long jarg2, IChatMgrEvent jarg2_);
  public final static native void IChatMgr_change_ownership(IChatMgr jarg1, long jarg2, boolean jarg3);
  public final static native void IChatMgr_director_connect(IChatMgr jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * IClearData native calls.
   */
  public final static native int IClearData_PageID(long jarg1, IClearData jarg1_);
  public final static native long IClearData_SWIGUpcast(long jarg1);
  public final static native void IClearData_change_ownership(IClearData jarg1, long jarg2, boolean jarg3);
  public final static native void IClearData_director_connect(IClearData jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * ICommentEvent native calls.
   */
  public final static native void ICommentEvent_OnAddFigure(long jarg1, ICommentEvent jarg1_, long jarg2, long jarg3, IAddGraphicsData jarg4);
  public final static native void ICommentEvent_OnAddPageResult(long jarg1, ICommentEvent jarg1_, long jarg2, long jarg3, long jarg4, int jarg5, int jarg6, int jarg7);
  public final static native void ICommentEvent_OnCanRedoChanged(long jarg1, ICommentEvent jarg1_, long jarg2, boolean jarg3);
  public final static native void ICommentEvent_OnCanUndoChanged(long jarg1, ICommentEvent jarg1_, long jarg2, boolean jarg3);
  public final static native void ICommentEvent_OnClear(long jarg1, ICommentEvent jarg1_, long jarg2, long jarg3);
  public final static native void ICommentEvent_OnDelFigure(long jarg1, ICommentEvent jarg1_, long jarg2, long jarg3, IRemoveGraphicsData jarg4);
  public final static native void ICommentEvent_OnDeleteLaserPointer(long jarg1, ICommentEvent jarg1_, long jarg2, long jarg3);
  public final static native void ICommentEvent_OnDeletePageResult(long jarg1, ICommentEvent jarg1_, long jarg2, long jarg3, long jarg4, int jarg5);
  public final static native void ICommentEvent_OnResize(long jarg1, ICommentEvent jarg1_, long jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void ICommentEvent_OnSwitchPageResult(long jarg1, ICommentEvent jarg1_, long jarg2, long jarg3, long jarg4, int jarg5);
  public final static native void ICommentEvent_OnUpdateLaserPointer(long jarg1, ICommentEvent jarg1_, long jarg2, long jarg3, int jarg4, int jarg5);
  public final static native void ICommentEvent_change_ownership(ICommentEvent jarg1, long jarg2, boolean jarg3);
  public final static native void ICommentEvent_director_connect(ICommentEvent jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * AddGraffiti takes the object address and five longs.
   */
  public final static native boolean IComment_AddGraffiti(long jarg1, IComment jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native boolean IComment_AddPage(long jarg1, IComment jarg1_, int jarg2, int jarg3);
  public final static native long IComment_AssociateID(long jarg1, IComment jarg1_);
  public final static native boolean IComment_CanRedo(long jarg1, IComment jarg1_);
  public final static native boolean IComment_CanUndo(long jarg1, IComment jarg1_);
  public final static native boolean IComment_CleanUndoData(long jarg1, IComment jarg1_);
  public final static native boolean IComment_ClearPage(long jarg1, IComment jarg1_, int jarg2, int jarg3);
  public final static native int IComment_CurrentPage(long jarg1, IComment jarg1_);
  public final static native boolean IComment_DeleteLaserPoint(long jarg1, IComment jarg1_);
  public final static native boolean IComment_DeletePage(long jarg1, IComment jarg1_, int jarg2);
  public final static native long IComment_GetNextSerial(long jarg1, IComment jarg1_);
  public final static native boolean IComment_GetPageInfoByID(long jarg1, IComment jarg1_, int jarg2, long jarg3, long jarg4, long jarg5);
  public final static native boolean IComment_GetPageInfoByIndex(long jarg1, IComment jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native long IComment_GroupID(long jarg1, IComment jarg1_);
  public final static native int IComment_PageCount(long jarg1, IComment jarg1_);
  public final static native long IComment_ProviderID(long jarg1, IComment jarg1_);
  public final static native void IComment_PullGraphics(long jarg1, IComment jarg1_, int jarg2);
  public final static native boolean IComment_Redo(long jarg1, IComment jarg1_);
  public final static native boolean IComment_RemoveArrowLaserInfo(long jarg1, IComment jarg1_, long jarg2);
  public final static native boolean IComment_RemoveGraphic(long jarg1, IComment jarg1_, long jarg2);
  public final static native boolean IComment_ResizePage(long jarg1, IComment jarg1_, int jarg2, int jarg3, int jarg4);
  /**
   * SetEvent and SetRender pass address and proxy.
   */
  public final static native void IComment_SetEvent(long jarg1, IComment jarg1_, long jarg2, ICommentEvent jarg2_);
  public final static native void IComment_SetRender(long jarg1, IComment jarg1_, long jarg2, IMemeoryRender jarg2_);
  public final static native boolean IComment_SwitchPage(long jarg1, IComment jarg1_, int jarg2);
  public final static native boolean IComment_Undo(long jarg1, IComment jarg1_);
  public final static native boolean IComment_UpdateArrowLaserInfo(long jarg1, IComment jarg1_, long jarg2, String jarg3);
  public final static native boolean IComment_UpdateLaserPointer(long jarg1, IComment jarg1_, double jarg2, double jarg3);
  public final static native boolean IComment_UpdateShapeInfo(long jarg1, IComment jarg1_, long jarg2, String jarg3);
  public final static native void IComment_change_ownership(IComment jarg1, long jarg2, boolean jarg3);
  public final static native void IComment_director_connect(IComment jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * IEnableWatermark native calls.
   */
  public final static native boolean IEnableWatermark_Enable(long jarg1, IEnableWatermark jarg1_);
  public final static native long IEnableWatermark_SWIGUpcast(long jarg1);
  public final static native void IEnableWatermark_change_ownership(IEnableWatermark jarg1, long jarg2, boolean jarg3);
  public final static native void IEnableWatermark_director_connect(IEnableWatermark jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * IGrabberBuffer native calls.
   */
  public final static native int IGrabberBuffer_CursorPosX(long jarg1, IGrabberBuffer jarg1_);
  public final static native int IGrabberBuffer_CursorPosY(long jarg1, IGrabberBuffer jarg1_);
  public final static native long IGrabberBuffer_CursorShape(long jarg1, IGrabberBuffer jarg1_);
  public final static native long IGrabberBuffer_Data(long jarg1, IGrabberBuffer jarg1_);
  public final static native void IGrabberBuffer_DrawCursor(long jarg1, IGrabberBuffer jarg1_);
  public final static native int IGrabberBuffer_Format(long jarg1, IGrabberBuffer jarg1_);
  public final static native long IGrabberBuffer_GetRect(long jarg1, IGrabberBuffer jarg1_);
  public final static native int IGrabberBuffer_Height(long jarg1, IGrabberBuffer jarg1_);
  public final static native void IGrabberBuffer_Release(long jarg1, IGrabberBuffer jarg1_);
  public final static native int IGrabberBuffer_Size(long jarg1, IGrabberBuffer jarg1_);
  public final static native int IGrabberBuffer_Width(long jarg1, IGrabberBuffer jarg1_);
  public final static native void IGrabberBuffer_change_ownership(IGrabberBuffer jarg1, long jarg2, boolean jarg3);
  public final static native void IGrabberBuffer_director_connect(IGrabberBuffer jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * IGrabberScreen native calls.
   */
  public final static native void IGrabberScreen_GetDeviceInfo(long jarg1, IGrabberScreen jarg1_, long jarg2, long jarg3);
  public final static native int IGrabberScreen_Grabber(long jarg1, IGrabberScreen jarg1_, long jarg2);
  public final static native void IGrabberScreen_Release(long jarg1, IGrabberScreen jarg1_);
  public final static native void IGrabberScreen_UpdateIPhoneFrame(long jarg1, IGrabberScreen jarg1_, long jarg2, DesktopDeviceInfo jarg3);
  public final static native void IGrabberScreen_change_ownership(IGrabberScreen jarg1, long jarg2, boolean jarg3);
  public final static native void IGrabberScreen_director_connect(IGrabberScreen jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Converts an IGraphicData to a specific subtype address. Pick the conversion that matches the
   * Type() code.
   */
  public final static native long IGraphicDataHelper_convert2IAddGraphicData(long jarg1, IGraphicData jarg2);
  /**
   * Takes an IAddGraphicData, not an IGraphicData.
   */
  public final static native long IGraphicDataHelper_convert2IAddGraphicGraphicData(long jarg1, IAddGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IAddGraphicsData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IAddPageData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IAddShapeGraphicData(long jarg1, IAddGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IClearData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IEnableWatermark(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IGraphicToolTypeData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2ILaserPointerData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IMouseCursorsInfo(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IPenColorData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IPenWidthData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IRemoveGraphicData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IRemoveGraphicsData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2ISavePageData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IUndoInfo(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IUserData(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IWatermarkContent(long jarg1, IGraphicData jarg2);
  public final static native long IGraphicDataHelper_convert2IWatermarkParam(long jarg1, IGraphicData jarg2);
  /**
   * IGraphicData native calls.
   */
  public final static native int IGraphicData_Type(long jarg1, IGraphicData jarg1_);
  public final static native void IGraphicData_change_ownership(IGraphicData jarg1, long jarg2, boolean jarg3);
  public final static native void IGraphicData_director_connect(IGraphicData jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * IGraphicToolTypeData native calls.
   */
  public final static native long IGraphicToolTypeData_SWIGUpcast(long jarg1);
  public final static native int IGraphicToolTypeData_ToolType(long jarg1, IGraphicToolTypeData jarg1_);
  public final static native void IGraphicToolTypeData_change_ownership(IGraphicToolTypeData jarg1, long jarg2, boolean jarg3);
  public final static native void IGraphicToolTypeData_director_connect(IGraphicToolTypeData jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * IImageBuffer native calls.
   */
  public final static native void IImageBuffer_AddRef(long jarg1, IImageBuffer jarg1_);
  /**
   * Only the __SWIG_0 form of Data is declared here.
   */
  public final static native long IImageBuffer_Data__SWIG_0(long jarg1, IImageBuffer jarg1_);
  public final static native int IImageBuffer_Format(long jarg1, IImageBuffer jarg1_);
  public final static native long IImageBuffer_Height(long jarg1, IImageBuffer jarg1_);
  public final static native void IImageBuffer_Release(long jarg1, IImageBuffer jarg1_);
  public final static native long IImageBuffer_Size(long jarg1, IImageBuffer jarg1_);
  public final static native long IImageBuffer_Width(long jarg1, IImageBuffer jarg1_);
  public final static native void IImageBuffer_change_ownership(IImageBuffer jarg1, long jarg2, boolean jarg3);
  public final static native void IImageBuffer_director_connect(IImageBuffer jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * ILaserPointerData native calls.
   */
  public final static native long ILaserPointerData_GraphicID(long jarg1, ILaserPointerData jarg1_);
  public final static native int ILaserPointerData_PageID(long jarg1, ILaserPointerData jarg1_);
  public final static native void ILaserPointerData_Point(long jarg1, ILaserPointerData jarg1_, long jarg2, long jarg3);
  public final static native long ILaserPointerData_SWIGUpcast(long jarg1);
  public final static native void ILaserPointerData_change_ownership(ILaserPointerData jarg1, long jarg2, boolean jarg3);
  public final static native void ILaserPointerData_director_connect(ILaserPointerData jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Converts a raw pointer to an ILogger address.
   */
  public final static native long ILoggerHelper_Pointer2ILogger(long jarg1);
  /**
   * Logging at four levels, each taking a String.
   */
  public final static native void ILogger_Debug(long jarg1, ILogger jarg1_, String jarg2);
  public final static native void ILogger_Error(long jarg1, ILogger jarg1_, String jarg2);
  public final static native void ILogger_Info(long jarg1, ILogger jarg1_, String jarg2);
  public final static native void ILogger_Warning(long jarg1, ILogger jarg1_, String jarg2);
  /**
   * IMeetingEvent native calls.
   */
  public final static native void IMeetingEvent_OnBeforeQuit(long jarg1, IMeetingEvent jarg1_);
  public final static native void IMeetingEvent_OnCallMCUResult(long jarg1, IMeetingEvent jarg1_, long jarg2, String jarg3, String jarg4);
  public final static native void IMeetingEvent_OnConfigDataItemChanged(long jarg1, IMeetingEvent jarg1_, long jarg2, String jarg3, String jarg4);
  public final static native void IMeetingEvent_OnHungupMCUResult(long jarg1, IMeetingEvent jarg1_, long jarg2, String jarg3, String jarg4);
  public final static native void IMeetingEvent_OnLockResource(long jarg1, IMeetingEvent jarg1_, long jarg2, String jarg3, long jarg4);
  public final static native void IMeetingEvent_OnNetWorkWarning(long jarg1, IMeetingEvent jarg1_);
  /**
   * NetworkStats is passed as address and proxy.
   */
  public final static native void IMeetingEvent_OnNetworkStats(long jarg1, IMeetingEvent jarg1_, long jarg2, NetworkStats jarg3);
  /**
   * Both VariantValues are passed as address and proxy pairs.
   */
  public final static native void IMeetingEvent_OnPropertyChanged(long jarg1, IMeetingEvent jarg1_, String jarg2, long jarg3, VariantValue jarg4, long jarg5, VariantValue jarg6);
  public final static native void IMeetingEvent_OnQueryConferenceContinued(long jarg1, IMeetingEvent jarg1_);
  public final static native void IMeetingEvent_OnQuit(long jarg1, IMeetingEvent jarg1_, int jarg2);
  public final static native void IMeetingEvent_OnReciveCustomMessage(long jarg1, IMeetingEvent jarg1_, long jarg2, String jarg3);
  public final static native void IMeetingEvent_OnServiceStats(long jarg1, IMeetingEvent jarg1_, long jarg2, ServiceStats jarg3);
  public final static native void IMeetingEvent_OnSettingChanged(long jarg1, IMeetingEvent jarg1_, long jarg2, String jarg3);
  public final static native void IMeetingEvent_OnStartRecordResult(long jarg1, IMeetingEvent jarg1_, long jarg2);
  public final static native void IMeetingEvent_OnStopRecordResult(long jarg1, IMeetingEvent jarg1_, long jarg2);
  public final static native void IMeetingEvent_OnUnLockResource(long jarg1, IMeetingEvent jarg1_, long jarg2, String jarg3, long jarg4);
  public final static native void IMeetingEvent_change_ownership(IMeetingEvent jarg1, long jarg2, boolean jarg3);
  public final static native void IMeetingEvent_director_connect(IMeetingEvent jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * IMeetingGroupEvent native calls.
   */
  public final static native void IMeetingGroupEvent_OnJoinMeetingFailed(long jarg1, IMeetingGroupEvent jarg1_, long jarg2, long jarg3, String jarg4);
  public final static native void IMeetingGroupEvent_OnJoinMeetingSucceed(long jarg1, IMeetingGroupEvent jarg1_, long jarg2, IMeeting jarg3);
  /**
   * The loss rate and delay are shorts.
   */
  public final static native void IMeetingGroupEvent_OnNetworkReport(long jarg1, IMeetingGroupEvent jarg1_, boolean jarg2, short jarg3, short jarg4, int jarg5, int jarg6);
  public final static native void IMeetingGroupEvent_OnScheduledTaskPerSecond(long jarg1, IMeetingGroupEvent jarg1_);
  public final static native void IMeetingGroupEvent_change_ownership(IMeetingGroupEvent jarg1, long jarg2, boolean jarg3);
  public final static native void IMeetingGroupEvent_director_connect(IMeetingGroupEvent jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * IMeetingGroup native calls.
   */
  public final static native void IMeetingGroup_AddEventListener(long jarg1, IMeetingGroup jarg1_, long jarg2, long jarg3, IMeetingGroupEvent jarg3_);
  public final static native boolean IMeetingGroup_CancelMeeting(long jarg1, IMeetingGroup jarg1_, long jarg2);
  public final static native void IMeetingGroup_Destory(long jarg1, IMeetingGroup jarg1_);
  public final static native int IMeetingGroup_EndNetDetection(long jarg1, IMeetingGroup jarg1_);


	/**
	 * FindMeeting returns an address.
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

	public final static native String IMeetingGroup_GetVersion(long jarg1,
			IMeetingGroup jarg1_);

	public final static native long IMeetingGroup_GetVideoEngine(long jarg1,
			IMeetingGroup jarg1_);

	/**
	 * JoinMeeting takes the settings String.
	 */
	public final static native long IMeetingGroup_JoinMeeting(long jarg1,
			IMeetingGroup jarg1_, String jarg2);

	public final static native boolean IMeetingGroup_LoadMeetingModuleConfigFile(
			long jarg1, IMeetingGroup jarg1_);

	/**
	 * The listener is passed as a long only.
	 */
	public final static native void IMeetingGroup_RemoveEventListener(
			long jarg1, IMeetingGroup jarg1_, long jarg2);

	/**
	 * Mode and background flag are ints.
	 */
	public final static native int IMeetingGroup_StartNetDetection(long jarg1,
			IMeetingGroup jarg1_, int jarg2, int jarg3);

	public final static native void IMeetingGroup_UpdateMeetingModuleConfigFile(
			long jarg1, IMeetingGroup jarg1_, String jarg2);

	/**
	 * IMeetingGroup ownership plumbing.
	 */
	public final static native void IMeetingGroup_change_ownership(
			IMeetingGroup jarg1, long jarg1_, boolean jarg2);

	/**
	 * IMeetingGroup director connection.
	 */
	public final static native void IMeetingGroup_director_connect(
			IMeetingGroup obj, long cptr, boolean jenabled, boolean jswig_weak);

	/**
	 * The log settings return ints.
	 */
	public final static native int IMeetingGroup_setLogFile(long jarg1,
			IMeetingGroup jarg1_, String jarg2);

	public final static native int IMeetingGroup_setLogFileSize(long jarg1,
			IMeetingGroup jarg1_, long jarg2);

	public final static native int IMeetingGroup_setLogFilter(long jarg1,
			IMeetingGroup jarg1_, long jarg2);

	/**
	 * IMeeting native calls.
	 */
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
	 * VariantValue is passed as address and proxy.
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

	/**
	 * The meeting id is a long.
	 */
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

	public final static native boolean IMeeting_Release(long jarg1,
			IMeeting jarg1_);

	/**
	 * The user id array address and its count.
	 */
	public final static native boolean IMeeting_SendCustomMessage(long jarg1,
			IMeeting jarg1_, long jarg2, long jarg3, String jarg4);

	/**
	 * The role is an int code.
	 */
	public final static native void IMeeting_SetClientRole(long jarg1,
			IMeeting jarg1_, int jarg2);

	public final static native boolean IMeeting_SetConferenceContinued(
			long jarg1, IMeeting jarg1_, boolean jarg2);

	public final static native boolean IMeeting_SetConfigDataItem(long jarg1,
			IMeeting jarg1_, long jarg2, String jarg3);

	/**
	 * The listener is passed as address and proxy.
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

	/**
	 * IMeeting ownership plumbing.
	 */
	public final static native void IMeeting_change_ownership(IMeeting jarg1,
			long jarg1_, boolean jarg2);

	public final static native void IMeeting_director_connect(IMeeting obj,
			long cptr, boolean jenabled, boolean jswig_weak);

	/**
	 * IMemeoryRender native calls.
	 */
	public final static native void IMemeoryRender_AddRenderEvent(long jarg1,
			IMemeoryRender jarg1_, long jarg2, IMemoryRenderEvent jarg3);

	/**
	 * Two int inputs and two out-addresses.
	 */
	public final static native boolean IMemeoryRender_FrameCoordinate2PicCoordinate(
			long jarg1, IMemeoryRender jarg1_, int jarg2, int jarg3,
			long jarg4, long jarg5);

	public final static native boolean IMemeoryRender_GetRectSize(long jarg1,
			IMemeoryRender jarg1_, long jarg2, long jarg3);

	/**
	 * The background buffer is passed as address and proxy.
	 */
	public final static native void IMemeoryRender_OnRenderBackgroud(
			long jarg1, IMemeoryRender jarg1_, long jarg2, IImageBuffer jarg3);

	public final static native void IMemeoryRender_OnRenderGraphic__SWIG_0(
			long jarg1, IMemeoryRender jarg1_, long jarg2, IGraphicData jarg3);

	/**
	 * Adds a long option.
	 */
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

	/**
	 * Returns a long, unlike the IMemeoryRender form, which returns a boolean.
	 */
	public final static native long IMemoryRenderEvent_FrameCoordinate2PicCoordinate(
			long jarg1, IMemoryRenderEvent jarg1_, int jarg2, int jarg3);

	/**
	 * GetRectSize returns void and takes two out-addresses.
	 */
	public final static native void IMemoryRenderEvent_GetRectSize(long jarg1,
			IMemoryRenderEvent jarg1_, long jarg2, long jarg3);

	/**
	 * Watermark notifications pass address and proxy.
	 */
	public final static native void IMemoryRenderEvent_OnEnableWatermark(
			long jarg1, IMemoryRenderEvent jarg1_, long jarg2,
			IEnableWatermark jarg3);

	/**
	 * OnRenderMgrDestory takes no arguments.
	 */
	public final static native void IMemoryRenderEvent_OnRenderMgrDestory(
			long jarg1, IMemoryRenderEvent jarg1_);

	/**
	 * Video data is passed as address and proxy.
	 */
	public final static native void IMemoryRenderEvent_OnUpdateVideoData(
			long jarg1, IMemoryRenderEvent jarg1_, long jarg2,
			IImageBuffer jarg3);

	public final static native void IMemoryRenderEvent_OnUpdateWatermarkContent(
			long jarg1, IMemoryRenderEvent jarg1_, long jarg2,
			IWatermarkContent jarg3);

	public final static native void IMemoryRenderEvent_OnUpdateWatermarkParams(
			long jarg1, IMemoryRenderEvent jarg1_, long jarg2,
			IWatermarkParam jarg3);

	/**
	 * IMicrophoneDeviceMgrEvent native calls.
	 */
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

	/**
	 * IMicrophoneDeviceMgr native calls.
	 */
	public final static native long IMicrophoneDeviceMgr_Count(long jarg1,
			IMicrophoneDeviceMgr jarg1_);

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

	/**
	 * The volume is read as an int.
	 */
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
	 * The listener is passed as address and proxy.
	 */
	public final static native void IMicrophoneDeviceMgr_SetEvent(long jarg1,
			IMicrophoneDeviceMgr jarg1_, long jarg2,
			IMicrophoneDeviceMgrEvent jarg3);

	/**
	 * The VoEBase address is a long.
	 */
	public final static native void IMicrophoneDeviceMgr_SetVoeBase(long jarg1,
			IMicrophoneDeviceMgr jarg1_, long jarg2);

	public final static native boolean IMicrophoneDeviceMgr_SetVolume(
			long jarg1, IMicrophoneDeviceMgr jarg1_, String jarg2, long jarg3);

	public final static native void IMicrophoneDeviceMgr_change_ownership(
			IMicrophoneDeviceMgr jarg1, long jarg1_, boolean jarg2);

	public final static native void IMicrophoneDeviceMgr_director_connect(
			IMicrophoneDeviceMgr obj, long cptr, boolean jenabled,
			boolean jswig_weak);

	/**
	 * IMouseCursorsInfo native calls.
	 */
	public final static native String IMouseCursorsInfo_CusorName(long jarg1,
			IMouseCursorsInfo jarg1_);

	public final static native String IMouseCursorsInfo_Hotspots(long jarg1,
			IMouseCursorsInfo jarg1_);

	public final static native String IMouseCursorsInfo_ResFolder(long jarg1,
			IMouseCursorsInfo jarg1_);

	/**
	 * Upcast for IMouseCursorsInfo.
	 */
	public final static native long IMouseCursorsInfo_SWIGUpcast(long jarg1);

	public final static native void IMouseCursorsInfo_change_ownership(
			IMouseCursorsInfo jarg1, long jarg1_, boolean jarg2);

	public final static native void IMouseCursorsInfo_director_connect(
			IMouseCursorsInfo obj, long cptr, boolean jenabled,
			boolean jswig_weak);

	/**
	 * Reads the native INVALID_SOCKET constant.
	 */
	public final static native int INVALID_SOCKET_get();

	/**
	 * IPenColorData native calls.
	 */
	public final static native long IPenColorData_Color(long jarg1,
			IPenColorData jarg1_);

	public final static native long IPenColorData_SWIGUpcast(long jarg1);

	public final static native void IPenColorData_change_ownership(
			IPenColorData jarg1, long jarg1_, boolean jarg2);

	public final static native void IPenColorData_director_connect(
			IPenColorData obj, long cptr, boolean jenabled, boolean jswig_weak);

	/**
	 * IPenWidthData native calls.
	 */
	public final static native long IPenWidthData_SWIGUpcast(long jarg1);

	public final static native short IPenWidthData_Width(long jarg1,
			IPenWidthData jarg1_);

	public final static native void IPenWidthData_change_ownership(
			IPenWidthData jarg1, long jarg1_, boolean jarg2);

	public final static native void IPenWidthData_director_connect(
			IPenWidthData obj, long cptr, boolean jenabled, boolean jswig_weak);

	/**
	 * IPhoneInfoList native calls.
	 */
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

	/**
	 * IQSAudioStreamEvent native calls.
	 */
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

	/**
	 * The stats are passed as address and proxy.
	 */
	public final static native void IQSAudioStreamEvent_OnLocalAudioStats(
			long jarg1, IQSAudioStreamEvent jarg1_, long jarg2,
			AudioSendRecvStats jarg3);

	public final static native void IQSAudioStreamEvent_OnMicrophoneAccess(
			long jarg1, IQSAudioStreamEvent jarg1_, int jarg2);

	public final static native void IQSAudioStreamEvent_OnSetPhoneUserHandUpStatus(
			long jarg1, IQSAudioStreamEvent jarg1_, long jarg2);

	public final static native void IQSAudioStreamEvent_OnShareSystemSound(
			long jarg1, IQSAudioStreamEvent jarg1_, int jarg2);

	/**
	 * Upcast for IQSAudioStreamEvent.
	 */
	public final static native long IQSAudioStreamEvent_SWIGUpcast(long jarg1);

	public final static native void IQSAudioStreamEvent_change_ownership(
			IQSAudioStreamEvent jarg1, long jarg1_, boolean jarg2);

	public final static native void IQSAudioStreamEvent_director_connect(
			IQSAudioStreamEvent obj, long cptr, boolean jenabled,
			boolean jswig_weak);

	/**
	 * IQSAudioStream native calls.
	 */
	public final static native boolean IQSAudioStream_AdjustAudioMixingVolume(
			long jarg1, IQSAudioStream jarg1_, int jarg2);

	public final static native boolean IQSAudioStream_BindPhoneToDataUser(
			long jarg1, IQSAudioStream jarg1_, long jarg2, long jarg3);

	/**
	 * The phone list is passed as address and proxy.
	 */
	public final static native boolean IQSAudioStream_Call(long jarg1,
			IQSAudioStream jarg1_, long jarg2, IPhoneInfoList jarg3);

	/**
	 * Array address, count and the disable flag.
	 */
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
	 * VariantValue is passed as address and proxy.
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

	/**
	 * Array address and count.
	 */
	public final static native boolean IQSAudioStream_MuteUser(long jarg1,
			IQSAudioStream jarg1_, long jarg2, long jarg3);

	public final static native boolean IQSAudioStream_PauseAudioMixing(
			long jarg1, IQSAudioStream jarg1_);

	/**
	 * The Java short array is passed directly.
	 */
	public final static native boolean IQSAudioStream_PushExternalAudioFrame(
			long jarg1, IQSAudioStream jarg1_, short[] jarg2, int jarg3,
			int jarg4, int jarg5);

	public final static native boolean IQSAudioStream_ResumeAudioMixing(
			long jarg1, IQSAudioStream jarg1_);

	/**
	 * Upcast for IQSAudioStream.
	 */
	public final static native long IQSAudioStream_SWIGUpcast(long jarg1);

	public final static native int IQSAudioStream_SetAudioMixingPlaybackSpeed(
			long jarg1, IQSAudioStream jarg1_, int jarg2);

	public final static native boolean IQSAudioStream_SetAudioMixingPosition(
			long jarg1, IQSAudioStream jarg1_, int jarg2);

	public final static native boolean IQSAudioStream_StartAudioMixing(
			long jarg1, IQSAudioStream jarg1_, String jarg2, boolean jarg3,
			boolean jarg4, int jarg5);

	/**
	 * Two StartShareSystemSound forms.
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

	/**
	 * IQSCameraEvent native calls.
	 */
	public final static native void IQSCameraEvent_OnCameraPreviewStarted(
			long jarg1, IQSCameraEvent jarg1_, String jarg2);

	public final static native long IQSCameraEvent_SWIGUpcast(long jarg1);

	public final static native void IQSCameraEvent_change_ownership(
			IQSCameraEvent jarg1, long jarg1_, boolean jarg2);

	public final static native void IQSCameraEvent_director_connect(
			IQSCameraEvent obj, long cptr, boolean jenabled, boolean jswig_weak);

	/**
	 * IQSCamera native calls.
	 */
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

	/**
	 * The rotation out-address is a long.
	 */
	public final static native boolean IQSCamera_GetRotation(long jarg1,
			IQSCamera jarg1_, long jarg2);

	public final static native boolean IQSCamera_IsMirrorLeftRight(long jarg1,
			IQSCamera jarg1_);

	public final static native boolean IQSCamera_IsMirrorUpDown(long jarg1,
			IQSCamera jarg1_);

	/**
	 * The mirror overloads, with and without the second flag.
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

	/**
	 * Upcast for IQSCamera.
	 */
	public final static native long IQSCamera_SWIGUpcast(long jarg1);

	/**
	 * Data address and three ints.
	 */
	public final static native int IQSCamera_SetBackGroundData(long jarg1,
			IQSCamera jarg1_, long jarg2, int jarg3, int jarg4, int jarg5);

	public final static native int IQSCamera_SetBackGroundFile(long jarg1,
			IQSCamera jarg1_, String jarg2, int jarg3);

  /**
   * The render target and config are each passed as address and proxy.
   */
  public final static native int IQSCamera_StartPreview(long jarg1, IQSCamera jarg1_, long jarg2, IMemeoryRender jarg2_, long jarg3, VideoEngineConf jarg3_, int jarg4);
  public final static native boolean IQSCamera_StopPreview(long jarg1, IQSCamera jarg1_);
  public final static native void IQSCamera_SetPortraitCallBack(long jarg1, IQSCamera jarg1_, long jarg2);
  public final static native int IQSCamera_SetBackGroundRotatio(long jarg1, IQSCamera jarg1_, int jarg2);
  public final static native boolean IQSCamera_SetVideoOrientationMode(long jarg1, IQSCamera jarg1_, int jarg2);
  public final static native int IQSCamera_UpdateColorPickCoordinate(long jarg1, IQSCamera jarg1_, int jarg2, int jarg3);
  /**
   * IQSCamera ownership plumbing.
   */
  public final static native void IQSCamera_change_ownership(IQSCamera obj, long cptr, boolean take_or_release);
  public final static native void IQSCamera_director_connect(IQSCamera obj, long cptr, boolean swig_mem_own, boolean weak_global);

  /**
   * IQSCommentController native calls.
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
   * IQSCommentEvent native calls.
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
   * Upcast for IQSCommentEvent.
   */
  public final static native long IQSCommentEvent_SWIGUpcast(long jarg1);

  /**
   * IQSConfig native calls.
   */
  public final static native String IQSConfig_GetAppDataPath(long jarg1, IQSConfig jarg1_);
  public final static native int IQSConfig_GetAppPlatformType(long jarg1, IQSConfig jarg1_);
  public final static native String IQSConfig_GetConfigFilePath(long jarg1, IQSConfig jarg1_);
  public final static native String IQSConfig_GetLogPath(long jarg1, IQSConfig jarg1_);
  public final static native void IQSConfig_change_ownership(IQSConfig obj, long cptr, boolean take_or_release);
  public final static native void IQSConfig_director_connect(IQSConfig obj, long cptr, boolean swig_mem_own, boolean weak_global);

  /**
   * IQSDesktopStreamEvent native calls.
   */
  public final static native void IQSDesktopStreamEvent_OnDesktopCommentClosed(long jarg1, IQSDesktopStreamEvent jarg1_, long jarg2);
  public final static native void IQSDesktopStreamEvent_OnDesktopCommentOpened(long jarg1, IQSDesktopStreamEvent jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native void IQSDesktopStreamEvent_OnDesktopDeviceStatus(long jarg1, IQSDesktopStreamEvent jarg1_, long jarg2, int jarg3);
  /**
   * The Rect is passed as address and proxy.
   */
  public final static native void IQSDesktopStreamEvent_OnDesktopShareRect(long jarg1, IQSDesktopStreamEvent jarg1_, long jarg2, long jarg3, Rect jarg3_);
  public final static native void IQSDesktopStreamEvent_OnDesktopShareStarted(long jarg1, IQSDesktopStreamEvent jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native void IQSDesktopStreamEvent_OnDesktopShareStopped(long jarg1, IQSDesktopStreamEvent jarg1_, long jarg2);
  public final static native void IQSDesktopStreamEvent_OnDesktopViewSize(long jarg1, IQSDesktopStreamEvent jarg1_, long jarg2, long jarg3, Size jarg3_);
  public final static native long IQSDesktopStreamEvent_SWIGUpcast(long jarg1);
  public final static native void IQSDesktopStreamEvent_change_ownership(IQSDesktopStreamEvent obj, long cptr, boolean take_or_release);
  public final static native void IQSDesktopStreamEvent_director_connect(IQSDesktopStreamEvent obj, long cptr, boolean swig_mem_own, boolean weak_global);

  /**
   * IQSDesktopStream native calls.
   */
  public final static native boolean IQSDesktopStream_CloseComment(long jarg1, IQSDesktopStream jarg1_);
  public final static native void IQSDesktopStream_CloseViewThumbnail(long jarg1, IQSDesktopStream jarg1_);
  /**
   * By SWIG's naming, the SwigExplicit form calls the C++ base implementation directly instead of
   * dispatching virtually. A Java override can use it to reach the base behaviour without looping
   * back into itself.
   */
  public final static native void IQSDesktopStream_CloseViewThumbnailSwigExplicitIQSDesktopStream(long jarg1, IQSDesktopStream jarg1_);
  public final static native boolean IQSDesktopStream_EnableWatermark(long jarg1, IQSDesktopStream jarg1_, boolean jarg2);
  public final static native long IQSDesktopStream_GetComment(long jarg1, IQSDesktopStream jarg1_);
  public final static native long IQSDesktopStream_GetHeight(long jarg1, IQSDesktopStream jarg1_);
  /**
   * DesktopDeviceInfo is passed as address and proxy.
   */
  public final static native boolean IQSDesktopStream_GetRelationWindowInfo(long jarg1, IQSDesktopStream jarg1_, long jarg2, long jarg3, DesktopDeviceInfo jarg3_);
  public final static native long IQSDesktopStream_GetScreenCount(long jarg1, IQSDesktopStream jarg1_);
  public final static native boolean IQSDesktopStream_GetScreenInfo(long jarg1, IQSDesktopStream jarg1_, long jarg2, long jarg3, DesktopDeviceInfo jarg3_);
  public final static native boolean IQSDesktopStream_GetScreenThumbnailFile(long jarg1, IQSDesktopStream jarg1_, long jarg2, long jarg3);
  public final static native void IQSDesktopStream_GetShareInstanceInfo(long jarg1, IQSDesktopStream jarg1_, long jarg2, long jarg3);
  /**
   * The Rect is passed as address and proxy.
   */
  public final static native boolean IQSDesktopStream_GetShareRect(long jarg1, IQSDesktopStream jarg1_, long jarg2, Rect jarg2_);
  public final static native boolean IQSDesktopStream_GetShareStatus(long jarg1, IQSDesktopStream jarg1_, long jarg2);
  public final static native boolean IQSDesktopStream_GetShareTypeID(long jarg1, IQSDesktopStream jarg1_, long jarg2, long jarg3);
  public final static native long IQSDesktopStream_GetWidth(long jarg1, IQSDesktopStream jarg1_);
  public final static native boolean IQSDesktopStream_IsCommentOn(long jarg1, IQSDesktopStream jarg1_);
  public final static native boolean IQSDesktopStream_IsWatermarkOn(long jarg1, IQSDesktopStream jarg1_);
  public final static native boolean IQSDesktopStream_OpenComment(long jarg1, IQSDesktopStream jarg1_, long jarg2, IMemeoryRender jarg2_);
  /**
   * Handle, size, data address, width and height.
   */
  public final static native void IQSDesktopStream_PushShareGrabberData(long jarg1, IQSDesktopStream jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native long IQSDesktopStream_SWIGUpcast(long jarg1);
  public final static native boolean IQSDesktopStream_SaveComment(long jarg1, IQSDesktopStream jarg1_, String jarg2, long jarg3, long jarg4, long jarg5, String jarg6);
  public final static native boolean IQSDesktopStream_SetWatermarkContent(long jarg1, IQSDesktopStream jarg1_, String jarg2);
  /**
   * The font size is a double.
   */
  public final static native boolean IQSDesktopStream_SetWatermarkParams(long jarg1, IQSDesktopStream jarg1_, String jarg2, long jarg3, long jarg4, double jarg5, long jarg6, long jarg7);
  /**
   * Ten arguments after the object.
   */
  public final static native void IQSDesktopStream_ShowUpdateThumbnail(long jarg1, IQSDesktopStream jarg1_, long jarg2, long jarg3, int jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, int jarg10, int jarg11);
  /**
   * The explicit base form of ShowUpdateThumbnail.
   */
  public final static native void IQSDesktopStream_ShowUpdateThumbnailSwigExplicitIQSDesktopStream(long jarg1, IQSDesktopStream jarg1_, long jarg2, long jarg3, int jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, int jarg10, int jarg11);
  public final static native boolean IQSDesktopStream_StartShare(long jarg1, IQSDesktopStream jarg1_, long jarg2, long jarg3, long jarg4, String jarg5);
  public final static native boolean IQSDesktopStream_StartView(long jarg1, IQSDesktopStream jarg1_, long jarg2, IMemeoryRender jarg2_);
  public final static native boolean IQSDesktopStream_StopShare(long jarg1, IQSDesktopStream jarg1_);
  public final static native boolean IQSDesktopStream_StopView(long jarg1, IQSDesktopStream jarg1_);
  public final static native boolean IQSDesktopStream_UpdateBackground(long jarg1, IQSDesktopStream jarg1_);
  public final static native void IQSDesktopStream_change_ownership(IQSDesktopStream obj, long cptr, boolean take_or_release);
  public final static native void IQSDesktopStream_director_connect(IQSDesktopStream obj, long cptr, boolean swig_mem_own, boolean weak_global);

  /**
   * IQSDeviceEvent native calls.
   */
  public final static native void IQSDeviceEvent_OnDeviceAdded(long jarg1, IQSDeviceEvent jarg1_, int jarg2, String jarg3);
  public final static native void IQSDeviceEvent_OnDeviceRemoved(long jarg1, IQSDeviceEvent jarg1_, int jarg2, String jarg3);
  public final static native void IQSDeviceEvent_change_ownership(IQSDeviceEvent obj, long cptr, boolean take_or_release);
  public final static native void IQSDeviceEvent_director_connect(IQSDeviceEvent obj, long cptr, boolean swig_mem_own, boolean weak_global);

  /**
   * Converts an IQSDevice to a specific subtype address.
   */
  public final static native long IQSDeviceHelper_convert2IQSCamera(long jarg1, IQSDevice jarg1_);
  public final static native long IQSDeviceHelper_convert2IQSMicrophone(long jarg1, IQSDevice jarg1_);
  public final static native long IQSDeviceHelper_convert2IQSSpeaker(long jarg1, IQSDevice jarg1_);

  /**
   * IQSDeviceService native calls.
   */
  public final static native void IQSDeviceService_AddDeviceEvent(long jarg1, IQSDeviceService jarg1_, int jarg2, long jarg3, IQSDeviceEvent jarg3_);
  public final static native long IQSDeviceService_GetDevice(long jarg1, IQSDeviceService jarg1_, int jarg2, String jarg3);
  public final static native long IQSDeviceService_GetDeviceList(long jarg1, IQSDeviceService jarg1_, int jarg2);
  public final static native void IQSDeviceService_RemoveDeviceEvent(long jarg1, IQSDeviceService jarg1_, int jarg2, long jarg3, IQSDeviceEvent jarg3_);
  public final static native boolean IQSDeviceService_ResetDefaultDevice(long jarg1, IQSDeviceService jarg1_, int jarg2);
  public final static native void IQSDeviceService_change_ownership(IQSDeviceService obj, long cptr, boolean take_or_release);
  public final static native void IQSDeviceService_director_connect(IQSDeviceService obj, long cptr, boolean swig_mem_own, boolean weak_global);

  /**
   * IQSDeviceVector native calls.
   */
  public final static native long IQSDeviceVector_Count(long jarg1, IQSDeviceVector jarg1_);
  public final static native void IQSDeviceVector_Destroy(long jarg1, IQSDeviceVector jarg1_);
  public final static native long IQSDeviceVector_GetAt(long jarg1, IQSDeviceVector jarg1_, long jarg2);

  /**
   * IQSDevice native calls.
   */
  public final static native void IQSDevice_Destroy(long jarg1, IQSDevice jarg1_);
  public final static native String IQSDevice_GetDeviceId(long jarg1, IQSDevice jarg1_);
  public final static native int IQSDevice_GetDeviceType(long jarg1, IQSDevice jarg1_);
  public final static native String IQSDevice_GetName(long jarg1, IQSDevice jarg1_);
  public final static native boolean IQSDevice_IsAvailable(long jarg1, IQSDevice jarg1_);
  public final static native boolean IQSDevice_IsDefault(long jarg1, IQSDevice jarg1_);
  public final static native boolean IQSDevice_SetDefault(long jarg1, IQSDevice jarg1_);
  public final static native void IQSDevice_change_ownership(IQSDevice obj, long cptr, boolean take_or_release);
  public final static native void IQSDevice_director_connect(IQSDevice obj, long cptr, boolean swig_mem_own, boolean weak_global);

  /**
   * IQSMicrophoneEvent native calls.
   */
  public final static native void IQSMicrophoneEvent_OnMicrophoneRealtimeVolumeReport(long jarg1, IQSMicrophoneEvent jarg1_, long jarg2);
  public final static native void IQSMicrophoneEvent_OnMicrophoneVolumeReport(long jarg1, IQSMicrophoneEvent jarg1_, long jarg2);
  public final static native void IQSMicrophoneEvent_OnSysCurrentMicrophoneChanged(long jarg1, IQSMicrophoneEvent jarg1_, String jarg2, String jarg3);
  public final static native long IQSMicrophoneEvent_SWIGUpcast(long jarg1);
  public final static native void IQSMicrophoneEvent_change_ownership(IQSMicrophoneEvent obj, long cptr, boolean take_or_release);
  public final static native void IQSMicrophoneEvent_director_connect(IQSMicrophoneEvent obj, long cptr, boolean swig_mem_own, boolean weak_global);

  /**
   * IQSMicrophone native calls.
   */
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
   * The realtime report overloads.
   */
  public final static native boolean IQSMicrophone_StartRealtimeVolumeReport__SWIG_0(long jarg1, IQSMicrophone jarg1_, boolean jarg2);
  public final static native boolean IQSMicrophone_StartRealtimeVolumeReport__SWIG_1(long jarg1, IQSMicrophone jarg1_);
  public final static native boolean IQSMicrophone_StopRealtimeVolumeReport(long jarg1, IQSMicrophone jarg1_);
  public final static native void IQSMicrophone_change_ownership(IQSMicrophone obj, long cptr, boolean take_or_release);
  public final static native void IQSMicrophone_director_connect(IQSMicrophone obj, long cptr, boolean swig_mem_own, boolean weak_global);

  /**
   * IQSShareEvent native calls.
   */
  public final static native void IQSShareEvent_OnRobShareStatus(long jarg1, IQSShareEvent jarg1_, long jarg2);
  public final static native long IQSShareEvent_SWIGUpcast(long jarg1);
  public final static native void IQSShareEvent_change_ownership(IQSShareEvent obj, long cptr, boolean take_or_release);
  public final static native void IQSShareEvent_director_connect(IQSShareEvent obj, long cptr, boolean swig_mem_own, boolean weak_global);

  /**
   * IQSSpeakerEvent native calls.
   */
  public final static native void IQSSpeakerEvent_OnSpeakerRealtimeVolumeReport(long jarg1, IQSSpeakerEvent jarg1_, long jarg2);
  public final static native void IQSSpeakerEvent_OnSpeakerVolumeReport(long jarg1, IQSSpeakerEvent jarg1_, long jarg2);
  public final static native void IQSSpeakerEvent_OnSysCurrentSpeakerChanged(long jarg1, IQSSpeakerEvent jarg1_, String jarg2, String jarg3);
  public final static native long IQSSpeakerEvent_SWIGUpcast(long jarg1);
  public final static native void IQSSpeakerEvent_change_ownership(IQSSpeakerEvent obj, long cptr, boolean take_or_release);
  public final static native void IQSSpeakerEvent_director_connect(IQSSpeakerEvent obj, long cptr, boolean swig_mem_own, boolean weak_global);

  /**
   * IQSSpeaker native calls.
   */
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

  /**
   * IQSStreamEvent native calls.
   */
  public final static native void IQSStreamEvent_OnStreamAdded(long jarg1, IQSStreamEvent jarg1_, int jarg2, long jarg3);
  public final static native void IQSStreamEvent_OnStreamRemoved(long jarg1, IQSStreamEvent jarg1_, int jarg2, long jarg3);
  public final static native void IQSStreamEvent_change_ownership(IQSStreamEvent obj, long cptr, boolean take_or_release);
  public final static native void IQSStreamEvent_director_connect(IQSStreamEvent obj, long cptr, boolean swig_mem_own, boolean weak_global);

  /**
   * Converts an IQSStream to a specific subtype address.
   */
  public final static native long IQSStreamHelper_convert2IQSAudioStream(long jarg1, IQSStream jarg1_);
  public final static native long IQSStreamHelper_convert2IQSDesktopStream(long jarg1, IQSStream jarg1_);
  public final static native long IQSStreamHelper_convert2IQSVideoStream(long jarg1, IQSStream jarg1_);
  public final static native long IQSStreamHelper_convert2IQSWhiteboardStream(long jarg1, IQSStream jarg1_);

  /**
   * IQSStreamService native calls.
   */
  public final static native void IQSStreamService_AddStreamEvent(long jarg1, IQSStreamService jarg1_, int jarg2, long jarg3, IQSStreamEvent jarg3_);
  public final static native boolean IQSStreamService_AssignVideoToHardware(long jarg1, IQSStreamService jarg1_, long jarg2, long jarg3);
  /**
   * CheckShare returns a long.
   */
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

  /**
   * IQSStreamVector native calls.
   */
  public final static native long IQSStreamVector_Count(long jarg1, IQSStreamVector jarg1_);
  public final static native void IQSStreamVector_Destroy(long jarg1, IQSStreamVector jarg1_);
  public final static native long IQSStreamVector_GetAt(long jarg1, IQSStreamVector jarg1_, long jarg2);
  public final static native void IQSStreamVector_change_ownership(IQSStreamVector obj, long cptr, boolean take_or_release);
  public final static native void IQSStreamVector_director_connect(IQSStreamVector obj, long cptr, boolean swig_mem_own, boolean weak_global);

  /**
   * IQSStream native calls.
   */
  public final static native long IQSStream_GetSourceId(long jarg1, IQSStream jarg1_);
  public final static native long IQSStream_GetStreamId(long jarg1, IQSStream jarg1_);
  public final static native int IQSStream_GetStreamType(long jarg1, IQSStream jarg1_);
  public final static native void IQSStream_change_ownership(IQSStream obj, long cptr, boolean take_or_release);
  public final static native void IQSStream_director_connect(IQSStream obj, long cptr, boolean swig_mem_own, boolean weak_global);

  /**
   * IQSUserServiceEvent native calls.
   */
  public final static native void IQSUserServiceEvent_OnRecoverRoleFailed(long jarg1, IQSUserServiceEvent jarg1_, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native void IQSUserServiceEvent_OnRoleLost(long jarg1, IQSUserServiceEvent jarg1_, long jarg2, long jarg3, long jarg4);

  public final static native void IQSUserServiceEvent_OnSwitchRoleFailed(long jarg1, IQSUserServiceEvent jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native void IQSUserServiceEvent_OnUserPropertiesChanged(long jarg1, IQSUserServiceEvent jarg1_, long jarg2, long jarg3, IUserPropertiesEvent jarg3_);
  public final static native void IQSUserServiceEvent_OnUsersAdded(long jarg1, IQSUserServiceEvent jarg1_, long jarg2, long jarg3);
  public final static native void IQSUserServiceEvent_OnUsersRemoved(long jarg1, IQSUserServiceEvent jarg1_, long jarg2, long jarg3);
  public final static native void IQSUserServiceEvent_change_ownership(IQSUserServiceEvent obj, long cptr, boolean take_or_release);
  /**
   * The flag names are passed on unchanged.
   */
  public final static native void IQSUserServiceEvent_director_connect(IQSUserServiceEvent obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  /**
   * IQSUserService native calls.
   */
  public final static native boolean IQSUserService_AddPowers(long jarg1, IQSUserService jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native long IQSUserService_Count(long jarg1, IQSUserService jarg1_);
  public final static native long IQSUserService_Find(long jarg1, IQSUserService jarg1_, long jarg2);
  public final static native long IQSUserService_GetAt(long jarg1, IQSUserService jarg1_, long jarg2);
  public final static native void IQSUserService_GetOnlineUsers(long jarg1, IQSUserService jarg1_, long jarg2);
  public final static native boolean IQSUserService_Kickout(long jarg1, IQSUserService jarg1_, long jarg2);
  public final static native long IQSUserService_OnlineUserCount(long jarg1, IQSUserService jarg1_);
  public final static native long IQSUserService_PhoneUserCount(long jarg1, IQSUserService jarg1_);
  public final static native boolean IQSUserService_RecoverUserPower(long jarg1, IQSUserService jarg1_, long jarg2, long jarg3);
  public final static native boolean IQSUserService_RemovePowers(long jarg1, IQSUserService jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native long IQSUserService_Self(long jarg1, IQSUserService jarg1_);
  public final static native void IQSUserService_SetEvent(long jarg1, IQSUserService jarg1_, long jarg2, IQSUserServiceEvent jarg2_);
  public final static native boolean IQSUserService_SetPowers(long jarg1, IQSUserService jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native boolean IQSUserService_SwitchUserPower(long jarg1, IQSUserService jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native boolean IQSUserService_UpdateUserRawData(long jarg1, IQSUserService jarg1_, long jarg2, String jarg3);
  public final static native void IQSUserService_change_ownership(IQSUserService obj, long cptr, boolean take_or_release);
  public final static native void IQSUserService_director_connect(IQSUserService obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  /**
   * IQSVideoStreamEvent native calls.
   */
  public final static native void IQSVideoStreamEvent_OnAssignVideoToHardwareResult(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2, long jarg3);
  public final static native void IQSVideoStreamEvent_OnFirstLocalVideoFrame(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2, boolean jarg3);
  public final static native void IQSVideoStreamEvent_OnQueryCarouselStatusResult(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2, long jarg3);
  public final static native void IQSVideoStreamEvent_OnQueryVideoAssignedToHardwareResult(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2, long jarg3);
  public final static native void IQSVideoStreamEvent_OnShareResolutionChanged(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2);
  /**
   * The stats are passed as address and proxy.
   */
  public final static native void IQSVideoStreamEvent_OnShareStats(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2, VideoShareStats jarg2_);
  public final static native void IQSVideoStreamEvent_OnStartCarouselResult(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2);
  public final static native void IQSVideoStreamEvent_OnStopCarouselResult(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2);
  public final static native void IQSVideoStreamEvent_OnVideoShareStarted(long jarg1, IQSVideoStreamEvent jarg1_, String jarg2, long jarg3, boolean jarg4);
  public final static native void IQSVideoStreamEvent_OnVideoShareStopped(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2, boolean jarg3);
  public final static native void IQSVideoStreamEvent_OnVideoViewStarted(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2, boolean jarg3);
  public final static native void IQSVideoStreamEvent_OnViewResolutionChangedResult(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2, boolean jarg3);
  public final static native void IQSVideoStreamEvent_OnViewStats(long jarg1, IQSVideoStreamEvent jarg1_, long jarg2, VideoViewStats jarg2_);
  /**
   * Upcast for IQSVideoStreamEvent.
   */
  public final static native long IQSVideoStreamEvent_SWIGUpcast(long jarg1);
  public final static native void IQSVideoStreamEvent_change_ownership(IQSVideoStreamEvent obj, long cptr, boolean take_or_release);
  public final static native void IQSVideoStreamEvent_director_connect(IQSVideoStreamEvent obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  /**
   * IQSVideoStream native calls.
   */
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
   * Data address and four longs.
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
   * The three StartView overloads.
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
  /**
   * IQSWhiteboardStreamEvent native calls.
   */
  public final static native void IQSWhiteboardStreamEvent_OnWhiteboardInstanceAdded(long jarg1, IQSWhiteboardStreamEvent jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, IComment jarg6_);
  public final static native void IQSWhiteboardStreamEvent_OnWhiteboardInstanceRemoved(long jarg1, IQSWhiteboardStreamEvent jarg1_, long jarg2);
  public final static native long IQSWhiteboardStreamEvent_SWIGUpcast(long jarg1);
  public final static native void IQSWhiteboardStreamEvent_change_ownership(IQSWhiteboardStreamEvent obj, long cptr, boolean take_or_release);
  public final static native void IQSWhiteboardStreamEvent_director_connect(IQSWhiteboardStreamEvent obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  /**
   * IQSWhiteboardStream native calls.
   */
  public final static native boolean IQSWhiteboardStream_AddFigure(long jarg1, IQSWhiteboardStream jarg1_, long jarg2, String jarg3);
  public final static native boolean IQSWhiteboardStream_AddPage(long jarg1, IQSWhiteboardStream jarg1_, int jarg2, int jarg3);
  public final static native boolean IQSWhiteboardStream_ClearPage(long jarg1, IQSWhiteboardStream jarg1_, int jarg2, int jarg3);
  public final static native boolean IQSWhiteboardStream_DelFigure(long jarg1, IQSWhiteboardStream jarg1_, long jarg2);
  /**
   * The two GetComment overloads.
   */
  public final static native long IQSWhiteboardStream_GetComment__SWIG_0(long jarg1, IQSWhiteboardStream jarg1_);
  public final static native long IQSWhiteboardStream_GetComment__SWIG_1(long jarg1, IQSWhiteboardStream jarg1_, long jarg2);
  public final static native long IQSWhiteboardStream_GetCurrentPageIndex(long jarg1, IQSWhiteboardStream jarg1_);
  public final static native long IQSWhiteboardStream_GetNextSerial(long jarg1, IQSWhiteboardStream jarg1_);
  public final static native long IQSWhiteboardStream_GetPageCount(long jarg1, IQSWhiteboardStream jarg1_);
  /**
   * The pixel format is an int code.
   */
  public final static native void IQSWhiteboardStream_PushRecordData(long jarg1, IQSWhiteboardStream jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, int jarg7);
  public final static native void IQSWhiteboardStream_RecordUserHead(long jarg1, IQSWhiteboardStream jarg1_, long jarg2, int jarg3, long jarg4, long jarg5, String jarg6);
  public final static native boolean IQSWhiteboardStream_RemovePage(long jarg1, IQSWhiteboardStream jarg1_, int jarg2);
  public final static native boolean IQSWhiteboardStream_ResizePage(long jarg1, IQSWhiteboardStream jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native long IQSWhiteboardStream_SWIGUpcast(long jarg1);
  public final static native boolean IQSWhiteboardStream_SetMouseCursors(long jarg1, IQSWhiteboardStream jarg1_, String jarg2, String jarg3, int jarg4);
  /**
   * The Rect is passed as address and proxy.
   */
  public final static native void IQSWhiteboardStream_SetRecordRect(long jarg1, IQSWhiteboardStream jarg1_, long jarg2, long jarg3, Rect jarg3_);
  public final static native boolean IQSWhiteboardStream_StartRecord(long jarg1, IQSWhiteboardStream jarg1_, long jarg2, long jarg3);
  public final static native boolean IQSWhiteboardStream_StartShare(long jarg1, IQSWhiteboardStream jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native void IQSWhiteboardStream_StopRecord(long jarg1, IQSWhiteboardStream jarg1_);
  public final static native boolean IQSWhiteboardStream_StopShare(long jarg1, IQSWhiteboardStream jarg1_);
  public final static native boolean IQSWhiteboardStream_TurnToPage(long jarg1, IQSWhiteboardStream jarg1_, int jarg2);
  public final static native void IQSWhiteboardStream_change_ownership(IQSWhiteboardStream obj, long cptr, boolean take_or_release);
  public final static native void IQSWhiteboardStream_director_connect(IQSWhiteboardStream obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  /**
   * IRemoveGraphicData native calls.
   */
  public final static native long IRemoveGraphicData_GraphicID(long jarg1, IRemoveGraphicData jarg1_);
  public final static native int IRemoveGraphicData_PageID(long jarg1, IRemoveGraphicData jarg1_);
  public final static native long IRemoveGraphicData_SWIGUpcast(long jarg1);
  public final static native void IRemoveGraphicData_change_ownership(IRemoveGraphicData obj, long cptr, boolean take_or_release);
  public final static native void IRemoveGraphicData_director_connect(IRemoveGraphicData obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  /**
   * IRemoveGraphicsData native calls.
   */
  public final static native long IRemoveGraphicsData_Count(long jarg1, IRemoveGraphicsData jarg1_);
  public final static native long IRemoveGraphicsData_GetAt(long jarg1, IRemoveGraphicsData jarg1_, long jarg2);
  public final static native long IRemoveGraphicsData_SWIGUpcast(long jarg1);
  public final static native void IRemoveGraphicsData_change_ownership(IRemoveGraphicsData obj, long cptr, boolean take_or_release);
  public final static native void IRemoveGraphicsData_director_connect(IRemoveGraphicsData obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  /**
   * ISavePageData native calls.
   */
  public final static native String ISavePageData_FileName(long jarg1, ISavePageData jarg1_);
  public final static native int ISavePageData_PageID(long jarg1, ISavePageData jarg1_);
  public final static native long ISavePageData_SWIGUpcast(long jarg1);
  public final static native void ISavePageData_change_ownership(ISavePageData obj, long cptr, boolean take_or_release);
  public final static native void ISavePageData_director_connect(ISavePageData obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  /**
   * ISpeakerDeviceMgrEvent native calls.
   */
  public final static native void ISpeakerDeviceMgrEvent_OnDeviceAdded(long jarg1, ISpeakerDeviceMgrEvent jarg1_, String jarg2);
  public final static native void ISpeakerDeviceMgrEvent_OnDeviceRemoved(long jarg1, ISpeakerDeviceMgrEvent jarg1_, String jarg2);
  public final static native void ISpeakerDeviceMgrEvent_OnRealtimeVolumeReport(long jarg1, ISpeakerDeviceMgrEvent jarg1_, long jarg2);
  public final static native void ISpeakerDeviceMgrEvent_OnSysCurrentSpeakerChanged(long jarg1, ISpeakerDeviceMgrEvent jarg1_, String jarg2, String jarg3);
  public final static native void ISpeakerDeviceMgrEvent_OnVolumeReport(long jarg1, ISpeakerDeviceMgrEvent jarg1_, long jarg2);
  public final static native void ISpeakerDeviceMgrEvent_change_ownership(ISpeakerDeviceMgrEvent obj, long cptr, boolean take_or_release);
  public final static native void ISpeakerDeviceMgrEvent_director_connect(ISpeakerDeviceMgrEvent obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  /**
   * ISpeakerDeviceMgr native calls.
   */
  public final static native long ISpeakerDeviceMgr_Count(long jarg1, ISpeakerDeviceMgr jarg1_);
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
  /**
   * IUndoInfo native calls.
   */
  public final static native int IUndoInfo_PageId(long jarg1, IUndoInfo jarg1_);
  public final static native long IUndoInfo_SWIGUpcast(long jarg1);
  public final static native void IUndoInfo_change_ownership(IUndoInfo obj, long cptr, boolean take_or_release);
  public final static native void IUndoInfo_director_connect(IUndoInfo obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  /**
   * IUserData native calls.
   */
  public final static native long IUserData_SWIGUpcast(long jarg1);
  public final static native long IUserData_UserID(long jarg1, IUserData jarg1_);
  public final static native void IUserData_change_ownership(IUserData obj, long cptr, boolean take_or_release);
  public final static native void IUserData_director_connect(IUserData obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  /**
   * IUserPropertiesEvent native calls.
   */
  public final static native long IUserPropertiesEvent_Count(long jarg1, IUserPropertiesEvent jarg1_);
  public final static native long IUserPropertiesEvent_GetAt(long jarg1, IUserPropertiesEvent jarg1_, long jarg2);
  /**
   * The new and old values are read by address and set from address and proxy.
   */
  public final static native long IUserPropertiesEvent_UpdateInfo_m_pNewValue_get(long jarg1, IUserPropertiesEvent.UpdateInfo jarg1_);
  public final static native void IUserPropertiesEvent_UpdateInfo_m_pNewValue_set(long jarg1, IUserPropertiesEvent.UpdateInfo jarg1_, long jarg2, VariantValue jarg2_);
  public final static native long IUserPropertiesEvent_UpdateInfo_m_pOldValue_get(long jarg1, IUserPropertiesEvent.UpdateInfo jarg1_);
  public final static native void IUserPropertiesEvent_UpdateInfo_m_pOldValue_set(long jarg1, IUserPropertiesEvent.UpdateInfo jarg1_, long jarg2, VariantValue jarg2_);
  /**
   * The property name is a String.
   */
  public final static native String IUserPropertiesEvent_UpdateInfo_m_pPropertyName_get(long jarg1, IUserPropertiesEvent.UpdateInfo jarg1_);
  public final static native void IUserPropertiesEvent_UpdateInfo_m_pPropertyName_set(long jarg1, IUserPropertiesEvent.UpdateInfo jarg1_, String jarg2);
  public final static native void IUserPropertiesEvent_change_ownership(IUserPropertiesEvent obj, long cptr, boolean take_or_release);
  public final static native void IUserPropertiesEvent_director_connect(IUserPropertiesEvent obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  /**
   * IUser native calls.
   */
  public final static native long IUser_ClientVersion(long jarg1, IUser jarg1_);
  public final static native String IUser_Email(long jarg1, IUser jarg1_);
  /**
   * The client type and user type are int codes.
   */
  public final static native int IUser_GetClientType(long jarg1, IUser jarg1_);
  /**
   * VariantValue is passed as address and proxy.
   */
  public final static native boolean IUser_GetPropertyValue(long jarg1, IUser jarg1_, String jarg2, long jarg3, VariantValue jarg3_);
  public final static native long IUser_ID(long jarg1, IUser jarg1_);
  public final static native String IUser_Name(long jarg1, IUser jarg1_);
  public final static native String IUser_Phone(long jarg1, IUser jarg1_);
  /**
   * The roles are a long.
   */
  public final static native long IUser_Roles(long jarg1, IUser jarg1_);
  public final static native int IUser_Type(long jarg1, IUser jarg1_);
  /**
   * IVideoDeviceMgrEvent native calls.
   */
  public final static native void IVideoDeviceMgrEvent_OnDeviceAdded(long jarg1, IVideoDeviceMgrEvent jarg1_, String jarg2);
  public final static native void IVideoDeviceMgrEvent_OnDeviceRemoved(long jarg1, IVideoDeviceMgrEvent jarg1_, String jarg2);
  public final static native void IVideoDeviceMgrEvent_change_ownership(IVideoDeviceMgrEvent obj, long cptr, boolean take_or_release);
  public final static native void IVideoDeviceMgrEvent_director_connect(IVideoDeviceMgrEvent obj, long cptr, boolean mem_vtable, boolean explicitNoVTable);
  /**
   * IVideoDeviceMgr native calls.
   */
  public final static native long IVideoDeviceMgr_Count(long jarg1, IVideoDeviceMgr jarg1_);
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
  /**
   * Reads the video device id.
   */
  public final static native String IVideoDevice_DeviceID(long jarg1, IVideoDevice jarg1_);

  /**
   * Native method declarations for the SDK's video devices, video engine, virtual view
   * events, watermark types, the status and enum constants, and the plain value types
   * such as points, rectangles, sizes and variant values.
   */

  public final static native String IVideoDevice_DisplayName(long jarg1, IVideoDevice jarg1_);
  /**
   * ResolutionCount bounds the GetResolution index.
   */
  public final static native long IVideoDevice_ResolutionCount(long jarg1, IVideoDevice jarg1_);
  /**
   * Two out-addresses and the index.
   */
  public final static native boolean IVideoDevice_GetResolution(long jarg1, IVideoDevice jarg1_, long jarg2, long jarg3, long jarg4);
  /**
   * Four out-addresses.
   */
  public final static native boolean IVideoDevice_GetOptimumCapability(long jarg1, IVideoDevice jarg1_, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native boolean IVideoDevice_IsOccupied(long jarg1, IVideoDevice jarg1_);
  /**
   * IVideoDevice ownership plumbing.
   */
  public final static native void IVideoDevice_change_ownership(IVideoDevice jself, long jarg1, boolean jarg1_);
  public final static native void IVideoDevice_director_connect(IVideoDevice jself, long jarg1, boolean jarg1_, boolean jarg2);
  /**
   * IVideoEngine native calls.
   */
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
   * The two ResetRenderWindow forms: keyed by device id, or by a long.
   */
  public final static native boolean IVideoEngine_ResetRenderWindow__SWIG_0(long jarg1, IVideoEngine jarg1_, String jarg2, long jarg3, IMemeoryRender jarg3_, int jarg4);
  public final static native boolean IVideoEngine_ResetRenderWindow__SWIG_1(long jarg1, IVideoEngine jarg1_, long jarg2, long jarg3, IMemeoryRender jarg3_, int jarg4);
  /**
   * The config is passed as address and proxy.
   */
  public final static native boolean IVideoEngine_StartShare(long jarg1, IVideoEngine jarg1_, String jarg2, long jarg3, VideoEngineConf jarg3_, long jarg4);
  public final static native boolean IVideoEngine_ChangeShareDevice(long jarg1, IVideoEngine jarg1_, String jarg2, String jarg3, long jarg4);
  public final static native boolean IVideoEngine_StopShare(long jarg1, IVideoEngine jarg1_, String jarg2, long jarg3);
  public final static native boolean IVideoEngine_StartExternalShare(long jarg1, IVideoEngine jarg1_, long jarg2, VideoEngineConf jarg2_);
  public final static native boolean IVideoEngine_StopExternalShare(long jarg1, IVideoEngine jarg1_);
  /**
   * The config and render target are each passed as address and proxy.
   */
  public final static native boolean IVideoEngine_StartView(long jarg1, IVideoEngine jarg1_, long jarg2, long jarg3, VideoEngineConf jarg3_, long jarg4, IMemeoryRender jarg4_, int jarg5, long jarg6);
  public final static native boolean IVideoEngine_StopView(long jarg1, IVideoEngine jarg1_, long jarg2);
  /**
   * The timestamp is a BigInteger.
   */
  public final static native boolean IVideoEngine_PushExternalFrame(long jarg1, IVideoEngine jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, BigInteger jarg6);
  /**
   * The codec config is passed as address and proxy.
   */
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

  /**
   * The frame counters take a key and an out-address.
   */
  public final static native int IVideoEngine_GetRenderFrameNum(long jarg1, IVideoEngine jarg1_, long jarg2, long jarg3);
  public final static native int IVideoEngine_GetCodecFrameNum(long jarg1, IVideoEngine jarg1_, long jarg2, long jarg3);
  public final static native int IVideoEngine_GetVideoCatonTime(long jarg1, IVideoEngine jarg1_, long jarg2, long jarg3);
  public final static native int IVideoEngine_PushVideoFrame(long jarg1, IVideoEngine jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native void IVideoEngine_change_ownership(IVideoEngine jself, long jarg1, boolean jarg1_);
  public final static native void IVideoEngine_director_connect(IVideoEngine jself, long jarg1, boolean jarg1_, boolean jarg2);
  /**
   * IVirtualViewEvent native calls.
   */
  public final static native void IVirtualViewEvent_OnResetScale(long jarg1, IVirtualViewEvent jarg1_);
  public final static native void IVirtualViewEvent_OnBackgroundFrameChanged(long jarg1, IVirtualViewEvent jarg1_, long jarg2, Rect jarg2_);
  public final static native void IVirtualViewEvent_OnGraphicRequestDelete(long jarg1, IVirtualViewEvent jarg1_, long jarg2);
  public final static native void IVirtualViewEvent_OnLaserPointChanged(long jarg1, IVirtualViewEvent jarg1_, long jarg2, Point jarg2_);
  public final static native void IVirtualViewEvent_OnNotifyDisplay(long jarg1, IVirtualViewEvent jarg1_, long jarg2, Rect jarg2_);
  /**
   * The Color and Point are passed as address and proxy.
   */
  public final static native void IVirtualViewEvent_OnCurveGraphicCreated(long jarg1, IVirtualViewEvent jarg1_, long jarg2, Color jarg2_, long jarg3, long jarg4, Point jarg5, long jarg6);
  /**
   * The vector, Size and Point are passed by address.
   */
  public final static native void IVirtualViewEvent_OnMouseCursorChanged(long jarg1, IVirtualViewEvent jarg1_, long jarg2, long jarg3, Size jarg3_, long jarg4, Point jarg5);
  public final static native void IVirtualViewEvent_change_ownership(IVirtualViewEvent jself, long jarg1, boolean jarg1_);
  public final static native void IVirtualViewEvent_director_connect(IVirtualViewEvent jself, long jarg1, boolean jarg1_, boolean jarg2);
  /**
   * Remaining IVideoEngine native calls.
   */
  public final static native boolean IVideoEngine_PlayVideo(long jarg1, IVideoEngine jarg1_, long jarg2, long jarg3, long jarg4);
  /**
   * The render target and config are each passed as address and proxy.
   */
  public final static native int IVideoEngine_StartPreview(long jarg1, IVideoEngine jarg1_, String jarg2, long jarg3, IMemeoryRender jarg3_, long jarg4, long jarg5, VideoEngineConf jarg5_, int jarg6);
  public final static native boolean IVideoEngine_InsertKeyFrameProc(long jarg1, IVideoEngine jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native boolean IVideoEngine_SetVideoOrientationMode(long jarg1, IVideoEngine jarg1_, String jarg2, int jarg3);
  public final static native boolean IVideoEngine_CameraOrientationChangeNotify(long jarg1, IVideoEngine jarg1_, String jarg2, int jarg3);

  /**
   * IWatermarkContent native calls.
   */
  public final static native String IWatermarkContent_Content(long jarg1, IWatermarkContent jarg1_);
  public final static native void IWatermarkContent_change_ownership(IWatermarkContent jself, long jarg1, boolean jarg1_);
  public final static native long IWatermarkContent_SWIGUpcast(long jarg1);

  public final static native void IWatermarkContent_director_connect(IWatermarkContent jself, long jarg1, boolean jarg1_, boolean jarg2);

  /**
   * IWatermarkParam native calls.
   */
  public final static native long IWatermarkParam_SWIGUpcast(long jarg1);
  public final static native long IWatermarkParam_ColumnSpace(long jarg1, IWatermarkParam jarg1_);
  public final static native void IWatermarkParam_director_connect(IWatermarkParam jself, long jarg1, boolean jarg1_, boolean jarg2);

  public final static native String IWatermarkParam_FontName(long jarg1, IWatermarkParam jarg1_);

    public final static native long IWatermarkParam_FontSize(long jarg1, IWatermarkParam jarg1_);
    public final static native long IWatermarkParam_Color(long jarg1, IWatermarkParam jarg1_);
    public final static native void IWatermarkParam_change_ownership(IWatermarkParam jself, long jarg1, boolean jarg1_);

  /**
   * The angle is a float.
   */
  public final static native float IWatermarkParam_Angle(long jarg1, IWatermarkParam jarg1_);

    public final static native long IWatermarkParam_LineSpace(long jarg1, IWatermarkParam jarg1_);

  /**
   * LiveMsgType codes.
   */
  public final static native int LiveMsgType_live_start_get();
  public final static native int LiveMsgType_live_stop_get();
  public final static native int LiveMsgType_live_change_layout_get();
  public final static native int LiveMsgType_live_query_get();
  /**
   * JoinMeetingStatus codes.
   */
  public final static native int JoinMeetingStatus_status_succeeded_get();
  public final static native int JoinMeetingStatus_status_cancelmeeting_get();
  public final static native int JoinMeetingStatus_status_getuserinfo_failed_get();
  public final static native int JoinMeetingStatus_status_getmeetininfo_failed_get();
  public final static native int JoinMeetingStatus_status_networkconnect_failed_get();
  public final static native int JoinMeetingStatus_status_networkreconnect_failed_get();
  public final static native int JoinMeetingStatus_status_networkauth_failed_get();
  /**
   * QuitReason codes, as mapped by OnQuit.
   */
  public final static native int QuitReason_forceleft_get();
  public final static native int QuitReason_selfleft_get();
  public final static native int QuitReason_servers_stopped_get();
  public final static native int QuitReason_too_many_users_get();
  public final static native int QuitReason_host_terminate_meeting_get();
  public final static native int QuitReason_host_kick_out_get();
  public final static native int QuitReason_network_disconnect_get();
  /**
   * SDK return codes.
   */
  public final static native int SDK_RET_FALSE_get();
  public final static native int SDK_RET_TRUE_get();
  /**
   * Reads the native SOCKET_ERROR constant.
   */
  public final static native int SOCKET_ERROR_get();

  /**
   * Reads the native name length limit.
   */
  public final static native int UPDATE_USER_NAME_LIMIT_get();

  /**
   * Client role codes, as used by SetClientRole.
   */
  public final static native int TANG_CLIENT_ROLE_AUDIENCE_get();
  public final static native int TANG_CLIENT_ROLE_BROADCASTER_get();

  /**
   * VariantType codes.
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
  /**
   * TransportPolicy codes.
   */
  public final static native int TransportPolicy_audio_default_get();
  public final static native int TransportPolicy_audio_quality_get();
  public final static native int TransportPolicy_video_default_get();
  public final static native int TransportPolicy_video_quality_get();
  public final static native int TransportPolicy_video_framerate_get();
  /**
   * PixelFormat codes.
   */
  public final static native int PixelFormat_pixel_unknow_get();
  public final static native int PixelFormat_pixel_yuv420_get();
  public final static native int PixelFormat_pixel_rgb_565_get();
  public final static native int PixelFormat_pixel_rgba_8888_get();
  public final static native int PixelFormat_pixel_bgra_8888_get();
  /**
   * QSDeviceType codes.
   */
  public final static native int QSDeviceType_none_get();
  public final static native int QSDeviceType_speaker_get();
  public final static native int QSDeviceType_microphone_get();
  public final static native int QSDeviceType_camera_get();
  public final static native int QSDeviceType_smart_get();
  /**
   * QSStreamType codes.
   */
  public final static native int QSStreamType_none_get();
  public final static native int QSStreamType_audio_get();
  public final static native int QSStreamType_video_get();
  public final static native int QSStreamType_desktop_get();
  public final static native int QSStreamType_whiteboard_get();
  /**
   * ServiceType codes.
   */
  public final static native int ServiceType_service_chat_get();

  public final static native int ServiceType_service_audio_get();
  public final static native int ServiceType_service_video_get();


  public final static native int ServiceType_service_desktop_get();
  public final static native int ServiceType_service_whiteboard_get();
  public final static native int ServiceType_service_document_get();
  public final static native int ServiceType_service_live_get();
  public final static native int ServiceType_service_meeting_get();
  public final static native int ServiceType_service_unifed_collection_get();

  /**
   * UserRoles codes.
   */
  public final static native int UserRoles_host_get();
  public final static native int UserRoles_presenter_get();
  public final static native int UserRoles_guest_get();
  /**
   * UserType codes.
   */
  public final static native int UserType_user_data_get();
  public final static native int UserType_user_phone_get();
  /**
   * VariantValue helpers that take the value's address and proxy.
   */
  public final static native void VariantValueInit(long jarg1, VariantValue jarg1_);
  public final static native void VariantValueClear(long jarg1, VariantValue jarg1_);
  /**
   * Compares two values.
   */
  public final static native boolean VariantValueIsEqual(long jarg1, VariantValue jarg1_, long jarg2, VariantValue jarg2_);
  /**
   * Copies one value into another.
   */
  public final static native void VariantValueCopy(long jarg1, VariantValue jarg1_, long jarg2, VariantValue jarg2_);
  /**
   * Sets the set element at a long index.
   */
  public final static native boolean VariantValueSetAt(long jarg1, VariantValue jarg1_, long jarg2, long jarg3, VariantValue jarg3_);
  /**
   * Adds an element to a set value.
   */
  public final static native boolean VariantValueSetAdd(long jarg1, VariantValue jarg1_, long jarg2, VariantValue jarg2_);


  /**
   * UserStatus codes.
   */
  public final static native int UserStatus_on_line_get();

  public final static native int UserStatus_off_line_get();

    public final static native int UserStatus_kick_out_get();
    public final static native int UserStatus_user_exit_get();
    public final static native int UserStatus_off_line_in_blacklist_get();
    public final static native int UserStatus_on_line_in_blacklist_get();
    public final static native int UserStatus_kick_out_by_server_get();
    /**
     * UserAudioStatus codes.
     */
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
     * UINT16 values come back as int because an unsigned value up to 65535 exceeds short's maximum
     * of 32767.
     */
    public final static native int ReferenceHelper_Value4UINT16(long jarg1);
    public final static native void ReferenceHelper_DeleteUINT16(long jarg1);
    public final static native long ReferenceHelper_CreateUINT16();
    public final static native void ReferenceHelper_AssignUINT16(long jarg1, int jarg2);
    /**
     * UINT32 values are longs.
     */
    public final static native long ReferenceHelper_Value4UINT32(long jarg1);
    public final static native long ReferenceHelper_CreateUINT32();
    public final static native void ReferenceHelper_AssignUINT32(long jarg1, long jarg2);
    /**
     * BOOL values have Create, read and Assign helpers.
     */
    public final static native boolean ReferenceHelper_Value4BOOL(long jarg1);
    public final static native long ReferenceHelper_CreateBOOL();
    public final static native void ReferenceHelper_AssignBOOL(long jarg1, boolean jarg2);

    /**
     * The string helpers read a value and create one.
     */
    public final static native String ReferenceHelper_Value4String(long jarg1);

    public final static native long ReferenceHelper_CreateString();

    /**
     * Pointer helpers take and return addresses.
     */
    public final static native long PointerHelper_Pointer4UnsignedChar(long jarg1);
    public final static native long PointerHelper_Pointer4VoidPtr(long jarg1);

    /**
     * Wide-character string helpers: create and delete, and conversion in both directions.
     */
    public final static native long StringHelper_CreateWChar(String jarg1);
    public final static native void StringHelper_DeleteWChar(long jarg1);
    /**
     * Converts a Java String to a wide-character address.
     */
    public final static native long StringHelper_JNIString2WChar(String jarg1);
    public final static native String StringHelper_WChar2JNIString(long jarg1);

    /**
     * Creates a UINT32 vector and adds values to it.
     */
    public final static native long UINT32Vector_CreateVector();
    public final static native void UINT32Vector_VectorAdd(long jarg1, long jarg2);

    /**
     * Creates a Point vector and adds int coordinates to it.
     */
    public final static native long PointVector_CreateVector();
    public final static native void PointVector_Add(long jarg1, int jarg2, int jarg3);

    /**
     * Size fields are ints.
     */
    public final static native int Size_m_width_get(long jarg1, Size jarg1_);
    public final static native void Size_m_width_set(long jarg1, Size jarg1_, int jarg2);
    public final static native int Size_m_height_get(long jarg1, Size jarg1_);
    public final static native void Size_m_height_set(long jarg1, Size jarg1_, int jarg2);

    /**
     * Point fields are ints.
     */
    public final static native int Point_m_x_get(long jarg1, Point jarg1_);
    public final static native void Point_m_x_set(long jarg1, Point jarg1_, int jarg2);
    public final static native int Point_m_y_get(long jarg1, Point jarg1_);
    public final static native void Point_m_y_set(long jarg1, Point jarg1_, int jarg2);


    /**
     * Rect fields are ints: an origin plus width and height.
     */
    public final static native int Rect_m_nLeft_get(long jarg1, Rect jarg1_);
    public final static native void Rect_m_nLeft_set(long jarg1, Rect jarg1_, int jarg2);
    public final static native int Rect_m_nTop_get(long jarg1, Rect jarg1_);
    public final static native void Rect_m_nTop_set(long jarg1, Rect jarg1_, int jarg2);
    public final static native int Rect_m_uWidth_get(long jarg1, Rect jarg1_);
    public final static native void Rect_m_uWidth_set(long jarg1, Rect jarg1_, int jarg2);
    public final static native int Rect_m_uHeight_get(long jarg1, Rect jarg1_);
    public final static native void Rect_m_uHeight_set(long jarg1, Rect jarg1_, int jarg2);


    /**
     * Takes a Point as address and proxy.
     */
    public final static native boolean Rect_PointInRect(long jarg1, Rect jarg1_, long jarg2, Point jarg2_);

    /**
     * Clears the Rect.
     */
    public final static native void Rect_Clear(long jarg1, Rect jarg1_);

    /**
     * Sets the Rect from a RectPoint.
     */
    public final static native void Rect_FromRectPoint(long jarg1, Rect jarg1_, long jarg2, RectPoint jarg2_);

    /**
     * Returns an address.
     */
    public final static native long Rect_ToRect(long jarg1, Rect jarg1_);

    /**
     * RectPoint stores four edges as ints.
     */
    public final static native int RectPoint_left_get(long jarg1, RectPoint jarg1_);
    public final static native void RectPoint_left_set(long jarg1, RectPoint jarg1_, int jarg2);
    public final static native int RectPoint_top_get(long jarg1, RectPoint jarg1_);
    public final static native void RectPoint_top_set(long jarg1, RectPoint jarg1_, int jarg2);
    public final static native int RectPoint_right_get(long jarg1, RectPoint jarg1_);
    public final static native void RectPoint_right_set(long jarg1, RectPoint jarg1_, int jarg2);
    public final static native int RectPoint_bottom_get(long jarg1, RectPoint jarg1_);
    public final static native void RectPoint_bottom_set(long jarg1, RectPoint jarg1_, int jarg2);
    /**
     * Width and height are computed natively.
     */
    public final static native int RectPoint_width(long jarg1, RectPoint jarg1_);
    public final static native int RectPoint_height(long jarg1, RectPoint jarg1_);

    /**
     * Tests two int coordinates.
     */
    public final static native boolean RectPoint_IsPointInRect(long jarg1, RectPoint jarg1_, int jarg2, int jarg3);

    /**
     * Reports whether the RectPoint is empty.
     */
    public final static native boolean RectPoint_IsEmpty(long jarg1, RectPoint jarg1_);

    /**
     * Returns an address.
     */
    public final static native long RectPoint_GetFormatedRect(long jarg1, RectPoint jarg1_, long jarg2, RectPoint jarg2_);

    /**
     * PhoneInfo fields: a long id and two Strings.
     */
    public final static native long PhoneInfo_id_get(long jarg1, PhoneInfo jarg1_);
    public final static native void PhoneInfo_id_set(long jarg1, PhoneInfo jarg1_, long jarg2);
    public final static native String PhoneInfo_name_get(long jarg1, PhoneInfo jarg1_);
    public final static native void PhoneInfo_name_set(long jarg1, PhoneInfo jarg1_, String jarg2);
    public final static native String PhoneInfo_phone_get(long jarg1, PhoneInfo jarg1_);
    public final static native void PhoneInfo_phone_set(long jarg1, PhoneInfo jarg1_, String jarg2);

    /**
     * Upcast for PhoneInfoList.
     */
    public final static native long PhoneInfoList_SWIGUpcast(long jarg1);

    /**
     * Cast returns an address.
     */
    public final static native long PhoneInfoList_Cast(long jarg1, PhoneInfoList jarg1_);

    /**
     * Counted list, read by index.
     */
    public final static native long PhoneInfoList_Count(long jarg1, PhoneInfoList jarg1_);

    public final static native long PhoneInfoList_ID(long jarg1, PhoneInfoList jarg1_, long jarg2);

    public final static native String PhoneInfoList_UserName(long jarg1, PhoneInfoList jarg1_, long jarg2);

    public final static native String PhoneInfoList_PhoneNumber(long jarg1, PhoneInfoList jarg1_, long jarg2);

    /**
     * Two Add forms: by fields, or from a PhoneInfo.
     */
    public final static native void PhoneInfoList_Add__SWIG_0(long jarg1, PhoneInfoList jarg1_, long jarg2, String jarg3, String jarg4);

    public final static native void PhoneInfoList_Add__SWIG_1(long jarg1, PhoneInfoList jarg1_, long jarg2, PhoneInfo jarg2_);

    /**
     * Removes the entry at a long index.
     */
    public final static native void PhoneInfoList_Remove(long jarg1, PhoneInfoList jarg1_, long jarg2);
  /**
   * NetworkStats fields are ints.
   */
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
   * ServiceStats usage fields are doubles.
   */
  public final static native void ServiceStats_cpuTotalUsage_set(long jarg1, ServiceStats jarg1_, double jarg2);
  public final static native double ServiceStats_cpuTotalUsage_get(long jarg1, ServiceStats jarg1_);
  public final static native void ServiceStats_memoryTotalUsageRatio_set(long jarg1, ServiceStats jarg1_, double jarg2);
  public final static native double ServiceStats_memoryTotalUsageRatio_get(long jarg1, ServiceStats jarg1_);
  /**
   * The bit rates are ints.
   */
  public final static native void ServiceStats_txKBitRate_set(long jarg1, ServiceStats jarg1_, int jarg2);
  public final static native int ServiceStats_txKBitRate_get(long jarg1, ServiceStats jarg1_);
  public final static native void ServiceStats_rxKBitRate_set(long jarg1, ServiceStats jarg1_, int jarg2);
  public final static native int ServiceStats_rxKBitRate_get(long jarg1, ServiceStats jarg1_);


  /**
   * VideoShareStats fields.
   */
  public final static native void VideoShareStats_encodedFrameHeight_set(long jarg1, VideoShareStats jarg1_, int jarg2);
  public final static native int VideoShareStats_encodedFrameHeight_get(long jarg1, VideoShareStats jarg1_);
  public final static native void VideoShareStats_encodedFrameWidth_set(long jarg1, VideoShareStats jarg1_, int jarg2);
  public final static native int VideoShareStats_encodedFrameWidth_get(long jarg1, VideoShareStats jarg1_);
  public final static native void VideoShareStats_encoderOutputFrameRate_set(long jarg1, VideoShareStats jarg1_, int jarg2);
  public final static native int VideoShareStats_encoderOutputFrameRate_get(long jarg1, VideoShareStats jarg1_);
  /**
   * The group and user ids are longs.
   */
  public final static native void VideoShareStats_groupID_set(long jarg1, VideoShareStats jarg1_, long jarg2);
  public final static native long VideoShareStats_groupID_get(long jarg1, VideoShareStats jarg1_);
  public final static native void VideoShareStats_sentBitrate_set(long jarg1, VideoShareStats jarg1_, int jarg2);
  public final static native int VideoShareStats_sentBitrate_get(long jarg1, VideoShareStats jarg1_);
  public final static native void VideoShareStats_userID_set(long jarg1, VideoShareStats jarg1_, long jarg2);
  public final static native long VideoShareStats_userID_get(long jarg1, VideoShareStats jarg1_);
  /**
   * Allocation and release for VideoShareStats.
   */
  public final static native long new_VideoShareStats();
  public final static native void delete_VideoShareStats(long jarg1);
  /**
   * VideoViewStats fields.
   */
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
  /**
   * Allocation and release for VideoViewStats.
   */
  public final static native long new_VideoViewStats();
  public final static native void delete_VideoViewStats(long jarg1);
  
  /**
   * Allocation and release for VariantValue.
   */
  public final static native long new_VariantValue();
  public final static native void delete_VariantValue(long jarg1);
  /**
   * The field names mirror the VariantType codes, such as vt_i4 with m_i4Val.
   */
  public final static native void VariantValue_m_i4Val_set(long jarg1, VariantValue jarg1_,int jarg2);
  public final static native int VariantValue_m_i4Val_get(long jarg1, VariantValue jarg1_);
  /**
   * The unsigned 32-bit field is a long.
   */
  public final static native void VariantValue_m_ui4Val_set(long jarg1, VariantValue jarg1_,long jarg2);
  public final static native long VariantValue_m_ui4Val_get(long jarg1, VariantValue jarg1_);
  /**
   * BigInteger holds up to 18446744073709551615, beyond what a long can hold.
   */
  public final static native void VariantValue_m_ui8Val_set(long jarg1, VariantValue jarg1_,BigInteger jarg2);
  public final static native BigInteger VariantValue_m_ui8Val_get(long jarg1, VariantValue jarg1_);
  /**
   * The double field.
   */
  public final static native void VariantValue_m_r8Val_set(long jarg1, VariantValue jarg1_,double jarg2);
  public final static native double VariantValue_m_r8Val_get(long jarg1, VariantValue jarg1_);
  /**
   * The boolean field.
   */
  public final static native void VariantValue_m_bVal_set(long jarg1, VariantValue jarg1_,boolean jarg2);
  public final static native boolean VariantValue_m_bVal_get(long jarg1, VariantValue jarg1_);
  /**
   * The signed 64-bit field is a long.
   */
  public final static native void VariantValue_m_i8Val_set(long jarg1, VariantValue jarg1_,long jarg2);
  public final static native long VariantValue_m_i8Val_get(long jarg1, VariantValue jarg1_);
  /**
   * The float field.
   */
  public final static native void VariantValue_m_r4Val_set(long jarg1, VariantValue jarg1_,float jarg2);
  public final static native float VariantValue_m_r4Val_get(long jarg1, VariantValue jarg1_);
  /**
   * The String field.
   */
  public final static native void VariantValue_m_strVal_set(long jarg1, VariantValue jarg1_,String jarg2);
  public final static native String VariantValue_m_strVal_get(long jarg1, VariantValue jarg1_);
  /**
   * The set field is an address.
   */
  public final static native void VariantValue_m_pSetVal_set(long jarg1, VariantValue jarg1_,long jarg2);
  public final static native long VariantValue_m_pSetVal_get(long jarg1, VariantValue jarg1_);
  /**
   * The type code field.
   */
  public final static native void VariantValue_m_vt_set(long jarg1, VariantValue jarg1_,int jarg2);
  public final static native int VariantValue_m_vt_get(long jarg1, VariantValue jarg1_);
  /**
   * Removes an element from a set value.
   */
  public final static native boolean VariantValueSetRemove(long jarg1, VariantValue jarg1_,long jarg2,VariantValue jarg2_);
  /**
   * Returns the set size.
   */
  public final static native long VariantValueSetSize(long jarg1, VariantValue jarg1_);
  
  
  /**
   * Allocation and release for VideoEngineConf.
   */
  public final static native long new_VideoEngineConf();
  public final static native void delete_VideoEngineConf(long jarg1);
  /**
   * The source and encode types are int codes.
   */
  public final static native void VideoEngineConf_m_eSourceType_set(long jarg1, VideoEngineConf jarg1_,int jarg2);
  public final static native int VideoEngineConf_m_eSourceType_get(long jarg1, VideoEngineConf jarg1_);
  public final static native void VideoEngineConf_m_eEncodeType_set(long jarg1, VideoEngineConf jarg1_,int jarg2);
  public final static native int VideoEngineConf_m_eEncodeType_get(long jarg1, VideoEngineConf jarg1_);
  /**
   * Width and height are longs.
   */
  public final static native void VideoEngineConf_m_uWidth_set(long jarg1, VideoEngineConf jarg1_,long jarg2);
  public final static native long VideoEngineConf_m_uWidth_get(long jarg1, VideoEngineConf jarg1_);
  public final static native void VideoEngineConf_m_uHeight_set(long jarg1, VideoEngineConf jarg1_,long jarg2);
  public final static native long VideoEngineConf_m_uHeight_get(long jarg1, VideoEngineConf jarg1_);
  /**
   * The bitrate field is a long array.
   */
  public final static native void VideoEngineConf_m_br_set(long jarg1, VideoEngineConf jarg1_,long [] jarg2);
  public final static native long[] VideoEngineConf_m_br_get(long jarg1, VideoEngineConf jarg1_);
  /**
   * Frame rate and encode level are longs.
   */
  public final static native void VideoEngineConf_m_fps_set(long jarg1, VideoEngineConf jarg1_,long jarg2);
  public final static native long VideoEngineConf_m_fps_get(long jarg1, VideoEngineConf jarg1_);
  public final static native void VideoEngineConf_m_encLevel_set(long jarg1, VideoEngineConf jarg1_,long jarg2);
  public final static native long VideoEngineConf_m_encLevel_get(long jarg1, VideoEngineConf jarg1_);
  /**
   * The device id String.
   */
  public final static native void VideoEngineConf_m_strDeviceID_set(long jarg1, VideoEngineConf jarg1_, String jarg2);
  public final static native String VideoEngineConf_m_strDeviceID_get(long jarg1, VideoEngineConf jarg1_);
  /**
   * The send function is an address.
   */
  public final static native void VideoEngineConf_m_sendFun_set(long jarg1, VideoEngineConf jarg1_, long jarg2);
  public final static native long VideoEngineConf_m_sendFun_get(long jarg1, VideoEngineConf jarg1_);
  
  /**
   * Allocation and release for WatermarkParam.
   */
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
  /**
   * The angle is a float.
   */
  public final static native void WatermarkParam_m_fAngle_set(long jarg1, WatermarkParam jarg1_,float jarg2);
  public final static native float WatermarkParam_m_fAngle_get(long jarg1, WatermarkParam jarg1_);
  /**
   * The font name String.
   */
  public final static native void WatermarkParam_m_strFontName_set(long jarg1, WatermarkParam jarg1_, String jarg2);
  public final static native String WatermarkParam_m_strFontName_get(long jarg1, WatermarkParam jarg1_);
  
  
  /**
   * Allocation and release for byteArray.
   */
  public final static native long new_byteArray(int jarg1);
  public final static native void delete_byteArray(long jarg1);
  /**
   * Items are shorts.
   */
  public final static native short byteArray_getitem(long jarg1, byteArray jarg1_, int jarg2);
  public final static native void byteArray_setitem(long jarg1, byteArray jarg1_, int jarg2, short jarg3);
  /**
   * cast returns the array address. frompointer wraps an existing address.
   */
  public final static native long byteArray_cast(long jarg1, byteArray jarg1_);
  public final static native long byteArray_frompointer(long jarg1);
  
  /**
   * Allocation and release for intArray.
   */
  public final static native long new_intArray(int jarg1);
  public final static native void delete_intArray(long jarg1);
  /**
   * Items are longs.
   */
  public final static native long intArray_getitem(long jarg1, intArray jarg1_, int jarg2);
  public final static native void intArray_setitem(long jarg1, intArray jarg1_, int jarg2, long jarg3);
  public final static native long intArray_cast(long jarg1, intArray jarg1_);
  public final static native long intArray_frompointer(long jarg1);
  
  /**
   * Video device status codes.
   */
  public final static native int video_device_status_Success_get();
  public final static native int video_device_status_Error_get();
  public final static native int video_device_status_Occupied_get();
  
  /**
   * VideoSourceType codes.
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
   * VideoEncodeType codes.
   */
  public final static native int VideoEncodeType_h263_get();
  public final static native int VideoEncodeType_h263_plus_get();
  public final static native int VideoEncodeType_h264_get();
  public final static native int VideoEncodeType_svc_get();
  public final static native int VideoEncodeType_svc14_get();
  public final static native int VideoEncodeType_mpeg4_get();
  
  /**
   * Engine state codes.
   */
  public final static native int engine_start_get();
  public final static native int engine_stop_get();
  public final static native int engine_pause_get();
  
  /**
   * Reads the pixel_unknow constant.
   */
  public final static native int pixel_unknow_get();
  
  /**
   * Audio codec codes.
   */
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
  
  /**
   * Audio device status codes.
   */
  public final static native int audioo_device_status_Success_get();
  public final static native int audioo_device_status_Error_get();
  public final static native int audioo_device_status_NoPermission_get();
  
  /**
   * Each delete_ frees a native object at the given address.
   */
  public final static native void delete_AudioParam(long jarg1);
  public final static native void delete_AudioSendRecvStats(long jarg1);
  public final static native void delete_ChannelInfo(long jarg1);
  public final static native void delete_Color(long jarg1);
  public final static native void delete_DesktopDeviceInfo(long jarg1);
  public final static native void delete_DesktopParam(long jarg1);
  public final static native void delete_Diamond(long jarg1);
  /**
   * The same release, for the interface types.
   */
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
  /**
   * Frees a nested UpdateInfo.
   */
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
   * Each new_ returns the address of a new native object.
   */
  public final static native long new_AudioParam();
  public final static native long new_AudioSendRecvStats();
  public final static native long new_ChannelInfo();
  public final static native long new_Color();
  /**
   * Two forms: a default object, or a copy of one given by address and proxy.
   */
  public final static native long new_DesktopDeviceInfo__SWIG_0();
  public final static native long new_DesktopDeviceInfo__SWIG_1(long jarg1, DesktopDeviceInfo jarg1_);
  /**
   * The same two forms for DesktopParam.
   */
  public final static native long new_DesktopParam__SWIG_0();
  public final static native long new_DesktopParam__SWIG_1(long jarg1, DesktopParam jarg1_);
  public final static native long new_Diamond();
  /**
   * Allocation of the interface types.
   */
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
  /**
   * A default Point, or one built from two ints.
   */
  public final static native long new_Point__SWIG_0();
  public final static native long new_Point__SWIG_1(int jarg1, int jarg2);
  public final static native long new_PointerHelper();
  public final static native long new_Rect();
  /**
   * A default RectPoint, or one built from four ints.
   */
  public final static native long new_RectPoint__SWIG_0();
  public final static native long new_RectPoint__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4);
  public final static native long new_ReferenceHelper();
  public final static native long new_ServiceStats();
  /**
   * A default Size, or one built from two ints.
   */
  public final static native long new_Size__SWIG_0();
  public final static native long new_Size__SWIG_1(int jarg1, int jarg2);
  public final static native long new_StringHelper();
  public final static native long new_UINT32Vector();
  
  /**
   * Allocation for PhoneInfo.
   */
  public final static native long new_PhoneInfo();
  /**
   * Release for PhoneInfo.
   */
  public final static native void delete_PhoneInfo(long jarg1);
  
  /**
   * Private and called only from the static initializer at the top.
   */
  private final static native void swig_module_init();
 
}
