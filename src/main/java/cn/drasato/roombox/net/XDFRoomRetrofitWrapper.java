/*
 * Builds a Retrofit client whose OkHttp stack adds XDFRoomHeaderInterceptor and an HTTP logging
 * interceptor, uses 10-second timeouts, and parses JSON with a Gson converter that has numeric and
 * List adapters. Each getInstance call constructs a new wrapper. The constructor calls
 * getOkHttpClient, which keeps the OkHttp builder in mBuilder. addInterceptor extends that builder
 * and replaces mRetrofit, and createService creates interfaces from whichever mRetrofit is current
 * at the time of the call.
 */
package cn.drasato.roombox.net;

import android.util.Log;

import cn.drasato.roombox.net.gson.CustomGsonConverterFactory;
import cn.drasato.roombox.net.gson.DoubleDefault0Adapter;
import cn.drasato.roombox.net.gson.IntegerDefault0Adapter;
import cn.drasato.roombox.net.gson.ListDefaultEmptyAdapter;
import cn.drasato.roombox.net.gson.LongDefault0Adapter;
import cn.drasato.roombox.net.interceptor.XDFRoomHeaderInterceptor;

import com.bonree.sdk.agent.engine.external.OkHttp3Instrumentation;
import com.bonree.sdk.agent.engine.external.Retrofit2Instrumentation;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.logger.Logger;

import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit封装
 */
public class XDFRoomRetrofitWrapper {

    /**
     * Kept after construction so that addInterceptor extends a builder that already carries the
     * timeouts and both default interceptors.
     */
    private OkHttpClient.Builder mBuilder;
    /**
     * Replaced, not modified, each time addInterceptor runs. Proxies made earlier keep using the
     * old instance.
     */
    private Retrofit mRetrofit;
    /**
     * Used for read, connect and write timeouts alike, in seconds: 10 seconds each.
     */
    private final long DEFAULT_TIME = 10;

    /**
     * Nothing is cached. Each call yields a separate instance and OkHttp client, and the lock only
     * serializes construction.
     */
    public static XDFRoomRetrofitWrapper getInstance(String url) {
        synchronized (XDFRoomRetrofitWrapper.class) {
            return new XDFRoomRetrofitWrapper(url);
        }
    }

    private XDFRoomRetrofitWrapper(String url) {
        // serializeNulls keeps null fields in request JSON. Numeric adapters are registered twice
        // because registerTypeAdapter matches only the exact boxed or primitive type.
        // registerTypeHierarchyAdapter lets the List adapter also handle subtypes such as
        // ArrayList declared in models.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(Integer.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(int.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(Long.class, new LongDefault0Adapter())
                .registerTypeAdapter(long.class, new LongDefault0Adapter())
                .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(double.class, new DoubleDefault0Adapter())
                .registerTypeHierarchyAdapter(List.class, new ListDefaultEmptyAdapter())
                .create();

        // getOkHttpClient is evaluated as an argument here, and that is what assigns mBuilder
        // before any addInterceptor call.
        mRetrofit = Retrofit2Instrumentation.build(Retrofit2Instrumentation.client(new Retrofit.Builder(), getOkHttpClient()).baseUrl(url).addConverterFactory(CustomGsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()));
    }

    /**
     * Appends after the header and logging interceptors already on mBuilder. newBuilder carries
     * over the base URL, converter and RxJava2 call adapter while the client is swapped.
     */
    public XDFRoomRetrofitWrapper addInterceptor(Interceptor interceptor) {
        if (mBuilder != null) {
            mBuilder.addInterceptor(interceptor);
            mRetrofit = Retrofit2Instrumentation.build(Retrofit2Instrumentation.client(mRetrofit.newBuilder(), OkHttp3Instrumentation.builderInit(mBuilder)));
        }
        return this;
    }

    /**
     * Each call builds a new proxy on the mRetrofit current at that moment.
     */
    public <T> T createService(Class<T> service) {
        return mRetrofit.create(service);
    }


    private void initSSL() {
        SSLSocketFactory sslSocketFactory = null;
        try {
            TrustManager[] trustAllCerts = {new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }};

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();

            OkHttp3Instrumentation.sslSocketFactory(mBuilder, sslSocketFactory);
            mBuilder.hostnameVerifier((hostname, session) -> true);
        } catch (Exception e) {

            Logger.e(Log.getStackTraceString(e));
        }

    }


    /**
     * 在此处设置okHttp的参数
     *
     * @return OkHttp实例
     */
    private OkHttpClient getOkHttpClient() {

        // Assigned to the field rather than a local so later addInterceptor calls reuse the same
        // configuration.
        mBuilder = new OkHttpClient.Builder();

        //设置日志的拦截器
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs the headers and the full request and response bodies. It is only used when
        // debug logging is enabled for the OkHttp tag.
        httpLoggingInterceptor.setLevel(Log.isLoggable("OkHttp", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // OkHttp runs application interceptors in the order they are added, so logging sees
        // requests after XDFRoomHeaderInterceptor has processed them. retryOnConnectionFailure
        // lets OkHttp silently retry on connectivity failures.
        return OkHttp3Instrumentation.builderInit(mBuilder.
                readTimeout(DEFAULT_TIME, TimeUnit.SECONDS).
                connectTimeout(DEFAULT_TIME, TimeUnit.SECONDS).
                writeTimeout(DEFAULT_TIME, TimeUnit.SECONDS).
                addInterceptor(new XDFRoomHeaderInterceptor()).
                addInterceptor(httpLoggingInterceptor).
                retryOnConnectionFailure(true));
    }
}
