package com.briralin.playback.model

/**
 * Declaration order sets each ordinal, so reordering changes any ordinal-based value.
 */
enum class MoreFeature {
    CAST, // 投屏
    LECTURE, // 录播讲义
    UPLOAD_LOG, // 上传日志
    AI, // AI
}
