package com.briralin.ui.base;

/**
 * Presenter of a page: the page reports its view's life to it; detach releases what it holds.
 */
public interface XDFRoomIBasePresenter {

    void onStart();

    void onStop();

    void release();

    default void onViewInflated() {
    }

    default void onViewDestroyed() {
    }

    default void detach() {
        release();
    }
}
