/*
 * Each read builds a new com.tang.xdf VideoDimensions from this dimension's width and height.
 */
package com.briralin.rtc.cydelix

import com.briralin.compose.rtc.RoomBoxVideoDimension
import com.tang.xdf.VideoDimensions

val RoomBoxVideoDimension.cydelixVideoDimension: VideoDimensions
    get() = VideoDimensions(this.width, this.height)
