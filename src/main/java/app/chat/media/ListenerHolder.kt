/*
 * Wraps one ResultListener so observers down the request chain share it.
 */
package app.chat.media

class ListenerHolder(val listener: ResultListener)
