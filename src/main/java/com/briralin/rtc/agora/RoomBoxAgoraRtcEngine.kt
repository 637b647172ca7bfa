/*
 * Wraps the Agora RtcEngine behind IRoomBoxRtcEngine, forwarding nearly every call to mRtcEngine
 * so that each call quietly does nothing until initEngine has created the engine. A main channel
 * is joined through joinChannel, and extra channels are created per channelId with
 * createRtcChannel. These extra channels are kept in mChannelDataMap, each with its own
 * RoomBoxAgoraChannelHandler. Listeners for channel events live in static maps on
 * RoomBoxAgoraChannelHandler, either keyed by channel and id or kept global by id, and the add and
 * remove methods here edit those maps. leaveChannel tears down every extra channel before leaving
 * the main one, then clears the stored channel and global handler state. setRoomBoxListener must
 * run before initEngine if init failures are to reach a listener.
 */
package com.briralin.rtc.agora

import android.content.Context
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.compose.fu.RoomBoxFuEngine
import com.briralin.compose.rtc.IRoomBoxListener
import com.briralin.compose.rtc.IRoomBoxRtcEngine
import com.briralin.compose.rtc.RoomBoxAudioScenario
import com.briralin.compose.rtc.RoomBoxRTCEventHandler
import com.briralin.compose.rtc.RoomBoxRenderMode
import com.briralin.compose.rtc.RoomBoxVideoDimension
import com.briralin.compose.rtc.builder.ChannelHandlerListenerBuilder
import com.briralin.tools.RoomBoxFileUtils
import com.briralin.tools.RoomBoxTimeUtils
import com.briralin.tools.RoomBoxUtils

import io.agora.rtc.Constants
import io.agora.rtc.IRtcChannelEventHandler
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcChannel
import io.agora.rtc.RtcEngine
import io.agora.rtc.mediaio.AgoraDefaultSource
import io.agora.rtc.mediaio.IVideoSource
import io.agora.rtc.models.ChannelMediaOptions
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration

import java.io.File
import java.util.Date
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * @Description agora rtc engine
 */
class RoomBoxAgoraRtcEngine(private val context: Context) : IRoomBoxRtcEngine {

    /**
     * Null until initEngine succeeds, and stays null if creation throws, so every ?. call below is
     * a silent no-op in that state.
     */
    private var mRtcEngine: RtcEngine? = null

    /**
     * One engine-level handler handed to RtcEngine.create; registerEventHandler adds RoomBox
     * handlers to it and removeEventHandler detaches it from the engine.
     */
    private val eventHandler = RoomBoxAgoraEventHandler()

    /**
     * Only read by initEngine, to report a failed engine creation.
     */
    private var mRoomListener: IRoomBoxListener? = null

    /**
     * Maps a channelId to its RtcChannel and the channel event handler set on it; entries are
     * added by joinMuChannel and removed by leaveMuChannel or leaveChannel.
     */
    private val mChannelDataMap = HashMap<String, Pair<RtcChannel?, IRtcChannelEventHandler>>()

    /**
     * init agora engine
     */
    override fun initEngine(key: String) {
        // The try covers creation, the log filter and the log file; on any exception it logs,
        // calls onError with code 0 and returns before any engine configuration is applied.
        try {
            // The !! turns a null result from create into an exception, which the catch below
            // handles like any other init failure.
            mRtcEngine = RtcEngine.create(context, key, eventHandler)!!
            RoomBoxLog.i("[Agora]init success")
            mRtcEngine?.setLogFilter(15)
            // Called right after creation, since saveRtcEngineLogFile does nothing while
            // mRtcEngine is null.
            saveRtcEngineLogFile()
        } catch (e: Exception) {
            RoomBoxLog.e("[Agora]init failed error=${e.message}")
            mRoomListener?.onError(0, "agora init error")
            return
        }
        // These settings run only after a successful create; a failed init leaves the engine
        // unconfigured as well as null.
        mRtcEngine?.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        //默认关闭前置摄像头镜像
        mRtcEngine?.setLocalVideoMirrorMode(io.agora.rtc.Constants.VIDEO_MIRROR_MODE_DISABLED)
        // Volume reports every 5000 ms with smoothing 3 and without local voice activity
        // detection.
        mRtcEngine?.enableAudioVolumeIndication(5000, 3, false)
        // Recorded audio frames are delivered read only, at 16000 Hz, mono, 1024 samples per
        // callback.
        mRtcEngine?.setRecordingAudioFrameParameters(16000, 1, Constants.RAW_AUDIO_FRAME_OP_MODE_READ_ONLY, 1024)
        mRtcEngine?.enableWebSdkInteroperability(true)
        // Engine parameters are passed as JSON strings; the dump duration is set before the dump
        // is enabled on the next line.
        mRtcEngine?.setParameters("{\"che.audio.predump_duration\":60}");
        // 开启 dump 能力
        mRtcEngine?.setParameters("{\"che.audio.enable_audio_dump\":true}");
    }

    /**
     * The default applies to remote users who join later, so their audio starts unsubscribed.
     */
    override fun setDefaultMuteAllRemoteAudioStreams() {
        mRtcEngine?.setDefaultMuteAllRemoteAudioStreams(true)
    }

    /**
     * Same as above for video: remote video from later joiners starts unsubscribed.
     */
    override fun setDefaultMuteAllRemoteVideoStreams() {
        mRtcEngine?.setDefaultMuteAllRemoteVideoStreams(true)
    }

    override fun release() {
    }

    override fun setRoomBoxListener(roomBoxListener: IRoomBoxListener) {
        mRoomListener = roomBoxListener
    }

    /**
     * The log file sits in a per-uid folder under the upload log path. For uid 42 and cid 7 the
     * name is Android_42_7_<yyyyMMddHHmmss>_agora_0.log, so each call gets a new, time-stamped
     * file.
     */
    override fun saveRtcEngineLogFile() {
        val logFilePath = RoomBoxFileUtils.getUploadLogPath() + File.separator
        val subLogPath = logFilePath + RoomBoxConstants.uid
        if (TextUtils.isEmpty(subLogPath)) return
        val logName = "Android_${RoomBoxConstants.uid}" +
                "_${RoomBoxConstants.cid}" +
                "_${RoomBoxTimeUtils.dateFormat(Date(), "yyyyMMddHHmmss")}" +
                "_agora_0.log"
        val logFile = File(subLogPath, logName)
        // Has no effect while the engine is null.
        mRtcEngine?.setLogFile(logFile.absolutePath)
    }

    /**
     * Returns without doing anything before initEngine has created the engine.
     */
    override fun configEngineRole(role: Int) {
        if (mRtcEngine == null) {
            return
        }
        // The main channel always joins as broadcaster, whatever role is passed
        mRtcEngine!!.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)
    }

    /**
     * Only the dimension comes from the caller; frame rate is fixed at 15 fps, the bitrate is
     * standard and orientation is locked to landscape.
     */
    override fun setVideoDimension(dimension: RoomBoxVideoDimension) {
        mRtcEngine?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                dimension.agoraVideoDimension,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE
            )
        )
    }

    /**
     * The profile is always the default, and only the scenario varies, through the enum's value.
     */
    override fun setAudioProfile(audioScenario: RoomBoxAudioScenario) {
        mRtcEngine?.setAudioProfile(
            Constants.AUDIO_PROFILE_DEFAULT,
            audioScenario.value
        )
    }

    override fun takeSnapshot(channel: String, uid: Int, filePath: String) {
        mRtcEngine?.takeSnapshot(channel, uid, filePath)
    }

    /**
     * Token and optional info are null; the engine's return code is not checked, so the log line
     * is written even if the join fails or the engine is null.
     */
    override fun joinChannel(channel: String, uid: Int) {
        mRtcEngine?.joinChannel(
            null, channel, null, uid
        )
        RoomBoxLog.i("[Agora]User=【$uid】join channel=【$channel】")
    }

    /**
     * Order matters: preview stops first, then every extra channel is left and destroyed, then the
     * main channel; only after that is the shared state cleared.
     */
    override fun leaveChannel() {
        stopPreView()
        // keys is a live view of the map, so removals made by leaveMuChannel shrink it while the
        // loop runs.
        val keys = mChannelDataMap
            .keys
        // leaveMuChannel removes the key, so a fresh iterator is taken each round
        while (keys.iterator().hasNext()) {
            leaveMuChannel(keys.iterator().next())
        }
        mRtcEngine?.leaveChannel()
        // Clears any entries the loop did not remove.
        mChannelDataMap.clear()
        // Global channel listeners are dropped here, while per-channel listeners are removed one
        // channel at a time by leaveMuChannel.
        RoomBoxAgoraChannelHandler.mGlobalHandlerMap.clear()
        RoomBoxLog.i("[Agora]User leave channel")
    }

    override fun setUpLocalView(view: SurfaceView?, uid: Int, roomBoxRenderMode: RoomBoxRenderMode) {
        RoomBoxLog.i("[Agora][Start]setupLocalVideo uid= ($uid)")
        // RENDER_MODE_FIT maps to Agora FIT, and every other RoomBox mode maps to HIDDEN.
        val renderMode = if (roomBoxRenderMode == RoomBoxRenderMode.RENDER_MODE_FIT) {
            Constants.RENDER_MODE_FIT
        } else {
            Constants.RENDER_MODE_HIDDEN
        }
        // Local mirroring is disabled here as well, matching the mirror setting from initEngine.
        val localCanvas = VideoCanvas(
            view as View?,
            renderMode,
            uid,
            Constants.VIDEO_MIRROR_MODE_DISABLED
        )
        // result is null when the engine has not been created.
        val result = mRtcEngine?.setupLocalVideo(localCanvas)
        RoomBoxLog.i("[Agora][End]setupLocalVideo uid= ($uid),result = ($result)")
    }

    override fun setUpRemoteView(
        view: SurfaceView?,
        uid: Int,
        roomBoxRenderMode: RoomBoxRenderMode
    ) {
        RoomBoxLog.i("[Agora][Start]remoteVideoView view = ($view) uid=( $uid)")
        val renderMode = if (roomBoxRenderMode == RoomBoxRenderMode.RENDER_MODE_FIT) {
            Constants.RENDER_MODE_FIT
        } else {
            Constants.RENDER_MODE_HIDDEN
        }
        // The three-argument canvas leaves mirroring at the engine default and binds the view to
        // uid in the main channel.
        val remoteCanvas = VideoCanvas(view as View?, renderMode, uid)
        val result = mRtcEngine?.setupRemoteVideo(remoteCanvas)
        RoomBoxLog.i("[Agora][End]remoteVideoView view = ($view) uid=( $uid) result=($result)")
    }

    override fun startPreView() {
        RoomBoxLog.i("[Agora]startPreview")
        mRtcEngine?.startPreview()
    }

    override fun stopPreView() {
        RoomBoxLog.i("[Agora]stopPreview")
        mRtcEngine?.stopPreview()
    }

    override fun switchCamera(): Int {
        // Returns -1 when the engine is null, otherwise the engine's own return code.
        val switchCamera = mRtcEngine?.switchCamera() ?: -1
        RoomBoxLog.i("[Agora]switchCamera $switchCamera")
        return switchCamera
    }

    override fun setLocalVideoInputStream(mute: Boolean) {
        RoomBoxLog.i("[Agora][Start]muteLocalVideoStream mute=($mute)")
        mRtcEngine?.muteLocalVideoStream(mute)
        RoomBoxLog.i("[Agora][Start]muteLocalVideoStream mute=($mute)")
    }

    override fun setRemoteVideoInputStream(uid: Int, mute: Boolean) {
        RoomBoxLog.i("[Agora][Start]muteRemoteVideoStream mute=($mute) uid=($uid)")
        val result = mRtcEngine?.muteRemoteVideoStream(uid, mute)
        RoomBoxLog.i("[Agora][End]muteRemoteVideoStream mute=($mute) uid=($uid) result=($result)")
    }

    override fun setLocalAudioInputStream(mute: Boolean) {
        RoomBoxLog.i("[Agora][Start]muteLocalAudioStream mute=( $mute)")
        val result = mRtcEngine?.muteLocalAudioStream(mute)
        RoomBoxLog.i("[Agora][End]muteLocalAudioStream mute=( $mute) result= ($result)")
    }

    override fun setRemoteAudioInputStream(uid: Int, mute: Boolean) {
        RoomBoxLog.i("[Agora][Start]muteRemoteAudioStream mute=( $mute uid=($uid)")
        val result = mRtcEngine?.muteRemoteAudioStream(uid, mute)
        RoomBoxLog.i("[Agora][End]muteRemoteAudioStream mute=( $mute uid=($uid) result=($result)")
    }

    /**
     * Acts on the engine, not on the RtcChannel objects in mChannelDataMap.
     */
    override fun muteAllAudio(mute: Boolean) {
        mRtcEngine?.muteAllRemoteAudioStreams(mute)
    }

    override fun muteAllVideo(mute: Boolean) {
        mRtcEngine?.muteAllRemoteVideoStreams(mute)
    }

    override fun enableVideo() {
        mRtcEngine?.enableVideo()
    }

    override fun enableAudio() {
        mRtcEngine?.enableAudio()
    }

    override fun disableVideo() {
        mRtcEngine?.disableVideo()
    }

    override fun disableAudio() {
        mRtcEngine?.disableAudio()
    }

    override fun enableLocalAudio(enabled: Boolean) {
        mRtcEngine?.enableLocalAudio(enabled)
    }

    override fun enableLocalVideo(enabled: Boolean) {
        mRtcEngine?.enableLocalVideo(enabled)
    }

    override fun setRemoteVideoStreamType(uid: Int, type: Int) {
        mRtcEngine?.setRemoteVideoStreamType(uid, type)
    }

    /**
     * Only disables audio and video; the engine object is kept, so the enable calls can turn media
     * back on.
     */
    override fun destroy() {
        mRtcEngine?.disableAudio()
        mRtcEngine?.disableVideo()
    }

    override fun registerEventHandler(rtcEventHandler: RoomBoxRTCEventHandler) {
        eventHandler.addEventHandler(rtcEventHandler)
    }

    override fun unregisterEventHandler(rtcEventHandler: RoomBoxRTCEventHandler) {
        eventHandler.removeEventHandler()
    }

    override fun setRemoteRenderMode(uid: Int, mode: Int) {
        mRtcEngine?.setRemoteRenderMode(uid, mode, Constants.VIDEO_MIRROR_MODE_AUTO)
    }

    /**
     * Picks the source at call time: the custom RoomBoxRtcVideoSource while the Fu engine is open,
     * otherwise Agora's default source. Calling it again applies a change of Fu state.
     */
    override fun setVideoSource() {
        if (RoomBoxFuEngine.isOpenFu()) {
            mRtcEngine?.setVideoSource(RoomBoxRtcVideoSource() as IVideoSource)
        } else {
            mRtcEngine?.setVideoSource(AgoraDefaultSource() as IVideoSource)
        }
    }

    /**
     * Static call that uses the application context from RoomBoxUtils, so it does not depend on
     * initEngine having run.
     */
    override fun createRendererView(): SurfaceView {
        return RtcEngine.CreateRendererView(RoomBoxUtils.getApp() as Context?)
    }

    override fun setParameters(param: String) {
        mRtcEngine?.setParameters(param)
    }

    override fun removeEventHandler() {
        mRtcEngine?.removeHandler(eventHandler)
    }

    fun saveCaptureVideoSnapshot(filePath: String) {
    }

    /**
     * Reuses an existing channel for channelId or creates one, then joins with no auto-subscribe
     * and no publishing. It returns true only when joinChannel returns 0, and false when the
     * engine or channel is null.
     */
    override fun joinMuChannel(channelId: String, uid: Int): Boolean {
        RoomBoxLog.i("[Agora][Start]joinMuChannel channelId = ($channelId) uid=( $uid)")

        // A fresh handler is built on every call but is attached and stored only when a new
        // channel is created.
        val eventHandler = RoomBoxAgoraChannelHandler(channelId)

        val pair = mChannelDataMap[channelId]
        var rtcChannel: RtcChannel? = pair?.first

        if (pair == null || rtcChannel == null) {
            mRtcEngine?.let {
                rtcChannel = it.createRtcChannel(channelId)
                // New channels start with both local streams muted and as audience, so joining
                // publishes nothing until setMuClientRole and the mute methods change that.
                rtcChannel?.muteLocalAudioStream(true)
                rtcChannel?.muteLocalVideoStream(true)
                rtcChannel?.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE)
                rtcChannel?.setRtcChannelEventHandler(eventHandler)
                rtcChannel?.let {
                    mChannelDataMap[channelId] = Pair(it, eventHandler)
                }
            }
        }
        val channelMediaOptionsForHost = ChannelMediaOptions()
        channelMediaOptionsForHost.autoSubscribeAudio = false
        channelMediaOptionsForHost.autoSubscribeVideo = false
        channelMediaOptionsForHost.publishLocalAudio = false
        channelMediaOptionsForHost.publishLocalVideo = false
        return rtcChannel?.joinChannel(
            null, "", uid, channelMediaOptionsForHost
        ) == 0
    }

    override fun setMuClientRole(channelId: String, role: Int) {
        // Promoting one channel to broadcaster first demotes every other stored channel to
        // audience. With channels A and B, setMuClientRole("B", broadcaster) makes A audience and
        // B broadcaster. An unknown id still demotes the others.
        if (role == IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER) {
            mChannelDataMap.forEach { (key, data) ->
                if (TextUtils.equals(channelId, key)) return@forEach
                data.first?.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE)
            }
        }
        val pair = mChannelDataMap[channelId]
        pair?.first?.setClientRole(role)
        RoomBoxLog.i("[Agora][Start]setClientRole role = ($role)")
    }

    /**
     * The uid is muted in every stored channel, because this map does not record which channel a
     * uid belongs to.
     */
    override fun muteMuRemoteAudioStream(uid: Int, b: Boolean) {
        RoomBoxLog.i("[Agora][Start]muteMuRemoteAudioStream uid = ($uid) b = ($b)")
        mChannelDataMap.forEach { (_, data) ->
            data.first?.muteRemoteAudioStream(uid, b)
        }
    }

    override fun muteMuRemoteVideoStream(uid: Int, b: Boolean) {
        RoomBoxLog.i("[Agora][Start]muteMuRemoteVideoStream uid = ($uid) b = ($b)")
        mChannelDataMap.forEach { (_, data) ->
            data.first?.muteRemoteVideoStream(uid, b)
        }
    }

    override fun muteLocalAudioStream(channelId: String, mute: Boolean) {
        // Unmuting one channel first mutes local audio in every other channel, so only that
        // channel sends. For channels A and B, muteLocalAudioStream("A", false) mutes B and
        // unmutes A. Muting touches only the named channel.
        if (!mute) {
            mChannelDataMap.forEach { (key, data) ->
                if (TextUtils.equals(channelId, key)) return@forEach
                data.first?.muteLocalAudioStream(true)
            }
        }
        val pair = mChannelDataMap[channelId]
        pair?.first?.muteLocalAudioStream(mute)
    }

    override fun muteLocalVideoStream(channelId: String, mute: Boolean) {
        // Same rule as for audio: unmuting video in one channel mutes local video in all the
        // others first.
        if (!mute) {
            mChannelDataMap.forEach { (key, data) ->
                if (TextUtils.equals(channelId, key)) return@forEach
                data.first?.muteLocalVideoStream(true)
            }
        }
        val pair = mChannelDataMap[channelId]
        pair?.first?.muteLocalVideoStream(mute)
    }

    override fun setUpMuRemoteView(
        channelId: String,
        view: SurfaceView?,
        uid: Int,
        roomBoxRenderMode: RoomBoxRenderMode
    ) {
        RoomBoxLog.i("[Agora][Start]setUpMuRemoteView view = ($view) channelId=( $channelId) uid=( $uid)")
        val renderMode = if (roomBoxRenderMode == RoomBoxRenderMode.RENDER_MODE_FIT) {
            Constants.RENDER_MODE_FIT
        } else {
            Constants.RENDER_MODE_HIDDEN
        }
        // The canvas carries channelId, so the view is bound to uid within that extra channel
        // while still being set up through the engine.
        val remoteCanvas = VideoCanvas(
            view as View?,
            renderMode,
            channelId,
            uid
        )
        val result = mRtcEngine?.setupRemoteVideo(remoteCanvas)
        RoomBoxLog.i("[Agora][End]setUpMuRemoteView view = ($view) uid=( $uid) result=($result)")
    }

    override fun leaveMuChannel(channelId: String) {
        RoomBoxLog.i("[Agora][Start]leaveMuChannel channelId=( $channelId)")
        // Leave then destroy; removal during leaveChannel's loop is why that loop takes a new
        // iterator each round.
        mChannelDataMap[channelId]?.apply {
            first?.leaveChannel()
            first?.destroy()
            mChannelDataMap.remove(channelId)
        }
        // Per-channel listeners are removed even if no channel entry existed, while global
        // listeners are kept.
        RoomBoxAgoraChannelHandler.mHandlerMap.remove(channelId)
    }

    override fun addChannelHandler(
        channelId: String,
        l: ChannelHandlerListenerBuilder.() -> Unit
    ): Long {
        // The caller's lambda fills the builder before it is stored.
        val builder = ChannelHandlerListenerBuilder()
        builder.l()
        // The value read here is both the map key and the id returned to the caller.
        val nextId = RoomBoxAgoraChannelHandler.nextId
        val handlerMap = (RoomBoxAgoraChannelHandler.mHandlerMap[channelId]
            ?: ConcurrentHashMap<Long, ChannelHandlerListenerBuilder>()).apply {
            put(nextId, builder)
        }
        // This adds the builder to the map for channelId, keeping any handlers already registered
        // for that channel. The returned id is the key needed by removeChannelHandler.
        RoomBoxAgoraChannelHandler.mHandlerMap[channelId] = handlerMap
        return nextId
    }

    /**
     * An unknown channel or handler id leaves the maps unchanged.
     */
    override fun removeChannelHandler(
        channelId: String,
        handlerId: Long
    ) {
        (RoomBoxAgoraChannelHandler.mHandlerMap[channelId])?.remove(
            handlerId
        )
    }

    /**
     * Global listeners are not tied to a channel and are stored under the id read from
     * nextGlobalId, which is also returned; leaveChannel clears them all.
     */
    override fun addAllChannelHandler(l: ChannelHandlerListenerBuilder.() -> Unit): Long {
        val builder = ChannelHandlerListenerBuilder()
        builder.l()
        val nextGlobalId = RoomBoxAgoraChannelHandler.nextGlobalId
        RoomBoxAgoraChannelHandler.mGlobalHandlerMap[nextGlobalId] = builder
        return nextGlobalId
    }

    override fun removeAllChannelHandler(
        handlerId: Long
    ) {
        // An unknown id leaves the map unchanged.
        RoomBoxAgoraChannelHandler.mGlobalHandlerMap.remove(handlerId)
    }

}
