/*
 * Runs an anchor's live broadcast: it drives the Alivc push service and the classroom room, and
 * turns events from both into LiveMessageEvents. bindContext stores the Activity and builds a
 * LivePusherServiceImpl from the lazily created AlivcLivePushConfig, so it must run before
 * preview, live or any action that needs the service. UI actions enter through onInterceptEvent
 * and become calls on the pusher service or RoomManager. Pusher events return through onEvent, are
 * handled on the main dispatcher and move mLiveState (Idle, Preview, Live, Stop), which gates the
 * later actions. Room callbacks are reposted as info events, audience entries are queued for
 * EnterChannelThread, and push URL changes trigger a config fetch that may reset the push address.
 */
package cn.drasato.module.business.viewmodel.live

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import cn.drasato.commerce.live.Callback
import cn.drasato.commerce.live.LivePusherService
import cn.drasato.commerce.live.beauty.BeautyInterface
import cn.drasato.commerce.live.constant.PushError
import cn.drasato.commerce.live.constant.PushErrorInfo
import cn.drasato.commerce.live.event.LiveEvent
import cn.drasato.commerce.live.push.LivePushManager
import cn.drasato.commerce.live.push.LivePusherServiceImpl
import cn.drasato.commerce.live.push.PushConfig
import cn.drasato.module.business.event.LiveMessageEvent
import cn.drasato.module.business.manager.CloseReason
import cn.drasato.module.business.manager.RoomManager
import cn.drasato.module.business.model.AnchorModel
import cn.drasato.module.business.model.AnchorStatisticsModel
import cn.drasato.module.business.model.ChatMessageModel
import cn.drasato.module.business.model.RoomModel
import cn.drasato.module.business.model.UserModel
import cn.drasato.module.business.room.channel.EnterChannelThread
import cn.drasato.module.business.room.chat.ChatModelFactory
import cn.drasato.module.business.utils.FileUtils
import cn.drasato.module.business.utils.LossFpsHelper
import cn.drasato.module.business.viewmodel.BaseViewModel
import com.alivc.live.pusher.AlivcAudioAACProfileEnum
import com.alivc.live.pusher.AlivcFpsEnum
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum
import com.alivc.live.pusher.AlivcLivePushConfig
import com.alivc.live.pusher.AlivcLivePushStatsInfo
import com.alivc.live.pusher.AlivcPreviewDisplayMode
import com.alivc.live.pusher.AlivcPreviewOrientationEnum
import com.alivc.live.pusher.AlivcQualityModeEnum
import com.alivc.live.pusher.AlivcResolutionEnum
import com.report.log.RoomboxReport
import com.briralin.live.commerce.configcenter.RoomBoxConfigConstants
import com.briralin.live.commerce.configcenter.configapi.RoomBoxConfigRepository
import com.briralin.live.commerce.configcenter.configapi.RoomBoxInfoBean
import com.briralin.live.commerce.configcenter.constants.LiveConstants
import com.briralin.live.commerce.configcenter.log.CommerceLog
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseObserver
import com.briralin.live.commerce.configcenter.report.CommerceReporter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One object receives room callbacks, lifecycle events, audience-entry polling and pusher events;
 * the ON_START and ON_STOP handlers run only while a LifecycleOwner has this instance added as an
 * observer.
 */
class LiveViewModel : BaseViewModel<LiveMessageEvent>(), RoomManager.Callback, LifecycleObserver,
    EnterChannelThread.IAudienceEnter, LivePushManager.Callback {

    /**
     * Read only when the lazy config is first built; after that, changeResolution passes new
     * values straight to the pusher service.
     */
    private var mResolutionEnum: AlivcResolutionEnum = AlivcResolutionEnum.RESOLUTION_540P

    /**
     * Built on first access, which happens inside initLiveService; pausePushImage reads
     * pauseImagePath, which needs mContext and mIsLandscape, so bindContext sets both before
     * calling initLiveService. The preview orientation set here is overwritten by initLiveService,
     * and reconnection allows 15 retries spaced 2000 apart.
     */
    private val mAlivcLivePushConfig by lazy {
        AlivcLivePushConfig().apply {
            // 设置推流分辨率
            resolution = mResolutionEnum

            // 流畅度优先
            qualityMode = AlivcQualityModeEnum.QM_FLUENCY_FIRST

            // 帧率
            fps = AlivcFpsEnum.FPS_20

            // 码率控制
            enableBitrateControl = true

            // 预览方向
            previewOrientation = AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_RIGHT

            // 音频编码格式
            audioProfile = AlivcAudioAACProfileEnum.AAC_LC

            // 预览窗口显示模式
            previewDisplayMode = AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL

            // 摄像头类型
            cameraType = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT

            // 重连次数
            connectRetryCount = 15
            // 重连间隔
            connectRetryInterval = 2000

            // 设置暂停推流后推流端显示的暂停图片
            pausePushImage = pauseImagePath
        }
    }

    /**
     * The assignments must precede initLiveService because building the config and the pause image
     * path read mContext and mIsLandscape; for example, isLandscape=false gives
     * ORIENTATION_PORTRAIT and the portrait pause image.
     */
    fun bindContext(context: Activity, isLandscape: Boolean, canEndLiveEarly: Boolean) {
        mContext = context
        mIsLandscape = isLandscape
        mCanEndLiveEarly = canEndLiveEarly
        initLiveService(if (isLandscape) AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_RIGHT else AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT)
    }

    /**
     * Drops the Activity reference when the ViewModel is cleared; stopping and destroying the
     * pusher is left to exit or the FinishPage event.
     */
    override fun onCleared() {
        super.onCleared()
        mContext = null
    }

    /**
     * Writes the orientation into the shared config before building, so the landscape default in
     * the lazy block is replaced by the bind-time choice. The push URL is read from LiveConstants
     * at this moment; later URL changes go through resetPushAsync instead.
     */
    private fun initLiveService(orientationEnum: AlivcPreviewOrientationEnum) {
        mAlivcLivePushConfig.previewOrientation = orientationEnum
        val config = PushConfig.Builder()
            .setPushUrl(LiveConstants.liveStreamPushUrl)
            .setCustomAlivcLivePushConfig(mAlivcLivePushConfig)
            .build()
        // With no bound context nothing is created and mLivePusherService stays as it was; on a
        // repeat call the previous service is paused before being replaced.
        mContext?.let {
            mLivePusherService?.pauseLive()
            mLivePusherService = LivePusherServiceImpl(it, config).apply {
                // Registers this ViewModel as the receiver of pusher events, which arrive in
                // onEvent.
                setEventCallback(this@LiveViewModel)
            }
        }
    }

    /**
     * Relaunches on Dispatchers.Main so onPusherEvent's state changes and posts happen on the main
     * thread whatever thread delivered the event; the coroutine is cancelled with viewModelScope
     * once the ViewModel is cleared.
     */
    override fun onEvent(liveEvent: LiveEvent) {
        viewModelScope.launch(Dispatchers.Main) {
            onPusherEvent(liveEvent)
        }
    }

    /**
     * Example: in landscape this resolves to the images subdirectory path plus separator plus
     * pause_image_land.png. It is read once, when the lazy config is built.
     */
    private val pauseImagePath
        get() = "${FileUtils.getSubFileDirectory(mContext, "images").path}${File.separator}${if (mIsLandscape) "pause_image_land.png" else "pause_image.png"}"

    private var mIsFlip = false
    private var mIsMirror = false
    private var mIsMute = false
    /**
     * Set only by the Pause event's Boolean data; while true, onStart does not restart the push
     * after returning to the foreground.
     */
    private var mIsAnchorPause = false
    private var mReconnectRoom = false
    var batteryAlert = false
    var netWorkAlert = false
    /**
     * Idle until a preview succeeds, then Live or Stop as PUSH_STARTED and PUSH_STOPPED arrive,
     * and back to Idle in destroyLivePusher; most actions in onInterceptEvent check it first.
     */
    private var mLiveState: LiveState = LiveState.Idle

    private var mIsLandscape = true

    private var mCanEndLiveEarly = false

    /**
     * Copied from the latest PUSH_STATISTICS payload, so each report replaces the previous value
     * rather than adding to it.
     */
    var totalTimesOfReconnect = 0
        private set

    var totalTimesOfDisconnect = 0
        private set

    /**
     * Returns null until bindContext has created the pusher service.
     */
    fun getBeautyManager(): BeautyInterface? = mLivePusherService?.getBeautyManager()

    fun setBeautyOn(on: Boolean) {
        mLivePusherService?.setBeautyOn(on)
    }

    /**
     * True only when early ending was allowed at bind time and RoomManager reports that the room
     * is no longer before its start.
     */
    fun getCanEndLiveEarly(): Boolean {
        return mCanEndLiveEarly && !roomManager.isBeforeRoomStart()
    }

    /**
     * Holds the last ELAPSED_TIME value reported by the pusher.
     */
    var duration: Long = 0
        private set

    fun changeResolution(resolutionEnum: AlivcResolutionEnum) {
        mResolutionEnum = resolutionEnum
        mLivePusherService?.changeResolution(mResolutionEnum)
    }

    fun getCurrentResolution(): AlivcResolutionEnum {
        return mResolutionEnum
    }

    /**
     * Maps RESOLUTION_540P to "高清" and every other resolution to "超清".
     */
    val currentResolutionText: String
        get() = when (getCurrentResolution()) {
            AlivcResolutionEnum.RESOLUTION_540P -> "高清"
            else -> "超清"
        }

    private enum class LiveState { Idle, Preview, Live, Stop }
    /**
     * The Idle guard makes repeated calls no-ops once a preview exists; the state becomes Preview
     * only on success, after the preview View is posted, so a failed attempt leaves Idle and can
     * be retried.
     */
    fun startPreview() {
        if (mLiveState != LiveState.Idle) return
        mLivePusherService?.apply {
            startPreview(object : Callback<View> {
                override fun onSuccess(data: View) {
                    postEvent(LiveMessageEvent.StartPreview, data)
                    mLiveState = LiveState.Preview
                }

                override fun onError(errorMsg: String?) {

                }
            })
        }
    }
    /**
     * Has no state guard, so onStart and Resume call it directly; success sets Live, and the
     * PUSH_STARTED event sets Live as well.
     */
    fun startLive() {
        mLivePusherService?.apply {
            startLive(object : Callback<View> {
                override fun onSuccess(data: View) {
                    mLiveState = LiveState.Live
                }

                override fun onError(errorMsg: String?) {

                }
            })
        }
    }
    /**
     * Stops the audience-entry thread first, then clears the event callback before stopping, so
     * this ViewModel is no longer the registered receiver while the pusher shuts down. The casts
     * are needed because setEventCallback and releaseSurfaceView are called on
     * LivePusherServiceImpl, not on the LivePusherService interface.
     */
    private fun destroyLivePusher() {
        mAudienceEnterThread?.shutdown()
        (mLivePusherService as? LivePusherServiceImpl)?.setEventCallback(null)
        (mLivePusherService as? LivePusherServiceImpl)?.releaseSurfaceView()
        mLivePusherService?.stopLive(object : Callback<Void?> {
            override fun onSuccess(data: Void?) {

            }

            override fun onError(errorMsg: String?) {

            }

        })
        mLivePusherService?.destroy()
        // Resetting to Idle lets the startPreview guard pass again.
        mLiveState = LiveState.Idle
    }

    // region 直播LiveService对象，用于开播、停播 预览推流摄像头等动作
    private var mLivePusherService: LivePusherService? = null

    // 页面退出销毁LiveService对象
    fun exit() {
        // Unlike onFinishPage, this also passes null as the room listener, so the room manager no
        // longer holds this ViewModel as its listener.
        roomManager.exitRoom()
        roomManager.setRoomListener(null)
        destroyLivePusher()
    }

    // 页面退出销毁LiveService对象
    private fun onFinishPage() {
        // Leaves this ViewModel registered as the room listener; only exit clears it.
        roomManager.exitRoom()
        destroyLivePusher()
    }

    /**
     * A running broadcast posts Stop with false when the app goes to the background, and any
     * pending push-URL request is disposed so its result cannot reset the push while backgrounded.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onStop() {
        if (mLiveState == LiveState.Live) {
            postEvent(LiveMessageEvent.Stop, false)
        }
        RoomboxReport.report(
            "MP2011", mapOf(
                "click" to "前后台切换",
                "session_id" to CommerceReporter.getSessionID(),
                "type" to "后台"
            )
        )
        stopRefreshingPushUrl()

    }

    /**
     * The URL refresh cancelled in onStop is not restarted here; a new request starts only when
     * RoomManager calls onPushUrlChanged.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun onStart() {
        // Stop is set by any PUSH_STOPPED, whether it came from Stop, Pause or backgrounding.
        // Returning to the foreground in that state restarts the push unless the anchor paused it.
        if (mLiveState == LiveState.Stop && !mIsAnchorPause) {
            startLive()
        }
        RoomboxReport.report(
            "MP2011", mapOf(
                "click" to "前后台切换",
                "session_id" to CommerceReporter.getSessionID(),
                "type" to "前台"
            )
        )
    }

    // 处理界面发起的直播操作，返回是否已处理
    override fun onInterceptEvent(key: LiveMessageEvent, data: Any?): Boolean {
        // Returns true when the event was handled here and false to leave it unhandled. Each `?:
        // return false` fires only when mLivePusherService is null, because apply returns its
        // non-null receiver otherwise.
        when (key) {
            // Requires the bound context to be a LifecycleOwner, since the cast throws for a null
            // context or a plain Activity; the branch returns false even after entering the room,
            // so the event still counts as unhandled.
            LiveMessageEvent.PrepareLive -> {
                roomManager.apply {
                    enterRoom(mContext as LifecycleOwner)
                    setRoomListener(this@LiveViewModel)
                }
                return false
            }

            // mIsFlip starts false, matching the front camera in the config; the first flip makes
            // it true and reports "后摄", the next makes it false and reports "前摄".
            LiveMessageEvent.Flip -> {
                mLivePusherService?.apply {
                    mIsFlip = !mIsFlip
                    switchCamera()
                    RoomboxReport.report(
                        "MP2021", mapOf(
                            "click" to "翻转摄像头",
                            "session_id" to CommerceReporter.getSessionID(),
                            "switch" to if (mIsFlip) "后摄" else "前摄"
                        )
                    )
                } ?: return false
            }

            // The preview mirror always changes, but the push mirror only while Live; both flags
            // are also written into the stored config so any service later built from it starts
            // with the same mirroring.
            LiveMessageEvent.Mirror -> {
                mLivePusherService?.apply {
                    mIsMirror = !mIsMirror
                    setPreviewMirror(mIsMirror)
                    if (mLiveState == LiveState.Live) {
                        setPushMirror(mIsMirror)
                    }
                    mAlivcLivePushConfig.apply { setPreviewMirror(mIsMirror); setPushMirror(mIsMirror) }
                    postEvent(LiveMessageEvent.InfoMirror, mIsMirror)

                    RoomboxReport.report(
                        "MP2022", mapOf(
                            "click" to "镜像摄像头",
                            "session_id" to CommerceReporter.getSessionID(),
                            "type" to if (mIsMirror) "开启" else "关闭"
                        )
                    )
                } ?: return false
            }

            LiveMessageEvent.Mute -> {
                mLivePusherService?.apply {

                    // 只有开播下才能设置静音、等待状态也能
                    if (mLiveState == LiveState.Live || mLiveState == LiveState.Stop) {
                        // Missing or non-Boolean data mutes; for example, data=false unmutes and
                        // data=null mutes.
                        mIsMute = (data as? Boolean) ?: true
                        setMutePush(mIsMute)
                    } else {
                        return false
                    }
                } ?: return false
            }

            // mLiveState is not changed here; it becomes Stop when the pusher reports
            // PUSH_STOPPED. mIsAnchorPause is left untouched, so onStart can restart the push.
            LiveMessageEvent.Stop -> {
                mLivePusherService?.apply {

                    // 只有开播下才能暂停
                    if (mLiveState == LiveState.Live) {

                        roomManager.anchorPauseLive(true)
                        stopLive(object : Callback<Void?> {
                            override fun onSuccess(data: Void?) {

                            }

                            override fun onError(errorMsg: String?) {

                            }
                        })
                    } else {
                        return false
                    }
                } ?: return false
            }

            LiveMessageEvent.Pause -> {
                mLivePusherService?.apply {

                    // 只有开播下才能暂停
                    if (mLiveState == LiveState.Live) {
                        // Missing or non-Boolean data counts as false, which leaves onStart free
                        // to restart the push; true keeps it stopped until an explicit Resume.
                        mIsAnchorPause = (data as? Boolean) ?: false

                        roomManager.anchorPauseLive(true)
                        stopLive(object : Callback<Void?> {
                            override fun onSuccess(data: Void?) {

                            }

                            override fun onError(errorMsg: String?) {

                            }
                        })
                        // Start time of the pause, used for the duration that Resume reports.
                        lastPauseTS = System.currentTimeMillis()
                        RoomboxReport.report(
                            "MP2003", mapOf(
                                "click" to "暂停直播",
                                "session_id" to CommerceReporter.getSessionID()
                            )
                        )
                    } else {
                        return false
                    }
                } ?: return false
            }

            // Example: a Pause at 1000 ms and a Resume at 61000 ms report a duration of "60000"
            // from currentTimeMillis minus lastPauseTS.
            LiveMessageEvent.Resume -> {
                mLivePusherService?.apply {

                    // 只有暂停状态下才能恢复
                    if (mLiveState == LiveState.Stop) {

                        roomManager.anchorPauseLive(false)
                        mIsAnchorPause = false
                        startLive()
                        RoomboxReport.report(
                            "MP2010", mapOf(
                                "click" to "暂停恢复",
                                "session_id" to CommerceReporter.getSessionID(),
                                "duration" to (System.currentTimeMillis() - lastPauseTS).toString()
                            )
                        )
                    } else {
                        return false
                    }
                } ?: return false
            }
            // Refreshes the room and restarts the push without any state check, so it runs in
            // Idle, Preview, Live or Stop alike.
            LiveMessageEvent.Restart -> {
                mLivePusherService?.apply {
                    roomManager.refreshRoom()
                    restartLive()
                    RoomboxReport.report(
                        "MP2013", mapOf(
                            "click" to "刷新直播",
                            "session_id" to CommerceReporter.getSessionID()
                        )
                    )
                } ?: return false
            }
            // Toggles the local flag and sends it at once without waiting for a reply;
            // chatStateChanged later overwrites the flag with the state the room reports. The
            // event is always handled, even without a pusher service.
            LiveMessageEvent.AudienceMute -> {
                mChatForbidden = !mChatForbidden
                roomManager.anchorDisableRoomChat(mChatForbidden)
                RoomboxReport.report(
                    "MP2024", mapOf(
                        "click" to "禁言",
                        "session_id" to CommerceReporter.getSessionID(),
                        "type" to if (mChatForbidden) "开启" else "关闭"
                    )
                )
            }

            // Non-String data leaves the event unhandled.
            LiveMessageEvent.InputNotice -> {
                (data as? String)?.let {
                    roomManager.anchorEditNotice(it)
                } ?: return false
            }

            // The local echo is posted only when the send callback returns an id other than "-1"
            // and the current user model is known; otherwise nothing is shown.
            LiveMessageEvent.InputMessage -> {
                (data as? String)?.let {
                    roomManager.addMessage(it) { messageId ->
                        if (messageId != "-1") {
                            mUserModel.value?.let { userModel ->
                                postEvent(
                                    LiveMessageEvent.InfoMessage,
                                    ChatModelFactory.createSelfLocalChatMessage(
                                        userModel,
                                        it,
                                        messageId
                                    )
                                )
                            }
                        }
                    }
                } ?: return false
            }

            LiveMessageEvent.FinishPage -> {
                onFinishPage()
            }

            LiveMessageEvent.CloseClassRoom -> {
                roomManager.closeClassRoom()
            }

            else -> return false
        }
        return true
    }

    /**
     * Recreated on each successful join; destroyLivePusher and the next join shut down the
     * previous instance.
     */
    private var mAudienceEnterThread: EnterChannelThread? = null
    /**
     * Every event is logged before it is mapped; events not listed below, such as PREVIEW_STARTED,
     * are only logged.
     */
    private fun onPusherEvent(event: LiveEvent?) {
        event?.let { logPusherEvent(it) }
        when (event) {
            // A non-Long extra is ignored, leaving duration unchanged.
            LiveEvent.ELAPSED_TIME -> (event.getExtra() as? Long)?.let {
                duration = it
                postEvent(LiveMessageEvent.ElapsedTime, it)
            }

            LiveEvent.NETWORK_POOR -> {
                postEvent(LiveMessageEvent.NetworkPoor, true)
            }

            // The extra is cast without a check, so this branch expects an AlivcLivePushStatsInfo;
            // any other extra type throws.
            LiveEvent.PUSH_STATISTICS -> (event.getExtra() as AlivcLivePushStatsInfo).apply {
                // Inside apply the bare names refer to the stats object's fields, so
                // this@LiveViewModel is needed to write the ViewModel's own counters.
                this@LiveViewModel.totalTimesOfReconnect = totalTimesOfReconnect
                this@LiveViewModel.totalTimesOfDisconnect = totalTimesOfDisconnect

                // Audio and video use separate helpers, so their frame-rate histories stay
                // independent; a report carries the helper's minimum upload fps and duration.
                audioFpsLossFpsHelper.checkLoss(audioUploadFps) {
                    RoomboxReport.report("MP4011", mapOf(
                        "click" to "推流音频帧率低",
                        "session_id" to CommerceReporter.getSessionID(),
                        "min_minupload_fps" to it.minUpLoadFps.toString(),
                        "duration" to it.duration.toString(),
                        "threshold" to "<=10%"
                    ))
                }

                videoFpsLossFpsHelper.checkLoss(videoUploadeFps) {
                    RoomboxReport.report("MP4010", mapOf(
                        "click" to "推流视频帧率低",
                        "session_id" to CommerceReporter.getSessionID(),
                        "min_minupload_fps" to it.minUpLoadFps.toString(),
                        "duration" to it.duration.toString(),
                        "threshold" to "<=10%"
                    ))
                }
            }
            LiveEvent.NETWORK_RECOVERY -> {
                postEvent(LiveMessageEvent.NetworkPoor, false)
            }

            // Failure and loss are treated alike: both show the disconnect state and report the
            // CONNECTION_LOST code.
            LiveEvent.CONNECTION_FAIL, LiveEvent.CONNECTION_LOST -> {
                postEvent(LiveMessageEvent.ConnectFailed, true)
                RoomboxReport.report(
                    "MP2031", mapOf(
                        "click" to "网络断开",
                        "session_id" to CommerceReporter.getSessionID(),
                        "err_code" to PushError.CONNECTION_LOST.toString()
                    )
                )
            }
            LiveEvent.RECONNECT_SUCCESS -> {
                postEvent(LiveMessageEvent.ConnectFailed, false)
                RoomboxReport.report(
                    "MP2032", mapOf(
                        "click" to "网络恢复",
                        "session_id" to CommerceReporter.getSessionID()
                    )
                )
            }
            // Example: PUSH_STOPPED sets Stop and posts Mute with true, while PUSH_STARTED sets
            // Live and posts Mute with false; this is the only place that sets Live or Stop
            // besides startLive's success.
            LiveEvent.PUSH_STARTED, LiveEvent.PUSH_STOPPED -> {
                val isPause = event == LiveEvent.PUSH_STOPPED
                mLiveState = if (isPause) LiveState.Stop else LiveState.Live
                postEvent(LiveMessageEvent.Mute, isPause)
            }
            LiveEvent.SDK_ERROR, LiveEvent.SYSTEM_ERROR, LiveEvent.PUSH_ERROR -> {
                // The same PushError instance is reused, and its extra is overwritten with the
                // latest error payload before each post.
                postEvent(LiveMessageEvent.PushError.apply { resetExtra(event.getExtra()) })
            }
            else -> {}
        }
    }
    // endregion

    // region 房间管理
    val roomManager: RoomManager by lazy { RoomManager() }
    /**
     * These three holders are filled in joinRoomSuccess; InputMessage needs mUserModel to build
     * its local echo.
     */
    var mAnchorModel = MutableLiveData<AnchorModel>()
    var mRoomModel = MutableLiveData<RoomModel>()
    var mUserModel = MutableLiveData<UserModel>()

    private var mChatForbidden = false
    /**
     * Filled by audienceEnter and handed out by reference through getCacheList, so
     * EnterChannelThread reads the same list this class appends to.
     */
    private var mAudienceEnterCacheList: MutableList<String> = mutableListOf<String>()

    /**
     * Posts the room and anchor info first and JoinRoomSuccess last, so listeners see the info
     * events before the success event.
     */
    override fun joinRoomSuccess(room: RoomModel, anchor: AnchorModel, user: UserModel) {
        postEvent(LiveMessageEvent.InfoAvatar, anchor.avatar)
        postEvent(LiveMessageEvent.InfoNickName, anchor.nickName)
        postEvent(LiveMessageEvent.InfoWatches, room.totalNum)
        postEvent(LiveMessageEvent.InfoOnline, room.onlineNum)
        postEvent(LiveMessageEvent.InfoNotice, room.notice)
        postEvent(LiveMessageEvent.InfoLike, room.likeNum)
        postEvent(LiveMessageEvent.InfoRole, user.role)

        mAnchorModel.value = anchor
        mUserModel.value = user
        mRoomModel.value = room
        mReconnectRoom = true

        // The room reports whether chat is enabled, so enabled means not forbidden.
        mChatForbidden = !roomManager.getChatState()

        if (!TextUtils.isEmpty(user.nickName)) postEvent(LiveMessageEvent.InfoUserEnter, user.nickName)


        // 开启进入队列
        mAudienceEnterThread?.shutdown()
        mAudienceEnterThread = EnterChannelThread("AudienceEnterThread", this)
        mAudienceEnterThread?.start()

        postEvent(LiveMessageEvent.JoinRoomSuccess)
    }

    override fun joinRoomFailed(errorMessage: String) {
        postEvent(LiveMessageEvent.JoinRoomFailed, errorMessage)

    }

    override fun noticeChanged(notice: String) {
        postEvent(LiveMessageEvent.InfoNotice, notice)
    }

    /**
     * The room's report replaces whatever the AudienceMute toggle set locally.
     */
    override fun chatStateChanged(isEnable: Boolean) {
        postEvent(LiveMessageEvent.InfoForbidden, !isEnable)
        mChatForbidden = !isEnable
    }

    override fun anchorOnlineStateChanged(isOnline: Boolean) {

    }

    override fun liveStateChanged(isPause: Boolean) {

    }

    /**
     * The current user is skipped only once mUserModel is known; before the join completes every
     * named entrant is queued, and entrants with an empty nickname are dropped.
     */
    override fun audienceEnter(user: UserModel) {
        // 是否是当前用户
        val userId = mUserModel.value?.userId
        if (userId != null && user.userId == userId) return
        if (!TextUtils.isEmpty(user.nickName)) mAudienceEnterCacheList.add(user.nickName!!)
    }


    override fun roomClosed(reason: CloseReason) {
        postEvent(LiveMessageEvent.Close, reason)
    }

    override fun receiveMessage(message: ChatMessageModel) {
        postEvent(LiveMessageEvent.InfoMessage, message)
    }

    override fun drawMessage(list: List<String>) {
        postEvent(LiveMessageEvent.InfoMessageDelete, list)
    }

    /**
     * Example: likeNum=2 only updates the total, while likeNum=3 also adds a like message to the
     * chat.
     */
    override fun audienceLikeNotice(user: UserModel, likeNum: Int, totalNum: Int) {
        if (likeNum >= 3) {
            postEvent(
                LiveMessageEvent.InfoMessage,
                ChatModelFactory.createLikeChatMessage(user, likeNum)
            )
        }
        postEvent(LiveMessageEvent.InfoLike, totalNum.toLong())
    }

    /**
     * joinNum feeds InfoWatches, the same event that joinRoomSuccess fills from the room's
     * totalNum.
     */
    override fun onlineNumChanged(onlineNum: Int, joinNum: Int, highNum: Int) {
        postEvent(LiveMessageEvent.InfoWatches, joinNum)
        postEvent(LiveMessageEvent.InfoOnline, onlineNum)
    }

    override fun likeChanged(likeNum: Int) {
        postEvent(LiveMessageEvent.InfoLike, likeNum.toLong())
    }

    override fun anchorStaticsUpdated(statistics: AnchorStatisticsModel) {
        postEvent(LiveMessageEvent.InfoExitData, statistics)
    }

    override fun onPushUrlChanged() {
        refreshPushUrl()
    }

    /**
     * Returns the live list rather than a copy, so the thread's removals and this class's
     * additions act on the same object.
     */
    override fun getCacheList(): MutableList<String> {
        return mAudienceEnterCacheList
    }

    /**
     * Only the first name of each batch is shown, and nothing is posted when the bound context is
     * not an Activity.
     */
    override fun showMessage(addList: MutableList<String>) {
        (mContext as? Activity)?.runOnUiThread(object : Runnable {
            override fun run() {
                if (addList.isNotEmpty() && addList.size > 0)
                    postEvent(LiveMessageEvent.InfoUserEnter, addList[0])
            }
        })
    }

    // endregion
    private var mContext: Context? = null

    // region 上报
    private fun logPusherEvent(event: LiveEvent) {
        // Maps each pusher event to a log line; error events print the code and message of their
        // PushErrorInfo.
        when (event) {
            LiveEvent.PREVIEW_STARTED ->
                CommerceLog.i("AlivcLivePusher preview started")

            LiveEvent.PREVIEW_STOPPED ->
                CommerceLog.i("AlivcLivePusher preview stopped")

            LiveEvent.PUSH_STARTED ->
                CommerceLog.i("AlivcLivePusher push started")

            LiveEvent.PUSH_PAUSED ->
                CommerceLog.i("AlivcLivePusher push paused")

            LiveEvent.PUSH_RESUMED ->
                CommerceLog.i("AlivcLivePusher push resumed")

            LiveEvent.PUSH_STOPPED ->
                CommerceLog.i("AlivcLivePusher push stopped")

            LiveEvent.FIRST_FRAME_PREVIEWED ->
                CommerceLog.i("AlivcLivePusher first frame previewed")

            LiveEvent.FIRST_FRAME_PUSHED ->
                CommerceLog.i("AlivcLivePusher first frame pushed")

            LiveEvent.NETWORK_POOR ->
                CommerceLog.i("AlivcLivePusher network poor")

            LiveEvent.NETWORK_RECOVERY ->
                CommerceLog.i("AlivcLivePusher network recovery")

            LiveEvent.RECONNECT_START ->
                CommerceLog.i("AlivcLivePusher reconnect start")

            LiveEvent.RECONNECT_FAIL ->
                CommerceLog.i("AlivcLivePusher reconnect fail")

            LiveEvent.RECONNECT_SUCCESS ->
                CommerceLog.i("AlivcLivePusher reconnect success")

            LiveEvent.CONNECTION_FAIL ->
                CommerceLog.i("AlivcLivePusher connection fail")

            LiveEvent.CONNECTION_LOST ->
                CommerceLog.i("AlivcLivePusher connection lost")

            LiveEvent.PUSH_ERROR,
            LiveEvent.SYSTEM_ERROR,
            LiveEvent.SDK_ERROR -> {
                // A missing or mistyped extra is logged as a PushErrorInfo built with code 0.
                val errorInfo = (event.getExtra() as? PushErrorInfo) ?: PushErrorInfo(0)
                CommerceLog.i("AlivcLivePusher error code = [${errorInfo.code}], error msg = [${errorInfo.msg}]")
            }
            else -> {}
        }
    }

    // 获取最新推流地址
    private var mRefreshUrlObservable: RoomBoxBaseObserver<RoomBoxInfoBean>? = null

    /**
     * Zero until the first Pause.
     */
    private var lastPauseTS = 0L

    /**
     * Any previous request's observer is disposed first, so only the newest fetch can change the
     * push URL; a failure is ignored and the current URL stays in place.
     */
    private fun refreshPushUrl() {
        // 结束推流地址刷新

        stopRefreshingPushUrl()
        mRefreshUrlObservable =
            object : RoomBoxBaseObserver<RoomBoxInfoBean>() {

                override fun onSuccess(data: RoomBoxInfoBean) {
                    // Stops when the classroom section or its URL is missing, and the following
                    // check also rejects a blank URL.
                    val newPushUrl =
                        data.classroom?.liveStreamPushUrl ?: return

                    // 检查新推流地址
                    if (newPushUrl.isNullOrBlank()) return

                    // 检查新推流地址与当前推流地址不同
                    if (!isUrlSame(newPushUrl, LiveConstants.liveStreamPushUrl)) {

                        // 保存推流地址
                        LiveConstants.liveStreamPushUrl = newPushUrl
                        // Updating LiveConstants means any later initLiveService builds with the
                        // new URL, while the running pusher switches through resetPushAsync.
                        mLivePusherService?.resetPushAsync(newPushUrl)
                    }
                }

                override fun onFailure(e: Throwable, errorMsg: String?) {
                }

            }

        // 获取配置信息接口调用
        RoomBoxConfigRepository.getRoomBoxInfo(
            LiveConstants.cid,
            RoomBoxConfigConstants.Module.Classroom.value,
            mRefreshUrlObservable!!
        )
    }

    /**
     * Disposes the current request's observer, if one exists, so its result is not applied; the
     * field keeps the disposed observer.
     */
    private fun stopRefreshingPushUrl() {
        if (mRefreshUrlObservable != null) {
            mRefreshUrlObservable?.dispose()
        }
    }

    private fun isUrlSame(url1: String?, url2: String?): Boolean {
        return try {
            val uri1 = Uri.parse(url1)
            val uri2 = Uri.parse(url2)
            (uri1.scheme == uri2.scheme
                    && uri1.host == uri2.host
                    && uri1.port == uri2.port
                    && uri1.path == uri2.path)
        } catch (_e: Exception) {
            false
        }
    }
    // endregion

    // region lossFps
    private val audioFpsLossFpsHelper by lazy { LossFpsHelper() }
    private val videoFpsLossFpsHelper by lazy { LossFpsHelper() }
    // endregion
}
