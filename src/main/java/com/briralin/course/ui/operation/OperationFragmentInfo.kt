/*
 * Holds what an operation page needs to open: its link, its content size, and the room id, token
 * and role read from RoomBoxConstants when the object is built.
 */
package com.briralin.course.ui.operation

import com.common.constants.RoomBoxConstants

/**
 * 运管活动信息的实体：活动链接、内容区大小，以及打开页面所带的教室、令牌和角色
 */
data class OperationFragmentInfo(
    val operationUrl: String,
    val width: Int,
    val height: Int,
    val cid: Long,
    val token: String,
    val role: Int,
) {
    /**
     * create and obtain produce the same values; obtain only forwards to create.
     */
    companion object {
        /**
         * 弹窗中的活动：大小为弹窗内容区的大小
         */
        @JvmStatic
        fun create(model: OperationConfigModel, width: Int, height: Int): OperationFragmentInfo =
            OperationFragmentInfo(
                model.url, width, height,
                RoomBoxConstants.cid, RoomBoxConstants.token, RoomBoxConstants.userRole
            )

        /**
         * 卡片中的活动：大小为卡片容器测量出的大小
         */
        @JvmStatic
        fun obtain(model: OperationConfigModel, width: Int, height: Int): OperationFragmentInfo =
            create(model, width, height)
    }
}
