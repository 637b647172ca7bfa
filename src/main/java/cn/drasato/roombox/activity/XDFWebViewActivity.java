/*
 * Shows either inline HTML or a URL passed in intent extras inside a WvWebView, with a custom
 * toolbar, a looping loading animation, an error layer with reload, a more dialog and an eye-care
 * tint overlay. onCreate reads the requested orientation and inflates the binding. It then sets up
 * the overlay, toolbar, animation, web clients and listeners before loading anything. Page events
 * come back through one InterWebListener shared by both web clients, which switches between the
 * loading, page and error layers. The web view's onResume and onPause are called by reflection
 * from the matching lifecycle callbacks, and JavaScript is enabled on resume and disabled on stop.
 */
package cn.drasato.roombox.activity;

import android.animation.ValueAnimator;
import android.app.Dialog;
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

import androidx.appcompat.app.ActionBar;

import cn.drasato.roombox.R;
import cn.drasato.roombox.databinding.ActivityXdfWebviewBinding;
import cn.drasato.roombox.dialog.XDFRoomMoreDialog;
import com.briralin.baselibrary.immersionbar.ImmersionBar;
import cn.drasato.roombox.utils.XDFRoomNetworkUtils;
import cn.drasato.roombox.utils.XDFRoomSPUtils;

import com.airbnb.lottie.LottieDrawable;
import com.common.constants.RoomBoxConstants;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;
import com.briralin.audiorecord.hybrid.AudioRecordJsBridge;
import com.briralin.webview.base.XDFRoomDefaultWebChromeClient;
import com.briralin.webview.base.XDFRoomDefaultWebViewClient;
import com.briralin.webview.inter.InterWebListener;
import com.briralin.webview.inter.VideoWebListener;
import com.briralin.webview.wv.WvWebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class XDFWebViewActivity extends BaseKtActivity {
    /**
     * Tint overlay created in initEyeView, which onCreate runs before the first onResume reads it.
     */
    private View view;
    /**
     * Keys of the extras that startActivity writes and onCreate reads.
     */
    public static final String WEBVIEW_URL = "webView_url";
    public static final String WEBVIEW_TITLE = "webView_title";
    public static final String WEBVIEW_CONTENT = "webView_content";
    public static final String WEBVIEW_SCREEN_ORIENTATION = "webView_screen_orientation";

    protected ActivityXdfWebviewBinding mWebviewBinding;
    private XDFRoomDefaultWebChromeClient x5WebChromeClient;
    private XDFRoomDefaultWebViewClient x5WebViewClient;
    protected String mLoadUrl, mContent;

    /**
     * Packs all arguments as extras; non-empty content is later loaded in preference to the URL,
     * and an orientation of -1 is replaced by portrait.
     */
    public static void startActivity(Context context, String url, String content, String title, int screenOrientation) {
        Intent intent = new Intent(context, XDFWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WEBVIEW_URL, url);
        bundle.putString(WEBVIEW_TITLE, title);
        bundle.putString(WEBVIEW_CONTENT, content);
        bundle.putInt(WEBVIEW_SCREEN_ORIENTATION, screenOrientation);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Passes empty content so only the URL is loaded, in portrait.
     */
    public static void startActivity(Context context, String url, String title) {
        startActivity(context, url, "", title, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Holds the extra exactly as given, including -1, and the more dialog is built with this
     * value.
     */
    private int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    private XDFRoomMoreDialog mMoreDialog;
    private String mTitle;

    @Override
    public void onResume() {
        if (XDFRoomSPUtils.get("eye_care_switch", false)) {
            openEyeCareMode();
        } else {
            closeEyeCareMode();
        }
        // getMethod finds only a public no-argument onResume; if the lookup or the call fails, the
        // error is logged and the activity carries on.
        try {
            final Method m = mWebviewBinding.webView.getClass().getMethod("onResume");
            m.invoke(mWebviewBinding.webView, (Object[]) null);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            Logger.e(Log.getStackTraceString(e));
        }
        // Turned back on at every resume because onStop turns it off.
        mWebviewBinding.webView.getSettings().setJavaScriptEnabled(true);
        super.onResume();
    }

    public void openEyeCareMode() {
        view.setBackgroundColor(getFilterColor(30));
    }

    /**
     * Clamps the strength to 10..80 and scales the channels by strength/80; openEyeCareMode passes
     * 30, giving multiplier 0.375 and argb(67, 128, 116, 37).
     */
    public int getFilterColor(int color) {
        if (color < 10) {
            color = 10;
        } else if (color > 80) {
            color = 80;
        }
        float multiplier = color / 80.0f;
        int alpha = (int) (180 * multiplier);
        int red = (int) (200 - 190 * multiplier);
        int green = (int) (180 - 170 * multiplier);
        int blue = (int) (60 - 60 * multiplier);
        return Color.argb(alpha, red, green, blue);
    }

    public void closeEyeCareMode() {
        view.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onPause() {
        // The web view is paused before super.onPause, mirroring onResume, where it resumes before
        // super.onResume.
        try {
            final Method m = mWebviewBinding.webView.getClass().getMethod("onPause");
            m.invoke(mWebviewBinding.webView, (Object[]) null);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            Logger.e(Log.getStackTraceString(e));
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mWebviewBinding.webView.getSettings().setJavaScriptEnabled(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled in priority order: first leave a full-screen custom view, then step back
        // in web history, and only then let the activity handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && x5WebChromeClient != null && x5WebChromeClient.inCustomView()) {
            x5WebChromeClient.hideCustomView();
            return true;
        } else if ((mWebviewBinding.webView.canGoBack()) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            mWebviewBinding.webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        // The video view is removed and the web view detached from its parent before destroy, so
        // destroy runs on a view no longer in the hierarchy; super.onDestroy comes last.
        if (null != x5WebChromeClient) {
            x5WebChromeClient.removeVideoView();
        }
        mWebviewBinding.webView.clearHistory();
        ViewParent parent = mWebviewBinding.webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(mWebviewBinding.webView);
        }
        mWebviewBinding.webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.rb_timetable_bg_starcount_navbar_d)
                .navigationBarColor(R.color.rb_timetable_bg_starcount_navbar_d)
                .init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            screenOrientation = bundle.getInt(WEBVIEW_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // An orientation of -1 falls back to portrait; without extras no orientation is
            // requested here.
            if (screenOrientation != -1) {
                setRequestedOrientation(screenOrientation);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        mWebviewBinding = ActivityXdfWebviewBinding.inflate(getLayoutInflater());
        // The dialog receives the raw screenOrientation, which may still be -1.
        mMoreDialog = new XDFRoomMoreDialog(screenOrientation, this, mWebviewBinding.webView);
        setContentView(mWebviewBinding.getRoot());
        // Added after setContentView so the overlay sits on top of the binding's root.
        initEyeView();
        initToolBar();
        initLottie();
        initWebView();
        initListener();
        if (bundle != null) {
            mLoadUrl = bundle.getString(WEBVIEW_URL);
            mContent = bundle.getString(WEBVIEW_CONTENT);
            mTitle = bundle.getString(WEBVIEW_TITLE);
            // Extras are read only after initWebView, so the clients and bridge are in place
            // first. Inline content wins over the URL and is loaded with a null base URL; unlike
            // loadUrl, this path does not make the loading layer visible.
            if (!TextUtils.isEmpty(mContent)) {
                mWebviewBinding.webView.loadDataWithBaseURL(null, mContent, "text/html", "utf-8", null);
                VdsAgent.loadDataWithBaseURL((View) mWebviewBinding.webView, null, mContent, "text/html", "utf-8", null);
            } else if (!TextUtils.isEmpty(mLoadUrl)) {
                loadUrl(mLoadUrl);
            }
        }
    }

    protected void initEyeView() {
        ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        view = new FrameLayout(this);
        view.setBackgroundColor(Color.TRANSPARENT);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rootView.addView(view, lp);
    }

    private void initListener() {
        // The click is posted to the web view's queue; it steps back in history if possible,
        // otherwise finishes through handleFinish.
        mWebviewBinding.titleToolBar.setNavigationOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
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
            VdsAgent.lambdaOnClick(view);
            // Reload is ignored when neither a URL nor content was passed in.
            if (!TextUtils.isEmpty(mLoadUrl) || !TextUtils.isEmpty(mContent)) {
                reloadUrl();
            }
        });
        // Close finishes at once, skipping any web history.
        mWebviewBinding.ivClose.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            finish();
        });
        mWebviewBinding.ivMore.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            mMoreDialog.show();
            VdsAgent.showDialog((Dialog) mMoreDialog);
        });
    }


    private void initToolBar() {
        setSupportActionBar(mWebviewBinding.titleToolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // After one second the title is selected, which a TextView needs to run a marquee if its
        // layout sets one; the placeholder text stays until showTitle arrives.
        mWebviewBinding.tvTitle.postDelayed(() -> mWebviewBinding.tvTitle.setSelected(true), 1000);
        mWebviewBinding.tvTitle.setText("加载中…");
    }

    private void initLottie() {
        // The animation's images are read from this assets folder; it loops from the start
        // indefinitely and begins playing at once.
        mWebviewBinding.ivWebLoading.setImageAssetsFolder("webview_loading");
        mWebviewBinding.ivWebLoading.setAnimation("webview_loading/data.json");
        // 设置动画重复次数
        mWebviewBinding.ivWebLoading.setRepeatCount(ValueAnimator.INFINITE);
        //设置重复方式 重新开始
        mWebviewBinding.ivWebLoading.setRepeatMode(LottieDrawable.RESTART);
        mWebviewBinding.ivWebLoading.playAnimation();
    }

    protected void initWebView() {
        x5WebChromeClient = mWebviewBinding.webView.getX5WebChromeClient();
        x5WebViewClient = mWebviewBinding.webView.getX5WebViewClient();
        x5WebChromeClient.setShowCustomVideo(true);
        x5WebChromeClient.setVideoWebListener(new VideoWebListener() {
            @Override
            public void showWebView() {

            }

            @Override
            public void hindWebView() {

            }

            @Override
            public void showVideoFullView() {

            }

            @Override
            public void hindVideoFullView() {
                // Leaving full-screen video forces portrait again, whatever orientation was
                // requested before.
                if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        // Both clients report to the same listener, so progress, title and error callbacks update
        // one set of views.
        x5WebViewClient.setWebListener(interWebListener);
        x5WebChromeClient.setWebListener(interWebListener);
        //UA添加参数
        String language = getResources().getConfiguration().locale.getLanguage();
        String userAgent = mWebviewBinding.webView.getSettings().getUserAgentString();
        // Appends the app tag, organization id, language and network type name straight after the
        // existing agent string, with no separator before the first token; the network type is
        // read only once, here.
        mWebviewBinding.webView.getSettings().setUserAgentString(userAgent.concat("RoomBox/2.55.15 RoomboxOrg/" + RoomBoxConstants.organizationId + " language/" + language + " NetType" + XDFRoomNetworkUtils.getNetworkType().name()));
        // The bridge is injected after the clients are configured and before onCreate loads any
        // page.
        injectJsBridge();
    }


    private void injectJsBridge() {
        new AudioRecordJsBridge(mWebviewBinding.webView.getBridge(), this).inject();
    }

    public void loadUrl(String url) {
        // The loading layer shown here is hidden again by hindProgressBar or showErrorView.
        mWebviewBinding.llLoading.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) mWebviewBinding.llLoading, View.VISIBLE);
        mWebviewBinding.webView.loadUrl(url);
    }

    /**
     * Undoes showErrorView: hides the error layer, shows the web view again, then reloads through
     * reLoadView.
     */
    public void reloadUrl() {
        mWebviewBinding.llWebError.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) mWebviewBinding.llWebError, View.GONE);
        mWebviewBinding.webView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) mWebviewBinding.webView, View.VISIBLE);
        mWebviewBinding.webView.reLoadView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the chrome client regardless of request code, after super
        // has handled it.
        mWebviewBinding.webView.getX5WebChromeClient().uploadMessageForAndroid5(requestCode, data, resultCode);
    }

    /**
     * 网页加载状态回调
     */
    private InterWebListener interWebListener = new InterWebListener() {
        @Override
        public void startProgress(int newProgress) {
            //loading 开始播放
            mWebviewBinding.ivWebLoading.playAnimation();
            // Each progress step restarts the loading animation and formats the percentage into
            // the progress text.
            mWebviewBinding.tvWebProgress.setText(String.format(getResources().getString(R.string.xdfroom_web_progress), newProgress));
        }

        @Override
        public void showTitle(String title) {
            //设置webView的标题
            setWebViewTitle(title);
            // The close icon is shown only while the web view has history to go back through,
            // since the navigation button then steps back instead of closing.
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
        }

        @Override
        public void hindProgressBar() {
            // 关闭loading 动画
            mWebviewBinding.ivWebLoading.pauseAnimation();
            mWebviewBinding.llLoading.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) mWebviewBinding.llLoading, View.GONE);
        }

        // type is not used; any error hides the loading and page layers and shows the error layer
        // until reloadUrl reverses it.
        @Override
        public void showErrorView(int type) {
            mWebviewBinding.ivWebLoading.pauseAnimation();
            mWebviewBinding.llLoading.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) mWebviewBinding.llLoading, View.GONE);
            mWebviewBinding.webView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) mWebviewBinding.webView, View.GONE);
            mWebviewBinding.llWebError.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) mWebviewBinding.llWebError, View.VISIBLE);
        }

        @Override
        public void releaseVideo() {

        }
    };

    /**
     * A title passed in the extras overrides the page title.
     */
    public void setWebViewTitle(String title) {
        if (!TextUtils.isEmpty(mTitle)) {
            mWebviewBinding.tvTitle.setText(mTitle);
        } else {
            mWebviewBinding.tvTitle.setText(title);
        }
    }

    /**
     * 注册webViewJs交互
     */
    @JavascriptInterface
    public void initWebViewBridge() {
        // Registers a "toSeller" handler that sends the received data straight back through the
        // response callback.
        mWebviewBinding.webView.registerHandler("toSeller", new WvWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, WvWebView.WVJBResponseCallback<Object> responseCallback) {
                responseCallback.onResult(data);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void handleFinish() {
        // On API 21 and above, finishAfterTransition lets any exit transition run before the
        // activity finishes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }
}
