/*
 * Turns the centred empty-course layout xdfroom_course_calendar_empty_center into typed
 * references. inflate builds the tree and calls bind. bind finds the reload button, the empty
 * image and the empty text by id. It then stores them with the ConstraintLayout root through the
 * private constructor. A missing view makes bind throw instead of returning a binding.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * 无课程页空白提示布局视图绑定辅助类。
 */
public final class XdfroomCourseCalendarEmptyCenterBinding implements ViewBinding {
    /**
     * Unlike most bindings here, the root is a ConstraintLayout, so bind's cast fails with
     * ClassCastException for a layout rooted in any other class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnReload;

    @NonNull
    public final AppCompatImageView ivCourseEmpty;

    @NonNull
    public final AppCompatTextView tvCourseEmpty;

    private XdfroomCourseCalendarEmptyCenterBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull AppCompatButton btnReload,
                                                    @NonNull AppCompatImageView ivCourseEmpty,
                                                    @NonNull AppCompatTextView tvCourseEmpty) {
        this.rootView = rootView;
        this.btnReload = btnReload;
        this.ivCourseEmpty = ivCourseEmpty;
        this.tvCourseEmpty = tvCourseEmpty;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XdfroomCourseCalendarEmptyCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the root's own layout parameters are not
        // converted into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XdfroomCourseCalendarEmptyCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // The attach flag passed to the inflater is always false, so root is the inflated layout
        // root that bind must receive.
        View root;
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.xdfroom_course_calendar_empty_center, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_course_calendar_empty_center, parent, false);
        }
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XdfroomCourseCalendarEmptyCenterBinding bind(@NonNull View rootView) {
        // Because id is set before each lookup, a break leaves it pointing at the first missing
        // view in the order reload button, image, text.
        int id;
        missingId:
        {
            // btn_reload, iv_course_empty and tv_course_empty are also used by the top empty
            // layout. Lookups are scoped to this rootView, so the two do not clash.
            id = R.id.btn_reload;
            AppCompatButton btnReload = ViewBindings.findChildViewById(rootView, id);
            if (btnReload == null) break missingId;

            id = R.id.iv_course_empty;
            AppCompatImageView ivCourseEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseEmpty == null) break missingId;

            id = R.id.tv_course_empty;
            AppCompatTextView tvCourseEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseEmpty == null) break missingId;

            // Reached only when all three lookups succeeded.
            return new XdfroomCourseCalendarEmptyCenterBinding((ConstraintLayout) rootView, btnReload, ivCourseEmpty,
                    tvCourseEmpty);
        }
        // Example: if btn_reload exists but iv_course_empty does not, id is R.id.iv_course_empty
        // and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
