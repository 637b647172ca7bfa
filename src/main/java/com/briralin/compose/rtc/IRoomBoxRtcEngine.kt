/*
 * Contract that each pluggable RTC backend implements, so callers can drive preview, channel
 * membership, per-channel and per-user muting, rendering and event delivery without knowing the
 * backend. RoomBoxRtcEngineFactory loads an implementation by reflection through a constructor
 * taking a Context. It calls initEngine with the key before returning the engine, so callers get
 * an engine that is already initialized. Listeners are attached either as RoomBoxRTCEventHandler
 * objects or as builder lambdas whose add methods return a Long.
 */
package com.briralin.compose.rtc

import android.view.SurfaceView

import com.briralin.compose.rtc.builder.ChannelHandlerListenerBuilder

/**
 * IRoomBoxRtcEngine rtc必须实现的api
 */
interface IRoomBoxRtcEngine {
    fun initEngine(key: String)
    fun createRendererView(): SurfaceView?
    fun setVideoSource()
    fun startPreView()
    fun stopPreView()
    /**
     * When omitted, the render mode defaults to RENDER_MODE_HIDDEN; the remote and Mu view setups
     * use the same default.
     */
    fun setUpLocalView(
        view: SurfaceView?,
        uid: Int,
        roomBoxRenderMode: RoomBoxRenderMode = RoomBoxRenderMode.RENDER_MODE_HIDDEN
    )
    fun setUpRemoteView(
        view: SurfaceView?,
        uid: Int,
        roomBoxRenderMode: RoomBoxRenderMode = RoomBoxRenderMode.RENDER_MODE_HIDDEN
    )
    fun configEngineRole(role: Int)
    fun joinChannel(channel: String, uid: Int)
    /**
     * Unlike joinChannel, the Mu join reports an outcome as a Boolean, and the Mu calls that
     * follow are keyed by channelId.
     */
    fun joinMuChannel(channelId: String, uid: Int): Boolean
    fun leaveMuChannel(channelId: String)
    fun setUpMuRemoteView(
        channelId: String,
        view: SurfaceView?,
        uid: Int,
        roomBoxRenderMode: RoomBoxRenderMode = RoomBoxRenderMode.RENDER_MODE_HIDDEN
    )
    fun setMuClientRole(channelId: String, role: Int)
    fun muteMuRemoteAudioStream(uid: Int, mute: Boolean)
    fun muteMuRemoteVideoStream(uid: Int, mute: Boolean)
    fun muteLocalVideoStream(channelId: String, mute: Boolean)
    fun muteLocalAudioStream(channelId: String, mute: Boolean)
    fun setVideoDimension(dimension: RoomBoxVideoDimension)
    fun setParameters(param: String)
    fun leaveChannel()
    fun switchCamera(): Int
    fun enableLocalAudio(enabled: Boolean)
    fun enableLocalVideo(enabled: Boolean)
    fun enableAudio()
    fun disableAudio()
    fun setAudioProfile(audioScenario: RoomBoxAudioScenario)
    fun muteAllAudio(mute: Boolean)
    fun muteAllVideo(mute: Boolean)
    fun enableVideo()
    fun disableVideo()
    fun setDefaultMuteAllRemoteAudioStreams()
    fun setDefaultMuteAllRemoteVideoStreams()
    fun setLocalAudioInputStream(mute: Boolean)
    fun setLocalVideoInputStream(mute: Boolean)
    fun setRemoteAudioInputStream(uid: Int, mute: Boolean)
    fun setRemoteVideoInputStream(uid: Int, mute: Boolean)
    fun setRemoteRenderMode(uid: Int, mode: Int)
    fun setRemoteVideoStreamType(uid: Int, type: Int)
    /**
     * The Long returned here has the same type as the handlerId taken by removeAllChannelHandler
     * and removeChannelHandler.
     */
    fun addAllChannelHandler(listener: (channelHandlerListenerBuilder: ChannelHandlerListenerBuilder) -> Unit): Long
    fun removeAllChannelHandler(handlerId: Long)
    fun addChannelHandler(
        channelId: String,
        listener: (channelHandlerListenerBuilder: ChannelHandlerListenerBuilder) -> Unit
    ): Long
    fun removeChannelHandler(channelId: String, handlerId: Long)
    fun registerEventHandler(rtcEventHandler: RoomBoxRTCEventHandler)
    fun unregisterEventHandler(rtcEventHandler: RoomBoxRTCEventHandler)
    fun removeEventHandler()
    fun saveRtcEngineLogFile()
    fun takeSnapshot(channel: String, uid: Int, filePath: String)
    fun destroy()
    fun release()
    fun setRoomBoxListener(roomBoxListener: IRoomBoxListener)
}
