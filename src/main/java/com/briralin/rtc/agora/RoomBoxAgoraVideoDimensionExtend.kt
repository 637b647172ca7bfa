package com.briralin.rtc.agora

import com.briralin.compose.rtc.RoomBoxVideoDimension
import io.agora.rtc.video.VideoEncoderConfiguration

/**
 * Each read builds a new Agora VideoDimensions from this dimension's width and height.
 */
val RoomBoxVideoDimension.agoraVideoDimension: VideoEncoderConfiguration.VideoDimensions
    get() = VideoEncoderConfiguration.VideoDimensions(this.width, this.height)
