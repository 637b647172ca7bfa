/*
 * An OkHttp interceptor that adds a clientData header and a token header to every request before
 * passing it on. clientData is URL-encoded JSON holding only the organisation id, app version and
 * SDK version, a smaller set than XDFRoomHeaderInterceptor sends. The static getClientData builds
 * that value on each call, so it reflects the current config.
 */
package cn.drasato.roombox.net.interceptor;

import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.constants.Constants;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.utils.CommonUtils;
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

public class XDFRoomEmptyHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        XDFRoomUser userInfo = AccountUtil.getUserInfo(XDFRoomUtils.getApp());
        // With no stored user, the token header is still sent, with an empty value.
        String token = userInfo == null ? "" : userInfo.getToken();
        Request newRequest = chain.request().newBuilder()
                .addHeader("clientData", getClientData())
                .addHeader("token",token)
                .build();
        // This is a plain substring match anywhere in the URL, so a path containing "start" also
        // triggers the log.
        boolean star = newRequest.url().toString().contains("star");
        if (star){
            Logger.e("interceptor"+ newRequest.url().toString() + Constants.TOKEN);
        }
        return chain.proceed(newRequest);
    }

    public static String getClientData() {
        HashMap clientMap = new HashMap();
        clientMap.put("sid", Config.getOrganizationId());
        clientMap.put("version", CommonUtils.getAppVersionName(XDFRoomUtils.getApp()));
        clientMap.put("sdkVersion", RoomBoxExtendUtils.INSTANCE.getRoomBoxSdkVersionName());
        String clientData;
        try {
            // URL-encoding keeps the header value ASCII, because braces and quotes become %7B, %22
            // and so on. HashMap does not fix key order, so the field order in the JSON can vary.
            clientData = URLEncoder.encode(new Gson().toJson(clientMap), "utf-8");
        } catch (Exception e) {
            // On any encoding failure, the header carries the literal text "null" rather than
            // being omitted.
            clientData = "null";
        }
        return clientData;
    }
}
