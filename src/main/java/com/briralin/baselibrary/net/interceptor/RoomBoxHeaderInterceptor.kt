/*
 * Each intercepted request is rebuilt with a clientData header, a URL-encoded JSON map of device
 * model, OS release, language and SDK version, and a token header read from RoomBoxConstants at
 * call time, so a changed token applies from the next request.
 */
package com.briralin.baselibrary.net.interceptor

import android.os.Build
import com.common.constants.RoomBoxConstants
import com.briralin.tools.RoomBoxDeviceInfoUtils
import com.briralin.tools.RoomBoxExtendUtils
import com.briralin.tools.RoomBoxGsonUtils
import java.io.IOException
import java.net.URLEncoder
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the client description and the token of the SDK user to every config-centre request.
 */
class RoomBoxHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("clientData", getClientData())
                .addHeader("token", RoomBoxConstants.token)
                .build()
        )
    }

    private fun getClientData(): String {
        val map: MutableMap<String, String> = HashMap()
        map["sid"] = RoomBoxConstants.organizationId
        map["clientType"] = "Android"
        map["platform"] = "Android"
        map["deviceName"] = Build.MODEL
        map["language"] = RoomBoxDeviceInfoUtils.getLanguage()
        map["os"] = "Android " + Build.VERSION.RELEASE
        map["version"] = RoomBoxExtendUtils.getRoomBoxSdkVersionName()
        return try {
            // URL-encoding keeps the value ASCII, which OkHttp requires of header values, while a
            // device name or language may not be. If serialising or encoding throws, the header
            // carries the text null.
            URLEncoder.encode(RoomBoxGsonUtils.toJson(map), "utf-8")
        } catch (exception: Exception) {
            "null"
        }
    }
}
