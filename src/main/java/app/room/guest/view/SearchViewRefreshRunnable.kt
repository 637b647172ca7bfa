package app.room.guest.view

import com.briralin.course.ui.torvimex.views.RoomBoxSearchView

/**
 * A Runnable class that calls `show()` on the search controller of the `searchView`, if there is one.
 *
 * @param searchView The instance of `RoomBoxSearchView` whose search controller is used.
 */
class SearchViewRefreshRunnable(
    private val searchView: RoomBoxSearchView
) : Runnable {
    override fun run() {
        // Does nothing if no search controller is set when this runs.
        searchView.searchController?.show()
    }
}
