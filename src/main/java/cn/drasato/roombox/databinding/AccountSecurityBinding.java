/*
 * Turns the account_security layout into a typed holder of its views. inflate builds the view tree
 * and passes the root to bind, which finds nine required children by id and hands them, with the
 * root, to the private constructor. The root FrameLayout is exposed twice: through getRoot and
 * through accountSecurityRlRoot. Every field is final and set once, so a binding keeps pointing at
 * the same views for its whole life. A layout missing any looked-up id makes bind throw instead of
 * returning a partly filled binding.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class AccountSecurityBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind stores the very same object in
     * accountSecurityRlRoot as well.
     */
    private final FrameLayout rootView;

    /**
     * The root view under a second name, not a separate child: bind fills it by casting rootView
     * itself rather than by an id lookup.
     */
    public final FrameLayout accountSecurityRlRoot;

    public final ConstraintLayout lyAccountSecurityPhone;

    public final ConstraintLayout lyAccountSecurityRealName;

    public final LinearLayout tvAccountInfos;

    public final AppCompatTextView tvAccountSecurityName;

    public final AppCompatImageView tvAccountSecurityNameArrow;

    public final AppCompatTextView tvAccountSecurityNameTitle;

    public final AppCompatTextView tvAccountSecurityPhone;

    public final AppCompatImageView tvAccountSecurityPhoneArrow;

    public final AppCompatTextView tvAccountSecurityPhoneTitle;

    /**
     * Reached only from bind, and only after every lookup has returned a non-null view, so no
     * public field of a constructed binding is null.
     */
    private AccountSecurityBinding(FrameLayout rootView, FrameLayout accountSecurityRlRoot,
            ConstraintLayout lyAccountSecurityPhone, ConstraintLayout lyAccountSecurityRealName,
            LinearLayout tvAccountInfos, AppCompatTextView tvAccountSecurityName,
            AppCompatImageView tvAccountSecurityNameArrow, AppCompatTextView tvAccountSecurityNameTitle,
            AppCompatTextView tvAccountSecurityPhone, AppCompatImageView tvAccountSecurityPhoneArrow,
            AppCompatTextView tvAccountSecurityPhoneTitle) {
        this.rootView = rootView;
        this.accountSecurityRlRoot = accountSecurityRlRoot;
        this.lyAccountSecurityPhone = lyAccountSecurityPhone;
        this.lyAccountSecurityRealName = lyAccountSecurityRealName;
        this.tvAccountInfos = tvAccountInfos;
        this.tvAccountSecurityName = tvAccountSecurityName;
        this.tvAccountSecurityNameArrow = tvAccountSecurityNameArrow;
        this.tvAccountSecurityNameTitle = tvAccountSecurityNameTitle;
        this.tvAccountSecurityPhone = tvAccountSecurityPhone;
        this.tvAccountSecurityPhoneArrow = tvAccountSecurityPhoneArrow;
        this.tvAccountSecurityPhoneTitle = tvAccountSecurityPhoneTitle;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout, so callers can use layout methods on
     * the root without casting.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with no attaching, so the root gets no layout params from a container
     * and is returned detached.
     */
    public static AccountSecurityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountSecurityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root;
        // The parameter is already typed LayoutInflater, so this test holds for any non-null
        // inflater and inflation goes through XMLParseInstrumentation.inflate with the same
        // arguments.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.account_security, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.account_security, parent, false);
        }
        // Inflation above always uses attachToRoot false, and the root is added here instead, so
        // bind always receives the layout's own root rather than the parent; passing true with a
        // null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountSecurityBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw below with id still holding the id that failed.
        missingId: {
            // Done before any lookup, so a root that is not a FrameLayout fails with
            // ClassCastException before any child is searched.
            FrameLayout accountSecurityRlRoot = (FrameLayout) rootView;
            // id is assigned before each lookup so that, if this one returns null, the error
            // message names this id rather than the previous one.
            id = R.id.ly_account_security_phone;
            ConstraintLayout lyAccountSecurityPhone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (lyAccountSecurityPhone == null) {
                break missingId;
            }
            id = R.id.ly_account_security_real_name;
            ConstraintLayout lyAccountSecurityRealName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (lyAccountSecurityRealName == null) {
                break missingId;
            }
            id = R.id.tv_account_infos;
            LinearLayout tvAccountInfos = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tvAccountInfos == null) {
                break missingId;
            }
            id = R.id.tv_account_security_name;
            AppCompatTextView tvAccountSecurityName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccountSecurityName == null) {
                break missingId;
            }
            id = R.id.tv_account_security_name_arrow;
            AppCompatImageView tvAccountSecurityNameArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccountSecurityNameArrow == null) {
                break missingId;
            }
            id = R.id.tv_account_security_name_title;
            AppCompatTextView tvAccountSecurityNameTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccountSecurityNameTitle == null) {
                break missingId;
            }
            id = R.id.tv_account_security_phone;
            AppCompatTextView tvAccountSecurityPhone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccountSecurityPhone == null) {
                break missingId;
            }
            id = R.id.tv_account_security_phone_arrow;
            AppCompatImageView tvAccountSecurityPhoneArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccountSecurityPhoneArrow == null) {
                break missingId;
            }
            id = R.id.tv_account_security_phone_title;
            AppCompatTextView tvAccountSecurityPhoneTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccountSecurityPhoneTitle == null) {
                break missingId;
            }
            // The root is cast a second time for the rootView field; both fields end up referring
            // to the same object.
            return new AccountSecurityBinding((FrameLayout) rootView, accountSecurityRlRoot,
                    lyAccountSecurityPhone, lyAccountSecurityRealName, tvAccountInfos,
                    tvAccountSecurityName, tvAccountSecurityNameArrow, tvAccountSecurityNameTitle,
                    tvAccountSecurityPhone, tvAccountSecurityPhoneArrow, tvAccountSecurityPhoneTitle);
        }
        // getResourceName gives the full package:type/entry name of the first missing id, so the
        // message tells which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
