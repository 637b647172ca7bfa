/*
 * Holds the settings for engine creation in a native structure: an event handler, an app id
 * string, an opaque context address, an area code and a log configuration. Each accessor forwards
 * the structure's address to xdfsdkJNI, and delete frees the structure once, when this wrapper
 * owns it.
 */
package com.tang.xdf;

public class RtcEngineContext {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RtcEngineContext(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RtcEngineContext obj) {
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
        xdfsdkJNI.delete_RtcEngineContext(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEventHandler(IRtcEngineEventHandler value) {
    // A null handler is sent as address zero; the handler object is passed along with its address.
    xdfsdkJNI.RtcEngineContext_eventHandler_set(swigCPtr, this, IRtcEngineEventHandler.getCPtr(value), value);
  }

  public IRtcEngineEventHandler getEventHandler() {
    long cPtr = xdfsdkJNI.RtcEngineContext_eventHandler_get(swigCPtr, this);
    // Each call builds a new non-owning wrapper, so deleting it frees nothing and two calls return
    // different objects for the same handler; zero maps to null.
    return (cPtr == 0) ? null : new IRtcEngineEventHandler(cPtr, false);
  }

  public void setAppId(String value) {
    xdfsdkJNI.RtcEngineContext_appId_set(swigCPtr, this, value);
  }

  public String getAppId() {
    return xdfsdkJNI.RtcEngineContext_appId_get(swigCPtr, this);
  }

  public void setContext(SWIGTYPE_p_void value) {
    // Stored as an untyped address; null becomes zero.
    xdfsdkJNI.RtcEngineContext_context_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getContext() {
    long cPtr = xdfsdkJNI.RtcEngineContext_context_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setAreaCode(long value) {
    xdfsdkJNI.RtcEngineContext_areaCode_set(swigCPtr, this, value);
  }

  public long getAreaCode() {
    return xdfsdkJNI.RtcEngineContext_areaCode_get(swigCPtr, this);
  }

  public void setLogConfig(LogConfig value) {
    xdfsdkJNI.RtcEngineContext_logConfig_set(swigCPtr, this, LogConfig.getCPtr(value), value);
  }

  public LogConfig getLogConfig() {
    long cPtr = xdfsdkJNI.RtcEngineContext_logConfig_get(swigCPtr, this);
    // Non-owning, like getEventHandler: the result must not be used after the native memory it
    // points at is freed.
    return (cPtr == 0) ? null : new LogConfig(cPtr, false);
  }

  public RtcEngineContext() {
    this(xdfsdkJNI.new_RtcEngineContext(), true);
  }

}
