/*
 * Callback that receives a TopVideoView through onTopVideoSelected.
 */
package app.quarivo.anim.touch

import com.briralin.course.ui.upperwall.gesture.TopVideoView

interface TopVideoCallback {
    fun onTopVideoSelected(topVideoView: TopVideoView)
}
