/*
 * Joins the two-finger and single-finger callbacks with down, up and second-finger-down events.
 */
package com.briralin.playback.helper

interface RoomboxPlayerGestureListener : ITwoFingerListener, ISingleFingerListener {
    fun onDown()
    fun onUp()
    fun onMultiPointerDown()
}
