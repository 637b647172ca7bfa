/*
 * Base wrapper for native graphic data; Type fetches an int tool code and converts it with
 * GraphicToolType.swigToEnum.
 */
package com.tang.meetingsdk;

public class IGraphicData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IGraphicData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IGraphicData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public GraphicToolType Type() {
    return GraphicToolType.swigToEnum(meetingsdkJNI.IGraphicData_Type(swigCPtr, this));
  }
}
