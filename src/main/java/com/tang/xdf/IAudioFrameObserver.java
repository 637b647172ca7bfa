/*
 * Lets Java code receive native audio frame callbacks by subclassing. The constructor allocates a
 * native observer, owns it, and connects it to this Java object so native calls can reach Java
 * overrides. Each callback forwards the observer's address, the frame's address and both Java
 * objects to xdfsdkJNI. Two of the callbacks choose between a dispatching call and an explicit
 * base call depending on whether this is a subclass. AudioFrame wraps a native frame record with
 * field accessors and the same ownership rules, and AUDIO_FRAME_TYPE maps its type code to a
 * constant.
 */
package com.tang.xdf;

@SuppressWarnings("unchecked")
public class IAudioFrameObserver {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IAudioFrameObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAudioFrameObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_IAudioFrameObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership before delete, so the Java side drops its address without freeing the native
   * observer.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Java stops owning the native observer and native code is told the same, so delete and
   * finalization no longer free it; swigTakeOwnership reverses both steps.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    xdfsdkJNI.IAudioFrameObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    xdfsdkJNI.IAudioFrameObserver_change_ownership(this, swigCPtr, true);
  }
  /**
   * There is no subclass test here, unlike onMixedAudioFrame, so a subclass calling super reaches
   * the same native entry point as a direct call.
   */
  public boolean onRecordAudioFrame(IAudioFrameObserver.AudioFrame audioFrame) {
    return xdfsdkJNI.IAudioFrameObserver_onRecordAudioFrame(swigCPtr, this, IAudioFrameObserver.AudioFrame.getCPtr(audioFrame), audioFrame);
  }

  public boolean onPlaybackAudioFrame(IAudioFrameObserver.AudioFrame audioFrame) {
    return xdfsdkJNI.IAudioFrameObserver_onPlaybackAudioFrame(swigCPtr, this, IAudioFrameObserver.AudioFrame.getCPtr(audioFrame), audioFrame);
  }

  // Subclasses call the explicit native base implementation so the director does not dispatch back into Java
  public boolean onMixedAudioFrame(IAudioFrameObserver.AudioFrame audioFrame) {
    return (getClass() == IAudioFrameObserver.class) ? xdfsdkJNI.IAudioFrameObserver_onMixedAudioFrame(swigCPtr, this, IAudioFrameObserver.AudioFrame.getCPtr(audioFrame), audioFrame) : xdfsdkJNI.IAudioFrameObserver_onMixedAudioFrameSwigExplicitIAudioFrameObserver(swigCPtr, this, IAudioFrameObserver.AudioFrame.getCPtr(audioFrame), audioFrame);
  }

  /**
   * Uses the same subclass test as onMixedAudioFrame; uid goes to native code unchanged alongside
   * the frame.
   */
  public boolean onPlaybackAudioFrameBeforeMixing(long uid, IAudioFrameObserver.AudioFrame audioFrame) {
    return (getClass() == IAudioFrameObserver.class) ? xdfsdkJNI.IAudioFrameObserver_onPlaybackAudioFrameBeforeMixing(swigCPtr, this, uid, IAudioFrameObserver.AudioFrame.getCPtr(audioFrame), audioFrame) : xdfsdkJNI.IAudioFrameObserver_onPlaybackAudioFrameBeforeMixingSwigExplicitIAudioFrameObserver(swigCPtr, this, uid, IAudioFrameObserver.AudioFrame.getCPtr(audioFrame), audioFrame);
  }

  public IAudioFrameObserver() {
    this(xdfsdkJNI.new_IAudioFrameObserver(), true);
    // Must follow this(...), because only then does swigCPtr hold the new native address that is
    // being connected.
    xdfsdkJNI.IAudioFrameObserver_director_connect(this, swigCPtr, true, true);
  }

  /**
   * Frame record handed to the callbacks; a null frame reaches native code as address 0 through
   * getCPtr.
   */
  public static class AudioFrame {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected AudioFrame(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(IAudioFrameObserver.AudioFrame obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    /**
     * Frees the native record only when this wrapper owns it; wrappers built with ownership false
     * just have their address zeroed.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          xdfsdkJNI.delete_IAudioFrameObserver_AudioFrame(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setType(IAudioFrameObserver.AUDIO_FRAME_TYPE value) {
      xdfsdkJNI.IAudioFrameObserver_AudioFrame_type_set(swigCPtr, this, value.swigValue());
    }

    public IAudioFrameObserver.AUDIO_FRAME_TYPE getType() {
      return IAudioFrameObserver.AUDIO_FRAME_TYPE.swigToEnum(xdfsdkJNI.IAudioFrameObserver_AudioFrame_type_get(swigCPtr, this));
    }

    public void setSamples(int value) {
      xdfsdkJNI.IAudioFrameObserver_AudioFrame_samples_set(swigCPtr, this, value);
    }

    public int getSamples() {
      return xdfsdkJNI.IAudioFrameObserver_AudioFrame_samples_get(swigCPtr, this);
    }

    public void setBytesPerSample(int value) {
      xdfsdkJNI.IAudioFrameObserver_AudioFrame_bytesPerSample_set(swigCPtr, this, value);
    }

    public int getBytesPerSample() {
      return xdfsdkJNI.IAudioFrameObserver_AudioFrame_bytesPerSample_get(swigCPtr, this);
    }

    public void setChannels(int value) {
      xdfsdkJNI.IAudioFrameObserver_AudioFrame_channels_set(swigCPtr, this, value);
    }

    public int getChannels() {
      return xdfsdkJNI.IAudioFrameObserver_AudioFrame_channels_get(swigCPtr, this);
    }

    public void setSamplesPerSec(int value) {
      xdfsdkJNI.IAudioFrameObserver_AudioFrame_samplesPerSec_set(swigCPtr, this, value);
    }

    public int getSamplesPerSec() {
      return xdfsdkJNI.IAudioFrameObserver_AudioFrame_samplesPerSec_get(swigCPtr, this);
    }

    public void setBuffer(SWIGTYPE_p_void value) {
      xdfsdkJNI.IAudioFrameObserver_AudioFrame_buffer_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
    }

    public SWIGTYPE_p_void getBuffer() {
      long cPtr = xdfsdkJNI.IAudioFrameObserver_AudioFrame_buffer_get(swigCPtr, this);
      // Returns a non-owning view of the sample memory, or null for address 0, so releasing it
      // never frees the buffer.
      return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
    }

    public void setRenderTimeMs(long value) {
      xdfsdkJNI.IAudioFrameObserver_AudioFrame_renderTimeMs_set(swigCPtr, this, value);
    }

    public long getRenderTimeMs() {
      return xdfsdkJNI.IAudioFrameObserver_AudioFrame_renderTimeMs_get(swigCPtr, this);
    }

    public void setAvsync_type(int value) {
      xdfsdkJNI.IAudioFrameObserver_AudioFrame_avsync_type_set(swigCPtr, this, value);
    }

    public int getAvsync_type() {
      return xdfsdkJNI.IAudioFrameObserver_AudioFrame_avsync_type_get(swigCPtr, this);
    }

    public AudioFrame() {
      // Allocates a fresh record and owns it, so delete or finalization frees it.
      this(xdfsdkJNI.new_IAudioFrameObserver_AudioFrame(), true);
    }

  }

  public final static class AUDIO_FRAME_TYPE {
    /**
     * The code is read from native code when the class initializes, so Java does not fix its
     * number.
     */
    public final static IAudioFrameObserver.AUDIO_FRAME_TYPE FRAME_TYPE_PCM16 = new IAudioFrameObserver.AUDIO_FRAME_TYPE("FRAME_TYPE_PCM16", xdfsdkJNI.IAudioFrameObserver_FRAME_TYPE_PCM16_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * If native code reported 0 for FRAME_TYPE_PCM16, getType's input 0 hits index 0 directly; any
     * other code read from a frame ends in IllegalArgumentException.
     */
    public static IAudioFrameObserver.AUDIO_FRAME_TYPE swigToEnum(int swigValue) {
      // Fast path when values are contiguous from zero, otherwise a linear search
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + IAudioFrameObserver.AUDIO_FRAME_TYPE.class + " with value " + swigValue);
    }

    private AUDIO_FRAME_TYPE(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Sets swigNext one past this code, for any name-only constant that might follow.
     */
    private AUDIO_FRAME_TYPE(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private AUDIO_FRAME_TYPE(String swigName, IAudioFrameObserver.AUDIO_FRAME_TYPE swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static IAudioFrameObserver.AUDIO_FRAME_TYPE[] swigValues = { FRAME_TYPE_PCM16 };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
