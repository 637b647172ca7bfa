package app.room.guest.callback

import app.classroom.model.StudentInfo

interface TorviMexCallback {
    fun showMessage(message: String)
    /**
     * Receives the guests that match the search and the search keywords.
     */
    fun showGuests(
        userInfoFilteren: List<StudentInfo>?,
        searchKeyWords: String?,
    )
}
