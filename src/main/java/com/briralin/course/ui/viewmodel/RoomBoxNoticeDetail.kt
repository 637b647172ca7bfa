package com.briralin.course.ui.viewmodel

// 通知详情条目
data class RoomBoxNoticeDetail(
    val id: String,// 条目 id
    val text: String // 显示内容
)
