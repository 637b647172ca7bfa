/*
 * Callback for a request chain: a string on success, or a code and message on error.
 */
package app.chat.media

interface ResultListener {
    fun onSuccess(s: String)
    fun onError(code: Int, msg: String)
}
