/*
 * Builds a shared OkHttp client with 10-second connect, read and write timeouts and a header
 * interceptor, passing the builder through an instrumentation wrapper that produces the final
 * client.
 */
package app.client.util;

import com.bonree.sdk.agent.engine.external.OkHttp3Instrumentation;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ApiClient {

    /**
     * Loaded on first access, so INSTANCE is created lazily.
     */
    public static class SingletonHolder {
        public static final ApiClient INSTANCE = new ApiClient();
    }

    public final OkHttpClient client;

    public ApiClient() {
        client = OkHttp3Instrumentation.builderInit(OkHttp3Instrumentation.init().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor()));
    }

}
