/*
 * Adds chat, video-wall, wheel, mp4 and private-chat behaviour on top of RoomBoxClassActivity by
 * wiring LiveData from the inherited view models to fragments and views held here. doBusiness
 * registers the observers once. Each observer reacts to a new value by showing, hiding or
 * refreshing a fragment through RoomBoxInstrumentation, or by starting and muting the uid 1006
 * stream via RtcManager. The mp4Playing flag, written by the mp4 observer, decides in
 * updateChildOrder which layer sits on top. Lifecycle callbacks pair up: onStart/onStop register
 * and unregister device listeners, initView creates the KeyboardPopup that onDestroy releases, and
 * onDestroy also cancels the private-chat timer.
 */
package com.briralin.course.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.children
import app.client.util.keyboard.KeyboardListener
import app.client.util.keyboard.KeyboardPopup
import roombox.emoji.provider.RoomboxEmojiProvider
import app.rtc.RtcManager
import cn.drasato.roombox.emoji.EmojiManager
import com.bumptech.glide.roombox.Glide
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.base.RoomBoxEnum.RoomBoxSpeakerMode
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.course.ui.chat.RoomBoxInputFragment
import com.briralin.course.ui.floatingwindow.controller.FloatControllerImpl
import com.briralin.course.ui.prichat.RoomboxPrivateChatView.ElapsedTimeTask
import com.briralin.course.ui.tour.RoomBoxTourViewModel
import com.briralin.course.ui.upperwall.RoomBoxTopVideoWallFragment
import com.briralin.course.ui.upperwall.RoomBoxUpVideoWallFragmentWithAutoLayout
import com.briralin.course.ui.upperwall.RoomBoxWheelVideoFragment
import com.briralin.course.ui.viewmodel.RoomBoxChatViewModel
import com.briralin.design.imagebrowse.XDFRoomImagBackListener
import com.briralin.design.imagebrowse.XDFRoomImageBrowseFragment
import com.briralin.im.manager.RoomBoxIMClassStateObserver
import com.briralin.tools.RoomBoxSizeUtils
import java.util.Timer

@Suppress("NestedLambdaShadowedImplicitParameter")
abstract class RoomBoxChatActivity : RoomBoxClassActivity(), KeyboardListener, XDFRoomImagBackListener {


    /**
     * Assigned in initView; onDestroy calls release on it, so it relies on initView having run
     * first.
     */
    private lateinit var keyboardProvider: KeyboardPopup
    /**
     * Activity-scoped view model obtained through the viewModels() delegate, so it survives
     * configuration changes together with its state.
     */
    val chatViewModel: RoomBoxChatViewModel by viewModels()
    private val tourViewModel by viewModels<RoomBoxTourViewModel>()

    // 业务代理类
    val instrumentation: RoomBoxInstrumentation by lazy { RoomBoxInstrumentation(this) }
    /**
     * onKeyboardChanged reads its faceKeyboardShown and isVisible to decide whether to hide the
     * input or pass the keyboard height on.
     */
    val inputFragment = RoomBoxInputFragment()
    // 小屏显示窗口
    val upVideoWallFragment = RoomBoxUpVideoWallFragmentWithAutoLayout()
    // 转盘
    val wheelVideoFragment = RoomBoxWheelVideoFragment()
    // 上课区视频窗口
    val topVideoWallFragment = if (RoomBoxConstants.isBigClass()) RoomBoxTopVideoWallFragment() else null

    // 图片浏览
    val imageBrowseFragment: XDFRoomImageBrowseFragment = XDFRoomImageBrowseFragment.getInstance()

    private val mainHandler = Handler(Looper.getMainLooper())

    private var firstSendSysMsg = true

    override fun releaseRtc() {
        // RTC is released whenever rtcEngineMode is not 0.
        if (RoomBoxConstants.rtcEngineMode != 0) {
            instrumentation.releaseRtc()
        }
    }

    /**
     * Refreshes the small wall while its container is still visible, then hides the container and
     * the fragment through the activity held by instrumentation; a second call finds the container
     * GONE and does neither.
     */
    fun hideEmptyVideoWalls() {
        if (mBinding.courseFlVideoWall.visibility != View.GONE) {
            upVideoWallFragment.requestRefresh()
        }

        val activity = instrumentation.activity
        if (activity.mBinding.courseFlVideoWall.visibility != View.GONE) {
            activity.mBinding.courseFlVideoWall.visibility = View.GONE
            activity.hideFragment(activity.upVideoWallFragment)
        }
    }

    /**
     * Reset to false on every mp4 update and set true only for type 2 in state 1, so it reflects
     * just the latest update.
     */
    private var mp4Playing = false

    /**
     * While true the small video wall keeps its current list and ignores wall updates.
     */
    var hideUpVideoWall = false

    /**
     * Example: with enableSSTool on and mp4Playing true, needToFront is true and courseFlSsTool is
     * moved to the end of courseFlPptAndMp4 unless it is already last; otherwise courseRbMp4 is
     * moved there. An empty container returns without change.
     */
    fun updateChildOrder() {
        // 开启SSTool且正在播放时，将该层置于mp4之上
        val needToFront = RoomBoxGrayRelease.enableSSTool && mp4Playing
        val lastChild = mBinding.courseFlPptAndMp4.children.lastOrNull()
        if (null == lastChild) {
            return
        }
        if (lastChild != mBinding.courseFlSsTool && needToFront) {
            mBinding.courseFlPptAndMp4.bringChildToFront(mBinding.courseFlSsTool)
        } else if (lastChild != mBinding.courseRbMp4 && !needToFront) {
            mBinding.courseFlPptAndMp4.bringChildToFront(mBinding.courseRbMp4)
        }
    }

    override fun setDanMuHidden(hidden: Boolean) {
        chatViewModel.onDanMuHidden(hidden)
    }

    /**
     * Calls super first, then registers every observer with this activity as lifecycle owner, so
     * LiveData drops them when the activity is destroyed.
     */
    override fun doBusiness() {
        super.doBusiness()
        privateChatViewModel.myStatus.observe(this) {
            if (it) {
                // 显示
                val anchorWidth =
                    if (mBinding.courseFlBigVideo.width > 0) mBinding.courseFlBigVideo.width else mBinding.courseFlPpt.width
                with(mBinding.priChatView) {
                    translationY = RoomBoxSizeUtils.dp2px(8f).toFloat()
                    translationX = (anchorWidth / 2).toFloat() - RoomBoxSizeUtils.dp2px(
                        120f
                    )
                }

                with(mBinding.priChatView) {
                    val identityName =
                        privateChatViewModel.getIdentityName(courseInfoViewModel.classInfo)
                    val identityAvatar =
                        privateChatViewModel.getPrivateAvatar(courseInfoViewModel.classInfo)
                    val studentInfo = memberViewModel.userInfo
                    val startTIme = privateChatViewModel.chatStartTime
                    visibility = View.VISIBLE
                    // chatStartTime is compared with seconds since the epoch; a start time of 0 or
                    // below yields 0 elapsed seconds.
                    elapsedSeconds = if (startTIme > 0L) System.currentTimeMillis() / 1000 - startTIme else 0L
                    // 每秒刷新私聊计时
                    timer?.cancel()
                    // Non-daemon Timer on its own thread; ElapsedTimeTask first runs immediately
                    // and then every 1000 ms.
                    val chatTimer = Timer("chat", false)
                    chatTimer.scheduleAtFixedRate(ElapsedTimeTask(this), 0L, 1000L)
                    timer = chatTimer
                    Glide.with(context).load(identityAvatar).into(mBinding.teaAvatar)
                    mBinding.teaContent.text = identityName
                    mBinding.meInfoView.bindStudent(studentInfo)
                }
            } else {
                // A false status hides the view and drops the timer, so the next true value starts
                // a new one.
                with(mBinding.priChatView) {
                    visibility = View.GONE
                    // 重置TimerTask
                    timer?.cancel()
                    timer = null
                }
            }
        }
        tourViewModel.startTimer()
        chatViewModel.takeMessages()


        // Local helper: hides the mp4 view, releases its render strategy, then mutes uid 1006
        // video and audio unless an RTC change is in progress.
        fun muteVideo() {
            // 关闭视频接收
            mBinding.courseRbMp4.visibility = View.GONE
            mBinding.courseRbMp4.renderStrategy.release() // 取消订阅
            // 暂停接收远端视频流
            if (!RoomBoxConstants.isChangingRtc) {
                RoomBoxLog.ii("muteRemoteVideo mute = true uid = 1006")
                RtcManager.engine?.muteMuRemoteVideoStream(1006, true)

            }

            // 暂停接收远端音频流
            if (!RoomBoxConstants.isChangingRtc) {
                RoomBoxLog.ii("muteRemoteAudio mute = true uid = 1006")
                RtcManager.engine?.muteMuRemoteAudioStream(1006, true)

            }
        }

        // Null and type 0 mute everything. For types 1 and 2: state 0 hides the view and mutes
        // only video, state 1 shows and renders, and state 2 mutes everything. Null returns before
        // updateChildOrder.
        videoViewModel.mp4Data.observe(this) { mp4 ->
            this.mp4Playing = false

            if (mp4 == null) {
                muteVideo()
                return@observe
            }

            when (mp4.type) {
                0 -> {
                    muteVideo()
                }

                1, 2 -> {
                    when (mp4.state) {
                        0 -> {
                            // 关闭视频接收
                            mBinding.courseRbMp4.visibility = View.GONE
                            // 暂停接收远端视频流
                            if (!RoomBoxConstants.isChangingRtc) {
                                RoomBoxLog.ii("muteRemoteVideo mute = true uid = 1006")
                                RtcManager.engine?.muteMuRemoteVideoStream(1006, true)

                            }
                        }

                        1 -> {
                            // Only type 2 counts as playing, so type 1 playback leaves courseRbMp4
                            // in front.
                            this.mp4Playing = mp4.type == 2
                            // 关闭 mp3
                            wbFragment.setCloseMP3Notify()

                            // 展示
                            mBinding.courseRbMp4.visibility = View.VISIBLE
                            // 订阅老师/助教视频流
                            val teacherCid =
                                if (courseInfoViewModel.classInfo.speakerMode.value?.toInt() == RoomBoxSpeakerMode.ASSISTANT.value) {
                                    RoomBoxConstants.assistantCid.toString()
                                } else {
                                    RoomBoxConstants.teacherCid.toString()
                                }
                            mBinding.courseRbMp4.renderStrategy.startRender(
                                teacherCid,
                                1006, false
                            )
                        }

                        2 -> {
                            muteVideo()
                        }
                    }
                }

                else -> {}
            }
            // Reached for every non-null update, including unknown types, so the layering always
            // follows the mp4Playing value just computed.
            updateChildOrder()
        }


        // 视频墙数据变更
        videoViewModel.wallData.observe(this) {
            if (hideUpVideoWall) {
                return@observe
            }
            // The list is assigned before showing or refreshing, so the fragment works on the new
            // data.
            upVideoWallFragment.avControls = it
            it.also {
                // Not added: showVideoWall alone. Added but hidden: showVideoWall then refresh. An
                // empty list only refreshes a visible container and does not hide it here.
                if (it.size > 0) {
                    if (upVideoWallFragment.isAdded) {
                        if (!upVideoWallFragment.isVisible) {
                            instrumentation.showVideoWall()
                        }
                        upVideoWallFragment.requestRefresh()
                    } else {
                        instrumentation.showVideoWall()
                    }
                } else {
                    if (mBinding.courseFlVideoWall.visibility != View.GONE) {
                        upVideoWallFragment.requestRefresh()
                    }
                }
            }
        }

        // 转盘
        videoViewModel.wheelList.observe(this) {
            // In multi-video mode wheel data is ignored entirely, including the margin and
            // position updates below.
            if (RoomBoxConstants.isMultiVideo()) {
                return@observe
            }

            it.also {
                if (it.isNotEmpty()) {
                    if (wheelVideoFragment.isAdded) {
                        if (!wheelVideoFragment.isVisible) {
                            instrumentation.showWheelVideo()
                        }
                        wheelVideoFragment.avControlList = it
                        wheelVideoFragment.binding.wheelView.refreshView(it)
                    } else {
                        wheelVideoFragment.avControlList = it
                        instrumentation.showWheelVideo()
                    }
                    // A non-empty wheel pushes the mp4 view down by 80 dp and passes 80 to the
                    // whiteboard; an empty wheel resets both to 0.
                    setMp4TopMargin(this, RoomBoxSizeUtils.dp2px(80f))
                    wbFragment.setPositionNotify(0, 80, 0, 0)
                } else {
                    if (mBinding.courseFlWheelVideo.visibility != View.GONE) {
                        wheelVideoFragment.clearWheelVideos()
                    }
                    setMp4TopMargin(this, 0)
                    val activity = instrumentation.activity
                    if (activity.mBinding.courseFlWheelVideo.visibility != View.GONE) {
                        activity.mBinding.courseFlWheelVideo.visibility = View.GONE
                        activity.hideFragment(activity.wheelVideoFragment)
                    }
                    wbFragment.setPositionNotify(0, 0, 0, 0)
                }
            }
        }

        // 显示上课区视频窗口
        val topWallActivity = instrumentation.activity
        // Runs once per doBusiness: the first time adds the fragment to its container, and later
        // calls only show it.
        val topWall = topWallActivity.topVideoWallFragment
        if (topWall != null) {
            topWallActivity.mBinding.courseFlTopVideoWall.visibility = View.VISIBLE
            if (topWall.isAdded) {
                topWallActivity.showFragment(topWall)
            } else {
                topWallActivity.addFragment(topWallActivity.mBinding.courseFlTopVideoWall.id, topWall, false, null)
            }
        }

        // mp4变化后上报
        activeViewModel.isMp4Change.observe(this) {
            if (it) {
                videoViewModel.postMp4()
            }
        }
        // 音视频变化后上报
        activeViewModel.isAvChange.observe(this) {
            if (it) {
                videoViewModel.postAvlNotify()
            }
        }

        // Example: false, true, false sends nothing, then sendSysMsg(true), then
        // sendSysMsg(false). Only a false arriving first is skipped; a true arriving first is
        // sent.
        courseInfoViewModel.classInfo.muteState.allMuted.observe(this) {
            // 第一次收到false时不发送系统消息
            if (firstSendSysMsg && !it) {
                firstSendSysMsg = false
                return@observe
            }
            chatViewModel.sendSysMsg(it == true)
            firstSendSysMsg = false
        }


        memberViewModel.userInfo.handUp.observe(this) {
            chatViewModel.refreshSilent(it)
        }

        memberViewModel.userInfo.userSwitchLive.observe(this) {
            tourViewModel.closeCamera(it)
        }

        // Called last, after all observers above are registered.
        instrumentation.initInstrumentation()
    }

    override fun hideBigImage() {
        mBinding.rbBigImg.visibility = View.GONE
        hideFragment(imageBrowseFragment)
    }

    override fun initView(view: View) {
        super.initView(view)
        // The listener is set before show(), which is posted so it runs after initView returns,
        // not during the current call.
        keyboardProvider = KeyboardPopup(this)
        keyboardProvider.listener = this
        mContentView.post {
            keyboardProvider.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 添加生命周期监听
        // 添加课堂状态监听
        lifecycle.addObserver(instrumentation)
        // Reading instrumentation here creates the lazy RoomBoxInstrumentation, which then
        // receives lifecycle events for the rest of the activity's life.
        lifecycle.addObserver(RoomBoxIMClassStateObserver)
        EmojiManager.install(RoomboxEmojiProvider())
    }

    override fun onDestroy() {
        // Clears needUseRtc and releases RTC on destroy only when no floating window is showing
        // and needUseRtc was set.
        if (!FloatControllerImpl.isFloatShow() && FloatControllerImpl.needUseRtc) {
            FloatControllerImpl.needUseRtc = false
            // 释放Rtc
            instrumentation.releaseRtc()
        }
        // 移除mp4监听
        activeViewModel.isMp4Change.removeObservers(this)

        // 释放键盘监听器
        keyboardProvider.release()
        // Cancelling stops the non-daemon timer thread so it does not keep running after destroy.
        mBinding.priChatView.timer?.cancel()
        mBinding.priChatView.timer = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Returning to the foreground stops a showing float service and always clears needUseRtc.
        if (FloatControllerImpl.isFloatShow()) {
            FloatControllerImpl.stopFloatService(this)
        }
        FloatControllerImpl.needUseRtc = false
    }

    override fun onStart() {
        super.onStart()
        instrumentation.activity.deviceStateViewModel?.registerDeviceListener()
    }

    /**
     * Every stop releases RTC, cancels a pending RTC change task and cancels the private chat,
     * whatever the float state.
     */
    override fun onStop() {
        super.onStop()
        instrumentation.activity.deviceStateViewModel?.unregisterDeviceListener()
        // 释放Rtc
        instrumentation.releaseRtc()
        instrumentation.cancelRtcChangeTask()
        privateChatViewModel.cancel()
    }


    /**
     * A height of 0 or less counts as keyboard hidden and closes the chat input only while the
     * face keyboard is shown; positive heights reach the input fragment only while it is visible.
     */
    override fun onKeyboardChanged(height: Int, orientation: Int) {
        if (height <= 0) {
            if (inputFragment.faceKeyboardShown) {
                instrumentation.hideChatInput()
            }
        } else {
            if (inputFragment.isVisible) {
                inputFragment.onKeyboardHeightChanged(height)
            }
        }
    }

    /**
     * The runnable is never invoked.
     */
    override fun runWithCallback(runnable: () -> Unit) {
        // 无需处理
    }

    companion object {
        const val DEFAULT_MODE = 0



        /**
         * Changes the top margin only when the mp4 view has MarginLayoutParams; null or other
         * params leave it unchanged.
         */
        fun setMp4TopMargin(activity: RoomBoxChatActivity, distance: Int) {
            activity.mBinding.courseRbMp4.layoutParams?.let {
                if (it is ViewGroup.MarginLayoutParams) {
                    it.topMargin = distance
                }
            }
        }
    }

}
