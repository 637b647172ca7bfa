package cn.drasato.roombox.service;

import cn.drasato.roombox.model.CommonState;
import cn.drasato.roombox.model.ConfigClient;
import cn.drasato.roombox.model.U2TokenData;
import cn.drasato.roombox.net.XDFRoomBaseResultData;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 评论区
 */
public interface IXDFRoomCommentService {
    /**
     * 反馈内容上传
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/user/feedback/add")
    Observable<XDFRoomBaseResultData<Object>> FeedBackAdd(@Body RequestBody body);

    /**
     * 获取H5临时token
     */
    @GET("/api/user/u2/token")
    Observable<XDFRoomBaseResultData<U2TokenData>> getU2Token();

    /**
     * 客户端全局配置信息获取
     */
    @GET("/api/config/client/global")
    Observable<XDFRoomBaseResultData<ConfigClient>> getConfig(
            @QueryMap Map<String, String> map
    );

    /**
     * 获取评论区状态
     */
    @GET("/api/comment/get-status")
    Observable<XDFRoomBaseResultData<CommonState>> getCommentStatus(@QueryMap Map<String, String> map);
}
