/*
 * Shows one class's course detail screen: a header filled from the parcelled
 * CourseHeaderDetailBean in the launch Intent, and a lesson list that the ViewModel loads for the
 * class id. getLessons sends the request, and the callbacks registered in initRecyclerView take
 * the result. On success they fill the lesson adapter and build per-type count labels for the
 * horizontal header list. On an empty list or a failure they fall back to the shared empty model,
 * whose reload button calls getLessons again. Each lesson row's three buttons route their
 * configured actions through one CourseFunctionHandler, or through a popup menu when there are
 * several secondary actions.
 */
package cn.drasato.roombox.curriculum

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.drasato.roombox.R
import cn.drasato.roombox.activity.BaseRoomboxActivity
import cn.drasato.roombox.courselist.bean.XDFRoomCourseDayBean
import cn.drasato.roombox.courselist.function.CourseFunctionHandler
import cn.drasato.roombox.courselist.function.menu.CourseFunctionMenu
import cn.drasato.roombox.courselist.function.menu.CourseFunctionMenuItem
import cn.drasato.roombox.courselist.model.CourseDayEmptyModel.CourseDayEmptyViewHolder
import cn.drasato.roombox.courselist.model.CourseDayItemModel
import cn.drasato.roombox.courselist.model.CourseDayItemModel.CourseListViewHolder
import cn.drasato.roombox.curriculum.adapter.RoomBoxDetailAdapter
import cn.drasato.roombox.curriculum.adapter.RoomboxClassTypeAdapter
import cn.drasato.roombox.curriculum.adapter.model.CurriculumLoadMoreModel
import cn.drasato.roombox.curriculum.data.CourseHeaderDetailBean
import cn.drasato.roombox.curriculum.repository.RoomBoxCurriculumViewModel
import cn.drasato.roombox.databinding.ActivitySpecialBinding
import cn.drasato.roombox.databinding.HeaderCourseDetailBinding
import cn.drasato.roombox.utils.ToastUtil
import cn.drasato.roombox.utils.XDFRoomNetworkUtils
import cn.drasato.roombox.view.BaseToolbar
import cn.drasato.roombox.view.RoomBoxLoading
import cn.drasato.roombox.view.span.CustomTypefaceSpan
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook

import com.briralin.cenment.decoration.RoomboxCommonItemDecoration
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.tools.RoomBoxTimeUtils
import com.briralin.tools.RoomBoxUtils

class RoomBoxSpecialActivity : BaseRoomboxActivity() {

    /**
     * Set from the Intent in initializeData and sent with every lesson request, including reloads;
     * it stays 0 when the extra is absent.
     */
    private var classId: Long = 0
    val mBinding: ActivitySpecialBinding by lazy {
        ActivitySpecialBinding.bind(mContentView)
    }
    private val mDetailBinding: HeaderCourseDetailBinding by lazy {
        HeaderCourseDetailBinding.bind(mBinding.headerRoot)
    }
    /**
     * One handler instance is shared by all three lesson buttons, so every dispatch from this
     * screen goes through the same object.
     */
    private val mCourseFunctionHandler = CourseFunctionHandler("课程")

    private val mCurriculumDetailAdapter: RoomBoxDetailAdapter by lazy {
        RoomBoxDetailAdapter()
    }
    private val roomboxClassTypeAdapter = RoomboxClassTypeAdapter()
    /**
     * A single empty-view model is shared by initRecyclerView, which registers it with the
     * adapter, and showEmptyView, which changes its mode and redraws it in place.
     */
    private val emptyModel: CourseEmptyModel by lazy {
        CourseEmptyModel()
    }

    /**
     * Scoped to this activity through the application-backed AndroidViewModelFactory; lessonsData
     * in initRecyclerView subscribes to this same instance.
     */
    private val mCurriculumViewModel: RoomBoxCurriculumViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(RoomBoxUtils.getApp())
        )[RoomBoxCurriculumViewModel::class.java]
    }

    private val mRoomBoxLoading: RoomBoxLoading by lazy {
        RoomBoxLoading(this)
    }


    companion object {
        private const val CLASS_ID = "classId"
        private const val CLASS_DETAIL = "classDetail"
        /**
         * Entry point that writes both extras under the same keys that initializeData and
         * setDetail read back.
         */
        @JvmStatic
        fun startActivity(context: Context, classId: Long, bean: CourseHeaderDetailBean) {
            val intent = Intent(context, RoomBoxSpecialActivity::class.java)
            intent.putExtra(CLASS_ID, classId)
            intent.putExtra(CLASS_DETAIL, bean)
            context.startActivity(intent)
        }
    }


    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder {
        builder.setTitle(R.string.page_course_detail_title)
        builder.setTitleTextSize(20f)
        builder.setTitleTextBold(true)
        builder.setBackButton(R.drawable.rb_v2_icon_arrow_left_bglight)
        builder.setTitleTextColor(ContextCompat.getColor(this, R.color.text_ff1F2023))
        return builder
    }

    override fun initRootView() {
        toolbar.setBackgroundResource(R.drawable.course_detail_title_bg)
        super.initRootView()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_special
    }

    override fun initializeView() {
        initHeaderRecyclerView()
        initRecyclerView()
        initRefreshLayout()
    }

    private fun initHeaderRecyclerView() {
        // Horizontal strip that shows the per-type count labels built by setCourseCount, with a
        // 16dp spacing value passed to the decoration.
        mDetailBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDetailBinding.recyclerView.addItemDecoration(
            RoomboxCommonItemDecoration(
                RoomBoxSizeUtils.dp2px(16f), 0, 0
            )
        )
        mDetailBinding.recyclerView.adapter = roomboxClassTypeAdapter
    }

    override fun initializeData() {
        intent?.apply {
            // The extras are read before getLessons runs, so the first request already carries the
            // right class id.
            classId = getLongExtra(CLASS_ID, 0)
            setDetail(this)
        }
        getLessons()
    }


    /**
     * 获取课程列表数据
     */
    private fun getLessons() {
        // When offline this returns before the loading dialog is shown, so neither callback needs
        // to dismiss it; the list keeps whatever it already holds.
        if (!XDFRoomNetworkUtils.isConnected()) {
            ToastUtil.showError("网络连接失败，请查看网络设置")
            return
        }
        // The dialog shown here is dismissed in both the success and failure callbacks of
        // lessonsData.
        mRoomBoxLoading.show()
        mCurriculumViewModel.getLessonsList(classId)
    }

    private fun showEmptyView(mode: CourseEmptyModel.CourseEmptyMode) {
        // The data is cleared first and the shared model is then notified, so the adapter redraws
        // the empty view with the new mode rather than stale rows.
        emptyModel.mode = mode
        mCurriculumDetailAdapter.clearData()
        mCurriculumDetailAdapter.notifyModelChanged(emptyModel)
    }


    private fun setDetail(intent: Intent) {
        // API 33 and later use the typed overload; earlier versions use the generic form. Either
        // way a missing extra leaves the header views untouched.
        val detail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(CLASS_DETAIL, CourseHeaderDetailBean::class.java)
        } else {
            intent.getParcelableExtra<CourseHeaderDetailBean>(CLASS_DETAIL)
        }
        detail?.apply {
            mDetailBinding.dateTv.text = formatTime(startTime, endTime)
            //获取课程状态
            val courseState = getCourseState(startTime, endTime, isExpired)
            // Maps the state code from getCourseState to a label; code 4 uses a literal string,
            // and an unknown code gives an empty label.
            mDetailBinding.markTv.text = when (courseState) {
                1 -> //未开课
                    getString(R.string.未开课)

                2 -> {   //已开课 绿色
                    getString(R.string.已开课)
                }

                3 -> { //已结课
                    getString(R.string.已结课)
                }

                4 -> {//已过期 灰色
                    "已过期"
                }

                else -> ""
            }
            // The text colour follows the same codes; 3, 4 and any other value share the
            // text_8c1F2023 colour.
            mDetailBinding.markTv.setTextColor(
                when (courseState) {
                    1 -> {   //未开课
                        ContextCompat.getColor(mDetailBinding.markTv.context, R.color.text_faaf72)
                    }

                    2 -> {   //已开课 绿色
                        ContextCompat.getColor(mDetailBinding.markTv.context, R.color.text_03c28c)
                    }

                    3 -> { //已结课 灰色
                        ContextCompat.getColor(mDetailBinding.markTv.context, R.color.text_8c1F2023)
                    }

                    4 -> {//已过期 灰色
                        ContextCompat.getColor(mDetailBinding.markTv.context, R.color.text_8c1F2023)
                    }

                    else -> ContextCompat.getColor(mDetailBinding.markTv.context, R.color.text_8c1F2023)
                }
            )
            mDetailBinding.titleTv.text = title
            mDetailBinding.codeContentTv.text = classCode
        }
    }


    private fun initRecyclerView() {
        // The empty model and the load-more footer are given to the adapter before it is attached
        // to the RecyclerView.
        mCurriculumDetailAdapter.setEmptyViewModel(emptyModel)
        mCurriculumDetailAdapter.setLoadMoreModel(CurriculumLoadMoreModel())
        mBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.mRecyclerView.setHasFixedSize(true)
        mBinding.mRecyclerView.addSmoothScrollListener()
        val p = RoomBoxSizeUtils.dp2px(16f)
        mBinding.mRecyclerView.addItemDecoration(
            RoomboxCommonItemDecoration(
                p, p, p
            )
        )
        mBinding.mRecyclerView.adapter = mCurriculumDetailAdapter
        // Hook for the empty view; its reload button calls getLessons again, so a retry runs the
        // same network check and loading dialog as the first load.
        mCurriculumDetailAdapter.addEventHook(object : XDFRoomEventHook<CourseDayEmptyViewHolder>(CourseDayEmptyViewHolder::class.java) {
            override fun onEvent(view: View, viewHolder: CourseDayEmptyViewHolder, adapter: XDFRoomCementAdapter) {
                viewHolder.mBinding.btnReload.setOnClickListener {
                    getLessons()
                }
            }

            override fun onBind(viewHolder: CourseDayEmptyViewHolder): View {
                return viewHolder.mBinding.btnReload
            }

        })
        // Hook for lesson rows; onBindMany lists the three buttons this hook applies to, and
        // onEvent sets their click listeners.
        mCurriculumDetailAdapter.addEventHook(object : XDFRoomEventHook<CourseListViewHolder>(CourseListViewHolder::class.java) {
            override fun onEvent(view: View, viewHolder: CourseListViewHolder, adapter: XDFRoomCementAdapter) {
                viewHolder.binding.majorBtn.setOnClickListener {
                    //主操作按钮回调
                    val dayModel = viewHolder.cementModel
                    // The bound model is type-checked before use, so a row whose model is not a
                    // CourseDayItemModel does nothing on click.
                    if (dayModel is CourseDayItemModel) {
                        // A null major action means the button click does nothing.
                        dayModel.courseDayBean.functions.major?.let {
                            mCourseFunctionHandler.dispatch(
                                tip = it.tips,
                                scheme = it.scheme,
                                courseDayBean = dayModel.courseDayBean,
                                context = this@RoomBoxSpecialActivity
                            )
                        }
                    }
                }
                viewHolder.binding.secondaryLeftBtn.setOnClickListener {
                    //左侧副按钮回调
                    val dayModel = viewHolder.cementModel
                    if (dayModel is CourseDayItemModel) {
                        // The left button always takes the first secondary action with an empty
                        // tip; a null or empty list means no action.
                        dayModel.courseDayBean.functions.secondaryList?.also { itemList ->
                            if (itemList.isNotEmpty()) {
                                val item = itemList[0]
                                mCourseFunctionHandler.dispatch(
                                    tip = "",
                                    scheme = item.scheme,
                                    extraString = item.url,
                                    courseDayBean = dayModel.courseDayBean,
                                    context = this@RoomBoxSpecialActivity
                                )
                            }
                        }
                    }
                }
                // With fewer than two secondary actions the right button does nothing; with
                // exactly two it dispatches the second one directly; with three or more it opens a
                // menu.
                viewHolder.binding.secondaryRightBtn.setOnClickListener {
                    //右侧副按钮回调
                    val dayModel = viewHolder.cementModel
                    if (dayModel is CourseDayItemModel) {
                        dayModel.courseDayBean.functions.secondaryList?.also { itemList ->
                            if (itemList.size < 2) return@also
                            if (itemList.size == 2) {
                                //两个，直接跳转
                                val item = itemList[1]
                                mCourseFunctionHandler.dispatch(
                                    tip = "",
                                    scheme = item.scheme,
                                    extraString = item.url,
                                    courseDayBean = dayModel.courseDayBean,
                                    context = this@RoomBoxSpecialActivity
                                )
                            } else {
                                //三个及以上，弹出弹窗
                                val subItemList = itemList.subList(1, itemList.size)
                                val menuItemList = mutableListOf<CourseFunctionMenuItem>()
                                for (listBean in subItemList) {
                                    val menuItem = CourseFunctionMenuItem(listBean.icon, listBean.text, listBean.scheme)
                                    menuItem.url = listBean.url
                                    menuItem.enabled = listBean.enable
                                    menuItemList.add(menuItem)
                                }
                                val menu = CourseFunctionMenu(
                                    context = this@RoomBoxSpecialActivity,
                                    functions = menuItemList,
                                    courseDayBean = dayModel.courseDayBean
                                )
                                // The popup is anchored to the right button, and each entry keeps
                                // its url and enabled flag from the source item.
                                menu.show(viewHolder.binding.secondaryRightBtn)
                            }
                        }
                    }
                }
            }

            override fun onBindMany(viewHolder: CourseListViewHolder): List<View> {
                val viewList = mutableListOf<View>()
                viewList.add(viewHolder.binding.majorBtn)
                viewList.add(viewHolder.binding.secondaryLeftBtn)
                viewList.add(viewHolder.binding.secondaryRightBtn)
                return viewList
            }
        })
        // Success path: dismisses loading, passes the ViewModel's static server time difference to
        // the adapter, marks load-more done, and turns off further paging because the whole list
        // comes in one response.
        mCurriculumViewModel.lessonsData(
            this,
            l = { it ->
                mRoomBoxLoading.dismiss()
                mCurriculumDetailAdapter.setServerTimeDiff(RoomBoxCurriculumViewModel.serviceTimeDiff)
                mBinding.mRecyclerView.setLoadMoreComplete()
                mCurriculumDetailAdapter.setHasMore(false)
                if (it.list.isNullOrEmpty().not()) {
                    // A non-empty list replaces the adapter data and rebuilds the count labels; a
                    // null or empty list switches to the Empty mode instead.
                    it.list?.also { list ->
                        mCurriculumDetailAdapter.updateDataList(list)
                        setCourseCount(list)
                    }
                } else {
                    showEmptyView(CourseEmptyModel.CourseEmptyMode.Empty)
                }
                if (mBinding.refreshLayout.isRefreshing) {
                    mBinding.refreshLayout.refreshComplete()
                }
            },
            r = {
                mRoomBoxLoading.dismiss()
                ToastUtil.showError(it)
                if (mCurriculumDetailAdapter.dataList.isEmpty()) {
                    mCurriculumDetailAdapter.clearData()
                    mCurriculumDetailAdapter.checkEmptyView()
                }
                if (mBinding.refreshLayout.isRefreshing) {
                    mBinding.refreshLayout.refreshComplete()
                }
            }

        )
    }


    /**
     *设置课程数量信息
     */
    private fun setCourseCount(list: List<XDFRoomCourseDayBean>) {
        //课程总条目
        val total = list.size
        //录播课
        val videoTotal = list.filter { it.template_id == 100 }.toMutableList().toList().size
        //录播问答课
        val videoQATotal = list.filter { it.template_id == 101 }.toMutableList().toList().size
        //线下课
        val offLineTotal = list.filter { it.offline == 1 }.toMutableList().toList().size
        //直播课
        val liveRoom = total - videoTotal - videoQATotal - offLineTotal
        //课程数量
        val dinBold = ResourcesCompat.getFont(this, R.font.rb_d_din_bold)
        // The DIN bold font resource is wrapped in a Typeface, and every count number below is
        // drawn in it through CustomTypefaceSpan.
        val typeface = Typeface.create(dinBold, Typeface.NORMAL)
        val totalBuilder = SpannableStringBuilder(
            getString(R.string.total_course_count, total)
        )
        // The span assumes the number starts at index 2 of the formatted total_course_count text;
        // a total of 12 styles indices 2 to 4.
        totalBuilder.setSpan(
            CustomTypefaceSpan(typeface),
            2,
            total.toString().length + 2,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        mDetailBinding.totalNum.text = totalBuilder
        // This new label list shadows the parameter. Labels are added in the order offline, live,
        // recorded, recorded Q&A, and types with a zero count are left out.
        val list = mutableListOf<SpannableStringBuilder>()
        //线下课
        if (offLineTotal > 0) {
            //课程类别
            val typeStr = "线下课"
            val builder = SpannableStringBuilder(
                getString(R.string.course_total_count, offLineTotal, typeStr)
            )
            // In course_total_count the count is expected at the start of the text, so the span
            // runs from 0 to the number of digits; 3 offline lessons styles index 0 to 1.
            builder.setSpan(
                CustomTypefaceSpan(typeface),
                0,
                offLineTotal.toString().length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            list.add(builder)
        }
        //直播课
        if (liveRoom > 0) {
            //课程类别
            val typeStr = getString(R.string.course_type_live)
            val builder = SpannableStringBuilder(
                getString(R.string.course_total_count, liveRoom, typeStr)
            )
            builder.setSpan(
                CustomTypefaceSpan(typeface),
                0,
                liveRoom.toString().length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            list.add(builder)
        }
        //录播课
        if (videoTotal > 0) {
            //课程类别
            val typeStr = getString(R.string.course_type_record)
            val builder = SpannableStringBuilder(
                getString(R.string.course_total_count, videoTotal, typeStr)
            )
            builder.setSpan(
                CustomTypefaceSpan(typeface),
                0,
                videoTotal.toString().length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            list.add(builder)
        }
        //录播问答课
        if (videoQATotal > 0) {
            //课程类别
            val typeStr = getString(R.string.course_type_record_qa)
            val builder = SpannableStringBuilder(
                getString(R.string.course_total_count, videoQATotal, typeStr)
            )
            builder.setSpan(
                CustomTypefaceSpan(typeface),
                0,
                videoQATotal.toString().length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            list.add(builder)
        }
        // The labels are appended to the header strip's adapter, not used to replace its existing
        // items.
        roomboxClassTypeAdapter.addDataList(list)
    }


    private fun initRefreshLayout() {
        // Only the list's load-more footer remains active; the layout can't be refreshed by
        // pulling down.
        mBinding.refreshLayout.setEnablePullToRefresh(false)
    }


    /**
     * 格式化时间
     */
    private fun formatTime(star: Long, end: Long): String {
        // Start and end are in seconds, so each is multiplied by 1000 before formatting as
        // yyyy/MM/dd, and the two dates are joined with a hyphen.
        return RoomBoxTimeUtils.millis2String(star * 1000, "yyyy/MM/dd") + "-" + RoomBoxTimeUtils.millis2String(end * 1000, "yyyy/MM/dd")
    }


    /**
     * 课程状态
     * 1 未开课 2 开课中 3 已结课 4 已过期
     */
    private fun getCourseState(startTime: Long, endTime: Long, expired: Int): Int {
        // A non-zero expired flag wins over the time checks, so an expired class shows code 4 even
        // while its time window is open.
        return if (expired != 0) {
            4
        } else {
            // Current time is converted to seconds to match startTime and endTime.
            val currentTime = System.currentTimeMillis() / 1000
            when {
                currentTime < startTime -> {
                    1 //未开课
                }

                // The range is half-open: with start 100 and end 200, a time of 150 gives 2, while
                // 200 already gives 3.
                currentTime in startTime..<endTime -> {
                    2 //开课中
                }

                currentTime >= endTime -> {
                    3 //已结课
                }

                else -> 1 //未开课
            }
        }
    }

}
