/*
 * Callback for keyboard height in pixels and the current orientation constant.
 */
package app.client.util.keyboard;

public interface KeyboardListener {
    void onKeyboardChanged(int keyboardHeight, int keyboardOrientation);
}
