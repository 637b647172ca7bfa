/*
 * Single callback through which engine events arrive as an event code with its EventInfo.
 */
package co.belrador.rtc.internal;

/**
 * 接收原生引擎事件的一方
 */
public interface IRtcEngineImplEvent {
    void onEvent(int rtcEvent, RtcEngineEvent.EventInfo eventInfo);
}
