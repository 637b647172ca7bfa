/*
 * Wraps a single RtcEngine behind the IRoomBoxRtcEngine interface, with one main channel plus any
 * number of extra channels tracked in mChannelDataMap by channel id. initEngine must run first and
 * succeed, because every other call reaches the engine through the nullable mRtcEngine and is
 * skipped while it is null. Engine-wide events go to the shared eventHandler, while each extra
 * channel gets its own RoomBoxChannelHandler, whose static maps hold per-channel and global
 * listeners added through the add/remove handler methods. leaveChannel tears everything down in
 * order: preview, every extra channel, the main channel, then the stored data and the global
 * listeners.
 */
package com.briralin.rtc.xdf

import android.content.Context
import android.text.TextUtils
import android.view.SurfaceView

import co.belrador.rtc.IRtcChannelEventHandler
import co.belrador.rtc.IRtcEngineEventHandler
import co.belrador.rtc.RtcChannel
import co.belrador.rtc.RtcEngine
import co.belrador.rtc.models.ChannelMediaOptions
import co.belrador.rtc.models.RtcEngineConfig
import co.belrador.rtc.video.VideoCanvas
import co.belrador.rtc.video.VideoEncoderConfiguration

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

import java.io.File
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

import org.webrtc.SurfaceViewRenderer

/**
 * 概述 : 自定义引擎拓展
 */
class RoomBoxRtcEngine(val context: Context) : IRoomBoxRtcEngine{
    /**
     * Passed to the engine config in initEngine, so listeners added later through
     * registerEventHandler still receive engine events without re-creating the engine.
     */
    private val eventHandler: RoomBoxEventHandler = RoomBoxEventHandler()
    /**
     * Null until initEngine creates it, and null again if creation fails; switchCamera is the one
     * caller that maps this to a value, returning -1.
     */
    private var mRtcEngine: RtcEngine? = null
    /**
     * Must be set before initEngine for its error callbacks to be delivered, since initEngine
     * reports failures only through this reference.
     */
    private var mRoomListener: IRoomBoxListener? = null
    //存放rtc链接数据
    private val mChannelDataMap = HashMap<String, Pair<RtcChannel?, IRtcChannelEventHandler>>()

    /**
     * 初始化引擎
     */
    override fun initEngine(key: String) {
        // An empty key returns before any engine is built, reporting error code 0 and leaving
        // mRtcEngine null.
        if (TextUtils.isEmpty(key)) {
            mRoomListener?.onError(0, "NEED TO use your App ID, get your own ID at https://dashboard.agora.io")
            return
        }
        try {
            val path = RoomBoxFileUtils.getUploadLogPath() + File.separator
            // The per-user log directory is the upload log path plus separator plus
            // RoomBoxConstants.uid, for example <uploadLogPath>/<uid>.
            val lastPath = path + RoomBoxConstants.uid
            // Yields names like Android_<uid>_<cid>_<yyyyMMddHHmmss>_xdf_0.log, so two inits in
            // the same second share one file name.
            val logName = "Android_" + RoomBoxConstants.uid + "_" + RoomBoxConstants.cid + "_" + RoomBoxTimeUtils.dateFormat(Date(), "yyyyMMddHHmmss") + "_xdf_0.log"
            val file = File(lastPath, logName)
            val config = RtcEngineConfig()
            config.mContext = context
            config.mAppId = key
            config.mEventHandler = eventHandler
            config.mLogConfig.apply {
                filePath = file.absolutePath
                level = 15
            }
            // If create returns null, the !! throws a NullPointerException, which the catch below
            // turns into the same error callback as any other creation failure.
            mRtcEngine = RtcEngine.create(config)!!
            RoomBoxLog.i("[XdfRtc]init success")
        } catch (e: Exception) {
            RoomBoxLog.e("[XdfRtc]init failed error=${e.message}")
            // Error code 0 is reused for both the empty-key case and creation failure; the message
            // text is the only thing that tells them apart.
            mRoomListener?.onError(0, "roombox rtc init error")
            return
        }
        // Runs only after a successful create, since the catch block returns; the channel profile,
        // mirror mode, volume indication and recording-frame settings are applied once per engine.
        mRtcEngine?.apply{
            setChannelProfile(1)

            setLocalVideoMirrorMode(2)
            enableAudioVolumeIndication(5000,3,false)
            setRecordingAudioFrameParameters(16000, 1, 0, 1024)
        }
    }

    /**
     * 设置在加入频道前取消订阅所有的远端音频流
     */
    override fun setDefaultMuteAllRemoteAudioStreams() {
        // Affects only streams from channels joined after this call, so callers must invoke it
        // before joinChannel.
        mRtcEngine?.setDefaultMuteAllRemoteAudioStreams(true)
    }

    /**
     * 设置在加入频道前取消订阅所有的远端视频流
     */
    override fun setDefaultMuteAllRemoteVideoStreams() {
        mRtcEngine?.setDefaultMuteAllRemoteVideoStreams(true)
    }

    /**
     * 注册外部listener监听rtc事件
     */
    override fun setRoomBoxListener(roomBoxListener: IRoomBoxListener) {
        mRoomListener = roomBoxListener
    }

    override fun setAudioProfile(audioScenario: RoomBoxAudioScenario) {
    }

    /**
     * 保存rtc引擎日志
     */
    override fun saveRtcEngineLogFile() {
        // Builds the path and name exactly as initEngine does, so each call redirects engine
        // logging to a fresh timestamped file in the same per-user directory.
        val path = RoomBoxFileUtils.getUploadLogPath() + File.separator
        val lastPath = path + RoomBoxConstants.uid
        if (TextUtils.isEmpty(lastPath)) return
        val logName = "Android_" + RoomBoxConstants.uid + "_" + RoomBoxConstants.cid + "_" + RoomBoxTimeUtils.dateFormat(Date(), "yyyyMMddHHmmss") + "_xdf_0.log"
        val file = File(lastPath, logName)
        mRtcEngine?.setLogFile(file.absolutePath)
    }

    /**
     * 配置引擎角色
     */
    override fun configEngineRole(role: Int) {
        mRtcEngine?.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)
    }

    override fun setParameters(param: String) {
    }

    /**
     * 配置分辨率
     */
    override fun setVideoDimension(dimension: RoomBoxVideoDimension) {
        // Only the resolution comes from the argument; frame rate stays at 15 fps and orientation
        // stays fixed to landscape for every dimension.
        val config = VideoEncoderConfiguration(
            dimension.roomBoxVideoDimension,
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
            0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE)
        mRtcEngine?.setVideoEncoderConfiguration(config)
    }

    /**
     * @param channel 房间名
     * @param uid 用户id
     */
    override fun joinChannel(channel: String, uid: Int) {
        //token 取空 , optionalInfo 取空
        mRtcEngine?.joinChannel(null, channel, null, uid)
        // Logged whether or not the engine exists, and the join result is not checked, so this
        // line does not confirm the join.
        RoomBoxLog.i("[XdfRtc]User=【$uid】join channel=【$channel】")
    }

    /**
     * 离开房间
     */
    override fun leaveChannel() {
        //   关闭视频预览
        stopPreView()
        //   离开副频道
        val keySetIterator = mChannelDataMap.keys
        // Each pass builds a new iterator over the live key set; this advances only because
        // leaveMuChannel removes the key it is given from mChannelDataMap.
        while (keySetIterator.iterator().hasNext()) {
            leaveMuChannel(keySetIterator.iterator().next())
        }
        //   离开主频道
        mRtcEngine?.leaveChannel()
        //   清空数据
        mChannelDataMap.clear()
        // Global listeners added through addAllChannelHandler are dropped here, so callers must
        // add them again before the next session.
        RoomBoxChannelHandler.mGlobalHandlerMap.clear()
        RoomBoxLog.i("[XdfRtc]User leave channel")
    }

    /**
     * 渲染本端视频
     */
    override fun setUpLocalView(view: SurfaceView?, uid: Int, roomBoxRenderMode: RoomBoxRenderMode) {
        // RENDER_MODE_FIT maps to engine mode 2 and every other RoomBoxRenderMode maps to 1.
        val rendererMode = if (roomBoxRenderMode == RoomBoxRenderMode.RENDER_MODE_FIT) {
            2
        } else {
            1
        }
        RoomBoxLog.i("[XdfRtc][Start]setupLocalVideo view = ($view) uid= ($uid)")
        // A SurfaceViewRenderer is bound directly; a null view is still passed to the engine; any
        // other SurfaceView subclass is never handed over and the result is recorded as 0.
        val result = when(view) {
            is SurfaceViewRenderer -> mRtcEngine?.setupLocalVideo(VideoCanvas(view, rendererMode, uid, 2))
            else -> {
                //   仅 null 视图会交给引擎，其他类型视图不处理
                val setupResult = if (view == null) {
                    mRtcEngine?.setupLocalVideo(VideoCanvas(view, rendererMode, uid, 2))
                } else {
                    0
                }
                // Also printed for a null view, so the message alone does not mean the view was
                // rejected.
                RoomBoxLog.i("[XdfRtc] view type is error view = ($view) uid= ($uid)")
                setupResult
            }
        }
        // result is null when the engine is missing, 0 for an unsupported view type, otherwise the
        // engine's return code.
        RoomBoxLog.i("[XdfRtc][End]setupLocalVideo view = ($view) uid= ($uid),result = ($result)")
    }

    /**
     * 渲染远端视频
     */
    override fun setUpRemoteView(view: SurfaceView?, uid: Int, roomBoxRenderMode: RoomBoxRenderMode) {
        // Same mapping as in setUpLocalView: FIT gives 2, anything else gives 1.
        val rendererMode = if (roomBoxRenderMode == RoomBoxRenderMode.RENDER_MODE_FIT) {
            2
        } else {
            1
        }
        RoomBoxLog.i("[XdfRtc][Start]remoteVideoView view = ($view) uid=( $uid)")
        // Same view-type routing as setUpLocalView, but the canvas carries no fourth argument.
        val result = when (view) {
            is SurfaceViewRenderer -> {
                mRtcEngine?.setupRemoteVideo(VideoCanvas(view, rendererMode, uid))
            }
            else -> {
                //   仅 null 视图会交给引擎，其他类型视图不处理
                val setupResult = if (view == null) {
                    mRtcEngine?.setupRemoteVideo(VideoCanvas(view, rendererMode, uid))
                } else {
                    0
                }
                RoomBoxLog.i("[XdfRtc] view type is error view = ($view) uid= ($uid)")
                setupResult
            }
        }
        RoomBoxLog.i("[XdfRtc][End]remoteVideoView view = ($view) uid=( $uid) result=($result)")
    }


    /**
     * 开启视频预览
     */
    override fun startPreView() {
        RoomBoxLog.i("[XdfRtc]startPreview")
        mRtcEngine?.startPreview()
    }

    /**
     * 关闭视频预览
     */
    override fun stopPreView() {
        RoomBoxLog.i("[XdfRtc]stopPreview")
        mRtcEngine?.stopPreview()
    }

    /**
     * 切换摄像头
     */
    override fun switchCamera(): Int {
        // Returns -1 when the engine has not been created, otherwise the engine's result.
        val result = mRtcEngine?.switchCamera() ?: -1
        RoomBoxLog.i("[XdfRtc]switchCamera $result")
        return result
    }

    /**
     * 是否关闭摄像头推流
     */
    override fun setLocalVideoInputStream(mute: Boolean) {
        RoomBoxLog.i("[XdfRtc][Start]muteLocalVideoStream mute=($mute)")
        // Acts on the main channel only; extra channels use muteLocalVideoStream(channelId, mute).
        mRtcEngine?.muteLocalVideoStream(mute)
        RoomBoxLog.i("[XdfRtc][Start]muteLocalVideoStream mute=($mute)")
    }

    /**
     * 是否关闭摄像头拉流
     */
    override fun setRemoteVideoInputStream(uid: Int, mute: Boolean) {
        RoomBoxLog.i("[XdfRtc][Start]muteRemoteVideoStream mute=($mute) uid=($uid)")
        // Main channel only; muteMuRemoteVideoStream covers the extra channels.
        val result = mRtcEngine?.muteRemoteVideoStream(uid, mute)
        RoomBoxLog.i("[XdfRtc][End]muteRemoteVideoStream mute=($mute) uid=($uid) result=($result)")
    }

    /**
     * 是否关闭麦克风推流
     */
    override fun setLocalAudioInputStream(mute: Boolean) {
        RoomBoxLog.i("[XdfRtc][Start]muteLocalAudioStream mute=( $mute)")
        val result = mRtcEngine?.muteLocalAudioStream(mute)
        RoomBoxLog.i("[XdfRtc][End]muteLocalAudioStream mute=( $mute) result= ($result)")
    }

    /**
     * 是否关闭麦克风拉流
     */
    override fun setRemoteAudioInputStream(uid: Int, mute: Boolean) {
        // Main channel only, and unlike the video variant the result is neither logged nor
        // returned.
        mRtcEngine?.muteRemoteAudioStream(uid, mute)
    }

    /**
     * 关闭所有远端用户的麦克风
     */
    override fun muteAllAudio(mute: Boolean) {
        // Applies to every remote user of the main channel; per-user calls to
        // setRemoteAudioInputStream can still change individual users afterwards.
        mRtcEngine?.muteAllRemoteAudioStreams(mute)
    }

    /**
     * 关闭所有远端用户的摄像头
     */
    override fun muteAllVideo(mute: Boolean) {
        mRtcEngine?.muteAllRemoteVideoStreams(mute)
    }

    /**
     * 开启视频功能
     */
    override fun enableVideo() {
        mRtcEngine?.enableVideo()
    }

    /**
     * 开启音频功能
     */
    override fun enableAudio() {
        mRtcEngine?.enableAudio()
    }

    /**
     * 关闭视频功能
     */
    override fun disableVideo() {
        mRtcEngine?.disableVideo()
    }

    /**
     * 关闭音频功能
     */
    override fun disableAudio() {
        mRtcEngine?.disableAudio()
    }

    /**
     * 开启本地音频
     */
    override fun enableLocalAudio(enabled: Boolean) {
        mRtcEngine?.enableLocalAudio(enabled)
    }

    /**
     * 开启本地视频
     */
    override fun enableLocalVideo(enabled: Boolean) {
        mRtcEngine?.enableLocalVideo(enabled)
    }

    /**
     * 设置订阅的视频流类型
     */
    override fun setRemoteVideoStreamType(uid: Int, type: Int) {
        mRtcEngine?.setRemoteVideoStreamType(uid, type)
    }

    /**
     * 关闭音视频功能
     */
    override fun destroy() {
        // mRtcEngine is kept, so enableAudio and enableVideo can switch both back on without
        // calling initEngine again.
        mRtcEngine?.disableAudio()
        mRtcEngine?.disableVideo()
    }

    /**
     * 注册回调
     * @param rtcEventHandler 事件回调
     */
    override fun registerEventHandler(rtcEventHandler: RoomBoxRTCEventHandler) {
        // Listeners accumulate on the shared eventHandler; registering the same one twice depends
        // on how RoomBoxEventHandler handles duplicates.
        eventHandler.addEventHandler(rtcEventHandler)
    }

    /**
     * 取消注册回调
     * @param rtcEventHandler 事件回调
     */
    override fun unregisterEventHandler(rtcEventHandler: RoomBoxRTCEventHandler) {
        eventHandler.removeEventHandler()
    }

    /**
     * 释放引擎数据
     */
    override fun release() {
    }

    /**
     * 移除eventHandler
     */
    override fun removeEventHandler() {
        // Detaches the shared eventHandler from the engine, so listeners registered through
        // registerEventHandler stop receiving engine events.
        mRtcEngine?.removeHandler(eventHandler)
    }


    //==========================================【源】推流处理==========================================//
    /**
     * 设置远端视频流的渲染模式
     * @param uid 用户id
     * @param mode 渲染模式
     */
    override fun setRemoteRenderMode(uid: Int, mode: Int) {
        mRtcEngine?.setRemoteRenderMode(uid, mode)
    }

    //==========================================【源】自定义源==========================================//
    /**
     * 设置自定义的视频源
     */
    override fun setVideoSource() {
        // The FU state is read only when this runs, so the method must be called again after that
        // state changes to switch between the custom source and the default one.
        if (RoomBoxFuEngine.isOpenFu()) {
            mRtcEngine?.setVideoSource(RoomBoxRtcVideoSource())
        } else {
            mRtcEngine?.setVideoSource(null)
        }
    }

    /**
     * @return 创建SurfaceView
     */
    override fun createRendererView(): SurfaceView {
        // Uses the application context from RoomBoxUtils.getApp() rather than the context given to
        // this class.
        return RtcEngine.CreateRendererView(RoomBoxUtils.getApp())
    }

    /**
     * 设置截图
     */
    override fun takeSnapshot(channel: String, uid: Int, filePath: String) {
        mRtcEngine?.takeSnapshot(channel, uid, filePath)
    }

    //==========================================【多】数据渲染处理==========================================//
    /**
     * 多频道加入
     */
    override fun joinMuChannel(channelId: String, uid: Int): Boolean {
        RoomBoxLog.i("[Agora][Start]joinMuChannel channelId = ($channelId) uid=( $uid)")
        var rtcChannel: RtcChannel? = null
        // A new handler is built on every call but attached only when the channel is first
        // created; when an existing channel is reused this instance is discarded.
        val channelHandler = RoomBoxChannelHandler(channelId)
        // Reuse keeps the channel's current mute and role state rather than resetting it to the
        // defaults set below.
        if (mChannelDataMap[channelId]?.first != null) {//当前频道已经创建【看过】
            rtcChannel = mChannelDataMap[channelId]?.first
        } else {//当前频道未被创建【没看过】
            // A newly created channel starts silent and as audience: local audio and video muted
            // and remote streams muted by default until changed.
            rtcChannel = mRtcEngine?.createRtcChannel(channelId)
            rtcChannel?.let {
                it.apply {
                    muteLocalAudioStream(true)
                    muteLocalVideoStream(true)
                    setDefaultMuteAllRemoteAudioStreams(true)
                    setDefaultMuteAllRemoteVideoStreams(true)
                    //   设置角色观看者【下麦】
                    setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE)
                    //   加入频道回调
                    setRtcChannelEventHandler(channelHandler)
                }
                // Stored only when creation succeeded, so a null channel leaves no entry and the
                // method returns false.
                mChannelDataMap[channelId] = Pair(it, channelHandler)
            }
        }
        val mediaOptions = ChannelMediaOptions()
        mediaOptions.autoSubscribeAudio = true
        mediaOptions.autoSubscribeVideo = true
        // True only when the channel exists and joinChannel returns 0; a missing engine or failed
        // creation gives false.
        return rtcChannel?.joinChannel(null, "", uid, mediaOptions) == 0
    }

    /**
     * 设置不同房间的用户的角色
     * @param role 1:主播 2:观众
     */
    override fun setMuClientRole(channelId: String, role: Int) {
        //   在此频道上麦时，其他频道切回观众
        if (role == IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER) {
            // Promoting one channel first demotes every other stored channel to audience, so at
            // most one stored channel is set to broadcaster through this method; e.g. broadcaster
            // in B while A was broadcaster leaves A as audience and B as broadcaster.
            mChannelDataMap.entries.forEach {
                if (TextUtils.equals(channelId, it.key)) {
                } else {
                    it.value.first?.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE)
                }
            }
        }
        // Applied after the demotion loop; if channelId is not stored, the other channels are
        // still demoted but no channel becomes broadcaster.
        mChannelDataMap[channelId]?.first?.setClientRole(role)
        RoomBoxLog.i("[xdf][Start]setClientRole role = ($role)")
    }

    /**
     * 多频道音频流
     */
    override fun muteMuRemoteAudioStream(uid: Int, b: Boolean) {
        RoomBoxLog.i("[xdf][Start]muteMuRemoteAudioStream uid = ($uid) b = ($b)")
        // Applied to every stored channel, including ones where this uid is not present.
        mChannelDataMap.entries.forEach {
            it.value.first?.muteRemoteAudioStream(uid, b)
        }
    }

    /**
     * 多频道视频流
     */
    override fun muteMuRemoteVideoStream(uid: Int, b: Boolean) {
        RoomBoxLog.i("[xdf][Start]muteMuRemoteVideoStream uid = ($uid) b = ($b)")
        mChannelDataMap.entries.forEach {
            it.value.first?.muteRemoteVideoStream(uid, b)
        }
    }

    /**
     * 多频道发送音频
     */
    override fun muteLocalAudioStream(channelId: String, mute: Boolean) {
        // Unmuting in one channel first mutes local audio in all others, so local audio is sent in
        // one stored channel at a time; muting touches only the named channel.
        if (!mute) {
            mChannelDataMap.entries.forEach {
                if (TextUtils.equals(channelId, it.key)) {
                } else {
                    it.value.first?.muteLocalAudioStream(true)
                }
            }
        }
        mChannelDataMap[channelId]?.first?.muteLocalAudioStream(mute)
    }

    /**
     * 多频道发送视频
     */
    override fun muteLocalVideoStream(channelId: String, mute: Boolean) {
        // Same one-channel-at-a-time rule as muteLocalAudioStream, applied to local video.
        if (!mute) {
            mChannelDataMap.entries.forEach {
                if (TextUtils.equals(channelId, it.key)) {
                } else {
                    it.value.first?.muteLocalVideoStream(true)
                }
            }
        }
        mChannelDataMap[channelId]?.first?.muteLocalVideoStream(mute)
    }

    /**
     * 多频道设置远端视图
     */
    override fun setUpMuRemoteView(channelId: String,
                                   view: SurfaceView?,
                                   uid: Int,
                                   roomBoxRenderMode: RoomBoxRenderMode) {
        val rendererMode = if (roomBoxRenderMode == RoomBoxRenderMode.RENDER_MODE_FIT) {
            2
        } else {
            1
        }
        RoomBoxLog.i("[xdf][Start]setUpMuRemoteView view = ($view) channelId=( $channelId) uid=( $uid)")
        // Unlike setUpRemoteView, any view type including null goes to the engine, and the canvas
        // is tied to channelId so the same uid can be shown separately per channel.
        val result = mRtcEngine?.setupRemoteVideo(VideoCanvas(view, rendererMode, channelId, uid))
        RoomBoxLog.i("[xdf][End]setUpMuRemoteView view = ($view) uid=( $uid) result=($result)")
    }

    /**
     * 离开多频道
     */
    override fun leaveMuChannel(channelId: String) {
        RoomBoxLog.i("[xdf][Start]leaveMuChannel channelId=( $channelId)")
        mChannelDataMap[channelId]?.let {
            // Leaves before destroying, then drops the entry so a later joinMuChannel creates a
            // fresh channel with the default muted, audience state.
            it.first?.leaveChannel()
            it.first?.destroy()
            mChannelDataMap.remove(channelId)
        }
        // Runs even if the channel was never stored, so per-channel listeners for channelId are
        // dropped in either case.
        RoomBoxChannelHandler.mHandlerMap.remove(channelId)
    }

    //==========================================【非单例】回调处理 ==========================================//
    /**
     *  添加指定频道回调
     */
    override fun addChannelHandler(channelId: String,
                                   l: ChannelHandlerListenerBuilder.() -> Unit): Long {
        // The builder is configured here once; later changes to the caller's lambda state are not
        // re-applied.
        val builder = ChannelHandlerListenerBuilder().apply(l)
        //   设置handler的ID
        val nextId = RoomBoxChannelHandler.getNextId()
        // Creates the inner map the first time a channel gets a listener, so listeners can be
        // added before joinMuChannel for that channel.
        val hashMap = RoomBoxChannelHandler.mHandlerMap[channelId] ?: ConcurrentHashMap<Long, ChannelHandlerListenerBuilder>()
        hashMap[nextId] = builder
        // This adds the builder to the map stored under channelId. Handlers added earlier for the
        // same channel are kept alongside it.
        RoomBoxChannelHandler.mHandlerMap[channelId] = hashMap
        // This id is the key needed by removeChannelHandler for the same channelId.
        return nextId
    }

    /**
     *  移除指定频道回调
     */
    override fun removeChannelHandler(channelId: String, handlerId: Long) {
        val hashMap = RoomBoxChannelHandler.mHandlerMap[channelId]
        hashMap?.let {
            // Removing an unknown channel or id is ignored, and an emptied inner map stays stored
            // until leaveMuChannel removes it.
            it.remove(handlerId)
        }
    }

    /**
     *  添加所有频道回调【全局】
     */
    override fun addAllChannelHandler(l: ChannelHandlerListenerBuilder.() -> Unit): Long {
        //   添加全局handler
        val builder = ChannelHandlerListenerBuilder()
        builder.apply(l)
        // Drawn from a separate global counter, so this id must be passed to
        // removeAllChannelHandler and not to removeChannelHandler.
        val nextId = RoomBoxChannelHandler.getNextGlobalId()
        RoomBoxChannelHandler.mGlobalHandlerMap[nextId] = builder
        return nextId
    }

    /**
     *  移除所有频道回调【全局】
     */
    override fun removeAllChannelHandler(handlerId: Long) {
        // Unknown ids are ignored; leaveChannel also clears this whole map.
        RoomBoxChannelHandler.mGlobalHandlerMap.remove(handlerId)
    }
}
