/*
 * Enumerates the scroll modes NONE, PROGRESS, VOLUME and BRIGHTNESS; nothing here attaches
 * behavior.
 */
package com.briralin.playback.helper

enum class ScrollMode {
    NONE,
    PROGRESS,
    VOLUME,
    BRIGHTNESS
}
