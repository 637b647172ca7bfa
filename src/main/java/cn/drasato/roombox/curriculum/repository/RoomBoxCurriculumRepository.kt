/*
 * Fetches the curriculum list and a class's lessons from IRoomBoxCurriculumService. Each result or
 * error message goes into LiveData fields of the RoomBoxCurriculumViewModel passed in. Both
 * requests pass through XDFRoomRxHelper.dataValidate and run on the io scheduler. Only the lessons
 * request switches back to the main thread, so the curriculum callbacks use postValue while the
 * lessons callbacks set value directly. Page 1 of the curriculum also feeds
 * RoomBoxCurriculumCache, which fills in when a request fails before any list has been shown.
 */
package cn.drasato.roombox.curriculum.repository

import cn.drasato.roombox.constants.Config
import cn.drasato.roombox.courselist.bean.CourseDetailBean
import cn.drasato.roombox.courselist.bean.CourseSpecialBean
import cn.drasato.roombox.curriculum.IRoomBoxCurriculumService
import cn.drasato.roombox.curriculum.RoomBoxCurriculumCache
import cn.drasato.roombox.net.XDFRoomBaseObserver
import cn.drasato.roombox.net.XDFRoomRetrofitWrapper
import cn.drasato.roombox.net.XDFRoomRxHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RoomBoxCurriculumRepository(curriculumViewModel: RoomBoxCurriculumViewModel) {
    private val mCurriculumViewModel: RoomBoxCurriculumViewModel by lazy {
        curriculumViewModel
    }

    /**
     * On success the page is posted to mCurriculumList, but only a page-1 result replaces the
     * cache, so loading later pages leaves the cached first page intact.
     */
    fun getCurriculumList(params: Map<String, String>) {
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
            .createService(IRoomBoxCurriculumService::class.java)
            ?.getCurriculumList(params)
            ?.compose(XDFRoomRxHelper.dataValidate())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : XDFRoomBaseObserver<CourseSpecialBean>() {

                override fun onSuccess(data: CourseSpecialBean) {
                    mCurriculumViewModel.mCurriculumList.postValue(data)
                    if (mCurriculumViewModel.mCurriculumPageNum == 1) {
                        RoomBoxCurriculumCache.updateCache(data)
                    }
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    mCurriculumViewModel.mErrorCurriculumData.postValue(errorMsg)
                    // The cache is posted only when mCurriculumList has never held a value, so a
                    // failure after data was shown keeps that data on screen.
                    if (mCurriculumViewModel.mCurriculumList.value == null) {
                        mCurriculumViewModel.mCurriculumList.postValue(RoomBoxCurriculumCache.getCache())
                    }
                }
            })
    }

    fun getLessons(params: Map<String, String>) {
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
            .createService(IRoomBoxCurriculumService::class.java)
            ?.getLessons(params)
            ?.compose(XDFRoomRxHelper.dataValidate())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : XDFRoomBaseObserver<CourseDetailBean>() {

                override fun onSuccess(data: CourseDetailBean) {
                    // Stores the local clock in seconds minus server_time in the shared companion
                    // field; e.g. a local 1000 and a server_time of 990 give 10, and a missing
                    // server_time gives 0.
                    RoomBoxCurriculumViewModel.serviceTimeDiff = data.server_time?.let { System.currentTimeMillis()/1000 - it.toLong() } ?: 0L
                    mCurriculumViewModel.mLessonsList.value = data
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    mCurriculumViewModel.mErrorLessonsData.value = errorMsg
                }
            })
    }
}
