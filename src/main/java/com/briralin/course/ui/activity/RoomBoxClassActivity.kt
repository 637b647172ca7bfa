/*
 * Hosts the classroom screen: it binds the layout by hand, places the top bar, right menus,
 * whiteboard, barrage and operation fragments into their containers, and wires LiveData from the
 * shared view models to observer objects that call back into this activity. Visibility of
 * courseFlMenu drives full-screen mode, and courseFlTop plus courseFlRight drive the auto-hiding
 * top bar. One main-thread topHandler is shared by the top bar auto-hide, the delayed RTC leave
 * and a runnable posted at start-up, so clearing it cancels all of them. Subclasses supply the RTC
 * release, the finish wrapper and barrage hiding. Floating playback, picture upload results and
 * the exit dialog also route back through this class.
 */
package com.briralin.course.ui.activity

import app.chat.media.FloatingHost
import app.chat.media.FloatingServiceStarter as FloatingPlayRunnable
import app.chat.media.OverlayPermissionHandler
import app.course.listeners.AudioStateObserver
import app.course.listeners.AudioVolumeObserver
import app.course.listeners.BadgeObserver
import app.course.listeners.ClassClickListener
import app.course.listeners.ClassActivityRestartRunnable
import app.course.listeners.ClassEndObserver
import app.course.listeners.ClassModeObserver
import app.course.listeners.ClassStartObserver
import app.course.listeners.InitViewModelObserver
import app.course.listeners.LiveTvVisibilityObserver
import app.course.listeners.MicSwitchLogObserver
import app.course.listeners.MoreDialogListener
import app.course.listeners.OnlineNumObserver
import app.course.listeners.SpeakerChangeObserver
import app.course.listeners.SpeakerModeObserver
import app.course.listeners.StarRewardObserver
import app.course.listeners.VideoPlaybackObserver
import app.floating.permission.OverlayPermissionHelper
import app.floating.permission.PermissionDialogListener
import app.rtc.RtcManager
import popup.TipPopup
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.common.constants.RoomBoxClassType
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.luck.picture.roombox.basic.IBridgePictureBehavior
import com.luck.picture.roombox.basic.PictureCommonFragment
import com.orhanobut.logger.Logger
import com.report.log.RoomboxReport
import com.briralin.base.RoomBoxEnum
import com.briralin.baselibrary.immersionbar.ImmersionBar
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.course.ui.barrage.RoomboxBarrageFragment
import com.briralin.course.ui.danmu.RoomBoxDanMuFragment
import com.briralin.course.ui.torvimex.TorviMexSidebarFragment
import com.briralin.course.ui.helper.RoomBoxSelectPictureHelper
import com.briralin.course.ui.operation.OnFloatingPlayCallback
import com.briralin.course.ui.operation.RoomBoxOperationFragment
import com.briralin.course.ui.ppt.RoomBoxWBFragment
import com.briralin.course.ui.prichat.RoomboxPrivateChatView
import com.briralin.course.ui.rightmenu.RoomBoxMenuChat
import com.briralin.course.ui.rightmenu.RoomBoxRightFloatingBtnFragment
import com.briralin.course.ui.rightmenu.RoomBoxRightMenuBtnFragment
import com.briralin.course.ui.rightmenu.RoomBoxRightMenuFragment
import com.briralin.course.ui.topbar.RoomBoxMoreDialogFragment
import com.briralin.course.ui.topbar.RoomBoxTopBarFragment
import com.briralin.course.ui.video.RoomBoxVideoView
import com.briralin.course.ui.viewmodel.RoomBoxActiveViewModel
import com.briralin.course.ui.viewmodel.RoomBoxCourseInfoViewModel
import com.briralin.course.ui.viewmodel.RoomBoxDeviceStateViewModel
import com.briralin.course.ui.viewmodel.RoomBoxHandStateViewModel
import com.briralin.course.ui.viewmodel.RoomBoxMemberViewModel
import com.briralin.course.ui.viewmodel.RoomBoxMonitorViewModel
import com.briralin.course.ui.viewmodel.RoomBoxOperationViewModel
import com.briralin.course.ui.viewmodel.RoomBoxPrivateChatModel
import com.briralin.course.ui.viewmodel.RoomBoxRtcEngineViewModel
import com.briralin.course.ui.viewmodel.RoomBoxRtcStateViewModel
import com.briralin.course.ui.viewmodel.RoomBoxVideoViewModel
import com.briralin.design.lebocast.XDFRoomCastGuideDialogFragment2
import com.briralin.design.view.XDFRoomCommonDialog as XDFRoomCommonNoTitleDialog2
import com.briralin.eventbus.EventBus
import com.briralin.playback.RoomboxPlaybackFragment
import com.briralin.sdk.message.event.RoomBoxMessageEvent
import com.briralin.tools.RoomBoxSPUtils
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.tools.RoomBoxUtils
import com.briralin.ui.components.IvBackComponent
import com.briralin.ui.intelli.XDFRoomIntelliSenseDialog
import com.briralin.ui.intelli.XDFRoomIntelliSenseToast
import com.briralin.ui.logout.XDFRoomLogoutDialog2
import com.briralin.ui.view.resizableview.ResizeFrameLayout
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseActivityClassBinding

/**
 * 课堂页面
 */
abstract class RoomBoxClassActivity : RoomBoxActivity(), IBridgePictureBehavior,
    RoomBoxSelectPictureHelper.UploadCallback {
    var lastTime: Long = 0

    /**
     * 返回组件
     */
    private val backComponent = IvBackComponent(RoomBoxUtils.getApp())

    /**
     * 布局
     */
    open val mBinding: CourseActivityClassBinding by lazy {
        // mContentView must already be inflated when this lazy first runs, so mBinding is only
        // usable after the layout is set.
        val view = mContentView
        var id = R.id.course_fl_back
        // The labelled do-while(false) runs once; any missing view breaks out to the throw below
        // with id still holding the last ID tried. For example, if course_fl_star is absent, the
        // message names that resource.
        bind@ do {
            // Each lookup sets id before calling findViewById so that the failure message can
            // report exactly which view was not found.
            val courseFlBack = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.course_fl_big_video
            val courseFlBigVideo = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.course_fl_big_video_resize
            val courseFlBigVideoResize = view.findViewById<ResizeFrameLayout>(id) ?: break@bind
            id = R.id.course_fl_container
            val courseFlContainer = view.findViewById<ConstraintLayout>(id) ?: break@bind
            id = R.id.course_fl_dan_mu
            val courseFlDanMu = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.course_fl_dan_mu_gif
            val courseFlDanMuGif = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.course_fl_left
            val courseFlLeft = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.course_fl_menu
            val courseFlMenu = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.course_fl_menu_btn
            val courseFlMenuBtn = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.course_fl_menu_floating_btn
            val courseFlMenuFloatingBtn = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.course_fl_operation
            val courseFlOperation = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.course_fl_ppt
            val courseFlPpt = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.course_fl_ppt_and_mp4
            val courseFlPptAndMp4 = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.course_fl_right
            val courseFlRight = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.course_fl_ss_tool
            val courseFlSsTool = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.course_fl_star
            val courseFlStar = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.course_fl_top
            val courseFlTop = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.course_fl_top_video_wall
            val courseFlTopVideoWall = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.course_fl_video_wall
            val courseFlVideoWall = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.course_fl_wheel_video
            val courseFlWheelVideo = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.course_guest_switch_right
            val courseTorviMexRight = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.course_iv_slip
            val courseIvSlip = view.findViewById<AppCompatImageView>(id) ?: break@bind
            id = R.id.course_rb_mp4
            val courseRbMp4 = view.findViewById<RoomBoxVideoView>(id) ?: break@bind
            id = R.id.fl_badge
            val flBadge = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.fragment_container
            val fragmentContainer = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.iv_class_signal
            val ivClassSignal = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.pri_chat_view
            val priChatView = view.findViewById<RoomboxPrivateChatView>(id) ?: break@bind
            id = R.id.rb_big_img
            val rbBigImg = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.rb_fl_chat_input
            val rbFlChatInput = view.findViewById<FrameLayout>(id) ?: break@bind
            id = R.id.rb_iv_course_stage_forward
            val rbIvCourseStageForward = view.findViewById<AppCompatImageView>(id) ?: break@bind
            id = R.id.rb_ll_whiteboard_option
            val rbLlWhiteboardOption = view.findViewById<LinearLayout>(id) ?: break@bind
            id = R.id.rb_tv_live
            val rbTvLive = view.findViewById<AppCompatTextView>(id) ?: break@bind
            id = R.id.video_player
            val videoPlayer = view.findViewById<FrameLayout>(id) ?: break@bind
            // The root is cast to ConstraintLayout, so a layout with a different root type fails
            // here with a ClassCastException rather than the NullPointerException below.
            return@lazy CourseActivityClassBinding(
                view as ConstraintLayout,
                courseFlBack, courseFlBigVideo, courseFlBigVideoResize, courseFlContainer,
                courseFlDanMu, courseFlDanMuGif, courseFlLeft, courseFlMenu,
                courseFlMenuBtn, courseFlMenuFloatingBtn, courseFlOperation, courseFlPpt,
                courseFlPptAndMp4, courseFlRight, courseFlSsTool, courseFlStar, courseFlTop,
                courseFlTopVideoWall, courseFlVideoWall, courseFlWheelVideo, courseTorviMexRight,
                courseIvSlip, courseRbMp4, flBadge, fragmentContainer, ivClassSignal, priChatView,
                rbBigImg, rbFlChatInput, rbIvCourseStageForward, rbLlWhiteboardOption, rbTvLive, videoPlayer
            )
        } while (false)
        // Reached only through a break, because the successful path returns from the lazy block
        // above.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * The same binding, under the name the classroom's helpers read.
     */
    val binding: CourseActivityClassBinding get() = mBinding

    /**
     * 标题/返回/网络
     */
    private val topBarFragment by lazyCreateFragment("RoomBoxTopBarFragment") {
        (this as? RoomBoxTopBarFragment) ?: com.briralin.course.ui.topbar.RoomBoxTopBarFragment().apply { arguments = Bundle() }
    }

    /**
     * 右侧菜单
     */
    val rightMenuFragment by lazyCreateFragment("RoomBoxRightMenuFragment") {
        (this as? RoomBoxRightMenuFragment) ?: com.briralin.course.ui.rightmenu.RoomBoxRightMenuFragment()
            .apply { arguments = Bundle() }
    }

    /**
     * 右侧菜单按钮
     */
    val rightMenuBtnFragment by lazyCreateFragment("RoomBoxRightMenuBtnFragment") {
        (this as? RoomBoxRightMenuBtnFragment) ?: com.briralin.course.ui.rightmenu.RoomBoxRightMenuBtnFragment()
            .apply { arguments = Bundle() }
    }

    /**
     * 右侧操作按钮
     */
    val rightFloatingBtnFragment by
        lazyCreateFragment("RoomBoxRightFloatingBtnFragment") {
            (this as? RoomBoxRightFloatingBtnFragment)
                ?: com.briralin.course.ui.rightmenu.RoomBoxRightFloatingBtnFragment().apply {
                    // Like the other fragment properties, the builder reuses its receiver when
                    // that receiver already has the expected type, and otherwise creates a fresh
                    // instance with an empty Bundle as arguments.
                    arguments =
                        Bundle()
                }
        }

    /**
     * ppt/白板
     */
    val wbFragment by lazyCreateFragment("RoomBoxWBFragment") {
        (this as? RoomBoxWBFragment) ?: com.briralin.course.ui.ppt.RoomBoxWBFragment().apply { arguments = Bundle() }
    }

    /**
     * 投屏引导页
     */
    val castDialogFragment by lazyCreateFragment("XDFRoomCastGuideDialogFragment2") {
        (this as? XDFRoomCastGuideDialogFragment2) ?: XDFRoomCastGuideDialogFragment2.getInstance()
    }

    /**
     * 弹幕
     */
    val danMuFragment by lazyCreateFragment("RoomBoxDanMuFragment") {
        (this as? RoomBoxDanMuFragment) ?: com.briralin.course.ui.danmu.RoomBoxDanMuFragment().apply { arguments = Bundle() }
    }

    /**
     * 课堂操作
     */
    private val operationFragment by lazyCreateFragment("RoomBoxOperationFragment") {
        (this as? RoomBoxOperationFragment) ?: com.briralin.course.ui.operation.RoomBoxOperationFragment()
            .apply { arguments = Bundle() }
    }

    /**
     * 视频星星
     */
    val starFragment by lazyCreateFragment("RoomBoxStarAnimatorFragment") {
        (this as? RoomBoxStarAnimatorFragment) ?: RoomBoxStarAnimatorFragment()
            .apply { arguments = Bundle() }
    }

    /**
     * 弹幕
     */
    val barrageFragment by lazyCreateFragment("RoomboxBarrageFragment") {
        (this as? RoomboxBarrageFragment) ?: com.briralin.course.ui.barrage.RoomboxBarrageFragment().apply { arguments = Bundle() }
    }

    /**
     * The toast is built on first access with this activity as context, and its background style
     * is applied once at creation.
     */
    private val senseToastLazy = lazy {
        XDFRoomIntelliSenseToast(this).apply {
            applyBackgroundStyle()
        }
    }

    /**
     * Kept as a separate Lazy so onDestroy can check isInitialized and avoid creating a Handler
     * only to clear it.
     */
    private val topHandlerLazy = lazy { Handler(Looper.getMainLooper()) }

    /** ViewModels */
    val courseInfoViewModel by viewModels<RoomBoxCourseInfoViewModel>()
    val memberViewModel by viewModels<RoomBoxMemberViewModel>()
    internal val activeViewModel by viewModels<RoomBoxActiveViewModel>()
    val rtcStateViewModel by viewModels<RoomBoxRtcStateViewModel>()
    internal val handStateViewModel by viewModels<RoomBoxHandStateViewModel>()
    val videoViewModel by viewModels<RoomBoxVideoViewModel>()
    val rtcEngineViewModel by viewModels<RoomBoxRtcEngineViewModel>()
    val monitorViewModel by viewModels<RoomBoxMonitorViewModel>()
    val operationViewModel by viewModels<RoomBoxOperationViewModel>()
    /**
     * Null whenever the enableIntellisense gray-release flag is off, so every caller must use safe
     * calls. initView checks the same flag before observing it.
     */
    val deviceStateViewModel by lazy {
        if (RoomBoxGrayRelease.enableIntellisense) {
            // ViewModelProvider(this) resolves against the activity store, the same one the
            // viewModels delegates use, so the instance is shared with fragments that ask the
            // activity for it.
            ViewModelProvider(this).get(RoomBoxDeviceStateViewModel::class.java)
        } else {
            null
        }
    }
    val privateChatViewModel by viewModels<RoomBoxPrivateChatModel>()

    /** Flags state */
    val isBigClass = RoomBoxConstants.isBigClass()
    var isFullScreenPending = false

    var pendingFlag: Boolean? = null
    /**
     * Saved by requestFloatingPlay so onActivityResult can retry with the same callback after the
     * user returns from the permission screen.
     */
    private var floatingPlayCallback: OnFloatingPlayCallback? = null
    private val floatHelperLazy = lazy { FloatingHost(this) }
    private val selectPictureHelperLazy =
        lazy { RoomBoxSelectPictureHelper(this, this) }
    /**
     * Receives exactly one upload outcome and is then cleared by onUploadSuccess or
     * onUploadResult.
     */
    var pictureCallback: RoomBoxSelectPictureHelper.UploadCallback? = null
    /**
     * While true, toggleTopBar leaves the top bar untouched but still closes the more dialog.
     */
    var fullscreenLocked = false
    /**
     * Full-screen tint overlay created in initView; applyEyeCareColor dereferences it with !!, so
     * it must not be called before initView.
     */
    var eyeCareView: View? = null
    /**
     * Set when the intelligent-sense dialog opens and cleared only by its confirm button, so
     * dismissing it any other way leaves it true.
     */
    var intelliSenseShowing = false
    var exitDialogFragment: DialogFragment? = null
    var floatWindow: TipPopup? = null
    var helpWindow: TipPopup? = null

    var torviMexSidebar: TorviMexSidebarFragment? = null
    private var moreDialogFragment: RoomBoxMoreDialogFragment? = null
    var playbackFragment: RoomboxPlaybackFragment? = null
    var containerFragment: Fragment? = null
    abstract fun initClassView()
    /**
     * Called by hideDanMu and showDanMu right after the barrage container visibility changes.
     */
    abstract fun setDanMuHidden(hidden: Boolean)
    /**
     * The exit confirmation passes finish() through this, so the subclass decides when and whether
     * the activity actually finishes.
     */
    abstract fun runWithCallback(runnable: () -> Unit)
    abstract fun releaseRtc()
    /**
     * The exit dialog and its confirm listener are created once, on the first showExitDialog.
     */
    private val exitDialogLazy = lazy {
        XDFRoomLogoutDialog2.newInstance().apply {
            confirmListener = object : XDFRoomLogoutDialog2.LogoutConfirmListener {
                // Confirm dismisses with state loss allowed before handing finish to
                // runWithCallback, so the dismissal still goes through if state has already been
                // saved.
                override fun onConfirm() {
                    Logger.w("[Event]click the leave button")
                    dismissAllowingStateLoss()
                    runWithCallback { finish() }
                }
            }
        }
    }

    /**
     * A stateless singleton, so posting it never captures the activity. isChangingRtc is read when
     * it runs, not when it is posted, so a switch that starts during the 300 ms delay skips both
     * steps.
     */
    private object LeaveChannelTask : Runnable {
        override fun run() {
            // The preview is stopped before the channel is left, and each step is skipped while
            // the RTC engine is being changed.
            if (!RoomBoxConstants.isChangingRtc) {
                RtcManager.engine?.stopPreView()
            }
            if (!RoomBoxConstants.isChangingRtc) {
                RtcManager.engine?.leaveChannel()
                // Logged only when the leave call is actually made.
                RoomBoxLog.ii("user leave channel")
            }

        }
    }

    /**
     * Derives the tint from a strength of 30 out of 80, so fruit = 0.375. The ARGB values become
     * alpha 67, red 128, green 116 and blue 37, with each product truncated by toInt.
     */
    fun applyEyeCareColor() {
        val view = eyeCareView!!
        val s = 30
        val fruit = s / 80f
        view.setBackgroundColor(
            Color.argb(
                (180 * fruit).toInt(),
                (200 - 190 * fruit).toInt(),
                (180 - 170 * fruit).toInt(),
                (60 - fruit * 60).toInt()
            )
        )
    }

    /**
     * The switch is stored per class under "<cid>_danMuSwitch"; without a stored value, the
     * gray-release default barrageDef decides whether the barrage is shown.
     */
    fun restoreDanMuState() {
        val open =
            RoomBoxSPUtils.get("${RoomBoxConstants.cid}_danMuSwitch", RoomBoxGrayRelease.barrageDef) as Boolean
        if (open) showDanMu() else hideDanMu()
    }

    /**
     * Clears every pending task on the shared topHandler, not only the auto-hide. That includes a
     * queued LeaveChannelTask and the runnable posted in initView.
     */
    fun hideTopBar() {
        ImmersionBar.hideStatusBar(window)
        mBinding.courseFlTop.visibility = View.GONE
        topHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Joins three channels with the same numeric uid, in this order: the teacher's cid, the
     * assistant's cid, then the user's own cid from memberViewModel.
     */
    open fun joinChannels() {
        if (!RoomBoxConstants.isChangingRtc) {
            RtcManager.engine?.startPreView()
        }
        // Each pair is (channel id as a String, uid as an Int), the two arguments joinMuChannel
        // takes.
        var joinMuChannel =
            RoomBoxConstants.teacherCid.toString() to RoomBoxConstants.uid.toInt()
        // Every engine call is skipped while isChangingRtc is set, and the engine may be null. The
        // log lines below are written either way, so they do not prove a join happened.
        if (!RoomBoxConstants.isChangingRtc) {
            RtcManager.engine?.joinMuChannel(
                joinMuChannel.first,
                joinMuChannel.second
            )
        }
        RoomBoxLog.ii("join teacher channel = ${RoomBoxConstants.teacherCid} ${RoomBoxConstants.uid}")
        joinMuChannel =
            RoomBoxConstants.assistantCid.toString() to RoomBoxConstants.uid.toInt()
        if (!RoomBoxConstants.isChangingRtc) {
            RtcManager.engine?.joinMuChannel(
                joinMuChannel.first,
                joinMuChannel.second
            )
        }
        RoomBoxLog.ii("join assistant channel = ${RoomBoxConstants.assistantCid} ${RoomBoxConstants.uid}")
        joinMuChannel = memberViewModel.userInfo.cid to RoomBoxConstants.uid.toInt()
        if (!RoomBoxConstants.isChangingRtc) {
            RtcManager.engine?.joinMuChannel(
                joinMuChannel.first,
                joinMuChannel.second
            )
        }
        RoomBoxLog.ii("join tour channel = ${memberViewModel.userInfo.cid} ${RoomBoxConstants.uid}")
    }

    /**
     * Leaving is deferred by 300 ms on topHandler, so hideTopBar or onDestroy clearing that
     * handler within the window cancels the leave.
     */
    open fun leaveChannelDelayed() {
        topHandler.postDelayed(LeaveChannelTask, 300)
    }

    /**
     * Full-screen state is read from courseFlMenu rather than stored. VISIBLE hides the menu and
     * shows its button (full = true), GONE reverses this (full = false), and INVISIBLE changes
     * nothing and yields false.
     */
    fun toggleFullScreen(bySelf: Boolean) {
        val full = when (mBinding.courseFlMenu.visibility) {
            View.VISIBLE -> {
                mBinding.courseFlMenu.visibility = View.GONE
                mBinding.courseFlMenuBtn.visibility = View.VISIBLE
                // In full screen the big video loses its 8 dp start padding; leaving full screen
                // restores it.
                mBinding.courseFlBigVideo.setPaddingRelative(0, 0, 0, 0)
                RoomBoxLog.ii("full screen mode on")
                true
            }

            View.GONE -> {
                mBinding.courseFlMenu.visibility = View.VISIBLE
                mBinding.courseFlMenuBtn.visibility = View.GONE
                RoomBoxLog.ii("full screen mode off")
                mBinding.courseFlBigVideo.setPaddingRelative(RoomBoxSizeUtils.dp2px(8f), 0, 0, 0)
                false
            }

            else -> false
        }
        // The slip arrow's selected state mirrors the new mode so its drawable can reflect it.
        mBinding.courseIvSlip.isSelected = full
        // Skipped entirely when the right menu has no mixed video menu.
        rightMenuFragment.mixedVideoMenu?.let { mixed ->
            if (!full && !mixed.layoutManager.topVisible) {
                mixed.topVideo.translationX = 0f
            }
            // When the chat menu has a notice and is not on the chat page, the floating button is
            // told the new mode via the "floating_btn_show" event with Pair(full, 0L).
            mixed.chatMenu.takeIf { it.withNotice }?.let {
                if (it.binding.rbChatVp.currentItem != RoomBoxMenuChat.PageIndex.CHAT.index) {
                    EventBus.getDefault().post(RoomBoxMessageEvent().apply {
                        tag = "floating_btn_show"
                        `object` = Pair(full, 0L)
                    })
                }
            }
        }
        // In a big class the menu button stays hidden even when full screen just made it visible.
        if (isBigClass) mBinding.courseFlMenuBtn.visibility = View.GONE
        // Only user-initiated toggles are reported, with type "全屏" when entering full screen and
        // "半屏" when leaving it.
        if (bySelf) {
            RoomboxReport.report(
                "RS3118",
                mapOf("click" to "教材全屏", "type" to if (full) "全屏" else "半屏")
            )
        }
    }

    /**
     * Declared after methods that already use it; the delegate still resolves on first access.
     */
    val topHandler by topHandlerLazy

    override fun doBusiness() {
        super.doBusiness()
        // The player's audio info overlay starts hidden.
        mBinding.courseRbMp4.audioInfo.setInfoVisible(false)

        /** 点击事件监听 */
        mBinding.root.setOnClickListener {
            // Any tap on the root that no child consumes toggles the top bar.
            toggleTopBar()
        }

        /** 点击事件监听 */
        mBinding.courseIvSlip.setOnClickListener {
            // Passing true marks the toggle as the user's own, so it is reported.
            toggleFullScreen(true)
        }
    }

    /**
     * 隐藏弹幕
     */
    fun hideDanMu() {
        // Both containers are hidden and setDanMuHidden is told even if a fragment transaction
        // below throws.
        mBinding.courseFlDanMu.visibility = View.GONE
        setDanMuHidden(true)
        // Each fragment is guarded separately, so a failure with the text barrage does not stop
        // the GIF barrage from being hidden.
        try {
            // A fragment that is not added, or already hidden, is left alone.
            if (danMuFragment.isAdded && danMuFragment.isVisible) {
                hideFragment(danMuFragment)
            }
        } catch (e: Exception) {
            Logger.w("隐藏弹幕异常" + e.message)
        }

        mBinding.courseFlDanMuGif.visibility = View.GONE
        try {
            if (barrageFragment.isAdded && barrageFragment.isVisible) {
                hideFragment(barrageFragment)
            }
        } catch (e: Exception) {
            Logger.w("隐藏弹幕异常" + e.message)
        }
    }

    /**
     * 显示弹幕
     */
    fun showDanMu() {
        // The container is made visible before the fragment transaction, so it is visible even
        // when the transaction fails and is only logged.
        mBinding.courseFlDanMu.visibility = View.VISIBLE
        setDanMuHidden(false)
        try {
            // The first show places the fragment with replaceFragment; later shows only unhide the
            // existing one.
            if (!danMuFragment.isAdded) {
                replaceFragment(R.id.course_fl_dan_mu, danMuFragment)
            } else {
                showFragment(danMuFragment)
            }
        } catch (e: Exception) {
            Logger.w("展示弹幕异常" + e.message)
        }

        mBinding.courseFlDanMuGif.visibility = View.VISIBLE
        try {
            // Same rule for the GIF barrage in its own container, with its own exception log.
            if (!barrageFragment.isAdded) {
                replaceFragment(R.id.course_fl_dan_mu_gif, barrageFragment)
            } else {
                showFragment(barrageFragment)
            }
        } catch (e: Exception) {
            Logger.w("展示GIF弹幕异常" + e.message)
        }
    }

    override fun getLayoutId(): Int = R.layout.course_activity_class

    /**
     * Order matters: the fragments are placed first, then the observers are registered with this
     * activity as lifecycle owner, and finally the overlay and back button are added on top of the
     * content.
     */
    override fun initView(view: View) {
        super.initView(view)
        ImmersionBar.with(this).transparentStatusBar().init()
        replaceFragment(mBinding.courseFlTop.id, topBarFragment)
        // Posted on the shared topHandler, so an early hideTopBar or showMoreDialog clears it
        // along with the auto-hide.
        topHandler.postDelayed(ClassActivityRestartRunnable(this), 5000)
        replaceFragment(mBinding.courseFlMenu.id, rightMenuFragment)
        replaceFragment(mBinding.courseFlMenuBtn.id, rightMenuBtnFragment)
        // The floating button and operation panels exist only in big classes; otherwise their
        // containers are set to GONE and no fragment is placed.
        if (isBigClass) {
            mBinding.courseFlMenuFloatingBtn.visibility = View.VISIBLE
            replaceFragment(mBinding.courseFlMenuFloatingBtn.id, rightFloatingBtnFragment)
        } else {
            mBinding.courseFlMenuFloatingBtn.visibility = View.GONE
        }
        replaceFragment(mBinding.courseFlPpt.id, wbFragment)
        // Touching selectPictureHelper here creates the helper, with this activity as host and
        // upload callback.
        wbFragment.bindSelectPictureHelper(selectPictureHelper)
        if (isBigClass) {
            mBinding.courseFlOperation.visibility = View.VISIBLE
            replaceFragment(mBinding.courseFlOperation.id, operationFragment)
        } else {
            mBinding.courseFlOperation.visibility = View.GONE
        }
        courseInfoViewModel.classInfo.videoPlayback.observe(this, VideoPlaybackObserver(this))
        // Called before the class-mode observers attach, so the barrage starts in its saved state.
        restoreDanMuState()
        courseInfoViewModel.classInfo.rankLive.observe(this, ClassModeObserver(this))
        courseInfoViewModel.classInfo.speakerMode.observe(this, SpeakerModeObserver(this))
        activeViewModel.onlineNum.observe(this, OnlineNumObserver(this))
        memberViewModel.speakerUserInfo.observe(this, ClassStartObserver(this))
        courseInfoViewModel.classInfo.interaction.handUp.observe(this, ClassEndObserver(this))
        // MicSwitchLogObserver is passed as an object without this activity, unlike the other
        // observers.
        courseInfoViewModel.classInfo.interaction.micSwitch.observe(this, MicSwitchLogObserver)
        videoViewModel.myAvInfo.observe(this, AudioStateObserver(this))
        // Asks the video model to start receiving teacher status changes once its observers are
        // attached.
        videoViewModel.receiveTeachersStatusChanged()
        memberViewModel.showStar.observe(this, StarRewardObserver(this))
        memberViewModel.showBadge.observe(this, BadgeObserver(this))
        rtcEngineViewModel.clientRoleData.observe(this, LiveTvVisibilityObserver(this))
        rtcEngineViewModel.volumeData.observe(this, AudioVolumeObserver(this))
        // Observed only when the gray-release flag is on; with the flag off the model is null
        // anyway.
        if (RoomBoxGrayRelease.enableIntellisense) {
            deviceStateViewModel?.intelliSenseNewItem?.observe(
                this,
                InitViewModelObserver(this)
            )
        }
        // Speaker changes with user info are followed only in small and video classes.
        if (RoomBoxConstants.classType == RoomBoxClassType.SMALL_CLASS || RoomBoxConstants.classType == RoomBoxClassType.VIDEOS_CLASS) {
            memberViewModel.speakerWithUserInfo.observe(this, SpeakerChangeObserver(this))
        }
        // 护眼模式遮罩层，不拦截触摸与焦点
        eyeCareView = FrameLayout(this).apply {
            setBackgroundColor(Color.TRANSPARENT)
        }
        (findViewById<android.view.View>(android.R.id.content) as ViewGroup).addView(
            eyeCareView, WindowManager.LayoutParams().apply {
                flags =
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            })
        // The saved switch defaults to off, in which case the overlay stays transparent.
        if (RoomBoxSPUtils.get("eye_care_switch", false) as Boolean) {
            applyEyeCareColor()
        } else {
            eyeCareView!!.setBackgroundColor(Color.TRANSPARENT)
        }
        backComponent.setOnClickListener(ClassClickListener(this))
        mBinding.courseFlBack.addView(backComponent)
        // The back button is pulled up to the status bar height minus 12 dp, but only when its
        // params are ConstraintLayout params.
        mBinding.courseFlBack.layoutParams?.let {
            if (it is ConstraintLayout.LayoutParams) it.topMargin =
                ImmersionBar.getStatusBarHeight(this) - RoomBoxSizeUtils.dp2px(12f)
        }
    }

    val senseToast by senseToastLazy
    val selectPictureHelper by selectPictureHelperLazy
    private val floatHelper by floatHelperLazy

    private val exitDialog by exitDialogLazy

    /**
     * While the teacher has locked the screen, a toast is shown instead and the dialog never
     * opens. A null lock value counts as unlocked.
     */
    fun showExitDialog() {
        if (courseInfoViewModel.classInfo.interaction.screenLocked.value == true) {
            RoomBoxToastUtils.show("老师已锁定屏幕，请继续认真听课")
            return
        }
        // The tag is the literal text "javaClass", not the class name.
        exitDialog.show(supportFragmentManager, "javaClass")
        RoomBoxLog.ii("click the back button")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 4660 retries floating play with the callback stored on the previous request.
        if (requestCode == 4660) {
            requestFloatingPlay(floatingPlayCallback)
        }
    }

    /**
     * When the right panel is showing, the tap always hides the top bar. Otherwise it toggles, and
     * showing schedules a hide after 5000 ms.
     */
    fun toggleTopBar() {
        if (!fullscreenLocked) {
            if (mBinding.courseFlRight.visibility != View.GONE) hideTopBar() else if (mBinding.courseFlTop.visibility == View.GONE) {
                ImmersionBar.showStatusBar(window)
                mBinding.courseFlTop.visibility = View.VISIBLE
                topHandler.postDelayed({ hideTopBar() }, 5000)
            } else {
                hideTopBar()
            }
        }
        // Runs whether or not full screen is locked.
        hideMoreDialog()
    }

    /**
     * The return statements inside let exit the whole method, so moreDialogFragment is cleared
     * only when it was already null or its back-stack entry was actually popped.
     */
    fun hideMoreDialog() {
        moreDialogFragment?.let {
            // Returns only when the fragment is both not added and not visible.
            if (!it.isAdded && !it.isVisible) return
            if (supportFragmentManager.backStackEntryCount <= 0) return
            val entry =
                supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)
            // Pops only if the top back-stack entry carries this exact name, so another fragment
            // on top keeps the dialog and its reference.
            if (!TextUtils.equals(entry.name, "RoomBoxMoreDialogFragment")) return
            supportFragmentManager.popBackStack()
        }
        moreDialogFragment = null
    }

    fun isMenuHidden(): Boolean = mBinding.courseFlMenu.visibility == View.GONE

    /**
     * A no-op when the container is already GONE; otherwise it hides the container, removes the
     * fragment, pops one back-stack entry and drops the reference.
     */
    fun hideContainerFragment() {
        if (mBinding.fragmentContainer.visibility == View.GONE) return
        mBinding.fragmentContainer.visibility = View.GONE
        removeFragment(containerFragment)
        supportFragmentManager.popBackStack()
        containerFragment = null
    }

    /**
     * A new dialog is created on each call, and the flag is reset only through its confirm
     * listener.
     */
    fun showIntelliSenseDialog() {
        intelliSenseShowing = true
        XDFRoomIntelliSenseDialog().apply {
            arguments = Bundle()
            // The listener is attached after show is called, which is still before the user can
            // press confirm.
            show(supportFragmentManager, javaClass.simpleName)
            confirmListener = object : XDFRoomIntelliSenseDialog.IntelliSenseConfirmListener {
                override fun onConfirm() {
                    intelliSenseShowing = false
                }
            }
        }
    }

    /**
     * The picker container is closed first, then the selection is handed to the helper, which
     * reports back through the upload callbacks below.
     */
    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult) {
        hideContainerFragment()
        selectPictureHelper.onPictureSelected(result)
    }

    override fun onStop() {
        // Clears the helper's processing flag whenever the activity stops, before the base class
        // runs.
        selectPictureHelper.isProcessing = false
        super.onStop()
    }

    override fun onBackPressed() {
        // 都尝试关闭目前的弹窗
        val fragmentManager = supportFragmentManager
        // Any back-stack entry, such as the more dialog or the container fragment, is popped
        // first; the exit dialog appears only when the stack is empty.
        if (fragmentManager.backStackEntryCount > 0) fragmentManager.popBackStack()
        else showExitDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The base class runs first, then visible dialogs and popups are dismissed. The handler is
        // cleared only if it was ever created.
        exitDialogFragment?.takeIf { it.isVisible }?.dismiss()
        if (topHandlerLazy.isInitialized()) topHandler.removeCallbacksAndMessages(null)
        floatWindow?.takeIf { it.isShowing }?.dismiss()
        helpWindow?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * 选择菜单中的某个页
     */
    fun selectMenuPage(index: Int) {
        // The menu is always opened and its button hidden, even when index is out of range.
        mBinding.courseFlMenu.visibility = View.VISIBLE
        mBinding.courseFlMenuBtn.visibility = View.GONE
        rightMenuFragment.run {
            // Indexes at or above the pager's child count leave the current page unchanged;
            // choosing index 1 also hides the red point.
            if (index < binding.courseViewPager.childCount) {
                binding.courseViewPager.currentItem = index
                if (index == 1) setRedPointVisible(false)
            }
        }
    }

    /**
     * hasHanded and isSpeaking come from LiveData; isHandsUp only feeds canShowRed. For example,
     * with isHandsUp false and rankLive 2, canShowRed is true.
     */
    internal fun updateHandButtons(isHandsUp: Boolean) {
        val hasHanded = courseInfoViewModel.classInfo.interaction.handUp.value == true
        val isSpeaking = memberViewModel.speakerUserInfo.value?.isSelf == true
        // For userRole 4 every hand-up control is switched off and nothing is logged.
        if (RoomBoxConstants.userRole == 4) {
            rightMenuFragment.updateHandUpButton(false, false, false)
            rightFloatingBtnFragment.updateHandUpState(false, false)
            rightMenuBtnFragment.updateHandUpState(false, false)
        } else {
            val canShowRed =
                !isHandsUp && (courseInfoViewModel.classInfo.rankLive.value != 4)
            when {
                // While this user is the speaker, the menu button is marked as speaking and its
                // red hint is suppressed.
                isSpeaking -> {
                    rightMenuFragment.updateHandUpButton(!hasHanded, true, false)
                    rightMenuBtnFragment.updateHandUpState(!hasHanded, true)
                }

                else -> {
                    rightMenuFragment.updateHandUpButton(!hasHanded, false, canShowRed)
                    rightMenuBtnFragment.updateHandUpState(!hasHanded, false)
                }
            }
            // The floating button gets the same enabled state in both branches and always receives
            // canShowRed.
            rightFloatingBtnFragment.updateHandUpState(!hasHanded, canShowRed)
            RoomBoxLog.ii(if (hasHanded) "turn off hand off" else "turn off hand up")
        }
    }

    /**
     * Both hosts are emptied and hidden first, and then the view goes to the left panel only when
     * it is courseFlPpt; anything else goes into the resizable big video. The view must have no
     * other parent, or addView throws.
     */
    fun refreshLeftView(view: View) {
        mBinding.courseFlLeft.removeAllViews()
        mBinding.courseFlLeft.visibility = View.GONE
        mBinding.courseFlBigVideoResize.removeAllViews()
        mBinding.courseFlBigVideo.visibility = View.GONE
        if (view == mBinding.courseFlPpt) {
            mBinding.courseFlLeft.addView(view)
            mBinding.courseFlLeft.visibility = View.VISIBLE
        } else {
            mBinding.courseFlBigVideoResize.addView(view)
            mBinding.courseFlBigVideo.visibility = View.VISIBLE
        }
    }

    /**
     * 请求小窗播放
     */
    fun requestFloatingPlay(callback: OnFloatingPlayCallback?) {
        // Floating play is refused with onFloatingPlay(false) unless the main teacher's status
        // equals Online; a null status is also refused.
        if (courseInfoViewModel.classInfo.mainTeacherLive.value?.onlineStat != RoomBoxEnum.RoomBoxStatus.Online.value) {
            callback?.onFloatingPlay(false)
            return
        }
        floatingPlayCallback = callback
        floatHelper.run {
            // Below Android M, floating play is cancelled through cancelFloatingPlay.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                cancelFloatingPlay(callback)
            } else {
                // With overlay permission, the callback succeeds at once and the starter runs 1000
                // ms later on a new main-looper Handler, so clearing topHandler does not cancel
                // it.
                if (OverlayPermissionHelper.canDrawOverlays(context)) {
                    callback?.onFloatingPlay(true)
                    Handler(Looper.getMainLooper()).postDelayed(FloatingPlayRunnable(this), 1000)
                    return@run
                }
                // The permission dialog is offered once; the flag is cleared after showing it, and
                // later requests without permission fall through to cancelFloatingPlay.
                if (OverlayPermissionHelper.shouldCheckPermission) {
                    val context = context
                    // Nothing is shown, and the callback is not called, when the helper's context
                    // is not a FragmentActivity.
                    if (context is FragmentActivity) {
                        val fragmentManager = context.supportFragmentManager
                        val overlayPermissionHandler =
                            OverlayPermissionHandler(floatHelper, callback)
                        val permissionDialog =
                            XDFRoomCommonNoTitleDialog2.getInstance().apply {
                                setDialogListener(
                                    PermissionDialogListener(
                                        this, overlayPermissionHandler
                                    )
                                )
                            }
                        val bundle = Bundle()
                        bundle.putString("warn_title", "")
                        bundle.putString("warn_content", "开启小窗上课权限，不错过精彩内容。")
                        bundle.putString("warn_left", "取消")
                        bundle.putString("warn_right", "去设置")
                        permissionDialog.arguments = bundle
                        permissionDialog.show(fragmentManager, "floating")
                        OverlayPermissionHelper.shouldCheckPermission = false
                    }
                } else {
                    cancelFloatingPlay(callback)
                }
            }
        }
    }

    /**
     * The top bar is hidden and the right panel shown, then any earlier more dialog is closed
     * before a fresh one is added for the given type.
     */
    fun showMoreDialog(type: Int) {
        hideTopBar()
        topHandler.removeCallbacksAndMessages(null)
        mBinding.courseFlRight.visibility = View.VISIBLE
        hideMoreDialog()
        val moreDialogFragment = RoomBoxMoreDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("more_dialog_type", type)
            }
            listener = MoreDialogListener(this@RoomBoxClassActivity)
        }
        // The name passed here is the one hideMoreDialog checks on the top back-stack entry.
        if (!moreDialogFragment.isAdded && !moreDialogFragment.isVisible) addFragment(
            mBinding.courseFlRight.id, moreDialogFragment, addToBackStack = true, fragmentTag = "RoomBoxMoreDialogFragment"
        )
        this.moreDialogFragment = moreDialogFragment
    }

    /**
     * The callback is cleared after forwarding, so each registered callback receives at most one
     * result.
     */
    override fun onUploadSuccess(url: String) {
        pictureCallback?.onUploadSuccess(url)
        pictureCallback = null
    }

    /**
     * The error path clears the callback the same way.
     */
    override fun onUploadResult(code: Int, errorMsg: String) {
        pictureCallback?.onUploadResult(code, errorMsg)
        pictureCallback = null
    }
}
