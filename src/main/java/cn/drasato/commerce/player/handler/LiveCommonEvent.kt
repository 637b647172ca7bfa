/*
 * Mutable holder for a live session's id, push URL, pull URL and status, all nullable and
 * defaulting to null.
 */
package cn.drasato.commerce.player.handler

data class LiveCommonEvent(
    var liveId: String? = null,
    var pushUrl: String? = null,
    var pullUrl: String? = null,
    var status: String? = null
)
