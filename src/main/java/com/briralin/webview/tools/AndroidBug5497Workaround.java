/*
 * Hooks a global-layout listener onto the first child of the activity's content frame, or does
 * nothing if that frame has no child. On each layout pass the listener measures the visible window
 * frame and acts only when its height differs from the last pass. If more than a quarter of the
 * root view's height is hidden, the child gets the visible height; otherwise it gets MATCH_PARENT.
 * Either way a new layout is requested.
 */
package com.briralin.webview.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * In a full-screen activity the window does not shrink for the soft keyboard: this resizes the
 * content to the visible part of the window so the focused input stays visible.
 */
public final class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        // No reference is kept here; the listener added in the constructor holds the only
        // reference to the new instance.
        new AndroidBug5497Workaround(activity);
    }

    private final View mChildOfContent;
    private int usableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        if (mChildOfContent != null) {
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        }
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        if (usableHeightNow != usableHeightPrevious) {
            ViewGroup.LayoutParams params = mChildOfContent.getLayoutParams();
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Root 2000 px and visible 1100 px: the difference of 900 exceeds 500, so the height
            // becomes 1100. Visible 1900 px leaves 100, so MATCH_PARENT returns.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                params.height = usableHeightSansKeyboard - heightDifference;
            } else {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
