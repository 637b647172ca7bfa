package com.briralin.webview.inter;

/**
 * What a page screen shows while its page loads: progress, title, errors.
 */
public interface InterWebListener {

    default void showErrorView(int type) {
    }

    default void startProgress(int newProgress) {
    }

    default void showTitle(String title) {
    }

    default void onPageFinished() {
    }

    default void hindProgressBar() {
    }

    default void releaseVideo() {
    }
}
