/*
 * OkHttp interceptor that adds a clientData header and a token header to each request. clientData
 * is a URL-encoded JSON map of the organization id, device model, language and OS. The map is
 * rebuilt on every call, so the headers follow the current LiveConstants values.
 */
package com.briralin.live.commerce.configcenter.net.interceptor

import android.os.Build
import com.briralin.live.commerce.configcenter.constants.LiveConstants
import com.briralin.tools.RoomBoxDeviceInfoUtils
import com.briralin.tools.RoomBoxGsonUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.URLEncoder

class RoomBoxHeaderInterceptor : Interceptor{

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // addHeader appends, so any token header already on the request is kept alongside this
        // one.
        return  chain.proceed(chain.request()
            .newBuilder()
            .addHeader("clientData",getClientData())
            .addHeader("token", LiveConstants.token)
            .build())
    }

    /**
     * Client data
     */
    private fun   getClientData():String{
        val map: MutableMap<String, String> = HashMap()

        map["sid"] = LiveConstants.organizationId

        map["clientType"] = "Android"
        map["platform"] = "Android"
        map["deviceName"] = Build.MODEL

        map["language"] = RoomBoxDeviceInfoUtils.getLanguage()
        map["os"] = "Android " + Build.VERSION.RELEASE
        map["version"] =  "2.0.0"

        // If JSON conversion or encoding throws, the header carries the literal text "null", and
        // the request still goes out.
        return try {
            URLEncoder.encode(RoomBoxGsonUtils.toJson(map), "utf-8");
        }catch (exception:Exception){
            "null"
        }
    }
}
