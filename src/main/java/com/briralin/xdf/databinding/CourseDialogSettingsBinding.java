package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Settings dialog binding with a FrameLayout root and a RecyclerView list, built through the
 * constructor.
 */
public final class CourseDialogSettingsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView settingsList;

    /**
     * Values are stored as given; nothing checks them for null.
     */
    public CourseDialogSettingsBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView settingsList) {
        this.root = rootView;
        this.settingsList = settingsList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
