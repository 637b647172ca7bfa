/*
 * One remote user's audio and video stats, flagged for upload by isNeedUpLoad.
 */
package app.chat.media

data class RoomBoxReportModel(
    val channelId: String,
    val callId: String,
    val uid: Long,
    val audioStats: RoomBoxReportStats,
    val videoStats: RoomBoxReportStats,
    var isNeedUpLoad: Boolean
)
