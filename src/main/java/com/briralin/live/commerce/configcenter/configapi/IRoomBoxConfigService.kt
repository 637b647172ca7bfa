/*
 * Retrofit declarations for the config backend's three endpoints, relative to the base URL chosen
 * when the service is created. Add-user posts form fields, and the other two send query
 * parameters. Each returns an Observable of the wrapped response body.
 */
package com.briralin.live.commerce.configcenter.configapi

import com.briralin.Observable
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseResultData
import roomboxretrofit2.http.FieldMap
import roomboxretrofit2.http.FormUrlEncoded
import roomboxretrofit2.http.GET
import roomboxretrofit2.http.POST
import roomboxretrofit2.http.QueryMap

internal interface IRoomBoxConfigService {

    @FormUrlEncoded
    @POST("/api/client/sdk/add-user")
    fun postAddUser(@FieldMap params: Map<String, String>?): Observable<RoomBoxBaseResultData<RoomBoxAddUserBean>>

    @GET("/api/client/config")
    fun getClientConfig(@QueryMap params: Map<String, String>?): Observable<RoomBoxBaseResultData<Any?>>

    @GET("/api/client/module/info")
    fun getRoomBoxInfo(@QueryMap params: Map<String, String?>?): Observable<RoomBoxBaseResultData<RoomBoxInfoBean>>
}
