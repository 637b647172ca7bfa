package com.briralin.playback.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that asks its listener for the next page when the last item scrolls into view.
 * While a page is loading (setLoadMoreStart until setLoadMoreComplete or setLoadMoreFailed) no
 * further request is made; after a failure the next scroll to the end asks again.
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
                if (dy <= 0 || mLoading || mOnLoadMoreListener == null) {
                    return;
                }
                LayoutManager layoutManager = getLayoutManager();
                Adapter<?> adapter = getAdapter();
                if (layoutManager instanceof LinearLayoutManager && adapter != null) {
                    int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    if (last >= adapter.getItemCount() - 1) {
                        mOnLoadMoreListener.loadMore();
                    }
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setLoadMoreStart() {
        mLoading = true;
    }

    public void setLoadMoreComplete() {
        mLoading = false;
    }

    public void setLoadMoreFailed() {
        mLoading = false;
    }
}
