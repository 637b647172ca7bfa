/*
 * Holds a nullable list of BigEmoji records whose fields are all nullable and mutable.
 */
package com.briralin.configcenter.configapi.model

data class RoomboxEmojiBean(
    var bigEmoji: List<BigEmoji>?
) {
    data class BigEmoji(
        var id: Long?,
        var chName: String?,
        var enName: String?,
        var url: String?,
        var width: Float?,
        var height: Float?,
        var enable: Int?
    )}
