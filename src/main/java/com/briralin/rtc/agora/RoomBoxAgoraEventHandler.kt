/*
 * Adapts the Agora engine's event callbacks into calls on a single RoomBoxRTCEventHandler, which
 * is set and cleared with addEventHandler and removeEventHandler. Most overrides pass their
 * arguments straight through with a null-safe call, so events arriving while no listener is set
 * are simply dropped. A few callbacks are reshaped instead: RTC stats are reduced to the last-mile
 * delay, leave-channel stats are discarded, and speaker volume arrays are copied into a reused
 * list of RoomBoxAudioVolumeInfo. Several overrides only call super or have empty bodies, so those
 * events never reach the listener.
 */
package com.briralin.rtc.agora

import com.briralin.compose.rtc.RoomBoxRTCEventHandler

import io.agora.rtc.IRtcEngineEventHandler

import java.util.ArrayList
import java.util.HashMap

internal class RoomBoxAgoraEventHandler : IRtcEngineEventHandler() {

    /**
     * Holds at most one listener; every forwarding override reads it at call time, so a listener
     * set mid-session starts receiving from the next callback on.
     */
    private var roomBoxEventHandler: RoomBoxRTCEventHandler? = null

    private val remoteAudioParams: MutableMap<String, String> = HashMap()
    private val remoteVideoParams: MutableMap<String, String> = HashMap()

    private val remoteAudioStateParams: MutableMap<String, String> = HashMap()
    private val remoteVideoStateParams: MutableMap<String, String> = HashMap()

    private val commonParams: MutableMap<String, String> = HashMap()

    /**
     * Reused across volume callbacks rather than reallocated, so the listener receives this same
     * list instance each time and its contents are replaced on the next indication.
     */
    private var volumeInfoList: MutableList<RoomBoxRTCEventHandler.RoomBoxAudioVolumeInfo> = ArrayList()

    /**
     * Replaces any previously set listener instead of adding a second one.
     */
    fun addEventHandler(handler: RoomBoxRTCEventHandler) {
        roomBoxEventHandler = handler
    }

    /**
     * After this, every forwarded callback becomes a no-op until a new listener is set.
     */
    fun removeEventHandler() {
        roomBoxEventHandler = null
    }

    override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {}

    override fun onLocalAudioStateChanged(state: Int, error: Int) {
        super.onLocalAudioStateChanged(state, error)
    }

    override fun onLocalVideoStateChanged(localVideoState: Int, error: Int) {
        super.onLocalVideoStateChanged(localVideoState, error)
    }

    override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {}

    override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        roomBoxEventHandler?.onRemoteAudioStateChanged(uid, state, reason, elapsed)
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        roomBoxEventHandler?.onRemoteVideoStateChanged(uid, state, reason, elapsed)
    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        roomBoxEventHandler?.apply {
            onFirstRemoteVideoDecoded(uid, width, height, elapsed)
        }
    }

    override fun onLocalVideoStats(stats: LocalVideoStats) {}

    override fun onUserJoined(uid: Int, elapsed: Int) {
        roomBoxEventHandler?.apply {
            onUserJoined(uid, elapsed)
        }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        roomBoxEventHandler?.apply {
            onUserOffline(uid, reason)
        }
    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        roomBoxEventHandler?.onUserMuteVideo(uid, muted)
    }

    /**
     * Only lastmileDelay is passed on; the rest of the engine's statistics are not exposed to the
     * listener.
     */
    override fun onRtcStats(stats: RtcStats) {
        super.onRtcStats(stats)
        roomBoxEventHandler?.onRtcStatus(stats.lastmileDelay)
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        roomBoxEventHandler?.apply {
            onNetworkQuality(uid, txQuality, rxQuality)
        }
    }

    override fun onLocalAudioStats(stats: LocalAudioStats) {
        super.onLocalAudioStats(stats)
    }

    override fun onRemoteAudioStats(stats: RemoteAudioStats) {
        super.onRemoteAudioStats(stats)
    }

    override fun onRemoteVideoStats(stats: RemoteVideoStats) {
        super.onRemoteVideoStats(stats)
    }

    /**
     * The listener's onLeaveChannel takes no arguments, so the final session stats are dropped
     * here, including when they arrive as null.
     */
    override fun onLeaveChannel(stats: RtcStats?) {
        roomBoxEventHandler?.apply {
            onLeaveChannel()
        }
    }

    override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
        super.onClientRoleChanged(oldRole, newRole)
        roomBoxEventHandler?.onClientRoleChanged(oldRole, newRole)
    }

    override fun onLastmileQuality(quality: Int) {
        roomBoxEventHandler?.onLastMileQuality(quality)
    }

    override fun onAudioVolumeIndication(
        speakers: Array<out AudioVolumeInfo>?,
        totalVolume: Int
    ) {
        // Cleared first so entries from the previous indication never leak into this one, even
        // when this call brings no speakers.
        volumeInfoList.clear()
        speakers?.apply {
            if (this.isNotEmpty()) {
                // Each entry is copied field by field, and a null entry becomes uid -1, volume -1,
                // vad -1 and channelId "-1"; for example two speakers, one null, yield two items
                // with the second all -1.
                forEach { audioVolumeInfo ->
                    volumeInfoList.add(
                        RoomBoxRTCEventHandler.RoomBoxAudioVolumeInfo(
                            uid = audioVolumeInfo?.uid ?: -1,
                            volume = audioVolumeInfo?.volume ?: -1,
                            vad = audioVolumeInfo?.vad ?: -1,
                            channelId = audioVolumeInfo?.channelId ?: "-1"
                        )
                    )
                }
            }
        }

        // A null or empty speakers array leaves the list empty, so no volume event is forwarded
        // and totalVolume is discarded for that round.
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
        roomBoxEventHandler?.onSnapshotTaken(channel, uid, filePath, width, height, errCode)
    }
}
