/*
 * Turns the about-screen layout xdfroom_activity_aboutroombox into typed view references. inflate
 * builds the view tree and hands its root to bind. bind looks up the logo image, the
 * target-version row and four text views by id, then passes them with the root to the private
 * constructor. Every reference is final and set once, so callers read views from the public fields
 * and the root from getRoot. If any required view is missing, bind throws rather than return a
 * partly filled binding.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * 关于页布局视图绑定辅助类。
 */
public final class XdfroomActivityAboutroomboxBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. bind casts the root it is given to RelativeLayout, so a
     * layout whose root element is another class fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final LinearLayoutCompat llTargetVersion;

    @NonNull
    public final AppCompatTextView tvAppName;

    @NonNull
    public final AppCompatTextView tvCopyright;

    @NonNull
    public final AppCompatTextView tvPrivacyrecord;

    @NonNull
    public final AppCompatTextView tvTargetVersion;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no argument arrives null.
     */
    private XdfroomActivityAboutroomboxBinding(@NonNull RelativeLayout rootView,
                                               @NonNull AppCompatImageView ivLogo,
                                               @NonNull LinearLayoutCompat llTargetVersion,
                                               @NonNull AppCompatTextView tvAppName,
                                               @NonNull AppCompatTextView tvCopyright,
                                               @NonNull AppCompatTextView tvPrivacyrecord,
                                               @NonNull AppCompatTextView tvTargetVersion) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.llTargetVersion = llTargetVersion;
        this.tvAppName = tvAppName;
        this.tvCopyright = tvCopyright;
        this.tvPrivacyrecord = tvPrivacyrecord;
        this.tvTargetVersion = tvTargetVersion;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XdfroomActivityAboutroomboxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. With a null parent, the root element's
        // own layout parameters are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XdfroomActivityAboutroomboxBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflation always passes false as the attach flag, so the returned view is the layout
        // root itself, which bind needs to search. Attaching, when asked for, is done afterwards
        // with addView.
        View root;
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.xdfroom_activity_aboutroombox, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_activity_aboutroombox, parent, false);
        }
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XdfroomActivityAboutroomboxBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it names exactly the view that was
        // not found. The lookups run in a fixed order and only the first missing view is reported.
        int id;
        missingId:
        {
            id = R.id.iv_logo;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when no descendant carries the id.
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) break missingId;

            id = R.id.ll_target_version;
            LinearLayoutCompat llTargetVersion = ViewBindings.findChildViewById(rootView, id);
            if (llTargetVersion == null) break missingId;

            id = R.id.tv_app_name;
            AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) break missingId;

            id = R.id.tv_copyright;
            AppCompatTextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyright == null) break missingId;

            id = R.id.tv_privacyrecord;
            AppCompatTextView tvPrivacyrecord = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyrecord == null) break missingId;

            id = R.id.tv_target_version;
            AppCompatTextView tvTargetVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetVersion == null) break missingId;

            // Reached only when all six lookups returned a view.
            return new XdfroomActivityAboutroomboxBinding((RelativeLayout) rootView, ivLogo, llTargetVersion,
                    tvAppName, tvCopyright, tvPrivacyrecord, tvTargetVersion);
        }
        // Example: if iv_logo and ll_target_version are found but tv_app_name is not, id still
        // equals R.id.tv_app_name here. getResourceName turns it into its full resource name,
        // which follows the fixed prefix in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
