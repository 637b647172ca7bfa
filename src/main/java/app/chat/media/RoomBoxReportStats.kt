/*
 * Active and frozen totals plus last values, all starting at zero.
 */
package app.chat.media

data class RoomBoxReportStats(
    var totalActiveTime: Long = 0,
    var lastActiveTime: Long = 0,
    var totalFrozenTime: Long = 0,
    var lastFrozenTime: Long = 0
)
