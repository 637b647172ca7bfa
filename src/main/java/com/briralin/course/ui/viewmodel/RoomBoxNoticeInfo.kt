/*
 * Holds a notice's entries and compression type, and gives the first entry's text for display.
 */
package com.briralin.course.ui.viewmodel

/**
 * 通知内容
 */
data class RoomBoxNoticeInfo(
    val content: List<RoomBoxNoticeDetail>,// 通知详情条目列表
    val compress: Int// 压缩类型
) {
    /**
     * 首个条目的文本，没有条目时为空串
     */
    val content_2: String
        get() {
            val contentItem = content.firstOrNull() ?: return ""
            return contentItem.text ?: ""
        }
}
