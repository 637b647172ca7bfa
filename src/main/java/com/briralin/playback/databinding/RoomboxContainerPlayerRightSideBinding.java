/*
 * Binds the roombox_container_player_right_side layout, a FrameLayout root holding one FrameLayout
 * child, rb_fl_content. Both inflate overloads end in bind, which resolves that single child or
 * throws a NullPointerException naming it.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxContainerPlayerRightSideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout rbFlContent;

    private RoomboxContainerPlayerRightSideBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout rbFlContent) {
        this.rootView = rootView;
        this.rbFlContent = rbFlContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomboxContainerPlayerRightSideBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomboxContainerPlayerRightSideBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the returned view as the layout root; the parent is added to below
        // only when asked, and a true flag then needs a non-null parent.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_container_player_right_side, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomboxContainerPlayerRightSideBinding bind(@NonNull View rootView) {
        // With only one required view no labeled block is needed, so a miss throws at once.
        int id = R.id.rb_fl_content;
        FrameLayout rbFlContent = (FrameLayout) rootView.findViewById(id);
        if (rbFlContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must itself be a FrameLayout for this cast to succeed; otherwise it throws
        // ClassCastException.
        return new RoomboxContainerPlayerRightSideBinding((FrameLayout) rootView, rbFlContent);
    }
}
