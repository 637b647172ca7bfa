package app.room.guest.view

import app.client.util.keyboard.KeyboardListener

/**
 * An implementation of the KeyboardListener interface that listens for keyboard height changes.
 *
 * @param listenKeyboardExpand A callback function that is invoked with `true` when the keyboard height is zero or less.
 */
class KeyboardHeightListenerImpl(
    private val listenKeyboardExpand: (Boolean) -> Unit
) : KeyboardListener {
    override fun onKeyboardChanged(height: Int, landscapeHeight: Int) {
        // true when height is zero or negative; landscapeHeight is not consulted.
        listenKeyboardExpand(height <= 0)
    }
}
