/*
 * Holds the remote switch values as process-wide mutable fields. setRoomBoxGrayRelease in
 * RoomBoxConfigParser writes them from decrypted switch data. A value stays until the next write,
 * since a disabled switch leaves its field unchanged. @JvmField makes each property a plain static
 * field, so Java code reads RoomBoxGrayRelease.chatLayout directly.
 */
package com.briralin.configcenter.configapi

/**
 * emojiSwitches receives a copy of the parsed emoji map, while delayHiddenTime and audioScenario
 * stay null until their switches arrive with a number.
 */
object RoomBoxGrayRelease {
    /**
     * 是否开启域名优选
     */
    @JvmField
    var domainProberOn = false

    /**
     * 域名优选重试次数
     */
    @JvmField
    var domainProberRetryCount = 0

    /**
     * 点赞动画
     */
    @JvmField
    var badgeAnimate = false

    /**
     * 变声工具
     */
    @JvmField
    var enableSSTool = false

    /**
     * 视频弹幕默认模式：true（弹幕） false（用户列表）
     */
    @JvmField
    var barrageDef = false

    /**
     * 视频弹幕隐藏双击消失时间
     */
    @JvmField
    var delayHiddenTime: Long? = null

    /**
     * RoomBoxConfigParser writes none of these: this field, domainProberOn,
     * domainProberRetryCount, enableSSTool, enableHardwareDecoder, userDefinedAudioScenario,
     * badgeImageUrl and badgeMaxLevel.
     */
    @JvmField
    var swProbability = 0f

    /**
     * 智能降噪
     */
    @JvmField
    var enableIntellisense = false

    /**
     * EMOJI
     */
    @JvmField
    var emojiSwitches: Map<String, Any>? = null

    /**
     * 硬解码
     */
    @JvmField
    var enableHardwareDecoder:Boolean? = null

    /**
     * 是否是用户定义的声音场景
     */
    @JvmField
    var userDefinedAudioScenario: Int? = null

    /**
     * 声音场景
     */
    @JvmField
    var audioScenario: Int? = null

    /**
     * 嵌入页背景
     */
    @JvmField
    var badgeImageUrl = ""

    /**
     * 经验升级最大值
     */
    @JvmField
    var badgeMaxLevel = 5

    /**
     * 聊天框嵌入页
     */
    @JvmField
    var chatLayout = false

    /**
     * 墙背景与动画配置开关
     */
    @JvmField
    var wallAnimationStatus = false

    /**
     * 公告开关
     */
    @JvmField
    var chatNotice = false

    /**
     * 声网上报开关
     */
    @JvmField
    var enableAgoraReport = false

    /**
     * 全时上报开关
     */
    @JvmField
    var enableCydelixReport = false
}
