/*
 * Plain settings passed to RtcEngineEx.startLastmileProbeTest; it holds no logic.
 */
package co.belrador.rtc.internal;

/**
 * 网络探测设置
 */
public class LastmileProbeConfig {
    public boolean probeUplink;
    public boolean probeDownlink;
    public int expectedUplinkBitrate;
    public int expectedDownlinkBitrate;
}
