/*
 * Selects between the simple and the normal player mode.
 */
package com.briralin.playback.model

enum class RoomboxPlayerMode{
    /**
     * 极简模式
     */
    SIMPLE,
    /**
     * 正常模式
     */
    NORMAL
}
