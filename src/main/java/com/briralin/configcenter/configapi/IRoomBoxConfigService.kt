/*
 * Declares the HTTP calls for client config, remote switches, host checks, user reporting, emoji
 * and background lists, classroom operation and module info, and upload signing, each returning an
 * Observable of its response. The initial config and switches-boards calls return
 * RoomBoxBaseResultData<Any>, the type that RoomBoxConfigParser's two methods take, while the
 * other calls return typed beans.
 */
package com.briralin.configcenter.configapi

import com.briralin.Observable
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseResultData
import com.briralin.configcenter.configapi.model.RoomBoxAddUserBean
import com.briralin.configcenter.configapi.model.RoomBoxAiSegBgInfo
import com.briralin.configcenter.configapi.model.RoomBoxHostCheckResponse
import com.briralin.configcenter.configapi.model.RoomBoxInfoBean
import com.briralin.configcenter.configapi.model.RoomBoxOSSUploadData
import com.briralin.configcenter.configapi.model.RoomBoxOperationBean
import com.briralin.configcenter.configapi.model.RoomboxEmojiBean
import roomboxretrofit2.http.Body
import roomboxretrofit2.http.FieldMap
import roomboxretrofit2.http.FormUrlEncoded
import roomboxretrofit2.http.GET
import roomboxretrofit2.http.POST
import roomboxretrofit2.http.Path
import roomboxretrofit2.http.QueryMap

@JvmSuppressWildcards
interface IRoomBoxConfigService {
    //子应用配置接口初始化接口
    @POST("/api/client/config/pandora/initial")
    fun getClientConfig(@Body mapParams: Map<String, Any?>): Observable<RoomBoxBaseResultData<Any>>

    //远程开关
    @POST("/api/client/config/pandora/switches-boards")
    fun getSwitchesBoards(@Body mapParams: Map<String, Any?>): Observable<RoomBoxBaseResultData<Any>>

    //检测域名可行性
    @POST("{checkPath}")
    fun checkHost(
        @Path(value = "checkPath", encoded = true) checkPath: String?
    ): Observable<RoomBoxHostCheckResponse>

    //上报教室用户信息
    @FormUrlEncoded
    @POST("/api/client/sdk/add-user")
    fun postAddUser(@FieldMap mapParams: Map<String, String>): Observable<RoomBoxBaseResultData<RoomBoxAddUserBean>>

    //获取emoji list
    @GET("/api/emoji/list")
    fun getEmojiList(): Observable<RoomBoxBaseResultData<RoomboxEmojiBean>>

    //获取ai 视频分割背景图片列表
    @GET("/api/video/background/list")
    fun getAiSegmentBackgroundList(@QueryMap mapParams: Map<String, String>): Observable<RoomBoxBaseResultData<RoomBoxAiSegBgInfo>>

    //获取底部活动入口数据
    @GET("/api/client/config/classroom/operation-position")
    fun getOperationList(@QueryMap mapParams: Map<String, String>): Observable<RoomBoxBaseResultData<List<RoomBoxOperationBean>>>

    //获取教室工具条等配置信息
    @GET("/api/client/module/info")
    fun getRoomBoxInfo(@QueryMap mapParams: Map<String, String>): Observable<RoomBoxBaseResultData<RoomBoxInfoBean>>

    //获取上传文件token
    @GET("/api/upload/oss/signed-url")
    fun apiOSSUploadData(@QueryMap mapParams: Map<String, String>): Observable<RoomBoxBaseResultData<RoomBoxOSSUploadData>>
}
