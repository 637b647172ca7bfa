/*
 * Carries a mutable, nullable error code and message as one data value.
 */
package cn.drasato.roombox.player.bean

data class ErrorInfo(
        var code: String?,
        var msg: String?
)
