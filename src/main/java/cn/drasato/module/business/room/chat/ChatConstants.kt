package cn.drasato.module.business.room.chat

/**
 * 聊天相关常量
 */
object ChatConstants {
    // 连赞的最小数量
    const val MIN_LIANZAN_NUMS = 3
}
