package app.room.guest.view

/**
 * The MessageCallback represents a callback interface that is used to receive the search keywords.
 *
 */
fun interface MessageCallback {
    /**
     * Single abstract method, so a Kotlin lambda can be passed here.
     */
    fun onSearch(keywords: String)
}
