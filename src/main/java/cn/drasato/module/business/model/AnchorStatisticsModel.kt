/*
 * Copies an anchor's exit statistics from an exit-info record: four counts come from fixed fields,
 * while like, chat and follow counts come from an optional key-value map.
 */
package cn.drasato.module.business.model

import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp.DefinitionsExitInfo

/**
 * 退出房间，主播相关统计数据
 */
class AnchorStatisticsModel(model: DefinitionsExitInfo) {
    /** 在线人数*/
    var onlineNum = 0

    /** 进入(观看)人数*/
    var joinNum = 0

    /** 峰值人数*/
    var highNum = 0

    /** 时长*/
    var onlineTs = 0

    /** 点赞数*/
    var likeNum = 0

    /** 聊天数*/
    var chatNum = 0

    /** 关注数*/
    var followNum = 0

    init {
        onlineNum = model.onlineNum
        joinNum = model.joinNum
        highNum = model.highNum
        onlineTs = model.onlineTs

        // An absent key leaves its count at 0; a present Long value is narrowed by toInt, which
        // keeps only its low 32 bits.
        if (model.containsKvs("like_num")) {
            likeNum = model.getKvsOrDefault("like_num", 0L).toInt()
        }
        if (model.containsKvs("chat_num")) {
            chatNum = model.getKvsOrDefault("chat_num", 0L).toInt()
        }
        if (model.containsKvs("follow_num")) {
            followNum = model.getKvsOrDefault("follow_num", 0L).toInt()
        }

    }

}
