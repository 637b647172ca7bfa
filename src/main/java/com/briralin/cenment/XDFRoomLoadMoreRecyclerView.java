package com.briralin.cenment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * RecyclerView that asks its listener for the next page when its last row scrolls into view, and
 * shows the page state (loading, done, failed) in the adapter's load-more row. While a page loads,
 * or once the adapter says there is no more (setHasMore(false)), no further page is asked for.
 */
public class XDFRoomLoadMoreRecyclerView extends RecyclerView {

    public interface OnLoadMoreListener {
        void loadMore();
    }

    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mLoading;

    public XDFRoomLoadMoreRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public XDFRoomLoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XDFRoomLoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                Adapter<?> adapter = getAdapter();
                if (dy <= 0 || mLoading || mOnLoadMoreListener == null
                        || adapter instanceof XDFRoomHeaderFooterCementAdapter && !((XDFRoomHeaderFooterCementAdapter<?>) adapter).hasMore()) {
                    return;
                }
                LayoutManager layoutManager = getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager && adapter != null) {
                    int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    if (last >= adapter.getItemCount() - 1) {
                        mOnLoadMoreListener.loadMore();
                    }
                }
            }
        });
    }

    /**
     * Pauses image loading while the list flings and resumes it when the list settles, so
     * scrolling stays smooth.
     */
    public void addSmoothScrollListener() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_SETTLING) {
                    Glide.with(recyclerView.getContext()).pauseRequests();
                } else if (newState == SCROLL_STATE_IDLE) {
                    Glide.with(recyclerView.getContext()).resumeRequests();
                }
            }
        });
    }

    public void smoothScrollToPos(int position) {
        smoothScrollToPosition(position);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public boolean isLoading() {
        return mLoading;
    }

    private void showState(int state) {
        if (getAdapter() instanceof XDFRoomHeaderFooterCementAdapter) {
            ((XDFRoomHeaderFooterCementAdapter<?>) getAdapter()).setLoadMoreState(state);
        }
    }

    public void setLoadMoreStart() {
        mLoading = true;
        showState(XDFRoomCementLoadMoreModel.START);
    }

    public void setLoadMoreComplete() {
        mLoading = false;
        showState(XDFRoomCementLoadMoreModel.COMPLETE);
    }

    public void setLoadMoreFailed() {
        mLoading = false;
        showState(XDFRoomCementLoadMoreModel.FAILED);
    }
}
