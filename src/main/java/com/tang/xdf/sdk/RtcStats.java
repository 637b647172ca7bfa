/*
 * Carries one snapshot of call statistics as plain mutable fields, each with a getter and a
 * setter. No method validates, converts or derives a value, so every getter returns exactly what
 * the last setter stored. Nothing is synchronized, so an instance filled on one thread and read on
 * another needs an outside hand-off. Fields that were never set read as Java defaults: 0 for the
 * ints and 0.0 for the doubles.
 */
package com.tang.xdf.sdk;

/**
 * 通话统计：TangRtcEngineImpl 从原生统计逐项转换而来
 */
public class RtcStats {
    /**
     * Whatever the duration source measures, it must already fit an int here, because no
     * conversion happens in this class.
     */
    private int totalDuration;
    /**
     * Byte counts are split by direction and then by media kind. Nothing here computes or checks
     * that txBytes equals txAudioBytes plus txVideoBytes. They are ints, so a wider counter must
     * be narrowed by the caller, and totals past 2,147,483,647 cannot be held.
     */
    private int txBytes;
    private int rxBytes;
    private int txAudioBytes;
    private int txVideoBytes;
    private int rxAudioBytes;
    private int rxVideoBytes;
    /**
     * Rates are stored as ints, so the caller must drop any fractional part before calling the
     * setter.
     */
    private int txKBitRate;
    private int rxKBitRate;
    private int txAudioKBitRate;
    private int rxAudioKBitRate;
    private int txVideoKBitRate;
    private int rxVideoKBitRate;
    /**
     * The user count is stored as given, with no check that it is at least 1.
     */
    private int users;
    private int lastmileDelay;
    /**
     * The loss rates are ints, while the CPU and memory figures below are doubles. Nothing here
     * says the two kinds share a scale.
     */
    private int txPacketLossRate;
    private int rxPacketLossRate;
    private double cpuTotalUsage;
    private double cpuAppUsage;
    private int gatewayRtt;
    private double memoryTotalUsageRatio;
    /**
     * The absolute app memory is an int count that sits between two double ratios. The class does
     * not tie the count to the ratio.
     */
    private int memoryAppUsageInKbytes;
    private double memoryAppUsageRatio;

    public int getTotalDuration() {
        return totalDuration;
    }

    /**
     * Every setter accepts any value of its type, including negatives, because no range check
     * exists anywhere in the class.
     */
    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public int getTxBytes() {
        return txBytes;
    }

    public void setTxBytes(int txBytes) {
        this.txBytes = txBytes;
    }

    public int getRxBytes() {
        return rxBytes;
    }

    public void setRxBytes(int rxBytes) {
        this.rxBytes = rxBytes;
    }

    public int getTxAudioBytes() {
        return txAudioBytes;
    }

    public void setTxAudioBytes(int txAudioBytes) {
        this.txAudioBytes = txAudioBytes;
    }

    public int getTxVideoBytes() {
        return txVideoBytes;
    }

    public void setTxVideoBytes(int txVideoBytes) {
        this.txVideoBytes = txVideoBytes;
    }

    public int getRxAudioBytes() {
        return rxAudioBytes;
    }

    public void setRxAudioBytes(int rxAudioBytes) {
        this.rxAudioBytes = rxAudioBytes;
    }

    public int getRxVideoBytes() {
        return rxVideoBytes;
    }

    public void setRxVideoBytes(int rxVideoBytes) {
        this.rxVideoBytes = rxVideoBytes;
    }

    public int getTxKBitRate() {
        return txKBitRate;
    }

    public void setTxKBitRate(int txKBitRate) {
        this.txKBitRate = txKBitRate;
    }

    public int getRxKBitRate() {
        return rxKBitRate;
    }

    public void setRxKBitRate(int rxKBitRate) {
        this.rxKBitRate = rxKBitRate;
    }

    public int getTxAudioKBitRate() {
        return txAudioKBitRate;
    }

    public void setTxAudioKBitRate(int txAudioKBitRate) {
        this.txAudioKBitRate = txAudioKBitRate;
    }

    public int getRxAudioKBitRate() {
        return rxAudioKBitRate;
    }

    public void setRxAudioKBitRate(int rxAudioKBitRate) {
        this.rxAudioKBitRate = rxAudioKBitRate;
    }

    public int getTxVideoKBitRate() {
        return txVideoKBitRate;
    }

    public void setTxVideoKBitRate(int txVideoKBitRate) {
        this.txVideoKBitRate = txVideoKBitRate;
    }

    public int getRxVideoKBitRate() {
        return rxVideoKBitRate;
    }

    public void setRxVideoKBitRate(int rxVideoKBitRate) {
        this.rxVideoKBitRate = rxVideoKBitRate;
    }

    public int getUsers() {
        return users;
    }

    public void setUsers(int users) {
        this.users = users;
    }

    public int getLastmileDelay() {
        return lastmileDelay;
    }

    public void setLastmileDelay(int lastmileDelay) {
        this.lastmileDelay = lastmileDelay;
    }

    public int getTxPacketLossRate() {
        return txPacketLossRate;
    }

    public void setTxPacketLossRate(int txPacketLossRate) {
        this.txPacketLossRate = txPacketLossRate;
    }

    public int getRxPacketLossRate() {
        return rxPacketLossRate;
    }

    public void setRxPacketLossRate(int rxPacketLossRate) {
        this.rxPacketLossRate = rxPacketLossRate;
    }

    public double getCpuTotalUsage() {
        return cpuTotalUsage;
    }

    public void setCpuTotalUsage(double cpuTotalUsage) {
        this.cpuTotalUsage = cpuTotalUsage;
    }

    public double getCpuAppUsage() {
        return cpuAppUsage;
    }

    public void setCpuAppUsage(double cpuAppUsage) {
        this.cpuAppUsage = cpuAppUsage;
    }

    public int getGatewayRtt() {
        return gatewayRtt;
    }

    public void setGatewayRtt(int gatewayRtt) {
        this.gatewayRtt = gatewayRtt;
    }

    public double getMemoryTotalUsageRatio() {
        return memoryTotalUsageRatio;
    }

    public void setMemoryTotalUsageRatio(double memoryTotalUsageRatio) {
        this.memoryTotalUsageRatio = memoryTotalUsageRatio;
    }

    public int getMemoryAppUsageInKbytes() {
        return memoryAppUsageInKbytes;
    }

    public void setMemoryAppUsageInKbytes(int memoryAppUsageInKbytes) {
        this.memoryAppUsageInKbytes = memoryAppUsageInKbytes;
    }

    public double getMemoryAppUsageRatio() {
        return memoryAppUsageRatio;
    }

    public void setMemoryAppUsageRatio(double memoryAppUsageRatio) {
        this.memoryAppUsageRatio = memoryAppUsageRatio;
    }
}
