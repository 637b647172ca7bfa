package com.briralin.playback.http.retrofit

import com.briralin.playback.RoomBoxPlayback
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * AI 服务请求带上 AI 笔记配置下发的用户 token
 */
class RoomBoxAiHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader("Authorization", RoomBoxPlayback.mAiToken)
                .build()
        )
    }
}
