package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root and camera container are both FrameLayouts; the caller supplies
 * both views.
 */
public final class CourseActivityCameraBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout cameraContainer;

    public CourseActivityCameraBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout cameraContainer) {
        this.root = rootView;
        this.cameraContainer = cameraContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
