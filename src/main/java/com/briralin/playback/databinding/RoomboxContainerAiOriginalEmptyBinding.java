/*
 * Binds the roombox_container_ai_original_empty layout to typed fields for its text view and
 * Lottie animation view. The inflate overloads build the layout and pass its root to bind.
 * RoomboxContainerAiContentBinding also calls bind directly on its included empty container. A
 * missing child aborts with a NullPointerException naming its resource.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxContainerAiOriginalEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, exposed publicly so callers reach the container through a named
     * field.
     */
    @NonNull
    public final ConstraintLayout emptyRoot;

    @NonNull
    public final TextView emptyTv;

    @NonNull
    public final LottieAnimationView lottieView;

    private RoomboxContainerAiOriginalEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout emptyRoot, @NonNull TextView emptyTv,
            @NonNull LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.emptyRoot = emptyRoot;
        this.emptyTv = emptyTv;
        this.lottieView = lottieView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomboxContainerAiOriginalEmptyBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomboxContainerAiOriginalEmptyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false whatever attachToParent says, so the returned view is this
        // layout's root; a parent, if given, only supplies layout params.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_container_ai_original_empty, parent, false);
        // A true flag requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomboxContainerAiOriginalEmptyBinding bind(@NonNull View rootView) {
        // The root view itself is the empty container.
        ConstraintLayout emptyRoot = (ConstraintLayout) rootView;

        // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails
        // with ClassCastException instead of the missing-view error; id is stored before each
        // lookup so a break leaves the first missing view's id.
        int id;
        missingId: {
            id = R.id.empty_tv;
            TextView emptyTv = (TextView) rootView.findViewById(id);
            if (emptyTv == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            LottieAnimationView lottieView = (LottieAnimationView) rootView.findViewById(id);
            if (lottieView == null) {
                break missingId;
            }

            // emptyRoot fills both the rootView and emptyRoot slots, so getRoot() and the
            // emptyRoot field return one view.
            return new RoomboxContainerAiOriginalEmptyBinding(emptyRoot,
                    emptyRoot, emptyTv, lottieView);
        }
        // Only reached by break; a missing animation view, for example, is reported with a
        // resource name ending in id/lottie_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
