package com.briralin.compose.rtc

/**
 * 视频填充模式：FIT 完整显示（可能留黑边），HIDDEN 铺满视图（可能裁剪）
 */
enum class RoomBoxRenderMode {
    RENDER_MODE_FIT,
    RENDER_MODE_HIDDEN
}
