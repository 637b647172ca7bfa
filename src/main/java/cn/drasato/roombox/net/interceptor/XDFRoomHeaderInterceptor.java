/*
 * An OkHttp interceptor that attaches a clientData header and a token header to every request,
 * with the token empty when no user is stored. Its clientData describes the device and app:
 * organisation id, client type, platform, device model, language, OS release, app version, SDK
 * version and device id. That map is serialised to JSON and URL-encoded. Requests whose URL
 * contains "star" are logged together with Constants.TOKEN before the chain proceeds.
 */
package cn.drasato.roombox.net.interceptor;

import android.os.Build;

import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.constants.Constants;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.utils.CommonUtils;
import cn.drasato.roombox.utils.XDFRoomDeviceInfoUtils;
import cn.drasato.roombox.utils.XDFRoomUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.briralin.tools.RoomBoxExtendUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class XDFRoomHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        XDFRoomUser userInfo = AccountUtil.getUserInfo(XDFRoomUtils.getApp());
        String token = userInfo == null ? "" : userInfo.getToken();
        Request newRequest = chain.request().newBuilder()
                .addHeader("clientData", getClientData())
                .addHeader("token",token)
                .build();
        boolean star = newRequest.url().toString().contains("star");
        if (star){
            Logger.e("interceptor"+ newRequest.url().toString() + Constants.TOKEN);
        }
        return chain.proceed(newRequest);
    }

    public static String getClientData() {
        HashMap clientMap = new HashMap();
        clientMap.put("sid", Config.getOrganizationId());
        clientMap.put("clientType", "Android");
        clientMap.put("platform", "Android");
        // Build.MODEL and Build.VERSION.RELEASE come from the running device, so this value
        // differs per handset and OS release.
        clientMap.put("deviceName", Build.MODEL);
        clientMap.put("language", XDFRoomDeviceInfoUtils.getLanguage());
        clientMap.put("os", "Android " + Build.VERSION.RELEASE);
        clientMap.put("version", CommonUtils.getAppVersionName(XDFRoomUtils.getApp()));
        clientMap.put("sdkVersion", RoomBoxExtendUtils.INSTANCE.getRoomBoxSdkVersionName());
        clientMap.put("deviceId", XDFRoomDeviceInfoUtils.getDeviceId());
        String clientData;
        try {
            // Encoding turns the JSON into a single ASCII token; for example, a space in the OS
            // string such as "Android 13" becomes "+".
            clientData = URLEncoder.encode(new Gson().toJson(clientMap), "utf-8");
        } catch (Exception e) {
            // If serialising or encoding fails, the header value is the literal string "null".
            clientData = "null";
        }
        return clientData;
    }
}
