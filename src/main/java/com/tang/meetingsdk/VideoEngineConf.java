/*
 * Wraps one native address with an ownership flag; transient keeps both out of Java serialization,
 * and null maps to 0.
 */
package com.tang.meetingsdk;

public class VideoEngineConf {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VideoEngineConf(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VideoEngineConf obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
