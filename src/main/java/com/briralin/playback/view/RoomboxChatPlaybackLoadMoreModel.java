/*
 * Footer row for the chat playback list that shows load-more status. The base load-more model
 * calls one of three hooks: loading, no more data, or failure. Each hook makes the row visible,
 * shows or hides the spinner, and sets a matching message.
 */
package com.briralin.playback.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.cenment.XDFRoomCementLoadMoreModel;
import com.briralin.cenment.XDFRoomCementViewHolder;
import com.briralin.playback.R;

/**
 * Description: 加载更多
 */
public class RoomboxChatPlaybackLoadMoreModel extends XDFRoomCementLoadMoreModel<RoomboxChatPlaybackLoadMoreModel.ViewHolder> {

    @Override
    public int getLayoutRes() {
        return R.layout.xdfroom_view_chat_playback_load_more;
    }

    @Override
    public XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // ViewHolder is an inner class, so each holder created here keeps a reference to this
        // model.
        return parent -> new ViewHolder(parent);
    }


    @Override
    public void onLoadMoreStart(ViewHolder holder) {
        // Every hook makes the row visible again, so a row hidden elsewhere comes back whichever
        // state arrives; each change is also passed to VdsAgent with the same value.
        holder.itemView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.itemView, View.VISIBLE);
        holder.mPbLoadMore.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.mPbLoadMore, View.VISIBLE);
        holder.mTvLoadMore.setText(R.string.trying_to_load);
    }

    @Override
    public void onLoadMoreComplete(ViewHolder holder) {
        holder.itemView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.itemView, View.VISIBLE);
        // GONE rather than INVISIBLE, so the spinner takes no layout space while the final message
        // is shown.
        holder.mPbLoadMore.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.mPbLoadMore, View.GONE);
        holder.mTvLoadMore.setText(R.string.there_no_more_speeches);
    }


    @Override
    public void onLoadMoreFailed(ViewHolder holder) {
        holder.itemView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.itemView, View.VISIBLE);
        holder.mPbLoadMore.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.mPbLoadMore, View.GONE);
        holder.mTvLoadMore.setText(R.string.small_problem);
    }

    public class ViewHolder extends XDFRoomCementViewHolder {
        // 加载中
        private ProgressBar mPbLoadMore;
        //加载中 文本
        private TextView mTvLoadMore;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in the load-more layout, because the hooks use these views
            // without checking for null.
            mTvLoadMore = itemView.findViewById(R.id.xdfroom_tv_load_more);
            mPbLoadMore = itemView.findViewById(R.id.xdfroom_pb_load_more);
        }
    }
}
