/*
 * Defines six RoomBoxCloseReason constants; their ordinals follow declaration order, starting with
 * Kickout.
 */
package com.briralin.xdf

enum class RoomBoxCloseReason {
    Kickout,
    TimeOver,
    Deleted,
    Blacklist,
    SystemClose,
    UserClose
}
