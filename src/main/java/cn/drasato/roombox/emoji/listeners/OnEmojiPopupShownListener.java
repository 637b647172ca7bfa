package cn.drasato.roombox.emoji.listeners;

/**
 * The emoji keyboard is on screen.
 */
public interface OnEmojiPopupShownListener {

    void onEmojiPopupShown();
}
