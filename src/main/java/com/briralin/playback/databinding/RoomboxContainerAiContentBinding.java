/*
 * Holds typed references to the views of the roombox_container_ai_content layout, found once so
 * callers skip repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds the tab layout, the pager and the loading views, and wraps the included empty
 * container in its own RoomboxContainerAiOriginalEmptyBinding. A finished binding has every public
 * field non-null. A missing view ends binding with a NullPointerException naming that view's
 * resource.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.design.view.NoScrollViewPager;
import com.briralin.design.view.tablayout.RoomboxTabLayout;
import com.briralin.playback.R;

public final class RoomboxContainerAiContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoomboxTabLayout aiTabLayout;

    @NonNull
    public final NoScrollViewPager aiVp;

    /**
     * Wraps the included empty-state view; its nested bind has already required empty_tv and
     * lottie_view inside it.
     */
    @NonNull
    public final RoomboxContainerAiOriginalEmptyBinding emptyContainer;

    @NonNull
    public final ImageView loadingIv;

    @NonNull
    public final TextView loadingTv;

    @NonNull
    public final ConstraintLayout loadingView;

    private RoomboxContainerAiContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoomboxTabLayout aiTabLayout, @NonNull NoScrollViewPager aiVp,
            @NonNull RoomboxContainerAiOriginalEmptyBinding emptyContainer,
            @NonNull ImageView loadingIv, @NonNull TextView loadingTv,
            @NonNull ConstraintLayout loadingView) {
        this.rootView = rootView;
        this.aiTabLayout = aiTabLayout;
        this.aiVp = aiVp;
        this.emptyContainer = emptyContainer;
        this.loadingIv = loadingIv;
        this.loadingTv = loadingTv;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomboxContainerAiContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomboxContainerAiContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false, even when attaching, so the returned
        // view is this layout's own root and not the parent; a non-null parent still supplies
        // layout params.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_container_ai_content, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomboxContainerAiContentBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a break leaves the block it still holds the
        // resource of the first view that was not found.
        int id;
        missingId: {
            id = R.id.ai_tab_layout;
            RoomboxTabLayout aiTabLayout = (RoomboxTabLayout) rootView.findViewById(id);
            if (aiTabLayout == null) {
                break missingId;
            }

            id = R.id.ai_vp;
            NoScrollViewPager aiVp = (NoScrollViewPager) rootView.findViewById(id);
            if (aiVp == null) {
                break missingId;
            }

            id = R.id.empty_container;
            // Looked up as a plain View and handed to the nested binding, which casts it to
            // ConstraintLayout and searches its children; a view missing in there throws from that
            // nested bind instead of from here.
            View emptyContainer = rootView.findViewById(id);
            if (emptyContainer == null) {
                break missingId;
            }
            RoomboxContainerAiOriginalEmptyBinding binding_emptyContainer = RoomboxContainerAiOriginalEmptyBinding.bind(emptyContainer);

            id = R.id.loading_iv;
            ImageView loadingIv = (ImageView) rootView.findViewById(id);
            if (loadingIv == null) {
                break missingId;
            }

            id = R.id.loading_tv;
            TextView loadingTv = (TextView) rootView.findViewById(id);
            if (loadingTv == null) {
                break missingId;
            }

            id = R.id.loading_view;
            ConstraintLayout loadingView = (ConstraintLayout) rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type fails this cast with
            // ClassCastException, even after every lookup has succeeded.
            return new RoomboxContainerAiContentBinding((ConstraintLayout) rootView, aiTabLayout,
                    aiVp, binding_emptyContainer, loadingIv, loadingTv, loadingView);
        }
        // Reached only through a break; getResourceName returns a package:type/entry name, so a
        // missing pager is reported with a name ending in id/ai_vp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
