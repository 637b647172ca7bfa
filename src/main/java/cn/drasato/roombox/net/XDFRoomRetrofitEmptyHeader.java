/*
 * Builds a Retrofit client whose OkHttp stack adds XDFRoomEmptyHeaderInterceptor and an HTTP
 * logging interceptor, uses 10-second timeouts, and parses JSON with a Gson converter that has
 * custom numeric adapters. Each getInstance call constructs a new wrapper. The constructor calls
 * getOkHttpClient, which stores the OkHttp builder in mBuilder. addInterceptor later appends to
 * that same builder and rebuilds mRetrofit from it. createService binds an interface to whichever
 * mRetrofit is current, so interceptors should be added before services are created.
 */
package cn.drasato.roombox.net;

import android.util.Log;

import cn.drasato.roombox.net.gson.CustomGsonConverterFactory;
import cn.drasato.roombox.net.gson.DoubleDefault0Adapter;
import cn.drasato.roombox.net.gson.IntegerDefault0Adapter;
import cn.drasato.roombox.net.gson.LongDefault0Adapter;
import cn.drasato.roombox.net.interceptor.XDFRoomEmptyHeaderInterceptor;

import com.bonree.sdk.agent.engine.external.OkHttp3Instrumentation;
import com.bonree.sdk.agent.engine.external.Retrofit2Instrumentation;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit封装
 */
public class XDFRoomRetrofitEmptyHeader {

    private OkHttpClient.Builder mBuilder;
    private Retrofit mRetrofit;
    /**
     * Shared by all three timeouts and given in seconds: up to 10 s to connect, and up to 10 s
     * idle between reads and between writes.
     */
    private final long DEFAULT_TIME = 10;

    /**
     * Nothing is cached. Every call returns a new instance with its own OkHttp client, and the
     * lock only serializes construction.
     */
    public static XDFRoomRetrofitEmptyHeader getInstance(String url) {
        synchronized (XDFRoomRetrofitEmptyHeader.class) {
            return new XDFRoomRetrofitEmptyHeader(url);
        }
    }

    private XDFRoomRetrofitEmptyHeader(String url) {
        // serializeNulls writes null fields as JSON null in request bodies instead of dropping
        // them. Each numeric adapter is registered for both the boxed and the primitive type
        // because registerTypeAdapter matches only the exact type.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(Integer.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(int.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(Long.class, new LongDefault0Adapter())
                .registerTypeAdapter(long.class, new LongDefault0Adapter())
                .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(Object.class, new DoubleDefault0Adapter())
                .create();

        // getOkHttpClient runs while the arguments are evaluated, and that is what assigns
        // mBuilder before addInterceptor can use it.
        mRetrofit = Retrofit2Instrumentation.build(Retrofit2Instrumentation.client(new Retrofit.Builder(), getOkHttpClient()).baseUrl(url).addConverterFactory(CustomGsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()));
    }

    /**
     * mBuilder already holds the header and logging interceptors, so the new one runs after them.
     * newBuilder keeps the base URL, converter and call adapter and swaps only the client.
     * Services created before this call stay bound to the previous client.
     */
    public XDFRoomRetrofitEmptyHeader addInterceptor(Interceptor interceptor) {
        // mBuilder is assigned during construction, so this branch runs for any instance obtained
        // from getInstance.
        if (mBuilder != null) {
            mBuilder.addInterceptor(interceptor);
            mRetrofit = Retrofit2Instrumentation.build(Retrofit2Instrumentation.client(mRetrofit.newBuilder(), OkHttp3Instrumentation.builderInit(mBuilder)));
        }
        return this;
    }

    public <T> T createService(Class<T> service) {
        // Builds a proxy for the interface on the current mRetrofit, so it picks up interceptors
        // added before this call but not after.
        return mRetrofit.create(service);
    }

    /**
     * 在此处设置okHttp的参数
     *
     * @return OkHttp实例
     */
    private OkHttpClient getOkHttpClient() {

        mBuilder = new OkHttpClient.Builder();

        //设置日志的拦截器
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs the headers and the full request and response bodies. It is only used when
        // debug logging is enabled for the OkHttp tag.
        httpLoggingInterceptor.setLevel(Log.isLoggable("OkHttp", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // OkHttp runs application interceptors in the order they are added, so the logger sees
        // requests after the empty-header interceptor has changed them. retryOnConnectionFailure
        // lets OkHttp silently retry on connectivity failures.
        return OkHttp3Instrumentation.builderInit(mBuilder.
                readTimeout(DEFAULT_TIME, TimeUnit.SECONDS).
                connectTimeout(DEFAULT_TIME, TimeUnit.SECONDS).
                writeTimeout(DEFAULT_TIME, TimeUnit.SECONDS).
                addInterceptor(new XDFRoomEmptyHeaderInterceptor()).
                addInterceptor(httpLoggingInterceptor).
                retryOnConnectionFailure(true)
        );
    }
}
