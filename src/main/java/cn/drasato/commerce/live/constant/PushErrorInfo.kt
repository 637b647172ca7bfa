/*
 * Pairs a push error code with a mutable message that defaults to empty.
 */
package cn.drasato.commerce.live.constant

data class PushErrorInfo(val code: Int, var msg: String = "")
