/*
 * Builds Retrofit service factories that share one lazily created OkHttpClient. getInstance
 * creates the shared client on first use and then builds a new wrapper on every call. The
 * wrapper's constructor puts that client, the given base URL, a Gson converter with custom number
 * adapters and an RxJava2 call adapter into one Retrofit instance. createService then turns an
 * annotated interface into a callable proxy. The client must exist before the constructor runs,
 * which is why the constructor is private and reached only through getInstance.
 */
package com.briralin.playback.http.retrofit;

import com.bonree.sdk.agent.engine.external.OkHttp3Instrumentation;
import com.briralin.live.commerce.configcenter.net.gson.RoomBoxDoubleDefault0Adapter;
import com.briralin.baselibrary.net.gson.RoomBoxGsonConvertFactory;
import com.briralin.live.commerce.configcenter.net.gson.RoomBoxIntegerDefault0Adapter;
import com.briralin.live.commerce.configcenter.net.gson.RoomBoxLongDefault0Adapter;
import com.briralin.gson.Gson;
import com.briralin.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import roomboxretrofit2.Retrofit;
import roomboxretrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RoomBoxAiRetrofitWrapper {
    private final Retrofit mRetrofit;
    /**
     * A boxed Long that each timeout call unboxes; the unit is seconds.
     */
    private static final Long DEFAULT_TIMEOUT_TIME = 10L;
    /**
     * Shared by every wrapper, so all base URLs use the same timeouts, interceptors and OkHttp
     * connection pool.
     */
    private static OkHttpClient mOkHttpClient;


    /**
     * The client is built under the class lock, and null is checked again inside so that a racing
     * caller does not build a second one. The wrapper itself is not cached: two calls with the
     * same base URL return two distinct wrappers backed by the same client.
     */
    public static RoomBoxAiRetrofitWrapper getInstance(String baseUrl) {
        if (mOkHttpClient == null) {
            synchronized (RoomBoxAiRetrofitWrapper.class) {
                if (mOkHttpClient == null) {
                    mOkHttpClient = getOkHttpClient();
                }
            }
        }
        synchronized (RoomBoxAiRetrofitWrapper.class) {
            return new RoomBoxAiRetrofitWrapper(baseUrl);
        }
    }

    private RoomBoxAiRetrofitWrapper(String baseUrl) {
        // Gson looks up boxed and primitive types separately, so each adapter is registered for
        // both Integer and int, Long and long, and Double and double. serializeNulls writes null
        // fields as explicit JSON nulls.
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
                .baseUrl(baseUrl)
                .addConverterFactory(RoomBoxGsonConvertFactory.Companion.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }



    /**
     * Each proxy resolves its relative paths against the base URL fixed when this wrapper was
     * built.
     */
    public <T> T createService(Class<T> service) {
        return mRetrofit.create(service);
    }


    /**
     * Read, connect and write timeouts are each 10 seconds. The header interceptor is added before
     * the logging one. Level NONE keeps its headers and the request and response bodies out of the
     * device log.
     */
    private static OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.readTimeout(DEFAULT_TIMEOUT_TIME, TimeUnit.SECONDS)
                .connectTimeout(DEFAULT_TIMEOUT_TIME, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT_TIME, TimeUnit.SECONDS)
                .addInterceptor(new RoomBoxAiHeaderInterceptor())
                .addInterceptor(loggingInterceptor)
                .retryOnConnectionFailure(true);
        // The client comes from OkHttp3Instrumentation.builderInit applied to the configured
        // builder, not from builder.build().
        return OkHttp3Instrumentation.builderInit(builder);
    }
}
