/*
 * Shows a month calendar above a list of course entries for the selected day, and keeps the two in
 * step through a course-list view model. Calendar callbacks store the chosen year, month and day.
 * requestData asks the view model for the month; the month result marks days on the calendar and
 * then requests the selected day, whose result fills the adapter or an empty-state row.
 * mXDFRoomCourseDayBeans and the adapter's model list hold the same entries at the same indexes,
 * and single-entry updates rely on that. Setup must run in the order initView gives, because the
 * observers and listeners need the adapter and the calendar to exist first.
 */
package cn.drasato.roombox.tab

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.drasato.roombox.R
import cn.drasato.roombox.account.XDFRoomFetchTokenRepository
import cn.drasato.roombox.account.bean.XDFRoomUser
import cn.drasato.roombox.activity.XDFWebViewActivity
import cn.drasato.roombox.courselist.bean.XDFRoomBannerInfo
import cn.drasato.roombox.courselist.bean.XDFRoomCourseDayBean
import cn.drasato.roombox.courselist.function.CourseFunctionHandler
import cn.drasato.roombox.courselist.function.menu.CourseFunctionMenu
import cn.drasato.roombox.courselist.function.menu.CourseFunctionMenuItem
import cn.drasato.roombox.courselist.model.CourseDayEmptyModel
import cn.drasato.roombox.courselist.model.CourseDayItemModel
import cn.drasato.roombox.courselist.repository.XDFRoomCourseListViewModel
import cn.drasato.roombox.courselist.repository.filter.CourseFilterType
import cn.drasato.roombox.databinding.FragmentCourseListBinding
import cn.drasato.roombox.dialog.XDFMonthSelectDialog
import cn.drasato.roombox.mine.MineViewModel
import cn.drasato.roombox.playback.PlaybackDisplayHelper
import cn.drasato.roombox.playback.adapter.XDFRoomCourseListAdapter
import cn.drasato.roombox.star.XDFRoomStarDialogFragment
import cn.drasato.roombox.star.bean.StarBean
import cn.drasato.roombox.star.repositoty.XDFRoomKtStarViewModel
import cn.drasato.roombox.utils.AccountUtil
import cn.drasato.roombox.utils.TimeUtils
import cn.drasato.roombox.utils.XDFRoomSPUtils
import cn.drasato.roombox.utils.XDFRoomSizeUtils
import cn.drasato.roombox.utils.XDFRoomUtils
import cn.drasato.roombox.view.RoomBoxLoading
import cn.drasato.roombox.view.course.XDFCourseFixedHeaderView
import cn.drasato.roombox.view.course.XDFCourseListHeaderView
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook
import com.common.constants.RoomBoxRole
import com.google.android.material.appbar.AppBarLayout
import com.orhanobut.logger.Logger
import com.report.log.RoomboxReport
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.sdk.message.event.RoomBoxMessageEvent
import com.drasato.calendarview.XDFRoomCalendar
import com.drasato.calendarview.XDFRoomCalendarView
import com.drasato.calendarview.XDFRoomCourseMonthView
import com.drasato.calendarview.XDFRoomCourseWeekView
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the calendar's listener for day selection, month paging and month/week view switches;
 * all three are registered in initListener.
 */
class XDFRoomCourseListFragment : RoomBoxBaseFragment(),
    XDFRoomCalendarView.OnCalendarSelectListener, XDFRoomCalendarView.OnMonthChangeListener,
    XDFRoomCalendarView.OnViewChangeListener {

    /**
     * 绑定view
     */
    private val mBinding: FragmentCourseListBinding by lazy {
        // Lazy, so the binding is made on first use; mContentView must already be inflated then,
        // which is why views are only touched from initView onward.
        FragmentCourseListBinding.bind(mContentView)
    }

    private var mStarViewModel: XDFRoomKtStarViewModel? = null
    private var user: XDFRoomUser? = null
    /**
     * Kotlin lazy computes this once, so it stays null if the fragment had no context at first
     * access.
     */
    private val mRoomBoxLoading: RoomBoxLoading? by lazy { context?.let { RoomBoxLoading(it) } }
    /**
     * Month the calendar shows; zero until initData or onMonthChange sets it, and requestData
     * treats zero as unset.
     */
    private var month: Int = 0

    /**
     * 星星money
     */
    private var mUserStarNum: Int = 0

    /**
     * true为老师或助教
     */
    private var mIsTeacher: Boolean = false

    private var mPlaybackDisplayHelper: PlaybackDisplayHelper? = null

    /**
     * 当前被选中的年份
     */
    private var year: Int = 0
    /**
     * True only for the span of onTodayClicked, so that onCalendarSelect skips its own day request
     * while the today jump runs.
     */
    private var isClickToday = false
    /**
     * Day last selected on the calendar; the day request, the count message and the today button
     * all read it.
     */
    private var mCurrentCalendar: XDFRoomCalendar? = null

    /**
     * Mirrors the adapter's rows in the same order, so an index found here also addresses the
     * adapter's model list.
     */
    private var mXDFRoomCourseDayBeans: MutableList<XDFRoomCourseDayBean> = ArrayList()

    private var mListViewModel: XDFRoomCourseListViewModel? = null
    /**
     * Last known collapsed state of the app bar, kept so the offset listener only acts when the
     * state flips.
     */
    private var isAppBarOnTop = false
    /**
     * Set at the end of initView; onVisible does nothing before then because views and view models
     * are not ready.
     */
    private var isInitUI = false

    /**
     * One empty-state row reused for every empty mode, so its mode, today flag and visibility are
     * set on it before each re-notify.
     */
    private val mCourseDayEmptyModel = CourseDayEmptyModel()

    private var mCementAdapter: XDFRoomCourseListAdapter? = null

    private val mCourseFunctionHandler = CourseFunctionHandler()

    private val repository = XDFRoomFetchTokenRepository()

    override fun getLayoutId(): Int = R.layout.fragment_course_list

    override fun initData(data: Bundle?) {
        // The activity-scoped provider gives the empty row the MineViewModel instance held by the
        // host activity rather than one owned by this fragment.
        mCourseDayEmptyModel.setMineViewModel(ViewModelProvider(requireActivity()).get(MineViewModel::class.java))
    }

    override fun initView(view: View) {
        user = AccountUtil.getUserInfo(XDFRoomUtils.getApp())
        // Teacher and Assistant role ids both count as teacher; with no stored user the flag is
        // false.
        mIsTeacher = user != null && (user?.roleId == RoomBoxRole.Teacher.value || user?.roleId == RoomBoxRole.Assistant.value)
        // Guarded so a second view creation does not register twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
        // The adapter is created here, before initData attaches observers that write into it.
        initRecyclerView()
        initListener()
        // Must come before initData, which reads the calendar's default selected day.
        initCalendar()
        initData()
        // Only from here on may onVisible start refreshing.
        isInitUI = true
    }

    private fun initCalendar() {
        //设置日历模式
        mBinding.xdfroomCalendarLayout.setModeBothMonthWeekView()
        //设置周起始
        mBinding.xdfroomCalendarView.setWeekStarWithSun()
        //单选模式
        mBinding.xdfroomCalendarView.setSelectDefaultMode()
        //设置每个日期条目36dp的高度
        mBinding.xdfroomCalendarView.setCalendarItemHeight(XDFRoomSizeUtils.dp2px(36f))
        //设置自定义的MonthView
        mBinding.xdfroomCalendarView.setMonthView(XDFRoomCourseMonthView::class.java)
        //设置自定义的WeekView
        mBinding.xdfroomCalendarView.setWeekView(XDFRoomCourseWeekView::class.java)
        //设置默认进去的时候选中今天
        mBinding.xdfroomCalendarView.setDefaultMonthViewSelectDay()
        mBinding.toolbarLayout.setScrimsShown(false)
        mBinding.toolbarLayout.setElevation(0f)
        mBinding.appBar.setElevation(0f)
        // The offset is zero when the bar is fully expanded and minus the total scroll range when
        // it is fully collapsed.
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            appBarLayout?.setBackgroundColor(Color.TRANSPARENT)
            // On top means fully collapsed; with a zero scroll range both sides are zero, so that
            // also counts as on top.
            val onTop = abs(offset) == mBinding.appBar.getTotalScrollRange()
            // This listener runs on every scroll step, so work is done only when the collapsed
            // state changes.
            if (isAppBarOnTop != onTop) {
                isAppBarOnTop = onTop
                mBinding.xdfroomCalendarLayout.shrinkWhenNotTouching(isAppBarOnTop)
                switchEmptyViewFullyVisible(isAppBarOnTop)
            }
            // Example: range 400 and offset -390 give 0.975, above 0.95, so the banner hides; with
            // a zero range the ratio is NaN, the test is false and the banner stays.
            val ratio = abs(offset).toFloat() / mBinding.appBar.getTotalScrollRange().toFloat()
            mBinding.xdfroomFixedHeader.hideBanner(ratio > 0.95f)
        })
    }

    private fun initListener() {
        mBinding.xdfroomFixedHeader.setHeaderAction(object : XDFCourseFixedHeaderView.IHeaderAction {
            override fun onBannerClicked(bannerModel: XDFRoomBannerInfo) {
                // Opens the banner's redirect link in the web view activity, then reports the
                // click.
                XDFWebViewActivity.startActivity(
                    activity, bannerModel.redirectLink, ""
                )
                reportBannerClick(bannerModel)
            }

            override fun onDateClicked() {
                // The month picker opens at the year and month the calendar shows.
                val instance = XDFMonthSelectDialog.getInstance(year, month)
                instance?.setOnDismissListener(object : XDFMonthSelectDialog.OnDismissListener {
                    override fun onDismiss(year: Int, month: Int) {
                        // Picking the month already shown does nothing.
                        if (this@XDFRoomCourseListFragment.year == year && this@XDFRoomCourseListFragment.month == month) {
                            return
                        }
                        // Otherwise the calendar moves to day 1 of the chosen month.
                        mBinding.xdfroomCalendarView.scrollToCalendar(year, month, 1, false)
                    }
                })
                // Casts the context to FragmentActivity to reach its fragment manager.
                instance?.show((context as FragmentActivity).supportFragmentManager, XDFMonthSelectDialog::class.java.name)
            }

            override fun onTodayClicked() {
                // Already on today, so there is nothing to jump to.
                if (mCurrentCalendar?.isCurrentDay() == true) {
                    return
                }

                // Taps within 500 ms of the last accepted one are dropped: a tap 300 ms after the
                // previous is ignored, one at 600 ms goes through.
                if (currentTimeMillis > 0 && System.currentTimeMillis() - currentTimeMillis < 500) {
                    return
                }

                // While this flag is set, onCalendarSelect does not request a day; requestData
                // reloads the month, and the month result then requests the selected day.
                isClickToday = true
                currentTimeMillis = System.currentTimeMillis()

                mBinding.xdfroomCalendarView.scrollToCurrent()
                requestData()
                isClickToday = false
            }

            override fun onRefreshClicked() {
                requestData()
            }
        })

        mBinding.xdfroomListHeader.setOnHeaderActionListener(object : XDFCourseListHeaderView.OnHeaderActionListener {
            override fun onSearchFocus() {
                // Search scrolls to the top, collapses the app bar with animation and shrinks the
                // calendar so the results get the room.
                mBinding.xdfroomScrollView.scrollTo(0, 0)
                mBinding.appBar.setExpanded(false, true)
                mBinding.xdfroomCalendarLayout.shrinkWhenNotTouching(true)
                reportSearchFocused()
            }

            override fun onSearch(word: String) {
                // The keyword goes to the view model, which later answers isSearchFiltered for the
                // count message and the empty mode.
                mListViewModel?.setFilterKeywords(word)
            }

            override fun onCourseStatusClicked() {
                reportFilterFocused()
            }

            override fun onCourseStatusSelected(filterType: CourseFilterType) {
                mListViewModel?.setFilterType(filterType)
            }
        })
        mBinding.root.addFocusView(mBinding.xdfroomListHeader)
        // Toggles the calendar between expanded and shrunk; the arrow icon is set separately in
        // onViewChange.
        mBinding.flDropdown.setOnClickListener {
            if (mBinding.xdfroomCalendarLayout.isExpand) {
                mBinding.xdfroomCalendarLayout.shrink()
            } else {
                mBinding.xdfroomCalendarLayout.expand()
            }
        }
        // This fragment receives view, selection and month changes from the calendar.
        mBinding.xdfroomCalendarView.setOnViewChangeListener(this)
        mBinding.xdfroomCalendarView.setOnCalendarSelectListener(this)
        mBinding.xdfroomCalendarView.setOnMonthChangeListener(this)
    }

    /**
     * Time of the last accepted today tap in milliseconds; zero before the first tap.
     */
    private var currentTimeMillis: Long = 0

    private fun initView() {
        mBinding.xdfroomListHeader.setIsTeacher(mIsTeacher)
    }

    private fun initRecyclerView() {
        mBinding.xdfroomRvList.layoutManager = LinearLayoutManager(context)
        // Without an item animator, replacing a row by index swaps it with no change animation.
        mBinding.xdfroomRvList.itemAnimator = null
        mBinding.xdfroomRvList.setHasFixedSize(true)
        mBinding.xdfroomRvList.addItemDecoration(CourseItemDecoration())

        mCementAdapter = XDFRoomCourseListAdapter()
        // The shared empty-state row is the adapter's empty view.
        mCementAdapter?.setEmptyViewModel(mCourseDayEmptyModel)
        // Wires the reload button on the empty row to a month reload.
        mCementAdapter?.addEventHook(object :
            XDFRoomEventHook<CourseDayEmptyModel.CourseDayEmptyViewHolder>(CourseDayEmptyModel.CourseDayEmptyViewHolder::class.java) {
            override fun onEvent(
                view: View,
                viewHolder: CourseDayEmptyModel.CourseDayEmptyViewHolder,
                adapter: XDFRoomCementAdapter
            ) {
                viewHolder.mBinding.btnReload.setOnClickListener {
                    requestData()
                }
            }

            override fun onBind(viewHolder: CourseDayEmptyModel.CourseDayEmptyViewHolder): View? {
                return viewHolder.mBinding.btnReload
            }
        })
        // Wires the three action buttons of each course row; each click reads the holder's current
        // model, so a recycled holder acts on the course it now shows.
        mCementAdapter?.addEventHook(object :
            XDFRoomEventHook<CourseDayItemModel.CourseListViewHolder>(CourseDayItemModel.CourseListViewHolder::class.java) {
            override fun onEvent(
                view: View,
                viewHolder: CourseDayItemModel.CourseListViewHolder,
                adapter: XDFRoomCementAdapter
            ) {
                viewHolder.binding.majorBtn.setOnClickListener {
                    val cementModel = viewHolder.cementModel
                    if (cementModel !is CourseDayItemModel) {
                        return@setOnClickListener
                    }

                    // A row with no major function leaves the button inert.
                    val major = cementModel.courseDayBean.functions.major ?: return@setOnClickListener
                    mCourseFunctionHandler.dispatch(
                        major.tips, major.scheme, cementModel.courseDayBean, activity!!
                    )
                }
                viewHolder.binding.secondaryLeftBtn.setOnClickListener {
                    val cementModel = viewHolder.cementModel
                    if (cementModel !is CourseDayItemModel) {
                        return@setOnClickListener
                    }

                    val secondaryList = cementModel.courseDayBean.functions.secondaryList
                    if (secondaryList.isNullOrEmpty()) {
                        return@setOnClickListener
                    }

                    // The left secondary button runs the first entry of secondaryList.
                    val functionMenuItem = secondaryList[0]
                    mCourseFunctionHandler.dispatch(
                        functionMenuItem.tip, functionMenuItem.scheme,
                        cementModel.courseDayBean, activity!!, functionMenuItem.url
                    )
                }
                viewHolder.binding.secondaryRightBtn.setOnClickListener {
                    val cementModel = viewHolder.cementModel
                    if (cementModel !is CourseDayItemModel) {
                        return@setOnClickListener
                    }

                    val secondaryList = cementModel.courseDayBean.functions.secondaryList
                    if (secondaryList.isNullOrEmpty()) {
                        return@setOnClickListener
                    }

                    // Right button: with one entry there is nothing for it, with exactly two it
                    // runs the second entry directly, and with more it opens a menu.
                    if (secondaryList.size < 2) {
                        return@setOnClickListener
                    }
                    if (secondaryList.size == 2) {
                        val functionMenuItem = secondaryList[1]
                        mCourseFunctionHandler.dispatch(
                            functionMenuItem.tip, functionMenuItem.scheme, cementModel.courseDayBean,
                            activity!!, functionMenuItem.url
                        )
                        return@setOnClickListener
                    }

                    // The menu holds every entry after the first, copying url and enabled flag;
                    // four entries, for example, give a three-item menu anchored at the right
                    // button.
                    val list = ArrayList<CourseFunctionMenuItem>()
                    for (item in secondaryList.subList(1, secondaryList.size)) {
                        val functionMenuItem = CourseFunctionMenuItem(item.icon, item.text, item.scheme)
                        functionMenuItem.url = item.url
                        functionMenuItem.enabled = item.enable
                        list.add(functionMenuItem)
                    }
                    CourseFunctionMenu(activity!!, list, cementModel.courseDayBean)
                        .show(viewHolder.binding.secondaryRightBtn)
                }
            }

            override fun onBindMany(
                viewHolder: CourseDayItemModel.CourseListViewHolder
            ): MutableList<View> {
                // These are the three views that onEvent wires for each holder.
                val array = ArrayList<View>()
                array.add(viewHolder.binding.majorBtn)
                array.add(viewHolder.binding.secondaryLeftBtn)
                array.add(viewHolder.binding.secondaryRightBtn)
                return array
            }
        })
        mBinding.xdfroomRvList.adapter = mCementAdapter
    }

    /**
     * 请求数据
     */
    private fun requestData() {
        // Loads the month shown by the calendar and updates the header date; skipped when the host
        // tab activity is on a tab other than index 0.
        val activity = getActivity()
        if (activity is XDFRoomTabActivity && activity.getCurrentIndex() != 0) {
            return
        }

        // Errors from the loading dialog are ignored so the request still goes out.
        try {
            mRoomBoxLoading!!.show()
        } catch (ignore: Exception) {
        }

        // 重新获取一遍当前的year 与 month
        var year = year
        var month = month
        // A zero or negative field means not yet set, so the selected day's year and month are
        // used instead.
        if (year <= 0 || month <= 0) {
            year = mCurrentCalendar?.year ?: 0
            month = mCurrentCalendar?.month ?: 0
        }
        // Unpadded, so year 2024 and month 3 give 2024-3.
        var date = "${year}-${month}"

        mBinding.xdfroomFixedHeader.setDate(getString(R.string.course_month, year, month))
        mListViewModel?.getCourseListDataByMonth(date)
    }

    private fun requestBannerInfo() {
        mListViewModel?.requestBannerInfo()
    }

    private fun showEmptyView(mode: CourseDayEmptyModel.CourseDayEmptyMode) {
        // Clears both the mirror list and the adapter before showing the empty row, keeping the
        // two in step.
        mCourseDayEmptyModel.setMode(mode)
        mXDFRoomCourseDayBeans.clear()
        mCementAdapter?.clearData()
        mCementAdapter?.notifyModelChanged(mCourseDayEmptyModel)
    }

    private fun switchEmptyViewFullyVisible(isFullyVisible: Boolean) {
        // Tells the empty row whether the app bar is collapsed, then rebinds only that row.
        mCourseDayEmptyModel.setFullyVisible(isFullyVisible)
        mCementAdapter?.notifyModelChanged(mCourseDayEmptyModel)
    }

    /**
     * 刷新当前数据、以及课表描述
     */
    private fun refreshDataAndCountMsg() {
        // With a search active the message counts the filtered entries; otherwise it names the
        // selected month and day with the count. A blank message, as when no day is selected
        // outside a search, leaves the header text unchanged.
        var msg: String
        if (mListViewModel?.isSearchFiltered() == true) {
            // 选择出
            msg = getString(R.string.course_filtered_count, mXDFRoomCourseDayBeans.size)
        } else {
            // 月份 Day 数量
            msg = mCurrentCalendar?.let {
                getString(
                    R.string.course_date_and_count, it.month, it.day, mXDFRoomCourseDayBeans.size
                )
            } ?: ""
        }
        if (!msg.isNullOrBlank()) {
            mBinding.xdfroomListHeader.refreshDataAndCountMsg(msg)
        }
    }

    private fun initData() {
        // Reads the default selected day, creates both view models scoped to this fragment and
        // attaches observers bound to the fragment's lifecycle.
        mPlaybackDisplayHelper = PlaybackDisplayHelper()
        mCurrentCalendar = mBinding.xdfroomCalendarView.selectedCalendar

        // Relies on the calendar having a selected day after initCalendar.
        year = mCurrentCalendar!!.getYear()
        month = mCurrentCalendar!!.getMonth()

        mStarViewModel = ViewModelProvider(this@XDFRoomCourseListFragment).get(
            XDFRoomKtStarViewModel::class.java
        )
        mListViewModel = ViewModelProvider(this@XDFRoomCourseListFragment)
            .get(XDFRoomCourseListViewModel::class.java)
        mListViewModel?.setIsTeacher(mIsTeacher)
        mListViewModel?.serverTime?.observe(this, Observer { mServerTime ->
            mCementAdapter?.setServerTime(mServerTime)
        })
        mStarViewModel?.getStarBeanMutableLiveData()
            ?.observe(this, Observer<StarBean> { event ->
                if (event != null) {
                    mUserStarNum = event.getUserBalance()
                    // The reward dialog shows only for a positive balance change while isClickRoom
                    // is false; the flag is cleared after every non-null event.
                    if (event.getBalanceChange() > 0 && !isClickRoom) {
                        val instance = XDFRoomStarDialogFragment.getInstance(event.getBalanceChange())
                        instance?.show(
                            (context as FragmentActivity).supportFragmentManager,
                            XDFRoomStarDialogFragment::class.java.name
                        )
                    }
                    isClickRoom = false
                    val userId = user?.userId?.toString()
                    userId?.let {
                        // The balance is stored under the user id as key; with no user nothing is
                        // stored.
                        XDFRoomSPUtils.put(
                            it,
                            event.getUserBalance()
                        )
                    }
                }
            })

        // First star balance request; refreshStarNum repeats it.
        mStarViewModel?.getStarNum()
        mListViewModel?.updateCourseBean?.observe(this, Observer { single ->
            try {
                // Finds the entry by equality in the mirror list; because that list and the
                // adapter models share indexes, the same index then replaces the adapter row.
                val index = mXDFRoomCourseDayBeans.indexOf(single)
                if (index == -1 || index > mXDFRoomCourseDayBeans.size) {
                    return@Observer
                }

                mXDFRoomCourseDayBeans[index] = single!!
                val courseDayItemModel = CourseDayItemModel()
                courseDayItemModel.courseDayBean = single
                @Suppress("UNCHECKED_CAST")
                (mCementAdapter!!.dataModels as MutableList<XDFRoomCementModel<*>>).set(index, courseDayItemModel)
                mCementAdapter!!.notifyModelChanged(courseDayItemModel)
            } catch (e: Exception) {
                // Failures are logged, not thrown.
                Logger.w("课表某项数据刷新异常${e.message}")
            }
        })
        mListViewModel?.monthCourseListData?.observe(this, Observer { single ->
            try {
                // The month result ends the loading dialog shown in requestData.
                mRoomBoxLoading!!.dismiss()
            } catch (ignored: Exception) {
            }

            if (single == null) {
                return@Observer
            }

            val map: MutableMap<String, XDFRoomCalendar> = LinkedHashMap()
            // Old day marks are cleared before the new set is added, so a month with no courses
            // leaves none.
            mBinding.xdfroomCalendarView.clearSchemeDate()
            val entries = single.keys
            for (timeStamp in entries) {
                // 键为秒级时间戳
                val time = TimeUtils.millis2StringArray((timeStamp as String).toLong() * 1000)
                val year = time[0].toInt()
                val month = time[1].toInt()
                val day = time[2].toInt()
                val schemeCalendar = getSchemeCalendar(
                    year,
                    month,
                    day, 0, 0, "标记"
                )
                map[schemeCalendar.toString()] = schemeCalendar
            }
            mBinding.xdfroomCalendarView.addSchemeDate(map)
            // Here year and month are the fragment's fields, not the loop locals; the selected day
            // is loaded only when it lies in the month now shown.
            if (mCurrentCalendar?.year == year && mCurrentCalendar?.month == month) {
                // 切换月份刷新课表列表
                requestSelectDayData(mCurrentCalendar ?: return@Observer)
            }
        })
        mListViewModel?.dayCourseListData
            ?.observe(this, Observer<List<XDFRoomCourseDayBean?>?> { courseDayBeans ->
                mCourseDayEmptyModel.setIsToday(
                    mCurrentCalendar != null && mCurrentCalendar!!.isCurrentDay
                )
                // An empty or null result picks a mode in this order: active search, then a
                // non-blank request error, then the status filter, then plain empty.
                if (null == courseDayBeans || courseDayBeans.isEmpty()) {
                    if (mListViewModel?.isSearchFiltered() == true) {
                        showEmptyView(CourseDayEmptyModel.CourseDayEmptyMode.SearchEmpty)
                    } else if (mListViewModel?.getRequestErrorMsg()
                            ?.isNullOrBlank() == false
                    ) {
                        showEmptyView(CourseDayEmptyModel.CourseDayEmptyMode.Failed)
                    } else when (mListViewModel?.getTypeFiltered()) {
                        CourseFilterType.Finished -> showEmptyView(CourseDayEmptyModel.CourseDayEmptyMode.EmptyFinished)
                        CourseFilterType.Unfinished -> showEmptyView(CourseDayEmptyModel.CourseDayEmptyMode.EmptyUnfinished)
                        else -> showEmptyView(CourseDayEmptyModel.CourseDayEmptyMode.Empty)
                    }
                    refreshTodayBtn()
                    refreshDataAndCountMsg()
                    mBinding.xdfroomRvList.requestLayout()
                    return@Observer
                }
                Logger.w("CourseListActivity请求某一天课表列表集合的size" + courseDayBeans.size)

                // The mirror list and the adapter are filled from the same list so their indexes
                // line up.
                mXDFRoomCourseDayBeans.clear()
                @Suppress("UNCHECKED_CAST")
                mXDFRoomCourseDayBeans.addAll(courseDayBeans as Collection<XDFRoomCourseDayBean>)
                @Suppress("UNCHECKED_CAST")
                mCementAdapter?.updateDataList(courseDayBeans as List<XDFRoomCementModel<*>?>, false)
                mBinding.xdfroomRvList.requestLayout()


                refreshTodayBtn()
                refreshDataAndCountMsg()
                // A new day's list starts from the top.
                mBinding.xdfroomScrollView.scrollTo(0, 0)
            })
        // Resets the header's filter controls whenever the view model signals it.
        mListViewModel?.clearFilterParams?.observe(this, Observer { mBinding.xdfroomListHeader.resetFilterInfo() })
        mListViewModel?.bannerInfo?.observe(this, Observer {
            // A null banner list is shown as empty.
            mBinding.xdfroomFixedHeader.setBannerData(it ?: emptyList())
        })
    }

    /**
     * 初始化一个Calendar
     */
    private fun getSchemeCalendar(
        year: Int, month: Int, day: Int, color: Int, selectedColor: Int, text: String
    ): XDFRoomCalendar {
        // Builds a calendar day carrying the given scheme text and colors, used as a day mark.
        val calendar = XDFRoomCalendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        calendar.setSchemeColor(color) //如果单独标记颜色、则会使用这个颜色
        calendar.setSelectedSchemeColor(selectedColor)
        calendar.setScheme(text)
        return calendar
    }

    override fun onMonthChange(year: Int, month: Int) {
        // Stored first so requestData reads the new month.
        this.year = year
        this.month = month
        requestData()
    }

    /**
     * 日期被选中
     *
     * @param calendar 被选中日期
     * @param isClick  是否点击选中
     */
    override fun onCalendarSelect(calendar: XDFRoomCalendar?, isClick: Boolean) {
        // Stored before anything else because the day request, the today button and the count
        // message all read it.
        mCurrentCalendar = calendar

        // During a today jump the day request is left to the month reload.
        if (!isClickToday) {
            if (calendar != null) {
                requestSelectDayData(calendar)
            }
        }
        refreshTodayBtn()
        refreshDataAndCountMsg()
    }

    /**
     * 更新回到今天按钮
     */
    private fun refreshTodayBtn() {
        // With no day selected the button keeps its state.
        mCurrentCalendar?.let {
            mBinding.xdfroomFixedHeader.setIsToday(it.isCurrentDay)
        }
    }

    override fun onViewChange(isMonthView: Boolean) {
        if (isMonthView) {
            mBinding.xdfroomIvDropdown.setImageResource(R.drawable.rb_v2_icon32_dropup)
        } else {
            mBinding.xdfroomIvDropdown.setImageResource(R.drawable.rb_v2_icon32_dropdown)
        }
    }

    override fun onCalendarOutOfRange(calendar: XDFRoomCalendar?) {}

    /**
     * 请求一天的数据
     */
    private fun requestSelectDayData(calendar: XDFRoomCalendar) {
        // Builds unpadded strings such as 2024-3-5 00:00:00 and 2024-3-5 23:59:59, converts them
        // with TimeUtils and sends whole seconds; on a normal day the two bounds are 86399 seconds
        // apart.
        val date = calendar.getYear().toString() + "-" + calendar.getMonth().toString() + "-" + calendar.getDay()
        val ss = "$date 00:00:00"
        val ee = "$date 23:59:59"
        var start = TimeUtils.string2Millis(ss)
        var end = TimeUtils.string2Millis(ee)
        mListViewModel?.getCourseListDataByDay(start / 1000, end / 1000)
    }

    /**
     * 请求皮肤
     */
    private fun getUserSkin() {
        // Reloads the stored user; without one no skin request is made.
        user = AccountUtil.getUserInfo(context)
        if (user == null) {
            return
        }
        mListViewModel?.getUserSkin("1")
    }

    /**
     * 刷新星星数量
     */
    fun refreshStarNum() {
        // Repeats the balance request made in initData; the star observer handles the result.
        mStarViewModel?.getStarNum()
    }

    private fun reportBannerClick(bannerModel: XDFRoomBannerInfo) {
        // Reports a banner click with the banner id as the type value.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["click"] = "广告位"
        map["type"] = bannerModel.id.toString()
        RoomboxReport.report("CL3002", map)
    }

    private fun reportSearchFocused() {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["click"] = "课表搜索"
        RoomboxReport.report("CL3003", map)
    }

    private fun reportFilterFocused() {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["click"] = "课表筛选"
        RoomboxReport.report("CL3004", map)
    }

    /**
     * 课程信息变化时刷新课表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getCourseInfoChange(event: RoomBoxMessageEvent?) {
        // Only the two listed tags reload the month; null and all other tags are ignored.
        // ThreadMode.MAIN delivers on the main thread, so views may be touched here.
        if (null == event) {
            return
        }
        when (event.tag) {
            "XDFRoomPlayBackNotify", "XDFRoomCourseListChangeNotify" -> requestData()
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding.xdfroomCalendarView.updateCurrentDate()
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // Full reload: the mirror list and calendar marks are cleared, the month is requested
        // again and the user skin is fetched.
        mXDFRoomCourseDayBeans.clear()
        mBinding.xdfroomCalendarView.clearSchemeDate()
        requestData()
        getUserSkin()
    }

    override fun onVisible() {
        super.onVisible()
        // Before initView finishes there is nothing to refresh.
        if (isInitUI) {
            refreshData()
            requestBannerInfo()
            repository.fetchToken()
        }
    }

    /**
     * Read by the star observer to hold back the reward dialog; that observer resets it to false.
     */
    private var isClickRoom = false

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded registration in initView.
        EventBus.getDefault().unregister(this)
    }

    override fun doBusiness() {
    }

    fun onKeyboardHeightChanged(height: Int) {
        // A zero or negative keyboard height means it is hidden, so the search header drops its
        // focus.
        if (height <= 0) {
            mBinding.xdfroomListHeader.onViewFocusCleared()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): XDFRoomCourseListFragment {
            // Creates the fragment with an empty argument bundle.
            val fragment = XDFRoomCourseListFragment()
            fragment.setArguments(Bundle())
            return fragment
        }
    }

    /**
     * Gives every row 16dp on the left and right, 16dp above every row but the first, and 16dp
     * below only the last; with three rows, row 0 has no top gap, row 1 has 16dp above, and row 2
     * has 16dp above and below.
     */
    private class CourseItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val position = parent.getChildLayoutPosition(view)
            val itemCount = state.itemCount
            outRect.top = if (position == 0) 0 else XDFRoomSizeUtils.dp2px(16f)
            outRect.bottom = if (position == itemCount - 1) XDFRoomSizeUtils.dp2px(16f) else 0
            outRect.left = XDFRoomSizeUtils.dp2px(16f)
            outRect.right = XDFRoomSizeUtils.dp2px(16f)
        }
    }
}
