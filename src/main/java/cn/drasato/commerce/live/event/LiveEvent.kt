package cn.drasato.commerce.live.event

/**
 * push service回调事件
 */
enum class LiveEvent(private var mExtra: Any? = null) {
    SYSTEM_ERROR, // 系统发生错误
    SDK_ERROR, // 初始化sdk错误
    PUSH_ERROR, // 上行出错
    FIRST_FRAME_PREVIEWED, // 首个预览视频帧采集完成
    FIRST_FRAME_PUSHED, // 首帧上行完成
    PREVIEW_STARTED, // 预览开始
    PREVIEW_STOPPED, // 预览停止
    PUSH_STARTED, // 上行开始
    PUSH_PAUSED, // 上行暂停
    PUSH_RESUMED, // 上行恢复
    PUSH_STOPPED, // 上行停止
    CONNECTION_FAIL, // 连接服务失败
    CONNECTION_LOST, // 连接断开
    NETWORK_POOR, // 网络差
    NETWORK_RECOVERY, // 网络恢复
    RENDER_START, // render开始
    PLAYER_ERROR, // 播放器出错
    RECONNECT_START, // 开始重连
    RECONNECT_SUCCESS, // 重连成功
    RECONNECT_FAIL, // 重连失败
    ELAPSED_TIME, // 正在上行的时长
    PUSH_STATISTICS; // 上行统计信息

    /**
     * Enum constants are singletons, so every holder of this constant shares one extra, and the
     * last resetExtra call overwrites it.
     */
    fun resetExtra(extra: Any?) {
        this.mExtra = extra
    }

    fun getExtra(): Any? {
        return mExtra
    }
}
