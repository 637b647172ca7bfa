/*
 * Supplies the loading indicator for ImageWatcher: initialView builds a centered image view
 * showing a loading drawable, and start and stop switch it between VISIBLE and GONE, reporting
 * each change to the GrowingIO VdsAgent.
 */
package com.briralin.design.imagebrowse;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.design.R;

/**
 * 类描述：加载动画效果的提供者
 **/
public class CustomLoadingUIProvider implements ImageWatcher.LoadingUIProvider {
    /**
     * One LayoutParams object held by the provider is given to every view that initialView
     * creates.
     */
    private final FrameLayout.LayoutParams lpCenterInParent = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    @Override
    public View initialView(Context context) {
        ImageView animView = new ImageView(context);
        lpCenterInParent.gravity = Gravity.CENTER;
        animView.setLayoutParams(lpCenterInParent);
        animView.setImageResource(R.drawable.icon_public_icon_loadinggreen2);
        return animView;
    }

    @Override
    public void start(View initialView) {
        initialView.setVisibility(View.VISIBLE);
        // Reports the new visibility to VdsAgent right after it is applied.
        VdsAgent.onSetViewVisibility(initialView, View.VISIBLE);
    }

    @Override
    public void stop(View initialView) {
        initialView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(initialView, View.GONE);
    }
}
