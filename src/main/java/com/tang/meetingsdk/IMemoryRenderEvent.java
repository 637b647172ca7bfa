/*
 * Keeps a native render event address, the type that IMemeoryRender's AddRenderEvent and
 * RemoveRenderEvent accept.
 */
package com.tang.meetingsdk;

public class IMemoryRenderEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IMemoryRenderEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMemoryRenderEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
