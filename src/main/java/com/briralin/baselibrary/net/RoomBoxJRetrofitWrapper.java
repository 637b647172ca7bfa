/*
 * Builds Retrofit services that all share one lazily created OkHttpClient, with each wrapper bound
 * to the base URL it was built with. getInstance creates the client on first use under the class
 * lock, then builds a new wrapper on every call, each with its own Gson and Retrofit.
 * createService then turns an interface into a callable service. Responses are converted by a Gson
 * that serialises nulls and uses the Default0 adapters for int, long and double, and calls can
 * return RxJava 2 types.
 */
package com.briralin.baselibrary.net;

import com.bonree.sdk.agent.engine.external.OkHttp3Instrumentation;
import com.briralin.live.commerce.configcenter.net.gson.RoomBoxDoubleDefault0Adapter;
import com.briralin.baselibrary.net.gson.RoomBoxGsonConvertFactory;
import com.briralin.live.commerce.configcenter.net.gson.RoomBoxIntegerDefault0Adapter;
import com.briralin.live.commerce.configcenter.net.gson.RoomBoxLongDefault0Adapter;
import com.briralin.baselibrary.net.interceptor.RoomBoxHeaderInterceptor;
import com.briralin.gson.Gson;
import com.briralin.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import roomboxretrofit2.Retrofit;
import roomboxretrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * json retrofit提供类 封装retrofit
 */

public class RoomBoxJRetrofitWrapper {
    private final Retrofit mRetrofit;
    /**
     * Seconds, applied alike to read, connect and write.
     */
    private final static Long DEFAULT_TIMEOUT_TIME = 10L;
    /**
     * Shared by every wrapper; assigned once by getInstance and never replaced.
     */
    private static OkHttpClient mOkHttpClient;

    public static RoomBoxJRetrofitWrapper getInstance(String baseUrl) {
        if (mOkHttpClient == null) {
            synchronized (RoomBoxJRetrofitWrapper.class) {
                // Checked again inside the lock so that two threads racing on first use build the
                // client only once.
                if (mOkHttpClient == null) {
                    mOkHttpClient = getOkHttpClient();
                }
            }
        }

        // This is not a singleton: each call returns a fresh wrapper, so callers wanting one
        // Retrofit per base URL must keep the result themselves.
        synchronized (RoomBoxJRetrofitWrapper.class) {
            return new RoomBoxJRetrofitWrapper(baseUrl);
        }
    }


    private RoomBoxJRetrofitWrapper(String baseUrl) {

        // 创建 Gson对象
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(Integer.class, new RoomBoxIntegerDefault0Adapter())
                .registerTypeAdapter(int.class, new RoomBoxIntegerDefault0Adapter())
                .registerTypeAdapter(Long.class, new RoomBoxLongDefault0Adapter())
                .registerTypeAdapter(long.class, new RoomBoxLongDefault0Adapter())
                .registerTypeAdapter(Double.class, new RoomBoxDoubleDefault0Adapter())
                .registerTypeAdapter(double.class, new RoomBoxDoubleDefault0Adapter())
                .create();

        // mOkHttpClient is already set here, because the private constructor is reached only
        // through getInstance.
        mRetrofit = new Retrofit.Builder()
                .client(mOkHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(RoomBoxGsonConvertFactory.Companion.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

    }


    /**
     * Every service made here uses this wrapper's base URL and Gson together with the shared
     * client.
     */
    public <T> T createService(Class<T> service) {
        return mRetrofit.create(service);
    }

    private static OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor localHttpLoggingInterceptor = new HttpLoggingInterceptor();
        // NONE keeps request and response headers and bodies, including the headers added by the
        // interceptor above it, out of the device log.
        localHttpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Application interceptors run in the order added. The finished builder passes through
        // OkHttp3Instrumentation.builderInit, whose result becomes the shared client.
        return OkHttp3Instrumentation.builderInit(builder
                // 设置超时时间
                .readTimeout(DEFAULT_TIMEOUT_TIME, TimeUnit.SECONDS)
                .connectTimeout(DEFAULT_TIMEOUT_TIME, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT_TIME, TimeUnit.SECONDS)
                .addInterceptor(new RoomBoxHeaderInterceptor())
                .addInterceptor(localHttpLoggingInterceptor)
                .retryOnConnectionFailure(true));
    }
}
