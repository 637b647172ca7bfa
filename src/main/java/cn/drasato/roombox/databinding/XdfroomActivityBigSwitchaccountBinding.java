/*
 * Turns the account-switch layout xdfroom_activity_big_switchaccount into typed references.
 * inflate builds the tree and calls bind. bind collects the confirm button, the account
 * containers, the background image, the title and an included section, which it wraps in its own
 * XdfroomAccountMultiSwitchBinding. The root RelativeLayout is exposed twice, through getRoot and
 * through rlSwAcfl. Instances come only from bind, so a binding exists only when every required
 * view was found.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * 大账号切换布局视图绑定辅助类。
 */
public final class XdfroomActivityBigSwitchaccountBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; bind obtains it by casting, so the layout's root element
     * must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btMuConfirm;

    @NonNull
    public final FrameLayout clAccount;

    @NonNull
    public final AppCompatImageView dialogBgIv;

    @NonNull
    public final LinearLayout llAccount;

    @NonNull
    public final RelativeLayout rlSwAcfl;

    /**
     * Nested binding for the included section rather than a plain view; the section's children are
     * reached through its own fields.
     */
    @NonNull
    public final XdfroomAccountMultiSwitchBinding ryMu;

    @NonNull
    public final TextView titleTv;

    private XdfroomActivityBigSwitchaccountBinding(@NonNull RelativeLayout rootView,
                                                   @NonNull AppCompatButton btMuConfirm,
                                                   @NonNull FrameLayout clAccount,
                                                   @NonNull AppCompatImageView dialogBgIv,
                                                   @NonNull LinearLayout llAccount,
                                                   @NonNull RelativeLayout rlSwAcfl,
                                                   @NonNull XdfroomAccountMultiSwitchBinding ryMu,
                                                   @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.btMuConfirm = btMuConfirm;
        this.clAccount = clAccount;
        this.dialogBgIv = dialogBgIv;
        this.llAccount = llAccount;
        this.rlSwAcfl = rlSwAcfl;
        this.ryMu = ryMu;
        this.titleTv = titleTv;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XdfroomActivityBigSwitchaccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XdfroomActivityBigSwitchaccountBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // The attach flag given to the inflater is always false, so root is the inflated layout
        // root and bind can search beneath it. Attaching happens separately below.
        View root;
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.xdfroom_activity_big_switchaccount, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_activity_big_switchaccount, parent, false);
        }
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XdfroomActivityBigSwitchaccountBinding bind(@NonNull View rootView) {
        // Each id assignment precedes its lookup, so on a break id holds the first view that could
        // not be found.
        int id;
        missingId:
        {
            id = R.id.bt_mu_confirm;
            AppCompatButton btMuConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btMuConfirm == null) break missingId;

            id = R.id.cl_account;
            FrameLayout clAccount = ViewBindings.findChildViewById(rootView, id);
            if (clAccount == null) break missingId;

            id = R.id.dialog_bg_iv;
            AppCompatImageView dialogBgIv = ViewBindings.findChildViewById(rootView, id);
            if (dialogBgIv == null) break missingId;

            id = R.id.ll_account;
            LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
            if (llAccount == null) break missingId;

            // rlSwAcfl is taken by casting the root instead of searching for it, because
            // findChildViewById looks only below rootView. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            RelativeLayout rlSwAcfl = (RelativeLayout) rootView;

            id = R.id.ry_mu;
            // The include's root is fetched as a plain View. A null result breaks out like any
            // other lookup; otherwise the view goes to XdfroomAccountMultiSwitchBinding.bind, and
            // the returned binding, not the view, is stored.
            View ryMu = ViewBindings.findChildViewById(rootView, id);
            if (ryMu == null) break missingId;
            XdfroomAccountMultiSwitchBinding binding_ryMu = XdfroomAccountMultiSwitchBinding.bind(ryMu);

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) break missingId;

            // The root is passed both as rootView and as rlSwAcfl, so the two fields refer to the
            // same object.
            return new XdfroomActivityBigSwitchaccountBinding((RelativeLayout) rootView, btMuConfirm, clAccount,
                    dialogBgIv, llAccount, rlSwAcfl, binding_ryMu, titleTv);
        }
        // Example: if bt_mu_confirm, cl_account, dialog_bg_iv and ll_account are found but ry_mu
        // is not, id is R.id.ry_mu here and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
