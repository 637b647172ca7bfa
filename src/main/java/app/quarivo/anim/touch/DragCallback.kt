/*
 * Receives drag start, per-move pixel deltas, and the raw x where a drag ends.
 */
package app.quarivo.anim.touch

interface DragCallback {
    fun onDragStart()
    fun onDragEnd(rectX: Int)
    fun updateViewLayout(dx: Int, dy: Int)
}
