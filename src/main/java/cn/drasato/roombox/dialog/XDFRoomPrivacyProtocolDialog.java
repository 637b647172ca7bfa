/*
 * Shows the privacy-protocol dialog, fetching its text first and showing it only when the server
 * reports it is not yet approved. Static entry points check a stored agreement flag (login) or a
 * static flag (course list), then showProtocol requests the policy. On success it caches the HTML
 * and version and opens the dialog. init loads that cached HTML into a WebView, sets the button
 * row and cancelability by Origin, and wires the agree and disagree buttons. Origin and the
 * listener travel in the argument bundle, so the dialog rebuilds its behaviour from arguments
 * alone.
 */
package cn.drasato.roombox.dialog;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;

import cn.drasato.roombox.R;
import cn.drasato.roombox.account.XDFRoomProtocolRepository;
import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.base.XDFRoomBaseDialogFragment;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.constants.Constants;
import cn.drasato.roombox.model.Protocol;
import cn.drasato.roombox.net.XDFRoomBaseObserver;
import cn.drasato.roombox.net.XDFRoomRetrofitEmptyHeader;
import cn.drasato.roombox.net.XDFRoomRetrofitWrapper;
import cn.drasato.roombox.net.XDFRoomRxHelper;
import cn.drasato.roombox.service.IXDFRoomProtocolService;
import cn.drasato.roombox.utils.ScreenTool;
import cn.drasato.roombox.utils.XDFRoomSPUtils;
import cn.drasato.roombox.utils.XDFRoomUtils;

import com.orhanobut.logger.Logger;
import com.briralin.base.webview.XDFRoomWebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 隐私协议弹框
 */
public class XDFRoomPrivacyProtocolDialog extends XDFRoomBaseDialogFragment {
    /**
     * Bundle keys; the listener is stored with putParcelable, so ShowDialogFirstListener must be
     * Parcelable.
     */
    private static final String PRIVACY_PROTOCOL_DIALOG_LISTENER = "listener";
    private static final String PRIVACY_PROTOCOL_DIALOG_ORIGIN = "Origin";
    private ShowDialogFirstListener mShowDialogFirstListener;
    /**
     * Public static flag; when true, courseListShowProtocol returns without sending any request.
     */
    public static boolean loginExhibition = false;

    public enum Origin {
        login, my, courseList
    }


    private XDFRoomCommon2Dialog mReconfirmDialog;

    /**
     * Origin is stored as Serializable, which every Java enum is, and read back in init.
     */
    private static XDFRoomPrivacyProtocolDialog getInstance(Origin origin, ShowDialogFirstListener listener) {
        XDFRoomPrivacyProtocolDialog XDFRoomPrivacyProtocolDialog = new XDFRoomPrivacyProtocolDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PRIVACY_PROTOCOL_DIALOG_LISTENER, listener);
        bundle.putSerializable(PRIVACY_PROTOCOL_DIALOG_ORIGIN, origin);
        XDFRoomPrivacyProtocolDialog.setArguments(bundle);
        return XDFRoomPrivacyProtocolDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xdfroom_layout_dialog_protocol;
    }

    /**
     * Once the stored agreement flag is true nothing is requested. Otherwise it runs as a login
     * request: no user and no token parameter.
     */
    public static void loginShowProtocol(FragmentManager fragmentManager, Activity activity, ShowDialogFirstListener listener) {
        boolean isLoginAgreePrivacy = XDFRoomSPUtils.get("SP_first_LOGIN_AGREE_KEY", false);
        //已同意过隐私协议则不再弹出
        if (isLoginAgreePrivacy) {
            return;
        }
        showProtocol(Origin.login, fragmentManager, null, true, activity, listener);
    }

    public static void courseListShowProtocol(FragmentManager fragmentManager, XDFRoomUser userInfo, Activity activity) {
        if (XDFRoomPrivacyProtocolDialog.loginExhibition) {
            return;
        }
        showProtocol(Origin.courseList, fragmentManager, userInfo, false, activity);
    }

    /**
     * Same as the full overload, with no ShowDialogFirstListener.
     */
    private static void showProtocol(Origin origin, FragmentManager fragmentManager, XDFRoomUser userInfo, boolean isLogin, Activity activity) {
        showProtocol(origin, fragmentManager, userInfo, isLogin, activity, null);
    }

    private static void showProtocol(Origin origin, FragmentManager fragmentManager, XDFRoomUser userInfo, boolean isLogin, Activity activity, ShowDialogFirstListener listener) {
        // Without an application instance nothing is requested or shown.
        if (XDFRoomUtils.getApp() == null) {
            return;
        }
        Map<String, String> params = new HashMap();
        // A token is sent only for non-login calls with a user, and such a call stops when userId
        // is 0 or the token is empty. A non-login call with a null user still sends the request
        // with empty params.
        if (!isLogin && userInfo != null) {
            if (userInfo.getUserId() == 0 || TextUtils.isEmpty(userInfo.getToken())) {
                return;
            }
            params.put("token", userInfo.getToken());
        }
        // The stored agreement flag picks the client: XDFRoomRetrofitEmptyHeader until it is true,
        // XDFRoomRetrofitWrapper after.
        boolean isLoginAgreePrivacy = XDFRoomSPUtils.get("SP_first_LOGIN_AGREE_KEY", false);
        IXDFRoomProtocolService apiService = isLoginAgreePrivacy ? XDFRoomRetrofitWrapper.getInstance(Config.getHost()).createService(IXDFRoomProtocolService.class)
                : XDFRoomRetrofitEmptyHeader.getInstance(Config.getHost()).createService(IXDFRoomProtocolService.class);
        // Subscribes on io and observes on the main thread, so the callbacks below can show
        // fragments.
        apiService.getPolicyV2(params)
                .compose(XDFRoomRxHelper.dataValidate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XDFRoomBaseObserver<Protocol>() {
                    @Override
                    public void onSuccess(Protocol data) {
                        String content = data.getContent();
                        String version = data.getVersion();
                        int isApprove = data.getIsApprove();//为 0 时表示尚未同意隐私协议
                        // Continues only when isApprove is 0 and both content and version are
                        // non-empty. For example, isApprove 1 returns here with nothing cached and
                        // no dialog.
                        if (isApprove != 0 || TextUtils.isEmpty(content) || TextUtils.isEmpty(version)) {
                            return;
                        }
                        // Cached before the dialog is created because init reads
                        // SP_PROTOCOL_CONTENT from storage instead of taking it as an argument.
                        XDFRoomSPUtils.put("SP_PROTOCOL_CONTENT", content);
                        XDFRoomSPUtils.put("SP_PROTOCOL_VERSION", version);
                        XDFRoomPrivacyProtocolDialog dialog = XDFRoomPrivacyProtocolDialog.getInstance(origin, listener);
                        // Skips showing when the hosting activity is already finishing.
                        if (!activity.isFinishing()) {
                            dialog.show(fragmentManager, dialog.getClass().getSimpleName());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure only the login path still shows the dialog, which then uses
                        // previously cached HTML or the local URL. Other origins show nothing.
                        if (isLogin && !activity.isFinishing()) {
                            XDFRoomPrivacyProtocolDialog instance = XDFRoomPrivacyProtocolDialog.getInstance(origin, listener);
                            instance.show(fragmentManager, instance.getClass().getSimpleName());
                        }
                    }
                });

    }

    @Override
    public void init(Bundle savedInstanceState, Bundle arguments) {
        try {
            // All of init runs inside one try; any exception is logged and the remaining setup
            // steps are skipped.
            mShowDialogFirstListener = arguments.getParcelable(PRIVACY_PROTOCOL_DIALOG_LISTENER);
            setCancelable(false);
            XDFRoomWebView webView = mContentView.findViewById(R.id.wb_content);
            WebSettings webSettings = webView.getSettings();
            //设置utf-8编码
            webSettings.setDefaultTextEncodingName("utf-8");
            //设置WebView水平滚动条不显示
            webView.setHorizontalScrollBarEnabled(false);
            // Consumes long clicks on the WebView.
            webView.setOnLongClickListener(v -> true);
            WebSettings settings = webView.getSettings();
            if (settings != null) {
                settings.setDisplayZoomControls(false);//隐藏缩放按钮
                settings.setBuiltInZoomControls(false); // 禁用内置缩放。
            }
            // Uses HTML cached by showProtocol's success path; if none is cached it falls back to
            // the Constants.PROTOCAL_local_URL page.
            String htmlContent = XDFRoomSPUtils.get("SP_PROTOCOL_CONTENT", "");
            if(TextUtils.isEmpty(htmlContent)) {
                webView.loadUrl(Constants.PROTOCAL_local_URL);
            }else {
                webView.loadDataWithBaseURL(null,htmlContent,"text/html", "utf-8", null);
            }
            // If no Origin was passed, init returns here, before the buttons get click listeners.
            Origin origin = (Origin) arguments.get(PRIVACY_PROTOCOL_DIALOG_ORIGIN);
            if (origin == null) {
                Logger.e("隐私协议这里出了点问题");
                return;
            }
            View llOpera = mContentView.findViewById(R.id.ll_opera);
            // login and courseList show the agree/disagree row and block cancelling, so a choice
            // is required; my hides the row and allows dismissing by back or outside touch.
            switch (origin) {
                case login:
                    llOpera.setVisibility(View.VISIBLE);
                    setCancelable(false);
                    break;
                case my:
                    llOpera.setVisibility(View.GONE);
                    setCancelable(true);
                    break;
                default:
                    llOpera.setVisibility(View.VISIBLE);
                    setCancelable(false);
                    break;
            }

            AppCompatButton notAgreeBt = mContentView.findViewById(R.id.bt_not_agree);
            // Disagreeing opens the reconfirm dialog with the same origin and listener, then
            // closes this one.
            notAgreeBt.setOnClickListener(v -> {
                XDFRoomPrivacyReconfirmDialog.showReconfirmDialog(getParentFragmentManager(), origin,
                        mShowDialogFirstListener);
                dismissAllowingStateLoss();
            });
            AppCompatButton agreeProtocolBt = mContentView.findViewById(R.id.bt_agree_protocol);
            // Agreeing hands the origin, AGREE and the listener to
            // XDFRoomProtocolRepository.dealEvent, then closes the dialog.
            agreeProtocolBt.setOnClickListener(v -> {
                XDFRoomProtocolRepository.dealEvent(origin, XDFRoomProtocolRepository.Approve.AGREE,
                        mShowDialogFirstListener);
                dismissAllowingStateLoss();
            });
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }
    }

    @Override
    public int getRadius() {
        // Corner radius of 16dp converted through the application context, or 0 when no
        // application is available.
        Application app = XDFRoomUtils.getApp();
        if (app == null) {
            return 0;
        }
        return ScreenTool.dip2px(app, 16);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the inflated content view once the fragment is destroyed.
        mContentView = null;
    }
}
