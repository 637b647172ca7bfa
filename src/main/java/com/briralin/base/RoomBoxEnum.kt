/*
 * Groups the room box enums, each mapping a named state or kind to the number or string kept in
 * its value or flag property. MixedVideoUiMode is the only one with logic: its resolver picks a
 * layout mode from the big-class check and the chat layout gray-release flag. Plain constants make
 * up the others.
 */
package com.briralin.base

import com.common.constants.RoomBoxConstants
import com.briralin.configcenter.configapi.RoomBoxGrayRelease

class RoomBoxEnum {
    enum class RoomBoxSpeakerMode(val value: Int) {
        ASSISTANT(0),
        TEACHER(1),
        ALL(2)
    }

    /**枚举状态*/
    enum class RoomBoxStatus(val value: Int) {
        Offline(0),
        Online(1),
        Delete(2);
    }

    /**
     * Values are Bytes, and IDLE is the only negative one.
     */
    enum class RoomBoxVideoPlaceHolderState(val value: Byte) {
        IDLE(-1),       //未初始化状态
        NONE(0),
        LEAVE(1),
        PODIUM(2),
        CLOSE_VIDEO(3),
        BUSY(4)
    }

    enum class RoomBoxVideoViewType(val value: Byte) {
        NORMAL(0),//普通视图
        PODIUM(1),//老板模式（主播模式）
    }

    /**
     * The declaration order does not follow the values, so ordinal differs from value here; map by
     * value.
     */
    enum class RoomBoxRSImageType(val value: Byte) {
        VIDEO_IMAGE(3),//视频截图
        AVATAR_IMAGE(1),//头像
        BULLET_IMAGE(2),//自定义
        NONE_IMAGE(0)
    }

    /**
     * Unlike the other enums, these carry string keys rather than numbers.
     */
    enum class RoomBoxClassKeyType(val value: String) {
        CLASS_GRADE("class_grades"),
        CLASS_AVCONTROL("norma_avcontrol"),
        CLASS_VIDEO_PARAM("norma_video_param")
    }

    /**音视频控制图标显示类型*/
    enum class QuariVoType(val value: Int) {
        NORMAL(0),//仅显示上墙图标
        SMALL(1),//仅显示小支持上墙回照
        BIG(2),//仅显示大支持上墙回照
        BOTH(3),//同时显示大小支持上墙回照
    }

    enum class RoomBoxChatType(val value: Int) {
        LEFT_TEXT(1),
        RIGHT_TEXT(2),
        IMAGE(3),
        TIME(4),
        SYSTEM(5),
        EMOJI(6);

        companion object RoomBoxChatTypeCompanion
    }

    enum class AVControlOpType(val flag: Int) {
        FULL(0),
        ADD(1),
        UPDATE(2),
        DELETE(3)

    }

    /**
     * Carries no value, so only the name or ordinal identifies each kind.
     */
    enum class VideoDiffType {
        TYPE_NONE,//相同的视频信息（如果是相同的，不做处理）
        TYPE_ADD,//需要添加的视频 （之前没有，目前有）
        TYPE_REMOVE,//需要删除的视频（之前有，目前没有）
        TYPE_CHANGE,//属性改变的视频
    }

    enum class MixedVideoUiMode {
        NORMAL,            // 普通直播
        BIG_USER_SWITCH,   // 大班用户主动切换
        BIG_AUTO_SWITCH;   // 大班自动切换

        companion object MixedVideoUiModeResolver {
            /**
             * Both flags are read on each call, so the result can change between calls. A big
             * class with chatLayout true gives BIG_USER_SWITCH, with it false gives
             * BIG_AUTO_SWITCH, and any other class gives NORMAL whatever the flag.
             */
            fun resolve(): MixedVideoUiMode = when {
                RoomBoxConstants.isBigClass() && RoomBoxGrayRelease.chatLayout -> BIG_USER_SWITCH
                RoomBoxConstants.isBigClass() && !RoomBoxGrayRelease.chatLayout -> BIG_AUTO_SWITCH
                else -> NORMAL
            }
        }
    }

    enum class MultiVideoUiMode {
        EMPTY,
        LV,
        LIST;

        companion object MultiVideoUiModeCompanion
    }
}
