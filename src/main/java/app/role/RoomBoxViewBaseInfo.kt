/*
 * Bundles a member's fixed display fields into one comparable value.
 */
package app.role

data class RoomBoxViewBaseInfo(
    val uid: Long,
    val name: String,
    val identity: Int,
    val isMonitor: Boolean
)
