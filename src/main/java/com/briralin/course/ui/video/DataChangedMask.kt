/*
 * Bit flags for changed data kinds; All ORs the four others, giving 15.
 */
package com.briralin.course.ui.video

enum class DataChangedMask(val value: Int) {
    Basic(1),
    Audio(1 shl 1),
    Volume(1 shl 2),
    Video(1 shl 3),
    All(1 or (1 shl 1) or (1 shl 2) or (1 shl 3))
}
