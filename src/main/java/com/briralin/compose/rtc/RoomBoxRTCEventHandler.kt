/*
 * Callback contract passed to registerEventHandler, covering connection and network quality, join
 * and leave events, remote user and media state changes, volume reports and snapshot results.
 * Every method is abstract, so an implementer must supply all sixteen.
 */
package com.briralin.compose.rtc

interface RoomBoxRTCEventHandler {
    fun onRtcStatus(lastMileDelay: Int)
    fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int)
    fun onUserJoined(uid: Int, elapsed: Int)
    fun onUserMuteVideo(uid: Int, muted: Boolean)
    fun onLastMileQuality(quality: Int)
    fun onAudioVolumeIndication(speakers: List<RoomBoxAudioVolumeInfo>, totalVolume: Int)
    fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int)
    fun onConnectionStateChanged(state: Int, reason: Int)
    fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int)
    fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int)
    fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int)
    fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int)
    fun onLeaveChannel()
    fun onClientRoleChanged(oldRole: Int, newRole: Int)
    fun onUserOffline(uid: Int, reason: Int)
    fun onSnapshotTaken(
        channel: String?,
        uid: Int,
        filePath: String?,
        width: Int,
        height: Int,
        errCode: Int
    )

    /**
     * One speaker entry in onAudioVolumeIndication; its fields are mutable, and channelId defaults
     * to null when not given.
     */
    data class RoomBoxAudioVolumeInfo(
        var uid: Int,
        var volume: Int,
        var vad: Int,
        var channelId: String? = null
    )
}
