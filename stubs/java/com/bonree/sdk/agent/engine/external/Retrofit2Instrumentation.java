/* Stand-in for Bonree APM's Retrofit wrapper (not served by any registry): the instrumented
   code calls these in place of Retrofit.Builder, so each makes the real call. */
package com.bonree.sdk.agent.engine.external;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class Retrofit2Instrumentation {

    public static Retrofit.Builder client(Retrofit.Builder builder, OkHttpClient client) {
        return builder.client(client);
    }

    public static Retrofit build(Retrofit.Builder builder) {
        return builder.build();
    }
}
