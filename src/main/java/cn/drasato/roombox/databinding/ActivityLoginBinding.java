/*
 * Turns the activity_login layout into a typed holder, including two nested bindings for included
 * sub-layouts. inflate creates the tree and passes the root to bind. bind finds each required
 * child in a fixed order, and for the actpsd and actvif containers it calls the child binding's
 * own bind, so the login binding owns their bindings rather than raw views. The root
 * LoginBackgroundView is stored both as rootView and as rlLoginBg. The first id that is missing
 * stops the work and is named in a thrown exception.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;
import cn.drasato.roombox.view.LoginBackgroundView;
import cn.drasato.roombox.view.RoomboxWithBackgroundTextView;
import cn.drasato.roombox.view.xdfroomcenment.LimitMaxMinHeightView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityLoginBinding implements ViewBinding {
    private final LoginBackgroundView rootView;

    /**
     * Binding for the view with id actpsd, built by ViewLoginActpsdBinding.bind from that view, so
     * its children are reached through this object.
     */
    public final ViewLoginActpsdBinding actpsd;

    /**
     * Binding for the view with id actvif, built the same way through ViewLoginActvifBinding.bind.
     */
    public final ViewLoginActvifBinding actvif;

    public final LimitMaxMinHeightView contentRoot;

    public final FrameLayout flInputAct;

    /**
     * The root view itself, cast in bind, not a child found by id.
     */
    public final LoginBackgroundView rlLoginBg;

    public final RelativeLayout rlLoginType;

    /**
     * A child found by the id rl_root, distinct from the root, unlike the feedback binding where
     * rlRoot is the root itself.
     */
    public final ConstraintLayout rlRoot;

    public final AppCompatTextView tvDnsProbe;

    public final AppCompatTextView tvForget;

    public final RoomboxWithBackgroundTextView tvLoginTitle;

    public final AppCompatTextView tvLoginType;

    public final AppCompatTextView tvTeacher;

    /**
     * Only bind calls this, after every lookup and both nested binds have completed, so no field
     * is null.
     */
    private ActivityLoginBinding(LoginBackgroundView rootView, ViewLoginActpsdBinding actpsd,
            ViewLoginActvifBinding actvif, LimitMaxMinHeightView contentRoot, FrameLayout flInputAct,
            LoginBackgroundView rlLoginBg, RelativeLayout rlLoginType, ConstraintLayout rlRoot,
            AppCompatTextView tvDnsProbe, AppCompatTextView tvForget,
            RoomboxWithBackgroundTextView tvLoginTitle, AppCompatTextView tvLoginType,
            AppCompatTextView tvTeacher) {
        this.rootView = rootView;
        this.actpsd = actpsd;
        this.actvif = actvif;
        this.contentRoot = contentRoot;
        this.flInputAct = flInputAct;
        this.rlLoginBg = rlLoginBg;
        this.rlLoginType = rlLoginType;
        this.rlRoot = rlRoot;
        this.tvDnsProbe = tvDnsProbe;
        this.tvForget = tvForget;
        this.tvLoginTitle = tvLoginTitle;
        this.tvLoginType = tvLoginType;
        this.tvTeacher = tvTeacher;
    }

    @Override
    public LoginBackgroundView getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root;
        // A non-null inflater always passes this test, so inflation goes through
        // XMLParseInstrumentation.inflate.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.activity_login, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_login, parent, false);
        }
        // Done after inflating with attachToRoot false, so bind receives the layout's own root;
        // true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actpsd;
            // Taken as a plain View because only its own binding class needs its concrete type.
            View actpsd = ViewBindings.findChildViewById(rootView, id);
            if (actpsd == null) {
                break missingId;
            }
            // Runs as soon as actpsd is found and before the later ids are checked, so this nested
            // bind executes even when a later required id turns out to be missing.
            ViewLoginActpsdBinding bindingActpsd = ViewLoginActpsdBinding.bind(actpsd);

            id = R.id.actvif;
            View actvif = ViewBindings.findChildViewById(rootView, id);
            if (actvif == null) {
                break missingId;
            }
            // Same ordering as actpsd: the nested bind runs before content_root and the remaining
            // ids are checked.
            ViewLoginActvifBinding bindingActvif = ViewLoginActvifBinding.bind(actvif);

            id = R.id.content_root;
            LimitMaxMinHeightView contentRoot = (LimitMaxMinHeightView) ViewBindings.findChildViewById(rootView, id);
            if (contentRoot == null) {
                break missingId;
            }
            id = R.id.fl_input_act;
            FrameLayout flInputAct = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flInputAct == null) {
                break missingId;
            }
            // Cast placed after four lookups, so a missing actpsd, actvif, content_root or
            // fl_input_act is reported before a wrong root type would fail here.
            LoginBackgroundView rlLoginBg = (LoginBackgroundView) rootView;
            id = R.id.rl_login_type;
            RelativeLayout rlLoginType = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlLoginType == null) {
                break missingId;
            }
            id = R.id.rl_root;
            ConstraintLayout rlRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlRoot == null) {
                break missingId;
            }
            id = R.id.tv_dns_probe;
            AppCompatTextView tvDnsProbe = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDnsProbe == null) {
                break missingId;
            }
            id = R.id.tv_forget;
            AppCompatTextView tvForget = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvForget == null) {
                break missingId;
            }
            id = R.id.tv_login_title;
            RoomboxWithBackgroundTextView tvLoginTitle = (RoomboxWithBackgroundTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoginTitle == null) {
                break missingId;
            }
            id = R.id.tv_login_type;
            AppCompatTextView tvLoginType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoginType == null) {
                break missingId;
            }
            id = R.id.tv_teacher;
            AppCompatTextView tvTeacher = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTeacher == null) {
                break missingId;
            }

            // rootView and rlLoginBg are given the same object, so getRoot and rlLoginBg always
            // agree.
            return new ActivityLoginBinding((LoginBackgroundView) rootView, bindingActpsd, bindingActvif,
                    contentRoot, flInputAct, rlLoginBg, rlLoginType, rlRoot, tvDnsProbe, tvForget,
                    tvLoginTitle, tvLoginType, tvTeacher);
        }
        // id still holds the id of the lookup that failed, because each step assigns id before
        // searching and break leaves it unchanged.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
