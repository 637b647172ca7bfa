package com.briralin.compose.fu.model

/**
 * 检测信息
 */
data class RoomBoxDetectInfo(
    val value: Float,
    val faceNum: Int = 0,
    val scoreMap: Map<Int, Float>
)
