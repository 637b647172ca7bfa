package cn.drasato.roombox.curriculum

import cn.drasato.roombox.courselist.bean.CourseDetailBean
import cn.drasato.roombox.courselist.bean.CourseSpecialBean
import cn.drasato.roombox.net.XDFRoomBaseResultData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * 我的课程
 */
interface IRoomBoxCurriculumService {
    /**
     * 分页获取课程列表
     */
    @GET("/api/curriculum/list")
    fun getCurriculumList(@QueryMap map: Map<String, String>): Observable<XDFRoomBaseResultData<CourseSpecialBean>>

    /**
     * 获取课程下的课节
     */
    @GET("/api/curriculum/lessons")
    fun getLessons(@QueryMap map: Map<String, String>): Observable<XDFRoomBaseResultData<CourseDetailBean>>
}
