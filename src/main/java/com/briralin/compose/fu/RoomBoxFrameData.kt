package com.briralin.compose.fu

/**
 * 本地视频流信息
 */
class RoomBoxFrameData(
    var width: Int = 0,
    var height: Int = 0,
    var texFormat: Int = 0,
    var rotation: Int = 0,
    var timestamp: Long = 0,
    var textureId: Int = 0,
    var textureTransform: FloatArray = floatArrayOf(),
    var image: ByteArray? = null,
    var mirrored: Boolean = false
)
