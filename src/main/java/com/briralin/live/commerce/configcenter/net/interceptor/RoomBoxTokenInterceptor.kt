/*
 * OkHttp interceptor that sends the request and checks the response with isTokenExpired. If it
 * reports expiry, the interceptor resends the request once with a token header from getNewToken.
 * Otherwise it returns the first response.
 */
package com.briralin.live.commerce.configcenter.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class RoomBoxTokenInterceptor : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (isTokenExpired(response)) {
            val newToken = getNewToken()
            val request = chain.request().newBuilder()
                .addHeader("token",newToken)
                .build()
            return chain.proceed(request)
        }
        return response
    }

    fun getNewToken():String{
        return ""
    }
    fun isTokenExpired(response:Response):Boolean{
        return  false
    }
}
