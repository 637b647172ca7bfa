/*
 * Builds the classroom's right-side menu: a ViewPager of pages picked by room type, a tab strip
 * with icon views, and a hand-up button with a popup tip. In multi-video rooms the pages are video
 * list, chat and "me"; in big classes there is one mixed-video page and the hand button is hidden;
 * otherwise the pages are video list, chat and group. initView fills pageViews and binds LiveData
 * from the host activity's view models, and doBusiness then attaches the adapter and tabs that
 * read pageViews. Hand-up tips wait in the activity's pendingTasks until tasksFlushed, and
 * EventBus chat events light a red dot on the chat tab.
 */
package com.briralin.course.ui.rightmenu

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.classroom.model.HandUpStatus
import app.classroom.model.StudentInfo
import app.rightmenu.BadgeObserver
import app.rightmenu.BigUserSwitchObserver
import app.rightmenu.MixedVideoListObserver
import app.rightmenu.StarCountObserver
import app.rightmenu.TeacherJoinObserver
import app.rightmenu.TeacherStateObserver
import app.rightmenu.UserInfoObserver
import app.rightmenu.VolumeObserver
import app.rightmenu.transformer.MenuPageTransformer
import com.common.constants.RoomBoxConstants
import com.google.android.material.tabs.TabLayout
import com.log.RoomBoxLog
import com.report.log.RoomboxReport
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.eventbus.EventBus
import com.briralin.eventbus.Subscribe
import com.briralin.eventbus.ThreadMode
import com.briralin.sdk.message.event.RoomBoxMessageEvent
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.ui.view.RoomBoxHandUpTipPopWindow
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentRightmenuBinding

class RoomBoxRightMenuFragment : RoomBoxBaseFragment(), ViewPager.OnPageChangeListener {

    /**
     * Bound lazily to mContentView on first access, so it must not be read before the content view
     * exists.
     */
    val binding by lazy { CourseFragmentRightmenuBinding.bind(mContentView) }

    /** 视频列表 */
    var videoMenu: RoomBoxMenuListVideo? = null

    /** 多人视频房间：视频列表 */
    var multiVideoMenu: RoomBoxMenuListVideo? = null

    /** 大班课：混合视频 */
    var mixedVideoMenu: RoomBoxMenuMixedVideo? = null

    var chatMenu: RoomBoxMenuChat? = null
    var groupMenu: RoomBoxMenuGroup? = null

    /** 多人视频房间："我" 的菜单 */
    var meMenu: RoomBoxMenuMe? = null
    /**
     * Mirrors the chat tab's red dot, letting setRedPointVisible skip calls that would not change
     * it.
     */
    private var tabRedPointShown = false
    override fun getLayoutId(): Int {
        return R.layout.course_fragment_rightmenu
    }

    override fun initView(view: View) {
        // Visible by default; only the big-class branch hides it, which also makes showHandUpTip
        // return early.
        binding.courseIvHand.visibility = View.VISIBLE
        // With no context no menu is built, pageViews stays empty and the tab strip is hidden.
        context?.let { ctx ->
            if (RoomBoxConstants.isMultiVideo()) {
                // 多人视频列表
                multiVideoMenu = RoomBoxMenuListVideo(ctx)
                chatMenu = RoomBoxMenuChat(ctx, true, false)
                meMenu = RoomBoxMenuMe(ctx)
                setPageViews(multiVideoMenu?.rootView, chatMenu?.rootView, meMenu?.binding?.root)
            } else if (RoomBoxConstants.isBigClass()) {
                // 大班视频列表
                mixedVideoMenu = RoomBoxMenuMixedVideo(ctx)
                binding.courseIvHand.visibility = View.GONE
                setPageViews(mixedVideoMenu?.binding?.root)
            } else {
                videoMenu = RoomBoxMenuListVideo(ctx)
                chatMenu = RoomBoxMenuChat(ctx, true, false)
                groupMenu = RoomBoxMenuGroup(ctx)
                setPageViews(videoMenu?.rootView, chatMenu?.rootView, groupMenu?.binding?.root)
            }
        }

        (activity as RoomBoxClassActivity).memberViewModel.studentList
            .observe(viewLifecycleOwner, { studentInfos ->
                groupMenu?.apply {
                    // Locks on the group menu; items and adapter.members each get their own copy
                    // of the list.
                    synchronized(this) {
                        items = studentInfos.toMutableList()
                        adapter.members = items.toMutableList<StudentInfo?>()
                        adapter.notifyDataSetChanged()
                    }
                }
            })

        (activity as RoomBoxClassActivity).handStateViewModel.userHandUp.observe(
            viewLifecycleOwner,
            { handUpStatus: HandUpStatus ->
                binding.courseIvHand.isSelected = handUpStatus.handUpStatus
                // Tips only for user-driven changes: handUpStatus true with isPassive false shows
                // the HandUp text, and passive changes only update the icon.
                if (!handUpStatus.isPassive) {
                    showHandUpTip(if (handUpStatus.handUpStatus) RoomBoxHandUpState.HandUp.text else RoomBoxHandUpState.HandDown.text)
                }
            })

        videoMenu?.observeData()
        multiVideoMenu?.observeData()
        // Only non-null in big classes; every observer here follows the fragment's view lifecycle.
        mixedVideoMenu?.apply {
            with(activity) {
                rtcEngineViewModel.volumeData
                    .observe(rightMenuFragment.viewLifecycleOwner, VolumeObserver(this@apply))
                videoViewModel.wallData.observe(rightMenuFragment.viewLifecycleOwner, MixedVideoListObserver(this@apply))
                videoViewModel.teachersVideoState.observe(rightMenuFragment.viewLifecycleOwner, TeacherStateObserver(
                    this@apply))
                courseInfoViewModel.classInfo.mainTeacherLive.observe(rightMenuFragment.viewLifecycleOwner,
                    TeacherJoinObserver(this@apply))
                courseInfoViewModel.enterClassStatus
                    .observe(rightMenuFragment.viewLifecycleOwner, BigUserSwitchObserver(this@apply))
            }
        }
        // Only non-null in multi-video rooms; the user info, star and badge observers feed the
        // "me" page.
        meMenu?.apply {
            val activity = this@RoomBoxRightMenuFragment.activity as RoomBoxClassActivity
            activity.memberViewModel.dispathUserInfo
                .observe(activity.rightMenuFragment.viewLifecycleOwner, UserInfoObserver(this@apply))
            activity.memberViewModel.userInfo.starNum
                .observe(activity.rightMenuFragment.viewLifecycleOwner, StarCountObserver(this@apply))
            activity.memberViewModel.userInfo.badge
                .observe(activity.rightMenuFragment.viewLifecycleOwner, BadgeObserver(this@apply))
        }
        // One page, as in a big class, hides the tabs.
        binding.courseTabLayout.visibility = if (pageViews.size <= 1) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        // Cancels the pending auto-dismiss and closes the popup before the anchor view goes away.
        binding.courseIvHand.removeCallbacks(tipDismissTask)
        if (handUpTipPop.isShowing) {
            handUpTipPop.dismiss()
        }
        super.onDestroyView()
        videoMenu?.release()
        multiVideoMenu?.release()
        mixedVideoMenu?.videoView?.renderStrategy?.release()

        // Pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this)
        // Hides hot words and clears every queued message on their handler.
        chatMenu?.hotWordEngine?.apply {
            hideHotWords()
            handler.removeCallbacksAndMessages(null)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val activity = activity as RoomBoxClassActivity
        binding.courseIvHand.setOnClickListener(View.OnClickListener {
            // Clicks do nothing while raising hands is forbidden.
            if (activity.courseInfoViewModel.classInfo.handUpState.forbidden.value == true) {
                return@OnClickListener
            }
            // Sends 1 to raise when the button is not selected, 0 to lower when it is; the
            // selected state follows the userHandUp observer.
            activity.handStateViewModel.handUp(if (!binding.courseIvHand.isSelected) 1 else 0)
            // The report labels a selected button "放下" and an unselected one "举起".
            RoomboxReport.report("LV3201", mutableMapOf(Pair("click", "举手"),Pair("type",if (binding.courseIvHand.isSelected) "放下" else "举起")))
        })

    }

    /**
     * Order sets both pager positions and tab indices.
     */
    private val pageViews = ArrayList<View>()

    override fun doBusiness() {
        // With at most three pages, every page stays instantiated.
        binding.courseViewPager.offscreenPageLimit = 3
        binding.courseViewPager.setPageTransformer(true, MenuPageTransformer())
        binding.courseViewPager.adapter = pagerAdapter
        binding.courseViewPager.currentItem = 0
        binding.courseViewPager.addOnPageChangeListener(this)
        // Creates one tab per adapter page; the loop below replaces each with a custom icon view.
        binding.courseTabLayout.setupWithViewPager(binding.courseViewPager)
        binding.courseTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.apply {
                    val ivTab = findViewById<ImageView>(R.id.course_iv_tab)
                    ivTab.isSelected = true
                }
                // 新消息小红点：选中聊天页时清除新消息小红点
                if (binding.courseTabLayout.getTabAt(TAB_ICON_POS_CHAT) == tab) {
                    setRedPointVisible(false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.apply {
                    val ivTab = findViewById<ImageView>(R.id.course_iv_tab)
                    ivTab.isSelected = false
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Inflates a custom view for each tab; setupCustomView sets its icon and marks position 0
        // selected.
        repeat(binding.courseTabLayout.tabCount) {
            binding.courseTabLayout.getTabAt(it)?.apply {
                val customView = LayoutInflater.from(activity).inflate(
                    R.layout.course_tab_custom_view, null)
                pagerAdapter.setupCustomView(customView, it)
                setCustomView(customView)
            }
        }
        // The listener was added after currentItem was set, so the first page is logged here.
        logCurrentPage(0)
    }

    val pagerAdapter: TabPagerAdapter by lazy {
        // Multi-video rooms show the "me" icon as the third tab, other rooms the member icon.
        TabPagerAdapter(if (RoomBoxConstants.isMultiVideo()) meTabIcons else memberTabIcons)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(eventMessage: RoomBoxMessageEvent) {
        when (eventMessage.tag) {
            "newChat" -> if (pageViews[binding.courseViewPager.currentItem] != chatMenu?.rootView) {
                setRedPointVisible(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * Null views are dropped; the rest keep their argument order.
     */
    private fun setPageViews(vararg views: View?) {
        pageViews.clear()
        views.forEach { v -> v?.let(pageViews::add) }
    }

    fun updateHandUpButton(canHandUp: Boolean, isTeacher: Boolean, isShowTips: Boolean) {
        // Teacher wins over canHandUp: isTeacher and canHandUp both true give a dimmed (0.3),
        // unclickable button with no tip.
        when {
            isTeacher -> with(binding.courseIvHand) {
                setImageResource(R.drawable.rb_v1_icon_handup_normal)
                alpha = 0.3f
                isClickable = false
            }
            canHandUp -> with(binding.courseIvHand) {
                // 可以举手
                if (isShowTips) {
                    showHandUpTip(RoomBoxHandUpState.Enable.text)
                }
                setImageResource(R.drawable.course_tab_handup)
                alpha = 1f
                isClickable = true
            }
            else -> with(binding.courseIvHand) {
                // 不可以举手
                if (isShowTips) {
                    showHandUpTip(RoomBoxHandUpState.Disable.text)
                }
                setImageResource(R.drawable.rb_v1_icon_handup_disable)
                alpha = 1f
                // Disabling also resets the user's hand-up status when the fragment is attached.
                if (activity != null) {
                    (activity as RoomBoxClassActivity).handStateViewModel.resetHandUpStatus()
                }
                isClickable = false
            }
        }
    }

    private val handUpTipPop: RoomBoxHandUpTipPopWindow by lazy { RoomBoxHandUpTipPopWindow(context!!) }
    /**
     * One shared Runnable, so removeCallbacks can cancel the previously posted dismiss.
     */
    private val tipDismissTask: Runnable by lazy { Runnable { handUpTipPop.dismiss() } }
    private fun showHandUpTip(tipText: String) {
        if (binding.courseIvHand.visibility == View.GONE) {
            return
        }
        val activity = activity as RoomBoxClassActivity
        // May run later from pendingTasks, so it rechecks state: skipped when the text equals the
        // last tip, since tvTip keeps its text after dismiss, or when the fragment is hidden, the
        // activity is finishing, tasks are not flushed or the menu container is hidden.
        val showTips = Runnable {
            if (tipText != handUpTipPop.mBinding.tvTip.text.toString() && !isHidden
                && activity?.isDestroyed != true
                && activity?.isFinishing != true) {
                if (!activity.tasksFlushed || !activity.binding.courseFlMenu.isVisible) return@Runnable
                if (handUpTipPop.isShowing) {
                    handUpTipPop.dismiss()
                }
                // x centres an estimated popup width of dp(40) + length × dp(12) on the icon's
                // left edge: a 4-character tip is dp(88) wide, so x = iconX − dp(44); y sits 50dp
                // above the icon.
                val location = IntArray(2).also { binding.courseIvHand.getLocationOnScreen(it) }
                val anchor = binding.courseIvHand
                with(handUpTipPop) {
                    mBinding.tvTip.text = tipText
                    showAtLocation(
                        anchor, Gravity.NO_GRAVITY,
                        location[0] - (RoomBoxSizeUtils.dp2px(40F) + tipText.length * RoomBoxSizeUtils.dp2px(12F)) / 2,
                        location[1] - RoomBoxSizeUtils.dp2px(50f)
                    )
                }
                with(binding.courseIvHand) {
                    // Cancels any earlier dismiss so each new tip stays a full 4 seconds.
                    removeCallbacks(tipDismissTask)
                    postDelayed(tipDismissTask, 4000L)
                }
            }
        }
        // Runs now if the activity has flushed its tasks, otherwise queues for later.
        if (activity.tasksFlushed) {
            showTips.run()
        } else {
            activity.pendingTasks.addLast(showTips)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        logCurrentPage(position)
    }

    private fun logCurrentPage(position: Int) {
        // Compared by identity with each menu's root; the "me" page matches no branch and logs
        // nothing.
        val v = pageViews[position]
        if (v === videoMenu?.rootView || v === multiVideoMenu?.rootView || v === mixedVideoMenu?.binding?.root) {
            RoomBoxLog.ii("current page is video")
        } else if (v === chatMenu?.rootView) {
            RoomBoxLog.ii("current page is chat")
        } else if (v === groupMenu?.binding?.root) {
            RoomBoxLog.ii("current page is student")
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Icon order must match the page order passed to setPageViews.
     */
    private val memberTabIcons = intArrayOf(R.drawable.course_tab_video, R.drawable.course_tab_talk, R.drawable.course_tab_member)
    private val meTabIcons = intArrayOf(R.drawable.course_tab_video, R.drawable.course_tab_talk, R.drawable.course_tab_my)

    /**
     * Pages are prebuilt views from pageViews; instantiateItem adds the existing view and returns
     * it as the key, matched by identity.
     */
    inner class TabPagerAdapter constructor(val tabImages: IntArray) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the container child at index position.
            container.removeViewAt(position)
        }

        override fun getCount() = pageViews.size
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(pageViews[position])
            return pageViews[position]
        }

        override fun isViewFromObject(view: View, `object`: Any) = view === `object`

        fun setupCustomView(customView: View, position: Int) {
            // Tabs beyond the icon array keep a blank icon.
            if (position in tabImages.indices) {
                val ivTab = customView.findViewById(R.id.course_iv_tab) as ImageView
                ivTab.setImageResource(tabImages[position])
                if (position == 0) ivTab.isSelected = true
            }
        }
    }

    fun setRedPointVisible(isShow: Boolean) {
        // Skips work when the dot is already in the wanted state.
        if (tabRedPointShown == isShow) {
            return
        }
        // Finds chat by its icon, giving 1 for both arrays; -1 means no chat tab and nothing
        // changes.
        val chatMenuIndex = pagerAdapter.tabImages.indexOf(R.drawable.course_tab_talk)
        if (chatMenuIndex == -1) {
            return
        }
        binding.courseTabLayout.getTabAt(chatMenuIndex)?.customView?.apply {
            findViewById<View>(R.id.view_red_point)?.visibility = if (isShow) View.VISIBLE else View.GONE
        }
        tabRedPointShown = isShow
    }

    companion object {
        private const val TAB_ICON_POS_CHAT = 1
    }
}
