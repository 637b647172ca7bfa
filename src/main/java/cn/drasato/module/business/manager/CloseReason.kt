package cn.drasato.module.business.manager

/**
 * Why a live room was closed, from kick-out to the user's own exit.
 */
enum class CloseReason {
    Kickout,        // 踢出教室
    TimeOver,       // 直播时间结束
    Deleted,
    Blacklist,      // 拉黑
    SystemClose,    // 系统关闭
    CloseClassroom, // 关闭教室
    UserClose       // 用户主动关闭直播
}
