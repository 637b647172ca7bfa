/*
 * Turns the activity_privacy_protocol layout into a typed holder of its views: agree and not-agree
 * buttons, a toolbar with close, back and more icons, a web view, and loading and error panels
 * with a reload button. inflate creates the tree and passes its root LinearLayout to bind. bind
 * checks fifteen required children one after another in a fixed order and constructs the binding
 * only when every one is present. The first missing id ends the sequence and is named in the
 * thrown exception, so the order of lookups decides which id is reported when several are absent.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.webview.wv.XDFRoomWvWebView;

public final class ActivityPrivacyProtocolBinding implements ViewBinding {
    /**
     * Root of the inflated layout; unlike some other bindings, no public field aliases it, so
     * getRoot is the only way to reach it.
     */
    private final LinearLayout rootView;

    public final AppCompatButton agree;

    public final AppCompatButton btnReload;

    public final LinearLayout funAgree;

    public final AppCompatImageView ivClose;

    public final AppCompatImageView ivLeft;

    public final AppCompatImageView ivMore;

    public final AppCompatImageView ivWebFailed;

    /**
     * Typed as LottieAnimationView, so callers can drive it as an animation rather than a static
     * image.
     */
    public final LottieAnimationView ivWebLoading;

    public final LinearLayout llLoading;

    public final LinearLayout llWebError;

    public final AppCompatButton notAgree;

    public final Toolbar titleToolBar;

    public final TextView tvTitle;

    public final AppCompatTextView tvWebProgress;

    /**
     * The layout's web view, held as XDFRoomWvWebView so that class's own methods can be called
     * without a cast.
     */
    public final XDFRoomWvWebView webView;

    /**
     * Only bind calls this, and only after all fifteen lookups have returned non-null views.
     */
    private ActivityPrivacyProtocolBinding(LinearLayout rootView, AppCompatButton agree,
            AppCompatButton btnReload, LinearLayout funAgree, AppCompatImageView ivClose,
            AppCompatImageView ivLeft, AppCompatImageView ivMore, AppCompatImageView ivWebFailed,
            LottieAnimationView ivWebLoading, LinearLayout llLoading, LinearLayout llWebError,
            AppCompatButton notAgree, Toolbar titleToolBar, TextView tvTitle,
            AppCompatTextView tvWebProgress, XDFRoomWvWebView webView) {
        this.rootView = rootView;
        this.agree = agree;
        this.btnReload = btnReload;
        this.funAgree = funAgree;
        this.ivClose = ivClose;
        this.ivLeft = ivLeft;
        this.ivMore = ivMore;
        this.ivWebFailed = ivWebFailed;
        this.ivWebLoading = ivWebLoading;
        this.llLoading = llLoading;
        this.llWebError = llWebError;
        this.notAgree = notAgree;
        this.titleToolBar = titleToolBar;
        this.tvTitle = tvTitle;
        this.tvWebProgress = tvWebProgress;
        this.webView = webView;
    }

    /**
     * Returns the root typed as LinearLayout, narrowing ViewBinding's View return type.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and stays unattached.
     */
    public static ActivityPrivacyProtocolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPrivacyProtocolBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root;
        // Since the parameter is typed LayoutInflater, any non-null inflater takes the
        // XMLParseInstrumentation.inflate path, which receives the same layout, parent and false
        // flag.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.activity_privacy_protocol, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_privacy_protocol, parent, false);
        }
        // Attaching is done here, not by inflation, so bind always gets the layout root; passing
        // true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPrivacyProtocolBinding bind(View rootView) {
        int id;
        // A null from any lookup breaks out of this block with id still set to the failed id,
        // skipping the constructor call and reaching the throw below.
        missingId: {
            // id is assigned before each lookup so that, for example, if agree is found but
            // btn_reload is not, id holds R.id.btn_reload when the block is left.
            id = R.id.agree;
            AppCompatButton agree = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (agree == null) {
                break missingId;
            }
            id = R.id.btn_reload;
            AppCompatButton btnReload = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnReload == null) {
                break missingId;
            }
            id = R.id.fun_agree;
            LinearLayout funAgree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (funAgree == null) {
                break missingId;
            }
            id = R.id.iv_close;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_left;
            AppCompatImageView ivLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }
            id = R.id.iv_more;
            AppCompatImageView ivMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }
            id = R.id.iv_web_failed;
            AppCompatImageView ivWebFailed = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWebFailed == null) {
                break missingId;
            }
            id = R.id.iv_web_loading;
            LottieAnimationView ivWebLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (ivWebLoading == null) {
                break missingId;
            }
            id = R.id.ll_loading;
            LinearLayout llLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }
            id = R.id.ll_web_error;
            LinearLayout llWebError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llWebError == null) {
                break missingId;
            }
            id = R.id.not_agree;
            AppCompatButton notAgree = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (notAgree == null) {
                break missingId;
            }
            id = R.id.title_tool_bar;
            // Resolved as the AndroidX Toolbar class; a view with this id of another type fails at
            // the cast with ClassCastException rather than with the missing-view message.
            Toolbar titleToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (titleToolBar == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_web_progress;
            AppCompatTextView tvWebProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWebProgress == null) {
                break missingId;
            }
            id = R.id.web_view;
            XDFRoomWvWebView webView = (XDFRoomWvWebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only here, after all lookups, so a root of another
            // type fails only once every child has been found.
            return new ActivityPrivacyProtocolBinding((LinearLayout) rootView, agree, btnReload, funAgree,
                    ivClose, ivLeft, ivMore, ivWebFailed, ivWebLoading, llLoading, llWebError, notAgree,
                    titleToolBar, tvTitle, tvWebProgress, webView);
        }
        // Turns the numeric id into its full package:type/entry name, so the message names the
        // missing view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
