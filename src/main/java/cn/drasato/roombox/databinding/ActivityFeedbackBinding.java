/*
 * Turns the activity_feedback layout into a typed holder of a button, an edit field and two text
 * views. inflate creates the view tree and passes its root to bind, which checks four required
 * children in a fixed order and builds the binding only when all are present. The root
 * ConstraintLayout is also stored as rlRoot, so two fields point at the same view.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityFeedbackBinding implements ViewBinding {
    /**
     * Root of the inflated layout; rlRoot holds this same object.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton btnUp;

    public final AppCompatEditText editFeedback;

    /**
     * Filled by casting the root itself in bind, so this is the root under another name rather
     * than a nested child.
     */
    public final ConstraintLayout rlRoot;

    public final AppCompatTextView tvNum;

    public final AppCompatTextView tvTotalNum;

    /**
     * Called only from bind after all four lookups succeed, so every public field is non-null.
     */
    private ActivityFeedbackBinding(ConstraintLayout rootView, AppCompatButton btnUp,
            AppCompatEditText editFeedback, ConstraintLayout rlRoot, AppCompatTextView tvNum,
            AppCompatTextView tvTotalNum) {
        this.rootView = rootView;
        this.btnUp = btnUp;
        this.editFeedback = editFeedback;
        this.rlRoot = rlRoot;
        this.tvNum = tvNum;
        this.tvTotalNum = tvTotalNum;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root;
        // The parameter is already a LayoutInflater, so any non-null inflater takes the
        // XMLParseInstrumentation.inflate branch.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.activity_feedback, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_feedback, parent, false);
        }
        // Inflation never attaches by itself; attaching happens here so that bind still gets the
        // layout root, and true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFeedbackBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_up;
            AppCompatButton btnUp = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnUp == null) {
                break missingId;
            }
            id = R.id.edit_feedback;
            AppCompatEditText editFeedback = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (editFeedback == null) {
                break missingId;
            }
            // Unlike the account security binding, the root cast comes after two lookups, so a
            // missing btn_up or edit_feedback is reported before a wrong root type would surface.
            ConstraintLayout rlRoot = (ConstraintLayout) rootView;
            id = R.id.tv_num;
            AppCompatTextView tvNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }
            id = R.id.tv_total_num;
            AppCompatTextView tvTotalNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNum == null) {
                break missingId;
            }
            return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnUp, editFeedback, rlRoot,
                    tvNum, tvTotalNum);
        }
        // Reports the first id whose lookup failed, since id is set just before each lookup and
        // left unchanged by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
