/*
 * Builds Retrofit service proxies for a given base URL on top of one OkHttpClient that every
 * wrapper shares. getInstance creates that client once and then returns a new wrapper, whose
 * constructor builds a fresh Gson and Retrofit bound to the URL. createService turns a service
 * interface into a callable proxy. The client uses 10-second read, connect and write timeouts,
 * runs the header interceptor before the logging one, and retries on connection failure. Service
 * methods can return RxJava2 types through the registered call adapter.
 */
package com.briralin.live.commerce.configcenter.net;

import com.bonree.sdk.agent.engine.external.OkHttp3Instrumentation;
import com.briralin.gson.Gson;
import com.briralin.gson.GsonBuilder;
import com.briralin.live.commerce.configcenter.net.gson.RoomBoxDoubleDefault0Adapter;
import com.briralin.baselibrary.net.gson.RoomBoxGsonConvertFactory;
import com.briralin.live.commerce.configcenter.net.gson.RoomBoxIntegerDefault0Adapter;
import com.briralin.live.commerce.configcenter.net.gson.RoomBoxLongDefault0Adapter;
import com.briralin.live.commerce.configcenter.net.interceptor.RoomBoxHeaderInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import roomboxretrofit2.Retrofit;
import roomboxretrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络请求框架封装
 */
public class RoomBoxJRetrofitWrapper {

    /**
     * Shared by all wrappers; the first getInstance call creates it and nothing here replaces it
     * afterwards.
     */
    private static OkHttpClient mOkHttpClient;
    //超时时间 单位：秒
    private static final Long DEFAULT_TIMEOUT_TIME = 10L;

    private final Retrofit mRetrofit;

    /**
     * Wrappers are not cached, so two calls with the same URL give two Retrofit instances over the
     * same client. The outer null check skips locking once the client exists, and the inner check
     * stops two threads that both saw null from each building a client.
     */
    public static RoomBoxJRetrofitWrapper getInstance(String url) {
        if (mOkHttpClient == null) {
            synchronized (RoomBoxJRetrofitWrapper.class) {
                if (mOkHttpClient == null) {
                    mOkHttpClient = getOkHttpClient();
                }
            }
        }

        synchronized (RoomBoxJRetrofitWrapper.class) {
            return new RoomBoxJRetrofitWrapper(url);
        }
    }

    private RoomBoxJRetrofitWrapper(String url) {
        // serializeNulls writes null fields as JSON null instead of dropping them. The same
        // adapter class is registered for each boxed type and its primitive, so Integer and int
        // fields are read alike, and the same holds for long and double.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(Integer.class, new RoomBoxIntegerDefault0Adapter())
                .registerTypeAdapter(int.class, new RoomBoxIntegerDefault0Adapter())
                .registerTypeAdapter(Long.class, new RoomBoxLongDefault0Adapter())
                .registerTypeAdapter(long.class, new RoomBoxLongDefault0Adapter())
                .registerTypeAdapter(Double.class, new RoomBoxDoubleDefault0Adapter())
                .registerTypeAdapter(double.class, new RoomBoxDoubleDefault0Adapter())
                .create();
        mRetrofit = new Retrofit.Builder()
                .client(mOkHttpClient)
                .baseUrl(url)
                .addConverterFactory(RoomBoxGsonConvertFactory.Companion.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
    //创建服务接口实例
    public <T> T createService(Class<T> service) {
        // Each call yields a new proxy implementing the interface, and its requests resolve
        // against this wrapper's base URL.
        return mRetrofit.create(service);
    }
    /**
     * 构造okhttpClient对象
     *
     * @return okhttpClient
     */
    private static OkHttpClient getOkHttpClient() {
        //创建Builder
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors run in the order they are added, so this log would see the headers added by
        // the header interceptor; NONE keeps headers and bodies out of the device log.
        HttpLoggingInterceptor BufferInterceptor = new HttpLoggingInterceptor();
        BufferInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        //配置
        OkHttpClient.Builder clientBuilder = builder.readTimeout(DEFAULT_TIMEOUT_TIME, TimeUnit.SECONDS)
                .connectTimeout(DEFAULT_TIMEOUT_TIME, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT_TIME, TimeUnit.SECONDS)
                .addInterceptor(new RoomBoxHeaderInterceptor())
                .addInterceptor(BufferInterceptor)
                .retryOnConnectionFailure(true);     //错误重连
        //创建OkHttpClient对象
        return OkHttp3Instrumentation.builderInit(clientBuilder);
    }
}
