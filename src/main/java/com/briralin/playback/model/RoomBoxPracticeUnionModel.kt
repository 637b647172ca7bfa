/*
 * Mutable practice entry whose type has no default, so every construction must give it.
 */
package com.briralin.playback.model

data class RoomBoxPracticeUnionModel(
    /**
     * 交卷ID
     */
    var id: String = "",
    /**
     * 时间：秒
     */
    var startTime: Int = 0,
    /**
     * 标题
     */
    var title: String = "",

    /**
     * 类型
     */
    var type: Int,
    /**
     * 是否选中
     */
    var isSelected: Boolean = false
)
