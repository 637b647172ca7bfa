package com.briralin.design.imagebrowse;

import android.content.Context;
import android.view.View;

/**
 * Image viewing: how the loading indicator of an image is made and shown.
 */
public final class ImageWatcher {

    private ImageWatcher() {
    }

    public interface LoadingUIProvider {
        View initialView(Context context);

        void start(View initialView);

        void stop(View initialView);
    }
}
