/*
 * Gives Java read and write access to a native service statistics record with two double fields,
 * total CPU usage and memory usage ratio, and two int fields, transmit and receive kilobit rates.
 * Every accessor reads or writes native memory through meetingsdkJNI on swigCPtr. The public
 * constructor allocates an owned record, and delete frees it at most once.
 */
package com.tang.meetingsdk;

public class ServiceStats {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ServiceStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ServiceStats obj) {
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
        meetingsdkJNI.delete_ServiceStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Uses the double setter, unlike the int rate fields below.
   */
  public void setCpuTotalUsage(double value) {
    meetingsdkJNI.ServiceStats_cpuTotalUsage_set(swigCPtr, this, value);
  }

  public double getCpuTotalUsage() {
    return meetingsdkJNI.ServiceStats_cpuTotalUsage_get(swigCPtr, this);
  }

  public void setMemoryTotalUsageRatio(double value) {
    meetingsdkJNI.ServiceStats_memoryTotalUsageRatio_set(swigCPtr, this, value);
  }

  public double getMemoryTotalUsageRatio() {
    return meetingsdkJNI.ServiceStats_memoryTotalUsageRatio_get(swigCPtr, this);
  }

  public void setTxKBitRate(int value) {
    meetingsdkJNI.ServiceStats_txKBitRate_set(swigCPtr, this, value);
  }

  public int getTxKBitRate() {
    return meetingsdkJNI.ServiceStats_txKBitRate_get(swigCPtr, this);
  }

  public void setRxKBitRate(int value) {
    meetingsdkJNI.ServiceStats_rxKBitRate_set(swigCPtr, this, value);
  }

  public int getRxKBitRate() {
    return meetingsdkJNI.ServiceStats_rxKBitRate_get(swigCPtr, this);
  }

  public ServiceStats() {
    this(meetingsdkJNI.new_ServiceStats(), true);
  }

}
