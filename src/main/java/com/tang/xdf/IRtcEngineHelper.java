/*
 * Java proxy for a native helper object, with the same address and ownership handling as the
 * event-handler proxy; its static to method turns an engine proxy into an IRtcEngine2 proxy.
 */
package com.tang.xdf;

public class IRtcEngineHelper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected IRtcEngineHelper(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IRtcEngineHelper obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  protected void finalize()
  {
    delete();
  }
  
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        xdfsdkJNI.delete_IRtcEngineHelper(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }
  
  /**
   * Returns null when native code gives address 0; otherwise it wraps the address without
   * ownership, so deleting the result never frees that memory.
   */
  public static IRtcEngine2 to(IRtcEngine engine) {
    long cPtr = xdfsdkJNI.IRtcEngineHelper_to(IRtcEngine.getCPtr(engine), engine);return cPtr == 0L ? null : new IRtcEngine2(cPtr, false);
  }
  
  
  
  public IRtcEngineHelper() {
    this(xdfsdkJNI.new_IRtcEngineHelper(), true);
  }
}
