/*
 * Extends IGraphicData: the inherited Type uses the address from IGraphicToolTypeData_SWIGUpcast,
 * while ToolType uses the original address kept here.
 */
package com.tang.meetingsdk;

public class IGraphicToolTypeData extends IGraphicData {
  private transient long swigCPtr;

  protected IGraphicToolTypeData(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IGraphicToolTypeData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IGraphicToolTypeData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public GraphicToolType ToolType() {
    return GraphicToolType.swigToEnum(meetingsdkJNI.IGraphicToolTypeData_ToolType(swigCPtr, this));
  }
}
