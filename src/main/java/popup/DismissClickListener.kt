/*
 * Click handler that dismisses the popup if it is showing, swallowing any exception.
 */
package popup

import android.view.View

class DismissClickListener(private val popup: BasePopup) : View.OnClickListener {
    override fun onClick(view: View) {
        runCatching {
            if (popup.isShowing) {
                popup.dismiss()
            }
        }
    }
}
