package com.briralin.course.ui.ppt.model

/**
 * The offset of the video platform sent to the whiteboard page as JSON (videoPlatformPositionNotify).
 */
data class RoomBoxPositionNotify(var left: Int = 0, var top: Int = 0)
