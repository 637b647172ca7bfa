/*
 * Callback contract that receives a typed event plus an optional untyped extra payload.
 */
package cn.drasato.commerce.player.event

interface EventHandler<E> {
    fun onEvent(event: E, extra: Any?)
}
