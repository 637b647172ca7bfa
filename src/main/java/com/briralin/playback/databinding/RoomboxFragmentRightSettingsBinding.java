/*
 * Binds the roombox_fragment_right_settings layout, giving typed access to a FrameLayout content
 * area and a RecyclerView inside a ConstraintLayout root. The inflate overloads create the layout
 * and pass its root to bind. bind looks up fl_settings_content and then roombox_rv_right_settings,
 * in that order. If either is absent, binding stops at the first missing one and throws a
 * NullPointerException carrying its resource name.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxFragmentRightSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flSettingsContent;

    @NonNull
    public final RecyclerView roomboxRvRightSettings;

    private RoomboxFragmentRightSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flSettingsContent,
            @NonNull RecyclerView roomboxRvRightSettings) {
        this.rootView = rootView;
        this.flSettingsContent = flSettingsContent;
        this.roomboxRvRightSettings = roomboxRvRightSettings;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomboxFragmentRightSettingsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomboxFragmentRightSettingsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false here means the result is this layout's root rather than the parent; a
        // parent only supplies layout params until the explicit addView below.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_fragment_right_settings, parent, false);
        // Reached only when attachToParent is true, which requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomboxFragmentRightSettingsBinding bind(@NonNull View rootView) {
        // Set before each findViewById so the error below reports the view that failed; if both
        // are missing, only fl_settings_content is named, because it is checked first.
        int id;
        missingId: {
            id = R.id.fl_settings_content;
            FrameLayout flSettingsContent = (FrameLayout) rootView.findViewById(id);
            if (flSettingsContent == null) {
                break missingId;
            }

            id = R.id.roombox_rv_right_settings;
            RecyclerView roomboxRvRightSettings = (RecyclerView) rootView.findViewById(id);
            if (roomboxRvRightSettings == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout after both lookups pass; any other root type
            // throws ClassCastException here.
            return new RoomboxFragmentRightSettingsBinding((ConstraintLayout) rootView,
                    flSettingsContent, roomboxRvRightSettings);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
