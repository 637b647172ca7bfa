/*
 * Supplies per-item offsets for a grid RecyclerView. Every column except the last gets a right
 * gap, and only the final row gets a bottom gap. Both gaps are given in dp and converted to pixels
 * each time offsets are requested. The column count comes from the grid or staggered-grid layout
 * manager attached to the RecyclerView.
 */
package cn.drasato.module.business.view.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.drasato.module.business.utils.ScreenTool;

/**
 * Class: DividerGridItemDecoration </br>
 * Description: 通过计算offset实现网格布局item的边距（左右下）；</br>
 * rightInDp参数：设置左右item间边距; bottomInDp参数：设置上下item间边距*/
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Right gap in dp, converted to pixels with ScreenTool.dip2px on each getItemOffsets call.
     */
    private final int rightInDp;
    private final int bottomInDp;

    /**
     * @param bottomPlusInDp bottom边距
     */
    public DividerGridItemDecoration(int rightPlusInDp,int bottomPlusInDp) {
        this.rightInDp = rightPlusInDp;
        this.bottomInDp = bottomPlusInDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount=getSpanCount(parent);
        // Layout position is used, so column and row follow where the item is laid out.
        int childPosition = parent.getChildLayoutPosition(view);
        // Position modulo span count gives the column. With spanCount 3, positions 2, 5 and 8 are
        // in the last column, so they get no right gap and that column sits flush.
        if ((childPosition % spanCount == (spanCount-1))){ //最后列
            outRect.right = 0;
        }else{
            outRect.right = ScreenTool.dip2px(view.getContext(),rightInDp);
        }
        // Only the last row, (itemCount - 1) / spanCount, gets a bottom gap. For example, with
        // spanCount 3 and 8 items this is row 2, which is positions 6 to 7.
        if (childPosition / spanCount == (state.getItemCount() - 1) / spanCount){ //最后一行
            outRect.bottom = ScreenTool.dip2px(view.getContext(), bottomInDp);
        }else{
            outRect.bottom = 0;
        }
    }

    /**
     * Reads the column count from a GridLayoutManager or a StaggeredGridLayoutManager; any other
     * manager, or none, yields -1.
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {

            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

}
