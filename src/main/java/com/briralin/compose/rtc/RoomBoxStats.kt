/*
 * Immutable per-call statistics record holding channel and call identifiers, the uid and two time
 * totals.
 */
package com.briralin.compose.rtc

data class RoomBoxStats(
    val channelId: String,
    val callId: String,
    val uid: Long,
    val totalActiveTime: Long,
    val totalFrozenTime: Long
)
