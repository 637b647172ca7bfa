/*
 * Fetches the server's blacklist verdict for this device model and reports it through a
 * BlacklistCallback. The constructor builds an OkHttp client with 10-second connect, read and
 * write timeouts. check() then sends one asynchronous GET that carries the model and platform as a
 * JSON header. The reply's JSON envelope is unwrapped, its data is mapped to a BlacklistResponse
 * kept in the response field, and the callback is told of success or error.
 */
package app.blacklist;

import android.os.Build;

import com.bonree.sdk.agent.engine.external.OkHttp3Instrumentation;
import com.common.constants.RoomBoxConstants;
import com.briralin.configcenter.RoomBoxConfigManager;
import com.briralin.tools.RoomBoxGsonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BlacklistChecker {
    /**
     * Built once in the constructor and reused by every check() call.
     */
    public OkHttpClient client;
    /**
     * May be null; each path checks it before calling, so a null callback simply drops the result.
     */
    public BlacklistCallback callback;
    /**
     * Holds the last reply parsed with code 200 and stays null until then; it is written from
     * inside the asynchronous callback.
     */
    public BlacklistResponse response;

    public BlacklistChecker(BlacklistCallback callback) {
        client =
                OkHttp3Instrumentation.builderInit(OkHttp3Instrumentation.init().newBuilder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS));
        this.callback = callback;
    }

    public void check() {
        // The token is read when check() runs, so a token set after construction is still used.
        String url = RoomBoxConfigManager.INSTANCE.getHttpUrl() + "/api/device/blacklist?&token=" + RoomBoxConstants.token;

        // Serialized below into JSON like {"deviceName":<Build.MODEL>,"platform":"Android"} and
        // sent as the clientData header, not as query parameters.
        HashMap<String, String> clientMap = new HashMap();
        clientMap.put("deviceName", Build.MODEL);
        clientMap.put("platform", "Android");

        String clientData = RoomBoxGsonUtils.toJson(clientMap);

        Request request =
                new Request.Builder()
                        .url(url)
                        .addHeader("clientData", clientData)
                        .get()
                        .build();
        // enqueue returns at once; one of the two methods below runs later, when the request
        // finishes or fails.
        OkHttp3Instrumentation.newCall(client,request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    // Network failures, including timeouts, arrive here as an IOException, and
                    // only its message is passed on.
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                // With no body, handling stops here and neither callback method is called.
                if (body == null) {
                    return;
                }
                // string() reads the whole body in one go and can be read only once.
                String bodyStr = body.string();
                JSONObject json;
                try {
                    json = new JSONObject(bodyStr);
                    // optString turns a numeric code into text, so both 200 and "200" in the JSON
                    // match below; a missing code gives an empty string and goes to the error
                    // branch.
                    String code = json.optString("code");
                    if ("200".equals(code)) {
                        // If data is a nested object, optString returns its JSON text, which Gson
                        // then parses a second time into BlacklistResponse.
                        String data = json.optString("data");
                        BlacklistChecker.this.response = RoomBoxGsonUtils.fromJson(data, BlacklistResponse.class);

                        if (callback != null) {
                            callback.onSuccess(BlacklistChecker.this.response);
                        }
                    } else {
                        if (callback != null) {
                            // Passes the server's msg field, or an empty string if msg is absent.
                            callback.onError(json.optString("msg"));
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON ends up here instead of reaching onSuccess.
                    if (callback != null) {
                        callback.onError(e.getMessage());
                    }
                }
            }
        });
    }
}
