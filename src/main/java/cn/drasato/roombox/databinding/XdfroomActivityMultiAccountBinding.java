/*
 * Turns the multi-account layout xdfroom_activity_multi_account into typed references. inflate
 * builds the tree and passes its root to bind. bind finds the confirm button, an included section
 * (wrapped in an XdfroomAccountMultiBinding) and a RoomboxWithBackgroundTextView title. All three
 * are handed with the RelativeLayout root to the private constructor. A binding exists only when
 * all three lookups succeed; otherwise bind throws.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;
import cn.drasato.roombox.view.RoomboxWithBackgroundTextView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * 多账号页面布局视图绑定辅助类。
 */
public final class XdfroomActivityMultiAccountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btMuConfirm;

    /**
     * Holds a nested binding for the included section, so its children are reached through this
     * object's fields rather than by searching again.
     */
    @NonNull
    public final XdfroomAccountMultiBinding ryMu;

    @NonNull
    public final RoomboxWithBackgroundTextView tvMuTitle;

    private XdfroomActivityMultiAccountBinding(@NonNull RelativeLayout rootView,
                                               @NonNull AppCompatButton btMuConfirm,
                                               @NonNull XdfroomAccountMultiBinding ryMu,
                                               @NonNull RoomboxWithBackgroundTextView tvMuTitle) {
        this.rootView = rootView;
        this.btMuConfirm = btMuConfirm;
        this.ryMu = ryMu;
        this.tvMuTitle = tvMuTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XdfroomActivityMultiAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XdfroomActivityMultiAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // The inflater always receives false for attaching, so the returned view is the layout
        // root itself, which bind searches and casts.
        View root;
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.xdfroom_activity_multi_account, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_activity_multi_account, parent, false);
        }
        // With attachToParent true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XdfroomActivityMultiAccountBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so after a break it identifies the first missing view
        // in the order button, section, title.
        int id;
        missingId:
        {
            id = R.id.bt_mu_confirm;
            AppCompatButton btMuConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btMuConfirm == null) break missingId;

            id = R.id.ry_mu;
            // The included section is found as a plain View and passed to
            // XdfroomAccountMultiBinding.bind only after the null check.
            View ryMu = ViewBindings.findChildViewById(rootView, id);
            if (ryMu == null) break missingId;
            XdfroomAccountMultiBinding binding_ryMu = XdfroomAccountMultiBinding.bind(ryMu);

            id = R.id.tv_mu_title;
            RoomboxWithBackgroundTextView tvMuTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMuTitle == null) break missingId;

            // Casting the root to RelativeLayout throws ClassCastException if the layout's root
            // element is of another class.
            return new XdfroomActivityMultiAccountBinding((RelativeLayout) rootView, btMuConfirm, binding_ryMu,
                    tvMuTitle);
        }
        // Example: with the button present but ry_mu absent, id is R.id.ry_mu and the thrown
        // message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
