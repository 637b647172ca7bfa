/*
 * Builds a Retrofit client for one base URL: Gson with null serialization and custom adapters for
 * primitive int, double and long, RoomBoxGsonConvertFactory as the converter, and an RxJava2 call
 * adapter so services can return Observables. The OkHttp client is built during init through the
 * okHttpClient getter, and services are created from the result by createService.
 */
package com.briralin.live.commerce.configcenter.net

import com.bonree.sdk.agent.engine.external.OkHttp3Instrumentation
import com.briralin.gson.GsonBuilder
import com.briralin.live.commerce.configcenter.net.gson.RoomBoxDoubleDefault0Adapter
import com.briralin.baselibrary.net.gson.RoomBoxGsonConvertFactory
import com.briralin.live.commerce.configcenter.net.gson.RoomBoxIntegerDefault0Adapter
import com.briralin.live.commerce.configcenter.net.gson.RoomBoxLongDefault0Adapter
import com.briralin.live.commerce.configcenter.net.interceptor.RoomBoxHeaderInterceptor
import com.briralin.tools.RoomBoxSingletonHolder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import roomboxretrofit2.Retrofit
import roomboxretrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RoomBoxRetrofitWrapper private constructor(baseUrl: String) {
    private val mRetrofit: Retrofit

    init {
        val gson = GsonBuilder().serializeNulls()
            .registerTypeAdapter(Integer.TYPE, RoomBoxIntegerDefault0Adapter())
            .registerTypeAdapter(java.lang.Double.TYPE, RoomBoxDoubleDefault0Adapter())
            .registerTypeAdapter(java.lang.Long.TYPE, RoomBoxLongDefault0Adapter()).create()
        // okHttpClient has only a getter and no backing field, so reading it here, before its
        // declaration, works and builds a new client on each read.
        mRetrofit = Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl)
            .addConverterFactory(RoomBoxGsonConvertFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun <T> createService(tClass: Class<T>): T {
        return mRetrofit.create(tClass)
    }

    private val okHttpClient: OkHttpClient
        private get() {
            val loggingInterceptor = HttpLoggingInterceptor()
            // NONE level keeps headers and bodies out of the device log.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
            // Read, connect and write each time out after DEFAULT_TIME, 10 seconds; the header
            // interceptor is added first, so it runs before the logging interceptor on every call.
            val builder = OkHttpClient.Builder().readTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
                .connectTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
                .addInterceptor(RoomBoxHeaderInterceptor())
                .addInterceptor(loggingInterceptor)
                .retryOnConnectionFailure(true)
            // The builder goes to OkHttp3Instrumentation.builderInit, and its return value is the
            // client Retrofit uses.
            return if (builder is OkHttpClient.Builder) {
                OkHttp3Instrumentation.builderInit(builder)
            } else {
                builder.build()
            }
        }

    companion object {
        /**
         * The private constructor is passed in as the factory, and it takes the base URL.
         */
        val instance = RoomBoxSingletonHolder<RoomBoxRetrofitWrapper, String> { RoomBoxRetrofitWrapper(it) }
        const val DEFAULT_TIME = 10L //默认超时时间
    }
}
