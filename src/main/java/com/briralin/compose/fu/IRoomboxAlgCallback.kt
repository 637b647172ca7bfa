/*
 * Receives detection results as RoomBoxDetectInfo through onDetectInfoChanged.
 */
package com.briralin.compose.fu

import com.briralin.compose.fu.model.RoomBoxDetectInfo

/**
 * 检测的callback
 */
interface  IRoomboxAlgCallback {
    fun onDetectInfoChanged(detectInfo: RoomBoxDetectInfo)
}
