/*
 * Adapts the engine's IRtcEngineEventHandler callbacks to one RoomBoxRTCEventHandler registered
 * through addEventHandler. The callbacks RoomBox uses are forwarded with their Long uids narrowed
 * to Int, and the rest have empty bodies. Every forward goes through a nullable handler field, so
 * events that arrive before addEventHandler or after removeEventHandler are dropped, not queued.
 * Volume reports are rebuilt into a reused list of RoomBoxAudioVolumeInfo, and remote video stats
 * refresh a map of uid and cid values.
 */
package com.briralin.rtc.cydelix

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.compose.rtc.RoomBoxRTCEventHandler
import com.tang.xdf.AUDIO_MIXING_ERROR_TYPE
import com.tang.xdf.AUDIO_MIXING_STATE_TYPE
import com.tang.xdf.AudioVolumeInfo
import com.tang.xdf.CONNECTION_CHANGED_REASON_TYPE
import com.tang.xdf.CONNECTION_STATE_TYPE
import com.tang.xdf.LocalAudioStats
import com.tang.xdf.LocalVideoStats
import com.tang.xdf.RemoteAudioStats
import com.tang.xdf.sdk.IRtcEngineEventHandler
import com.tang.xdf.sdk.RemoteVideoStats
import com.tang.xdf.sdk.RtcStats

/**
 * 全时的事件回调处理
 */
class RoomBoxCydeLixEventHandler() : IRtcEngineEventHandler {

    /**
     * Single listener slot; a second addEventHandler call replaces the first listener instead of
     * adding another.
     */
    private var roomBoxEventHandler: RoomBoxRTCEventHandler? = null

    private val remoteAudioParams: MutableMap<String, String> = mutableMapOf()

    private val remoteVideoParams: MutableMap<String, String> = mutableMapOf()

    private val remoteAudioStateParams: MutableMap<String, String> = mutableMapOf()

    private val remoteVideoStateParams: MutableMap<String, String> = mutableMapOf()

    private val commonParams: MutableMap<String, String> = mutableMapOf()

    // 所有发言者的音量信息
    private var volumeInfoList = mutableListOf<RoomBoxRTCEventHandler.RoomBoxAudioVolumeInfo>()

    companion object {
        private const val TAG = "Cydelix"
    }

    /**
     * 添加回调
     */
    fun addEventHandler(handler: RoomBoxRTCEventHandler) {
        this.roomBoxEventHandler = handler
    }

    // 移除回调
    fun removeEventHandler() {
        // After this every ?. forward below does nothing, so later engine events are discarded.
        this.roomBoxEventHandler = null
    }

    override fun onApiCallExecuted(p0: String?, p1: Int) {

    }

    override fun onAudioDeviceStateChanged(p0: String?, p1: Int, p2: Int) {

    }

    override fun onAudioMixingStateChanged(
        p0: AUDIO_MIXING_STATE_TYPE?,
        p1: AUDIO_MIXING_ERROR_TYPE?
    ) {

    }

    override fun onAudioQuality(p0: Long, p1: Int, p2: Int, p3: Int) {

    }

    override fun onCameraReady() {

    }

    override fun onConnectionInterrupted() {

    }

    override fun onConnectionLost() {

    }

    override fun onConnectionStateChanged(
        p0: CONNECTION_STATE_TYPE?,
        p1: CONNECTION_CHANGED_REASON_TYPE?
    ) {

    }

    override fun onFirstLocalVideoFrame(p0: Int, p1: Int, p2: Int) {

    }


    override fun onLocalAudioStateChanged(p0: Int, p1: Int) {

    }

    override fun onLocalAudioStats(p0: LocalAudioStats?) {

    }

    override fun onLocalVideoStateChanged(p0: Int, p1: Int) {

    }

    override fun onLocalVideoStats(stats: LocalVideoStats) {

    }

    override fun onMediaEngineEvent(p0: Int) {

    }

    override fun onMediaEngineLoadSuccess() {

    }

    override fun onStreamMessage(p0: Long, p1: Int, p2: String?, p3: Long) {

    }

    override fun onStreamPublished(p0: String?, p1: Int) {

    }

    override fun onStreamUnpublished(p0: String?) {

    }

    override fun onRefreshRecordingServiceStatus(p0: Int) {

    }

    override fun onRemoteAudioStats(stats: RemoteAudioStats) {

    }

    override fun onStartRecordingService(status: Int) {

    }

    override fun onStopRecordingService(status: Int) {

    }

    override fun onVideoDeviceStateChanged(p0: String?, p1: Int, p2: Int) {

    }

    override fun onVideoStopped() {

    }

    override fun onWarning(warn: Int, msg: String?) {

    }

    // ---------------------------------------- RoomBox 回调 ------------------------------------------------------

    override fun onFirstRemoteVideoDecoded(uid: Long, width: Int, height: Int, elapsed: Int) {
        // The engine gives uid as Long, and toInt keeps only its low 32 bits, so a uid above
        // Int.MAX_VALUE reaches RoomBox as a different, possibly negative, number; every forward
        // below narrows the uid the same way.
        roomBoxEventHandler?.onFirstRemoteVideoDecoded(uid.toInt(), width, height, elapsed)
    }

    override fun onRemoteVideoStateChanged(uid: Long, state: Int, reason: Int, elapsed: Int) {
        roomBoxEventHandler?.onRemoteVideoStateChanged(uid.toInt(), state, reason, elapsed)
    }

    override fun onRemoteAudioStateChanged(uid: Long, state: Int, reason: Int, elapsed: Int) {
        roomBoxEventHandler?.onRemoteAudioStateChanged(uid.toInt(), state, reason, elapsed)
    }

    // 截屏
    override fun onScreenShotFinished(shotPath: String?, width: Int, height: Int, error: Int) {
        // The screenshot callback carries no channel or uid, so fixed "0" and 0 fill those two
        // arguments, while path, width, height and error pass through unchanged.
        roomBoxEventHandler?.onSnapshotTaken("0", 0, shotPath, width, height, error)
    }

    override fun onFirstRemoteVideoFrame(uid: Long, width: Int, height: Int, elapsed: Int) {
        // First-frame events go to the same onFirstRemoteVideoDecoded callback as decode events,
        // so the listener cannot tell which engine event fired.
        roomBoxEventHandler?.onFirstRemoteVideoDecoded(uid.toInt(), width, height, elapsed)
    }

    override fun onError(err: Int, msg: String?) {
        // Errors are only logged under the Cydelix tag and are not forwarded to the listener.
        RoomBoxLog.e(TAG, "RoomBoxCydeLixEventHandler onError $err $msg")
    }

    override fun onJoinChannelSuccess(channel: String, uid: Long, elapsed: Int) {
        // todo 待确认 回调的channel相比用户输入的是否有前缀
        roomBoxEventHandler?.onJoinChannelSuccess(channel, uid.toInt(), elapsed)
    }

    override fun onRejoinChannelSuccess(channel: String, uid: Long, elapsed: Int) {
        roomBoxEventHandler?.onRejoinChannelSuccess(channel, uid.toInt(), elapsed)
    }

    // 离开房间
    override fun onLeaveChannel(stats: com.tang.xdf.RtcStats?) {
        // The leave statistics are discarded; the listener only learns that the channel was left.
        roomBoxEventHandler?.onLeaveChannel()
    }

    /**
     * Declared without override, so it runs only when called directly on this class, not through
     * the engine interface.
     */
    fun onClientRoleChanged(oldRole: Int, newRole: Int) {
        roomBoxEventHandler?.onClientRoleChanged(oldRole, newRole)
    }

    override fun onUserJoined(uid: Long, elapsed: Int) {
        roomBoxEventHandler?.onUserJoined(uid.toInt(), elapsed)
    }

    override fun onUserOffline(uid: Long, reason: Int) {
        roomBoxEventHandler?.onUserOffline(uid.toInt(), reason)
    }

    override fun onUserMuteAudio(uid: Long, muted: Boolean) {
        // todo 待确认 是否需要
    }

    override fun onUserMuteVideo(uid: Long, muted: Boolean) {
        roomBoxEventHandler?.onUserMuteVideo(uid.toInt(), muted)
    }

    override fun onUserEnableVideo(uid: Long, enabled: Boolean) {
        // todo 待确认 是否需要
    }

    override fun onRtcStats(stats: RtcStats?) {
        stats?.let {
            // Only lastmileDelay is forwarded, and a null stats object produces no callback.
            roomBoxEventHandler?.onRtcStatus(stats.lastmileDelay)
        }
    }

    override fun onLastmileQuality(quality: Int) {
        roomBoxEventHandler?.onLastMileQuality(quality)
    }

    override fun onNetworkQuality(uid: Long, tx: Int, rx: Int) {
        roomBoxEventHandler?.onNetworkQuality(uid.toInt(), tx, rx)
    }

    override fun onAudioVolumeIndication(
        speakers: Array<out AudioVolumeInfo>?,
        totalVolume: Int
    ) {
        // The same list instance is cleared, refilled and handed to the listener on every report,
        // so a listener that keeps the reference sees it change on the next indication and must
        // copy it to keep a snapshot.
        volumeInfoList.clear()
        val speakerSize = speakers?.size
        if (speakers != null && speakerSize != null && speakerSize != 0) {
            for (index in 0 until speakerSize) {
                // A speaker with no channelId is reported with "-1", and volume and vad are
                // narrowed with toInt.
                speakers[index].run {
                    volumeInfoList.add(
                        RoomBoxRTCEventHandler.RoomBoxAudioVolumeInfo(
                            uid.toInt(),
                            volume.toInt(),
                            vad.toInt(),
                            channelId ?: "-1"
                        )
                    )
                }
            }
        }
        // A null or empty speakers array leaves the list empty and sends nothing; two speakers
        // give a list of size 2 and one call carrying totalVolume.
        if (volumeInfoList.size > 0) {
            roomBoxEventHandler?.onAudioVolumeIndication(
                volumeInfoList, totalVolume
            )
        }
    }

    override fun onRemoteVideoStats(stats: RemoteVideoStats) {
        // Clearing first keeps only the latest stream's entries: its uid as text, plus cid and
        // teacherCid as read from RoomBoxConstants at this moment.
        remoteVideoParams.clear()
        remoteVideoParams["roombox_remote_uid"] = stats.uid.toString()
        remoteVideoParams["roombox_cid"] = RoomBoxConstants.cid.toString()
        remoteVideoParams["roombox_main_cid"] = RoomBoxConstants.teacherCid.toString()
    }


}
