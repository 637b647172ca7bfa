/*
 * Exposes a camera screen layout whose root is a FrameLayout holding one required child container
 * for fragments. The static bind method takes an already inflated root, finds the child by id, and
 * either returns a binding that holds both views or throws.
 */
package com.briralin.xdf.databinding;

import com.briralin.xdf.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CourseActivityCameraBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout fragmentContainer;

    public CourseActivityCameraBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout cameraContainer) {
        this.root = rootView;
        this.fragmentContainer = cameraContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CourseActivityCameraBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout cameraContainer = rootView.findViewById(id);
            if (cameraContainer == null) {
                break missingId;
            }

            return new CourseActivityCameraBinding((FrameLayout) rootView, cameraContainer);
        }
        // getResourceName turns the numeric id of the failed lookup into its resource name, which
        // then goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
