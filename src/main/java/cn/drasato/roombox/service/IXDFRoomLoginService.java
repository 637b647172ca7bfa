/*
 * Retrofit contract for the login flow and account edits, where every call returns an RxJava
 * Observable of an XDFRoomBaseResultData wrapper and nothing is sent until that Observable is
 * subscribed. Calls marked FormUrlEncoded post the caller's map as form fields. The three JSON
 * calls post a RequestBody the caller has already built, with the content type fixed by the
 * Headers annotation. The GET calls send their map as query parameters or put a value into the URL
 * path. Endpoint paths that begin with "/" resolve against the host root of the Retrofit base URL
 * rather than any path it carries.
 */
package cn.drasato.roombox.service;

import cn.drasato.roombox.account.bean.ClassInfoBean;
import cn.drasato.roombox.account.bean.Degradation;
import cn.drasato.roombox.account.bean.FetchTokenBean;
import cn.drasato.roombox.account.bean.VerifyCodeBean;
import cn.drasato.roombox.account.bean.XDFRoomAccountBean;
import cn.drasato.roombox.model.FetchConfig;
import cn.drasato.roombox.net.XDFRoomBaseResultData;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 请求登录接口
 */
public interface IXDFRoomLoginService {

    /**
     * 用户名登录
     */
    @FormUrlEncoded
    @POST("/api/login/loginByUserName")
    Observable<XDFRoomBaseResultData<XDFRoomAccountBean>> loginByUserName(
            @FieldMap Map<String, String> params);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("/api/login/loginByCode")
    Observable<XDFRoomBaseResultData<XDFRoomAccountBean>> loginByCode(
            @FieldMap Map<String, String> params);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("/api/login/client/sendVerifyCode")
    Observable<XDFRoomBaseResultData<Object>> sendVerifyCode(
            @FieldMap Map<String, String> params);

    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST("/api/login/loginByPhone")
    Observable<XDFRoomBaseResultData<XDFRoomAccountBean>> loginByPhone(
            @FieldMap Map<String, String> params);

    /**
     * 根据课程码获取课程信息
     */
    @FormUrlEncoded
    @POST("/api/classroom/client/get-course-with-code")
    Observable<XDFRoomBaseResultData<ClassInfoBean>> getCourseWithCode(
            @FieldMap Map<String, String> params);

    /**
     * 根据手机号码授权登录
     */
    @FormUrlEncoded
    @POST("/api/login/loginByPhone/sp")
    Observable<XDFRoomBaseResultData<XDFRoomAccountBean>> loginByAuthPhone(
            @FieldMap Map<String, String> params);

    /**
     * 登录降级信息
     */
    @GET("/api/degradation/login")
    Observable<XDFRoomBaseResultData<Degradation>> degradation(
            @QueryMap Map<String, String> params);

    /**
     * 修改昵称
     */
    @FormUrlEncoded
    @POST("/api/user/update")
    Observable<XDFRoomBaseResultData<Object>> modifyNickName(@FieldMap Map<String, String> params);

    /**
     * 通过邮箱发送验证码
     */
    @FormUrlEncoded
    @POST("/api/login/email/sendVerifyCode")
    Observable<XDFRoomBaseResultData<VerifyCodeBean>> sendVerifyCodeByEmail(
            @FieldMap Map<String, String> params);

    /**
     * 校验修改用户信息的权限
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/client/u2/user/modify/check")
    Observable<XDFRoomBaseResultData<Object>> checkPermissionChangeInfo(
            @Body RequestBody body);

    /**
     * 修改真实姓名
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/client/u2/user/modify")
    Observable<XDFRoomBaseResultData<Object>> modifyRealName(
            @Body RequestBody body);

    /**
     * 从服务端获取登录配置
     */
    @GET("/api/login/fetchConfigs")
    Observable<XDFRoomBaseResultData<FetchConfig>> fetchConfigs(
            @QueryMap Map<String, String> params);

    /**
     * 用token请求服务器拿到授权token
     */
    @GET("/api/login/fetchToken/{token}")
    Observable<XDFRoomBaseResultData<FetchTokenBean>> fetchToken(
            @Path("token") String token);

    /**
     * Whole endpoint path supplied at call time: encoded = true inserts the value unescaped, so
     * slashes in it stay as path separators instead of becoming %2F. For example, path "x/y" with
     * organizationId "7" requests "x/y?organizationId=7", resolved against the base URL. Retrofit
     * leaves out a Query parameter whose value is null. The reply body is read as a single string
     * inside the usual wrapper.
     */
    @GET("{path}")
    Observable<XDFRoomBaseResultData<String>> getXDFLoginUrl(
            @Path(value = "path", encoded = true) String path,
            @Query("organizationId") String organizationId);
}
