/*
 * Wraps the view made by CustomLoadingUIProvider in a frame and forwards start and stop to that
 * provider for the view.
 */
package com.briralin.design.imagebrowse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The loading indicator shown while a big image loads (made by CustomLoadingUIProvider).
 */
public class ProgressView extends FrameLayout {

    private final ImageWatcher.LoadingUIProvider mProvider = new CustomLoadingUIProvider();
    private final View mLoadingView;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLoadingView = mProvider.initialView(context);
        addView(mLoadingView);
        // stop is called right after the view is added, so the indicator begins stopped until
        // start is called.
        mProvider.stop(mLoadingView);
    }

    public void start() {
        mProvider.start(mLoadingView);
    }

    public void stop() {
        mProvider.stop(mLoadingView);
    }
}
