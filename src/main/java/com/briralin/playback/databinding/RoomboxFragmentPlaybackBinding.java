/*
 * Gives typed access to the roombox_fragment_playback layout, a ConstraintLayout root holding one
 * XDFRoomboxPlayer view with id player. The inflate overloads build the layout through
 * XMLParseInstrumentation.inflate and delegate to bind. bind finds the player and pairs it with
 * the root, or throws a NullPointerException naming the missing id.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;
import com.briralin.playback.mediaplayer.XDFRoomboxPlayer;

public final class RoomboxFragmentPlaybackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final XDFRoomboxPlayer player;

    private RoomboxFragmentPlaybackBinding(@NonNull ConstraintLayout rootView,
            @NonNull XDFRoomboxPlayer player) {
        this.rootView = rootView;
        this.player = player;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomboxFragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomboxFragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the binding's root as the layout root even when a
        // parent is given; that parent then only supplies layout params.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_fragment_playback, parent, false);
        // A true flag with a null parent fails at addView, so callers who attach must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomboxFragmentPlaybackBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends a failed lookup to one shared error path, with id still holding
        // the resource of the view that was not found.
        missingId: {
            id = R.id.player;
            XDFRoomboxPlayer player = (XDFRoomboxPlayer) rootView.findViewById(id);
            if (player == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; the cast throws ClassCastException
            // otherwise.
            return new RoomboxFragmentPlaybackBinding((ConstraintLayout) rootView, player);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
