/*
 * List model for one image message in the chat playback. The adapter sets the chat bean and the
 * current user id before binding. bindData styles the message text through ChatTextUtils and loads
 * the first content item's text as an image address with Glide. The loaded bitmap sizes the image
 * view, capped at 160 by 120 dp, and the holder keeps the Glide target so the next bind on that
 * row can cancel it.
 */
package com.briralin.playback.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.roombox.Glide;
import com.bumptech.glide.roombox.request.RequestOptions;
import com.bumptech.glide.roombox.request.target.CustomTarget;
import com.bumptech.glide.roombox.request.transition.Transition;
import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.cenment.XDFRoomCementModel;
import com.briralin.cenment.XDFRoomCementViewHolder;
import com.briralin.playback.R;
import com.briralin.playback.databinding.XdfroomPlaybackChatImgBinding;
import com.briralin.playback.model.RoomBoxPlayBackChatBean;
import com.briralin.playback.utils.ChatTextUtils;
import com.briralin.tools.RoomBoxSizeUtils;

public class XDFRoomChatImgModel extends XDFRoomCementModel<XDFRoomChatImgModel.XDFRoomChatViewHolder> {

    //聊天回放数据
    private RoomBoxPlayBackChatBean mPlayBackChatBean;
    private long mUserId;//用于判断消息背景

    /**
     * The id is passed to ChatTextUtils when the row binds; the adapter sets it in transData.
     */
    public void setUserId(long userId) {
        mUserId = userId;
    }

    public void setPlaybackModel(RoomBoxPlayBackChatBean playBackChatBean) {
        mPlayBackChatBean = playBackChatBean;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.xdfroom_playback_chat_img;
    }


    @Override
    public XDFRoomCementAdapter.IViewHolderCreator<XDFRoomChatViewHolder> getViewHolderCreator() {
        return XDFRoomChatViewHolder::new;
    }


    @Override
    public void bindData(@NonNull XDFRoomChatViewHolder holder) {
        super.bindData(holder);
        bind(holder, mPlayBackChatBean);

    }

    private void bind(XDFRoomChatViewHolder holder, RoomBoxPlayBackChatBean RoomBoxPlayBackChatBean) {
        // With no bean or no content, the row is left untouched: nothing is styled or loaded.
        if (RoomBoxPlayBackChatBean == null || RoomBoxPlayBackChatBean.getContent() == null || RoomBoxPlayBackChatBean.getContent().size() == 0) {
            return;
        }

        RoomBoxPlayBackChatBean.ContentBean XDFRoomChatBean = RoomBoxPlayBackChatBean.getContent().get(0);

        ChatTextUtils.chatContentStyle(holder.mBinding.xdfroomTvContent, mUserId, RoomBoxPlayBackChatBean);

        // For image messages, the content text holds the image address.
        String chatImgUrl = XDFRoomChatBean.getText();
        // A CustomTarget with no size loads the bitmap at its original size, which the view is
        // then sized to. A recycled holder's earlier load is cleared first, so it cannot land on
        // this row.
        Glide.with(holder.mBinding.xdfroomIvChat.getContext()).clear(holder.mTarget);
        // Error and placeholder both use the default chat image; dontAnimate skips the transition,
        // so the bitmap is set directly.
        holder.mTarget = Glide.with(holder.mBinding.xdfroomIvChat.getContext())
                .asBitmap()
                .load(chatImgUrl)
                .apply(new RequestOptions()
                        .error(R.drawable.rb_chat_img_defult)
                        .placeholder(R.drawable.rb_chat_img_defult)
                        .dontAnimate())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        //max 160*120 dp
                        int maxWidth = RoomBoxSizeUtils.dp2px(160);
                        int maxHeight = RoomBoxSizeUtils.dp2px(120);
                        ViewGroup.LayoutParams layoutParams = holder.mBinding.xdfroomIvChat.getLayoutParams();
                        // Each side is capped on its own, so the box can change the aspect ratio;
                        // CENTER_INSIDE then scales the bitmap to fit inside it without
                        // distortion. At density 2, a 400 x 100 px image gets a 320 x 100 box and
                        // is drawn at 320 x 80.
                        layoutParams.width = Math.min(width, maxWidth);
                        layoutParams.height = Math.min(height, maxHeight);

                        holder.mBinding.xdfroomIvChat.setLayoutParams(layoutParams);
                        holder.mBinding.xdfroomIvChat.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        holder.mBinding.xdfroomIvChat.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // errorDrawable is the default chat image set in the request options.
                        holder.mBinding.xdfroomIvChat.setImageDrawable(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        holder.mBinding.xdfroomIvChat.setImageDrawable(placeholder);
                    }

                    // The placeholder passed at start is ignored; a rebound row already shows it
                    // from clearing its previous target.
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                    }
                });
    }

    public static class XDFRoomChatViewHolder extends XDFRoomCementViewHolder {

        public XdfroomPlaybackChatImgBinding mBinding;
        /**
         * Set by each bind to the target it starts; null until the first bind.
         */
        CustomTarget<Bitmap> mTarget;

        public XDFRoomChatViewHolder(View view) {
            super(view);
            // The binding is created once per holder view and reused by every bind.
            mBinding = XdfroomPlaybackChatImgBinding.bind(view);
        }
    }
}
