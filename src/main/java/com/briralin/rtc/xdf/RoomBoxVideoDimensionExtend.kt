package com.briralin.rtc.xdf

import co.belrador.rtc.video.VideoEncoderConfiguration
import com.briralin.compose.rtc.RoomBoxVideoDimension

/**
 * Each read builds a new VideoDimensions from this dimension's width and height.
 */
var RoomBoxVideoDimension.roomBoxVideoDimension: VideoEncoderConfiguration.VideoDimensions
    get() = VideoEncoderConfiguration.VideoDimensions(this.width, this.height)
    // Assigning has no effect; the value is always derived from width and height
    set(value) = Unit
