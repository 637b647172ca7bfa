/*
 * All fields but shown are nullable yet must be passed; shown starts false.
 */
package com.briralin.playback.model

data class RoomboxExternalQuestionModel(
    var questionId: Long?,
    var studyUrl: String?,
    var extra: String?,
    var startTime: Long?,
    var endTime: Long?,
    var shown: Boolean = false
)
