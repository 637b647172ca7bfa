/*
 * Looks up stored video dimensions by width and height, building a new one when none matches.
 */
package app.rtc.mode

import com.briralin.compose.rtc.RoomBoxVideoDimension

object VideoDimensionCache {

    val dimensions = mutableMapOf<String, RoomBoxVideoDimension>()

    fun getVideoDimension(width: Int, height: Int): RoomBoxVideoDimension {
        val key = "${width}_$height"
        return if (dimensions.containsKey(key)) {
            dimensions[key]!!
        } else {
            // A miss is not stored, so the map holds only entries put into it from outside.
            RoomBoxVideoDimension(width, height)
        }
    }
}
