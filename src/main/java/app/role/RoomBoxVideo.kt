/*
 * Holds the display state of one member's tile in a room, with most fields mutable so the tile can
 * be updated in place. RoomBoxVideoDiff compares two of these snapshots to decide what to refresh.
 */
package app.role

import com.briralin.base.RoomBoxEnum.RoomBoxVideoViewType
import com.briralin.course.ui.viewmodel.RoomBoxBadge

/**
 * As a data class, equality and hashCode cover every constructor property, volume included.
 * Mutating a var field changes the hash, so an instance should not be changed while it sits in a
 * hash-based set or map.
 */
data class RoomBoxVideo(
    var channelId: String,
    var groupId: String,
    val memberId: Long,
    val identity: Int,
    val name:String,
    var star: Int = 0,
    var muteAudio: Boolean = false,
    var muteVideo: Boolean = false,
    var onWall: Boolean = false,
    var online: Boolean = false,
    var isMonitor: Boolean = false,
    var hideStar: Boolean = false,
    var volume: Int = 0,
    var notListening: Boolean = false,
    var badge: RoomBoxBadge? = null,
    var brushEnable: Boolean = false,
    var busy: Boolean = false,
    val viewType: RoomBoxVideoViewType = RoomBoxVideoViewType.NORMAL
){
    /**
     * Prints every constructor property, but labels memberId as id.
     */
    override fun toString(): String {
        return "RoomBoxVideo(channelId=$channelId, groupId=$groupId, id=$memberId, identity=$identity, name=$name, star=$star, muteAudio=$muteAudio, muteVideo=$muteVideo, onWall=$onWall, online=$online, isMonitor=$isMonitor, hideStar=$hideStar, volume=$volume, notListening=$notListening, badge=$badge, brushEnable=$brushEnable, busy=$busy, viewType=$viewType)"
    }


}
