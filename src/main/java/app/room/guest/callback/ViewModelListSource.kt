package app.room.guest.callback

import androidx.lifecycle.ViewModel

/**
 * The ViewModelListSource interface represents a source for providing a list of ViewModels.
 *
 * Methods:
 * - getViewModels: This method returns a list of ViewModels, which are of type `ViewModel`.
 */
interface ViewModelListSource {
    /**
     * Returns the ViewModels this source provides, typed only as ViewModel; entries may be null.
     */
    fun getViewModels(): List<ViewModel?>
}
