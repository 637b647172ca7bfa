/*
 * Contract for showing, hiding, dragging by a pixel offset and edge-snapping a floating view.
 */
package app.floating

interface FloatingViewController {
    fun showFloatingView(channelId: String?, remoteId: String?)
    fun hideFloatingView()
    fun updateViewLayout(dx: Int, dy: Int) // 拖动
    fun floatingAdsorb(rawX: Int)
}
