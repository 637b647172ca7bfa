package com.briralin.playback.utils.keyboard;

/**
 * Interface definition for a callback to be invoked when the keyboard height
 * is changed.
 *
 */
public interface XDFRoomKeyboardHeightObserver {
    /**
     * Called when the keyboard height has changed, 0 means keyboard is closed,
     * >= 1 means keyboard is opened.
     *
     * @param height in pixels
     * @param orientation Configuration.ORIENTATION_LANDSCAPE or Configuration.ORIENTATION_PORTRAIT
     */
    void onKeyboardHeightChanged(int height, int orientation);
}
