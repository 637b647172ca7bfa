package com.briralin.playback.model

/**
 * 播放器状态枚举
 */
enum class RoomBoxPlayerStatus {
    /** 空闲状态 */
    IDLE,
    /** 正在播放 */
    PLAYING,
    /** 已暂停 */
    PAUSED,
    /** 缓冲或准备中 */
    BUFFERING,
    /** 播放失败 */
    FAILED,
    /** 卡顿状态 */
    STUTTERING
}
