/*
 * Gives every item of the attached recycler view a fixed bottom offset of mSpace pixels, spacing
 * the chat rows. The other sides keep the values passed in.
 */
package cn.drasato.module.business.room.chat;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of the given pixels under each chat item.
 */
public class ChatItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public ChatItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.bottom = mSpace;
    }
}
