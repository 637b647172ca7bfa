package com.briralin.cenment.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of list rows along the list's direction: space between rows, before the first row and
 * after the last one; or, with six values, the left/top/right/bottom of every row plus the extra
 * before the first and after the last.
 */
public class RoomboxCommonItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final int first;
    private final int last;
    private final boolean perItem;

    /** space between rows, edge before the first and after the last row. */
    public RoomboxCommonItemDecoration(int space, int edge) {
        this(space, edge, edge);
    }

    /** space between rows, start before the first row, end after the last row. */
    public RoomboxCommonItemDecoration(int space, int start, int end) {
        this.left = 0;
        this.top = 0;
        this.right = 0;
        this.bottom = space;
        this.first = start;
        this.last = end;
        this.perItem = false;
    }

    public RoomboxCommonItemDecoration(int left, int top, int right, int bottom, int first, int last) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.first = first;
        this.last = last;
        this.perItem = true;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        boolean horizontal = lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
        int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        boolean firstLine = position < spanCount;
        boolean lastLine = position >= count - ((count - 1) % spanCount) - 1;
        int before = firstLine ? first : 0;
        int after = lastLine ? last : (perItem ? 0 : bottom);
        if (perItem) {
            outRect.set(left, top, right, bottom);
        } else {
            outRect.set(0, 0, 0, 0);
        }
        if (horizontal) {
            outRect.left += before;
            outRect.right += after;
        } else {
            outRect.top += before;
            outRect.bottom += after;
        }
    }
}
