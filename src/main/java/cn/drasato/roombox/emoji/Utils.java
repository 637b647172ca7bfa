package cn.drasato.roombox.emoji;

import android.view.KeyEvent;
import android.widget.EditText;

import cn.drasato.roombox.emoji.emoji.Emoji;

/**
 * Typing helpers of the emoji keyboard.
 */
public final class Utils {

    private Utils() {
    }

    /** Puts the emoji's code in place of the selection. */
    public static void input(EditText editText, Emoji emoji) {
        if (editText == null || emoji == null) {
            return;
        }
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        String code = emoji.getUnicode();
        editText.getText().replace(Math.min(start, end), Math.max(start, end), code, 0, code.length());
    }

    /** Deletes one character before the cursor, as the delete key does. */
    public static void backspace(EditText editText) {
        KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        editText.dispatchKeyEvent(event);
    }
}
