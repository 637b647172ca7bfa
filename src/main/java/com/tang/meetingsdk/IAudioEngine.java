/*
 * Wraps a native audio engine held as a raw address. Each engine operation forwards to a
 * meetingsdkJNI native method, passing that address and the wrapper itself. The swigCPtr and
 * swigCMemOwn fields together decide lifetime: delete, called directly or from finalize, frees the
 * native object only while this wrapper owns it, and the address is 0 afterwards. Handles the
 * engine returns, such as the device managers and the resampler, are wrapped as non-owning, so
 * collecting them never frees engine-side memory. Arguments of other wrapper types reach native
 * code as their addresses through their getCPtr, with null becoming 0.
 */
package com.tang.meetingsdk;

public class IAudioEngine {
  /**
   * True while delete must free the native object. It is cleared before the native free so a
   * repeated delete cannot free twice, and it is false for handles the engine hands out.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native engine; 0 means no object or already deleted, and getCPtr also reports 0
   * for a null wrapper.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing native address without allocating anything; cMemoryOwn decides whether
   * delete will free it.
   */
  protected IAudioEngine(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAudioEngine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the wrapper is collected, so an owned native engine is freed even if delete
   * was never called; the annotation silences the deprecation warning for finalize.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that calls from user code and from the finalizer see one consistent state. The
   * first call frees an owned object and zeroes the pointer, and later calls find 0 and do
   * nothing. A non-owning wrapper only drops its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IAudioEngine(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Drops ownership before calling delete, so the native object is detached from this wrapper
   * rather than freed by it.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the Java flag first, then tells the native side through change_ownership, so a later
   * delete or finalize leaves the native engine alive.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IAudioEngine_change_ownership(this, swigCPtr, false);
  }

  /**
   * The opposite of swigReleaseOwnership: afterwards, delete and finalize will free the native
   * engine.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IAudioEngine_change_ownership(this, swigCPtr, true);
  }

  public boolean SetConfigFile(String config_path) {
    return meetingsdkJNI.IAudioEngine_SetConfigFile(swigCPtr, this, config_path);
  }

  public boolean Startup(String id, String key) {
    return meetingsdkJNI.IAudioEngine_Startup(swigCPtr, this, id, key);
  }

  public void Shutdown() {
    meetingsdkJNI.IAudioEngine_Shutdown(swigCPtr, this);
  }

  public boolean IsShartup() {
    return meetingsdkJNI.IAudioEngine_IsShartup(swigCPtr, this);
  }

  public IMicrophoneDeviceMgr MicrophoneDeviceMgr() {
    // A native result of 0 gives null; any other address becomes a wrapper with ownership false,
    // so dropping it never frees the manager.
    long cPtr = meetingsdkJNI.IAudioEngine_MicrophoneDeviceMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new IMicrophoneDeviceMgr(cPtr, false);
  }

  public ISpeakerDeviceMgr SpeakerDeviceMgr() {
    // Uses the same non-owning wrapping as MicrophoneDeviceMgr.
    long cPtr = meetingsdkJNI.IAudioEngine_SpeakerDeviceMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new ISpeakerDeviceMgr(cPtr, false);
  }

  public String GetAudioInputDevice() {
    return meetingsdkJNI.IAudioEngine_GetAudioInputDevice(swigCPtr, this);
  }

  public boolean SetAudioInputDevice(String deviceId) {
    return meetingsdkJNI.IAudioEngine_SetAudioInputDevice(swigCPtr, this, deviceId);
  }

  public int StartShare(long shareId, AudioParam audio_param, SWIGTYPE_p_std__functionT_void_funsigned_char_const_p_unsigned_intF_t cb) {
    // audio_param is passed both as its address and as the object, and cb as the address of an
    // opaque native function handle; a null cb reaches native code as 0, and the int result is
    // returned unchanged.
    return meetingsdkJNI.IAudioEngine_StartShare(swigCPtr, this, shareId, AudioParam.getCPtr(audio_param), audio_param, SWIGTYPE_p_std__functionT_void_funsigned_char_const_p_unsigned_intF_t.getCPtr(cb));
  }

  public boolean StopShare(long shareId) {
    return meetingsdkJNI.IAudioEngine_StopShare(swigCPtr, this, shareId);
  }

  public void SetMicrophoneMute(boolean mute) {
    meetingsdkJNI.IAudioEngine_SetMicrophoneMute(swigCPtr, this, mute);
  }

  public boolean IsMicrophoneMute() {
    return meetingsdkJNI.IAudioEngine_IsMicrophoneMute(swigCPtr, this);
  }

  public boolean OpenNS(boolean open_ns) {
    return meetingsdkJNI.IAudioEngine_OpenNS(swigCPtr, this, open_ns);
  }

  public boolean OpenAGC(boolean open_agc) {
    return meetingsdkJNI.IAudioEngine_OpenAGC(swigCPtr, this, open_agc);
  }

  public boolean OpenAEC(boolean open_aec) {
    return meetingsdkJNI.IAudioEngine_OpenAEC(swigCPtr, this, open_aec);
  }

  public boolean OpenVADandDTX(boolean open_vad) {
    return meetingsdkJNI.IAudioEngine_OpenVADandDTX(swigCPtr, this, open_vad);
  }

  public void SetMeetingMute(long id, boolean muted) {
    meetingsdkJNI.IAudioEngine_SetMeetingMute(swigCPtr, this, id, muted);
  }

  public void RemoveMeetingRelation(long id) {
    meetingsdkJNI.IAudioEngine_RemoveMeetingRelation(swigCPtr, this, id);
  }

  public String GetAudioOutputDevice() {
    return meetingsdkJNI.IAudioEngine_GetAudioOutputDevice(swigCPtr, this);
  }

  public boolean SetAudioOutputDevice(String deviceId) {
    return meetingsdkJNI.IAudioEngine_SetAudioOutputDevice(swigCPtr, this, deviceId);
  }

  public void SetSpeakerMute(boolean mute) {
    meetingsdkJNI.IAudioEngine_SetSpeakerMute(swigCPtr, this, mute);
  }

  public boolean IsSpeakerMute() {
    return meetingsdkJNI.IAudioEngine_IsSpeakerMute(swigCPtr, this);
  }

  public boolean StartAudioPlay(long user_id) {
    return meetingsdkJNI.IAudioEngine_StartAudioPlay(swigCPtr, this, user_id);
  }

  public boolean StopAudioPlay(long user_id) {
    return meetingsdkJNI.IAudioEngine_StopAudioPlay(swigCPtr, this, user_id);
  }

  public boolean PlayAudio(long user_id, SWIGTYPE_p_unsigned_char pcm_data, long len) {
    // pcm_data is an opaque native byte pointer, not a Java array, and len is passed alongside it
    // unchanged, so the caller must keep the two consistent.
    return meetingsdkJNI.IAudioEngine_PlayAudio(swigCPtr, this, user_id, SWIGTYPE_p_unsigned_char.getCPtr(pcm_data), len);
  }

  /**
   * The two overloads call distinct native entry points (__SWIG_0 and __SWIG_1). This one passes
   * check_average explicitly; the shorter overload leaves that argument to the native side.
   */
  public boolean StartMicroRealtimeVolumeReport(IMicrophoneDeviceMgrEvent event, boolean check_average) {
    return meetingsdkJNI.IAudioEngine_StartMicroRealtimeVolumeReport__SWIG_0(swigCPtr, this, IMicrophoneDeviceMgrEvent.getCPtr(event), event, check_average);
  }

  public boolean StartMicroRealtimeVolumeReport(IMicrophoneDeviceMgrEvent event) {
    return meetingsdkJNI.IAudioEngine_StartMicroRealtimeVolumeReport__SWIG_1(swigCPtr, this, IMicrophoneDeviceMgrEvent.getCPtr(event), event);
  }

  public void StopMicroRealtimeVolumeReport() {
    meetingsdkJNI.IAudioEngine_StopMicroRealtimeVolumeReport(swigCPtr, this);
  }

  public boolean StartSpeakerRealtimeVolumeReport(ISpeakerDeviceMgrEvent event) {
    return meetingsdkJNI.IAudioEngine_StartSpeakerRealtimeVolumeReport(swigCPtr, this, ISpeakerDeviceMgrEvent.getCPtr(event), event);
  }

  public void StopSpeakerRealtimeVolumeReport() {
    meetingsdkJNI.IAudioEngine_StopSpeakerRealtimeVolumeReport(swigCPtr, this);
  }

  public boolean StartPlaySoundVolumeReport(ISpeakerDeviceMgrEvent event) {
    return meetingsdkJNI.IAudioEngine_StartPlaySoundVolumeReport(swigCPtr, this, ISpeakerDeviceMgrEvent.getCPtr(event), event);
  }

  public void StopPlaySoundVolumeReport() {
    meetingsdkJNI.IAudioEngine_StopPlaySoundVolumeReport(swigCPtr, this);
  }

  public boolean StartPlaySound(String pcm_path, boolean play_around) {
    return meetingsdkJNI.IAudioEngine_StartPlaySound(swigCPtr, this, pcm_path, play_around);
  }

  public void StopPlaySound() {
    meetingsdkJNI.IAudioEngine_StopPlaySound(swigCPtr, this);
  }

  public void SetLoudspeakerStatus(boolean enable) {
    meetingsdkJNI.IAudioEngine_SetLoudspeakerStatus(swigCPtr, this, enable);
  }

  public void GetLoudspeakerStatus(SWIGTYPE_p_bool enabled) {
    // The result comes back through the native bool that enabled points to, not through a return
    // value; a null wrapper is passed as address 0.
    meetingsdkJNI.IAudioEngine_GetLoudspeakerStatus(swigCPtr, this, SWIGTYPE_p_bool.getCPtr(enabled));
  }

  public short GetMicVolume() {
    return meetingsdkJNI.IAudioEngine_GetMicVolume(swigCPtr, this);
  }

  public void Destroy() {
    // Only forwards to the native Destroy. It clears neither swigCPtr nor swigCMemOwn, so delete
    // and finalize still act on the same address afterwards.
    meetingsdkJNI.IAudioEngine_Destroy(swigCPtr, this);
  }

  public boolean SetIDspMediaProcess(SWIGTYPE_p_void audioProcess) {
    return meetingsdkJNI.IAudioEngine_SetIDspMediaProcess(swigCPtr, this, SWIGTYPE_p_void.getCPtr(audioProcess));
  }

  public void RemoveIDspMediaProcess(SWIGTYPE_p_void audioProcess) {
    meetingsdkJNI.IAudioEngine_RemoveIDspMediaProcess(swigCPtr, this, SWIGTYPE_p_void.getCPtr(audioProcess));
  }

  public void SetAudioDataCallback(SWIGTYPE_p_IAudioFrameCallback callback) {
    meetingsdkJNI.IAudioEngine_SetAudioDataCallback(swigCPtr, this, SWIGTYPE_p_IAudioFrameCallback.getCPtr(callback));
  }

  /**
   * As with StartMicroRealtimeVolumeReport, the overload without iSendSampleRate calls a separate
   * native entry and leaves the rate to the native side.
   */
  public int StartPCMAsMicrophone(SWIGTYPE_p_void pcmProducer, int iSendSampleRate) {
    return meetingsdkJNI.IAudioEngine_StartPCMAsMicrophone__SWIG_0(swigCPtr, this, SWIGTYPE_p_void.getCPtr(pcmProducer), iSendSampleRate);
  }

  public int StartPCMAsMicrophone(SWIGTYPE_p_void pcmProducer) {
    return meetingsdkJNI.IAudioEngine_StartPCMAsMicrophone__SWIG_1(swigCPtr, this, SWIGTYPE_p_void.getCPtr(pcmProducer));
  }

  public void StopPCMAsMicrophone() {
    meetingsdkJNI.IAudioEngine_StopPCMAsMicrophone(swigCPtr, this);
  }

  public boolean IsStartPCMAsMicrophone() {
    return meetingsdkJNI.IAudioEngine_IsStartPCMAsMicrophone(swigCPtr, this);
  }

  public int StartShareSysAudio(long shareId, AudioParam audio_param, SWIGTYPE_p_std__functionT_void_funsigned_char_const_p_unsigned_intF_t cb, SWIGTYPE_p_std__functionT_void_fbool_unsigned_intF_t stateCallback, SWIGTYPE_p_std__functionT_unsigned_int_fvoid_const_pF_t funCallback) {
    // Besides audio_param, three opaque native function handles go in: cb, stateCallback and
    // funCallback. Each null handle becomes address 0.
    return meetingsdkJNI.IAudioEngine_StartShareSysAudio(swigCPtr, this, shareId, AudioParam.getCPtr(audio_param), audio_param, SWIGTYPE_p_std__functionT_void_funsigned_char_const_p_unsigned_intF_t.getCPtr(cb), SWIGTYPE_p_std__functionT_void_fbool_unsigned_intF_t.getCPtr(stateCallback), SWIGTYPE_p_std__functionT_unsigned_int_fvoid_const_pF_t.getCPtr(funCallback));
  }

  public boolean StopShareSysAudio(long shareId) {
    return meetingsdkJNI.IAudioEngine_StopShareSysAudio(swigCPtr, this, shareId);
  }

  public void IncomingPhoneCallStatusChanged(boolean incoming) {
    meetingsdkJNI.IAudioEngine_IncomingPhoneCallStatusChanged(swigCPtr, this, incoming);
  }

  public boolean CheckAudioDeviceUsable() {
    return meetingsdkJNI.IAudioEngine_CheckAudioDeviceUsable(swigCPtr, this);
  }

  public void SetDeviceChangeNotify(SWIGTYPE_p_std__functionT_void_fF_t callback) {
    meetingsdkJNI.IAudioEngine_SetDeviceChangeNotify(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(callback));
  }

  public String GetCurrentInputDevice() {
    return meetingsdkJNI.IAudioEngine_GetCurrentInputDevice(swigCPtr, this);
  }

  public String GetCurrentOutputDevice() {
    return meetingsdkJNI.IAudioEngine_GetCurrentOutputDevice(swigCPtr, this);
  }

  public void GetAudioVolumeDB(SWIGTYPE_p_int inputVolume, SWIGTYPE_p_int outputVolume) {
    // Both volumes travel through the int pointers, and the method itself returns nothing.
    meetingsdkJNI.IAudioEngine_GetAudioVolumeDB(swigCPtr, this, SWIGTYPE_p_int.getCPtr(inputVolume), SWIGTYPE_p_int.getCPtr(outputVolume));
  }

  public int GetAudioCatonTime(long userId, SWIGTYPE_p_int catonTime) {
    // catonTime is passed by address, separately from the int this method returns.
    return meetingsdkJNI.IAudioEngine_GetAudioCatonTime(swigCPtr, this, userId, SWIGTYPE_p_int.getCPtr(catonTime));
  }

  public boolean StartAudioMixing(String audioFile, SWIGTYPE_p_void audioFrameCallback) {
    return meetingsdkJNI.IAudioEngine_StartAudioMixing(swigCPtr, this, audioFile, SWIGTYPE_p_void.getCPtr(audioFrameCallback));
  }

  public boolean StopAudioMixing() {
    return meetingsdkJNI.IAudioEngine_StopAudioMixing(swigCPtr, this);
  }

  public boolean PauseAudioMixing() {
    return meetingsdkJNI.IAudioEngine_PauseAudioMixing(swigCPtr, this);
  }

  public boolean ResumeAudioMixing() {
    return meetingsdkJNI.IAudioEngine_ResumeAudioMixing(swigCPtr, this);
  }

  public boolean AdjustAudioMixingVolume(int volume) {
    return meetingsdkJNI.IAudioEngine_AdjustAudioMixingVolume(swigCPtr, this, volume);
  }

  public int GetAudioMixingDuration() {
    return meetingsdkJNI.IAudioEngine_GetAudioMixingDuration(swigCPtr, this);
  }

  public int GetAudioMixingCurrentPosition() {
    return meetingsdkJNI.IAudioEngine_GetAudioMixingCurrentPosition(swigCPtr, this);
  }

  public boolean SetAudioMixingPosition(int posMs) {
    return meetingsdkJNI.IAudioEngine_SetAudioMixingPosition(swigCPtr, this, posMs);
  }

  public SWIGTYPE_p_void GetResampleAndMixer() {
    // The returned address is wrapped as non-owning, with null for 0; ReleaseResampleAndMixer
    // receives such a handle by its address.
    long cPtr = meetingsdkJNI.IAudioEngine_GetResampleAndMixer(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void ReleaseResampleAndMixer(SWIGTYPE_p_void resampler) {
    meetingsdkJNI.IAudioEngine_ReleaseResampleAndMixer(swigCPtr, this, SWIGTYPE_p_void.getCPtr(resampler));
  }

  public void GetRecordAudioParam(SWIGTYPE_p_unsigned_int sampleRate, SWIGTYPE_p_unsigned_int channels) {
    // sampleRate and channels are passed by address rather than returned.
    meetingsdkJNI.IAudioEngine_GetRecordAudioParam(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(sampleRate), SWIGTYPE_p_unsigned_int.getCPtr(channels));
  }

  public void SetLogFile(String logfile) {
    meetingsdkJNI.IAudioEngine_SetLogFile(swigCPtr, this, logfile);
  }

  public int GetLoopbackDeviceNum(SWIGTYPE_p_int devicecount) {
    return meetingsdkJNI.IAudioEngine_GetLoopbackDeviceNum(swigCPtr, this, SWIGTYPE_p_int.getCPtr(devicecount));
  }

  public int LoopbackDeviceName(int index, SWIGTYPE_p_std__string name, SWIGTYPE_p_std__string id) {
    // name and id are native std::string addresses, not Java Strings, and index selects the entry.
    return meetingsdkJNI.IAudioEngine_LoopbackDeviceName(swigCPtr, this, index, SWIGTYPE_p_std__string.getCPtr(name), SWIGTYPE_p_std__string.getCPtr(id));
  }

  public int SetLoopbackDevice(int index) {
    return meetingsdkJNI.IAudioEngine_SetLoopbackDevice(swigCPtr, this, index);
  }

  public int StartLoopback() {
    return meetingsdkJNI.IAudioEngine_StartLoopback(swigCPtr, this);
  }

  public int StopLoopback() {
    return meetingsdkJNI.IAudioEngine_StopLoopback(swigCPtr, this);
  }

  public int SetPlayoutMode(int mode) {
    return meetingsdkJNI.IAudioEngine_SetPlayoutMode(swigCPtr, this, mode);
  }

  public boolean SetPlayoutVolume(long volume) {
    return meetingsdkJNI.IAudioEngine_SetPlayoutVolume(swigCPtr, this, volume);
  }

  public boolean GetPlayoutVolume(SWIGTYPE_p_unsigned_int volume) {
    // The volume is set from a Java long in SetPlayoutVolume but is read back here through an
    // unsigned int pointer, with a boolean result.
    return meetingsdkJNI.IAudioEngine_GetPlayoutVolume(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(volume));
  }

  public void SetIsDesktopSharing(boolean isShare) {
    meetingsdkJNI.IAudioEngine_SetIsDesktopSharing(swigCPtr, this, isShare);
  }

  public void OnMediaAudioProgressChanged(long currentms, long totalms, String media_name) {
    meetingsdkJNI.IAudioEngine_OnMediaAudioProgressChanged(swigCPtr, this, currentms, totalms, media_name);
  }

  public int SetAudioMixingPlaybackSpeed(int speed) {
    return meetingsdkJNI.IAudioEngine_SetAudioMixingPlaybackSpeed(swigCPtr, this, speed);
  }

  public IAudioEngine() {
    // Allocates a new native engine owned by this wrapper. this(...) sets swigCPtr before
    // director_connect reads it, and connecting the director lets native virtual calls on the
    // object reach this Java instance and its overrides.
    this(meetingsdkJNI.new_IAudioEngine(), true);
    meetingsdkJNI.IAudioEngine_director_connect(this, swigCPtr, true, true);
  }

}
