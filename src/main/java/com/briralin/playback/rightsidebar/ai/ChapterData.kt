/*
 * Mutable state for one chapter row. ChapterModel reads isPlaying and isFold to decide how the row
 * is drawn.
 */
package com.briralin.playback.rightsidebar.ai

class ChapterData {
    var id: Int? = null
    var beginTime: Long? = null
    var endTime: Long? = null
    var isPlaying = false
    var title: String = ""
    var content: String = ""
    var isFold = true
}
