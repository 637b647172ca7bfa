package com.briralin.playback.rightsidebar.ai

class OriginalData {
    /**
     * Times stay null when unknown, and the row then shows no time text.
     */
    var beginTime: Long? = null
    var endTime: Long? = null
    var isPlaying: Boolean = false
    var id: String = ""
    var content: String = ""
}
