/*
 * Static bridges between Java values and raw native pointers: they turn handles into plain long
 * addresses, wrap addresses returned by native code in typed handles, and create or read a native
 * int. Most returned handles are built with ownership false, so calling delete() on them frees
 * nothing on the native side.
 */
package com.tang.xdf;

public class PointerHelper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PointerHelper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PointerHelper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_PointerHelper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns the raw address behind the handle as a number; a null handle yields 0.
   */
  public static long Pointer4UnsignedChar(SWIGTYPE_p_unsigned_char obj) {
    return xdfsdkJNI.PointerHelper_Pointer4UnsignedChar(SWIGTYPE_p_unsigned_char.getCPtr(obj));
  }

  public static SWIGTYPE_p_unsigned_char UnsignedChar4ByteArray(byte[] obj) {
    long cPtr = xdfsdkJNI.PointerHelper_UnsignedChar4ByteArray(obj);
    // A 0 result becomes null instead of a wrapper, and a non-null wrapper does not own the
    // memory.
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public static void CopyUnsignedChar2ByteArray(byte[] src, SWIGTYPE_p_unsigned_char dst) {
    xdfsdkJNI.PointerHelper_CopyUnsignedChar2ByteArray(src, SWIGTYPE_p_unsigned_char.getCPtr(dst));
  }

  public static long Pointer4VoidPtr(SWIGTYPE_p_void obj) {
    return xdfsdkJNI.PointerHelper_Pointer4VoidPtr(SWIGTYPE_p_void.getCPtr(obj));
  }

  public static AudioVolumeInfo GetAudioVolumeInfo(AudioVolumeInfo obj, int size) {
    // Unlike the other helpers here, the result is wrapped as owned, so its delete() or
    // finalization frees it; the returned pointer is not checked for 0 first.
    return new AudioVolumeInfo(xdfsdkJNI.PointerHelper_GetAudioVolumeInfo(AudioVolumeInfo.getCPtr(obj), obj, size), true);
  }

  public static SWIGTYPE_p_unsigned_char Pointer2UInt8(long src) {
    long cPtr = xdfsdkJNI.PointerHelper_Pointer2UInt8(src);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public static SWIGTYPE_p_p_void AssignVoidPP() {
    long cPtr = xdfsdkJNI.PointerHelper_AssignVoidPP();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_void(cPtr, false);
  }

  public static IAudioDeviceManager VoidPP2IAudioDeviceManager(SWIGTYPE_p_p_void obj) {
    // There is no zero check here: a wrapper is returned even when native code yields pointer 0,
    // and it never owns the manager.
    return new IAudioDeviceManager(xdfsdkJNI.PointerHelper_VoidPP2IAudioDeviceManager(SWIGTYPE_p_p_void.getCPtr(obj)), false);
  }

  public static IVideoDeviceManager VoidPP2IVideoDeviceManager(SWIGTYPE_p_p_void obj) {
    return new IVideoDeviceManager(xdfsdkJNI.PointerHelper_VoidPP2IVideoDeviceManager(SWIGTYPE_p_p_void.getCPtr(obj)), false);
  }

  public static SWIGTYPE_p_int CreateInt() {
    // The handle does not own the int, so delete() on it leaves the native value alone; DeleteInt
    // is the helper that hands it back to native code.
    long cPtr = xdfsdkJNI.PointerHelper_CreateInt();
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static void DeleteInt(SWIGTYPE_p_int obj) {
    xdfsdkJNI.PointerHelper_DeleteInt(SWIGTYPE_p_int.getCPtr(obj));
  }

  public static int GetInt(SWIGTYPE_p_int obj) {
    return xdfsdkJNI.PointerHelper_GetInt(SWIGTYPE_p_int.getCPtr(obj));
  }

  public PointerHelper() {
    this(xdfsdkJNI.new_PointerHelper(), true);
  }

}
