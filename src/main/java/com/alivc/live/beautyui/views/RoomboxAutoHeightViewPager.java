/*
 * A ViewPager whose height follows one child: onMeasure measures the child at mCurrentPosition
 * with unlimited height and fixes the pager to that height. resetHeight stores a new position and
 * requests a layout so the pager resizes.
 */
package com.alivc.live.beautyui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A view pager as tall as its current page (resetHeight names the page).
 */
public class RoomboxAutoHeightViewPager extends ViewPager {

    private int mCurrentPosition;

    public RoomboxAutoHeightViewPager(Context context) {
        super(context);
    }

    public RoomboxAutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        if (getChildCount() > 0) {
            // The index is clamped to the last child, so a position past the attached children
            // uses the last one.
            View child = getChildAt(Math.min(mCurrentPosition, getChildCount() - 1));
            // UNSPECIFIED lets the child report its full content height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = child.getMeasuredHeight();
        }
        // With no children, or a child height of zero, the original height spec passes through
        // unchanged.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void resetHeight(int position) {
        mCurrentPosition = position;
        requestLayout();
    }
}
