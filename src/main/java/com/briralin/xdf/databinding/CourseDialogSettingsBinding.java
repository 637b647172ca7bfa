/*
 * Turns an inflated settings dialog layout, a FrameLayout root holding a RecyclerView, into typed
 * fields. bind finds the list by the recycler_view id. It returns a binding with both views, or
 * throws naming the id when the list is absent.
 */
package com.briralin.xdf.databinding;

import com.briralin.xdf.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CourseDialogSettingsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public CourseDialogSettingsBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView settingsList) {
        this.root = rootView;
        this.recyclerView = settingsList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CourseDialogSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView settingsList = rootView.findViewById(id);
            if (settingsList == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout root is not a FrameLayout.
            return new CourseDialogSettingsBinding((FrameLayout) rootView, settingsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
