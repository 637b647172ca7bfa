/*
 * Wraps one shared RTC engine behind a singleton. initEngine picks an app id for the chosen engine
 * mode, creates the engine, applies the audio scenario and startup settings, and stores it in
 * engine. The other methods forward to that engine through safe calls, so engine calls are skipped
 * while it is null. Most of them first read RoomBoxConstants.isChangingRtc and return early while
 * an engine switch is in progress. setClientRole also notifies roleListener, and setUpRemoteView
 * asks RendererFactory for the view it binds.
 */
package app.rtc

import android.view.SurfaceView
import app.rtc.mode.RendererFactory
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.orhanobut.logger.Logger
import com.briralin.compose.fu.RoomBoxFuEngine
import com.briralin.compose.rtc.IRoomBoxRtcEngine
import com.briralin.compose.rtc.RoomBoxAudioScenario
import com.briralin.compose.rtc.RoomBoxRenderMode
import com.briralin.compose.rtc.RoomBoxRtcEngineFactory
import com.briralin.compose.rtc.RoomBoxRtcEngineMode
import com.briralin.compose.rtc.RoomBoxVideoDimension
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.tools.RoomBoxUtils

object RtcManager {

    /**
     * Single listener slot, so assigning replaces any previous listener; only setClientRole calls
     * it.
     */
    var roleListener: RoleChangeListener? = null

    /**
     * 引擎正在切换时为 true，此时跳过音视频相关操作
     */
    private val isChangingRtc: Boolean
        get() = RoomBoxConstants.isChangingRtc

    /**
     * Set by initEngine and also read by RendererFactory; it stays null until initEngine creates
     * an engine.
     */
    var engine: IRoomBoxRtcEngine? = null

    /**
     * 切换角色，分为主播和观众
     *
     * @param role 0/1
     */
    fun configEngineRole(role: Int = 0) {
        if (isChangingRtc) {
            return
        }
        engine?.configEngineRole(role)
    }

    /**
     * Unlike the remote-stream methods, this has no isChangingRtc check, so it reaches the engine
     * even during a switch.
     */
    fun enableLocalVideo(enable: Boolean) {
        engine?.enableLocalVideo(enable)
    }

    /**
     * 设置接收远端视频流(打开或关闭接收远端视频)
     */
    fun muteRemoteVideo(uid: Int, mute: Boolean) {
        if (isChangingRtc) {
            return
        }
        RoomBoxLog.ii("muteRemoteVideo mute = $mute uid = $uid")
        engine?.muteMuRemoteVideoStream(uid, mute)
    }

    /**
     * 设置视频帧的尺寸
     */
    fun setVideoDimension(videoDimensions: RoomBoxVideoDimension) {
        if (isChangingRtc) {
            return
        }
        engine?.setVideoDimension(videoDimensions)
    }

    fun setClientRole(channelId: String, rtcRole: Int) {
        // A channelId of "0" is handled like a switch in progress: no engine call and no listener
        // notification.
        if (isChangingRtc || channelId == "0"
        ) {
            return
        }
        RoomBoxLog.ii("mic sequence: rtcRole = ${if (rtcRole == 1) "BroadCaster" else "Audience"} channelName = $channelId")
        engine?.setMuClientRole(channelId, rtcRole)
        // The listener hears the requested role even when engine is null, because this call does
        // not depend on the engine call.
        roleListener?.onRoleChanged(rtcRole)
    }

    /**
     * 初始化音视频引擎
     *
     * @param mode 底层引擎
     */
    fun initEngine(mode: RoomBoxRtcEngineMode): IRoomBoxRtcEngine? {
        // Returns before engine is assigned, so an engine created earlier stays in place.
        if (mode.value == -1) {
            return null
        }

        // Each branch logs whether Fu beauty is on before yielding the app id for its mode.
        val appId: String = when (mode) {
            RoomBoxRtcEngineMode.AGORA_RTC_ENGINE -> {
                RoomBoxLog.ii("class RTC type is (agora) beauty = ${RoomBoxFuEngine.isOpenFu()}")
                RoomBoxConstants.agoraId
            }
            RoomBoxRtcEngineMode.QUAN_SHI_RTC_ENGINE -> {
                RoomBoxLog.ii("class RTC type is (QS) beauty = ${RoomBoxFuEngine.isOpenFu()}")
                RoomBoxConstants.cydelixRtcId
            }
            RoomBoxRtcEngineMode.ROOM_BOX_RTC_ENGINE -> {
                RoomBoxLog.ii("class RTC type is (roombox) beauty = ${RoomBoxFuEngine.isOpenFu()}")
                RoomBoxConstants.xdfRtcId
            }
        }
        // Overwrites engine with the new instance; every later call here and in the other methods
        // uses it.
        engine = RoomBoxRtcEngineFactory.createRtcEngine(
            mode,
            RoomBoxUtils.getApp(),
            appId
        )

        // 用户自定义的音质场景覆盖灰度配置
        RoomBoxGrayRelease.userDefinedAudioScenario?.let {
            // Writing the user choice back makes it the stored scenario for later reads as well.
            RoomBoxGrayRelease.audioScenario = it
        }
        val audioScenario = RoomBoxGrayRelease.audioScenario
        // Maps the stored int onto a known scenario, and any value matching none of the five
        // listed values falls to DEFAULT. For example, a value equal to
        // AUDIO_SCENARIO_SHOWROOM.value yields SHOWROOM, which is applied below.
        val audioScenarioFinally = when (audioScenario) {
            RoomBoxAudioScenario.AUDIO_SCENARIO_CHATROOM_ENTERTAINMENT.value -> RoomBoxAudioScenario.AUDIO_SCENARIO_CHATROOM_ENTERTAINMENT
            RoomBoxAudioScenario.AUDIO_SCENARIO_EDUCATION.value -> RoomBoxAudioScenario.AUDIO_SCENARIO_EDUCATION
            RoomBoxAudioScenario.AUDIO_SCENARIO_GAME_STREAMING.value -> RoomBoxAudioScenario.AUDIO_SCENARIO_GAME_STREAMING
            RoomBoxAudioScenario.AUDIO_SCENARIO_SHOWROOM.value -> RoomBoxAudioScenario.AUDIO_SCENARIO_SHOWROOM
            RoomBoxAudioScenario.AUDIO_SCENARIO_CHATROOM_GAMING.value -> RoomBoxAudioScenario.AUDIO_SCENARIO_CHATROOM_GAMING
            else -> RoomBoxAudioScenario.AUDIO_SCENARIO_DEFAULT
        }
        /**
         * 音质场景设置
         */
        if (audioScenarioFinally != RoomBoxAudioScenario.AUDIO_SCENARIO_DEFAULT) {
            engine?.setAudioProfile(audioScenarioFinally)
            RoomBoxLog.ii("setAudioProfile scenario = $audioScenarioFinally")
        } else {
            RoomBoxLog.ii("setAudioProfile not changed = $audioScenarioFinally")
        }

        // Both parameter strings are skipped when initEngine runs while a switch is in progress.
        if (!isChangingRtc) {
            engine?.setParameters("{\"rtc.video.frozen_type_in_api\":2}")
        }
        if (!isChangingRtc) {
            engine?.setParameters("{\"rtc.audio.frozen_type_in_api\":1}")
        }
        // This enable-and-default-mute sequence runs on every successful init, whatever
        // isChangingRtc says.
        engine?.enableAudio()
        engine?.enableVideo()
        engine?.setVideoSource()
        engine?.setDefaultMuteAllRemoteAudioStreams()
        engine?.setDefaultMuteAllRemoteVideoStreams()
        return engine
    }

    fun muteLocalVideo(channelId: String, mute: Boolean) {
        RoomBoxLog.ii("muteLocalVideo mute = $mute")
        engine?.muteLocalVideoStream(channelId, mute)
    }

    fun enableLocalAudio(enable: Boolean) {
        engine?.enableLocalAudio(enable)
    }

    /**
     * Returns false during a switch and null when engine is null, so only true reflects a join
     * call that returned true.
     */
    fun joinChannel(channelId: String, uid: Int): Boolean? {
        if (isChangingRtc) {
            return false
        }
        return engine?.joinMuChannel(channelId, uid)
    }

    /**
     * 设置远端视频
     *
     * @param channelId  当前的rtc房间
     * @param uid        远端的视频uid
     * @param renderMode 视频填充模式
     */
    fun setUpRemoteView(channelId: String, uid: Int, renderMode: RoomBoxRenderMode): SurfaceView {
        // Returns a new unbound SurfaceView, so callers always get a view; an rtcEngineMode of 0
        // takes this path too.
        if (isChangingRtc || RoomBoxConstants.rtcEngineMode == 0) {
            Logger.e("设置远端视频，引擎正在切换中")
            return SurfaceView(RoomBoxUtils.getApp())
        }
        // The mode is read from RoomBoxConstants.rtcEngineMode, not from the value last passed to
        // initEngine.
        val mode = RoomBoxRtcEngineMode.getRtcMode(RoomBoxConstants.rtcEngineMode)
        val surfaceView = RendererFactory.createRendererView(mode, uid)
        // If engine is null, the view is returned without being bound.
        engine?.setUpMuRemoteView(channelId, surfaceView, uid, renderMode)
        return surfaceView
    }

    /**
     * 静音其他用户
     *
     * @param uid  其他用户
     */
    fun muteRemoteAudio(uid: Int, mute: Boolean) {
        if (isChangingRtc) {
            return
        }
        RoomBoxLog.ii("muteRemoteAudio mute = $mute uid = $uid")
        engine?.muteMuRemoteAudioStream(uid, mute)
    }

    /**
     * 静音本地用户
     *
     * @param channelId 当前的rtc房间
     */
    fun muteLocalAudio(channelId: String, mute: Boolean) {
        // Like muteLocalVideo, this skips the isChangingRtc check.
        RoomBoxLog.ii("muteLocalAudio mute = $mute")
        engine?.muteLocalAudioStream(channelId, mute)
    }

}
