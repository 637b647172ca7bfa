/*
 * A single-method callback, so a Kotlin lambda can serve as the frame receiver.
 */
package com.briralin.compose.fu

/**
 * 接收美颜处理后的本地视频帧
 */
fun interface RoomBoxConsumeFrame {
    fun onConsumeFrame(data: RoomBoxFrameData)
}
