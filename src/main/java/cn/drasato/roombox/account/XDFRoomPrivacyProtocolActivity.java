/*
 * Shows a privacy-policy page in an embedded web view and lets the signed-in user agree to it or
 * refuse it. onCreate reads the launch extras, builds the toolbar, loading animation and tint
 * overlay, then loads either inline HTML or a URL. At the same time it asks the server for the
 * user's current approval state. The result enables or disables the agree button and keeps the
 * policy version. Agreeing or refusing, directly or through a reused reconfirm dialog, posts that
 * choice back with the stored version, and a successful refusal logs the user out and closes every
 * activity.
 */
package cn.drasato.roombox.account;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import cn.drasato.roombox.R;
import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.activity.BaseKtActivity;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.constants.Constants;
import cn.drasato.roombox.core.MonitorForeAndBackTracker;
import cn.drasato.roombox.databinding.ActivityPrivacyProtocolBinding;
import cn.drasato.roombox.dialog.ShowDialogFirstListener;
import cn.drasato.roombox.dialog.XDFRoomCommon2Dialog;
import cn.drasato.roombox.dialog.XDFRoomMoreDialog;
import cn.drasato.roombox.dialog.XDFRoomPrivacyProtocolDialog;
import cn.drasato.roombox.dialog.XDFRoomPrivacyReconfirmDialog;
import com.briralin.baselibrary.immersionbar.ImmersionBar;
import cn.drasato.roombox.model.Protocol;
import cn.drasato.roombox.net.XDFRoomBaseObserver;
import cn.drasato.roombox.net.XDFRoomRetrofitWrapper;
import cn.drasato.roombox.net.XDFRoomRxHelper;
import cn.drasato.roombox.service.IXDFRoomProtocolService;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.utils.ToastUtil;
import cn.drasato.roombox.utils.XDFRoomNetworkUtils;
import cn.drasato.roombox.utils.XDFRoomSPUtils;
import cn.drasato.roombox.utils.XDFRoomUtils;

import com.airbnb.lottie.LottieDrawable;
import com.common.constants.RoomBoxConstants;
import com.orhanobut.logger.Logger;
import com.briralin.webview.base.XDFRoomDefaultWebChromeClient;
import com.briralin.webview.base.XDFRoomDefaultWebViewClient;
import com.briralin.webview.inter.InterWebListener;
import com.briralin.webview.wv.WvWebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * 隐私保护政策展示页面
 */
public class XDFRoomPrivacyProtocolActivity extends BaseKtActivity {

    /**
     * URL from the launch extras; with mContent, it decides whether the reload button does
     * anything.
     */
    protected String mLoadUrl;

    /**
     * Inline HTML from the launch extras; when it is non-empty it is loaded instead of mLoadUrl.
     */
    protected String mContent;
    /**
     * Fixed title from the extras; when non-empty it replaces any title reported by the page.
     */
    private String mTitle;
    /**
     * Orientation taken from the extras in onCreate and also passed to the more dialog; defaults
     * to portrait.
     */
    private int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private XDFRoomDefaultWebViewClient x5WebViewClient;
    private XDFRoomDefaultWebChromeClient x5WebChromeClient;

    /**
     * Full-size overlay added by initEyeView; only its background colour changes, which tints the
     * screen in eye-care mode.
     */
    private View view;
    private ActivityPrivacyProtocolBinding mWebviewBinding;
    /**
     * Whether the agree/disagree bar is shown once a page finishes loading; error pages always
     * hide it.
     */
    private boolean mAgreeFunAble;
    public static final String WEBVIEW_URL = "webView_url";
    public static final String WEBVIEW_CONTENT = "webView_content";
    public static final String WEBVIEW_SCREEN_ORIENTATION = "webView_screen_orientation";
    public static final String WEBVIEW_TITLE = "webView_title";

    public static final String WEBVIEW_FUN_AGREE = "webView_fun_agree";

    private XDFRoomUser mUserInfo;

    /**
     * Policy returned by readPrivacyProtocol; it stays null until that request succeeds, and while
     * it is null sendReadProtocolState does nothing.
     */
    private Protocol mProtocol;

    private XDFRoomMoreDialog mMoreDialog;
    /**
     * Created on first use by showReconfirmDialog and then reused; sendReadProtocolState dismisses
     * it after a successful request.
     */
    private XDFRoomCommon2Dialog mReconfirmDialog;

    /**
     * Packs every option into the extras that onCreate reads back; only this overload lets callers
     * pick the content and orientation.
     */
    public static void startActivity(Context context, String url, String content, String title, int screenOrientation, boolean agreeFunAble, String tabKey) {
        Intent intent = new Intent(context, XDFRoomPrivacyProtocolActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WEBVIEW_URL, url);
        bundle.putString(WEBVIEW_TITLE, title);
        bundle.putString(WEBVIEW_CONTENT, content);
        bundle.putInt(WEBVIEW_SCREEN_ORIENTATION, screenOrientation);
        bundle.putBoolean(WEBVIEW_FUN_AGREE, agreeFunAble);
        bundle.putString("webview_tab_key", tabKey);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Opens a URL with no inline content and a fixed portrait orientation.
     */
    public static void startActivity(Context context, String url, String title, boolean agreeFunAble, String tabKey) {
        startActivity(context, url, "", title, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, agreeFunAble, tabKey);
    }

    /**
     * Chooses the policy URL from the tab key: "1" and "2" each map to a constant URL, and any
     * other key starts nothing. A null key throws NullPointerException, because Java's switch on a
     * String dereferences it.
     */
    public static void startActivity(Context context, boolean agreeFunAble, String tabKey) {
        switch (tabKey) {
            case "1":
                startActivity(context, Constants.PROTOCAL_URL_tab1, "隐私保护政策", agreeFunAble, tabKey);
                break;
            case "2":
                startActivity(context, Constants.PROTOCAL_URL_tab2, "隐私保护政策", agreeFunAble, tabKey);
                break;
        }
    }

    @Override
    public void onResume() {
        // The eye-care preference is read on every resume, so a change made on another screen
        // shows up when the user returns here.
        boolean b = XDFRoomSPUtils.get("eye_care_switch", false);
        if (b) {
            // 打开护眼模式
            openEyeCareMode();
        } else {
            // 关闭护眼模式
            closeEyeCareMode();
        }
        try {
            // onResume is looked up by name through reflection on the web view's runtime class; if
            // it is missing or fails, the error is only logged and resuming continues.
            mWebviewBinding.webView.getClass().getMethod("onResume").invoke(mWebviewBinding.webView, (Object[]) null);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            Logger.e(Log.getStackTraceString(e));
        }
        // JavaScript is turned back on here because onStop turns it off while the page is hidden.
        mWebviewBinding.webView.getSettings().setJavaScriptEnabled(true);
        super.onResume();
    }

    public void openEyeCareMode() {
        // Uses a fixed strength of 30 on getFilterColor's 10–80 scale.
        view.setBackgroundColor(getFilterColor(30));
    }

    /**
     * Clamps alpha to 10–80 and scales the channels linearly by delta = alpha/80: alpha rises
     * while red, green and blue fall. For 30, delta = 0.375, giving A = 67, R = 128, G = 116, B =
     * 37 after truncation. An input of 5 is raised to 10, so delta = 0.125.
     */
    public int getFilterColor(int alpha) {
        alpha = alpha < 10 ? 10 : alpha;
        alpha = alpha > 80 ? 80 : alpha;
        float delta = alpha / 80f;
        int A = (int) ((float) 180 * delta);
        int R = (int) (200 - 190 * delta);
        int G = (int) (180 - 170 * delta);
        int B = (int) (60 - delta * 60);
        return Color.argb(A, R, G, B);
    }

    public void closeEyeCareMode() {
        view.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onPause() {
        try {
            // Same reflective call as in onResume, for onPause.
            mWebviewBinding.webView.getClass().getMethod("onPause").invoke(mWebviewBinding.webView, (Object[]) null);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            Logger.e(Log.getStackTraceString(e));
        }

        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs after super.onStop so scripts stay disabled while the activity is not visible.
        mWebviewBinding.webView.getSettings().setJavaScriptEnabled(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a custom view is showing, Back hides it and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && x5WebChromeClient != null && x5WebChromeClient.inCustomView()) {
            x5WebChromeClient.hideCustomView();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (x5WebChromeClient != null) {
            // Video views are released before the web view itself is torn down.
            x5WebChromeClient.removeVideoView();
        }
        mWebviewBinding.webView.clearHistory();
        // The web view is detached from its parent before destroy() is called on it.
        ViewParent parent = mWebviewBinding.webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(mWebviewBinding.webView);
        }
        mWebviewBinding.webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .statusBarColor(R.color.rb_timetable_bg_starcount_navbar_d)
                .navigationBarColor(R.color.rb_timetable_bg_starcount_navbar_d)
                .init();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing extra falls back to portrait, and UNSPECIFIED is also turned into
            // portrait, so the screen never follows the sensor unless another constant is passed.
            screenOrientation = bundle.getInt(WEBVIEW_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (screenOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                setRequestedOrientation(screenOrientation);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        mWebviewBinding = ActivityPrivacyProtocolBinding.inflate(getLayoutInflater());
        // The more dialog needs the binding's web view, so it is built after inflation. It
        // receives the orientation read above, or portrait when there were no extras.
        mMoreDialog = new XDFRoomMoreDialog(screenOrientation, this, mWebviewBinding.webView);
        mUserInfo = AccountUtil.getUserInfo(this);
        // The layout must be set before initEyeView, because the overlay is added to the content
        // container that setContentView fills.
        setContentView(mWebviewBinding.getRoot());
        initEyeView();
        initToolBar();
        initLottie();
        initWebView();
        initListener();
        // Starts the asynchronous approval lookup before the page loads; the agree button's state
        // arrives whenever that request completes.
        readPrivacyProtocol();
        if (bundle != null) {
            mLoadUrl = bundle.getString(WEBVIEW_URL);
            mContent = bundle.getString(WEBVIEW_CONTENT);
            mTitle = bundle.getString(WEBVIEW_TITLE);
            mAgreeFunAble = bundle.getBoolean(WEBVIEW_FUN_AGREE);
            // Inline content wins over the URL. With neither present, nothing is loaded.
            if (!TextUtils.isEmpty(mContent)) {
                mWebviewBinding.webView.loadDataWithBaseURL(null, mContent, "text/html", "utf-8", null);
            } else if (!TextUtils.isEmpty(mLoadUrl)) {
                loadUrl(mLoadUrl);
            }
        }
    }

    protected void initEyeView() {
        // The overlay is added last to the content container, so it draws over the inflated layout
        // with a transparent starting background.
        ViewGroup decorView = (ViewGroup) findViewById(android.R.id.content);
        view = new FrameLayout(this);
        view.setBackgroundColor(Color.TRANSPARENT);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        decorView.addView(view, params);
    }

    private void initListener() {
        mWebviewBinding.titleToolBar.setNavigationOnClickListener(view -> {
            // The check is posted to the web view's queue. Back moves through web history first
            // and closes the screen only when there is no history left.
            mWebviewBinding.webView.post(new Runnable() {
                @Override
                public void run() {
                    if (mWebviewBinding.webView.canGoBack()) {
                        mWebviewBinding.webView.goBack();

                    } else {
                        handleFinish();
                    }
                }
            });
        });
        mWebviewBinding.btnReload.setOnClickListener(view -> {
            // Reloading only makes sense when something was loaded from the extras.
            if (!TextUtils.isEmpty(mLoadUrl) || !TextUtils.isEmpty(mContent)) {
                reloadUrl();
            }
        });
        mWebviewBinding.ivClose.setOnClickListener(view -> {
            finish();
        });
        mWebviewBinding.ivMore.setOnClickListener(view -> {
            mMoreDialog.show();
        });
        mWebviewBinding.notAgree.setOnClickListener(view -> {
            showReconfirmDialog(getSupportFragmentManager(), XDFRoomPrivacyProtocolDialog.Origin.my, null);
        });
        mWebviewBinding.agree.setOnClickListener(view -> {
            // The agree choice is stored in preferences at once, without waiting for the server
            // request to finish.
            sendReadProtocolState(XDFRoomProtocolRepository.Approve.AGREE.type);
            XDFRoomSPUtils.put("SP_PROTOCOL_LOGIN_KEY_TYPE", XDFRoomProtocolRepository.Approve.AGREE.type);
        });
    }

    private void initToolBar() {
        setSupportActionBar(mWebviewBinding.titleToolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Selecting the title after a one-second delay lets a marquee-style title start scrolling.
        // The placeholder text stays until showTitle replaces it.
        mWebviewBinding.tvTitle.postDelayed(() -> mWebviewBinding.tvTitle.setSelected(true), 1000);
        mWebviewBinding.tvTitle.setText("加载中…");
    }

    private void initLottie() {
        mWebviewBinding.ivWebLoading.setImageAssetsFolder("webview_loading");
        mWebviewBinding.ivWebLoading.setAnimation("webview_loading/data.json");
        mWebviewBinding.ivWebLoading.setRepeatCount(LottieDrawable.INFINITE);
        mWebviewBinding.ivWebLoading.setRepeatMode(LottieDrawable.RESTART);
        mWebviewBinding.ivWebLoading.playAnimation();
    }

    private void initWebView() {
        x5WebChromeClient = mWebviewBinding.webView.getX5WebChromeClient();
        x5WebViewClient = mWebviewBinding.webView.getX5WebViewClient();
        // The same listener is given to both clients, so loading, progress, title and error
        // callbacks all reach interWebListener.
        x5WebChromeClient.setShowCustomVideo(false);
        x5WebViewClient.setWebListener(interWebListener);
        x5WebChromeClient.setWebListener(interWebListener);

        // 设置User-Agent，附带机构、语言与网络类型
        String language = getResources().getConfiguration().locale.getLanguage();
        // Appends the app tag, organisation id, UI language and current network type to the
        // default user agent. These values are captured once, when the screen is created.
        String userAgent = mWebviewBinding.webView.getSettings().getUserAgentString().concat("RoomBox/2.55.15 RoomboxOrg/" + RoomBoxConstants.organizationId
                + " language/" + language + " NetType" + XDFRoomNetworkUtils.getNetworkType().name());
        mWebviewBinding.webView.getSettings().setUserAgentString(userAgent);
    }

    public void loadUrl(String url) {
        // The loading overlay is shown here and hidden again by hindProgressBar or showErrorView.
        mWebviewBinding.llLoading.setVisibility(View.VISIBLE);
        mWebviewBinding.webView.loadUrl(url);
    }

    public void reloadUrl() {
        // Clears the error state that showErrorView set before asking the web view to reload.
        mWebviewBinding.llWebError.setVisibility(View.GONE);
        mWebviewBinding.webView.setVisibility(View.VISIBLE);
        mWebviewBinding.webView.reLoadView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards every activity result to the chrome client's upload handler along with the
        // request and result codes.
        mWebviewBinding.webView.getX5WebChromeClient().uploadMessageForAndroid5(requestCode, intent, resultCode);
    }

    /**
     * Receives callbacks from both web clients and keeps the loading overlay, error view, title,
     * close icon and agree bar in sync with the page.
     */
    private InterWebListener interWebListener = new InterWebListener() {
        @Override
        public void hindProgressBar() {
            mWebviewBinding.ivWebLoading.pauseAnimation();
            mWebviewBinding.llLoading.setVisibility(View.GONE);
        }

        @Override
        public void showErrorView(int type) {
            mWebviewBinding.ivWebLoading.pauseAnimation();
            mWebviewBinding.llLoading.setVisibility(View.GONE);
            mWebviewBinding.webView.setVisibility(View.GONE);
            mWebviewBinding.llWebError.setVisibility(View.VISIBLE);
            // The agree bar is hidden on error; only onPageFinished can show it again.
            mWebviewBinding.funAgree.setVisibility(View.GONE);
        }

        @Override
        public void startProgress(int newProgress) {
            mWebviewBinding.ivWebLoading.playAnimation();
            // Progress is written into a localized format string that takes the integer
            // percentage.
            mWebviewBinding.tvWebProgress.setText(String.format(
                    getResources().getString(R.string.xdfroom_web_progress),
                    newProgress
            ));
            // The close icon is updated only once progress reaches 80; it is shown when there is
            // web history to go back from.
            if (newProgress >= 80) {
                if (mWebviewBinding.webView.canGoBack()) {
                    mWebviewBinding.ivClose.setVisibility(View.VISIBLE);
                } else {
                    mWebviewBinding.ivClose.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void releaseVideo() {
        }

        @Override
        public void showTitle(String title) {
            setWebViewTitle(title);
            if (mWebviewBinding.webView.canGoBack()) {
                mWebviewBinding.ivClose.setVisibility(View.VISIBLE);
            } else {
                mWebviewBinding.ivClose.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageFinished() {
            if (mWebviewBinding.webView.canGoBack()) {
                mWebviewBinding.ivClose.setVisibility(View.VISIBLE);
            } else {
                mWebviewBinding.ivClose.setVisibility(View.GONE);
            }
            // Shown only when the launcher asked for the agree function.
            mWebviewBinding.funAgree.setVisibility(mAgreeFunAble ? View.VISIBLE : View.GONE);
        }


    };

    public void setWebViewTitle(String title) {
        // A title passed in the extras takes priority over the page title.
        if (!TextUtils.isEmpty(mTitle)) {
            mWebviewBinding.tvTitle.setText(mTitle);
        } else {
            mWebviewBinding.tvTitle.setText(title);
        }
    }


    /**
     * 初始化js调用native方法
     */
    @JavascriptInterface
    public void initWebViewBridge() {
        // Registers a "toSeller" handler that sends the data it receives straight back to the
        // JavaScript callback.
        mWebviewBinding.webView.registerHandler("toSeller", new WvWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, WvWebView.WVJBResponseCallback<Object> jsCallback) {
                jsCallback.onResult(data);
            }
        });
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void handleFinish() {
        // From API 21 on, the screen closes with its exit transition; older versions fall back to
        // a plain finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }


    /**
     * 读取 隐私政策数据
     */
    public void readPrivacyProtocol() {
        // Without a signed-in user there is no token, so no request is made and mProtocol stays
        // null.
        if (mUserInfo == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", mUserInfo.getToken());
        // Only the approval status and version are requested, not the policy text.
        map.put("needContent", "0");
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomProtocolService.class)
                .getPolicyV2(map)
                .compose(XDFRoomRxHelper.dataValidate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XDFRoomBaseObserver<Protocol>() {
                    @Override
                    public void onSuccess(Protocol data) {
                        mProtocol = data;
                        // An approval value of 0 leaves the agree button active; any other value
                        // shows it as already agreed and disabled.
                        if (data.getIsApprove() == 0) {
                            setAgreeRightState(true);
                        } else {
                            setAgreeRightState(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    /**
     * 设置是否能点击 同意
     *
     * @param enable true 能点击 false 不能点击
     */
    public void setAgreeRightState(boolean enable) {
        // Disabling the button also changes its label and dims it to 40% opacity, so the same
        // method serves the "already agreed" state.
        if (enable) {
            mWebviewBinding.agree.setText("同意");
            mWebviewBinding.agree.setEnabled(true);
            mWebviewBinding.agree.setAlpha(1f);
        } else {
            mWebviewBinding.agree.setText("已同意");
            mWebviewBinding.agree.setEnabled(false);
            mWebviewBinding.agree.setAlpha(0.4f);
        }

    }

    /**
     * 向接口 同意或拒绝隐私政策
     *
     * @param readType 同意状态，"0" 为拒绝
     */
    public void sendReadProtocolState(String readType) {
        // Both the token and the policy version are required, so taps made before
        // readPrivacyProtocol succeeds send nothing.
        if (mUserInfo == null || mProtocol == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", mUserInfo.getToken());
        map.put("version", mProtocol.getVersion());
        map.put("isApprove", readType);
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomProtocolService.class)
                .readPolicy(map)
                .compose(XDFRoomRxHelper.dataValidate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XDFRoomBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The reconfirm dialog is closed only after the server accepts the choice,
                        // so a failed request leaves it open.
                        if (mReconfirmDialog != null && mReconfirmDialog.isVisible()) {
                            mReconfirmDialog.dismissAllowingStateLoss();
                        }
                        // A refusal ("0") clears the stored login and closes every activity; any
                        // other value only switches the button to its agreed state.
                        if ("0".equals(readType)) {
                            AccountUtil.deleteLoginInfo(XDFRoomUtils.getApp());
                            MonitorForeAndBackTracker.forceFinishAllActivity();
                        } else {
                            setAgreeRightState(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The server's error message is shown and the on-screen state is left as
                        // it was.
                        ToastUtil.showError(errorMsg);
                    }
                });

    }

    //  展示 隐私政策再确认弹窗
    public void showReconfirmDialog(FragmentManager mFragmentManager, XDFRoomPrivacyProtocolDialog.Origin origin, ShowDialogFirstListener showDialogFirstListener) {
        // One dialog instance is reused; its listener is replaced on every call, so it always
        // points at this activity.
        if (mReconfirmDialog == null) {
            mReconfirmDialog = XDFRoomPrivacyReconfirmDialog.getReconfirmDialog();
        }
        mReconfirmDialog.setDialogListener(new XDFRoomCommon2Dialog.DialogListener() {
            @Override
            public void onCancel() {
                // Cancel in the dialog sends and stores the refusal type; confirm sends and stores
                // the agreement type.
                sendReadProtocolState(XDFRoomProtocolRepository.Approve.NOT_AGREE.type);
                XDFRoomSPUtils.put("SP_PROTOCOL_LOGIN_KEY_TYPE", XDFRoomProtocolRepository.Approve.NOT_AGREE.type);
            }

            @Override
            public void onConfirm() {
                sendReadProtocolState(XDFRoomProtocolRepository.Approve.AGREE.type);
                XDFRoomSPUtils.put("SP_PROTOCOL_LOGIN_KEY_TYPE", XDFRoomProtocolRepository.Approve.AGREE.type);
            }
        });
        // The dialog's simple class name is used as the fragment tag.
        mReconfirmDialog.show(mFragmentManager, mReconfirmDialog.getClass().getSimpleName());
    }
}
