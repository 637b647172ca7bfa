package app.room.speaker

import app.classroom.model.SpeakerState
import app.classroom.model.StudentInfo

/**
 * SpeakerWithUserInfo is a data class representing a speaker and their associated user information.
 *
 * Properties:
 * - lastSpeakerInfo: Information about the last speaker. It is an instance of SpeakerState, nullable.
 * - newSpeakerInfo: Information about the new speaker. It is an instance of SpeakerState.
 * - isUidChanged: Boolean flag indicating whether the UID (Unique Identifier) has changed.
 * - userInfo: Information about the user associated with the speaker. It is an instance of StudentInfo, nullable.
 * - fromEnterRoom: Boolean flag indicating whether the info comes from entering the room.
 *
 */
data class SpeakerWithUserInfo(
    var lastSpeakerInfo: SpeakerState?,
    var newSpeakerInfo: SpeakerState,
    var isUidChanged: Boolean,
    var userInfo: StudentInfo?,
    var fromEnterRoom: Boolean,
)
