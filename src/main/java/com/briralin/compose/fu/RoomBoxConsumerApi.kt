/*
 * Implementations get their frame callback through setConsumeFrame; connecting, disconnecting and
 * the RTC flag are left to them.
 */
package com.briralin.compose.fu

/**
 * 美颜视频帧消费者：RTC 视频源通过它连接美颜通道并取得处理后的帧
 */
interface RoomBoxConsumerApi {
    fun setConsumeFrame(consumeFrame: RoomBoxConsumeFrame)
    fun connectChannelT()
    fun disconnectChannelT()
    fun setValidInRtc(validInRtc: Boolean)
}
