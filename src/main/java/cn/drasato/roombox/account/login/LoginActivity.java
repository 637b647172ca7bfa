/*
 * Runs the login screen, which offers five sign-in routes: account and password, phone number with
 * an SMS code, a one-tap phone-number token from PhoneNumberAuthController, a teacher login that
 * opens a web page through mTeacherLoginLauncher, and a password-recovery page. Every route except
 * the web page checks the privacy checkbox first, shows a loading toast, and posts a form to
 * IXDFRoomLoginService on the io scheduler, with results handled on the main thread. A successful
 * login saves the account bean, encrypted, in XDFRoomSPUtils under the encrypted user name, then
 * passes it to XDFRoomAccountDelegate.handleMultiAccount. On repeated password or SMS timeouts,
 * backUpLogin can log in again from that saved bean if the server's degradation endpoint allows
 * it. The phone auth controller is started only after the user has agreed to the privacy protocol,
 * whether that agreement is stored in SP_first_LOGIN_AGREE_KEY or given in the protocol dialog.
 */
package cn.drasato.roombox.account.login;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import cn.drasato.roombox.R;
import cn.drasato.roombox.account.PhoneNumberAuthController;
import cn.drasato.roombox.account.XDFRoomAccountDelegate;
import cn.drasato.roombox.account.XDFRoomPrivacyProtocolActivity;
import cn.drasato.roombox.account.bean.Degradation;
import cn.drasato.roombox.account.bean.XDFRoomAccountBean;
import cn.drasato.roombox.account.login.contract.TeacherLoginResultContract;
import cn.drasato.roombox.account.login.dialog.FindPwdSelectDialog;
import cn.drasato.roombox.account.login.dialog.FindPwdSelection;
import cn.drasato.roombox.activity.BaseRoomboxActivity;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.constants.Constants;
import cn.drasato.roombox.core.MonitorForeAndBackTracker;
import cn.drasato.roombox.dialog.ShowDialogFirstListener;
import cn.drasato.roombox.dialog.XDFRoomDnsProbeDialog;
import cn.drasato.roombox.dialog.XDFRoomNewDeviceLoginDialog;
import cn.drasato.roombox.dialog.XDFRoomPrivacyProtocolDialog;
import cn.drasato.roombox.dialog.XDFRoomWarnDialog;
import cn.drasato.roombox.event.ClientConfigEvent;
import com.briralin.baselibrary.immersionbar.ImmersionBar;
import cn.drasato.roombox.net.XDFRoomBaseObserver;
import cn.drasato.roombox.net.XDFRoomException;
import cn.drasato.roombox.net.XDFRoomRetrofitWrapper;
import cn.drasato.roombox.net.XDFRoomRxHelper;
import cn.drasato.roombox.service.IXDFRoomLoginService;
import cn.drasato.roombox.utils.CommonUtils;
import cn.drasato.roombox.utils.RSA;
import cn.drasato.roombox.utils.ToastUtil;
import cn.drasato.roombox.utils.XDFRoomAESDUtil;
import cn.drasato.roombox.utils.XDFRoomDeviceInfoUtils;
import cn.drasato.roombox.utils.XDFRoomGsonUtils;
import cn.drasato.roombox.utils.XDFRoomKeyboardUtils;
import cn.drasato.roombox.utils.XDFRoomSPUtils;
import cn.drasato.roombox.utils.XDFRoomUtils;
import cn.drasato.roombox.view.BaseToolbar;
import cn.drasato.roombox.view.InputActPsdWithArrow;
import cn.drasato.roombox.view.InputFatherView;
import cn.drasato.roombox.view.RoomboxToast;
import cn.drasato.roombox.view.RoomboxWithBackgroundTextView;

import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.orhanobut.logger.Logger;
import com.report.log.RoomboxReport;
import com.briralin.configcenter.configapi.model.RoomboxLoginConfig;
import com.briralin.eventbus.EventBus;
import com.briralin.eventbus.Subscribe;
import com.briralin.tools.RoomBoxSizeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.HttpException;

public class LoginActivity extends BaseRoomboxActivity {

    /**
     * Plain launch with no extras, so the token-expiry toast and the warning dialog are both
     * skipped.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Every validation and network error message on this screen is shown through this method as an
     * error toast.
     */
    private void showToast(String msg) {
        ToastUtil.showError(msg);
    }

    /**
     * @param warnMsg 弹窗提示
     */
    public static void start(Context context, String warnMsg) {
        // Launches the screen and shows warnMsg in a warning dialog once initializeData reads the
        // warn_msg extra; an empty or null message shows no dialog.
        Intent intent = new Intent(context, LoginActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that
        // is not an Activity, so this overload can be called from anywhere.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("warn_msg", warnMsg);
        context.startActivity(intent);
    }

    /**
     * Intent extra key read in initializeData; when it is missing, the value defaults to
     * TOKEN_VALID, so no expiry toast appears.
     */
    public static final String TOKEN_EXPIRATION = "TOKEN_EXPIRATION";
    public static final int TOKEN_VALID = 1;
    public static final int TOKEN_INVALID = 0;
    /**
     * Shared hint shown when a login is tried without the privacy checkbox ticked.
     */
    public static final String UNCHECK_PRIVACY_PROTOCOL_TIP = "登录前请先勾选协议哦~";
    /**
     * Holds the teacher-login state: whether the entry is enabled, the web URL, the last error,
     * and the LiveData that reports whether fetching the URL succeeded.
     */
    private final LoginViewModel mLoginViewModel = new LoginViewModel();
    /**
     * Registered as a field initializer so the registration happens before the activity is
     * started, which registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Map<String, ? extends String>> mTeacherLoginLauncher = registerForActivityResult(new TeacherLoginResultContract(), result -> {
        // A null or empty map means the web login page returned without a code, and then nothing
        // is sent.
        if (result != null && result.size() > 0) {
            // 收到通过
            String code = result.get("code");
            loginByCode(code, result.get("e2e"));
        }
    });
    private PhoneNumberAuthController mAuthController;
    private TextView mTeacherLogin;
    /**
     * 切换登录方式
     */
    private AppCompatTextView tv_login_type;
    /**
     * 标题
     */
    private RoomboxWithBackgroundTextView tv_login_title;
    /**
     * 忘记密码
     */
    private AppCompatTextView tv_forget;
    /**
     * 账号密码登陆按钮
     */
    private AppCompatButton bt_login_actpsd;
    /**
     * 验证码登陆按钮
     */
    private AppCompatButton bt_login_actvif;
    /**
     * 手机验证码
     */
    private InputFatherView ll_ifv;
    /**
     * 账号密码
     */
    private InputFatherView ll_actpsd;

    /**
     * A single dialog instance is reused for every warning message; initDialog creates it and
     * showWarnDialog fills in its arguments.
     */
    private XDFRoomWarnDialog warnDialog;

    /**
     * 验证码勾选框
     */
    private AppCompatCheckBox actvifCheckboxRp;
    /**
     * 验证码阅读并同意
     */
    private AppCompatTextView actvifTvReadRp;
    /**
     * 账号密码勾选框
     */
    private AppCompatCheckBox actpsdCheckboxRp;
    /**
     * 账号密码阅读并同意
     */
    private AppCompatTextView actpsdTvReadRp;

    private AppCompatTextView mDnsProbeTextView;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initializeView() {
        // Makes the status bar transparent with dark icons so the page background shows behind it.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.app_bg, 0f)
                .init();
        //切换登录方式
        tv_login_type = this.findViewById(R.id.tv_login_type);
        //忘记密码
        tv_forget = this.findViewById(R.id.tv_forget);
        //账号密码登陆
        bt_login_actpsd = this.findViewById(R.id.bt_login_actpsd);
        //验证码登陆按钮
        bt_login_actvif = this.findViewById(R.id.bt_login_actvif);
        //标题
        tv_login_title = this.findViewById(R.id.tv_login_title);
        //验证码
        InputFatherView iactpsd = this.findViewById(R.id.actvif);
        // Both panels contain child views with the same ids, so each checkbox and privacy text is
        // looked up inside its own panel rather than on the activity.
        actvifCheckboxRp = iactpsd.findViewById(R.id.checkbox_rp);
        actvifTvReadRp = iactpsd.findViewById(R.id.privacy_tv);
        // 创建SpannableStringBuilder来设置富文本样式
        actvifTvReadRp.setText(createPrivacySpan());
        // Without LinkMovementMethod, the ClickableSpans in the privacy text would not receive
        // taps.
        actvifTvReadRp.setMovementMethod(LinkMovementMethod.getInstance());

        this.ll_ifv = iactpsd;
        //账号密码
        InputFatherView iactpsd0 = this.findViewById(R.id.actpsd);
        actpsdCheckboxRp = iactpsd0.findViewById(R.id.checkbox_rp);
        actpsdTvReadRp = iactpsd0.findViewById(R.id.privacy_tv);
        // 创建SpannableStringBuilder来设置富文本样式
        actpsdTvReadRp.setText(createPrivacySpan());
        actpsdTvReadRp.setMovementMethod(LinkMovementMethod.getInstance());

        this.ll_actpsd = iactpsd0;

        //教师扫码登录
        mTeacherLogin = findViewById(R.id.tv_teacher);
        // INVISIBLE rather than GONE keeps the layout space; onMessageEvent can make the view
        // visible later when client config arrives.
        mTeacherLogin.setVisibility(mLoginViewModel.isShowTeacherLogin() ? View.VISIBLE : View.INVISIBLE);
        mTeacherLogin.setOnClickListener(view -> {
            XDFRoomKeyboardUtils.hideSoftInput(mContext);
            // 检查是否勾选了协议
            if (!(actvifCheckboxRp.isChecked() || actpsdCheckboxRp.isChecked())) {
                ToastUtil.showINFO(UNCHECK_PRIVACY_PROTOCOL_TIP);
                return;
            }
            startTeacherLogin();
        });
        //DNS 探测工具
        mDnsProbeTextView = findViewById(R.id.tv_dns_probe);
        // Opens the DNS probe dialog, tagged with its class name, from a tap on the text view.
        mDnsProbeTextView.setOnClickListener(view -> XDFRoomDnsProbeDialog.getInstance().show(getSupportFragmentManager(), XDFRoomDnsProbeDialog.class.getName()));
        // The root view that doKeyboardAnim slides up and down as the soft keyboard opens and
        // closes.
        mContentRoot = findViewById(R.id.content_root);
        // Keyboard height changes are passed to doKeyboardAnim; onDestroy unregisters this
        // listener.
        XDFRoomKeyboardUtils.registerSoftInputChangedListener(this, this::doKeyboardAnim);
        //dialog
        initDialog();
        // The controller reports two events: that screen auth is supported, and that a token has
        // been obtained.
        mAuthController = new PhoneNumberAuthController(this, new PhoneNumberAuthController.AuthListener() {
            @Override
            public void supportScreenAuthLogin() {
                // Screen auth starts only if the protocol was already agreed; otherwise it waits
                // until firstDealEnd calls initAuthController.
                boolean isAgreeProtocol = XDFRoomSPUtils.get("SP_first_LOGIN_AGREE_KEY", false);
                if (isAgreeProtocol) {
                    mAuthController.start();
                }
            }

            @Override
            public void getToken(TokenRet data) {
                // An empty token is not sent to the server, and the user sees a toast instead.
                if (TextUtils.isEmpty(data.getToken())) {
                    showToast("获取token为空");
                    return;
                }
                loginAuthAutoPhone(mContext, data.getToken());
            }
        });
        // Passed to the protocol dialog so that the controller setup and the open-page report run
        // once the user finishes the first-time protocol step.
        LoginShowDialogFirstListener childFirstListener = new LoginShowDialogFirstListener();
        childFirstListener.setChildFirstListener(new ShowDialogFirstListener() {
            @Override
            public void firstDealEnd() {
                initAuthController();
                report();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            // Both Parcel methods are required by ShowDialogFirstListener; nothing is written, so
            // this callback carries no data if it is parceled.
            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }
        });
        // Ties the auth controller to this activity's lifecycle so that it receives its lifecycle
        // events.
        getLifecycle().addObserver(mAuthController);
        // A user who has already agreed gets the controller set up right away, without waiting for
        // the protocol dialog callback.
        boolean isAgreeProtocol = XDFRoomSPUtils.get("SP_first_LOGIN_AGREE_KEY", false);
        if (isAgreeProtocol) {
            initAuthController();
        }
        // Hands childFirstListener to the protocol dialog helper, which triggers firstDealEnd when
        // it is called.
        XDFRoomPrivacyProtocolDialog.loginShowProtocol(getSupportFragmentManager(), this, childFirstListener);
        // report() checks mReportOpen, so calling it here and again in firstDealEnd sends the
        // open-page event at most once.
        report();
    }

    /**
     * Can run from initializeView or from firstDealEnd; either way, the controller's click
     * callback is routed to the same teacher-login flow as the teacher text view.
     */
    private void initAuthController() {
        mAuthController.initController();
        // 设置点击事件回调
        mAuthController.setCallback(this::startTeacherLogin);
    }

    /**
     * Only asks the view model for the teacher login URL; the answer comes back through
     * getQrCodeResult to doTeacherLogin, which cancels this loading toast.
     */
    private void startTeacherLogin() {
        RoomboxToast.loading(mContext).show("正在加载...");
        mLoginViewModel.getXDFLoginUrl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so that ClientConfigEvent reaches
        // onMessageEvent only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Unregisters the keyboard listener added in initializeView.
        XDFRoomKeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    /**
     * Client config can arrive after the screen is built, so the visibility of the forget-password
     * and teacher-login entries is checked again here.
     */
    @Subscribe
    public void onMessageEvent(ClientConfigEvent event) {
        // The title text is the only record of the current mode; the forget-password link is
        // refreshed only while the password panel is showing.
        if ("账号密码登录".equals(tv_login_title.getText())) {
            showForgetTextView();
        }
        // This only ever shows the teacher entry; it never hides it again.
        if (mLoginViewModel.isShowTeacherLogin()) {
            mAuthController.showTeacherLogin();
            mTeacherLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The null check keeps one dialog instance and one listener even if this method runs more than
     * once.
     */
    private void initDialog() {
        //控制弹窗的处理
        if (warnDialog == null) {
            warnDialog = XDFRoomWarnDialog.getInstance();
            warnDialog.setDialogListener(new XDFRoomWarnDialog.DialogListener() {
                @Override
                public void onCancel() {
                    // Both buttons only close the dialog; dismissAllowingStateLoss avoids the
                    // exception thrown when a dialog is dismissed after state has been saved.
                    warnDialog.dismissAllowingStateLoss();
                }

                @Override
                public void onConfirm() {
                    warnDialog.dismissAllowingStateLoss();
                }
            });
        }
    }

    /**
     * The last height passed to doKeyboardAnim, so repeated reports of the same height start no
     * new animation.
     */
    private int lastKeyboardHeight;

    /**
     * Root view moved by inAnim and outAnim.
     */
    private View mContentRoot;

    @Override
    protected void initializeData() {
        // A true result means the teacher login URL is ready, and false means fetching it failed;
        // both are handled in doTeacherLogin.
        mLoginViewModel.getQrCodeResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                doTeacherLogin(result);
            }
        });
        tv_login_type.setOnClickListener(v -> {
            // The switch text names the mode it switches to. For example, when it reads 账号密码登录, a
            // tap shows the password panel and changes the switch text to 验证码登录.
            if ("账号密码登录".equals(tv_login_type.getText().toString())) {
                ll_actpsd.setVisibility(View.VISIBLE);
                ll_ifv.setVisibility(View.GONE);
                tv_login_type.setText("验证码登录");
                tv_login_title.setText("账号密码登录");
                showForgetTextView();
            } else {
                ll_actpsd.setVisibility(View.GONE);
                ll_ifv.setVisibility(View.VISIBLE);
                tv_login_type.setText("账号密码登录");
                tv_login_title.setText("验证码登录");
                tv_forget.setVisibility(View.GONE);
            }
            // Both checkboxes are cleared on each switch, so the user must agree again in the
            // newly shown panel.
            actvifCheckboxRp.setChecked(false);
            actpsdCheckboxRp.setChecked(false);
        });
        //忘记密码
        tv_forget.setOnClickListener(v -> handlerForgetPwdClick());
        //账号密码登录按钮
        bt_login_actpsd.setOnClickListener(v -> {
            // Expects exactly two input rows, account at index 0 and password at index 1; any
            // other count makes the tap do nothing.
            if (ll_actpsd.getList().size() != 2)
                return;
            //账号
            String username = ((InputActPsdWithArrow) ll_actpsd.getList().get(0)).getEditView().getText().toString();
            if (TextUtils.isEmpty(username)) {
                showToast("账号不能为空");
                return;
            }
            //密码
            String password = ((InputActPsdWithArrow) ll_actpsd.getList().get(1)).getEditView().getText().toString();
            if (TextUtils.isEmpty(password)) {
                showToast("密码不能为空");
                return;
            }
            loginByUserName(username, password);
        });

        // Same two-row layout as the password panel: phone number at index 0 and SMS code at index
        // 1.
        bt_login_actvif.setOnClickListener(v -> {
            if (ll_ifv.getList().size() != 2)
                return;
            //手机号
            String phone = ((InputActPsdWithArrow) ll_ifv.getList().get(0)).getFullPhoneNumber();
            if (TextUtils.isEmpty(phone)) {
                showToast("手机号不能为空");
                return;
            }
            //验证码
            String code = ((InputActPsdWithArrow) ll_ifv.getList().get(1)).getEditView().getText().toString();
            if (TextUtils.isEmpty(code)) {
                showToast("验证码不能为空");
                return;
            }
            loginByPhone(phone, code);
        });

        // The input rows are wired up when the panel is attached to the window, since that is when
        // this code expects its row list to be ready.
        ll_ifv.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Adds the panel to listFocusView each time it is attached to the window.
                listFocusView.add(ll_ifv);
                ((InputActPsdWithArrow) ll_ifv.getList().get(1)).setOnCaptcha(phone -> sendVerifyCode(phone));
                // The 11-digit limit below is applied only when isLocationVisiable returns false
                // for the phone row.
                if (!((InputActPsdWithArrow) ll_ifv.getList().get(0)).isLocationVisiable()) {
                    ((InputActPsdWithArrow) ll_ifv.getList().get(0)).getEditView().addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Input longer than 11 characters is cut back to the first 11. For
                            // example, typing a 12th digit turns 138001380001 into 13800138000,
                            // with the cursor at 11 and a toast shown.
                            if (s != null && !TextUtils.isEmpty(s.toString()) && s.toString().length() > 11) {
                                // The setText call fires this watcher again, but with 11
                                // characters the length check fails, so no loop occurs.
                                runOnUiThread(() -> {
                                    ((InputActPsdWithArrow) ll_ifv.getList().get(0)).getEditView().setText(s.toString().substring(0, 11));
                                    ((InputActPsdWithArrow) ll_ifv.getList().get(0)).getEditView().setSelection(11);
                                });
                                showToast("手机号码不能大于11位");
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        ll_actpsd.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listFocusView.add(ll_actpsd);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });


        // The default TOKEN_VALID means the expiry toast appears only when a caller passes
        // TOKEN_INVALID.
        int tokenValidate = getIntent().getIntExtra(TOKEN_EXPIRATION, TOKEN_VALID);
        if (tokenValidate == TOKEN_INVALID) {
            showToast("你的登录身份已失效，请重新登录");
        }
        // Set by start(Context, String); the dialog is shown only for a non-empty message.
        String warnMsg = getIntent().getStringExtra("warn_msg");
        if (!TextUtils.isEmpty(warnMsg)) {
            showWarnDialog(warnMsg);
        }

        // Enlarges the tap area of both small checkboxes by 20.
        CommonUtils.expendTouchArea(actvifCheckboxRp, 20);
        CommonUtils.expendTouchArea(actpsdCheckboxRp, 20);
    }

    /**
     * Always cancels the loading toast shown by startTeacherLogin before handling the result.
     */
    private void doTeacherLogin(Boolean result) {
        RoomboxToast.cancel();
        // On success, the web login page is opened, and its result returns through
        // mTeacherLoginLauncher to loginByCode.
        if (result) {
            gotoXDFLogin(mLoginViewModel.getH5Url());
        } else {
            String err = mLoginViewModel.getErrorMsg();
            ToastUtil.show(ToastUtil.ToastType.ERROR, TextUtils.isEmpty(err) ? "登录失败" : err);
        }
    }

    /**
     * Chooses what the forget-password link does, based on which recovery URLs are set in the
     * login config.
     */
    private void handlerForgetPwdClick() {
        String studentUrl = RoomboxLoginConfig.RETRIEVE_STUDENT_PASSWORD_H5_URL;
        String teacherUrl = RoomboxLoginConfig.RETRIEVE_TEACHER_PASSWORD_H5_URL;
        // When both URLs exist, the user chooses teacher or student in a dialog; the direct-open
        // report below is not sent on this path.
        if (!TextUtils.isEmpty(studentUrl) && !TextUtils.isEmpty(teacherUrl)) {
            FindPwdSelectDialog.getInstance(
                    new FindPwdSelection[]{
                            new FindPwdSelection(teacherUrl, R.drawable.img_defalt_head_teacher, "我是老师", 1),
                            new FindPwdSelection(studentUrl, R.drawable.rb_v2_img_defalt_head_students, "我是学生", 2)
                    }
            ).show(getSupportFragmentManager(), "forget_select");
            return;
        }
        // With only one URL configured, that page opens directly and the click is reported.
        if (!TextUtils.isEmpty(studentUrl)) {
            gotoForgetPwd(studentUrl);
            reportForgetPwd();
            return;
        }
        if (!TextUtils.isEmpty(teacherUrl)) {
            gotoForgetPwd(teacherUrl);
            reportForgetPwd();
            return;
        }
        showToast("地址无效");
    }

    /**
     * Sends the LG3103 click event for a direct open of the forget-password page.
     */
    private static void reportForgetPwd() {
        HashMap<String, String> data = new HashMap<>();
        data.put("click", "忘记密码");
        data.put("type", "通用");
        RoomboxReport.report("LG3103", data);
    }

    /**
     * Passes the recovery URL and the page title as extras to ForgetPasswordActivity.
     */
    private void gotoForgetPwd(String url) {
        Intent intent = new Intent(this, ForgetPasswordActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("web_title", getResources().getString(R.string.忘记密码));
        startActivity(intent);
    }

    /**
     * Builds the input map that TeacherLoginResultContract turns into the web page launch.
     */
    private void gotoXDFLogin(String url) {
        Map<String, String> map = new HashMap<>();
        map.put("webView_url", url);
        map.put("webView_title", "老师登录");
        mTeacherLoginLauncher.launch(map);
    }

    /**
     * The null check matters because onMessageEvent can run before initializeView has assigned
     * tv_forget.
     */
    private void showForgetTextView() {
        if (tv_forget == null) {
            return;
        }
        // The link is hidden only when both recovery URLs are empty; posting the change to the
        // view's queue applies it on the UI thread.
        tv_forget.post(() -> tv_forget.setVisibility(
                TextUtils.isEmpty(RoomboxLoginConfig.RETRIEVE_STUDENT_PASSWORD_H5_URL) && TextUtils.isEmpty(RoomboxLoginConfig.RETRIEVE_TEACHER_PASSWORD_H5_URL) ? View.GONE : View.VISIBLE)
        );
    }

    /**
     * The isAdded check stops the shared dialog instance from being shown a second time while it
     * is already on screen.
     */
    private void showWarnDialog(String warnMsg) {
        if (!warnDialog.isAdded()) {
            Bundle bundle = new Bundle();
            // Empty title and left-button text, with only a confirm button on the right.
            bundle.putString("warn_title", "");
            bundle.putString("warn_content", warnMsg);
            bundle.putString("warn_left", "");
            bundle.putString("warn_right", "确定");
            warnDialog.setArguments(bundle);
            warnDialog.show(getSupportFragmentManager(), warnDialog.getClass().getSimpleName());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sends an SMS code request, signed with a payload encrypted by RSA.encryptWithKey, using a
     * key picked by the environment config.
     */
    private void sendVerifyCode(String phone) {
        // Uses the production key unless Config.isTestEnvConfig() says the app is on the test
        // environment.
        RSA.Key key = RSA.Key.verifyCodeProd;
        if (Config.isTestEnvConfig()) {
            key = RSA.Key.verifyCodeTest;
        }
        // This map is only encrypted into the sign field; the server sees the phone number twice,
        // in plain form and inside the signature.
        Map<String, Object> req = new HashMap<>();
        req.put("phone", phone);
        req.put("platform", "android");
        req.put("version", CommonUtils.getAppVersionName(XDFRoomUtils.getApp()));
        // 秒级时间戳
        req.put("ts", System.currentTimeMillis() / 1000);
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("organizationId", Config.getOrganizationId());
        // For example, ts is seconds: 12345678 ms divided by 1000 gives 12345, with the remainder
        // dropped by integer division.
        params.put("sign", RSA.encryptWithKey(XDFRoomGsonUtils.toJson(req), key));
        // Network work runs on the io scheduler, and the callbacks run on the main thread so that
        // they can touch views.
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomLoginService.class)
                .sendVerifyCode(params)
                .compose(XDFRoomRxHelper.dataValidate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XDFRoomBaseObserver<Object>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showToastError(e, errorMsg);
                        // On failure, calls CountDown(0) on the code row, but only when that row
                        // exists.
                        if (ll_ifv.getList().size() >= 2 && ll_ifv.getList().get(1) != null){
                            ((InputActPsdWithArrow) ll_ifv.getList().get(1)).CountDown(0);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        Log.i(TAG, "验证码已发送");
                    }
                });


    }

    /**
     * A normal password login, sent without a new-device code.
     */
    private void loginByUserName(String username, String password) {
        loginByUserName(username, password, null);
    }

    /**
     * The verifyCode argument is set only when this is called again from the new-device dialog.
     */
    private void loginByUserName(String username, String password, String verifyCode) {
        XDFRoomKeyboardUtils.hideSoftInput(mContext);
        // Only the password panel's checkbox counts here, unlike the teacher login, which accepts
        // either one.
        if (!actpsdCheckboxRp.isChecked()) {
            ToastUtil.showINFO(UNCHECK_PRIVACY_PROTOCOL_TIP);
            return;
        }
        RoomboxToast.loading(mContext).show("登录中...");
        Map<String, String> params = new HashMap<>();
        // Only the password is RSA-encrypted; the user name is sent in plain form.
        params.put("password", RSA.encryptWithKey(password, RSA.Key.login));
        params.put("userName", username);
        params.put("organizationId", Config.getOrganizationId());
        // The field is left out entirely when no code is given.
        if (!TextUtils.isEmpty(verifyCode))
            params.put("verifyCode", verifyCode);
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomLoginService.class)
                .loginByUserName(params)
                .compose(XDFRoomRxHelper.dataValidate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XDFRoomBaseObserver<XDFRoomAccountBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        RoomboxToast.cancel();
                        // A new-device response opens the code dialog and returns early, so it is
                        // neither reported as a failed login nor used for the fallback login.
                        if (isNewDeviceLogin(e, username)) {
                            return;
                        }

                        // The error toast is skipped when backUpLogin has started a fallback login
                        // from the saved account.
                        if (!backUpLogin(e, username, 0, "密码登录")) {
                            showToastError(e, errorMsg);
                        }
                        // The failure is reported even when the fallback login goes ahead.
                        XDFRoomAccountDelegate.reportLoginSlsLog(false, "密码登录", e, errorMsg);
                    }

                    @Override
                    public void onSuccess(XDFRoomAccountBean accountBean) {
                        // This saved bean, keyed by the encrypted user name, is what backUpLogin
                        // later reads for a fallback login.
                        String encryptKey = XDFRoomAESDUtil.encrypt(username);
                        XDFRoomSPUtils.put(encryptKey, XDFRoomAESDUtil.encrypt(new Gson().toJson(accountBean)));
                        loginDealData(username, 0, accountBean, "密码登录");
                    }
                });

    }

    /**
     * 是否为需要输入验证码的新设备登录
     */
    private boolean isNewDeviceLogin(Throwable e, String username) {
        // 本设备没有登录过需要验证
        if (e instanceof XDFRoomException && ((XDFRoomException) e).getCode() == Constants.NEW_DEVICE_CONFIRM_CODE) {
            // The dialog's listener submits the login again with the code the user typed.
            XDFRoomNewDeviceLoginDialog dialog = createNewDeviceVerifyDialog(username);
            dialog.show(getSupportFragmentManager(), "XDFRoomNewDeviceLoginDialog");
            return true;
        }
        return false;
    }

    /**
     * On confirm, the account and password are read again from the fields instead of using the
     * captured username, then loginByUserName runs with the code, checking the checkbox and the
     * fields again.
     */
    private XDFRoomNewDeviceLoginDialog createNewDeviceVerifyDialog(String username) {
        XDFRoomNewDeviceLoginDialog dialog = XDFRoomNewDeviceLoginDialog.Companion.getInstance(username);
        dialog.setListener(verifyCode -> {
            // The same two-row check as the password button; a mismatch drops the code without any
            // message.
            if (ll_actpsd.getList().size() != 2)
                return;
            //账号
            String username2 = ((InputActPsdWithArrow) ll_actpsd.getList().get(0)).getEditView().getText().toString();
            if (TextUtils.isEmpty(username2)) {
                showToast("账号不能为空");
                return;
            }
            //密码
            String password2 = ((InputActPsdWithArrow) ll_actpsd.getList().get(1)).getEditView().getText().toString();
            if (TextUtils.isEmpty(password2)) {
                showToast("密码不能为空");
                return;
            }
            loginByUserName(username2, password2, verifyCode);
        });
        return dialog;
    }

    /**
     * An SMS-code login; it uses loginIndex 1 and saves the account under the phone number.
     */
    private void loginByPhone(String phone, String code) {
        XDFRoomKeyboardUtils.hideSoftInput(mContext);
        if (!actvifCheckboxRp.isChecked()) {
            ToastUtil.showINFO(UNCHECK_PRIVACY_PROTOCOL_TIP);
            return;
        }
        RoomboxToast.loading(mContext).show("登录中...");
        Map<String, String> params = new HashMap<>();
        // The code and the phone number are both sent in plain form.
        params.put("verifyCode", code);
        params.put("phone", phone);
        params.put("organizationId", Config.getOrganizationId());
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomLoginService.class)
                .loginByPhone(params)
                .compose(XDFRoomRxHelper.dataValidate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XDFRoomBaseObserver<XDFRoomAccountBean>() {

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        RoomboxToast.cancel();
                        // Uses the same fallback as the password login, with the phone number as
                        // the key for the saved account.
                        if (!backUpLogin(e, phone, 1, "验证码登录")) {
                            showToastError(e, errorMsg);
                        }
                        XDFRoomAccountDelegate.reportLoginSlsLog(false, "验证码登录", e, errorMsg);
                    }

                    @Override
                    public void onSuccess(XDFRoomAccountBean accountBean) {
                        // The saved account is keyed by the encrypted phone number, matching the
                        // key backUpLogin builds from phone.
                        String encryptKey = XDFRoomAESDUtil.encrypt(phone);
                        XDFRoomSPUtils.put(encryptKey, XDFRoomAESDUtil.encrypt(new Gson().toJson(accountBean)));
                        loginDealData(phone, 1, accountBean, "验证码登录");
                    }
                });
    }

    /**
     * 阿里云一键登录接口
     *
     * @param accessToken
     */
    public void loginAuthAutoPhone(Context activity, String accessToken) {
        // Exchanges the one-tap auth token, together with this device's id, for an account.
        RoomboxToast.loading(mContext).show("登录中...");
        if (activity == null) {
            return;
        }
        // The device id comes from the activity argument, so a null activity returns before any
        // request is built.
        Map<String, String> params = new HashMap<>();
        params.put("aliAccessToken", accessToken);
        params.put("aliDeviceOutId", XDFRoomDeviceInfoUtils.getDeviceId(activity));
        params.put("organizationId", Config.getOrganizationId());

        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomLoginService.class)
                .loginByAuthPhone(params)
                .compose(XDFRoomRxHelper.dataValidate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XDFRoomBaseObserver<XDFRoomAccountBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        RoomboxToast.cancel();
                        // This route shows the server message directly and has no fallback login.
                        ToastUtil.show(ToastUtil.ToastType.ERROR, errorMsg);
                        XDFRoomAccountDelegate.reportLoginSlsLog(false, "一键登录", e, errorMsg);
                    }

                    @Override
                    public void onSuccess(XDFRoomAccountBean accountBean) {
                        // The saved account is keyed by the nickname, or by an empty string when
                        // the bean has none.
                        String name = TextUtils.isEmpty(accountBean.getNickName()) ? "" : accountBean.getNickName();
                        String encryptKey = XDFRoomAESDUtil.encrypt(name);
                        XDFRoomSPUtils.put(encryptKey, XDFRoomAESDUtil.encrypt(new Gson().toJson(accountBean)));
                        loginDealData(name, 3, accountBean, "一键登录");
                    }
                });
    }


    /**
     * Finishes the teacher login with the code and the e2e value returned from the web page.
     */
    public void loginByCode(String code, String e2e) {
        RoomboxToast.loading(mContext).show("登录中...");
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", Config.getOrganizationId());
        params.put("code", code);
        // e2e is forwarded exactly as the web page returned it.
        params.put("e2e", e2e);
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomLoginService.class)
                .loginByCode(params)
                .compose(XDFRoomRxHelper.dataValidate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XDFRoomBaseObserver<XDFRoomAccountBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        RoomboxToast.cancel();
                        ToastUtil.show(ToastUtil.ToastType.ERROR, errorMsg);
                        XDFRoomAccountDelegate.reportLoginSlsLog(false, "老师登录", e, errorMsg);
                    }

                    @Override
                    public void onSuccess(XDFRoomAccountBean accountBean) {
                        String name = TextUtils.isEmpty(accountBean.getNickName()) ? "" : accountBean.getNickName();
                        String encryptKey = XDFRoomAESDUtil.encrypt(name);
                        XDFRoomSPUtils.put(encryptKey, XDFRoomAESDUtil.encrypt(new Gson().toJson(accountBean)));
                        loginDealData(name, 3, accountBean, "老师登录");
                    }
                });

    }

    /**
     * The shared end step for every successful or fallback login;
     * XDFRoomAccountDelegate.handleMultiAccount takes over from here.
     */
    private void loginDealData(String username, int loginIndex, XDFRoomAccountBean accountBean, String str) {
        try {
            RoomboxToast.cancel();
            // Failures inside handleMultiAccount are caught so that a bad account bean produces a
            // toast and a failure report instead of a crash.
            XDFRoomAccountDelegate.handleMultiAccount(this, accountBean, str);
        } catch (Exception e) {
            // The report passes null for the throwable because only the message is known here.
            Logger.e(Log.getStackTraceString(e));
            showToast("数据请求错误");
            XDFRoomAccountDelegate.reportLoginSlsLog(false, str, null, "数据请求错误");
        }
    }

    /**
     * Counts timeout-like login failures for this activity instance; it only ever increases.
     */
    private int loginTimeOutCount = 0;

    /**
     * Tries a fallback login from the saved account after repeated timeouts. It returns true once
     * the degradation request has been sent, so that callers skip their own error toast.
     */
    private boolean backUpLogin(Throwable e, String username, int loginIndex, String str) {
        try {
            // Without a user name, no saved account can be found.
            if (TextUtils.isEmpty(username))
                return false;
            // Remembers the count before this error so that the method can tell whether this
            // particular failure was counted.
            int lastTimeOutCount = loginTimeOutCount;
            // Three kinds of failure count as timeouts: a socket timeout, an HTTP 400 whose
            // message contains timeout, and an XDFRoomException with code 21013.
            if (e instanceof SocketTimeoutException) {
                loginTimeOutCount++;
            } else if (e instanceof HttpException) {
                int httpRequestErrorCode = ((HttpException) e).code();
                if (httpRequestErrorCode == 400) {
                    String msg = ((HttpException) e).getMessage();
                    if (!TextUtils.isEmpty(msg) && msg.contains("timeout")) {
                        loginTimeOutCount++;
                    }
                }
            } else if (e instanceof XDFRoomException && ((XDFRoomException) e).getCode() == 21013) {
                loginTimeOutCount++;
            }
            // For example, with a count of 2, a socket timeout raises it to 3, which passes this
            // check; a later non-timeout error leaves it at 3, equal to the last value, so false
            // is returned.
            if (loginTimeOutCount < 3 || loginTimeOutCount == lastTimeOutCount)
                return false;
            // Looks up the bean saved by a previous successful login under the same encrypted key;
            // without one, there is nothing to fall back to.
            String key = XDFRoomAESDUtil.encrypt(username);
            String temp = XDFRoomSPUtils.get(key, "");
            if (TextUtils.isEmpty(temp))
                return false;
            String decrypt = XDFRoomAESDUtil.decrypt(temp);
            XDFRoomAccountBean accountBean = new Gson().fromJson(decrypt, XDFRoomAccountBean.class);
            if (accountBean == null)
                return false;
            // The server decides through the degradation endpoint whether the saved account may be
            // used.
            Map<String, String> params = new HashMap<>();
            params.put("organizationId", Config.getOrganizationId());
            XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                    .createService(IXDFRoomLoginService.class)
                    .degradation(params)
                    .compose(XDFRoomRxHelper.dataValidate())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new XDFRoomBaseObserver<Degradation>() {
                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            // This e and errorMsg belong to the degradation call, not the original
                            // login failure.
                            ToastUtil.show(ToastUtil.ToastType.ERROR, errorMsg);
                        }

                        @Override
                        public void onSuccess(Degradation degradation) {
                            // Only an isDegrade value of 1 lets the saved bean go through the
                            // normal login finish.
                            if (degradation.getIsDegrade() == 1) {
                                loginDealData(username, loginIndex, accountBean, str);
                            } else {
                                showToast("数据请求错误");
                            }
                        }
                    });

            // True means the request has been sent, not that the fallback login succeeded.
            return true;
        } catch (Exception ee) {
            // Any error in decryption, parsing or request setup leads to the false return below,
            // so the caller shows its normal error.
            ee.printStackTrace();
        }

        return false;
    }

    /**
     * Falls back to a generic message when the server gives no text.
     */
    private void showToastError(Throwable e, String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            showToast(errorMsg);

        } else {
            showToast("数据请求错误");
        }
    }


    @Override
    public void onBackPressed() {
        // Finishes every activity tracked by MonitorForeAndBackTracker, then runs the default back
        // handling.
        MonitorForeAndBackTracker.finishAllActivity();
        super.onBackPressed();
    }

    /**
     * Moves the content up while the keyboard is open and back down when it closes.
     */
    private void doKeyboardAnim(int height) {
        // The same height reported twice starts no second animation.
        if (lastKeyboardHeight == height) {
            return;
        }

        lastKeyboardHeight = height;

        // Any positive height counts as the keyboard being open.
        if (height > 0) {
            outAnim();
        } else {
            inAnim();
        }
    }

    private void inAnim() {
        // Starts from the current offset, so reversing partway through an animation does not jump.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mContentRoot, "translationY", mContentRoot.getTranslationY(), 0f);
        animator.setDuration(300);
        animator.start();
    }

    private void outAnim() {
        // Slides up by 30dp over 300 ms, starting from the current offset.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mContentRoot, "translationY", mContentRoot.getTranslationY(), RoomBoxSizeUtils.dp2px(-30f));
        animator.setDuration(300);
        animator.start();
    }
    /**
     * Builds the consent text, with two tappable titles, that is shown in both panels.
     */
    private SpannableStringBuilder createPrivacySpan() {
        StringBuilder textTip = new StringBuilder();
        textTip.append("已阅读并同意");
        textTip.append("《隐私保护政策》");
        textTip.append("和");
        textTip.append("《儿童隐私规则》");
        SpannableStringBuilder builder = new SpannableStringBuilder(textTip);
        // The prefix 已阅读并同意 is 6 characters long, so the first title starts at index 6; each
        // bracketed title is 8 characters, so its span covers 6 to 14.
        int indexPrivacyPolicy = textTip.indexOf("《隐私保护政策》");
        //正常状态
        builder.setSpan(getClickableSpan(ContextCompat.getColor(this, R.color.text_cc1F2023), "1"), indexPrivacyPolicy, indexPrivacyPolicy + 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // After the first title and the single connector character, the second title covers 15 to
        // 23.
        int indexChildPrivacyRules = textTip.indexOf("《儿童隐私规则》");
        // The tab values 1 and 2 tell the privacy page which document to open.
        builder.setSpan(getClickableSpan(ContextCompat.getColor(this, R.color.text_cc1F2023), "2"), indexChildPrivacyRules, indexChildPrivacyRules + 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    //可单击的ClickableSpan
    private ClickableSpan getClickableSpan(final int color, String tabIndex) {
        // Each span opens the privacy page at its own tab.
        return new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
                // The link color is applied, and the default underline is removed.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // The false argument and tabIndex are passed unchanged to
                // XDFRoomPrivacyProtocolActivity.startActivity.
                XDFRoomPrivacyProtocolActivity.startActivity(mContext, false, tabIndex);
            }
        };
    }

    /**
     * Stops the open-page event from being sent more than once.
     */
    private boolean mReportOpen = false;

    /**
     * Sends the LG3101 open-page event, but only after the privacy protocol has been agreed.
     */
    private void report() {
        boolean isAgreeProtocol = XDFRoomSPUtils.get("SP_first_LOGIN_AGREE_KEY", false);
        // initializeView and firstDealEnd can both call this method; the flag makes the second
        // call do nothing.
        if (isAgreeProtocol && !mReportOpen) {
            mReportOpen = true;
            HashMap<String, String> data = new HashMap<>();
            data.put("click", "打开登录页");
            RoomboxReport.report("LG3101", data);
        }
    }
}
