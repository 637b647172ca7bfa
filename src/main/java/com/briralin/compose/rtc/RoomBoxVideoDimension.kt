package com.briralin.compose.rtc

/**
 * 视频编码分辨率，各引擎再转换成自己的尺寸类型
 */
open class RoomBoxVideoDimension(val width: Int, val height: Int)
