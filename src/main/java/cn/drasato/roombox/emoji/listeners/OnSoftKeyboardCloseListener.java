package cn.drasato.roombox.emoji.listeners;

/**
 * The soft keyboard went down.
 */
public interface OnSoftKeyboardCloseListener {

    void onKeyboardClose();
}
