/*
 * Binds the roombox_header_ai_original layout: a ConstraintLayout root holding a TextView with id
 * keyword and a TagViewLayout with id tag_layout. Inflation goes through
 * XMLParseInstrumentation.inflate and hands the root to bind. bind checks keyword before
 * tag_layout and throws a NullPointerException with the first missing view's resource name.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.design.view.tagview.TagViewLayout;
import com.briralin.playback.R;

public final class RoomboxHeaderAiOriginalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView keyword;

    @NonNull
    public final TagViewLayout tagLayout;

    private RoomboxHeaderAiOriginalBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView keyword, @NonNull TagViewLayout tagLayout) {
        this.rootView = rootView;
        this.keyword = keyword;
        this.tagLayout = tagLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomboxHeaderAiOriginalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomboxHeaderAiOriginalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the binding's root is the layout root; a true
        // attachToParent then needs a non-null parent for addView.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_header_ai_original, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomboxHeaderAiOriginalBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a break leaves the id of the missing view for the
        // message below.
        int id;
        missingId: {
            id = R.id.keyword;
            TextView keyword = (TextView) rootView.findViewById(id);
            if (keyword == null) {
                break missingId;
            }

            id = R.id.tag_layout;
            // The cast assumes the view with id tag_layout is a TagViewLayout; another view type
            // there fails with ClassCastException rather than the missing-view error.
            TagViewLayout tagLayout = (TagViewLayout) rootView.findViewById(id);
            if (tagLayout == null) {
                break missingId;
            }

            return new RoomboxHeaderAiOriginalBinding((ConstraintLayout) rootView, keyword,
                    tagLayout);
        }
        // Only reached by break; if both views are absent, only keyword is named because it is
        // checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
