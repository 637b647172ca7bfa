package cn.drasato.roombox.service;

import cn.drasato.roombox.courselist.bean.XDFRoomBannerInfo;
import cn.drasato.roombox.courselist.bean.XDFRoomCourseDayBean;
import cn.drasato.roombox.courselist.bean.XDFRoomCourseDayData;
import cn.drasato.roombox.courselist.bean.XDFRoomCourseInfo;
import cn.drasato.roombox.courselist.bean.XDFRoomCourseMonthBean;
import cn.drasato.roombox.net.XDFRoomBaseResultData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 课程表请求
 */
public interface IXDFRoomCourseService {

    /**
     * 获取月课程安排
     */
    @GET("/api/schedule/myCalendar")
    Observable<XDFRoomBaseResultData<List<XDFRoomCourseMonthBean>>> getCourseListByMonth(
        @QueryMap Map<String, String> map
    );

    /**
     * 按月获取全部课程
     */
    @GET("/api/schedule/list-by-month")
    Observable<XDFRoomBaseResultData<XDFRoomCourseDayData>> getNewCourseAllList(
        @QueryMap Map<String, String> map
    );
    
    /**
     * 获取全部课程
     */
    @GET("/api/schedule/list")
    Observable<XDFRoomBaseResultData<List<XDFRoomCourseDayBean>>> getCourseAllList(
        @QueryMap Map<String, String> map
    );

    /**
     * 获取某天课程安排
     */
    @GET("/api/schedule/my")
    Observable<XDFRoomBaseResultData<XDFRoomCourseDayData>> getCourseByDay(
        @QueryMap Map<String, String> map
    );
    
    /**
     * 获取某节课程信息
     */
    @GET("/api/schedule/get-classroom")
    Observable<XDFRoomBaseResultData<XDFRoomCourseDayBean>> getCourseById(
        @QueryMap Map<String, String> paramsMap
    );

    /**
     * 获取广告横幅
     */
    @GET("/api/ad/get")
    Observable<XDFRoomBaseResultData<List<XDFRoomBannerInfo>>> getBannerInfo(
        @QueryMap Map<String, String> paramsMap
    );
    
    /**
     * 获取盒子信息
     */
    @GET("/api/client/module/info")
    Observable<XDFRoomBaseResultData<XDFRoomCourseInfo>> getRoomBoxInfo(
        @QueryMap Map<String, String> paramsMap
    );
}
