/*
 * Names the six kinds of finish summary a FinishInfoItemBean reports.
 */
package cn.drasato.module.business.model

/**
 * 结束信息类型
 */
enum class FinishInfoType {
    TotalTime,

    Audience,

    OnlinePeak,

    Follow,

    Like,

    Chat
}
