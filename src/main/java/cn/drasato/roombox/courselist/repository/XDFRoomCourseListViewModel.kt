/*
 * Holds the course-list screen's state in LiveData fields and passes requests to
 * XDFRoomCourseListRepository, which receives this ViewModel when it is built. The request methods
 * read the user token from AccountUtil, put it in a parameter map and hand the map to the
 * repository. Day courses are stored twice: the unfiltered list in originalDayCourseList and the
 * shown list in dayCourseListData. A new list, a new keyword or a new status type each recomputes
 * the shown list by running NameFilter and then CourseStatusFilter. Requesting a different date
 * range resets both filters.
 */
package cn.drasato.roombox.courselist.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.drasato.roombox.courselist.bean.XDFRoomBannerInfo
import cn.drasato.roombox.courselist.bean.XDFRoomCourseDayBean
import cn.drasato.roombox.courselist.repository.filter.CourseFilterType
import cn.drasato.roombox.courselist.repository.filter.CourseStatusFilter
import cn.drasato.roombox.courselist.repository.filter.FilterChain
import cn.drasato.roombox.courselist.repository.filter.NameFilter
import cn.drasato.roombox.model.WhiteBoardId
import cn.drasato.roombox.utils.AccountUtil
import cn.drasato.roombox.utils.XDFRoomUtils

import com.google.gson.internal.LinkedTreeMap
import com.briralin.ui.skin.RoomBoxSkinBean

class XDFRoomCourseListViewModel : ViewModel() {

    // 仓库数据使用MutableLiveData实现更新
    private val mCourseListRepository = XDFRoomCourseListRepository(this)

    /**
     * 回调数据实体类中的月课程列表数据
     */
    val monthCourseListData = MutableLiveData<LinkedTreeMap<String, List<XDFRoomCourseDayBean>>>()

    /**
     * 回调数据实体类中的天课程列表数据
     */
    val dayCourseListData = MutableLiveData<List<XDFRoomCourseDayBean>>()
    /**
     * Unfiltered copy of the last day list. The filters always run against this copy, so loosening
     * a filter can bring courses back.
     */
    private val originalDayCourseList = ArrayList<XDFRoomCourseDayBean>()
    /**
     * Passed to NameFilter; when true, student names also count as matches.
     */
    private var mIsTeacher: Boolean = false

    /**
     * 回调更新后单个课程的实体数据
     */
    val updateCourseBean = MutableLiveData<XDFRoomCourseDayBean>()

    /**
     * 回调请求返回的服务器时间
     */
    val serverTime = MutableLiveData<String>()

    /**
     * 回调请求返回的教室皮肤实体类
     */
    val userSkinData = MutableLiveData<RoomBoxSkinBean.DataBean.ProfileAndroidBean>()

    /**
     * 用户皮肤数据为空时的回调
     */
    var userSkinEmpty = MutableLiveData<Boolean>()

    /**
     * 返回某节课程的白板ID
     */
    val whiteBoardId = MutableLiveData<WhiteBoardId>()

    /**
     * 返回某个白板id错误
     */
    var whiteBoardIdError = MutableLiveData<Boolean>()

    /**
     * Last requested day range. Both start at 0, so the first call with a real range counts as a
     * change and resets the filters.
     */
    private var mLastStartDate = 0L
    private var mLastEndDate = 0L

    fun getCourseListDataByMonth(month: String) {
        val userInfo = AccountUtil.getUserInfo(XDFRoomUtils.getApp())
        val params: HashMap<String, String> = HashMap()
        params["month"] = month
        // A missing user gives an empty token; the request is still sent.
        params["token"] = userInfo?.token ?: ""
        mCourseListRepository.getNewCourseList(params, month)
    }

    /**
     * 课表页上传年月日，得到本日课程
     */
    fun getCourseListDataByDay(startDate: Long, endDate: Long) {
        // A repeat request for the same range, such as a refresh, keeps the filters. A different
        // range clears them.
        if (mLastStartDate != startDate || mLastEndDate != endDate) {
            mLastStartDate = startDate
            mLastEndDate = endDate
            clearFilterParams()
        }
        val params: HashMap<String, Long> = HashMap()
        params["startDate"] = startDate
        params["endDate"] = endDate
        mCourseListRepository.getCourseListByDay(params)
    }

    /**
     * 课表页网络请求的错误描述
     */
    fun getRequestErrorMsg(): String {
        return mCourseListRepository.getRequestErrorMsg()
    }

    /**
     * 根据课程ID更新某一节课的实体数据
     */
    fun getCourseById(classRoomId: String) {
        val params: HashMap<String, String> = HashMap()
        params["token"] = AccountUtil.getUserInfo(XDFRoomUtils.getApp())?.token ?: ""
        params["classroomId"] = classRoomId
        mCourseListRepository.getCourseById(params)
    }

    /**
     * 根据categoryId获取皮肤数据
     */
    fun getUserSkin(categoryId: String) {
        val params = HashMap<String, String>()
        params["categoryId"] = categoryId
        mCourseListRepository.getUserSkin(params)
    }

    /**
     * 根据cid获取whiteboardid
     */
    fun getWhiteBoardId(cid: Long) {
        val params: HashMap<String, String> = HashMap()
        val userInfo = AccountUtil.getUserInfo(XDFRoomUtils.getApp())
        params["cid"] = cid.toString()
        params["token"] = userInfo?.token ?: ""
        mCourseListRepository.getWhiteBoardId(params)
    }

    /**
     * 设置是否为老师，老师可按学生姓名搜索课程
     */
    fun setIsTeacher(isTeacher: Boolean) {
        mIsTeacher = isTeacher
    }

    /**
     * Replaces the stored original list, treating null as empty. It then publishes the list after
     * applying the current keyword and status filters.
     */
    fun setDayCourseListData(originalList: List<XDFRoomCourseDayBean>?) {
        originalDayCourseList.clear()
        originalList?.let { originalDayCourseList.addAll(it) }
        this.dayCourseListData.value = filterCourseList(originalDayCourseList) ?: emptyList()
    }

    fun isSearchFiltered(): Boolean {
        // Blank keywords, such as spaces only, count as no search here.
        return mFilterKeywords.isNotBlank()
    }

    fun getTypeFiltered(): CourseFilterType {
        return mFilterType
    }

    /**
     * Emits true each time the private clearFilterParams() resets the keyword and type.
     */
    val clearFilterParams = MutableLiveData<Boolean>()

    /**
     * Resets only the stored criteria. dayCourseListData is not recomputed until a new list
     * arrives or a filter changes.
     */
    private fun clearFilterParams() {
        mFilterKeywords = ""
        mFilterType = CourseFilterType.All
        clearFilterParams.value = true
    }

    private var mFilterKeywords = ""

    fun setFilterKeywords(keywords: String) {
        // Unchanged keywords return early, so observers get no duplicate emission.
        if (mFilterKeywords == keywords) {
            return
        }
        mFilterKeywords = keywords
        this.dayCourseListData.value = filterCourseList(originalDayCourseList) ?: emptyList()
    }

    private var mFilterType = CourseFilterType.All
    fun setFilterType(type: CourseFilterType) {
        // Selecting the current type again returns early without re-emitting the list.
        if (mFilterType == type) {
            return
        }
        mFilterType = type
        this.dayCourseListData.value = filterCourseList(originalDayCourseList) ?: emptyList()
    }

    private fun filterCourseList(originalList: List<XDFRoomCourseDayBean>?): List<XDFRoomCourseDayBean>? {
        // Null or empty input is returned as is. The callers then turn null into an empty list.
        if (originalList.isNullOrEmpty()) {
            return originalList
        }
        // Both filters only drop items, so their order does not change the result. For example,
        // keyword "Wang" with type Finished keeps only courses that name Wang and whose state is
        // After.
        return FilterChain(
            listOf(
                NameFilter(mFilterKeywords, mIsTeacher),
                CourseStatusFilter(mFilterType)
            )
        ).filter(originalList)
    }

    /**
     * 轮播图
     */
    val bannerInfo: MutableLiveData<List<XDFRoomBannerInfo>?> = MutableLiveData()

    fun requestBannerInfo() {
        mCourseListRepository.requestBannerInfo()
    }
}
