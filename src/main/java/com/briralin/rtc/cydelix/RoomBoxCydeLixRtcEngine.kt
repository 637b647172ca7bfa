/*
 * Adapts the IRoomBoxRtcEngine interface onto a TangRtcEngine. Constructing it initializes the
 * SDK, and initEngine creates the engine and applies fixed broadcast, volume-report and recording
 * settings. Most other methods forward through a null-safe call, so they do nothing until
 * initEngine succeeds. Extra channels opened by joinMuChannel live in mChannelDataMap, keyed by
 * channel id and paired with their RoomBoxCydeLixChannelHandler; the channel-id mute and role
 * methods act on those entries, and leaveChannel tears them all down. Per-channel and global
 * callback listeners sit in static maps on RoomBoxCydeLixChannelHandler under ids read from its
 * nextId and nextGlobalId.
 */
package com.briralin.rtc.cydelix

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.SurfaceView
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.cydelix.sdk.widget.TangGLSurfaceView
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
import com.tang.xdf.AUDIO_PROFILE_TYPE
import com.tang.xdf.AUDIO_SCENARIO_TYPE
import com.tang.xdf.CHANNEL_PROFILE_TYPE
import com.tang.xdf.CLIENT_ROLE_TYPE
import com.tang.xdf.ChannelMediaOptions
import com.tang.xdf.FRAME_RATE
import com.tang.xdf.ORIENTATION_MODE
import com.tang.xdf.VIDEO_MIRROR_MODE_TYPE
import com.tang.xdf.VideoEncoderConfiguration
import com.tang.xdf.sdk.IChannelEventHandler
import com.tang.xdf.sdk.TangRtcChannel
import com.tang.xdf.sdk.TangRtcEngine
import com.tang.xdf.sdk.TangVideoCanvas
import java.io.File
import java.util.Date
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class RoomBoxCydeLixRtcEngine(private val context: Context): IRoomBoxRtcEngine {

    /**
     * Stays null until TangRtcEngine.create succeeds in initEngine; every use is a safe call, so
     * earlier calls are silent no-ops and switchCamera reports -1.
     */
    private var mRtcEngine: TangRtcEngine? = null
    /**
     * Shared callback sink handed to TangRtcEngine.create; registerEventHandler feeds listeners
     * into it, and setMuClientRole invokes onClientRoleChanged on it directly.
     */
    private val eventHandler = RoomBoxCydeLixEventHandler()
    /**
     * Read only in initEngine's failure branch, so it must be set before initEngine for a creation
     * error to reach the listener.
     */
    private var mRoomListener: IRoomBoxListener? = null
    /**
     * Plain HashMap keyed by channel id; an entry is added only when createChannel returns a
     * channel and is removed by leaveMuChannel, while the main channel from joinChannel is never
     * stored here.
     */
    private val mChannelDataMap: MutableMap<String, Pair<TangRtcChannel?, IChannelEventHandler?>>  =
        HashMap()

    /**
     * Runs on construction, so the SDK is initialized before initEngine calls
     * TangRtcEngine.create.
     */
    init {
        //初始化全时sdk
        TangRtcEngine.init(context)
    }

    override fun setParameters(param: String) {

    }

    override fun initEngine(key: String) {
        // If create throws, the error is logged, onError(0, ...) goes to the room listener, and
        // the method returns without applying any of the channel settings below.
        try {
            //创建全时引擎对象
            mRtcEngine = TangRtcEngine.create(context, key, eventHandler)
            RoomBoxLog.i(TAG, "[Cydelix]init success");
            // Called only after create because saveRtcEngineLogFile hands the path to mRtcEngine
            // and would otherwise do nothing.
            saveRtcEngineLogFile()
        }catch (e: Exception){
            RoomBoxLog.i(TAG, "init failed error=${e.message}");
            mRoomListener?.onError(0, "cydelix init error")
            return
        }
        //设置频道模式为直播模式
        mRtcEngine?.setChannelProfile(CHANNEL_PROFILE_TYPE.CHANNEL_PROFILE_LIVE_BROADCASTING)
        //禁用本地预览镜像模式
        mRtcEngine?.setLocalVideoMirrorMode(VIDEO_MIRROR_MODE_TYPE.VIDEO_MIRROR_MODE_DISABLED);
        //允许 SDK 定期向应用程序报告活跃用户的音量
        //intervalInMs：onAudioVolumeIndication 回调的触发间隔，单位为毫秒。
        //smooth：平滑系数。
        //report_vad：是否反馈本地语音检测结果。
        mRtcEngine?.enableAudioVolumeIndication(5 * 1000,3, false)
        //设置用于录制音频帧格式的音频参数。
        //sampleRate: 采样率。
        //channel: 声道数
        //mode: 音频帧模式
        //samplesPerCall: 相邻 onRecordAudioFrame 回调之间的采样点个数。
        mRtcEngine?.setRecordingAudioFrameParameters(16000, 1, 0, 1024)
    }

    override fun setDefaultMuteAllRemoteAudioStreams() {
        RoomBoxLog.i(TAG, "setDefaultMuteAllRemoteAudioStreams")
        mRtcEngine?.setDefaultMuteAllRemoteAudioStreams(true)
    }

    override fun setDefaultMuteAllRemoteVideoStreams() {
        RoomBoxLog.i(TAG, "setDefaultMuteAllRemoteVideoStreams")
        mRtcEngine?.setDefaultMuteAllRemoteVideoStreams(true)
    }

    override fun setRoomBoxListener(roomBoxListener: IRoomBoxListener) {
        mRoomListener = roomBoxListener
    }

    override fun removeEventHandler() {

    }

    override fun saveRtcEngineLogFile() {
        RoomBoxLog.i(TAG, "saveRtcEngineLogFile")
        // Directory is the upload log path plus a per-user subfolder named after
        // RoomBoxConstants.uid.
        var constantFilePath =
            RoomBoxFileUtils.getUploadLogPath() + File.separator
        constantFilePath += RoomBoxConstants.uid
        if (TextUtils.isEmpty(constantFilePath)) {
            return
        }
        // Produces names like Android_<uid>_<cid>_<yyyyMMddHHmmss>_tang_0.log; the timestamp is to
        // the second, so each call made in a different second points the SDK at a new file.
        val constantFileName =
            "Android_" + RoomBoxConstants.uid + "_" + RoomBoxConstants.cid + "_" + RoomBoxTimeUtils.dateFormat(
                Date(),
                "yyyyMMddHHmmss"
            ) + "_tang_0.log"
        val callLogFile = File(constantFilePath, constantFileName)
        //全时日志设置的时候直接填路径就可以
        mRtcEngine?.setLogFile(callLogFile.absolutePath)
    }

    override fun configEngineRole(role: Int) {
        // The role argument is not read; the main channel is always set to broadcaster.
        mRtcEngine?.setClientRole(CLIENT_ROLE_TYPE.CLIENT_ROLE_BROADCASTER)
    }

    override fun setVideoDimension(dimension: RoomBoxVideoDimension) {
        RoomBoxLog.i(TAG, "[Cydelix][start]setVideoDimension ${dimension.width} ${dimension.height}")
        //设置视频编码属性。这个属性可以影响远端用户的所收到的视频格式（横屏或竖屏）。
        mRtcEngine?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                dimension.cydelixVideoDimension,
                FRAME_RATE.FRAME_RATE_FPS_15,
                30, ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE
            )
        )
        RoomBoxLog.i("[Cydelix][end]setVideoDimension")
    }

    override fun joinChannel(channel: String, uid: Int) {
        RoomBoxLog.i("[Cydelix][start]joinChannel");
        // Joins the main channel with a null token and null info, using the caller's uid.
        mRtcEngine?.joinChannel(null, channel, null, uid)
    }

    override fun leaveChannel() {
        // Order matters: preview stops first, then every extra channel is left and destroyed, then
        // the main channel, and only then are the maps cleared.
        stopPreView()
        //leaveMuChannel 会从 map 中移除该频道，所以每次取新的迭代器
        val keys = mChannelDataMap.keys
        // Terminates because each key still in the map has a non-null Pair, so leaveMuChannel
        // always removes it.
        while (keys.iterator().hasNext()) {
            leaveMuChannel(keys.iterator().next())
        }
        mRtcEngine?.leaveChannel()
        //清除key
        mChannelDataMap.clear()
        // Global listeners from addAllChannelHandler are dropped here, so callers must add them
        // again after rejoining.
        RoomBoxCydeLixChannelHandler.mGlobalHandlerMap.clear()
        RoomBoxLog.i("[Cydelix]User leave channel");
    }

    override fun setUpLocalView(view: SurfaceView?, uid: Int, roomBoxRenderMode: RoomBoxRenderMode) {
        // A null view leaves the local canvas untouched rather than clearing it.
        if(view == null) {
            return
        }
        RoomBoxLog.i("[Cydelix][Start]setupLocalVideo uid= ($uid)");
        val renderMode =
            if (roomBoxRenderMode == RoomBoxRenderMode.RENDER_MODE_FIT) 2 else 1
        val result = mRtcEngine?.setupLocalVideo(
            TangVideoCanvas(
                view as TangGLSurfaceView,
                renderMode,
                uid
            )
        )
        RoomBoxLog.i("[Cydelix][End]setupLocalVideo uid= ($uid),result = ($result)");
    }

    override fun setUpRemoteView(view: SurfaceView?, uid: Int, roomBoxRenderMode: RoomBoxRenderMode) {
        RoomBoxLog.i("[Cydelix][Start]remoteVideoView view = ($view) uid=( $uid)");
        // Unlike the local path, a null view or one of another type becomes null here instead of
        // throwing, and that null goes into the canvas.
        val view1 = view as? TangGLSurfaceView
        val renderMode =
            if (roomBoxRenderMode == RoomBoxRenderMode.RENDER_MODE_FIT) 2 else 1
        val integer = mRtcEngine?.setupRemoteVideo(
            TangVideoCanvas(
                view1,
                renderMode,
                uid
            )
        )
        RoomBoxLog.i("[Cydelix][End]remoteVideoView view = ($view) uid=( $uid) result=($integer)")
    }

    override fun startPreView() {
        RoomBoxLog.i("[Cydelix]startPreview")
        mRtcEngine?.startPreview()
    }

    override fun stopPreView() {
        RoomBoxLog.i("[Cydelix]stopPreview")
        mRtcEngine?.stopPreview()
    }

    override fun switchCamera(): Int {
        // Returns -1 when the engine was never created; otherwise it returns the SDK's result
        // unchanged.
        val result: Int = mRtcEngine?.switchCamera() ?: -1
        RoomBoxLog.i("[Cydelix]switchCamera $result");
        return result
    }

    override fun setLocalVideoInputStream(mute: Boolean) {
        RoomBoxLog.i("[Cydelix][Start]muteLocalVideoStream mute=($mute)");
        val result = mRtcEngine?.muteLocalVideoStream(mute)
        RoomBoxLog.i("[Cydelix][End]muteLocalVideoStream mute=($mute) result=($result)");
    }

    override fun setRemoteVideoInputStream(uid: Int, mute: Boolean) {
        RoomBoxLog.i("[Cydelix][Start]muteRemoteVideoStream mute=($mute) uid=($uid)");
        val result = mRtcEngine?.muteRemoteVideoStream(uid, mute)
        RoomBoxLog.i("[Cydelix][End]muteRemoteVideoStream mute=($mute) uid=($uid) result=($result)");
    }

    override fun setRemoteVideoStreamType(uid: Int, type: Int) {
        // Only logs; uid and type are not forwarded to the SDK.
        RoomBoxLog.i("[Cydelix]setRemoteVideoStreamType")
    }

    override fun setLocalAudioInputStream(mute: Boolean) {
        RoomBoxLog.i("[Cydelix][Start]muteLocalAudioStream mute=( $mute)");
        val result = mRtcEngine?.muteLocalAudioStream(mute)
        RoomBoxLog.i("[Cydelix][End]muteLocalAudioStream mute=( $mute) result= ($result)");
    }

    override fun setRemoteAudioInputStream(uid: Int, mute: Boolean) {
        RoomBoxLog.i("[Cydelix][Start]muteRemoteAudioStream mute=( $mute uid=($uid)");
        val result = mRtcEngine?.muteRemoteAudioStream(uid, mute)
        RoomBoxLog.i("[Cydelix][End]muteRemoteAudioStream mute=( $mute uid=($uid) result=($result)");
    }

    override fun muteAllAudio(mute: Boolean) {
        RoomBoxLog.i("[Cydelix]muteAllAudio")
        mRtcEngine?.muteAllRemoteAudioStreams(mute)
    }

    override fun muteAllVideo(mute: Boolean) {
        RoomBoxLog.i("[Cydelix]muteAllVideo")
        mRtcEngine?.muteAllRemoteVideoStreams(mute)
    }

    override fun enableVideo() {
        RoomBoxLog.i("[Cydelix]enableVideo")
        mRtcEngine?.enableVideo()
    }

    override fun enableAudio() {
        RoomBoxLog.i("[Cydelix]enableAudio")
        mRtcEngine?.enableAudio()
    }

    override fun disableVideo() {
        mRtcEngine?.disableVideo()
    }

    override fun disableAudio() {
        mRtcEngine?.disableAudio()
    }

    override fun enableLocalAudio(enabled: Boolean) {
        RoomBoxLog.i("[Cydelix]enableLocalAudio")
        mRtcEngine?.enableLocalAudio(enabled)
    }

    override fun enableLocalVideo(enabled: Boolean) {
        RoomBoxLog.i("[Cydelix]enableLocalVideo")
        mRtcEngine?.enableLocalVideo(enabled)
    }

    /**
     * Only disables audio and video; mRtcEngine is kept, so later calls still reach the same
     * engine.
     */
    override fun destroy() {
        RoomBoxLog.i("[Cydelix]disableAudio")
        mRtcEngine?.disableAudio()
        //关闭视频
        RoomBoxLog.i("[Cydelix]disableVideo")
        mRtcEngine?.disableVideo()
    }

    override fun registerEventHandler(rtcEventHandler: RoomBoxRTCEventHandler) {
        RoomBoxLog.i("[Cydelix]registerEventHandler")
        eventHandler.addEventHandler(rtcEventHandler)
    }

    override fun unregisterEventHandler(rtcEventHandler: RoomBoxRTCEventHandler) {
        RoomBoxLog.i("[Cydelix]unregisterEventHandler")
        // The rtcEventHandler argument is not passed on; what gets removed is decided by
        // RoomBoxCydeLixEventHandler.removeEventHandler.
        eventHandler.removeEventHandler()
    }

    override fun release() {
    }

    override fun setRemoteRenderMode(uid: Int, mode: Int) {
        mRtcEngine?.setRemoteRenderMode(uid.toLong(), mode)
    }

    override fun createRendererView(): SurfaceView {
        // Built on the application context with a black background; this is the view type that
        // setUpLocalView's cast requires.
        val mSurfaceView: TangGLSurfaceView  =
            TangGLSurfaceView(RoomBoxUtils.getApp() as Context)
        mSurfaceView.setSurfaceBackgroundColor(Color.BLACK)
        return mSurfaceView
    }

    private fun initMediaFrameData() {
    }

    fun saveCaptureVideoSnapshot(filePath: String) {

    }

    override fun setVideoSource() {

    }

    /**
     * Reuses the channel already stored for channelId; otherwise it creates one, mutes local audio
     * and video, sets the audience role and binds a handler before storing the pair. A handler
     * object is built on every call but is kept only when a new channel is created.
     */
    override fun joinMuChannel(channelId: String, uid: Int): Boolean {
        RoomBoxLog.i("[CydeLix][Start]joinMuChannel channelId = ($channelId) uid=( $uid)");
        val channelHandler = RoomBoxCydeLixChannelHandler(channelId)

        //保存Handler和channel
        val channelData = mChannelDataMap[channelId]
        var channel: TangRtcChannel? = null
        channel = channelData?.first
        if (channel == null) {
            // If createChannel returns null, nothing is stored and the method returns false.
            channel = mRtcEngine?.createChannel(channelId)

            //创建成功则加入channel
            if (channel != null) {
                //加入房间前mute
                channel.muteLocalAudioStream(true)
                channel.muteLocalVideoStream(true)
                //加入房间前设置角色
                channel.setClientRole(CLIENT_ROLE_TYPE.CLIENT_ROLE_AUDIENCE)
                channelHandler.bingChannel(channel)
                channel.setChannelEventHandler(channelHandler)
                mChannelDataMap[channelId] = Pair(channel, channelHandler)
            }
        }

        val channelMediaOptions = ChannelMediaOptions()
        // The join neither auto-subscribes to remote audio or video nor publishes local media;
        // later mute and role calls change that per channel.
        channelMediaOptions.autoSubscribeAudio = false
        channelMediaOptions.autoSubscribeVideo = false
        channelMediaOptions.publishLocalAudio = false
        channelMediaOptions.publishLocalVideo = false
        // True only when a channel exists and its joinChannel returns 0; the token is null and the
        // info string is empty.
        return channel != null && channel.joinChannel(null, "", uid.toLong(), channelMediaOptions) == 0
    }


    override fun muteMuRemoteAudioStream(uid: Int, b: Boolean) {
        RoomBoxLog.i("[CydeLix][Start]muteMuRemoteAudioStream uid = ($uid) b = ($b)")
        // Applies the same uid and flag to every extra channel; the main channel is not affected.
        for (channelId in mChannelDataMap.keys) {
            val channelData = mChannelDataMap[channelId]
            channelData?.first?.muteRemoteAudioStream(uid.toLong(), b)
        }
    }

    override fun muteMuRemoteVideoStream(uid: Int, b: Boolean) {
        RoomBoxLog.i("[CydeLix][Start]muteMuRemoteVideoStream uid = ($uid) b = ($b)");
        for (channelId in mChannelDataMap.keys) {
            val channelData = mChannelDataMap[channelId]
            channelData?.first?.muteRemoteVideoStream(uid.toLong(), b)
        }
    }

    /**
     * Binds the view through the engine, but the canvas carries channelId so the stream is taken
     * from that extra channel.
     */
    override fun setUpMuRemoteView(channelId: String, view: SurfaceView?, uid: Int, roomBoxRenderMode: RoomBoxRenderMode) {
        val view1 = view as? TangGLSurfaceView
        val renderMode = if (roomBoxRenderMode == RoomBoxRenderMode.RENDER_MODE_FIT) 2 else 1
        val integer = mRtcEngine?.setupRemoteVideo(
            TangVideoCanvas(view1, renderMode,channelId, uid)
        )
        RoomBoxLog.i(
            "[CydeLix][End]setUpMuRemoteView view = ($view) uid=( $uid) result=($integer)"
        )
    }

    override fun leaveMuChannel(channelId: String) {
        RoomBoxLog.i("[CydeLix][Start]leaveMuChannel channelId=( $channelId)");
        val channelData = mChannelDataMap[channelId]
        if (channelData != null) {
            // Leaves before destroying, then drops the map entry; an unknown channelId skips this
            // block.
            channelData.first?.leaveChannel()
            channelData.first?.destroy()
            val remove = mChannelDataMap.remove(channelId)
        }
        // Per-channel listeners are removed even when no channel was stored for channelId.
        RoomBoxCydeLixChannelHandler.mHandlerMap.remove(channelId)
    }

    override fun muteLocalAudioStream(channelId: String, mute: Boolean) {
        // Unmuting is exclusive: with channels A and B, unmuting B first mutes local audio in A,
        // then unmutes B, so at most one extra channel sends local audio. Muting touches only the
        // named channel, and an unknown channelId still mutes all the others.
        if(!mute){
            for (id in mChannelDataMap.keys) {
                if (TextUtils.equals(channelId, id)){
                    continue
                }
                val channelData = mChannelDataMap[id]
                channelData?.first?.muteLocalAudioStream(true)
            }
        }
        //频道已创建时才调用此方法
        val channelData = mChannelDataMap[channelId]
        if (channelData != null) {
            channelData.first?.muteLocalAudioStream(mute)
        }
    }

    override fun muteLocalVideoStream(channelId: String, mute: Boolean) {
        // Same exclusivity rule as muteLocalAudioStream, applied to local video.
        if(!mute){
            for (id in mChannelDataMap.keys) {
                if (TextUtils.equals(channelId, id)){
                    continue
                }
                val channelData = mChannelDataMap[id]
                channelData?.first?.muteLocalVideoStream(true)
            }
        }
        //频道已创建时才调用此方法
        val channelData = mChannelDataMap[channelId]
        if (channelData != null) {
            channelData.first?.muteLocalVideoStream(mute)
        }
    }

    override fun setMuClientRole(channelId: String, role: Int) {
        //role 为 1 时，把其他频道的角色都设为 2
        if(role == 1){
            // When role is 1, every other stored channel gets role 2 before the named channel gets
            // role 1, so role 1 is held by at most one extra channel.
            for (id in mChannelDataMap.keys) {
                if (TextUtils.equals(channelId, id)){
                    continue
                }
                val channelData = mChannelDataMap[id]
                channelData?.first?.setClientRole(CLIENT_ROLE_TYPE.swigToEnum(2))
            }
        }
        val channelData = mChannelDataMap[channelId]
        channelData?.first?.setClientRole(CLIENT_ROLE_TYPE.swigToEnum(role))
        RoomBoxLog.i("[CydeLix][Start]setClientRole role = ($role)");
        // Fires with old and new role both set to role, even when channelId has no stored channel.
        eventHandler.onClientRoleChanged(role, role)
    }

    override fun addChannelHandler(channelId: String, l: (ChannelHandlerListenerBuilder) -> Unit): Long {
        // The lambda fills in a fresh builder whose callbacks fire for events on this channel; the
        // returned id is the key that removeChannelHandler needs.
        val handlerListenerBuilder = ChannelHandlerListenerBuilder()
        l.invoke(handlerListenerBuilder)
        // Each call adds an entry to the map for channelId, keeping any handlers registered
        // earlier for that channel.
        val nextId = RoomBoxCydeLixChannelHandler.nextId
        val value = RoomBoxCydeLixChannelHandler.mHandlerMap[channelId]
            ?: ConcurrentHashMap<Long, ChannelHandlerListenerBuilder>()
        value[nextId] = handlerListenerBuilder
        RoomBoxCydeLixChannelHandler.mHandlerMap[channelId] = value
        return nextId
    }

    override fun removeChannelHandler(channelId: String, handlerId: Long) {
        // An unknown channelId or handlerId leaves everything unchanged.
        val longConcurrentHashMap: MutableMap<Long, ChannelHandlerListenerBuilder>? =
            RoomBoxCydeLixChannelHandler.mHandlerMap[channelId]
        longConcurrentHashMap?.remove(handlerId)
    }

    override fun addAllChannelHandler(l: (ChannelHandlerListenerBuilder) -> Unit): Long {
        // Listeners added here receive events from every channel, under their own id sequence,
        // until removed or until leaveChannel clears them.
        val handlerListenerBuilder = ChannelHandlerListenerBuilder()
        l.invoke(handlerListenerBuilder)
        val nextGlobalId = RoomBoxCydeLixChannelHandler.nextGlobalId
        RoomBoxCydeLixChannelHandler.mGlobalHandlerMap[nextGlobalId] = handlerListenerBuilder
        return nextGlobalId
    }

    override fun removeAllChannelHandler(handlerId: Long) {
        RoomBoxCydeLixChannelHandler.mGlobalHandlerMap.remove(handlerId)
    }

    override fun setAudioProfile(audioScenario: RoomBoxAudioScenario) {
        val audioSceneType = when (audioScenario) {
            RoomBoxAudioScenario.AUDIO_SCENARIO_DEFAULT -> AUDIO_SCENARIO_TYPE.AUDIO_SCENARIO_DEFAULT
            RoomBoxAudioScenario.AUDIO_SCENARIO_CHATROOM_ENTERTAINMENT -> AUDIO_SCENARIO_TYPE.AUDIO_SCENARIO_CHATROOM_ENTERTAINMENT
            RoomBoxAudioScenario.AUDIO_SCENARIO_EDUCATION -> AUDIO_SCENARIO_TYPE.AUDIO_SCENARIO_EDUCATION
            RoomBoxAudioScenario.AUDIO_SCENARIO_GAME_STREAMING -> AUDIO_SCENARIO_TYPE.AUDIO_SCENARIO_GAME_STREAMING
            RoomBoxAudioScenario.AUDIO_SCENARIO_SHOWROOM -> AUDIO_SCENARIO_TYPE.AUDIO_SCENARIO_SHOWROOM
            RoomBoxAudioScenario.AUDIO_SCENARIO_CHATROOM_GAMING -> AUDIO_SCENARIO_TYPE.AUDIO_SCENARIO_CHATROOM_GAMING
            else -> AUDIO_SCENARIO_TYPE.AUDIO_SCENARIO_DEFAULT
        }
        mRtcEngine?.setAudioProfile(AUDIO_PROFILE_TYPE.AUDIO_PROFILE_DEFAULT, audioSceneType)
    }

    override fun takeSnapshot(channel: String, uid: Int, filePath: String) {
        // Passes the fixed value 80 along with the channel, uid and target path to the engine's
        // screenshot call.
        mRtcEngine?.takeScreenShot(channel, uid, 80, filePath)
    }

    companion object {
        private const val TAG = "Cydelix"
    }

}
