/*
 * Adds the given space under each row except the last, counting rows from the layout state.
 */
package com.briralin.cenment.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same space below every row but the last.
 */
public class RoomboxSampleDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public RoomboxSampleDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position (-1) gets no space; with 5 items, rows 0 to 3 get the
        // space and row 4 gets 0.
        outRect.set(0, 0, 0, position >= 0 && position < state.getItemCount() - 1 ? space : 0);
    }
}
