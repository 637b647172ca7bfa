package com.briralin.playback.model

/**
 * 添加笔记（打点）结果
 */
data class RoomBoxNoteAddModel(var noteId: Int = 0)
