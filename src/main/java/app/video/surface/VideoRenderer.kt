/*
 * Declares the render calls that a video view binder implements: remote rendering with or without
 * a render mode, local preview, and release.
 */
package app.video.surface

import com.briralin.compose.rtc.RoomBoxRenderMode

/** 视频渲染接口：用于 startRender / startLocalPreview / release 等操作。 */
interface VideoRenderer {
    fun startRender(channelId: String, remoteId: Int, zOrderTop: Boolean)
    fun startRenderWithMode(channelId: String, remoteId: Int, zOrderOverlay: Boolean, renderMode: RoomBoxRenderMode)
    fun startLocalPreview(localId: Int, zOrderOverlay: Boolean)
    fun release()
}
