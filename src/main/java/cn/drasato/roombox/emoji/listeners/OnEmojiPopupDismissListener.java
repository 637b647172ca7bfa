package cn.drasato.roombox.emoji.listeners;

/**
 * The emoji keyboard went away.
 */
public interface OnEmojiPopupDismissListener {

    void onEmojiPopupDismiss();
}
