/*
 * Holds the curriculum and lessons state a screen observes, and starts loads through a
 * RoomBoxCurriculumRepository built around this instance, which writes results back into these
 * LiveData fields. Curriculum loads are paged by mCurriculumPageNum. They run only when
 * AccountUtil returns user info, and each records that user's id in lastUid.
 */
package cn.drasato.roombox.curriculum.repository

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import cn.drasato.roombox.courselist.bean.CourseDetailBean
import cn.drasato.roombox.courselist.bean.CourseSpecialBean
import cn.drasato.roombox.utils.AccountUtil
import com.briralin.tools.RoomBoxUtils

class RoomBoxCurriculumViewModel : ViewModel() {
    companion object {
        /**
         * Written by each successful lessons load and, living in the companion object, shared by
         * every instance.
         */
        @JvmField
        var serviceTimeDiff: Long = 0L
    }


    /**
     * 课程列表页码,数据
     */
    private val mCourseListRepository: RoomBoxCurriculumRepository = RoomBoxCurriculumRepository(this)
    @JvmField
    var mCurriculumPageNum: Int = 1
    @JvmField
    val mCurriculumPageSize: Int = 10
    @JvmField
    val mCurriculumList = MutableLiveData<CourseSpecialBean>()
    @JvmField
    val mErrorCurriculumData = MutableLiveData<String>()
    fun curriculumObserve(owner: LifecycleOwner, l: (List<CourseSpecialBean.ListBean>?) -> Unit, r: (String) -> Unit) {
        mCurriculumList.observe(owner, Observer { l(it?.list) })
        mErrorCurriculumData.observe(owner, Observer { r(it) })
    }

    /**
     * Zero until a curriculum load has run, then the id of the user it ran for.
     */
    private var lastUid: Long = 0

    private fun getCurriculumList() {
        val params = hashMapOf("pageNum" to mCurriculumPageNum.toString(), "pageSize" to mCurriculumPageSize.toString())
        mCourseListRepository.getCurriculumList(params)
    }

    fun getOnePageCurriculumList() {
        AccountUtil.getUserInfo(RoomBoxUtils.getApp())?.let {
            lastUid = it.userId
            mCurriculumPageNum = 1
            getCurriculumList()
        }
    }

    fun getCurriculumLoadMoreList() {
        AccountUtil.getUserInfo(RoomBoxUtils.getApp())?.let {
            lastUid = it.userId
            // The page number is raised before the request so the repository reads the new page;
            // after page 1, the next call asks for page 2.
            mCurriculumPageNum += 1
            getCurriculumList()
        }
    }
    fun updateCurriculumList() {
        AccountUtil.getUserInfo(RoomBoxUtils.getApp())?.let {
            // Reloads page 1 only when an earlier load happened for a different user; e.g. a
            // lastUid of 0, or one equal to the current id, returns without a request.
            if (lastUid == 0L || lastUid == it.userId) {
                return@let
            }
            getOnePageCurriculumList()
        }
    }

    /**
     * 直播课数据
     */
    @JvmField
    val mLessonsList = MutableLiveData<CourseDetailBean>()
    @JvmField
    val mErrorLessonsData = MutableLiveData<String>()
    fun lessonsData(owner: LifecycleOwner, l: (CourseDetailBean) -> Unit, r: (String) -> Unit) {
        mLessonsList.observe(owner, Observer { l(it) })
        mErrorLessonsData.observe(owner, { r(it) })
    }

    fun getLessonsList(classId: Long) {
        mCourseListRepository.getLessons(hashMapOf("classId" to classId.toString()))
    }
}
