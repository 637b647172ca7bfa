/*
 * Adapts the engine's event callbacks to one optional RoomBoxRTCEventHandler listener. Most
 * overrides pass their arguments through unchanged when a listener is set and drop the event when
 * none is. addEventHandler and removeEventHandler set and clear that one slot, so events that
 * arrive before a listener is added or after it is removed are lost. RTC stats are reduced to the
 * last-mile delay, and volume reports are converted into a reused list of RoomBoxAudioVolumeInfo.
 */
package com.briralin.rtc.xdf

import co.belrador.rtc.IRtcEngineEventHandler
import com.briralin.compose.rtc.RoomBoxRTCEventHandler

class RoomBoxEventHandler :IRtcEngineEventHandler(){
    /**
     * Holds at most one listener; every forwarding call uses a safe call, so a null value silently
     * discards events.
     */
    private var roomBoxEventHandler : RoomBoxRTCEventHandler? = null
    private val remoteAudioParams: MutableMap<String, String> = HashMap()
    private val remoteVideoParams: MutableMap<String, String> = HashMap()
    private val remoteAudioStateParams: MutableMap<String, String> = HashMap()
    private val remoteVideoStateParams: MutableMap<String, String> = HashMap()
    private val commonParams: MutableMap<String, String> = HashMap()
    /**
     * One list instance is reused for every volume report, so the listener receives the same
     * object each time and its contents are replaced on the next callback.
     */
    private var volumeInfoList :MutableList<RoomBoxRTCEventHandler.RoomBoxAudioVolumeInfo> = mutableListOf()

    /**
     * Replaces any listener set earlier rather than adding a second one.
     */
    fun addEventHandler(handler: RoomBoxRTCEventHandler){
        roomBoxEventHandler = handler
    }

    fun removeEventHandler(){
        roomBoxEventHandler = null
    }

    override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
    }

    override fun onLocalAudioStateChanged(state: Int, error: Int) {
        super.onLocalAudioStateChanged(state, error)
    }

    override fun onLocalVideoStateChanged(localVideoState: Int, error: Int) {
        super.onLocalVideoStateChanged(localVideoState, error)
    }

    override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        roomBoxEventHandler?.onRemoteAudioStateChanged(uid, state, reason, elapsed)
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        roomBoxEventHandler?.onRemoteVideoStateChanged(uid, state, reason, elapsed)
    }

    override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
        // The listener receives the first rendered frame as a decoded-frame event
        roomBoxEventHandler?.onFirstRemoteVideoDecoded(uid, width, height, elapsed)
    }

    /**
     * Both this callback and onFirstRemoteVideoFrame reach the same listener method, so the
     * listener cannot tell which engine event triggered it.
     */
    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        roomBoxEventHandler?.onFirstRemoteVideoDecoded(uid, width, height, elapsed)
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        roomBoxEventHandler?.onUserJoined(uid, elapsed)
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        roomBoxEventHandler?.onUserOffline(uid, reason)
    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        roomBoxEventHandler?.onUserMuteVideo(uid, muted)
    }

    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats) {
    }

    /**
     * Only lastmileDelay reaches the listener; every other field of the stats object is dropped.
     */
    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {
        roomBoxEventHandler?.onRtcStatus(stats.lastmileDelay)
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        roomBoxEventHandler?.onNetworkQuality(uid, txQuality, rxQuality)
    }

    override fun onLocalAudioStats(stats: IRtcEngineEventHandler.LocalAudioStats) {
        super.onLocalAudioStats(stats)
    }

    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats) {
        super.onRemoteAudioStats(stats)
    }

    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats) {
        super.onRemoteVideoStats(stats)
    }

    /**
     * The stats argument may be null and is not passed on, so the listener learns only that the
     * channel was left.
     */
    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
        roomBoxEventHandler?.onLeaveChannel()
    }

    /**
     * The superclass handling runs first, and the listener is notified afterward.
     */
    override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
        super.onClientRoleChanged(oldRole, newRole)
        roomBoxEventHandler?.onClientRoleChanged(oldRole, newRole)
    }

    override fun onLastmileQuality(quality: Int) {
        roomBoxEventHandler?.onLastMileQuality(quality)
    }

    override fun onAudioVolumeIndication(
        speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo?>?,
        totalVolume: Int
    ) {
        // Clearing first keeps entries from the previous report out of this one.
        volumeInfoList.clear()
        if (!speakers.isNullOrEmpty()){
            speakers.forEach {
                // A null entry becomes uid -1, volume -1, vad -1 and channel "-1". For example, an
                // array holding [null] yields a single entry with those values, which keeps the
                // list the same length as the engine's array.
                volumeInfoList.add(
                    RoomBoxRTCEventHandler.RoomBoxAudioVolumeInfo(it?.uid ?: -1,
                    it?.volume ?: -1, it?.vad ?: -1, it?.channelId?: "-1")
                )
            }
        }
        // A null or empty speaker array leaves the list empty, so no volume callback is sent and
        // totalVolume is not forwarded.
        if (volumeInfoList.size > 0) {
            roomBoxEventHandler?.onAudioVolumeIndication(volumeInfoList, totalVolume)
        }
    }

    override fun onError(err: Int) {
        super.onError(err)
    }

    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        roomBoxEventHandler?.onJoinChannelSuccess(channel, uid, elapsed)
    }

    override fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        roomBoxEventHandler?.onRejoinChannelSuccess(channel, uid, elapsed)
    }

    override fun onSnapshotTaken(
        channel: String?,
        uid: Int,
        filePath: String?,
        width: Int,
        height: Int,
        errCode: Int
    ) {
        // The superclass handler runs before the listener receives the same snapshot arguments,
        // including a possibly null file path.
        super.onSnapshotTaken(channel, uid, filePath, width, height, errCode)
        roomBoxEventHandler?.onSnapshotTaken(channel, uid, filePath, width, height, errCode)
    }
}
