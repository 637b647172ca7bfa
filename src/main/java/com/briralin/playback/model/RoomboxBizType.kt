/*
 * Names the two business kinds, playback and recorded.
 */
package com.briralin.playback.model

enum class RoomboxBizType{
    /**
     * 回放
     */
    PLAYBACK,
    /**
     * 录播
     */
    RECORD
}
