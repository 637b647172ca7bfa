package cn.drasato.module.business.event

/**
 * Enum constants are single shared instances, so the extra set through resetExtra is seen by every
 * holder of that constant.
 */
enum class LiveMessageEvent(private var mExtra: Any? = null) {
    None,//空
    StartPreview,//开始预览
    PrepareLive,//准备开始直播
    StartLive,//开始直播
    Stop,//停止
    Pause,//暂停
    Resume,//恢复
    Restart,//重连
    FinishPage,//关闭当前页
    Mirror,//镜像
    Flip,//翻转
    Mute,//静音
    Beauty,//美颜
    Orientation,//屏幕方向
    Resolution,//分辨率
    Close,//关闭
    CloseClassRoom,//关闭整个直播间
    JoinRoomSuccess,//加入房间成功
    JoinRoomFailed,//加入房间失败
    InputNotice,//输入
    InputMessage,//输入消息
    AudienceMute,//观众禁言
    ElapsedTime,//录课时长
    NetworkPoor,//网络较差
    ConnectFailed,//连接失败
    Forbidden,//私聊
    InfoAvatar,//个人信息--头像
    InfoNickName,//个人信息--昵称
    InfoWatches,//上课人数
    InfoOnline,//在线人数
    InfoLike,//直播点赞
    InfoNotice,//课堂提问/公告
    InfoForbidden,//是否私聊
    InfoMessage,//发送消息
    InfoMessageDelete,//消息撤回装配
    InfoUserEnter,//更新用户进入
    InfoRole,//更新用户角色
    InfoExitData,//退出数据
    InfoMirror,//镜像状态
    PushError;//开始直播异常或出错
    /**
     * The value stays until the next call overwrites it; pass null to clear it.
     */
    fun resetExtra(extra: Any?) {
        mExtra = extra
    }

    fun getExtra(): Any? {
        return mExtra
    }
}
