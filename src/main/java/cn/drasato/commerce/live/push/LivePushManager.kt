/*
 * Wraps one AlivcLivePusher for camera preview and live streaming, and turns its info, network and
 * error callbacks into LiveEvent values passed to a single Callback. The constructor reads the
 * beauty flag, prepares RoomBoxFuEngine, wires the TimeCollector to emit ELAPSED_TIME, then
 * creates and initializes the pusher. startPreview() returns a SurfaceView whose first surface
 * creation starts the preview, and startPush() then publishes to a URL. A beauty manager is
 * created and released through the pusher's custom filter and detect hooks, and each camera
 * texture passes through it when one exists. The elapsed-time timer starts and stops together with
 * push, pause, resume, reconnect and connection failures, and destroy() releases the pusher on a
 * background thread.
 */
package cn.drasato.commerce.live.push

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

import cn.drasato.commerce.live.beauty.BeautyInterface
import cn.drasato.commerce.live.beauty.QueenBeautyImpl
import cn.drasato.commerce.live.constant.PushError
import cn.drasato.commerce.live.constant.PushErrorInfo
import cn.drasato.commerce.live.event.LiveEvent
import cn.drasato.commerce.live.helper.TimeCollector

import com.alivc.component.custom.AlivcLivePushCustomDetect
import com.alivc.component.custom.AlivcLivePushCustomFilter
import com.alivc.live.annotations.AlivcLiveNetworkQuality
import com.alivc.live.annotations.AlivcLivePushKickedOutType
import com.alivc.live.annotations.AlivcLiveRecordMediaEvent
import com.alivc.live.player.annotations.AlivcLivePlayVideoStreamType
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum
import com.alivc.live.pusher.AlivcLivePushConfig
import com.alivc.live.pusher.AlivcLivePushError
import com.alivc.live.pusher.AlivcLivePushErrorListener
import com.alivc.live.pusher.AlivcLivePushInfoListener
import com.alivc.live.pusher.AlivcLivePushNetworkListener
import com.alivc.live.pusher.AlivcLivePushStats
import com.alivc.live.pusher.AlivcLivePushStatsInfo
import com.alivc.live.pusher.AlivcLivePusher
import com.alivc.live.pusher.AlivcPreviewDisplayMode
import com.alivc.live.pusher.AlivcResolutionEnum
import com.alivc.live.pusher.SurfaceStatus
import com.briralin.compose.fu.QueenType
import com.briralin.compose.fu.RoomBoxFuEngine

import kotlin.concurrent.thread

class LivePushManager(
    context: Context?,
    aliLivePusherOptions: PushConfig?
) {
    /**
     * Receiver for every event from onEvent(); while null, events are dropped, which holds during
     * construction because setEventCallback() can only be called afterwards.
     */
    private var callback: Callback? = null

    private var mSurfaceView: SurfaceView? = null
    /**
     * Created lazily by the pusher's custom filter or detect hooks and cleared by their destroy
     * hooks, so it is null until the pusher starts processing frames.
     */
    private var mBeautyManager: BeautyInterface? = null

    private var mALivcLivePusher: AlivcLivePusher? = null
    private var mContext: Context? = null
    private val TAG: String = "LivePushManager"
    private var mPushConfig: PushConfig? = null

    /**
     * Surface lifecycle state driven by the SurfaceHolder callback; only the UNINITED to CREATED
     * transition starts the preview, and destroy() resets it to UNINITED.
     */
    private var mSurfaceStatus: SurfaceStatus? = null
    private var mCurrentPublishUrl: String? = null

    /**
     * Zoom level kept in [0, maxZoom] by zoomCamera(); it starts at 0 and is not read back from
     * the pusher.
     */
    private var mCurrentZoom = 0
    /**
     * Beauty flag remembered here so that a manager created later by initBeautyManager() gets the
     * latest value from setBeautyOn().
     */
    private var isBeautyOpen = false

    /**
     * Measures push time; its listener is set in the init block and reports ELAPSED_TIME events
     * with the total milliseconds.
     */
    private val timeCollector: TimeCollector = TimeCollector()

    /**
     * Set when startPushInternal() issues a push and cleared only by stopPushing(); while true,
     * further startPushInternal() calls do nothing.
     */
    private var isStartPush = false

    // The listeners must be initialized before init() registers them on the pusher.
    private val pushInfoListener = object : AlivcLivePushInfoListener {
        override fun onAdjustBitrate(alivcLivePusher: AlivcLivePusher?, currentBitrate: Int, targetBitrate: Int) {

        }

        override fun onAdjustFps(alivcLivePusher: AlivcLivePusher, currentFps: Int, targetFps: Int) {

        }

        override fun onDropFrame(alivcLivePusher: AlivcLivePusher, countBefore: Int, countAfter: Int) {

        }

        override fun onLocalRecordEvent(
            mediaEvent: AlivcLiveRecordMediaEvent?,
            storagePath: String?
        ) {

        }

        override fun onMicrophoneVolumeUpdate(pusher: AlivcLivePusher?, volume: Int) {

        }

        override fun onPreviewStarted(alivcLivePusher: AlivcLivePusher) {
            onEvent(LiveEvent.PREVIEW_STARTED)
        }

        override fun onPreviewStopped(pusher: AlivcLivePusher?) {
            onEvent(LiveEvent.PREVIEW_STOPPED)
        }

        override fun onPushStarted(alivcLivePusher: AlivcLivePusher) {
            onEvent(LiveEvent.PUSH_STARTED)
        }

        override fun onPushPaused(pusher: AlivcLivePusher?) {
            onEvent(LiveEvent.PUSH_PAUSED)
        }

        override fun onPushResumed(alivcLivePusher: AlivcLivePusher) {
            onEvent(LiveEvent.PUSH_RESUMED)
        }

        override fun onPushStopped(pusher: AlivcLivePusher?) {
            onEvent(LiveEvent.PUSH_STOPPED)
        }

        override fun onPushRestarted(alivcLivePusher: AlivcLivePusher) {

        }

        override fun onFirstFramePreviewed(alivcLivePusher: AlivcLivePusher) {
            onEvent(LiveEvent.FIRST_FRAME_PREVIEWED)
        }

        override fun onFirstFramePushed(pusher: AlivcLivePusher?) {
            onEvent(LiveEvent.FIRST_FRAME_PUSHED)
        }

        override fun onPushStatistics(
            alivcLivePusher: AlivcLivePusher,
            alivcLivePushStatsInfo: AlivcLivePushStatsInfo
        ) {
            // resetExtra attaches the stats object to the event before it is forwarded, so the
            // callback reads the figures from the event's extra.
            onEvent(LiveEvent.PUSH_STATISTICS.apply { resetExtra(alivcLivePushStatsInfo) })
        }

        override fun onKickedOutByServer(
            pusher: AlivcLivePusher?,
            kickedOutType: AlivcLivePushKickedOutType?
        ) {
            // Being kicked out is reported only as a generic PUSH_ERROR with KICKED_OUT_BY_SERVER;
            // the kick-out type is not passed on.
            onEvent(LiveEvent.PUSH_ERROR.apply {
                resetExtra(PushErrorInfo(PushError.KICKED_OUT_BY_SERVER))
            })
        }

        override fun onSetLiveMixTranscodingConfig(
            pusher: AlivcLivePusher?,
            success: Boolean,
            errorMessage: String?
        ) {

        }

        override fun onScreenFramePushState(pusher: AlivcLivePusher?, state: Boolean) {

        }

        override fun onRemoteUserVideoStream(
            pusher: AlivcLivePusher?,
            userId: String?,
            type: AlivcLivePlayVideoStreamType?,
            state: Boolean
        ) {

        }

        override fun onRemoteUserAudioStream(
            pusher: AlivcLivePusher?,
            userId: String?,
            state: Boolean
        ) {

        }

        override fun onRemoteUserEnterRoom(
            pusher: AlivcLivePusher?,
            userId: String?,
            state: Boolean
        ) {

        }
    }

    private val pushNetworkListener = object : AlivcLivePushNetworkListener {
        override fun onNetworkPoor(pusher: AlivcLivePusher) {
            onEvent(LiveEvent.NETWORK_POOR)
        }

        override fun onNetworkRecovery(pusher: AlivcLivePusher) {
            onEvent(LiveEvent.NETWORK_RECOVERY)
        }

        override fun onReconnectStart(pusher: AlivcLivePusher) {
            onEvent(LiveEvent.RECONNECT_START)
        }

        override fun onReconnectFail(pusher: AlivcLivePusher) {
            onEvent(LiveEvent.RECONNECT_FAIL)
            // Two events are sent in order: the specific RECONNECT_FAIL, then a PUSH_ERROR
            // carrying RECONNECT_ERROR for callers that only watch errors.
            onEvent(LiveEvent.PUSH_ERROR.apply {
                resetExtra(PushErrorInfo(PushError.RECONNECT_ERROR))
            })
        }

        override fun onReconnectSucceed(pusher: AlivcLivePusher) {
            // The timer restarts before the success event, so time counting resumes once the
            // stream is back.
            startTimer()
            onEvent(LiveEvent.RECONNECT_SUCCESS)
        }

        override fun onSendDataTimeout(pusher: AlivcLivePusher) {
            onEvent(LiveEvent.PUSH_ERROR.apply {
                resetExtra(PushErrorInfo(PushError.SEND_DATA_TIMEOUT))
            })
        }

        override fun onConnectFail(pusher: AlivcLivePusher) {
            onEvent(LiveEvent.CONNECTION_FAIL)
            onEvent(LiveEvent.PUSH_ERROR.apply {
                resetExtra(PushErrorInfo(PushError.CONNECT_FAIL))
            })
            // Stops the elapsed-time count because the push is no longer running;
            // onReconnectSucceed() starts it again.
            endTimer()
        }

        override fun onConnectionLost(pusher: AlivcLivePusher) {
            onEvent(LiveEvent.CONNECTION_LOST)
            onEvent(LiveEvent.PUSH_ERROR.apply {
                resetExtra(PushErrorInfo(PushError.CONNECTION_LOST))
            })
            endTimer()
        }

        override fun onPacketsLost(pusher: AlivcLivePusher) {

        }

        override fun onNetworkQualityChanged(
            up: AlivcLiveNetworkQuality?,
            down: AlivcLiveNetworkQuality?
        ) {

        }

        override fun onPushURLAuthenticationOverdue(pusher: AlivcLivePusher): String {
            // Hands back the pusher's current URL unchanged, so the same address is used again
            // when authentication lapses.
            return pusher.pushUrl
        }

        override fun onSendMessage(pusher: AlivcLivePusher) {

        }

        override fun onPushURLTokenExpired(pusher: AlivcLivePusher?) {

        }

        override fun onPushURLTokenWillExpire(pusher: AlivcLivePusher?) {

        }
    }

    private val pushErrorListener = object : AlivcLivePushErrorListener {
        override fun onSystemError(
            livePusher: AlivcLivePusher,
            livePushError: AlivcLivePushError
        ) {
            // The SDK error is flattened into text of the form "errorCode:<code>,errorMsg:<msg>";
            // onSDKError below uses the same format.
            onEvent(LiveEvent.SYSTEM_ERROR.apply {
                resetExtra(
                    PushErrorInfo(
                        PushError.SYSTEM_ERROR,
                        "errorCode:${livePushError.code},errorMsg:${livePushError.msg}"
                    )
                )
            })
        }

        override fun onSDKError(
            livePusher: AlivcLivePusher,
            livePushError: AlivcLivePushError
        ) {
            onEvent(LiveEvent.SDK_ERROR.apply {
                resetExtra(
                    PushErrorInfo(
                        PushError.SDK_ERROR,
                        "errorCode:${livePushError.code},errorMsg:${livePushError.msg}"
                    )
                )
            })
        }
    }

    init {
        // The beauty flag is read before init() so that any manager created by the frame hooks
        // starts with the engine's setting.
        isBeautyOpen = RoomBoxFuEngine.isOpenFu()

        RoomBoxFuEngine.initVideoCaptureAsync()
        RoomBoxFuEngine.setFuRendererSetting(QueenType.BasicBeautyEnable.name, 1)

        // The surface starts as UNINITED so that the first surfaceCreated() call starts the
        // preview.
        mSurfaceStatus = SurfaceStatus.UNINITED
        timeCollector.setOnTimeCollectionListener(object : TimeCollector.OnTimeCollectionListener {
            override fun onTotalElapsedTime(timeInMills: Long) {
                onEvent(LiveEvent.ELAPSED_TIME.apply { resetExtra(timeInMills) })
            }
        })

        mContext = context
        // Context and config must be stored before init(), which passes both to the pusher.
        mPushConfig = aliLivePusherOptions
        init()
    }

    /**
     * Creates and configures the pusher once; it returns at once while a pusher exists, so
     * startPreview() can call it again after destroy() or a failed init.
     */
    private fun init() {
        if (mALivcLivePusher != null) {
            return
        }
        mALivcLivePusher = AlivcLivePusher()
        // With no config from PushConfig, a default AlivcLivePushConfig in ASPECT_FILL preview
        // mode is used instead.
        var mAlivcLivePushConfig = mPushConfig?.mAlivcLivePushConfig
        if (mAlivcLivePushConfig == null) {
            mAlivcLivePushConfig = AlivcLivePushConfig()
            mAlivcLivePushConfig.previewDisplayMode =
                AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL
        }
        try {
            mALivcLivePusher?.init(mContext, mAlivcLivePushConfig)
        } catch (e: Throwable) {
            Log.e(TAG, "init pusher: error", e)
            // On failure the pusher reference is dropped so a later startPreview() retries init();
            // at construction time the callback is still null, so this event is only seen when the
            // retry fails.
            onEvent(LiveEvent.SDK_ERROR.apply {
                resetExtra(PushErrorInfo(PushError.SDK_ERROR, "errorMsg:${e.message}"))
            })
            mALivcLivePusher = null
            return
        }

        // Listeners are attached only after a successful init, since the catch branch returns
        // before this point.
        mALivcLivePusher?.setLivePushInfoListener(pushInfoListener)
        mALivcLivePusher?.setLivePushNetworkListener(pushNetworkListener)
        mALivcLivePusher?.setLivePushErrorListener(pushErrorListener)
        mALivcLivePusher?.setCustomFilter(object : AlivcLivePushCustomFilter {
            // Both this hook and customDetectCreate call initBeautyManager(), whose null check
            // leaves a single shared manager whichever runs first.
            override fun customFilterCreate() {
                initBeautyManager()
            }

            override fun customFilterProcess(
                inputTexture: Int,
                textureWidth: Int,
                textureHeight: Int,
                extra: Long
            ): Int {
                // When no manager exists the input texture id is returned unchanged, so frames
                // still flow without beauty processing.
                return if (mBeautyManager != null) {
                    mBeautyManager!!.onTextureInput(inputTexture, textureWidth, textureHeight)
                } else inputTexture
            }

            override fun customFilterDestroy() {
                // Either destroy hook releases the shared manager; the second one to run finds it
                // null and does nothing.
                destroyBeautyManager()
            }
        })

        mALivcLivePusher?.setCustomDetect(object : AlivcLivePushCustomDetect {
            override fun customDetectCreate() {
                initBeautyManager()
            }

            override fun customDetectProcess(
                data: Long,
                width: Int,
                height: Int,
                rotation: Int,
                format: Int,
                extra: Long
            ): Long {
                // Passes the raw frame handle to the manager with fixed arguments and the front
                // camera id, whatever camera is active; the frame itself is not changed and 0 is
                // returned.
                mBeautyManager?.onDrawFrame(
                    data,
                    1,
                    width,
                    height,
                    0,
                    AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.cameraId
                )
                return 0
            }

            override fun customDetectDestroy() {
                destroyBeautyManager()
            }
        })
    }

    /**
     * Needs a non-null mContext; the !! throws if the pusher was built with a null context and a
     * frame hook later runs.
     */
    private fun initBeautyManager() {
        if (mBeautyManager == null) {
            Log.d("LiveManager", "initBeautyManager start")
            val context = mContext!!
            mBeautyManager = QueenBeautyImpl(context)
            mBeautyManager?.init()
            // Applies the stored flag so a setBeautyOn() call made before the manager existed
            // still takes effect.
            mBeautyManager?.setBeautyEnable(isBeautyOpen)
            Log.d("LiveManager", "initBeautyManager end")
        }
    }

    private fun destroyBeautyManager() {
        mBeautyManager?.release()
        mBeautyManager = null
    }

    fun getBeautyManager(): BeautyInterface? {
        return mBeautyManager
    }

    /**
     * An empty URL logs and returns null without starting; otherwise the timer starts even if
     * startPushInternal() skipped the push, and the view from startPreview() is returned, or null
     * if it was never called.
     */
    fun startPush(url: String): SurfaceView? {
        if (!TextUtils.isEmpty(url)) {
            startPushInternal(url)
            startTimer()
        } else {
            Log.e("LiveManager", "startPublish url must not null")
            return null
        }
        return mSurfaceView
    }

    /**
     * Starts a push only when not already started, the pusher is in INIT, PREVIEWED or PREVIEWING,
     * and the URL differs from the pusher's current push URL; any other case is a silent no-op.
     */
    private fun startPushInternal(url: String) {
        val pusher = mALivcLivePusher
        if (pusher != null) {
            val currentStatus = pusher.getCurrentStatus()
            val canPublish = (currentStatus == AlivcLivePushStats.INIT
                    || currentStatus == AlivcLivePushStats.PREVIEWED
                    || currentStatus == AlivcLivePushStats.PREVIEWING)

            if (!isStartPush && canPublish) {
                if (url != mALivcLivePusher?.getPushUrl()) {
                    stopPushing()
                    // The URL is recorded and the flag set right after the async start request,
                    // not after onPushStarted, so getCurrentPublishUrl() reflects the request.
                    mCurrentPublishUrl = url
                    mALivcLivePusher?.startPushAsync(url)
                    isStartPush = true
                }
            }
        }
    }

    fun focusCameraAtAdjustedPoint(x: Float, y: Float) {
        mALivcLivePusher?.focusCameraAtAdjustedPoint(x, y, false)
    }

    /**
     * Each unit of input adds 10 zoom steps, truncated toward zero and clamped to [0, maxZoom];
     * e.g. zoom 3 with input 0.25 gives 5.5, then 5, and zoom 2 with input -0.5 gives -3, then 0.
     * With no pusher the upper bound is 0.
     */
    fun zoomCamera(input: Float) {
        val zoomInt = (mCurrentZoom + 10 * input).toInt()
        mCurrentZoom = zoomInt
        if (mCurrentZoom > mALivcLivePusher?.maxZoom ?: 0) {
            mCurrentZoom = mALivcLivePusher?.maxZoom ?: 0
        } else if (mCurrentZoom < 0) {
            mCurrentZoom = 0
        }
        mALivcLivePusher?.setZoom(mCurrentZoom)
    }

    fun getCurrentPublishUrl(): String? {
        return mCurrentPublishUrl
    }

    /**
     * Acts only in PUSHED, PAUSED, RESUMING, RESTARTING or ERROR; in preview or init states it
     * leaves the flags and the timer untouched.
     */
    fun stopPushing() {
        val pusher = mALivcLivePusher
        if (pusher != null) {
            val currentStatus = pusher.getCurrentStatus()
            val canStopPublish = (currentStatus === AlivcLivePushStats.PUSHED
                    || currentStatus === AlivcLivePushStats.PAUSED || currentStatus === AlivcLivePushStats.RESUMING
                    || currentStatus === AlivcLivePushStats.RESTARTING
                    || currentStatus === AlivcLivePushStats.ERROR)
            if (canStopPublish) {
                try {
                    // Local state and the timer are reset before stopPush(), so they are already
                    // cleared if that call throws.
                    isStartPush = false
                    mCurrentPublishUrl = null
                    endTimer()
                    pusher.stopPush()
                } catch (e: Throwable) {
                    Log.e("LiveManager", "stopPush: error", e)
                }
            }
        }
    }

    /**
     * The SurfaceHolder callback keeps mSurfaceStatus in step with the surface; preview starts
     * only on the first creation, and a surface recreated after DESTROYED is only marked RECREATED
     * without a new startPreviewAsync call.
     */
    private fun createSurfaceView(): SurfaceView {
        val surfaceView = SurfaceView(mContext)
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                if (mSurfaceStatus == SurfaceStatus.UNINITED) {
                    mSurfaceStatus = SurfaceStatus.CREATED
                    if (mALivcLivePusher != null) {
                        try {
                            // Only IllegalStateException and IllegalArgumentException are caught
                            // here; any other exception from the SDK propagates to the surface
                            // callback caller.
                            mALivcLivePusher?.startPreviewAsync(surfaceView)
                        } catch (e: IllegalStateException) {
                            Log.e("LiveManager", "surface create error", e)
                        } catch (e: IllegalArgumentException) {
                            Log.e("LiveManager", "surface create error", e)
                        }
                    }
                } else if (mSurfaceStatus == SurfaceStatus.DESTROYED) {
                    mSurfaceStatus = SurfaceStatus.RECREATED
                }
            }

            override fun surfaceChanged(surfaceHolder: SurfaceHolder, i: Int, i1: Int, i2: Int) {
                mSurfaceStatus = SurfaceStatus.CHANGED
            }

            override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
                mSurfaceStatus = SurfaceStatus.DESTROYED
            }
        })

        return surfaceView
    }

    fun setViewContentMode(mode: Int) {
        mALivcLivePusher?.setPreviewMode(convertToAlivcPreviewDisplayMode(mode))
    }

    /**
     * Maps 0 to SCALE_FILL, 1 to ASPECT_FIT, and 2 or any other value, negatives included, to
     * ASPECT_FILL.
     */
    private fun convertToAlivcPreviewDisplayMode(viewContentMode: Int): AlivcPreviewDisplayMode {
        return when (viewContentMode) {
            0 -> AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_SCALE_FILL
            1 -> AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FIT
            2 -> AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL
            else -> AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL
        }
    }

    fun changeResolution(resolutionEnum: AlivcResolutionEnum) {
        mALivcLivePusher?.changeResolution(resolutionEnum)
    }

    /**
     * Rebuilds the pusher if destroy() or a failed init left it null, and creates the SurfaceView
     * only once; preview begins when the view's surface is first created, not in this call.
     */
    fun startPreview(): View {
        if (mALivcLivePusher == null) {
            init()
        }
        if (mSurfaceView == null) {
            mSurfaceView = createSurfaceView()
        }
        // Non-null here because the branch above assigns it whenever it was null.
        return mSurfaceView!!
    }

    private fun stopPreview() {
        mALivcLivePusher?.stopPreview()
    }

    /**
     * The pusher reference is cleared before the background destroy so every later call on this
     * object finds no pusher; the view and surface state are reset so the next startPreview()
     * builds both again.
     */
    fun destroy() {
        stopPushing()
        val pusher = mALivcLivePusher
        mALivcLivePusher = null
        if (pusher != null) {
            // pusher.destroy() runs on a new thread and its exceptions are only logged, so this
            // method returns before the SDK teardown finishes.
            thread {
                try {
                    pusher.destroy()
                } catch (e: Exception) {
                    Log.e("LivePushManager", Log.getStackTraceString(e))
                }
            }
        }
        mSurfaceView = null
        mSurfaceStatus = SurfaceStatus.UNINITED
        endTimer()
    }

    fun setMute(mute: Boolean) {
        mALivcLivePusher?.setMute(mute)
    }

    /**
     * Stores the flag for a manager created later and applies it at once to the current one, if
     * any.
     */
    fun setBeautyOn(isBeautyOpen: Boolean) {
        this.isBeautyOpen = isBeautyOpen
        mBeautyManager?.setBeautyEnable(isBeautyOpen)
    }

    /**
     * The timer is stopped even when pause() throws, so elapsed time stops counting either way.
     */
    fun pauseLive() {
        val pusher = mALivcLivePusher
        if (pusher != null) {
            try {
                pusher.pause()
            } catch (e: Throwable) {
                Log.e("LiveManager", "pauseLive pause(): error:", e)
            }
            endTimer()
        }
    }

    /**
     * The timer starts even when resumeAsync() throws, so it can run while the push is not
     * actually resumed.
     */
    fun resumeLive() {
        val pusher = mALivcLivePusher
        if (pusher != null) {
            try {
                pusher.resumeAsync()
            } catch (e: Throwable) {
                Log.e("LiveManager", "resumeLive resumeAsync(): error", e)
            }
            startTimer()
        }
    }

    /**
     * Restarts only from PUSHED, PAUSED, RESUMING or ERROR, yet starts the timer in every case
     * where a pusher exists, including when no restart was requested.
     */
    fun restartLive() {
        val pusher = mALivcLivePusher
        if (pusher != null) {
            val currentStatus = pusher.getCurrentStatus()
            if (currentStatus === AlivcLivePushStats.PUSHED || currentStatus === AlivcLivePushStats.PAUSED
                || currentStatus === AlivcLivePushStats.RESUMING || currentStatus === AlivcLivePushStats.ERROR
            ) {
                try {
                    mALivcLivePusher?.restartPushAsync()
                } catch (e: Throwable) {
                    Log.e("LiveManager", "resumeLive: error", e)
                }
            }
            startTimer()
        }
    }

    fun switchCamera() {
        try {
            mALivcLivePusher?.switchCamera()
        } catch (e: Throwable) {
            Log.e("LiveManager", "switchCamera: error", e)
        }
    }

    fun setPreviewMirror(mirror: Boolean) {
        try {
            mALivcLivePusher?.setPreviewMirror(mirror)
        } catch (e: Throwable) {
            Log.e("LiveManager", "setPreviewMirror: error", e)
        }
    }

    fun setPushMirror(mirror: Boolean) {
        try {
            mALivcLivePusher?.setPushMirror(mirror)
        } catch (e: Throwable) {
            Log.e("LiveManager", "setPushMirror: error", e)
        }
    }

    /**
     * Does anything only while a push is active or failing; stopPushing() clears isStartPush so
     * startPushInternal() can run, but the new push starts only if the pusher then reports INIT,
     * PREVIEWED or PREVIEWING and the URL differs from its push URL. Unlike startPush(), the timer
     * is not started here.
     */
    fun resetPushAsync(url: String) {
        val pusher = mALivcLivePusher
        if (pusher != null) {
            val currentStatus = pusher.getCurrentStatus()
            if (currentStatus === AlivcLivePushStats.PUSHED || currentStatus === AlivcLivePushStats.PAUSED
                || currentStatus === AlivcLivePushStats.RESUMING || currentStatus === AlivcLivePushStats.RESTARTING
                || currentStatus === AlivcLivePushStats.ERROR
            ) {
                try {
                    stopPushing()
                    startPushInternal(url)
                } catch (e: Throwable) {
                    Log.e("LiveManager", "reconnectPushAsync: error", e)
                }
            }
        }
    }

    /**
     * Replaces any earlier callback; passing null silences all later events.
     */
    fun setEventCallback(callback: Callback?) {
        this.callback = callback
    }

    private fun startTimer() {
        timeCollector.start()
    }

    private fun endTimer() {
        timeCollector.end()
    }

    /**
     * Every listener and the timer route through here; events raised before a callback is set are
     * lost.
     */
    private fun onEvent(event: LiveEvent) {
        callback?.onEvent(event)
    }

    /**
     * Calls startPreviewAsync with a null view; any exception is dropped without logging and
     * mSurfaceStatus is left as it is.
     */
    fun releaseSurfaceView() {
        try {
            mALivcLivePusher?.startPreviewAsync(null)
        } catch (e: Exception) {
        }
    }

    /**
     * Single sink for all LiveEvent values, including errors whose PushErrorInfo is set through
     * resetExtra.
     */
    interface Callback {
        fun onEvent(event: LiveEvent)
    }
}
