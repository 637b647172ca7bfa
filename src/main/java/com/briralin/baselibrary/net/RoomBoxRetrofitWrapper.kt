/*
 * Builds a Retrofit client for a given base URL and creates API service proxies from it. The
 * constructor is private, and callers obtain instances through the companion's
 * RoomBoxSingletonHolder, which receives the constructor reference and a base URL string.
 * Construction sets up Gson with numeric adapters, an OkHttp client with header injection and
 * timeouts, and an RxJava2 call adapter, so service methods can return RxJava2 types.
 */
package com.briralin.baselibrary.net

import com.bonree.sdk.agent.engine.external.OkHttp3Instrumentation
import com.briralin.live.commerce.configcenter.net.gson.RoomBoxDoubleDefault0Adapter
import com.briralin.baselibrary.net.gson.RoomBoxGsonConvertFactory
import com.briralin.live.commerce.configcenter.net.gson.RoomBoxIntegerDefault0Adapter
import com.briralin.live.commerce.configcenter.net.gson.RoomBoxLongDefault0Adapter
import com.briralin.baselibrary.net.interceptor.RoomBoxHeaderInterceptor
import com.briralin.gson.GsonBuilder
import com.briralin.tools.RoomBoxSingletonHolder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import roomboxretrofit2.Retrofit
import roomboxretrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RoomBoxRetrofitWrapper private constructor(baseUrl: String) {

    private val mRetrofit: Retrofit

    private fun getOkHttpClient(): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        // NONE keeps headers and bodies, including the headers added by RoomBoxHeaderInterceptor,
        // out of the device log.
        logging.level = HttpLoggingInterceptor.Level.NONE
        // The builder passes through OkHttp3Instrumentation.builderInit, which returns the client.
        // The header interceptor is added before logging, so it runs first on each request.
        return OkHttp3Instrumentation.builderInit(OkHttpClient.Builder()
            .readTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
            .connectTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
            .addInterceptor(RoomBoxHeaderInterceptor())
            .addInterceptor(logging)
            .retryOnConnectionFailure(true))
    }

    companion object {

        /**
         * The value is in seconds and is used for the read, connect and write timeouts alike.
         */
        const val DEFAULT_TIME = 10L

        val instance = RoomBoxSingletonHolder<RoomBoxRetrofitWrapper, String>(::RoomBoxRetrofitWrapper)
    }

    init {

        // serializeNulls writes null fields into serialized JSON. Each adapter is registered for
        // both the primitive and boxed Int, Double and Long types, so either field type uses it.
        val gson = GsonBuilder()
            //配置你的Gson
            .serializeNulls()
            .registerTypeAdapter(Int::class.java, RoomBoxIntegerDefault0Adapter())  //int类型处理
            .registerTypeAdapter(Int::class.javaObjectType, RoomBoxIntegerDefault0Adapter())
            .registerTypeAdapter(Double::class.java, RoomBoxDoubleDefault0Adapter())
            .registerTypeAdapter(Double::class.javaObjectType, RoomBoxDoubleDefault0Adapter())
            .registerTypeAdapter(Long::class.java, RoomBoxLongDefault0Adapter())
            .registerTypeAdapter(Long::class.javaObjectType, RoomBoxLongDefault0Adapter())
            .create()

        this.mRetrofit = Retrofit.Builder()//创建Retrofit实例
            .client(getOkHttpClient())
            .baseUrl(baseUrl)
            .addConverterFactory(RoomBoxGsonConvertFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Each call returns a Retrofit proxy that implements the given interface over this client.
     */
    fun <T> createService(tClass: Class<T>): T {
        //创建网络请求接口实例
        return mRetrofit.create(tClass)
    }
}
