package cn.drasato.module.business.room.chat

/**
 * 聊天消息类型枚举
 */
enum class ChatTypeEnum {

    //直播间普通消息
    Normal,

    //直播间点赞消息
    Zan
}
