/*
 * Stand-in for the Aliyun phone-number authentication SDK (carrier one-tap sign-in service, not
 * served). Only the members the app calls. There is no carrier gateway: the phone number of the
 * "SIM" is the system property gatewayauth.phone. With it set, the environment check passes and
 * getLoginToken answers at once with a token for that number ("gw-" + number), as if the user had
 * pressed the one-tap button on the authorization page; without it both report failure.
 * Results arrive on the main looper, as JSON strings like the SDK's.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {

    public static final String PHONE_PROPERTY = "gatewayauth.phone";

    private static PhoneNumberAuthHelper sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PnsReporter mReporter = new PnsReporter();
    private TokenResultListener mListener;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.mListener = listener;
        return sInstance;
    }

    public void setAuthListener(TokenResultListener listener) {
        mListener = listener;
    }

    public PnsReporter getReporter() {
        return mReporter;
    }

    public void setAuthSDKInfo(String info) {
    }

    private static String phone() {
        String phone = System.getProperty(PHONE_PROPERTY);
        return phone == null || phone.isEmpty() ? null : phone;
    }

    public void checkEnvAvailable(int type) {
        if (phone() != null) {
            success("{\"code\":\"600024\",\"msg\":\"终端支持认证\"}");
        } else {
            failed("{\"code\":\"600008\",\"msg\":\"移动网络未开启\"}");
        }
    }

    public void accelerateVerify(int timeout, PreLoginResultListener listener) {
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
    }

    public void getLoginToken(Context context, int timeout) {
        String phone = phone();
        if (phone == null) {
            failed("{\"code\":\"600008\",\"msg\":\"移动网络未开启\"}");
            return;
        }
        success("{\"code\":\"600001\",\"msg\":\"唤起授权页成功\"}");
        success("{\"code\":\"600000\",\"msg\":\"获取token成功\",\"token\":\"gw-" + phone + "\"}");
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    private void success(String json) {
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onTokenSuccess(json);
            }
        });
    }

    private void failed(String json) {
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onTokenFailed(json);
            }
        });
    }
}
