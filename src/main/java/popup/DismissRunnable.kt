/*
 * Delayed task that dismisses the popup if it is still showing.
 */
package popup

class DismissRunnable(private val popup: BasePopup) : Runnable {
    override fun run() {
        runCatching {
            if (popup.isShowing) {
                popup.dismiss()
            }
        }
    }
}
