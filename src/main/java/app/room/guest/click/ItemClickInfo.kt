package app.room.guest.click

import app.classroom.model.StudentInfo

/**
 * A data class representing the information of an item click event.
 *
 * @param isClicked Indicates whether the item was clicked.
 * @param roomBoxUserInfo The user information associated with the clicked item, if available.
 */
data class ItemClickInfo(
    var isClicked: Boolean,
    var roomBoxUserInfo: StudentInfo?,
)
