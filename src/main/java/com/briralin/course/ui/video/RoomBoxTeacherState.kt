package com.briralin.course.ui.video

/**
 * 老师音视频状态
 */
data class RoomBoxTeacherState(val uid:Long,val audio_state:Int,val video_state:Int)
