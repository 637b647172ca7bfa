/*
 * Holds a total count kept as a String and an optional list of background entries, each with an
 * ID, names and URLs.
 */
package com.briralin.configcenter.configapi.model

data class RoomBoxAiSegBgInfo(
    val total: String?,
    val rows: List<RoomBoxAiSegmentBg>? = null
) {
    data class RoomBoxAiSegmentBg(
        val id: Int?, val bgName: String?,
        val bgEnName: String?,
        val picUrl: String?,
        val bundleUrl: String?,
        val originalPicUrl: String?
    )
}
