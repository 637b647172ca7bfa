/*
 * Exposes a more-options dialog layout: a ConstraintLayout root and a required FrameLayout,
 * contentRight, found under rb_fl_content_right. bind looks up that child in an inflated root and
 * returns the binding, or throws naming the id when it is absent.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briralin.xdf.R;

public final class CourseFragmentMoreDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout contentRight;

    public CourseFragmentMoreDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout contentRight) {
        this.root = rootView;
        this.contentRight = contentRight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CourseFragmentMoreDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.rb_fl_content_right;
            // The cast throws ClassCastException if the view under this id is not a FrameLayout,
            // so the layout must keep that class for the content area.
            FrameLayout contentRight = (FrameLayout) rootView.findViewById(id);
            if (contentRight == null) {
                break missingId;
            }

            return new CourseFragmentMoreDialogBinding((ConstraintLayout) rootView, contentRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
