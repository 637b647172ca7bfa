/*
 * Runs the teacher-side classroom screen. It creates its fragments lazily, places them into layout
 * containers in initView, and shows or hides them in response to taps, keyboard changes and IM
 * events. doBusiness connects view-model LiveData and IM notifications to observer classes that
 * all receive the shared instrumentation object, and it connects the skin view model through
 * skinHelper. The top bar hides itself through mTopHandler, and every hide clears all callbacks
 * pending on that handler. Leaving the class goes through imHelper.exitClass with an action
 * object, and onExit then finishes the activity or shows a warning dialog for the first two exit
 * types.
 */
package com.briralin.teacher.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import roombox.emoji.bigface.BigFaceRepository
import roombox.emoji.provider.RoomboxEmojiProvider
import app.rtc.RtcManager
import teacher.ui.callback.ActivityRefreshRunnable
import teacher.ui.callback.AvlNotifyObserver as AvChangeObserver
import teacher.ui.callback.BindingPostObserver
import teacher.ui.callback.TeacherStatusObserver as ClassStatusObserver
import teacher.ui.callback.ClassroomControl
import teacher.ui.callback.SysMsgObserver as ControlInfoObserver
import teacher.ui.callback.TeacherStatusObserver as DispatchUserInfoObserver
import teacher.ui.callback.LiveVisibilityObserver
import teacher.ui.callback.MoreDialogListener
import teacher.ui.callback.Mp4PostObserver as Mp4ChangeObserver
import teacher.ui.callback.VideoInfoObserver as Mp4DataObserver
import teacher.ui.callback.AudioStateObserver as MyAvInfoObserver
import teacher.ui.callback.OnlineNumObserver
import teacher.ui.callback.StudentListObserver as SubClassInfoListObserver
import teacher.ui.callback.ChatSilentObserver as UserInfoObserver
import app.classroom.media.SkinArrayObserver as SkinAvatarObserver
import app.classroom.media.DanmakuObserver as SkinDanmakuObserver
import app.classroom.media.SkinLoadErrorObserver as SkinErrorObserver
import app.classroom.media.ProfileObserver as SkinVideoObserver
import app.classroom.media.SkinStore as XDFRoomSkinHelper
import cn.drasato.roombox.emoji.EmojiManager
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.orhanobut.logger.Logger
import com.report.log.RoomboxReport
import com.briralin.baselibrary.immersionbar.ImmersionBar
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.compose.fu.RoomBoxFuEngine
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.course.ui.badge.RoomBoxBadgesManager
import com.briralin.course.ui.tour.RoomBoxTourViewModel
import com.briralin.course.ui.viewmodel.RoomBoxActiveViewModel
import com.briralin.course.ui.viewmodel.RoomBoxChatViewModel
import com.briralin.course.ui.viewmodel.RoomBoxCourseInfoViewModel
import com.briralin.course.ui.viewmodel.RoomBoxDeviceStateViewModel
import com.briralin.course.ui.viewmodel.RoomBoxMemberViewModel
import com.briralin.course.ui.viewmodel.RoomBoxRtcEngineViewModel
import com.briralin.course.ui.viewmodel.RoomBoxRtcStateViewModel
import com.briralin.course.ui.viewmodel.RoomBoxVideoViewModel
import com.briralin.design.imagebrowse.XDFRoomImagBackListener
import com.briralin.design.imagebrowse.XDFRoomImageBrowseFragment
import com.briralin.im.manager.RoomBoxIMClassStateObserver
import com.briralin.log.LogPushHelper
import com.briralin.sdk.im_proxy.galaxy_notify.RoomBoxIMNotify
import com.briralin.teacher.ui.fragment.RoomBoxDanMuFragment
import com.briralin.teacher.ui.fragment.RoomBoxInputFragment
import com.briralin.teacher.ui.fragment.RoomBoxRightMenuBtnFragment
import com.briralin.teacher.ui.fragment.RoomBoxRightMenuFragment
import com.briralin.teacher.ui.fragment.RoomBoxStarAnimatorFragment
import com.briralin.course.ui.barrage.RoomboxBarrageFragment
import com.briralin.teacher.ui.helper.TeacherIMHelper
import com.briralin.teacher.ui.helper.FinishClassAction
import com.briralin.teacher.ui.helper.FixClassAction
import com.briralin.teacher.ui.helper.TeacherMoreHelper
import com.briralin.teacher.ui.intelli.XDFRoomIntelliSenseDialog
import com.briralin.teacher.ui.ppt.TeacherWBFragment
import com.briralin.teacher.ui.topbar.RoomBoxMoreDialogFragment
import com.briralin.teacher.ui.topbar.RoomBoxTopBarFragment
import com.briralin.tools.RoomBoxSPUtils
import com.briralin.ui.intelli.XDFRoomIntelliSenseToast
import com.briralin.ui.logout.XDFRoomLogoutDialog2
import com.briralin.ui.skin.RoomBoxSkinViewModel
import com.briralin.xdf.R
import com.briralin.xdf.RoomBoxLive
import com.briralin.xdf.databinding.RoomboxActivityTeacherBinding
import org.json.JSONObject

class TeacherActivity :
    TeacherCompatActivity(),
    ClassroomControl, TeacherIMHelper.ClassEventListener, XDFRoomImagBackListener {

    companion object

    /**
     * Set to true when the sense dialog is shown; only the dialog's confirm listener sets it back
     * to false.
     */
    var intelliSenseShowing = false
    /**
     * Holds the more-dialog added by showMoreDialog so that dismissMoreDialog can pop it later.
     */
    var moreDialog: RoomBoxMoreDialogFragment? = null

    /**
     * Reads mContentView on first access, so the first use must come after the base class has set
     * up the content view from getLayoutId.
     */
    val mBinding by lazy { RoomboxActivityTeacherBinding.bind(mContentView) }

    /**
     * Each lazyCreateFragment block reuses its receiver when that receiver already has the
     * expected type; otherwise it creates a new instance with an empty arguments bundle.
     */
    val mTopBarFragment by lazyCreateFragment("RoomBoxTopBarFragment") {
        this as? RoomBoxTopBarFragment ?: RoomBoxTopBarFragment().apply { arguments = Bundle() }
    }
    val mRightMenuFragment by lazyCreateFragment("RoomBoxRightMenuFragment") {
        this as? RoomBoxRightMenuFragment ?: RoomBoxRightMenuFragment().apply { arguments = Bundle() }
    }
    val mRightMenuBtnFragment by lazyCreateFragment("RoomBoxRightMenuBtnFragment") {
        this as? RoomBoxRightMenuBtnFragment ?: RoomBoxRightMenuBtnFragment().apply { arguments = Bundle() }
    }
    val mWbFragment by lazyCreateFragment("RoomBoxWBFragment") {
        this as? TeacherWBFragment ?: TeacherWBFragment().apply { arguments = Bundle() }
    }
    val mDanMuFragment by lazyCreateFragment("RoomBoxDanMuFragment") {
        this as? RoomBoxDanMuFragment ?: RoomBoxDanMuFragment().apply { arguments = Bundle() }
    }
    val mStarFragment by lazyCreateFragment("RoomBoxStarAnimatorFragment") {
        this as? RoomBoxStarAnimatorFragment ?: RoomBoxStarAnimatorFragment().apply { arguments = Bundle() }
    }
    /**
     * Unlike the other fragments, a new input fragment gets no arguments bundle.
     */
    val mInputFragment by lazyCreateFragment("RoomBoxInputFragment") {
        this as? RoomBoxInputFragment ?: RoomBoxInputFragment()
    }
    /**
     * Comes from the getInstance factory; showBigImage sets its arguments before the first add.
     */
    val mImageBrowseFragment by lazyCreateFragment("XDFRoomImageBrowseFragment") {
        this as? XDFRoomImageBrowseFragment ?: XDFRoomImageBrowseFragment.getInstance()
    }
    val mBarrageFragment by lazyCreateFragment("RoomboxBarrageFragment") {
        this as? RoomboxBarrageFragment ?: RoomboxBarrageFragment().apply { arguments = Bundle() }
    }

    val mSenseToast by lazy {
        XDFRoomIntelliSenseToast(this).apply {
            applyBackgroundStyle()
        }
    }
    val moreHelper = TeacherMoreHelper(this)

    val skinHelper = XDFRoomSkinHelper(this)

    /**
     * This main-looper handler runs both the top bar's auto-hide timer and the delayed
     * ActivityRefreshRunnable, so removeCallbacksAndMessages(null) cancels both together.
     */
    val mTopHandler by lazy { Handler(Looper.getMainLooper()) }

    val courseInfoViewModel: RoomBoxCourseInfoViewModel by viewModels()
    val memberViewModel: RoomBoxMemberViewModel by viewModels()
    internal val activeViewModel: RoomBoxActiveViewModel by viewModels()
    val rtcStateViewModel: RoomBoxRtcStateViewModel by viewModels()
    val videoViewModel: RoomBoxVideoViewModel by viewModels()
    val rtcEngineViewModel: RoomBoxRtcEngineViewModel by viewModels()
    val chatViewModel: RoomBoxChatViewModel by viewModels()
    val tourViewModel: RoomBoxTourViewModel by viewModels()

    /**
     * Created only when the intellisense gray-release flag is on and null otherwise, so this class
     * reaches it only through a safe call.
     */
    val deviceStateViewModel: RoomBoxDeviceStateViewModel? by lazy {
        if (RoomBoxGrayRelease.enableIntellisense)
            ViewModelProvider(this).get(RoomBoxDeviceStateViewModel::class.java)
        else null
    }

    override fun getLayoutId(): Int = R.layout.roombox_activity_teacher

    /**
     * Places the top bar, menu, menu button, whiteboard and star fragments in their containers,
     * then restores the barrage visibility saved for the current class.
     */
    override fun initView(view: View) {
        super.initView(view)
        ImmersionBar.with(this).transparentStatusBar().init()
        replaceFragment(mBinding.courseFlTop.id, mTopBarFragment)
        // The refresh is due after 5 seconds; a hideTopBar call before then cancels it together
        // with any auto-hide timer.
        mTopHandler.postDelayed(ActivityRefreshRunnable(this), 5000)
        replaceFragment(mBinding.courseFlMenu.id, mRightMenuFragment)
        replaceFragment(mBinding.courseFlMenuBtn.id, mRightMenuBtnFragment)
        replaceFragment(mBinding.courseFlPpt.id, mWbFragment)
        replaceFragment(R.id.course_fl_star, mStarFragment)
        // The key is scoped by class id, for example cid 123 reads "123_danMuSwitch"; when nothing
        // is stored, the gray-release default decides. The cast throws if a non-Boolean value was
        // stored under this key.
        val shown =
            RoomBoxSPUtils.get("${RoomBoxConstants.cid}_danMuSwitch", RoomBoxGrayRelease.barrageDef) as Boolean
        if (shown) showDanMu() else hideDanMu()
        rtcEngineViewModel.clientRoleData.observe(this, LiveVisibilityObserver(this))
        // New sense items are delivered to BindingPostObserver only when the feature flag is on.
        if (RoomBoxGrayRelease.enableIntellisense) {
            deviceStateViewModel?.intelliSenseNewItem?.observe(
                this,
                BindingPostObserver(this)
            )
        }
    }

    /**
     * A null lock state counts as unlocked, so the exit dialog is shown.
     */
    override fun showExitDialog() {
        // the teacher has locked the screen
        if (courseInfoViewModel.classInfo.interaction.screenLocked.value == true) {
            RoomBoxToastUtils.show("老师已锁定屏幕，请继续认真听课")
            return
        }
        // mExitDialog is lazy, so each back press shows the same dialog instance.
        mExitDialog.show(supportFragmentManager, "javaClass")
        RoomBoxLog.ii("click the back button")
    }

    override fun startClass() {
        imHelper.enterClass()
    }

    /**
     * Hides the MP4 view and releases its render strategy. It then mutes remote video and audio
     * for uid 1006, but only while no RTC switch is in progress. If the engine is null, both mute
     * calls do nothing.
     */
    fun hideMp4AndMuteRemote() {
        mBinding.courseRbMp4.visibility = View.GONE
        mBinding.courseRbMp4.renderStrategy.release()
        if (!RoomBoxConstants.isChangingRtc) {
            RoomBoxLog.ii("muteRemoteVideo mute = true uid = 1006")
            RtcManager.engine?.muteMuRemoteVideoStream(1006, true)
        }
        if (!RoomBoxConstants.isChangingRtc) {
            RoomBoxLog.ii("muteRemoteAudio mute = true uid = 1006")
            RtcManager.engine?.muteMuRemoteAudioStream(1006, true)
        }
    }

    /**
     * Pops only when the dialog is added or visible and the top back-stack entry has the name
     * "RoomBoxMoreDialogFragment". Every early return keeps the old moreDialog reference. The
     * reference becomes null only after a pop or when it was already null.
     */
    fun dismissMoreDialog() {
        val dialog = moreDialog
        if (dialog != null) {
            if (!dialog.isAdded && !dialog.isVisible) return
            if (supportFragmentManager.backStackEntryCount <= 0) return
            val entry = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)
            if (!TextUtils.equals(entry.name, "RoomBoxMoreDialogFragment")) return
            supportFragmentManager.popBackStack()
        }
        moreDialog = null
    }

    /**
     * Besides hiding the bar, this clears every pending callback on mTopHandler, including the
     * auto-hide timer and the refresh runnable posted in initView.
     */
    fun hideTopBar() {
        ImmersionBar.hideStatusBar(window)
        mBinding.courseFlTop.visibility = View.GONE
        mTopHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Builds a new more-dialog on each call and puts the type in its arguments. It closes the
     * previous dialog first, then adds the new one to the right-side container on the back stack
     * so that the back key pops it.
     */
    override fun showMoreDialog(type: Int) {
        hideTopBar()
        mTopHandler.removeCallbacksAndMessages(null)
        mBinding.courseFlRight.visibility = View.VISIBLE
        dismissMoreDialog()
        val listener = MoreDialogListener(this)
        val menuListener = moreHelper
        val dialog = RoomBoxMoreDialogFragment()
        val bundle = Bundle()
        bundle.putInt("more_dialog_type", type)
        dialog.arguments = bundle
        dialog.listener = listener
        dialog.menuListener = menuListener
        if (!dialog.isAdded && !dialog.isVisible) addFragment(
            mBinding.courseFlRight.id, dialog, true,
            "RoomBoxMoreDialogFragment"
        )
        // Kept so that toggleTopBar and the next showMoreDialog can close this dialog through
        // dismissMoreDialog.
        moreDialog = dialog
    }

    /**
     * Back-stack entries such as the more-dialog or the image browser are popped one per press
     * before the exit dialog can appear.
     */
    override fun onBackPressed() {
        with(supportFragmentManager) {
            if (backStackEntryCount > 0) popBackStack() else showExitDialog()
        }
    }

    /**
     * The class-state LiveData is shared across the app and is reset before super.onCreate.
     * Observers added later therefore get null instead of a value left from an earlier visit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        RoomBoxIMClassStateObserver.mClassStateLiveData.enterRep.value = null
        RoomBoxIMClassStateObserver.mClassStateLiveData.exitRep.value = null
        RoomBoxIMClassStateObserver.mClassStateLiveData.activeInfo.value = null
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(instrumentation)
        lifecycle.addObserver(RoomBoxIMClassStateObserver)
        // The Fu engine instance follows this lifecycle only when Fu is enabled and an instance
        // exists.
        if (RoomBoxFuEngine.isOpenFu()) {
            RoomBoxFuEngine.operaInstance()?.let { lifecycle.addObserver(it) }
        }
        EmojiManager.install(RoomboxEmojiProvider())
    }

    /**
     * Leaves the class with no follow-up action, pushes logs and reports the close reason's
     * ordinal and name to the host listener. The static listener is cleared only at the end, after
     * it has received roomLiveForceOutComplete and onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        imHelper.exitClass(null)
        LogPushHelper.push(applicationContext, RoomBoxConstants.uid, false, null)
        RoomBoxLive.listener?.roomLiveForceOutComplete(
            imHelper.closeReason.ordinal,
            imHelper.closeReason.name
        )
        BigFaceRepository.cache.clear()
        RoomBoxLive.listener?.onDestroy()
        RoomBoxLog.exitLive()
        RoomBoxLog.putExtra("video_sdk", "null")
        RoomboxReport.exitLive()
        RoomBoxLive.listener = null
    }

    /**
     * Clears the active view model's cache every time the screen stops, not only when it is
     * destroyed.
     */
    override fun onStop() {
        super.onStop()
        activeViewModel.clearCache()
    }

    /**
     * Showing the bar schedules a hide after 5 seconds, and a tap on a visible bar hides it at
     * once. In both cases an open more-dialog is dismissed.
     */
    override fun toggleTopBar() {
        if (mBinding.courseFlTop.visibility == View.GONE) {
            ImmersionBar.showStatusBar(window)
            mBinding.courseFlTop.visibility = View.VISIBLE
            mTopHandler.postDelayed({ hideTopBar() }, 5000)
        } else hideTopBar()
        dismissMoreDialog()
    }

    /**
     * A height of zero or less means the keyboard closed; the input panel hides only if the input
     * fragment says the keyboard was shown. A positive height is passed on only while the input
     * fragment is visible.
     */
    override fun onKeyboardChanged(height: Int, orientation: Int) {
        if (height <= 0) {
            if (!mInputFragment.keyboardShown) return
            mBinding.rbFlChatInput.visibility = View.GONE
            hideFragment(mInputFragment)
        } else if (mInputFragment.isVisible) mInputFragment.onKeyboardHeightChanged(height)
    }

    override fun hideChatInput() {
        mBinding.rbFlChatInput.visibility = View.GONE
        hideFragment(mInputFragment)
    }

    /**
     * The first call puts the input fragment into its container; later calls only show it again.
     */
    override fun showChatInput() {
        mBinding.rbFlChatInput.visibility = View.VISIBLE
        if (mInputFragment.isAdded) showFragment(mInputFragment)
        else replaceFragment(mBinding.rbFlChatInput.id, mInputFragment)
    }

    /**
     * Hides the text barrage and the GIF barrage separately. Each fragment is hidden only if it is
     * added and visible, and each has its own try block, so an error in one is logged and the
     * other is still hidden.
     */
    override fun hideDanMu() {
        mBinding.courseFlDanMu.visibility = View.GONE
        chatViewModel.onDanMuHidden(true)
        try {
            if (mDanMuFragment.isAdded && mDanMuFragment.isVisible) {
                hideFragment(mDanMuFragment)
            }
        } catch (e: Exception) {
            Logger.w("隐藏弹幕异常" + e.message)
        }
        mBinding.courseFlDanMuGif.visibility = View.GONE
        try {
            if (mBarrageFragment.isAdded && mBarrageFragment.isVisible) {
                hideFragment(mBarrageFragment)
            }
        } catch (e: Exception) {
            Logger.w("隐藏弹幕异常" + e.message)
        }
    }

    /**
     * Each fragment is put in its container on first show and only shown again after that. The
     * lazy creation also runs inside the try block, so errors from creating the fragment are
     * logged too.
     */
    override fun showDanMu() {
        mBinding.courseFlDanMu.visibility = View.VISIBLE
        chatViewModel.onDanMuHidden(false)
        try {
            if (!mDanMuFragment.isAdded) {
                replaceFragment(R.id.course_fl_dan_mu, mDanMuFragment)
            } else {
                showFragment(mDanMuFragment)
            }
        } catch (e: Exception) {
            Logger.w("展示弹幕异常" + e.message)
        }
        mBinding.courseFlDanMuGif.visibility = View.VISIBLE
        try {
            if (!mBarrageFragment.isAdded) {
                replaceFragment(R.id.course_fl_dan_mu_gif, mBarrageFragment)
            } else {
                showFragment(mBarrageFragment)
            }
        } catch (e: Exception) {
            Logger.w("展示GIF弹幕异常" + e.message)
        }
    }

    /**
     * Loads the whiteboard at once if the base class has already flushed its tasks; otherwise the
     * load is queued on pendingTasks.
     */
    override fun onEnterSuccess() {
        if (tasksFlushed) {
            mWbFragment.loadWhiteBoard()
        } else {
            pendingTasks.addLast(Runnable { mWbFragment.loadWhiteBoard() })
        }
    }

    /**
     * Swaps the visibility of the menu and the menu button; the flag is true when the menu has
     * just been hidden for full screen. If the menu is INVISIBLE, neither branch runs, nothing
     * changes and the flag is false.
     */
    fun toggleRightMenu(bySelf: Boolean) {
        val isFullscreenNow = if (mBinding.courseFlMenu.visibility == View.VISIBLE) {
            mBinding.courseFlMenu.visibility = View.GONE
            mBinding.courseFlMenuBtn.visibility = View.VISIBLE
            RoomBoxLog.ii("full screen mode on")
            true
        } else if (mBinding.courseFlMenu.visibility == View.GONE) {
            mBinding.courseFlMenu.visibility = View.VISIBLE
            mBinding.courseFlMenuBtn.visibility = View.GONE
            RoomBoxLog.ii("full screen mode off")
            false
        } else false
        // The slip icon's selected state follows the full-screen flag.
        mBinding.courseIvSlip.isSelected = isFullscreenNow
        // Only toggles the user started, with bySelf true, are reported; syncRightMenu passes
        // false so that synced changes are not reported.
        if (bySelf) RoomboxReport.report(
            "RS3118",
            mapOf("click" to "教材全屏", "type" to if (isFullscreenNow) "全屏" else "半屏")
        )
    }

    /**
     * In single-video mode, a wheelList with at least one entry moves the whiteboard with a top of
     * 80 and 0 on the other sides. A null list counts as empty.
     */
    override fun setVideoLayout(left: Int, top: Int, right: Int, bottom: Int) {
        if (!RoomBoxConstants.isMultiVideo()) {
            val avControls = videoViewModel.wheelList.value ?: arrayListOf()
            if (avControls.size > 0) {
                mWbFragment.setPositionNotify(0, 80, 0, 0)
            }
        }
    }

    override fun showIntelliSenseDialog() {
        intelliSenseShowing = true
        val dialog = XDFRoomIntelliSenseDialog()
        dialog.arguments = Bundle()
        dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
        dialog.listener = object : XDFRoomIntelliSenseDialog.OnConfirmListener {
            override fun onConfirm() {
                intelliSenseShowing = false
            }
        }
    }

    /**
     * Expects JSON whose "param" field is itself a JSON string with an "open" field, for example
     * {"param":"{\"open\":\"1\"}"}, where "1" means the menu is visible. It toggles only when this
     * differs from the current state. A missing "open" gives "", which never matches, so the menu
     * always toggles. Bad JSON is logged and ignored.
     */
    override fun syncRightMenu(value: String) {
        try {
            val fullMode = JSONObject(value).optString("param")
            val open = JSONObject(fullMode).optString("open")
            val old = if (mBinding.courseFlMenu.visibility == View.VISIBLE) "1" else "0"
            if (old == open) return
            toggleRightMenu(false)
        } catch (e: Exception) {
            RoomBoxLog.e("TeacherActivity", "${e.message}")
        }
    }

    /**
     * Always toggles the menu and reports it as a user click, whatever the current state. The page
     * changes only if position is less than the view pager's child count, and page 1 also calls
     * toggleMenu(false).
     */
    override fun selectMenuPage(position: Int) {
        toggleRightMenu(true)
        mRightMenuFragment.let {
            if (position < it.binding.courseViewPager.childCount) {
                it.binding.courseViewPager.currentItem = position
                if (position == 1) it.toggleMenu(false)
            }
        }
    }

    /**
     * A null or empty url does nothing. The first show adds the browser on the back stack with the
     * url in its arguments; later shows pass the url through setUrl.
     */
    override fun showBigImage(url: String?) {
        if (TextUtils.isEmpty(url)) return
        mBinding.rbBigImg.visibility = View.VISIBLE
        if (mImageBrowseFragment.isAdded) {
            mImageBrowseFragment.setUrl(url)
            showFragment(mImageBrowseFragment)
        } else {
            val bundle = Bundle()
            bundle.putString("image_url", url)
            mImageBrowseFragment.arguments = bundle
            addFragment(
                mBinding.rbBigImg.id,
                mImageBrowseFragment,
                true,
                mImageBrowseFragment.javaClass.simpleName
            )
        }
    }

    override fun hideBigImage() {
        mBinding.rbBigImg.visibility = View.GONE
        hideFragment(mImageBrowseFragment)
    }

    /**
     * The throttle uses lastFixTime on the helper. For example, a call at 9,000 ms passes
     * (assuming lastFixTime is far enough in the past). A call at 12,000 ms is then skipped, since
     * 3,000 is not greater than 5,000, and a call at 14,500 ms passes. The new timestamp is taken
     * after exitClass returns.
     */
    override fun fixClass() {
        val helper = imHelper
        // at most one request every 5 seconds
        if (System.currentTimeMillis() - helper.lastFixTime > 5000) {
            helper.exitClass(FixClassAction(helper))
            helper.lastFixTime = System.currentTimeMillis()
        }
    }

    /**
     * The surface is reset only while the MP4 view is visible.
     */
    override fun resetVideoSurface() {
        if (mBinding.courseRbMp4.visibility == View.VISIBLE) mBinding.courseRbMp4.resetVideoSurface()
    }

    /**
     * This single instrumentation object is shared by the lifecycle registration in onCreate and
     * all the observers in doBusiness.
     */
    val instrumentation by lazy { RoomBoxInstrumentation(this) }
    val imHelper by lazy { TeacherIMHelper(this, this) }
    /**
     * On confirm, the dialog is dismissed with state loss allowed and the class is left with
     * FinishClassAction.
     */
    val mExitDialog by lazy {
        XDFRoomLogoutDialog2.newInstance().also {
            it.confirmListener = object : XDFRoomLogoutDialog2.LogoutConfirmListener {
                override fun onConfirm() {
                    Logger.w("[Event]click the leave button")
                    it.dismissAllowingStateLoss()
                    val helper = imHelper
                    helper.exitClass(FinishClassAction(helper))
                }
            }
        }
    }

    /**
     * A root tap toggles the top bar, and a tap on the slip icon toggles the menu as a user
     * action. Every observer below receives instrumentation and is bound to this activity's
     * lifecycle. The only exception is the class-and-room state handler, which is added directly
     * on RoomBoxIMClassStateObserver.
     */
    override fun doBusiness() {
        super.doBusiness()
        mBinding.root.setOnClickListener {
            toggleTopBar()
        }
        mBinding.courseIvSlip.setOnClickListener { toggleRightMenu(true) }

        val value = instrumentation
        value.activity.chatViewModel.registerChatNotify()
        value.activity.memberViewModel.registerMemberNotify()
        value.activity.memberViewModel.addActiveInfoObserve(value.activity)
        value.activity.courseInfoViewModel.registerTeacherNotify(RoomBoxInstrumentationInitInstrumentation1(value))
        value.activity.courseInfoViewModel.addActiveInfoObserve(value.activity)
        value.activity.activeViewModel.addActiveInfoObserve(value.activity)
        value.activity.activeViewModel.registerVersionManager()
        value.activity.courseInfoViewModel.classInfo.classStatus.observe(value.activity, ClassStatusObserver(value))
        value.activity.courseInfoViewModel.subClassInfoListData.observe(value.activity, SubClassInfoListObserver(value))
        value.activity.videoViewModel.registerStarChangedNotify()
        value.activity.videoViewModel.receiveTeachersStatusChanged()
        value.activity.videoViewModel.myAvInfo.observe(value.activity, MyAvInfoObserver(value))
        RoomBoxIMNotify.receiveRoomboxClassClassRtcSdkChange(RoomBoxInstrumentationInitInstrumentation5(value))
        value.activity.tourViewModel.startTimer()
        value.activity.chatViewModel.takeMessages()
        value.activity.activeViewModel.isMp4Change.observe(value.activity, Mp4ChangeObserver(value))
        value.activity.activeViewModel.isAvChange.observe(value.activity, AvChangeObserver(value))
        value.activity.activeViewModel.onlineNum.observe(value.activity, OnlineNumObserver(value))
        value.activity.courseInfoViewModel.classInfo.muteState.allMuted.observe(
            value.activity,
            ControlInfoObserver(value)
        )
        value.activity.memberViewModel.userInfo.handUp.observe(value.activity, UserInfoObserver(value))
        value.activity.memberViewModel.dispathUserInfo.observe(value.activity, DispatchUserInfoObserver(value))
        value.activity.videoViewModel.mp4Data.observe(value.activity, Mp4DataObserver(value))
        // The value returned by the registration is stored in classId on the instrumentation
        // object.
        value.classId = RoomBoxIMClassStateObserver.addClassAndRoomStateObserveForever(
            RoomBoxInstrumentationAddClassAndRoomStateHandler1(value)
        )

        // The skin observers are bound to helper.activity, and getSkinConfig(0) is requested only
        // after all four observers are attached.
        val helper = skinHelper
        val model = ViewModelProvider(helper.activity).get(RoomBoxSkinViewModel::class.java)
        model.errorData.observe(helper.activity, SkinErrorObserver)
        model.avatarData.observe(helper.activity, SkinAvatarObserver(helper))
        model.videoData.observe(helper.activity, SkinVideoObserver(helper))
        model.danmakuData.observe(helper.activity, SkinDanmakuObserver(helper))
        model.getSkinConfig(0)

        RoomBoxBadgesManager.instance.preloadBadges()
        mBinding.courseRbMp4.resetAudio()
    }

    /**
     * Branches on the exit type's ordinal: 0 finishes the activity, 1 shows the warning dialog
     * with the reason unless it is already added, and any other ordinal does nothing.
     */
    override fun onExit(
        type: TeacherIMHelper.ExitType,
        reason: String
    ) {
        when (type.ordinal) {
            0 -> finish()
            1 -> {
                if (!mWarnDialog.isAdded) {
                    mWarnDialog.arguments = Bundle().apply {
                        putString("warn_title", "温馨提示")
                        putString("warn_content", reason)
                        putString("warn_left", "")
                        putString("warn_right", "我知道了")
                    }
                    mWarnDialog.show(supportFragmentManager, mWarnDialog.javaClass.simpleName)
                }
            }
        }
    }
}
