/*
 * Test-facing entry point that drives the login, verification-code, protocol, course and nickname
 * requests without a screen and reports each outcome only as success or failure. Each public
 * method builds a form map, sends it through the Retrofit service from XDFRoomRetrofitWrapper for
 * Config.getHost(), applies the dataValidate and observableIO2Main transformers, and relays the
 * base observer's onSuccess or onFailure to an optional ResultListener. The two login calls store
 * the returned account through saveAccountBean before notifying. getCourseInfo and modifyNickName
 * need a stored user with a non-empty token; without one they fail at once and send no request.
 */
package cn.drasato.roombox.activity.test;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.drasato.roombox.account.bean.ClassInfoBean;
import cn.drasato.roombox.account.bean.XDFRoomAccountBean;
import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.model.Protocol;
import cn.drasato.roombox.net.XDFRoomBaseObserver;
import cn.drasato.roombox.net.XDFRoomRetrofitWrapper;
import cn.drasato.roombox.net.XDFRoomRxHelper;
import cn.drasato.roombox.service.IXDFRoomLoginService;
import cn.drasato.roombox.service.IXDFRoomProtocolService;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.utils.CommonUtils;
import cn.drasato.roombox.utils.RSA;
import cn.drasato.roombox.utils.XDFRoomGsonUtils;
import cn.drasato.roombox.utils.XDFRoomUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class LoginActivityTestBridge {

    /**
     * Receives only the outcome of a call; response data and error messages are not passed on, so
     * a caller can tell only whether the request succeeded.
     */
    public interface ResultListener {
        void onSuccess();

        void onFailed();
    }

    /**
     * Requests a verification code for a phone, sending the phone in plain form plus a "sign"
     * value that carries the same phone, platform, app version and timestamp in RSA-encrypted
     * JSON.
     */
    public void sendVerifyCode(@NonNull String phone, @Nullable final ResultListener listener) {
        final RSA.Key key;
        // The signing key depends on whether the configuration reports a test environment, so the
        // same build signs differently per environment.
        if (Config.isTestEnvConfig()) {
            key = RSA.Key.verifyCodeTest;
        } else {
            key = RSA.Key.verifyCodeProd;
        }
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("phone", phone);
        keyMap.put("platform", "android");
        keyMap.put("version", CommonUtils.getAppVersionName(XDFRoomUtils.getApp()));
        // Integer division truncates the millisecond clock to whole seconds, e.g. 12345678 ms
        // becomes 12345.
        keyMap.put("ts", System.currentTimeMillis() / 1000);
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("organizationId", Config.getOrganizationId());
        // The map is serialized to JSON first and the JSON string is encrypted, so key order and
        // value types in keyMap shape the signed text.
        map.put("sign", RSA.encryptWithKey(XDFRoomGsonUtils.toJson(keyMap), key));
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomLoginService.class)
                .sendVerifyCode(map)
                .compose(XDFRoomRxHelper.dataValidate())
                .compose(XDFRoomRxHelper.observableIO2Main())
                .subscribe(new XDFRoomBaseObserver<Object>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }
                });
    }

    /**
     * 账号登录（用户账号登录）
     *
     * @param userName
     * @param password
     * @param verfiyCode
     * @param listener
     */
    public void loginByUserName(@NonNull String userName,
                                @NonNull String password,
                                @Nullable String verfiyCode,
                                @Nullable final ResultListener listener) {
        // The password is never placed in the map in clear text; only its RSA encryption with the
        // login key is sent.
        Map<String, String> map = new HashMap<>();
        // 密码使用 RSA 加密
        map.put("password", RSA.encryptWithKey(password, RSA.Key.login));
        map.put("userName", userName);
        map.put("organizationId", Config.getOrganizationId());
        // TextUtils.isEmpty treats both null and "" as empty, so the "verifyCode" field is left
        // out entirely instead of sent blank.
        if (!TextUtils.isEmpty(verfiyCode)) {
            map.put("verifyCode", verfiyCode);
        }
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomLoginService.class)
                .loginByUserName(map)
                .compose(XDFRoomRxHelper.<XDFRoomAccountBean>dataValidate())
                .compose(XDFRoomRxHelper.<XDFRoomAccountBean>observableIO2Main())
                .subscribe(new XDFRoomBaseObserver<XDFRoomAccountBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Prints to standard output only; the listener is still the only signal
                        // callers get.
                        System.out.println("onFailed");
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onSuccess(XDFRoomAccountBean response) {
                        System.out.println("onSuccess");
                        // The account is saved before the listener fires, so code run from
                        // onSuccess can already read the stored user.
                        LoginActivityTestBridge.this.saveAccountBean(response);
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }
                });
    }

    public void loginByPhone(@NonNull String phone,
                             @NonNull String verifyCode,
                             @Nullable final ResultListener listener) {
        // Phone login sends the code in plain form; unlike sendVerifyCode there is no signature.
        Map<String, String> map = new HashMap<>();
        map.put("verifyCode", verifyCode);
        map.put("phone", phone);
        map.put("organizationId", Config.getOrganizationId());
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomLoginService.class)
                .loginByPhone(map)
                .compose(XDFRoomRxHelper.<XDFRoomAccountBean>dataValidate())
                .compose(XDFRoomRxHelper.<XDFRoomAccountBean>observableIO2Main())
                .subscribe(new XDFRoomBaseObserver<XDFRoomAccountBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onSuccess(XDFRoomAccountBean response) {
                        LoginActivityTestBridge.this.saveAccountBean(response);
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }
                });
    }

    /**
     * 获取最新协议详情
     *
     * @param listener
     */
    public void showProtocolDialog(@Nullable final ResultListener listener) {
        // The request carries an empty parameter map, and the Protocol returned is dropped; only
        // success or failure reaches the listener.
        HashMap<String, String> map = new HashMap<>();
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomProtocolService.class)
                .getPolicyV2(map)
                .compose(XDFRoomRxHelper.<Protocol>dataValidate())
                .compose(XDFRoomRxHelper.<Protocol>observableIO2Main())
                .subscribe(new XDFRoomBaseObserver<Protocol>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onSuccess(Protocol response) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }
                });
    }

    /**
     * 获取课程详情
     *
     * @param code     分享码
     * @param listener
     */
    public void getCourseInfo(@NonNull String code,
                              @Nullable final ResultListener listener) {
        // The stored user must exist and hold a token, because the course lookup is authorized by
        // that token rather than by the share code alone.
        XDFRoomUser userInfo = AccountUtil.getUserInfo(XDFRoomUtils.getApp());
        if (userInfo == null || TextUtils.isEmpty(userInfo.getToken())) {
            // Failure is reported synchronously on the calling thread here, unlike network
            // failures, which arrive through the observer.
            if (listener != null) {
                listener.onFailed();
            }
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", userInfo.getToken());
        map.put("shareCode", code);
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomLoginService.class)
                .getCourseWithCode(map)
                .compose(XDFRoomRxHelper.<ClassInfoBean>dataValidate())
                .compose(XDFRoomRxHelper.<ClassInfoBean>observableIO2Main())
                .subscribe(new XDFRoomBaseObserver<ClassInfoBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onSuccess(ClassInfoBean response) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }
                });
    }

    /**
     * 修改 or 设置昵称
     *
     * @param nick     昵称
     * @param listener
     */
    public void modifyNickName(String nick,
                               @Nullable final ResultListener listener) {
        // Same token precondition as getCourseInfo: no stored user or an empty token ends the call
        // with onFailed and no request.
        XDFRoomUser userInfo = AccountUtil.getUserInfo(XDFRoomUtils.getApp());
        if (userInfo == null || TextUtils.isEmpty(userInfo.getToken())) {
            if (listener != null) {
                listener.onFailed();
            }
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The organization id is sent under the key "sid" here, not "organizationId" as in the
        // login calls.
        map.put("sid", Config.getOrganizationId());
        map.put("token", userInfo.getToken());
        map.put("nickName", nick);
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomLoginService.class)
                .modifyNickName(map)
                .compose(XDFRoomRxHelper.<Object>dataValidate())
                .compose(XDFRoomRxHelper.<Object>observableIO2Main())
                .subscribe(new XDFRoomBaseObserver<Object>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }
                });
    }

    /**
     * Copies six account fields into a new XDFRoomUser and stores it as JSON through
     * AccountUtil.saveLoginInfo; any other field of the response is not kept.
     */
    private void saveAccountBean(XDFRoomAccountBean xdfRoomAccountBean) {
        XDFRoomUser user = new XDFRoomUser();
        user.setAvatar(xdfRoomAccountBean.getAvatar());
        user.setNickName(xdfRoomAccountBean.getNickName());
        user.setToken(xdfRoomAccountBean.getToken());
        user.setUserName(xdfRoomAccountBean.getUserName());
        user.setRoleId(xdfRoomAccountBean.getRoleId());
        user.setUserId(xdfRoomAccountBean.getUserId());
        AccountUtil.saveLoginInfo(XDFRoomUtils.getApp(), new Gson().toJson(user));
    }
}
