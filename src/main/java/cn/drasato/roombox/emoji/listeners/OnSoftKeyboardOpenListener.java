package cn.drasato.roombox.emoji.listeners;

/**
 * The soft keyboard came up; keyboardHeight is its height in pixels.
 */
public interface OnSoftKeyboardOpenListener {

    void onKeyboardOpen(int keyboardHeight);
}
