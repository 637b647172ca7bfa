/*
 * Runs the broadcaster's live screen. After room entry succeeds it sets up push logging, binds the
 * LiveViewModel to three child views and posts a preview start. One observer of (event, payload)
 * pairs then moves the screen through Preview, Preparing and Live, opens the beauty and resolution
 * dialogs, keeps the network flags used by the header, and handles join failure, close and push
 * errors. Battery events come through EventBus, and both warning dialogs raise music volume to its
 * maximum while an alert clip repeats. onDestroy releases everything and uploads logs.
 */
package cn.drasato.module.business.activity

import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import cn.drasato.commerce.live.constant.PushError
import cn.drasato.commerce.live.constant.PushErrorInfo
import cn.drasato.module.business.R
import cn.drasato.module.business.RoomBoxCommerceLive
import cn.drasato.module.business.base.BaseChatActivity
import cn.drasato.module.business.databinding.RbcActivityOwnerBinding
import cn.drasato.module.business.dialog.BeautySettingDialog
import cn.drasato.module.business.dialog.CommonDialog
import cn.drasato.module.business.dialog.ResolutionSettingDialog
import cn.drasato.module.business.dialog.WarningDialog
import cn.drasato.module.business.dialog.control.DialogParam
import cn.drasato.module.business.event.BatteryChangeEvent
import cn.drasato.module.business.event.LiveMessageEvent
import cn.drasato.module.business.manager.CloseReason
import cn.drasato.module.business.manager.DialogManager
import cn.drasato.module.business.model.ChatMessageModel
import cn.drasato.module.business.receiver.BatteryChangeReceiver
import cn.drasato.module.business.room.live.LiveRoomContainer
import cn.drasato.module.business.utils.BatteryUtil
import cn.drasato.roombox.view.BaseToolbar
import cn.drasato.module.business.viewmodel.live.LiveViewModel
import com.alivc.live.pusher.AlivcLiveBase
import com.alivc.live.pusher.AlivcLivePushLogLevel
import com.log.RoomBoxLog
import com.log.writer.LogWriter
import com.orhanobut.logger.Logger
import com.report.log.RoomboxReport
import com.report.log.data.LiveSlsInfo
import com.briralin.eventbus.EventBus
import com.briralin.eventbus.Subscribe
import com.briralin.im.manager.RoomBoxIMClassStateObserver
import com.briralin.live.commerce.configcenter.constants.LiveConstants
import com.briralin.live.commerce.configcenter.log.CommerceLog
import com.briralin.live.commerce.configcenter.log.LogProvider
import com.briralin.live.commerce.configcenter.log.OnLogPushFinishListener
import com.briralin.live.commerce.configcenter.log.enterCommerce
import com.briralin.live.commerce.configcenter.log.exitCommerce
import com.briralin.live.commerce.configcenter.report.CommerceReporter
import com.briralin.tools.RoomBoxFileUtils
import com.briralin.tools.RoomBoxUtils
import java.io.File

/**
 * The chat callbacks inherited from BaseChatActivity are forwarded to liveRoomContainer at the end
 * of the class, and the binding type is fixed by the generic argument.
 */
class OwnerActivity : BaseChatActivity<RbcActivityOwnerBinding>() {
    companion object {
        @JvmStatic
        fun start(roleType: Int, isLandscape: Boolean = true, canEndLiveEarly: Boolean = false) {
            // The intent is built on the application context rather than an activity, so
            // FLAG_ACTIVITY_NEW_TASK is added before launching. roleType travels as a String
            // extra, so start(2) stores "2", with orientation true and early end false by default.
            val intent = Intent(RoomBoxUtils.getApp(), OwnerActivity::class.java);
            intent.putExtra("roleType", roleType.toString())
            intent.putExtra("broadcastOrientation", isLandscape)
            intent.putExtra("endLiveEarly", canEndLiveEarly)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            RoomBoxUtils.getApp().startActivity(intent)
        }
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        // Landscape gets no toolbar builder at all (null), while portrait keeps the builder but
        // hides its action bar.
        return if (isLandscape) null else builder.changeActionBarVisibility(false)
    }

    override fun getViewBinding(): RbcActivityOwnerBinding {
        return RbcActivityOwnerBinding.inflate(
            layoutInflater
        )
    }

    override fun getLifecycleObservers(): Array<LifecycleObserver>? {
        // The view model, its roomManager and the IM class state observer are all returned here to
        // be attached as lifecycle observers of this screen.
        return arrayOf<LifecycleObserver>(liveViewModel,liveViewModel.roomManager,RoomBoxIMClassStateObserver)
    }

    /**
     * Idle is only the starting value, because initView switches straight to Preview. Live is set
     * on StartLive, but changeRoomStatus has no branch for it and leaves both overlays hidden.
     */
    enum class RoomStatus {
        Idle,
        Preview,
        Preparing,
        Live
    }

    private var mRoomStatus = RoomStatus.Idle
    private val audioManager:AudioManager  by lazy {
        getSystemService(AUDIO_SERVICE) as AudioManager
    }
    /**
     * These count the extra replays done by each player's completion listener, and they go back to
     * 0 once the limit is reached.
     */
    private var mediaPlayerBatteryPlayCount:Int = 0
    private var mediaPlayerPushCount:Int = 0


    /**
     * Built on first access. On completion with count 0 the clip restarts and the count becomes 1;
     * the next completion resets it to 0, so each trigger plays the clip twice. If create yields
     * null, the first call on it throws inside the try, the error is logged, and the property
     * holds null, which is why callers use ?.
     */
    private val mediaPlayerBattery: MediaPlayer? by lazy {
        val player = MediaPlayer.create(this, R.raw.rbc_low_battery)
        try {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
            )
            player.setOnCompletionListener(MediaPlayer.OnCompletionListener {
                if (mediaPlayerBatteryPlayCount < 1) {
                    player.start()
                    mediaPlayerBatteryPlayCount += 1
                }
                else
                    mediaPlayerBatteryPlayCount = 0
            })
        }catch (exception: Exception){
            Log.e(tag,"低电量 mediaPlayer异常:${Log.getStackTraceString(exception)}")
        }
        player
    }
    /**
     * Same pattern with a limit of 2. Completions at counts 0 and 1 restart the clip, and the
     * third resets the count, so the push-error clip plays three times per trigger.
     */
    private val mediaPlayPush: MediaPlayer? by lazy {
        val player = MediaPlayer.create(this, R.raw.rbc_record_error)
        try {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
            )
            player.setOnCompletionListener(MediaPlayer.OnCompletionListener {
                if (mediaPlayerPushCount < 2) {
                    player.start()
                    mediaPlayerPushCount += 1
                }
                else
                    mediaPlayerPushCount = 0
            })
        }catch (exception: Exception){
            Log.e(tag,"推流失败 mediaPlayer异常:${Log.getStackTraceString(exception)}")
        }
        player
    }

    /**
     * Music-stream volume saved in a dialog's on-show listener before raising it to maximum, and
     * written back when that dialog is confirmed. Both warning dialogs share this one field.
     */
    private var defaultMediaVolume: Int = 0

    private val tag  = "OwnerActivity"
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private val batteryChangeReceiver: BatteryChangeReceiver by lazy {  BatteryChangeReceiver()}

    /**
     * Scoped to this activity by viewModels(); the same instance is also returned as a lifecycle
     * observer.
     */
    private val liveViewModel: LiveViewModel by viewModels()

    override fun initializeView() {
        initView()
    }
    private fun initView() {
        // Preview is set before any preview surface exists; the surface only arrives later with
        // the StartPreview event.
        changeRoomStatus(RoomStatus.Preview)
        refreshResolutionTv()
    }

    private fun bindViewModel() {
        // Only called from enterRoomSuccess, so mPreviewObserver receives no events until room
        // entry has succeeded.
        liveViewModel.bindContext(this, isLandscape, canEndLiveEarly)
        liveViewModel.addEventHandler(this,mPreviewObserver)
        mViewBinding.createLiveView.bindViewModel(liveViewModel)
        mViewBinding.enteringRoomView.bindViewModel(liveViewModel)
        mViewBinding.liveRoomContainer.bindViewModel(liveViewModel)
    }

    private fun initLogSdk() {
        RoomBoxLog.enterCommerce(LiveConstants.cid, LiveConstants.uid)
        // The log directory is per uid under the upload path. A failure to create it is swallowed,
        // and the push SDK is pointed at the path either way.
        var logDir =
            RoomBoxFileUtils.getUploadLogPath() + File.separator + LiveConstants.uid
        try {
            val file = File(logDir)
            if (!file.exists()) {
                file.mkdirs()
            }
        } catch (exception: java.lang.Exception) {
        }
        AlivcLiveBase.setLogDirPath(logDir, 102400)
        AlivcLiveBase.setLogLevel(AlivcLivePushLogLevel.AlivcLivePushLogLevelInfo)
    }

    override fun enterRoomSuccess() {
        initLogSdk()
        bindViewModel()
        // The preview start is posted on createLiveView's queue rather than called directly.
        // onDestroy removes this runnable so it cannot run after teardown.
        mViewBinding.createLiveView.post(mStartPreviewRunnable)
    }

    private var mConnectFailed = false
    private var mNetworkPoor = false
    /**
     * Payloads are cast with as?, so a payload of an unexpected type makes that branch do nothing
     * instead of throwing.
     */
    private val mPreviewObserver = Observer<Pair<LiveMessageEvent, Any?>> {
        when (it.first) {
            LiveMessageEvent.StartPreview -> {
                (it.second as? View)?.also {
                    // The View payload is the preview surface, and it is handed to the container
                    // for display.
                    mViewBinding.liveRoomContainer.refreshSurfaceView(it)
                }
            }
            LiveMessageEvent.PrepareLive -> {
                // Shows the entering view and starts its timer, then reports the start click
                // together with the current resolution, network alert and battery alert.
                changeRoomStatus(RoomStatus.Preparing)
                mViewBinding.enteringRoomView.startTimer()
                RoomboxReport.report("CL3203", mutableMapOf<String, String>().apply {
                    put("click", "手机直播")
                })
                RoomboxReport.report("MP2000", mutableMapOf<String, String>().apply {
                    put("click", "开始直播")
                    put("session_id", CommerceReporter.getSessionID())
                    put("definition", liveViewModel.currentResolutionText)
                    put("network_alert", liveViewModel.netWorkAlert.toString())
                    put("battery_alert", liveViewModel.batteryAlert.toString())
                })
            }
            LiveMessageEvent.StartLive -> {
                // The preparing timer is stopped before the status switch hides the entering view,
                // and only then is the push started.
                mViewBinding.enteringRoomView.stopTimer()
                changeRoomStatus(RoomStatus.Live)
                liveViewModel.startLive()
            }
            LiveMessageEvent.Beauty -> {
                onShowBeautySettingDialog()
            }
            LiveMessageEvent.Resolution -> {
                onShowResolutionSettingDialog()
            }
            LiveMessageEvent.JoinRoomSuccess -> {
                //开启聊天消息接收线程
                mChatCacheThread?.start();
            }
            LiveMessageEvent.ElapsedTime -> {
                (it.second as? Long)?.also {
                    // The header refreshes only on each elapsed-time tick, using the flags stored
                    // by the two branches below. A NetworkPoor or ConnectFailed change therefore
                    // shows on the next tick.
                    mViewBinding.liveRoomContainer.refreshHeaderInfo(mNetworkPoor, mConnectFailed, it)
                }
            }
            LiveMessageEvent.NetworkPoor -> {
                (it.second as? Boolean)?.also { isPoor ->
                    mNetworkPoor = isPoor
                }
            }

            LiveMessageEvent.ConnectFailed -> {
                (it.second as? Boolean)?.also { isFailed ->
                    mConnectFailed = isFailed
                }
            }

            LiveMessageEvent.JoinRoomFailed->{
                (it.second as? String)?.also {msg->
                    CommonDialog.getInstance("", msg, "知道了","")
                        ?.also {
                            // Confirming the join-failure dialog closes the screen, and touches
                            // outside it do not dismiss it. If getInstance returns null, nothing
                            // is shown.
                            it.setConfirmClickListener(View.OnClickListener {
                                finish()
                            })
                        }
                        ?.also {
                            it.show(supportFragmentManager, "joinRoomFailed")
                        }
                        ?.apply {
                            setCanceledOnTouchOutside(false)
                        }
                }
            }

            LiveMessageEvent.Close ->{
                onClosePage(it)
            }
            LiveMessageEvent.InfoMirror->{
                // A missing or non-Boolean payload turns mirroring off.
                mViewBinding.createLiveView.setMirrorStatus(it.second as? Boolean ?: false)
            }
            LiveMessageEvent.PushError->{
                (it.first.getExtra() as PushErrorInfo).also {
                    val errorCode = it.code
                    if (PushError.CONNECTION_LOST == errorCode)
                        return@Observer

                    val dialog = WarningDialog.getInstance(R.drawable.rbc_tag_public_warning, "录制异常",
                        "请检查网络设备环境并重新开启直播(${errorCode})",
                        "我知道了")
                    // Confirm stops the clip, restores the saved volume, closes the screen and
                    // reports the end with the disconnect count, reconnect count and duration.
                    dialog.setConfirmClickListener {
                        mediaPlayPush?.stop()
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, defaultMediaVolume, 0)

                        finish()
                        RoomboxReport.report("MP2012", mutableMapOf<String, String>().apply {
                            put("click", "结束直播")
                            put("session_id", CommerceReporter.getSessionID())
                            put("type", "推流异常")
                            put("disconnection_cnt", "${liveViewModel.totalTimesOfDisconnect}")
                            put("reconnect_cnt", "${liveViewModel.totalTimesOfReconnect}")
                            put("duration", "${liveViewModel.duration}")

                        })
                    }

                    // On show, the current volume is saved before it is raised to the stream
                    // maximum and the error clip starts.
                    dialog.setOnShowListenerExt{
                        defaultMediaVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0)
                        mediaPlayPush?.start()
                    }

                    // The dialog is queued through DialogManager with priority 9 rather than shown
                    // directly; the battery warning uses 8.
                    DialogManager.instance.addDialog(DialogParam().apply {
                        this.dialog = dialog
                        priority = 9
                        name = "PushError"
                    },this)

                    RoomboxReport.report("MP4001",mutableMapOf<String, String>().apply {
                        put("click","推流失败")
                        put("session_id", CommerceReporter.getSessionID())
                        put("err_code","${errorCode}")
                    })

                    CommerceLog.w("pushError: ${it.msg}")
                }
            }
            else -> {

            }
        }
    }

    private fun reportCloseEvent(data: CloseReason?) {
        // A null reason, or any reason not listed here such as Blacklist, is reported as the
        // default click label.
        val click = when (data) {
            CloseReason.Kickout -> "异地同时登陆"
            CloseReason.TimeOver -> "课程结束"
            CloseReason.SystemClose -> "教室关闭"
            CloseReason.Deleted -> "教室被删除"
            CloseReason.CloseClassroom -> "自主下课"
            else -> "主动点击"
        }
        RoomboxReport.report("MP2012", mutableMapOf<String, String>().apply {
            put("click", "结束直播")
            put("session_id", CommerceReporter.getSessionID())
            put("type", click)
            put("disconnection_cnt", "${liveViewModel.totalTimesOfDisconnect}")
            put("reconnect_cnt", "${liveViewModel.totalTimesOfReconnect}")
            put("duration", "${liveViewModel.duration}")

        })
    }

    internal fun onClosePage(data:Pair<LiveMessageEvent, Any?>?) {
        // A missing pair or a non-CloseReason payload gives a null reason. That reason is reported
        // and then handled like an active close, which finishes the screen without a dialog.
        val closeReason = data?.second as? CloseReason

        reportCloseEvent(closeReason)


        // Only SystemClose, Deleted, Blacklist, TimeOver and Kickout have a message. Every other
        // reason leaves it empty, which skips the dialog.
        val contentId = when (closeReason) {
            CloseReason.SystemClose, CloseReason.Deleted, CloseReason.Blacklist -> "教室连接已断开"
            CloseReason.TimeOver -> "直播已结束"
            CloseReason.Kickout -> "您的账号已在新的设备上登录，本设备已被强制退出。"
            else -> ""
        }
        val showDialog = !TextUtils.isEmpty(contentId)
        if (showDialog) {
            CommonDialog.getInstance(
                "温馨提示", contentId, "我知道了", ""
            )?.also {
                // For TimeOver the container switches to its finish page, and the dialog keeps its
                // default dismiss and confirm behaviour. Every other reason makes the dialog modal
                // and closes the screen on confirm.
                if (CloseReason.TimeOver == closeReason)
                    mViewBinding.liveRoomContainer.toFinishPage()
                else {
                    it.setCanceledOnTouchOutside(false)
                    it.setConfirmClickListener(View.OnClickListener {
                        finish()
                    })
                }

            }
                ?.show(supportFragmentManager, "ClosePageDialog")
                ?: finish()
        } else {
            finish()
        }
    }

    internal fun onShowBeautySettingDialog() {

        // While the beauty dialog is open, the preview buttons are hidden and the container
        // switches to the Overlapped style; the dismiss listener undoes both steps.
        mViewBinding.createLiveView.setButtonsVisible(false)
        mViewBinding.liveRoomContainer.refreshLiveMode(
            LiveRoomContainer.UIStyle.Overlapped, true
        )


        val dlg = BeautySettingDialog.getInstance().apply {
            setOnBeautySwitchListener {
                // The switch is applied to the view model first and reported as on or off
                // afterwards.
                liveViewModel.setBeautyOn(it)
                RoomboxReport.report("MP2023", mutableMapOf<String, String>().apply {
                    put("click", "美颜")
                    put("session_id", CommerceReporter.getSessionID())
                    put("type", if (it) "开启" else "关闭")
                })
            }
            setOnDismissListener {
                mViewBinding.createLiveView.setButtonsVisible(true)
                mViewBinding.liveRoomContainer.refreshLiveMode(
                    LiveRoomContainer.UIStyle.Overlapped, false
                )

            }
        }
        dlg.show(supportFragmentManager, "BeautySettingDialog")
    }

    internal fun onShowResolutionSettingDialog() {
        mViewBinding.createLiveView.setButtonsVisible(false)
        // The dialog opens on the view model's current resolution. A change is applied first and
        // then the button label is refreshed, so the label shows the new value.
        val dlg = ResolutionSettingDialog.getInstance(liveViewModel.getCurrentResolution()).apply {
            setOnResolutionChangeListener {
                liveViewModel.changeResolution(it)
                refreshResolutionTv()
            }

            setOnDismissListener {
                mViewBinding.createLiveView.setButtonsVisible(true)
            }
        }
        dlg.show(supportFragmentManager, "ResolutionSettingDialog")
    }

    //刷新分辨率按钮的文字
    private fun refreshResolutionTv() {
        mViewBinding.createLiveView
            .refreshResolutionTv(liveViewModel.currentResolutionText)
    }

    //切换房间状态并刷新各视图的显示
    internal fun changeRoomStatus(status: RoomStatus) {
        // Both overlays are hidden first, and then only the one for the new status is shown. Idle
        // and Live take the empty branch, so the container mode stays as it was.
        mRoomStatus = status

        mViewBinding.createLiveView.apply {
            visibility = View.GONE
        }
        mViewBinding.enteringRoomView.apply {
            visibility = View.GONE
        }

        when (status) {
            RoomStatus.Preview -> {
                mViewBinding.createLiveView.visibility = View.VISIBLE
                mViewBinding.liveRoomContainer
                    .refreshLiveMode(LiveRoomContainer.UIStyle.Preview, true)
            }

            RoomStatus.Preparing -> {
                mViewBinding.enteringRoomView.apply {
                    visibility = View.VISIBLE
                }
                mViewBinding.liveRoomContainer
                    .refreshLiveMode(LiveRoomContainer.UIStyle.Preview, false)
            }
            else -> {
            }
        }
    }

    override fun onBackPressed() {
        when (mRoomStatus) {
            RoomStatus.Idle, RoomStatus.Preview -> {
                super.onBackPressed()
            }
            RoomStatus.Preparing, RoomStatus.Live -> {
                // During Preparing or Live the container handles back first; the default back
                // action runs only when it returns false.
                if (!mViewBinding.liveRoomContainer.onBackPressed()) {
                    super.onBackPressed()
                }
            }
        }
    }

    private val mStartPreviewRunnable = object : Runnable {
        override fun run() {
            liveViewModel.startPreview()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //设置上报公参
        this.setRoomboxReportParams()
        // The report parameters are set before the session ID is created, and later reports read
        // that ID through getSessionID.
        LogWriter.sUid = LiveConstants.uid;
        CommerceReporter.createSessionID();
        EventBus.getDefault().register(this)
        // registerReceiver returns the sticky battery intent, which is passed straight to
        // initChargingStatus so the charging state is known before the first broadcast arrives.
        registerReceiver(batteryChangeReceiver, IntentFilter().also {
            it.addAction(Intent.ACTION_BATTERY_CHANGED)
        }).also { BatteryUtil.initChargingStatus(it) }
    }

    override fun onResume() {
        super.onResume()
        // The status bar is hidden again on every resume in landscape, since leaving and returning
        // to the screen can bring it back.
        if (isLandscape) {
            window.run {
                WindowInsetsControllerCompat(this, decorView).hide(WindowInsetsCompat.Type.statusBars()) //实现状态栏隐藏
            }
        }
    }

    private fun setRoomboxReportParams() {
        // Two fields are sent as the literal text "null", and a null base info map is replaced by
        // an empty one.
        val liveSlsInfo = LiveSlsInfo(
            LiveConstants.uid,
            LiveConstants.roleId,
            LiveConstants.cid,
            LiveConstants.mainCid,
            LiveConstants.classType.toString(),
            LiveConstants.organizationId,
            "null",
            LiveConstants.bizCode,
            "null",
            RoomBoxCommerceLive.mBaseInfoMap ?: mutableMapOf()
        )
        RoomboxReport.enterCommerce(liveSlsInfo)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Reporting and log sessions are closed, and the log uid is reset to "0". Both players and
        // the dialog queue are then released.
        RoomboxReport.exitCommerce()
        RoomBoxLog.exitCommerce()
        LogWriter.sUid = "0";
        mediaPlayerBattery?.release()
        mediaPlayPush?.release()
        DialogManager.instance.release()
        EventBus.getDefault().unregister(this)
        unregisterReceiver(batteryChangeReceiver)
        // The pending preview start is cancelled before the view model exits, so it cannot call
        // startPreview on an exited model.
        mViewBinding.createLiveView.removeCallbacks(mStartPreviewRunnable)
        liveViewModel.exit()
        // Logs are uploaded asynchronously after teardown; only the finish callback is used, and
        // it just logs the result code.
        LogProvider().uploadASYN(0,  object : OnLogPushFinishListener {
            override fun onFinish(code: Int, info: String) {
                Logger.i("上传结束，code=$code,info=$info" )
            }

            override fun onLoading() {

            }

        })
    }

    @Subscribe
    fun onBatteryChangeEvent(event: BatteryChangeEvent) {
        //更新充电状态
        BatteryUtil.updateChargeStatus(event.isCharging)
        // The warning fires only at exactly 20%, while not charging, and only when BatteryUtil
        // reports a level change. For example, level 20 while unplugged shows it; level 19, or 20
        // while charging, does not.
        if(event.level == 20 && !event.isCharging && BatteryUtil.isLevelChange(event.level)){
            DialogManager.instance.addDialog(DialogParam().apply {
                dialog = WarningDialog.getInstance(R.drawable.rbc_tag_public_remind, "电池电量不足",
                    "请连接电源继续直播",
                    "我知道了").apply {
                    setConfirmClickListener {
                        // Pause plus seekTo(0) is used instead of stop, so the same player can
                        // start again on the next warning without being prepared again.
                        mediaPlayerBattery?.pause()
                        mediaPlayerBattery?.seekTo(0)
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, defaultMediaVolume, 0)
                    }
                    setOnShowListenerExt {
                        defaultMediaVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0)
                        mediaPlayerBattery?.start()
                    }
                }
                priority = 8
                name = "battery"
            },this)
            RoomboxReport.report("MP2033", mutableMapOf<String, String>().apply {
                put("click", "电量过低")
                put("session_id", CommerceReporter.getSessionID())
                put("type", "<${event.level}%")
            })
        }

    }
    /**
     * 刷新消息列表
     */
    override fun refreshMessageList() {
        // The container gets the base class's message list.
        mViewBinding.liveRoomContainer.refreshMessageList(mMessageBeanList);
    }

    /**
     * 显示聊天消息
     * @param mMessageBeanList 消息组列表
     */
    override fun displayMessage(mMessageBeanList: List<ChatMessageModel>) {
        mViewBinding.liveRoomContainer.displayMessage(mMessageBeanList)
    }

    /**
     * 根据消息id,删除聊天消息
     * @param messageId
     */
    override fun deleteChatMessage(messageId: String) {
        // A single ID is wrapped in a one-element list and passed to the list overload.
        deleteChatMessage(mutableListOf(messageId))
    }
}
