/*
 * Adds two headers to each outgoing request: a URL-encoded JSON snapshot of client details,
 * computed once when the interceptor is built, and the token as it stands at request time.
 */
package app.client.util;

import android.os.Build;

import com.common.constants.RoomBoxConstants;
import com.briralin.tools.RoomBoxGsonUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    public final String clientData;

    public HeaderInterceptor() {
        this.clientData = buildClientData();
    }

    /**
     * The JSON is URL-encoded so it can travel as a header value; if serialization or encoding
     * throws, the literal text "null" is sent instead.
     */
    public String buildClientData() {

        HashMap<String, Object> map = new HashMap<>();

        map.put("sid", RoomBoxConstants.organizationId);
        map.put("clientType", "Android");
        map.put("language", "cn");
        map.put("os", "Android " + Build.VERSION.RELEASE);
        map.put("version", "2.55.0");

        String cData = "null";
        try {
            String clientDataJSON = RoomBoxGsonUtils.toJson(map);
            cData = URLEncoder.encode(clientDataJSON, "utf-8");
        } catch (Exception ignored) {

        }

        return cData;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // The token is read per request, so a later change shows up without rebuilding the
        // interceptor.
        Request request = original.newBuilder()
                .addHeader("clientData", clientData)
                .addHeader("token", RoomBoxConstants.token)
                .build();
        return chain.proceed(request);
    }
}
