/*
 * Holds an empty-state item whose LinearLayout root contains an image under xdfroom_iv_empty. bind
 * requires that image to be present and throws a NullPointerException with its resource name
 * otherwise. The constructor keeps the root, which getRoot returns.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.briralin.xdf.R;

public final class CourseItemEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public CourseItemEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView xdfroomIvEmpty) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CourseItemEmptyBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.xdfroom_iv_empty;
            AppCompatImageView xdfroomIvEmpty = (AppCompatImageView) rootView.findViewById(id);
            if (xdfroomIvEmpty == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after the
            // image lookup has passed.
            return new CourseItemEmptyBinding((LinearLayout) rootView, xdfroomIvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
