/*
 * Holds a barrage layout's ConstraintLayout root and its required XDFBarrageView child. bind finds
 * the child by id inside an inflated root and returns a binding holding both. When the child is
 * absent it throws a NullPointerException naming barrage_view.
 */
package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briralin.course.ui.barrage.container.XDFBarrageView;
import com.briralin.xdf.R;

public final class CourseFragmentBarrageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final XDFBarrageView barrageView;

    public CourseFragmentBarrageBinding(@NonNull ConstraintLayout rootView,
            @NonNull XDFBarrageView barrageView) {
        this.root = rootView;
        this.barrageView = barrageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CourseFragmentBarrageBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.barrage_view;
            // findViewById searches the root and its descendants; if a view of another class sits
            // under this id, the cast throws ClassCastException.
            XDFBarrageView barrageView = (XDFBarrageView) rootView.findViewById(id);
            if (barrageView == null) {
                break missingId;
            }

            return new CourseFragmentBarrageBinding((ConstraintLayout) rootView, barrageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
