package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.briralin.course.ui.operation.webview.RoomBoxOperationWb;

/**
 * Binding for a fragment whose FrameLayout root wraps a RoomBoxOperationWb. The caller supplies
 * both views.
 */
public final class CourseFragmentOperationWbBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RoomBoxOperationWb operationWebView;

    /**
     * Views are stored as given, with no null check.
     */
    public CourseFragmentOperationWbBinding(@NonNull FrameLayout rootView,
            @NonNull RoomBoxOperationWb operationWebView) {
        this.root = rootView;
        this.operationWebView = operationWebView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
