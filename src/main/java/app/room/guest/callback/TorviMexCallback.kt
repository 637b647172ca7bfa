package app.room.guest.callback

import app.classroom.model.StudentInfo

interface TorviMexCallback {
    fun showMessage(message: String)
    /**
     * Receives the guest list and the updated speaker UIDs as one string.
     */
    fun showGuests(
        mutableList: List<StudentInfo>?,
        updatedSpeakUids: String?,
    )
}
