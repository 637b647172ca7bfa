/*
 * Wraps a native metadata observer; getMaxMetadataSize, onReadyToSendMetadata and
 * onMetadataReceived forward to xdfsdkJNI with the observer's native address. The constructor
 * connects the native object back to this instance so subclasses can override them. METADATA_TYPE
 * is a class-based enum whose values are read from native code during class initialization.
 * Metadata wraps a separately allocated native record whose fields live in native memory and are
 * reached through native getters and setters.
 */
package com.tang.xdf;

public class IMetadataObserver {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IMetadataObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMetadataObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_IMetadataObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    xdfsdkJNI.IMetadataObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    xdfsdkJNI.IMetadataObserver_change_ownership(this, swigCPtr, true);
  }

  public final static class METADATA_TYPE {
    public final static METADATA_TYPE UNKNOWN_METADATA = new METADATA_TYPE("UNKNOWN_METADATA", xdfsdkJNI.IMetadataObserver_UNKNOWN_METADATA_get());
    public final static METADATA_TYPE VIDEO_METADATA = new METADATA_TYPE("VIDEO_METADATA", xdfsdkJNI.IMetadataObserver_VIDEO_METADATA_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Fast path: if the value is a valid index and the constant stored there carries that value,
     * that constant is returned. Otherwise every constant is scanned. A value no constant has,
     * such as -1 unless a native constant equals it, ends in IllegalArgumentException.
     */
    public static METADATA_TYPE swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + METADATA_TYPE.class + " with value " + swigValue);
    }

    /**
     * Numbers the constant from swigNext, the value after the constant built before it.
     */
    private METADATA_TYPE(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Sets swigNext to swigValue+1 so a following name-only constant would continue the sequence.
     */
    private METADATA_TYPE(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private METADATA_TYPE(String swigName, METADATA_TYPE swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Must stay after the two constants, because static fields initialize in textual order and an
     * earlier position would fill the array with nulls. swigToEnum searches this array.
     */
    private static METADATA_TYPE[] swigValues = { UNKNOWN_METADATA, VIDEO_METADATA };
    /**
     * This initializer runs after both constants are built, so swigNext ends at 0 whatever their
     * constructors set.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  public static class Metadata {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Metadata(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Metadata obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          xdfsdkJNI.delete_IMetadataObserver_Metadata(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setUid(long value) {
      xdfsdkJNI.IMetadataObserver_Metadata_uid_set(swigCPtr, this, value);
    }

    public long getUid() {
      return xdfsdkJNI.IMetadataObserver_Metadata_uid_get(swigCPtr, this);
    }

    public void setSize(long value) {
      xdfsdkJNI.IMetadataObserver_Metadata_size_set(swigCPtr, this, value);
    }

    public long getSize() {
      return xdfsdkJNI.IMetadataObserver_Metadata_size_get(swigCPtr, this);
    }

    /**
     * Stores the buffer's address taken from its wrapper; size is a separate field set through
     * setSize.
     */
    public void setBuffer(SWIGTYPE_p_unsigned_char value) {
      xdfsdkJNI.IMetadataObserver_Metadata_buffer_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
    }

    public SWIGTYPE_p_unsigned_char getBuffer() {
      // A 0 address yields null; otherwise the wrapper is built with false for ownership, so
      // discarding it does not free the buffer.
      long cPtr = xdfsdkJNI.IMetadataObserver_Metadata_buffer_get(swigCPtr, this);
      return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
    }

    public void setTimeStampMs(long value) {
      xdfsdkJNI.IMetadataObserver_Metadata_timeStampMs_set(swigCPtr, this, value);
    }

    public long getTimeStampMs() {
      return xdfsdkJNI.IMetadataObserver_Metadata_timeStampMs_get(swigCPtr, this);
    }

    /**
     * Allocates an owned native record and, unlike the observer constructor, makes no
     * director_connect call.
     */
    public Metadata() {
      this(xdfsdkJNI.new_IMetadataObserver_Metadata(), true);
    }

  }

  public int getMaxMetadataSize() {
    return xdfsdkJNI.IMetadataObserver_getMaxMetadataSize(swigCPtr, this);
  }

  /**
   * A null metadata reaches native code as address 0; the boolean from native code is returned
   * unchanged.
   */
  public boolean onReadyToSendMetadata(Metadata metadata) {
    return xdfsdkJNI.IMetadataObserver_onReadyToSendMetadata(swigCPtr, this, Metadata.getCPtr(metadata), metadata);
  }

  public void onMetadataReceived(Metadata metadata) {
    xdfsdkJNI.IMetadataObserver_onMetadataReceived(swigCPtr, this, Metadata.getCPtr(metadata), metadata);
  }

  /**
   * this(...) sets swigCPtr before director_connect links the native observer to this instance.
   */
  public IMetadataObserver() {
    this(xdfsdkJNI.new_IMetadataObserver(), true);
    xdfsdkJNI.IMetadataObserver_director_connect(this, swigCPtr, true, true);
  }

}
