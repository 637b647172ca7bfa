/*
 * Linear layout manager whose smooth scrolls stop with the target item centered in the
 * RecyclerView rather than at an edge. smoothScrollToPosition checks the target and starts a
 * CenterSmoothScroller, whose calculateDtToFit works out how far the item must move.
 */
package com.briralin.design.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description 实现列表竖直和水平居中
 */
public class CenterLayoutManager extends LinearLayoutManager {

  public CenterLayoutManager(Context context) {
    super(context);
  }

  public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
      int position) {
    // A missing adapter, or a position outside 0 to itemCount-1, makes the call a silent no-op.
    if (recyclerView.getAdapter() == null) {
      return;
    }

    if (position >= 0 && position < recyclerView.getAdapter().getItemCount()) {
      CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
      centerSmoothScroller.setTargetPosition(position);
      startSmoothScroll(centerSmoothScroller);
    }
  }


  private static class CenterSmoothScroller extends LinearSmoothScroller {

    CenterSmoothScroller(Context context) { super(context); }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {

      // Example: box 0..1000 and view 100..300 give (0+500)-(100+100)=300, which moves the view to
      // 400..600 with its center at 500; snapPreference is ignored and odd sizes round down.
      int viewSize = viewEnd - viewStart;
      int boxSize = boxEnd - boxStart;

      // 目标比容器大时对齐起点
      if (viewSize > boxSize) {
        // Example: view 50..1250 in box 0..1000 returns -50, lining its start up with the box
        // start.
        return boxStart - viewStart;
      }


      return (boxStart + (boxSize) / 2) - (viewStart + (viewSize) / 2);
    }
  }
}
