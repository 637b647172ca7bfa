/*
 * Shows a paged course list with pull-to-refresh, load-more and a title double-tap that scrolls
 * back to the top. getCourseList checks connectivity and asks RoomBoxCurriculumViewModel for the
 * first page, and loadMore asks it for the next page. A single observer, registered in
 * initRecyclerView, receives every result. Using the view model's page number and page size, it
 * replaces the list, appends to it, shows the empty view or marks load-more as failed. Both of its
 * callbacks close the loading dialog and the refresh header.
 */
package cn.drasato.roombox.tab

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.drasato.roombox.R
import cn.drasato.roombox.courselist.bean.CourseSpecialBean
import cn.drasato.roombox.courselist.model.CourseDayEmptyModel
import cn.drasato.roombox.courselist.model.CourseSpecialViewHolder
import cn.drasato.roombox.curriculum.CourseEmptyModel
import cn.drasato.roombox.curriculum.CourseEmptyModel.CourseEmptyMode
import cn.drasato.roombox.curriculum.RoomBoxSpecialActivity
import cn.drasato.roombox.curriculum.adapter.RoomBoxCurriculumAdapter
import cn.drasato.roombox.curriculum.adapter.model.CurriculumLoadMoreModel
import cn.drasato.roombox.curriculum.data.CourseHeaderDetailBean
import cn.drasato.roombox.curriculum.repository.RoomBoxCurriculumViewModel
import cn.drasato.roombox.databinding.FragmentCourseBinding
import cn.drasato.roombox.playback.views.DownloadRefreshView
import cn.drasato.roombox.utils.ToastUtil
import cn.drasato.roombox.utils.XDFRoomNetworkUtils
import cn.drasato.roombox.view.EasyRefreshLayout
import cn.drasato.roombox.view.RoomBoxLoading
import com.briralin.cenment.XDFRoomLoadMoreRecyclerView
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook

import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.cenment.decoration.RoomboxCommonItemDecoration
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.tools.RoomBoxUtils

class XDFRoomCourseFragment : RoomBoxBaseFragment(), XDFRoomLoadMoreRecyclerView.OnLoadMoreListener,
    EasyRefreshLayout.OnRefreshListener {

    /**
     * Bound lazily from mContentView on first access, so it must not be read before the base class
     * has set that view; every later read reuses the same binding.
     */
    val mBinding by lazy { FragmentCourseBinding.bind(mContentView) }

    private val emptyModel by lazy { CourseEmptyModel() }
    private val mCurriculumAdapter by lazy { RoomBoxCurriculumAdapter() }

    /**
     * Null if the fragment has no context on first access, and being lazy it then stays null, so
     * each use goes through ?. and the dialog is silently skipped.
     */
    private val mRoomBoxLoading by lazy {
        context?.let { RoomBoxLoading(it) }
    }

    /**
     * Scoped to this fragment through ViewModelProvider with the application-level
     * AndroidViewModelFactory, so the same instance survives configuration changes while the
     * fragment exists.
     */
    private val mCurriculumViewModel: RoomBoxCurriculumViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(RoomBoxUtils.getApp())
        ).get(RoomBoxCurriculumViewModel::class.java)
    }

    override fun initData(data: Bundle?) {

    }

    override fun doBusiness() {
        getCourseList()
    }

    /**
     * When offline it shows an error toast and closes an active pull-to-refresh before returning,
     * so no request or loading dialog starts; otherwise the result arrives later through the
     * observer set in initRecyclerView.
     */
    private fun getCourseList(): Unit {
        if (!XDFRoomNetworkUtils.isConnected()) {
            ToastUtil.showError("网络连接失败，请查看网络设置")
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.refreshComplete()
            }
            return
        }
        mRoomBoxLoading?.show()
        mCurriculumViewModel.getOnePageCurriculumList()
    }

    /**
     * Clears the list first, then notifies the shared emptyModel with its new mode so that its row
     * redraws in that state.
     */
    private fun showEmptyView(mode: CourseEmptyMode) {
        emptyModel.mode = mode
        mCurriculumAdapter.clearData()
        mCurriculumAdapter.notifyModelChanged(emptyModel)
    }

    override fun getLayoutId(): Int = R.layout.fragment_course

    override fun initView(view: View) {
        initRecyclerView()
        initRefreshLayout()
        initTitleDoubleClick()
    }

    private fun initRecyclerView(): Unit {
        mCurriculumAdapter.emptyViewModel = emptyModel
        mCurriculumAdapter.loadMoreModel = CurriculumLoadMoreModel()
        mBinding.mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.mRecyclerView.setHasFixedSize(true)
        mBinding.mRecyclerView.itemAnimator = null
        mBinding.mRecyclerView.setOnLoadMoreListener(this)//加载更多
        mBinding.mRecyclerView.addSmoothScrollListener()
        // 16dp converted to pixels, passed three times to the item decoration as its spacing.
        val space = RoomBoxSizeUtils.dp2px(16f)
        mBinding.mRecyclerView.addItemDecoration(RoomboxCommonItemDecoration(space, space, space))
        mBinding.mRecyclerView.adapter = mCurriculumAdapter

        //空视图点击事件
        mCurriculumAdapter.addEventHook(object :
            XDFRoomEventHook<CourseDayEmptyModel.CourseDayEmptyViewHolder>(
                CourseDayEmptyModel.CourseDayEmptyViewHolder::class.java
            ) {
            override fun onBind(viewHolder: CourseDayEmptyModel.CourseDayEmptyViewHolder): View {
                return viewHolder.mBinding.btnReload
            }

            override fun onEvent(
                view: View,
                viewHolder: CourseDayEmptyModel.CourseDayEmptyViewHolder,
                adapter: XDFRoomCementAdapter
            ) {
                // Reload reruns the same connectivity check and first-page request as
                // pull-to-refresh.
                viewHolder.mBinding.btnReload.setOnClickListener {
                    getCourseList()
                }
            }
        })

        //专属课程卡片点击事件
        mCurriculumAdapter.addEventHook(object :
            XDFRoomEventHook<CourseSpecialViewHolder>(CourseSpecialViewHolder::class.java) {
            override fun onBind(viewHolder: CourseSpecialViewHolder): View {
                return viewHolder.binding.root
            }

            override fun onEvent(
                view: View,
                viewHolder: CourseSpecialViewHolder,
                adapter: XDFRoomCementAdapter
            ) {
                viewHolder.binding.root.setOnClickListener {
                    // adapterPosition is negative (RecyclerView.NO_POSITION) while the holder is
                    // being removed or is not yet laid out, and indexing dataList with it would
                    // throw.
                    if (viewHolder.adapterPosition < 0) return@setOnClickListener
                    val mListBean =
                        (mCurriculumAdapter.dataList[viewHolder.adapterPosition] as CourseSpecialBean.ListBean)
                    // An isExpired of 1 only shows a notice; any other value copies the list
                    // item's fields into a header bean and opens the special-course screen, but
                    // only while a context is available.
                    if (mListBean.isExpired == 1) {
                        ToastUtil.showINFO(getString(R.string.app_course_is_expired))
                    } else {
                        context?.let {
                            val mCourseHeaderDetailBean = CourseHeaderDetailBean()
                            mCourseHeaderDetailBean.isExpired = mListBean.isExpired
                            mCourseHeaderDetailBean.startTime = mListBean.startTime
                            mCourseHeaderDetailBean.endTime = mListBean.endTime
                            mCourseHeaderDetailBean.title = mListBean.className
                            mCourseHeaderDetailBean.classCode = mListBean.classCode
                            RoomBoxSpecialActivity.startActivity(
                                it,
                                mListBean.classId,
                                mCourseHeaderDetailBean
                            )
                        }
                    }

                }
            }
        })

        //加载更多
        mCurriculumAdapter.addEventHook(object :
            XDFRoomEventHook<CurriculumLoadMoreModel.ViewHolder>(CurriculumLoadMoreModel.ViewHolder::class.java) {
            override fun onBind(viewHolder: CurriculumLoadMoreModel.ViewHolder): View {
                return viewHolder.mTvLoadMore
            }

            override fun onEvent(
                view: View,
                viewHolder: CurriculumLoadMoreModel.ViewHolder,
                adapter: XDFRoomCementAdapter
            ) {
                // Tapping the load-more row takes the same path as scrolling to the end of the
                // list.
                viewHolder.mTvLoadMore.setOnClickListener { loadMore() }
            }
        })

        //课程列表数据回调
        mCurriculumViewModel.curriculumObserve(this, { courseList ->
            //成功回调...
            mRoomBoxLoading?.dismiss()
            //加载更多
            if (courseList != null) {
                val mAdapter = mCurriculumAdapter
                mBinding.mRecyclerView.setLoadMoreComplete()
                // More pages are assumed only when this page came back full: with a page size of
                // 20, 20 items keep load-more on, while 7 or 0 items turn it off.
                mAdapter.setHasMore(
                    courseList.isNotEmpty() && courseList.size == mCurriculumViewModel.mCurriculumPageSize
                )

                // Page 1 replaces the list, or shows the empty state when nothing came back; any
                // later page is appended to what is already shown.
                if (mCurriculumViewModel.mCurriculumPageNum == 1) {
                    if (courseList.isEmpty()) {
                        showEmptyView(CourseEmptyMode.Empty)
                    } else {
                        mAdapter.updateDataList(courseList)
                    }

                } else {
                    mAdapter.addDataList(courseList)
                }
            }
            // A null result with nothing on screen clears the adapter and leaves the empty state
            // to checkEmptyView; a null result while items are shown leaves them in place.
            if (courseList == null && mCurriculumAdapter.dataList.isEmpty()) {
                mCurriculumAdapter.clearData()
                mCurriculumAdapter.checkEmptyView()
            }
            //刷新
            if (mBinding.refreshLayout.isRefreshing) {
                // The success path closes the pull-to-refresh header here, whichever branch ran
                // above.
                mBinding.refreshLayout.refreshComplete()
            }
        }, { error ->
            //失败回调...
            mRoomBoxLoading?.dismiss()
            // Every error shows a toast, but the list is reset to the empty state only when it
            // held nothing, so a failed refresh keeps the courses already shown.
            ToastUtil.showError(error)
            if (mCurriculumAdapter.dataList.isEmpty()) {
                mCurriculumAdapter.clearData()
                mCurriculumAdapter.checkEmptyView()
            }
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.refreshComplete()
            }
            // Only later pages mark load-more as failed, and the page number goes back so the retry
            // asks for the same page. A first-page failure is shown through the toast and the empty
            // view.
            if (mCurriculumViewModel.mCurriculumPageNum != 1) {
                // 加载更多失败
                mBinding.mRecyclerView.setLoadMoreFailed()
                mCurriculumViewModel.mCurriculumPageNum -= 1
            }
        })
    }

    /**
     * Each time the fragment becomes visible, the view model is asked to update the list; those
     * results also come back through the observer above.
     */
    override fun onVisible() {
        super.onVisible()
        mCurriculumViewModel.updateCurriculumList()
    }

    private fun initRefreshLayout(): Unit {
        mBinding.refreshLayout.setRefreshHeadView(activity?.let { DownloadRefreshView(it) })
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.refreshLayout.setEnablePullToRefresh(true)
    }

    private val mGestureDetector by lazy {
        GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                return super.onSingleTapConfirmed(e)
            }

            // A double tap on the title smoothly scrolls the list back to its first item.
            override fun onDoubleTap(e: MotionEvent): Boolean {
                mBinding.mRecyclerView.smoothScrollToPos(0)
                return super.onDoubleTap(e)
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return super.onDoubleTapEvent(e)
            }

        })
    }

    private fun initTitleDoubleClick() {
        mBinding.tvTitle.isClickable = true
        mBinding.tvTitle.isFocusable = true
        // SimpleOnGestureListener's onDown returns false, so making the title clickable above is
        // what lets the view consume ACTION_DOWN and keep passing the rest of the gesture to this
        // listener.
        mBinding.tvTitle.setOnTouchListener { v, event ->
            return@setOnTouchListener mGestureDetector.onTouchEvent(event)
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): XDFRoomCourseFragment {
            val fragment = XDFRoomCourseFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Puts the list into its loading-more state, then asks the view model for the next page; the
     * result comes back through the same observer as the first page.
     */
    override fun loadMore() {
        mBinding.mRecyclerView.setLoadMoreStart()
        mCurriculumViewModel.getCurriculumLoadMoreList()
    }

    /**
     * Pull-to-refresh goes through the same connectivity check and first-page request as the
     * initial load in doBusiness.
     */
    override fun onRefreshing() {
        getCourseList()
    }
}
