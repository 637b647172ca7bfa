package cn.drasato.roombox.player.bean

/**
 * 窗口播放模式
 */
enum class ScaleMode(val mode: Int) {
    /**
     * 自适应模式：画面居中，保持视频原始比例显示，多余部分用黑色背景填充
     */
    SCALE_ASPECT_FIT(0),
    /**
     * 裁剪模式：画面居中，保持视频原始比例显示，超出部分裁剪
     */
    SCALE_ASPECT_FILL(1),
    /**
     * 拉伸模式：缩放视频以填充整个播放区域
     */
    SCALE_TO_FILL(2)
}
