package app.video.surface

import com.briralin.compose.rtc.RoomBoxRenderMode

/** 视频渲染接口：用于 startRender / startLocalPreview / release 等操作。 */
interface VideoRenderer {
    fun startRender(streamId: String, index: Int, isFriend: Boolean)
    /**
     * Variant of startRender that also takes the RoomBoxRenderMode to use for this stream.
     */
    fun startRenderWithMode(streamId: String, index: Int, isFriend: Boolean, renderMode: RoomBoxRenderMode)
    fun startLocalPreview(index: Int, isFriend: Boolean)
    fun release()
}
