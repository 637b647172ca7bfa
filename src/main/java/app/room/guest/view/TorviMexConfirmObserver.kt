package app.room.guest.view

import androidx.lifecycle.Observer
import app.room.guest.click.ItemClickInfo
import com.briralin.course.ui.torvimex.views.TorviMexConfirmView

/**
 * An observer for a `TorviMexConfirmView` that observes changes in the `ItemClickInfo` object.
 * The TorviMexConfirmObserver is used to control the opacity and click-ability of the
 * confirm button based on the `isClicked` property of the `ItemClickInfo` object.
 *
 */
class TorviMexConfirmObserver(
    private val confirmView: TorviMexConfirmView
) : Observer<ItemClickInfo?> {
    /**
     * Callback method that is called when the observed data changes.
     * Enables the confirm button and stores the selected user when the item is clicked;
     * otherwise dims and disables the button and clears the selected user.
     *
     */
    override fun onChanged(newValue: ItemClickInfo?) {
        // A null value is treated as not clicked, so the button gets disabled.
        if (newValue != null && newValue.isClicked) {
            confirmView.mBinding.torviMexConfirm.apply {
                alpha = 1f
                isClickable = true
            }
            // Kept only while the button is enabled; the else branch clears it so deselecting
            // leaves no stale user.
            confirmView.selectedUserInfo = newValue.roomBoxUserInfo
        } else {
            confirmView.mBinding.torviMexConfirm.apply {
                // 0.3 alpha is the disabled look; isClickable false stops the taps.
                alpha = 0.3f
                isClickable = false
            }
            confirmView.selectedUserInfo = null
        }
    }
}
