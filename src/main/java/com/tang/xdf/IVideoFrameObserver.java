/*
 * Wraps a native video-frame observer together with its nested frame type and enum-like types. The
 * public constructor creates the native observer and connects it to this Java instance. Each
 * callback and query forwards through xdfsdkJNI; for most of them, the runtime class decides
 * between a plain and an explicit native entry. VideoFrame reads and writes the fields of a native
 * frame struct through native getters and setters. The three enum-like classes map native int
 * constants to Java instances.
 */
package com.tang.xdf;

public class IVideoFrameObserver {
  /**
   * True when this wrapper must free the native observer; delete, swigDirectorDisconnect and
   * swigReleaseOwnership clear it.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the observer, or 0 once deleted.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing native pointer; cMemoryOwn decides whether delete will later free it.
   */
  protected IVideoFrameObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this observer to native calls; a null observer maps to handle 0.
   */
  protected static long getCPtr(IVideoFrameObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Relies on delete being idempotent, so an explicit delete before collection leaves finalize
   * nothing to do.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a user call and finalize cannot both free the same native object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees native memory; a non-owning wrapper just forgets its handle.
      if (swigCMemOwn) {
        // The flag is cleared before the native delete, so no later call sees ownership.
        swigCMemOwn = false;
        xdfsdkJNI.delete_IVideoFrameObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Detaches without freeing: ownership is dropped first, so delete only zeroes the handle.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the Java flag and tells the native side, so delete and finalize will no longer free
   * the native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    xdfsdkJNI.IVideoFrameObserver_change_ownership(this, swigCPtr, false);
  }

  /**
   * The reverse of swigReleaseOwnership: delete and finalize will free the native object again.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    xdfsdkJNI.IVideoFrameObserver_change_ownership(this, swigCPtr, true);
  }

  public boolean onCaptureVideoFrame(VideoFrame videoFrame) {
    // Passes both the frame's handle and the frame object; a null frame goes down as handle 0.
    return xdfsdkJNI.IVideoFrameObserver_onCaptureVideoFrame(swigCPtr, this, VideoFrame.getCPtr(videoFrame), videoFrame);
  }

  public boolean onRenderVideoFrame(long uid, VideoFrame videoFrame) {
    return xdfsdkJNI.IVideoFrameObserver_onRenderVideoFrame(swigCPtr, this, uid, VideoFrame.getCPtr(videoFrame), videoFrame);
  }

  public boolean onPreEncodeVideoFrame(VideoFrame videoFrame) {
    // A subclass takes the explicit entry, so its super call reaches the native base
    // implementation instead of dispatching back into the Java override and recursing. The base
    // class itself takes the plain entry.
    return (getClass() == IVideoFrameObserver.class) ? xdfsdkJNI.IVideoFrameObserver_onPreEncodeVideoFrame(swigCPtr, this, VideoFrame.getCPtr(videoFrame), videoFrame) : xdfsdkJNI.IVideoFrameObserver_onPreEncodeVideoFrameSwigExplicitIVideoFrameObserver(swigCPtr, this, VideoFrame.getCPtr(videoFrame), videoFrame);
  }

  public boolean getRotationApplied() {
    // Uses the same plain-or-explicit choice as onPreEncodeVideoFrame.
    return (getClass() == IVideoFrameObserver.class) ? xdfsdkJNI.IVideoFrameObserver_getRotationApplied(swigCPtr, this) : xdfsdkJNI.IVideoFrameObserver_getRotationAppliedSwigExplicitIVideoFrameObserver(swigCPtr, this);
  }

  public long getObservedFramePosition() {
    // Uses the same runtime-class dispatch as onPreEncodeVideoFrame.
    return (getClass() == IVideoFrameObserver.class) ? xdfsdkJNI.IVideoFrameObserver_getObservedFramePosition(swigCPtr, this) : xdfsdkJNI.IVideoFrameObserver_getObservedFramePositionSwigExplicitIVideoFrameObserver(swigCPtr, this);
  }

  public boolean isMultipleChannelFrameWanted() {
    // Uses the same runtime-class dispatch as onPreEncodeVideoFrame.
    return (getClass() == IVideoFrameObserver.class) ? xdfsdkJNI.IVideoFrameObserver_isMultipleChannelFrameWanted(swigCPtr, this) : xdfsdkJNI.IVideoFrameObserver_isMultipleChannelFrameWantedSwigExplicitIVideoFrameObserver(swigCPtr, this);
  }

  public boolean onRenderVideoFrameEx(String channelId, long uid, VideoFrame videoFrame) {
    // Uses the same runtime-class dispatch; channelId is passed through as given.
    return (getClass() == IVideoFrameObserver.class) ? xdfsdkJNI.IVideoFrameObserver_onRenderVideoFrameEx(swigCPtr, this, channelId, uid, VideoFrame.getCPtr(videoFrame), videoFrame) : xdfsdkJNI.IVideoFrameObserver_onRenderVideoFrameExSwigExplicitIVideoFrameObserver(swigCPtr, this, channelId, uid, VideoFrame.getCPtr(videoFrame), videoFrame);
  }

  public VIDEO_FRAME_TYPE getVideoFormatPreference() {
    // Uses the same dispatch choice. swigToEnum then maps the returned int and throws
    // IllegalArgumentException for a value matching neither frame type.
    return VIDEO_FRAME_TYPE.swigToEnum((getClass() == IVideoFrameObserver.class) ? xdfsdkJNI.IVideoFrameObserver_getVideoFormatPreference(swigCPtr, this) : xdfsdkJNI.IVideoFrameObserver_getVideoFormatPreferenceSwigExplicitIVideoFrameObserver(swigCPtr, this));
  }

  public VIDEO_FRAME_MODE getVideoFrameMode() {
    // Unlike the methods above, this always calls the single native entry, whatever the runtime
    // class. An unmatched int throws IllegalArgumentException from swigToEnum.
    return VIDEO_FRAME_MODE.swigToEnum(xdfsdkJNI.IVideoFrameObserver_getVideoFrameMode(swigCPtr, this));
  }

  public IVideoFrameObserver() {
    // The native observer is created first and owned by this wrapper; director_connect then links
    // it to this instance.
    this(xdfsdkJNI.new_IVideoFrameObserver(), true);
    xdfsdkJNI.IVideoFrameObserver_director_connect(this, swigCPtr, true, true);
  }

  /**
   * Enum-like class whose constants take their int values from the native side when the class is
   * initialized.
   */
  public final static class VIDEO_OBSERVER_POSITION {
    public final static VIDEO_OBSERVER_POSITION POSITION_POST_CAPTURER = new VIDEO_OBSERVER_POSITION("POSITION_POST_CAPTURER", xdfsdkJNI.IVideoFrameObserver_POSITION_POST_CAPTURER_get());
    public final static VIDEO_OBSERVER_POSITION POSITION_PRE_RENDERER = new VIDEO_OBSERVER_POSITION("POSITION_PRE_RENDERER", xdfsdkJNI.IVideoFrameObserver_POSITION_PRE_RENDERER_get());
    public final static VIDEO_OBSERVER_POSITION POSITION_PRE_ENCODER = new VIDEO_OBSERVER_POSITION("POSITION_PRE_ENCODER", xdfsdkJNI.IVideoFrameObserver_POSITION_PRE_ENCODER_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Fast path: when the value equals its own index, that slot is returned at once; otherwise all
     * entries are scanned. Example: if the constants were 5, 6 and 7, swigToEnum(6) fails the
     * index check (6 >= 3), and the scan returns the second entry.
     */
    public static VIDEO_OBSERVER_POSITION swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      // Reached only when no constant carries this value.
      throw new IllegalArgumentException("No enum " + VIDEO_OBSERVER_POSITION.class + " with value " + swigValue);
    }

    private VIDEO_OBSERVER_POSITION(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Records the given value and moves swigNext one past it.
     */
    private VIDEO_OBSERVER_POSITION(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private VIDEO_OBSERVER_POSITION(String swigName, VIDEO_OBSERVER_POSITION swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Must stay declared after the constants. Static initializers run in source order, so an
     * earlier declaration would fill the array with nulls and break swigToEnum.
     */
    private static VIDEO_OBSERVER_POSITION[] swigValues = { POSITION_POST_CAPTURER, POSITION_PRE_RENDERER, POSITION_PRE_ENCODER };
    /**
     * This initializer runs after the constants are built, so it resets whatever value their
     * constructors left in swigNext.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Uses the same mapping scheme as VIDEO_OBSERVER_POSITION, for the two frame types.
   */
  public final static class VIDEO_FRAME_TYPE {
    public final static VIDEO_FRAME_TYPE FRAME_TYPE_YUV420 = new VIDEO_FRAME_TYPE("FRAME_TYPE_YUV420", xdfsdkJNI.IVideoFrameObserver_FRAME_TYPE_YUV420_get());
    public final static VIDEO_FRAME_TYPE FRAME_TYPE_RGBA = new VIDEO_FRAME_TYPE("FRAME_TYPE_RGBA", xdfsdkJNI.IVideoFrameObserver_FRAME_TYPE_RGBA_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * With two constants, a value of 0 or 1 that matches its slot returns directly; any other
     * value costs a two-entry scan before the exception.
     */
    public static VIDEO_FRAME_TYPE swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + VIDEO_FRAME_TYPE.class + " with value " + swigValue);
    }

    private VIDEO_FRAME_TYPE(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private VIDEO_FRAME_TYPE(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private VIDEO_FRAME_TYPE(String swigName, VIDEO_FRAME_TYPE swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Declared after the constants for the same reason as in VIDEO_OBSERVER_POSITION.
     */
    private static VIDEO_FRAME_TYPE[] swigValues = { FRAME_TYPE_YUV420, FRAME_TYPE_RGBA };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Java view of a native frame struct. Each getter and setter reads or writes one native field
   * through the handle, so nothing is cached on the Java side.
   */
  public static class VideoFrame {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Pass cMemoryOwn as false when the native side keeps the struct, so that delete leaves it
     * alone.
     */
    protected VideoFrame(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(VideoFrame obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Frees the struct only for an owning wrapper; in either case the handle becomes 0.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          xdfsdkJNI.delete_IVideoFrameObserver_VideoFrame(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setType(VIDEO_FRAME_TYPE value) {
      // A null value throws NullPointerException before reaching native code.
      xdfsdkJNI.IVideoFrameObserver_VideoFrame_type_set(swigCPtr, this, value.swigValue());
    }

    public VIDEO_FRAME_TYPE getType() {
      // Throws IllegalArgumentException if the native field holds an int that matches neither
      // frame type.
      return VIDEO_FRAME_TYPE.swigToEnum(xdfsdkJNI.IVideoFrameObserver_VideoFrame_type_get(swigCPtr, this));
    }

    public void setWidth(int value) {
      xdfsdkJNI.IVideoFrameObserver_VideoFrame_width_set(swigCPtr, this, value);
    }

    public int getWidth() {
      return xdfsdkJNI.IVideoFrameObserver_VideoFrame_width_get(swigCPtr, this);
    }

    public void setHeight(int value) {
      xdfsdkJNI.IVideoFrameObserver_VideoFrame_height_set(swigCPtr, this, value);
    }

    public int getHeight() {
      return xdfsdkJNI.IVideoFrameObserver_VideoFrame_height_get(swigCPtr, this);
    }

    /**
     * The stride is stored as given; nothing on this side checks it against the width.
     */
    public void setYStride(int value) {
      xdfsdkJNI.IVideoFrameObserver_VideoFrame_yStride_set(swigCPtr, this, value);
    }

    public int getYStride() {
      return xdfsdkJNI.IVideoFrameObserver_VideoFrame_yStride_get(swigCPtr, this);
    }

    public void setUStride(int value) {
      xdfsdkJNI.IVideoFrameObserver_VideoFrame_uStride_set(swigCPtr, this, value);
    }

    public int getUStride() {
      return xdfsdkJNI.IVideoFrameObserver_VideoFrame_uStride_get(swigCPtr, this);
    }

    public void setVStride(int value) {
      xdfsdkJNI.IVideoFrameObserver_VideoFrame_vStride_set(swigCPtr, this, value);
    }

    public int getVStride() {
      return xdfsdkJNI.IVideoFrameObserver_VideoFrame_vStride_get(swigCPtr, this);
    }

    public void setYBuffer(SWIGTYPE_p_void value) {
      // Passes only the native address held by value into the struct field.
      xdfsdkJNI.IVideoFrameObserver_VideoFrame_yBuffer_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
    }

    public SWIGTYPE_p_void getYBuffer() {
      // A zero address yields null. Otherwise each call builds a new wrapper with the ownership
      // argument set to false.
      long cPtr = xdfsdkJNI.IVideoFrameObserver_VideoFrame_yBuffer_get(swigCPtr, this);
      return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
    }

    public void setUBuffer(SWIGTYPE_p_void value) {
      xdfsdkJNI.IVideoFrameObserver_VideoFrame_uBuffer_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
    }

    public SWIGTYPE_p_void getUBuffer() {
      // Uses the same null-or-non-owning wrapper rule as getYBuffer.
      long cPtr = xdfsdkJNI.IVideoFrameObserver_VideoFrame_uBuffer_get(swigCPtr, this);
      return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
    }

    public void setVBuffer(SWIGTYPE_p_void value) {
      xdfsdkJNI.IVideoFrameObserver_VideoFrame_vBuffer_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
    }

    public SWIGTYPE_p_void getVBuffer() {
      // Uses the same null-or-non-owning wrapper rule as getYBuffer.
      long cPtr = xdfsdkJNI.IVideoFrameObserver_VideoFrame_vBuffer_get(swigCPtr, this);
      return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
    }

    /**
     * The rotation is stored as given, with no range check on this side.
     */
    public void setRotation(int value) {
      xdfsdkJNI.IVideoFrameObserver_VideoFrame_rotation_set(swigCPtr, this, value);
    }

    public int getRotation() {
      return xdfsdkJNI.IVideoFrameObserver_VideoFrame_rotation_get(swigCPtr, this);
    }

    public void setRenderTimeMs(long value) {
      xdfsdkJNI.IVideoFrameObserver_VideoFrame_renderTimeMs_set(swigCPtr, this, value);
    }

    public long getRenderTimeMs() {
      return xdfsdkJNI.IVideoFrameObserver_VideoFrame_renderTimeMs_get(swigCPtr, this);
    }

    public void setAvsync_type(int value) {
      xdfsdkJNI.IVideoFrameObserver_VideoFrame_avsync_type_set(swigCPtr, this, value);
    }

    public int getAvsync_type() {
      return xdfsdkJNI.IVideoFrameObserver_VideoFrame_avsync_type_get(swigCPtr, this);
    }

    /**
     * Creates a fresh native struct owned by this wrapper; delete or finalize frees it.
     */
    public VideoFrame() {
      this(xdfsdkJNI.new_IVideoFrameObserver_VideoFrame(), true);
    }

  }

  /**
   * Uses the same mapping scheme as the other enum-like classes, for the two frame modes.
   */
  public final static class VIDEO_FRAME_MODE {
    public final static VIDEO_FRAME_MODE VIDEO_FRAME_MODE_READONLY = new VIDEO_FRAME_MODE("VIDEO_FRAME_MODE_READONLY", xdfsdkJNI.IVideoFrameObserver_VIDEO_FRAME_MODE_READONLY_get());
    public final static VIDEO_FRAME_MODE VIDEO_FRAME_MODE_WRITE = new VIDEO_FRAME_MODE("VIDEO_FRAME_MODE_WRITE", xdfsdkJNI.IVideoFrameObserver_VIDEO_FRAME_MODE_WRITE_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static VIDEO_FRAME_MODE swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + VIDEO_FRAME_MODE.class + " with value " + swigValue);
    }

    private VIDEO_FRAME_MODE(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private VIDEO_FRAME_MODE(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private VIDEO_FRAME_MODE(String swigName, VIDEO_FRAME_MODE swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Declared after the constants, like the other value arrays.
     */
    private static VIDEO_FRAME_MODE[] swigValues = { VIDEO_FRAME_MODE_READONLY, VIDEO_FRAME_MODE_WRITE };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
