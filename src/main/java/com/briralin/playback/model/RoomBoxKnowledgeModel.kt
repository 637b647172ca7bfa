/*
 * Mutable, Serializable note record: an id, Int start and end times, two type codes, note text, a
 * screenshot URL and two flags.
 */
package com.briralin.playback.model

import java.io.Serializable

class RoomBoxKnowledgeModel : Serializable {
    var isSelected: Boolean = false
    var noteId: Int = 0
    var startTime: Int = 0
    var type: Int = 0
    var note: String? = null
    var endTime: Int = 0
    var remarkType: Int = 0
    var isPlayNow: Boolean = false
    var screenshotUrl: String? = null
}
