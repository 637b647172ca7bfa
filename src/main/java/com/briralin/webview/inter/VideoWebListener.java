package com.briralin.webview.inter;

/**
 * Told when a page video goes to or leaves full screen.
 */
public interface VideoWebListener {

    default void showWebView() {
    }

    default void hindWebView() {
    }

    default void showVideoFullView() {
    }

    default void hindVideoFullView() {
    }
}
