/*
 * Drives a one-tap phone-number login through the gateway auth SDK's PhoneNumberAuthHelper and
 * reports the outcome to an AuthListener. The owner builds the controller, calls initController
 * once to create and configure the helper and its auth page, and then calls start to request a
 * login token. Every token result arrives in one TokenResultListener, which switches to the UI
 * thread and branches on the result code. UI click callbacks keep mPrivacyProtocolChecked in step
 * with the page checkbox, and both the login button and the custom teacher-login view read that
 * flag. When registered as a lifecycle observer, ON_DESTROY drops the helper, the listeners and
 * the activity, and after that start does nothing.
 */
package cn.drasato.roombox.account;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.drasato.roombox.R;
import cn.drasato.roombox.constants.Constants;
import cn.drasato.roombox.dns.DnsProbeActivity;
import cn.drasato.roombox.utils.ToastUtil;
import cn.drasato.roombox.utils.XDFRoomUtils;
import cn.drasato.roombox.view.RoomboxToast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.orhanobut.logger.Logger;
import com.briralin.config.RoomBoxThirdSDKConfig;
import com.briralin.configcenter.configapi.model.RoomboxLoginConfig;

// 一键登录
public class PhoneNumberAuthController implements LifecycleObserver {
    /**
     * Prefix put in front of the message in the "%s%s" Logger calls below.
     */
    private static final String TAG = "PhoneNumberAuth -> ";
    private Activity mActivity;
    private PhoneNumberAuthHelper mAliComAuthHelper;
    private TokenResultListener mTokenListener;
    /**
     * Holds the token from the most recent 600000 result and is written only in that branch.
     */
    private String token;
    private int mScreenWidthDp;
    private int mScreenHeightDp;
    private int mOldScreenOrientation = 7;
    private AuthListener mAuthListener;
    private static final int SERVICE_TYPE_AUTH = 1;
    private static final int SERVICE_TYPE_LOGIN = 2;
    /**
     * Mirrors the auth page checkbox and starts false to match setPrivacyState(false) in the UI
     * config.
     */
    private boolean mPrivacyProtocolChecked = false;
    /**
     * Assigned only when the SDK inflates the custom layout, so it stays null until then and
     * hideTeacherLogin and showTeacherLogin do nothing before that.
     */
    private View mTeacherLoginTV = null;
    /**
     * While this is null, taps on the teacher-login view are ignored completely, without even
     * showing the agreement toast.
     */
    private Callback mCallback = null;

    @FunctionalInterface
    public interface Callback {
        void onTeacherLogin();
    }

    /**
     * Only stores references; no SDK work happens until initController is called.
     */
    public PhoneNumberAuthController(Activity activity, AuthListener authListener) {
        mActivity = activity;
        mAuthListener = authListener;
    }

    public void initController() {
        init();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Detaches the token listener from the helper before the references are dropped; any
        // callback still delivered afterwards finds mActivity null and returns early.
        if (mAliComAuthHelper != null) {
            mAliComAuthHelper.setAuthListener(null);
        }

        mActivity = null;
        mAuthListener = null;
        mAliComAuthHelper = null;
        mTokenListener = null;
    }

    public void start() {
        try {
            if (mAliComAuthHelper != null) {
                // The loading toast is dismissed by hideLoadingDialog in either onTokenSuccess or
                // onTokenFailed.
                showLoadingDialog("一键登录...");
                mAliComAuthHelper.getLoginToken(XDFRoomUtils.getApp(), 5000);
            }
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }
    }

    private void init() {
        //已初始化则不再重复初始化
        if (mAliComAuthHelper != null) {
            return;
        }

        mTokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // Guards against results that arrive after onDestroy has cleared the activity.
                if (mActivity == null) {
                    return;
                }

                // All handling runs on the main thread because it dismisses the toast and calls
                // into the activity's listener.
                mActivity.runOnUiThread(() -> {
                    hideLoadingDialog();
                    TokenRet tokenRet = null;
                    try {
                        // If parsing throws, tokenRet stays null and none of the code branches
                        // below run.
                        tokenRet = new Gson().fromJson(s, TokenRet.class);
                    } catch (Exception e) {
                        Logger.e(Log.getStackTraceString(e));
                    }
                    // According to the log text, 600024 means the terminal self-check passed, so
                    // the listener is told that one-tap login can be offered.
                    if (tokenRet != null && "600024".equals(tokenRet.getCode())) {
                        Logger.i("%s%s", TAG, "终端自检成功" + ":\n" + s);
                        if (mAuthListener != null) {
                            mAuthListener.supportScreenAuthLogin();
                        }
                    }
                    if (tokenRet != null && "600001".equals(tokenRet.getCode())) {
                        Logger.i("%s%s", TAG, "唤起授权页成功" + ":\n" + s);
                    }
                    // 600000 carries the token: the auth page is closed first, and only then is
                    // the result handed to the listener.
                    if (tokenRet != null && "600000".equals(tokenRet.getCode())) {
                        token = tokenRet.getToken();
                        Logger.i("%s%s", TAG, "获取token成功");
                        if (mAliComAuthHelper != null) {
                            mAliComAuthHelper.quitLoginPage();
                        }
                        if (mAuthListener != null) {
                            mAuthListener.getToken(tokenRet);
                        }
                    }
                });
            }

            @Override
            public void onTokenFailed(String s) {
                if (mActivity == null) {
                    return;
                }

                mActivity.runOnUiThread(() -> {
                    // A failure only clears both loading indicators and logs the raw result; the
                    // AuthListener is not notified.
                    hideLoadingDialog();
                    if (mAliComAuthHelper != null) {
                        mAliComAuthHelper.hideLoginLoading();
                    }
                    Logger.i("%s%s", TAG, "失败" + ":\n" + s);
                });
            }
        };
        // The helper is obtained with the application context, so it does not keep a reference to
        // this activity.
        mAliComAuthHelper = PhoneNumberAuthHelper.getInstance(XDFRoomUtils.getApp().getApplicationContext(), mTokenListener);
        mAliComAuthHelper.setAuthListener(mTokenListener);
        //开启SDK日志
        mAliComAuthHelper.getReporter().setLoggerEnable(true);
        //设置SDK秘钥信息
        mAliComAuthHelper.setAuthSDKInfo(RoomBoxThirdSDKConfig.RoomBoxATAuthSDK.Release.getValue());
        //判断环境是否支持一键登录
        mAliComAuthHelper.checkEnvAvailable(SERVICE_TYPE_LOGIN);
        //提前加速验证和获取登录页
        mAliComAuthHelper.accelerateVerify(5000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {

            }

            @Override
            public void onTokenFailed(String vendor, String ret) {

            }
        });

        // Both pre-warm calls pass empty listeners, so their results are ignored and only speed up
        // the later getLoginToken.
        mAliComAuthHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {

            }

            @Override
            public void onTokenFailed(String vendor, String ret) {

            }
        });

        // Registers the custom layout and UI config after the helper exists, and it must run
        // before start so the page uses them.
        configLoginTokenPort();
        // Set after configLoginTokenPort, which also sets a UI click listener with an empty body,
        // so this handler is the one registered last.
        mAliComAuthHelper.setUIClickListener((code, context, data) -> {
            Logger.i("PhoneNumberAuthController code: " + code + "  data: " + data);
            switch (code) {
                case "700003": // 勾选框点击回调
                    if (!TextUtils.isEmpty(data)) {
                        try {
                            JsonParser parser = new JsonParser();
                            JsonObject jsonObject = (JsonObject) parser.parse(data);
                            // If the data cannot be parsed, the exception is swallowed and the
                            // previous checkbox state is kept.
                            boolean isChecked = jsonObject.get("isChecked").getAsBoolean();//当前check状态
                            mPrivacyProtocolChecked = isChecked;
                        } catch (Exception e) {
                        }
                    }
                    break;
                case "700002": // 登录按钮点击回调
                    // With the box unchecked, a tap on the login button only produces a reminder
                    // toast here.
                    if (!mPrivacyProtocolChecked) {
                        ToastUtil.showINFO("登录前请先勾选协议哦~");
                    }
                    break;
            }
        });
    }

    /**
     * Uses mActivity; it is reached only from start, which requires the helper and therefore runs
     * before onDestroy.
     */
    private void showLoadingDialog(String content) {
        RoomboxToast.loading(mActivity)
                .show(content);
    }

    private void hideLoadingDialog() {
        RoomboxToast.cancel();
    }

    /**
     * 配置授权页布局、样式与屏幕方向
     */
    private void configLoginTokenPort() {
        //移除之前注册的xml布局
        mAliComAuthHelper.removeAuthRegisterXmlConfig();
        // Adds the view_anothers_login layout to the auth page, and its delegate wires up the
        // custom views each time the SDK creates that layout.
        mAliComAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.view_anothers_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        //该页面监听顶部控件“自定义按钮”的点击事件。
                        mTeacherLoginTV = view.findViewById(R.id.tv_teacher);
                        // Shown only when a QR-code login URL is configured; INVISIBLE rather than
                        // GONE keeps its space in the layout.
                        mTeacherLoginTV.setVisibility(TextUtils.isEmpty(RoomboxLoginConfig.LOGIN_QRCODE_URL) ? View.INVISIBLE : View.VISIBLE);
                        mTeacherLoginTV.setOnClickListener(v -> {
                            if (mCallback != null) {
                                // Applies the same agreement rule as the login button, so the
                                // teacher flow cannot start while the box is unchecked.
                                if (!mPrivacyProtocolChecked) {
                                    ToastUtil.showINFO("登录前请先勾选协议哦~");
                                    return;
                                }

                                if (mAliComAuthHelper != null) {
                                    // Closes the auth page before handing control to the caller's
                                    // teacher-login flow.
                                    mAliComAuthHelper.quitLoginPage();
                                }
                                mCallback.onTeacherLogin();
                            }
                        });

                        view.findViewById(R.id.tv_dns_probe).setOnClickListener(v -> {
                            DnsProbeActivity.start(view.getContext());
                        });
                    }
                }).build());

        int orientation;
        // On API 26 (O) the page follows the activity behind it; on every other level it is locked
        // to sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        mAliComAuthHelper.setUIClickListener((code, context, data) -> {

        });
        // One color is used for both the web-view status bar and its navigation bar.
        int colorId = XDFRoomUtils.getApp().getResources().getColor(R.color.xdfroom_color_00364C);
        // Vertical offsets grow from the number field (108) to the login button (199), the switch
        // link (271) and the privacy line (317), which stacks them top to bottom.
        AuthUIConfig config = new AuthUIConfig.Builder()
                .setLogoHidden(true)
                .setNumberColor(Color.parseColor("#cc1F2023"))
                .setNumberSizeDp(24)
                .setNumFieldOffsetY(108)
                .setSloganHidden(true)
                .setLogBtnText("本机一键登录")
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnTextSizeDp(16)
                .setLogBtnWidth(303)
                .setLogBtnHeight(48)
                .setLogBtnBackgroundPath("shape_modify_name")
                .setLoadingImgPath("layer_auto_load_bg")
                .setLogBtnOffsetY(199)
                .setSwitchAccText("其他方式登录")
                .setSwitchAccTextColor(Color.parseColor("#cc1F2023"))
                .setSwitchAccTextSizeDp(14)
                .setSwitchOffsetY(271)
                .setAppPrivacyOne("《隐私保护政策》", Constants.PROTOCAL_URL_tab1)
                .setAppPrivacyTwo("《儿童隐私规则》", Constants.PROTOCAL_URL_tab2).setPrivacyTextSize(10)
                .setProtocolGravity(Gravity.CENTER_VERTICAL)
                .setPrivacyBefore("已阅读并同意")
                .setPrivacyEnd("并授权示例学堂获取本机号码")
                .setAppPrivacyColor(
                        Color.parseColor("#8c1F2023"),
                        Color.parseColor("#cc1F2023"))
                .setPrivacyState(false)
                .setProtocolLayoutGravity(Gravity.CENTER_VERTICAL)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setCheckboxHidden(false)
                .setUncheckedImgPath("rb_v2_icon16_select_off_bglight")
                .setCheckedImgPath("rb_v2_icon16_select_on_bglight")
                //点击将获取掩码号码与隐私协议的toast视图影藏
                .setLogBtnToastHidden(true)
                .setPrivacyOffsetY(317)
                .setNavReturnHidden(true)
                .setNavHidden(true)
                .setStatusBarColor(ContextCompat.getColor(XDFRoomUtils.getApp(), R.color.app_bg))
                .setWebViewStatusBarColor(colorId)
                .setWebNavColor(colorId)
                .setWebNavReturnImgPath("rb_public_icon_arrowleft_d")
                .setLightColor(false)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setScreenOrientation(orientation)
                .setPageBackgroundPath("shape_login_auth_bg")
                .create();
        mAliComAuthHelper.setAuthUIConfig(config);
    }

    /**
     * Hides the view but keeps its space; it has no effect until the auth layout has been created.
     */
    public void hideTeacherLogin() {
        if (mTeacherLoginTV != null) {
            mTeacherLoginTV.setVisibility(View.INVISIBLE);
        }
    }

    public void showTeacherLogin() {
        if (mTeacherLoginTV != null) {
            mTeacherLoginTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must be set for the teacher-login view to react to taps.
     */
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * getToken is called only for code 600000, after the page has closed, and
     * supportScreenAuthLogin only for 600024.
     */
    public interface AuthListener {
        void getToken(TokenRet tokenRet);

        void supportScreenAuthLogin();
    }
}
