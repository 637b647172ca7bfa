/*
 * Compares an old and a new RoomBoxVideo to tell which parts of a tile need refreshing. The view,
 * audio and video checks each begin with isIdentityChanged, so a new channel, group or member
 * counts as a change everywhere. Through safe calls, two nulls count as unchanged, while null
 * against a snapshot counts as changed.
 */
package app.role

object RoomBoxVideoDiff {
fun isViewChanged(c1: RoomBoxVideo?, c2: RoomBoxVideo?): Boolean {
    // 检查 id 是否变化
    return isIdentityChanged(c1, c2) ||
        c1?.identity != c2?.identity ||
        c1?.name != c2?.name ||
        c1?.star != c2?.star ||
        c1?.isMonitor != c2?.isMonitor ||
        c1?.hideStar != c2?.hideStar ||
        c1?.badge != c2?.badge ||
        c1?.brushEnable != c2?.brushEnable ||
        c1?.viewType != c2?.viewType
}

fun isIdentityChanged(c1: RoomBoxVideo?, c2: RoomBoxVideo?): Boolean {
    return c1?.channelId != c2?.channelId ||
        c1?.groupId != c2?.groupId ||
            c1?.memberId != c2?.memberId
}

/**
 * Volume is not compared, so an update that changes only volume reports no audio change.
 */
fun isAudioChanged(c1: RoomBoxVideo?, c2: RoomBoxVideo?): Boolean {
    return isIdentityChanged(c1, c2) || c1?.muteAudio != c2?.muteAudio || c1?.notListening != c2?.notListening
}

fun isVideoChanged(c1: RoomBoxVideo?, c2: RoomBoxVideo?): Boolean {
    return isIdentityChanged(c1, c2) || c1?.muteVideo != c2?.muteVideo || c1?.onWall != c2?.onWall || c1?.online != c2?.online || c1?.busy != c2?.busy
}
}
