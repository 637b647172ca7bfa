/*
 * Enumerates the preview, push, connection, network, rendering, error and reconnect events passed
 * to onPusherEvent.
 */
package cn.drasato.commerce.player.handler

enum class LiveEvent {
    FIRST_FRAME_PREVIEWED,//首帧视频渲染回调，本地预览视频首帧已渲染

    FIRST_FRAME_PUSHED,

    PREVIEW_STARTED,//开启预览回调，成功回调onSuccess:开始预览成功
    PREVIEW_STOPPED,  //结束预览回调,成功，"stop success."

    PUSH_STARTED,
    PUSH_PAUSED,
    PUSH_RESUMED,
    PUSH_STOPPED,

    CONNECTION_FAIL,  //链接失败,将停止推流
    CONNECTION_LOST, //网络连接断开，已启动重连(只在重连开关打开时有效)
    NETWORK_POOR,    //此时说明您的推流网络状况不佳，会导致观看卡顿
    NETWORK_RECOVERY,

    RENDER_START,
    PLAYER_ERROR,

    /**
     * These three report the start, success and failure of a reconnection attempt.
     */
    RECONNECT_START,
    RECONNECT_SUCCESS,
    RECONNECT_FAIL
}
