/*
 * Fetches configuration from a native object: three path strings and the platform type, each
 * through one meetingsdkJNI call with this wrapper's address and no caching in Java.
 */
package com.tang.meetingsdk;

public class IQSConfig {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String GetAppDataPath() {
    return meetingsdkJNI.IQSConfig_GetAppDataPath(swigCPtr, this);
  }

  public String GetConfigFilePath() {
    return meetingsdkJNI.IQSConfig_GetConfigFilePath(swigCPtr, this);
  }

  public String GetLogPath() {
    return meetingsdkJNI.IQSConfig_GetLogPath(swigCPtr, this);
  }

  public ClientType GetAppPlatformType() {
    // The native int is converted by ClientType.swigToEnum, which throws IllegalArgumentException
    // when no constant matches.
    return ClientType.swigToEnum(meetingsdkJNI.IQSConfig_GetAppPlatformType(swigCPtr, this));
  }
}
