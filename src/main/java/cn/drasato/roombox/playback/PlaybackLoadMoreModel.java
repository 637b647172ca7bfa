/*
 * Drives the footer row shown under a paged list while more playback items load. The base class
 * calls the three load-more hooks, and each one sets the row's visibility, the spinner and the
 * status text through the ViewHolder it receives. Each setVisibility call is paired with a
 * VdsAgent.onSetViewVisibility call that reports the same value.
 */
package cn.drasato.roombox.playback;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.drasato.roombox.R;
import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.cenment.XDFRoomCementLoadMoreModel;
import com.briralin.cenment.XDFRoomCementViewHolder;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class PlaybackLoadMoreModel extends XDFRoomCementLoadMoreModel<PlaybackLoadMoreModel.ViewHolder> {
    @Override
    public int getLayoutRes() {
        return R.layout.xdfroom_layout_playback_load_more;
    }

    @Override
    public void onLoadMoreStart(ViewHolder viewHolder) {
        viewHolder.itemView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(viewHolder.itemView, View.VISIBLE);
        ProgressBar progressBar = viewHolder.mPbLoadMore;
        progressBar.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(progressBar, View.VISIBLE);
        viewHolder.mTvLoadMore.setText(R.string.正在努力加载);
    }

    @Override
    public void onLoadMoreComplete(ViewHolder viewHolder) {
        viewHolder.itemView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewHolder.itemView, View.GONE);
    }

    @Override
    public void onLoadMoreFailed(ViewHolder viewHolder) {
        viewHolder.itemView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(viewHolder.itemView, View.VISIBLE);
        ProgressBar progressBar = viewHolder.mPbLoadMore;
        progressBar.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(progressBar, View.GONE);
        viewHolder.mTvLoadMore.setText(R.string.当前网络不可用);
    }

    @Override
    public XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // ViewHolder is an inner class, so this constructor reference ties each new holder to this
        // model instance.
        return PlaybackLoadMoreModel.ViewHolder::new;
    }

    /**
     * Looks up the text and progress views once per inflated row, so the hooks above change them
     * without further lookups.
     */
    public class ViewHolder extends XDFRoomCementViewHolder {
        private TextView mTvLoadMore;
        private ProgressBar mPbLoadMore;

        public ViewHolder(View convertView) {
            super(convertView);
            mTvLoadMore = convertView.findViewById(R.id.xdfroom_tv_load_more);
            mPbLoadMore = convertView.findViewById(R.id.xdfroom_pb_load_more);
        }
    }
}
