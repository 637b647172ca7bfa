/*
 * Holds an operation web view layout: a FrameLayout root and a required RoomBoxOperationWb child
 * under course_operation_wb. bind finds that child in an inflated root and returns the binding, or
 * throws with the resource name when the child is absent.
 */
package com.briralin.xdf.databinding;

import com.briralin.xdf.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.briralin.course.ui.operation.webview.RoomBoxOperationWb;

public final class CourseFragmentOperationWbBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RoomBoxOperationWb courseOperationWb;

    public CourseFragmentOperationWbBinding(@NonNull FrameLayout rootView,
            @NonNull RoomBoxOperationWb operationWebView) {
        this.root = rootView;
        this.courseOperationWb = operationWebView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CourseFragmentOperationWbBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.course_operation_wb;
            // The generic findViewById takes RoomBoxOperationWb from the assignment, so a
            // different view class under this id throws ClassCastException here.
            RoomBoxOperationWb operationWebView = rootView.findViewById(id);
            if (operationWebView == null) {
                break missingId;
            }

            return new CourseFragmentOperationWbBinding((FrameLayout) rootView, operationWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
