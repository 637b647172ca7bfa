/*
 * Maps native tool codes to GraphicToolType constants, used for reading in IGraphicData.Type and
 * for writing in IQSCommentController.SetCommentToolType.
 */
package com.tang.meetingsdk;

public final class GraphicToolType {


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static GraphicToolType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GraphicToolType.class + " with value " + swigValue);
  }

  private GraphicToolType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Setting swigNext to swigValue + 1 keeps later name-only constants numbered after an explicit
   * one, for example 10 then 11.
   */
  private GraphicToolType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static GraphicToolType[] swigValues = {  };
  private static int swigNext = 0;
}
