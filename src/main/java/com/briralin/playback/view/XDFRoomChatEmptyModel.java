/*
 * Placeholder row shown for an empty chat playback list; each bind starts its animation.
 */
package com.briralin.playback.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.cenment.XDFRoomCementModel;
import com.briralin.cenment.XDFRoomCementViewHolder;
import com.briralin.playback.R;
import com.briralin.playback.databinding.XdfroomPlaybackChatEmptyBinding;

public class XDFRoomChatEmptyModel extends XDFRoomCementModel<XDFRoomChatEmptyModel.PlaybackViewHolder> {
    @Override
    public int getLayoutRes() {
        return R.layout.xdfroom_playback_chat_empty;
    }

    @Override
    public XDFRoomCementAdapter.IViewHolderCreator<PlaybackViewHolder> getViewHolderCreator() {
        return PlaybackViewHolder::new;
    }


    @Override
    public void bindData(@NonNull PlaybackViewHolder holder) {
        super.bindData(holder);
        // Runs on every bind, so a recycled or rebound row starts the animation again.
        holder.mEmptyBinding.roomboxImgChatEmpty.playAnimation();
    }

    public static class PlaybackViewHolder extends XDFRoomCementViewHolder {
        XdfroomPlaybackChatEmptyBinding mEmptyBinding;
        public PlaybackViewHolder(View view) {
            super(view);
            // The binding is created once per holder view, so bindData only touches the cached
            // binding.
            mEmptyBinding = XdfroomPlaybackChatEmptyBinding.bind(view);
        }
    }
}
