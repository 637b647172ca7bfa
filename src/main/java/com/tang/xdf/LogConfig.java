/*
 * Native-backed logging settings: a file path, a size and a level live in a native record and are
 * read or written through xdfsdkJNI on each call, with the same ownership and release rules as the
 * other wrappers here.
 */
package com.tang.xdf;

public class LogConfig {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LogConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LogConfig obj) {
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
        xdfsdkJNI.delete_LogConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFilePath(String value) {
    // The path goes to native code with no Java-side check, so null or empty values pass through
    // as given.
    xdfsdkJNI.LogConfig_filePath_set(swigCPtr, this, value);
  }

  public String getFilePath() {
    return xdfsdkJNI.LogConfig_filePath_get(swigCPtr, this);
  }

  public void setFileSize(int value) {
    xdfsdkJNI.LogConfig_fileSize_set(swigCPtr, this, value);
  }

  public int getFileSize() {
    return xdfsdkJNI.LogConfig_fileSize_get(swigCPtr, this);
  }

  public void setLevel(LOG_LEVEL value) {
    // A null level throws at swigValue() before reaching native code.
    xdfsdkJNI.LogConfig_level_set(swigCPtr, this, value.swigValue());
  }

  public LOG_LEVEL getLevel() {
    return LOG_LEVEL.swigToEnum(xdfsdkJNI.LogConfig_level_get(swigCPtr, this));
  }

  public LogConfig() {
    this(xdfsdkJNI.new_LogConfig(), true);
  }

}
