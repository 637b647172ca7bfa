/*
 * Immutable pair of a user's hand-up flag and passive flag, whose toString prints it as
 * UserHandUpStatus.
 */
package app.classroom.model

/**
 * 用户上台状态
 */
data class HandUpStatus(val handUpStatus: Boolean, val isPassive: Boolean) {
    override fun toString(): String {
        return "UserHandUpStatus(handUpStatus=$handUpStatus, isPassive=$isPassive)"
    }
}
