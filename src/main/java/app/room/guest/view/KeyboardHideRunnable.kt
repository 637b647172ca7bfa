package app.room.guest.view

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.briralin.base.utils.KeyboardHideResultReceiver
import com.briralin.tools.RoomBoxUtils

/**
 * A Runnable class that hides the soft keyboard from the view.
 *
 * @param dialog The view from which the keyboard should be hidden.
 */
class KeyboardHideRunnable(private val dialog: View) : Runnable {
    /**
     * Flag 0 requests a plain hide; Handler() binds the result receiver to the calling thread's
     * looper.
     */
    override fun run() {
        // A null service result just skips the hide.
        val imm = RoomBoxUtils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(
            dialog.windowToken,
            0,
            KeyboardHideResultReceiver(Handler())
        )
    }
}
